package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/**
 * A record file of a playback camera's file list.
 */
public class DPSRecordFile implements Serializable {
}
