/*
 * Throws IllegalStateException unless the caller is on the main thread's looper; a background
 * thread without a looper fails the check too.
 */
package util;

import android.os.Looper;

public final class Utils {

    private Utils() {
    }

    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
