/*
 * A kind-0 provider over eight dependencies; each get resolves all of them in argument order into
 * a Part.
 */
package app.view;

public final class PipelineOutput extends DependentProvider {

    public PipelineOutput(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final Object eighth) {
        super(0, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }
}
