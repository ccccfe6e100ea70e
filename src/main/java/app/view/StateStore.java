/*
 * Holds one mutable public reference, which stays null until assigned.
 */
package app.view;

public class StateStore {

    public Object current;
}
