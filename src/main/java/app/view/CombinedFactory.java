/*
 * A provider whose Part carries the given kind and three dependency values, in argument order.
 */
package app.view;

public final class CombinedFactory extends DependentProvider {

    public CombinedFactory(final Object first, final Object second, final Object third, final int kind) {
        super(kind, first, second, third);
    }
}
