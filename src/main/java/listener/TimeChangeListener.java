/*
 * Callback for a changed time, given as a single long.
 */
package listener;

public interface TimeChangeListener {

    void onTimeChanged(long newTime);
}
