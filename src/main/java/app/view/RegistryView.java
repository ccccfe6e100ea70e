/*
 * A kind-0 provider whose Part holds its single source's current value.
 */
package app.view;

public final class RegistryView extends DependentProvider {

    public RegistryView(final Object source) {
        super(0, source);
    }
}
