/*
 * A provider whose Part carries the caller's kind and its two dependencies' values.
 */
package app.view;

public final class BoundFactory extends DependentProvider {

    public BoundFactory(final Object first, final Object second, final int kind) {
        super(kind, first, second);
    }
}
