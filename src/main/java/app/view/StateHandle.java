/*
 * A provider with no dependencies; each get returns a new empty Part of its kind.
 */
package app.view;

public final class StateHandle extends DependentProvider {

    public StateHandle(final int kind) {
        super(kind);
    }
}
