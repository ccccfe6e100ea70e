/*
 * Declares the three accessors a component host exposes: renderer, settings and model.
 */
package app.view;

public interface ComponentHost {
    Renderer getRenderer();

    Settings getSettings();

    Model getModel();
}
