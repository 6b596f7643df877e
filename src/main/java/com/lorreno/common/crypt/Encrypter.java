package com.lorreno.common.crypt;

/**
 * Derives stream keys through the native crypto layer.
 */
public class Encrypter {
    /**
     * Native encrypter handle; 0 until initEncrypter and after destroyEncrypter.
     */
    private long mHandle;

    /**
     * @param mode the derivation mode; 0 for stream keys
     */
    public void initEncrypter(int mode) {
        // A second init keeps the first instance and its mode.
        if (mHandle == 0) {
            mHandle = createObject(mode);
        }
    }

    /**
     * Derive the secret key of a stream.
     * @param key the key to derive from
     * @param out receives the derived key
     * @param inOutLen holds the capacity of out on the way in, the bytes written on the way out
     * @return false when there is no encrypter or out is too small
     */
    public boolean computeSecretKey(String key, byte[] out, int[] inOutLen) {
        if (mHandle == 0) {
            return false;
        }
        // The native side reads the capacity from inOutLen[0] and writes the length back there.
        return computeSecretKey(key, out, inOutLen, mHandle);
    }

    public void destroyEncrypter() {
        // The handle is zeroed so that a second destroy and later derivations do nothing.
        if (mHandle != 0) {
            destroyObject(mHandle);
            mHandle = 0;
        }
    }

    private static native long createObject(int mode);

    private static native void destroyObject(long handle);

    private static native boolean computeSecretKey(String key, byte[] out, int[] inOutLen, long handle);
}
