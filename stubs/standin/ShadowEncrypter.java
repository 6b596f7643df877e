package standin;

import com.lorreno.common.crypt.Encrypter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native crypto layer behind com.lorreno.common.crypt.Encrypter. It derives a
 * stream's secret key as the lower-case hex SHA-256 of the key it is given (64 bytes).
 */
@Implements(value = Encrypter.class, isInAndroidSdk = false)
public class ShadowEncrypter {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    @Implementation
    protected static long createObject(int mode) {
        return NEXT_HANDLE.getAndIncrement();
    }

    @Implementation
    protected static boolean computeSecretKey(String key, byte[] out, int[] inOutLen, long handle) {
        byte[] derived = derive(key).getBytes(StandardCharsets.US_ASCII);
        if (inOutLen[0] < derived.length || out.length < derived.length) {
            return false;
        }
        System.arraycopy(derived, 0, out, 0, derived.length);
        inOutLen[0] = derived.length;
        return true;
    }

    /** The secret key derived from key. */
    public static String derive(String key) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
