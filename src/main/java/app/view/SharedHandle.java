/*
 * A provider with no dependencies; each get returns a new empty Part of its kind.
 */
package app.view;

public final class SharedHandle extends DependentProvider {

    public SharedHandle(final int kind) {
        super(kind);
    }
}
