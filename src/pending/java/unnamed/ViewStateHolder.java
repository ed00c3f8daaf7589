/*
 * Store holding one ViewState. getState returns it and dispatch applies actions to that same state
 * in place. reset returns a new holder around a fresh ViewState(0) instead of clearing this one.
 */
package unnamed;

public final class ViewStateHolder implements StateStore, ObservableSink {
    public final ViewState state;

    public ViewStateHolder(ViewState wrapper) {
        this.state = wrapper;
    }

    @Override
    public final ViewState getState() {
        return state;
    }

    @Override
    public final StateStore reset() {
        return new ViewStateHolder(new ViewState(0));
    }

    @Override
    public final void dispatch(ViewAction action) {
        state.apply(action);
    }
}
