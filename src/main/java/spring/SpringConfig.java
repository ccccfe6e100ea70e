/*
 * autoStart defaults to false, and ShimmerLayout.applyConfig does nothing until it is set.
 */
package spring;

/**
 * How ShimmerLayout pulses: its alpha runs between damping and bounce over duration ms, after
 * delay ms.
 */
public final class SpringConfig {

    public long duration;
    public float damping;
    public float bounce;
    public int delay;
    public boolean autoStart;
}
