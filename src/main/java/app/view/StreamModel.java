/*
 * A kind-0 provider whose Part holds one source's current value.
 */
package app.view;

public final class StreamModel extends DependentProvider {

    public StreamModel(final Object source) {
        super(0, source);
    }
}
