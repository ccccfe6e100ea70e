/*
 * Keeps the model object passed at construction in a public final field.
 */
package app.view;

public class Registry {

    public final Object model;

    public Registry(final Object model) {
        this.model = model;
    }
}
