/*
 * A kind-0 provider over one source, resolved again on every get.
 */
package app.view;

public final class SetAdapter extends DependentProvider {

    public SetAdapter(final Object source) {
        super(0, source);
    }
}
