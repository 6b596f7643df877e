/*
 * Department and user lookups as a singleton. Each method posts one request, named like the
 * method, through CivilClient, with its parameters as name-value pairs, and returns the decoded
 * reply. getDeptInfos and getDeptDetailedInfo take the same deptCode but ask for a list and a
 * single DeptGroupInfo. Nothing is cached, and failures come back as BusinessException.
 */
package com.android.business.adapter.deptevc;

import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.DeptGroupInfo;
import com.android.business.entity.DeptUserDetailedInfo;
import com.android.business.entity.DeptUserInfo;
import com.android.business.entity.DeptUserInfosCondition;
import com.android.business.exception.BusinessException;

import java.util.List;

public class DeptAdapterImpl implements DeptAdapterInterface {

    /**
     * The instance is built once, when the JVM initializes this holder class.
     */
    static class Instance {
        static DeptAdapterImpl instance = new DeptAdapterImpl();
    }

    private DeptAdapterImpl() {
    }

    public static DeptAdapterInterface getInstance() {
        return Instance.instance;
    }

    @Override
    public List<DeptGroupInfo> getDeptInfos(String deptCode) throws BusinessException {
        return CivilClient.instance().post("getDeptInfos", CivilClient.listOf(DeptGroupInfo.class), "deptCode", deptCode);
    }

    @Override
    public List<DeptUserInfo> getDeptUserInfos(DeptUserInfosCondition condition, DeptUserInfosCondition subGroupCondition,
                                               int id, int pageSize) throws BusinessException {
        // Both condition objects go out whole, and id and pageSize are sent as given, with no
        // range checked here.
        return CivilClient.instance().post("getDeptUserInfos", CivilClient.listOf(DeptUserInfo.class),
                "condition", condition, "subGroupCondition", subGroupCondition, "id", id, "pageSize", pageSize);
    }

    @Override
    public DeptGroupInfo getDeptDetailedInfo(String deptCode) throws BusinessException {
        return CivilClient.instance().post("getDeptDetailedInfo", DeptGroupInfo.class, "deptCode", deptCode);
    }

    @Override
    public List<DeptUserDetailedInfo> getUserDetailedInfos(List<String> userCodes) throws BusinessException {
        return CivilClient.instance().post("getUserDetailedInfos", CivilClient.listOf(DeptUserDetailedInfo.class),
                "userCodes", userCodes);
    }
}
