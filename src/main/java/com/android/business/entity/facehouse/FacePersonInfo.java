package com.android.business.entity.facehouse;

/**
 * A person of a face repository.
 */
public class FacePersonInfo {
}
