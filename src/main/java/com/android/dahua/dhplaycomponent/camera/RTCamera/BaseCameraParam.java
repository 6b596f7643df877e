/*
 * Empty serializable marker type with no fields or behaviour of its own.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import java.io.Serializable;

public class BaseCameraParam implements Serializable {
}
