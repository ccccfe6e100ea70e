/*
 * Adds no behaviour to Part; only its type tells this result apart.
 */
package app.view;

/**
 * The part that RootFactory makes.
 */
public final class Renderer extends Part {

    public Renderer(final int kind, final Object[] values) {
        super(kind, values);
    }
}
