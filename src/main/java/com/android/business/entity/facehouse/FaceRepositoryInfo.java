package com.android.business.entity.facehouse;

/**
 * A face repository.
 */
public class FaceRepositoryInfo {
}
