/*
 * A view model type with no state of its own.
 */
package viewmodel;

public final class AlarmViewModel {
}
