package standin;

import com.lorreno.opensdk.Loader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the loading of the SDK's native libraries: under Robolectric the natives are the
 * shadows beside this file, so nothing is loaded.
 */
@Implements(value = Loader.class, isInAndroidSdk = false)
public class ShadowLoader {
    @Implementation
    protected static void init() {
    }
}
