/*
 * A kind-0 provider that wraps two dependency values in a Part.
 */
package app.view;

public final class MeasurementLink extends DependentProvider {

    public MeasurementLink(final Object first, final Object second) {
        super(0, first, second);
    }
}
