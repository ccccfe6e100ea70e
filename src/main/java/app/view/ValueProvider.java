/*
 * A subtype of ObjectProvider with no added methods; currentValues resolves only dependencies of
 * this type.
 */
package app.view;

public interface ValueProvider extends ObjectProvider {
}
