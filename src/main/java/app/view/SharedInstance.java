/*
 * A provider with no dependencies; InjectUtils.SHARED creates one with kind 0.
 */
package app.view;

public final class SharedInstance extends DependentProvider {

    public SharedInstance(final int kind) {
        super(kind);
    }
}
