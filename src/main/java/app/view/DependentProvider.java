/*
 * Resolves a provider's dependencies on every call and wraps their values, with the provider's
 * kind, in a new Part. Nothing is cached, so a dependency shared by several providers is rebuilt
 * for each of them unless it is wrapped by ScopedProviders.scoped.
 */
package app.view;

/**
 * Base of every factory and handle of the graph. The ad service's own types are not rebuilt, so a
 * factory's value is a new Part made from its kind and the current values of its dependencies.
 */
public abstract class DependentProvider implements ValueProvider {

    public final int kind;
    public final Object[] dependencies;

    protected DependentProvider(final int kind, final Object... dependencies) {
        this.kind = kind;
        // The array is stored as given, so its order is the order of the Part's values.
        this.dependencies = dependencies;
    }

    /** A provider without dependencies, told apart by its kind. */
    public static ValueProvider leaf(final int kind) {
        // The anonymous subclass is needed only because the class is abstract; with no
        // dependencies, get returns an empty Part.
        return new DependentProvider(kind) {
        };
    }

    @Override
    public Object get() {
        return new Part(this.kind, currentValues());
    }

    /** A ValueProvider dependency gives its current value; anything else is taken as it is. */
    protected final Object[] currentValues() {
        final Object[] values = new Object[this.dependencies.length];
        for (int i = 0; i < values.length; i++) {
            final Object dependency = this.dependencies[i];
            // Example: the dependencies {leaf(5), "x"} give the values {a new empty Part of kind
            // 5, "x"}. A null dependency stays null.
            values[i] = dependency instanceof ValueProvider ? ((ValueProvider) dependency).get() : dependency;
        }
        return values;
    }
}
