/*
 * Abstract serializable base holding settings common to every camera: a protected type name for
 * subclasses, the directory where streamed data is saved during playback, and a flag for whether
 * P2P authentication errors are raised.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/**
 * 摄像机的基类
 */
public abstract class Camera implements Serializable {

    /**
     * 类型
     */
    protected String className;

    /**
     * 播放过程中，流数据本地保存路径
     */
    protected String streamSaveDirectory;

    public String getStreamSaveDirectory() {
        return streamSaveDirectory;
    }

    public void setStreamSaveDirectory(String streamSaveDirectory) {
        this.streamSaveDirectory = streamSaveDirectory;
    }

    /**
     * 是否要抛出p2p的鉴权出错的情况
     */
    protected boolean isThrowP2PAuthErr;

    public boolean isThrowP2PAuthErr() {
        return isThrowP2PAuthErr;
    }

    public void setThrowP2PAuthErr(boolean throwP2PAuthErr) {
        isThrowP2PAuthErr = throwP2PAuthErr;
    }
}
