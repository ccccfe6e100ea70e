/*
 * A provider with the caller's kind over eight dependencies; each get resolves all of them in
 * argument order.
 */
package app.view;

public final class LargeFactory extends DependentProvider {

    public LargeFactory(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final Object eighth, final int kind) {
        super(kind, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }
}
