/*
 * A provider with the caller's kind and two dependencies resolved per get.
 */
package app.view;

public final class LinkFactory extends DependentProvider {

    public LinkFactory(final Object first, final Object second, final int kind) {
        super(kind, first, second);
    }
}
