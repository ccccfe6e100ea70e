/*
 * Supplies the store's current value as a StateSnapshot, reading it again on each get call and
 * passing it through InjectUtils.checkNotNull.
 */
package app.view;

public final class StateAccessor implements ObjectProvider {

    public final StateStore state;

    public StateAccessor(final StateStore state) {
        this.state = state;
    }

    @Override
    public final Object get() {
        final StateSnapshot snapshot = (StateSnapshot) this.state.current;
        InjectUtils.checkNotNull(snapshot);
        return snapshot;
    }
}
