/*
 * A kind-0 provider whose Part holds its single source's current value.
 */
package app.view;

public final class ValueInput extends DependentProvider {

    public ValueInput(final Object source) {
        super(0, source);
    }
}
