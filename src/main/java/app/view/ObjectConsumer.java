/*
 * A single-method callback that receives an object and returns nothing.
 */
package app.view;

public interface ObjectConsumer {

    void accept(Object target);
}
