/*
 * A kind-0 provider over one source, resolved again on every get.
 */
package app.view;

public final class MeasurementInput extends DependentProvider {

    public MeasurementInput(final Object source) {
        super(0, source);
    }
}
