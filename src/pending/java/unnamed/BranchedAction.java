/*
 * Runs one of two deferred actions over three stored objects, chosen by mode, and returns Unit.
 * Mode 0 treats target as a list of wrappers, context as a HandlerListDiffer and key as a
 * ListChange. Any other mode treats them as a view, its attach listener and a view state key.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class BranchedAction extends BaseLambda implements Function0 {
    public final int mode;
    public final Object target;
    public final Object context;
    public final Object key;

    public BranchedAction(Object target, Object context, Object key, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.key = key;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object key = this.key;
        Object context = this.context;
        Object target = this.target;
        switch (mode) {
            case 0:
                List list = (List) target;
                HandlerListDiffer listDiffer = (HandlerListDiffer) context;
                DiffCallbacks callbacks = listDiffer.callbacks;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = ((Wrapper) list.get(i)).getData();
                    ItemHolder holder = null;
                    if (item instanceof ItemHolder) {
                        holder = (ItemHolder) item;
                    }
                    if (holder != null) {
                        ProducerState state = holder.state;
                        // The holder's state is looked up in the differ's callbacks, and the state
                        // value and the found reference are handed together to onResult.
                        ItemRef ref = callbacks.lookup(state);
                        ConstraintPair pair = new ConstraintPair(state.value, ref);
                        holder.onResult.invoke(pair);
                    }
                    // Runs for every item, so a wrapper whose data is not an ItemHolder adds null
                    // to pendingItems.
                    listDiffer.pendingItems.add(holder);
                }
                // Committed only after every item in the list has been handled.
                callbacks.commit((ListChange) key);
                return unit;
            default:
                // Detaches the listener first, then drops the key from the view's tag helper
                // items.
                View view = (FocusAwareView) target;
                view.removeOnAttachStateChangeListener((ViewAttachListener) context);
                ViewStateKey viewStateKey = (ViewStateKey) key;
                ViewTagHelper.of(view).items.remove(viewStateKey);
                return unit;
        }
    }
}
