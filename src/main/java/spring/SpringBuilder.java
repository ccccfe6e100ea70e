package spring;

import builder.ConfigBuilder;

public final class SpringBuilder extends ConfigBuilder {

    public SpringBuilder() {
        super(new SpringConfig());
    }

    public SpringBuilder duration(final long duration) {
        build().duration = duration;
        return this;
    }

    public SpringBuilder damping(final float damping) {
        build().damping = damping;
        return this;
    }

    public SpringBuilder bounce(final float bounce) {
        build().bounce = bounce;
        return this;
    }

    public SpringBuilder delay(final int delay) {
        build().delay = delay;
        return this;
    }
}
