/*
 * Makes a provider compute its value at most once across threads, using double-checked locking.
 */
package app.view;

public final class ScopedProviders {

    private ScopedProviders() {
    }

    /** A provider that asks its source once and then keeps returning that value. */
    public static ValueProvider scoped(final ValueProvider source) {
        return new ValueProvider() {
            private final Object lock = new Object();
            private volatile boolean done;
            private Object value;

            @Override
            public Object get() {
                // The volatile flag is written after the value, so a thread that sees it true also
                // sees the value, without locking.
                if (!this.done) {
                    synchronized (this.lock) {
                        // Checked again under the lock so that two racing threads never both call
                        // the source.
                        if (!this.done) {
                            this.value = source.get();
                            // The flag, rather than a null test, marks completion: a null result
                            // is also kept. If the source throws, the flag stays false and the
                            // next call tries again.
                            this.done = true;
                        }
                    }
                }
                return this.value;
            }
        };
    }
}
