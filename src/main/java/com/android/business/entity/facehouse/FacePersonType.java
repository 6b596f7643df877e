package com.android.business.entity.facehouse;

/**
 * A type of face person.
 */
public class FacePersonType {
}
