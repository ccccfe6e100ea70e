/*
 * Two constants, SIGNALS then RENDERER, with ordinals 0 and 1.
 */
package app.view;

public enum RenderSlot {
    SIGNALS,
    RENDERER
}
