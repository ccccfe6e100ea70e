/*
 * Passes a Set unchanged to SetBacked and adds no behaviour of its own.
 */
package app.view;

import java.util.Set;

public final class SetWrapper extends SetBacked {

    public SetWrapper(Set set) {
        super(set);
    }
}
