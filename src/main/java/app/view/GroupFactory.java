/*
 * A provider with the caller's kind over seven dependencies, resolved in argument order on each
 * get.
 */
package app.view;

public final class GroupFactory extends DependentProvider {

    public GroupFactory(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final int kind) {
        super(kind, first, second, third, fourth, fifth, sixth, seventh);
    }
}
