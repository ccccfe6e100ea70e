/*
 * Wraps one existing object so that it can stand as a dependency. Every get returns that same
 * object, never a copy or a new Part.
 */
package app.view;

public final class InstanceProvider implements ValueProvider {

    private final Object instance;

    private InstanceProvider(final Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(final Object instance) {
        // A null object is rejected here, at creation, rather than later when get is called.
        InjectUtils.checkNotNull(instance);
        return new InstanceProvider(instance);
    }

    public static InstanceProvider ofNullable(final Object instance) {
        // This path has no check, so get may return null.
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
