/*
 * Nine static leaf providers with kinds 1 to 9, created at class load and shared by every user of
 * this class. Each get still returns a new empty Part, so sharing one of these fields does not
 * mean sharing one value.
 */
package app.view;

public final class StaticProviders {

    public static final ValueProvider EMPTY = DependentProvider.leaf(1);
    public static final ValueProvider MAP = DependentProvider.leaf(2);
    public static final ValueProvider SIGNALS = DependentProvider.leaf(3);
    public static final ValueProvider RENDERER = DependentProvider.leaf(4);
    public static final ValueProvider SCRIPT = DependentProvider.leaf(5);
    public static final ValueProvider DEFAULTS = DependentProvider.leaf(6);
    public static final ValueProvider PRIMARY_ENTRY = DependentProvider.leaf(7);
    public static final ValueProvider SECONDARY_ENTRY = DependentProvider.leaf(8);
    public static final ValueProvider SINGLE_ENTRY = DependentProvider.leaf(9);

    private StaticProviders() {
    }
}
