/*
 * A kind-0 provider over four dependencies, resolved in argument order on each get.
 */
package app.view;

public final class SettingsBundle extends DependentProvider {

    public SettingsBundle(final Object first, final Object second, final Object third, final Object fourth) {
        super(0, first, second, third, fourth);
    }
}
