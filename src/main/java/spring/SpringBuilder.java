/*
 * Sets SpringConfig values in a chain, with each setter returning the same builder. build hands
 * back the very config the setters wrote into, so later setter calls still change it.
 */
package spring;

import builder.ConfigBuilder;

public final class SpringBuilder extends ConfigBuilder {

    public SpringBuilder() {
        super(new SpringConfig());
    }

    public SpringBuilder duration(final long duration) {
        config.duration = duration;
        return this;
    }

    public SpringBuilder damping(final float damping) {
        config.damping = damping;
        return this;
    }

    public SpringBuilder bounce(final float bounce) {
        config.bounce = bounce;
        return this;
    }

    public SpringBuilder delay(final int delay) {
        config.delay = delay;
        return this;
    }
}
