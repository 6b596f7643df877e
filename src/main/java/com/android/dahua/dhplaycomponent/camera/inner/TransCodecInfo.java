package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/**
 * Transcoding info of a real-time camera.
 */
public class TransCodecInfo implements Serializable {
}
