/*
 * A kind-0 provider whose Part holds its source's current value.
 */
package app.view;

public final class MeasurementGate extends DependentProvider {

    public MeasurementGate(final Object source) {
        super(0, source);
    }
}
