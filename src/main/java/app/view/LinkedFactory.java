/*
 * A provider whose Part holds the caller's kind and one source value.
 */
package app.view;

public final class LinkedFactory extends DependentProvider {

    public LinkedFactory(final Object source, final int kind) {
        super(kind, source);
    }
}
