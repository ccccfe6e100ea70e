/*
 * A provider with no dependencies; each get returns a new empty Part of its kind.
 */
package app.view;

public final class WorkHandle extends DependentProvider {

    public WorkHandle(final int kind) {
        super(kind);
    }
}
