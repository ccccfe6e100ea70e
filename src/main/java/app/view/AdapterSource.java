/*
 * A kind-0 provider whose Part holds its two dependencies' values in order.
 */
package app.view;

public final class AdapterSource extends DependentProvider {

    public AdapterSource(final Object first, final Object second) {
        super(0, first, second);
    }
}
