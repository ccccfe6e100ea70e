/*
 * A provider with no dependencies: every get returns a new empty Part with the given kind.
 */
package app.view;

public final class BaseHandle extends DependentProvider {

    public BaseHandle(final int kind) {
        super(kind);
    }
}
