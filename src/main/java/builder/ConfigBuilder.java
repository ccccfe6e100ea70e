/*
 * Holds one config that subclasses fill in; build returns that same object, not a copy.
 */
package builder;

import spring.SpringConfig;

public class ConfigBuilder {

    public final SpringConfig config;

    protected ConfigBuilder(final SpringConfig config) {
        this.config = config;
    }

    public SpringConfig build() {
        return config;
    }
}
