/*
 * A kind-0 provider that resolves two dependencies into a new Part.
 */
package app.view;

public final class ResultOutput extends DependentProvider {

    public ResultOutput(final Object first, final Object second) {
        super(0, first, second);
    }
}
