package builder;

import spring.SpringConfig;

public class ConfigBuilder {

    public final Object config;

    protected ConfigBuilder(final Object config) {
        this.config = config;
    }

    public SpringConfig build() {
        return (SpringConfig) config;
    }
}
