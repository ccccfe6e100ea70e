/*
 * Holds shared helpers for the providers: a map factory, a null check, and one shared kind-0
 * instance.
 */
package app.view;

import java.util.LinkedHashMap;

public final class InjectUtils {

    public static final SharedInstance SHARED = new SharedInstance(0);

    private InjectUtils() {
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(final int expectedSize) {
        // The expected size is used directly as the initial capacity, without any load-factor
        // adjustment.
        return new LinkedHashMap<>(expectedSize);
    }

    public static void checkNotNull(final Object value) {
        if (value == null) {
            // The exception carries no message, so the caller's stack frame is the only clue.
            throw new NullPointerException();
        }
    }
}
