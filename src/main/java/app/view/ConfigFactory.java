/*
 * A kind-0 provider whose Part holds the single source's current value.
 */
package app.view;

public final class ConfigFactory extends DependentProvider {

    public ConfigFactory(final Object source) {
        super(0, source);
    }
}
