/*
 * A kind-0 provider over two dependencies, resolved again on every get.
 */
package app.view;

public final class ConfigHolder extends DependentProvider {

    public ConfigHolder(final Object first, final Object second) {
        super(0, first, second);
    }
}
