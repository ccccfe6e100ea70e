/*
 * A provider whose Part carries the caller's kind and one source value.
 */
package app.view;

public final class RegistryBinding extends DependentProvider {

    public RegistryBinding(final Object source, final int kind) {
        super(kind, source);
    }
}
