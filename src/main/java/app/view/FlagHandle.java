/*
 * A provider with no dependencies; each get returns a new empty Part of its kind.
 */
package app.view;

public final class FlagHandle extends DependentProvider {

    public FlagHandle(final int kind) {
        super(kind);
    }
}
