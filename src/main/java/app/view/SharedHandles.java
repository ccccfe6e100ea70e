/*
 * Five process-wide handles with kinds 1 to 5, created once when the class is loaded and shared by
 * every caller.
 */
package app.view;

public final class SharedHandles {

    public static final SharedHandle SETUP = new SharedHandle(1);
    public static final SharedHandle FIRST_PARTY = new SharedHandle(2);
    public static final SharedHandle NETWORK_LEAD = new SharedHandle(3);
    public static final SharedHandle NETWORK_TAIL = new SharedHandle(4);
    public static final SharedHandle DEFAULT_SOURCE = new SharedHandle(5);

    private SharedHandles() {
    }
}
