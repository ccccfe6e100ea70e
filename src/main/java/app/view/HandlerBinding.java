/*
 * A provider whose Part carries the caller's kind and one source value.
 */
package app.view;

public final class HandlerBinding extends DependentProvider {

    public HandlerBinding(final Object source, final int kind) {
        super(kind, source);
    }
}
