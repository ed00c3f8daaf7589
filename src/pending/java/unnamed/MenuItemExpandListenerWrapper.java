package unnamed;

import android.view.MenuItem;

/**
 * Adapts an action-expand listener: for both expand and collapse, each item is passed through
 * itemMapper before the wrapped listener sees it. The listener's answer is returned unchanged.
 */
public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final ItemMapper itemMapper;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListenerWrapper(final ItemMapper itemMapper, final MenuItem.OnActionExpandListener listener) {
        this.itemMapper = itemMapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // The wrapped listener receives the mapped item, never the raw one.
        final MenuItem mapped = this.itemMapper.mapItem(item);
        return this.listener.onMenuItemActionCollapse(mapped);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        final MenuItem mapped = this.itemMapper.mapItem(item);
        return this.listener.onMenuItemActionExpand(mapped);
    }
}
