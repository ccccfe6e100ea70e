/*
 * Declares no fields or methods; an instance carries only its type.
 */
package app.view;

public class Settings {
}
