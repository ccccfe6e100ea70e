/*
 * The root provider interface: get yields one object, new or kept.
 */
package app.view;

public interface ObjectProvider {

    Object get();
}
