/*
 * Holds the Settings passed at construction in a public final field.
 */
package app.view;

public class Handler {

    public final Settings settings;

    public Handler(final Settings settings) {
        this.settings = settings;
    }
}
