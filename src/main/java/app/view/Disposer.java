/*
 * Stateless consumer that casts each object it receives to Disposable and disposes it.
 */
package app.view;

import lifecycle.Disposable;

public final class Disposer implements ObjectConsumer {

    public static final Disposer INSTANCE = new Disposer();

    @Override
    public final void accept(final Object target) {
        ((Disposable) target).dispose();
    }
}
