/*
 * Contract for department data, implemented by DeptAdapterImpl; each method may throw the
 * BusinessException raised by its request.
 */
package com.android.business.adapter.deptevc;

import com.android.business.entity.DeptGroupInfo;
import com.android.business.entity.DeptUserDetailedInfo;
import com.android.business.entity.DeptUserInfo;
import com.android.business.entity.DeptUserInfosCondition;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Departments and their users.
 */
public interface DeptAdapterInterface {
    List<DeptGroupInfo> getDeptInfos(String deptCode) throws BusinessException;
    /**
     * Two separate conditions are passed, the second under subGroupCondition, and both reach the
     * request unchanged.
     */
    List<DeptUserInfo> getDeptUserInfos(DeptUserInfosCondition condition, DeptUserInfosCondition subGroupCondition,
                                        int id, int pageSize) throws BusinessException;
    DeptGroupInfo getDeptDetailedInfo(String deptCode) throws BusinessException;
    List<DeptUserDetailedInfo> getUserDetailedInfos(List<String> userCodes) throws BusinessException;
}
