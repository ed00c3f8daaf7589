/*
 * Receives list change events (change, insert, remove, move) by position and count, plus a call
 * that sends the last held event.
 */
package unnamed;

public abstract class ListUpdateSink {
    public abstract void dispatchLastEvent();

    public abstract void onChanged(int position, Object payload, int count);

    public abstract void onInserted(int position, int count);

    public abstract void onRemoved(int position, int count);

    public abstract void onMoved(int fromPosition, int toPosition);
}
