/*
 * A provider in another package with the caller's kind over nine dependencies. Each get resolves
 * all nine in argument order into a new Part.
 */
package assembly;

import app.view.DependentProvider;

public final class WideFactory extends DependentProvider {

    public WideFactory(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final Object eighth, final Object ninth, final int kind) {
        super(kind, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }
}
