/*
 * Composable item callback that decides which BackStackEntry to render for a clicked item. When
 * nothing is loading and the source's current value does not match selectedItem under c15.s, the
 * clicked item is replaced by the last entry in allItems that c15.s matches against it, or by
 * null. A null result takes the empty branch. Otherwise the item is rendered through f46.d, with
 * content built from y96.L around the scope.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ItemPickerLambda implements BookGroupListener {
    public final qu8 contentSource;
    public final BackStackEntry selectedItem;
    public final ViewportState itemRepository;
    public final ProviderArgs isLoading;
    public final StateHolder allItems;


    public ItemPickerLambda(qu8 contentSource, BackStackEntry selectedItem, so8 itemRepository, ProviderArgs isLoading, StateHolder allItems) {
        this.contentSource = contentSource;
        this.selectedItem = selectedItem;
        this.itemRepository = itemRepository;
        this.isLoading = isLoading;
        this.allItems = allItems;
    }

    @Override
    public final Object m(Object box, Object item, Object composer, Object flags) {
        zm scope = (zm) box;
        BackStackEntry clickedItem = (BackStackEntry) item;
        bo1 composer3 = (bo1) composer;
        ((Number) flags).intValue();

        // The match is computed before the loading check but is used only when isLoading is false.
        boolean sameSource = c15.s(contentSource.d.getValue(), selectedItem);
        if (!((Boolean) isLoading.getValue()).booleanValue()) {
            if (!sameSource) {
                StateHolder state = allItems;
                List listValue = (List) state.getValue();
                // Starting the iterator at size() walks the list backwards, so the last matching
                // entry wins; an empty list gives null.
                ListIterator iterator = listValue.listIterator(listValue.size());
                BackStackEntry match;
                for (; ; ) {
                    if (iterator.hasPrevious()) {
                        BackStackEntry previousItem = (BackStackEntry) iterator.previous();
                        if (!c15.s(clickedItem, previousItem)) {
                            continue;
                        }
                        match = previousItem;
                    } else {
                        match = null;
                    }
                    break;
                }
                // clickedItem stays unchanged while loading, or when the source already matches
                // selectedItem.
                clickedItem = match;
            }
        }

        if (clickedItem == null) {
            composer3.X(105930796);
        } else {
            composer3.X(-1520603531);
            // The fc0 built here captures the resolved item, not the original argument, together
            // with the scope.
            nl1 content = y96.L(-1263531443, new fc0(7, clickedItem, scope), composer3);

            f46.d(clickedItem, itemRepository, content, composer3, 384);
        }

        // Both branches fall through to this single p(false) call, so any branch added above
        // reaches it too.
        composer3.p(false);
        return dea.a;
    }
}
