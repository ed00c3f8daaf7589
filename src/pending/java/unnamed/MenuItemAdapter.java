/*
 * List adapter over the items of menu zj6 that leaves out one item. syncSelectedIndex finds the
 * menu's v item in its j list and keeps its position as skipIndex. getCount and getItem then treat
 * the list as one shorter and step over that position. With includeHidden the j list is read after
 * menu.i(); otherwise menu.l() is used. notifyDataSetChanged re-runs the sync first, so counts and
 * positions follow the menu.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final boolean includeHidden;
    public final int itemLayoutRes;
    public final LayoutInflater inflater;
    public final zj6 menu;
    /**
     * -1 means no item is left out.
     */
    public int skipIndex = -1;
    public boolean forceShowIcon;

    public MenuItemAdapter(zj6 menuBuilder, LayoutInflater layoutInflater, boolean includeHidden, int itemLayoutRes) {
        this.includeHidden = includeHidden;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayoutRes = itemLayoutRes;
        syncSelectedIndex();
    }

    public final void syncSelectedIndex() {
        zj6 menuBuilder = this.menu;
        ek6 selectedItem = menuBuilder.v;
        if (selectedItem != null) {
            // menu.i() is called before j is read, here and in the getters.
            menuBuilder.i();
            ArrayList items = menuBuilder.j;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if ((ek6) items.get(i) == selectedItem) {
                    this.skipIndex = i;
                    return;
                }
            }
        }
        this.skipIndex = -1;
    }

    @Override
    public final int getCount() {
        ArrayList items;
        boolean hidden = this.includeHidden;
        zj6 menuBuilder = this.menu;
        if (hidden) {
            menuBuilder.i();
            items = menuBuilder.j;
        } else {
            items = menuBuilder.l();
        }
        // Example: five items with skipIndex 2 give a count of 4.
        return this.skipIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        boolean dividerEnabled = false;
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        int groupId = getItem(position).b;
        int i = position - 1;
        // Position 0 compares its group with itself, so the first row never gets a divider.
        int groupIdBefore = i >= 0 ? getItem(i).b : groupId;
        // A divider shows only when menu.m() is true and the group id differs from the row before.
        if (this.menu.m() && groupId != groupIdBefore) {
            dividerEnabled = true;
        }
        ((ListMenuItemView) convertView).setGroupDividerEnabled(dividerEnabled);
        xk6 view = (xk6) convertView;
        if (this.forceShowIcon) {
            ((ListMenuItemView) convertView).setForceShowIcon(true);
        }
        view.c(getItem(position));
        return convertView;
    }

    @Override
    public final ek6 getItem(int i) {
        ArrayList items;
        boolean hidden = this.includeHidden;
        zj6 menuBuilder = this.menu;
        if (hidden) {
            menuBuilder.i();
            items = menuBuilder.j;
        } else {
            items = menuBuilder.l();
        }
        // Skip over the currently expanded item
        int realIndex = this.skipIndex;
        // Example: with skipIndex 2, positions 0 and 1 map to themselves and position 2 maps to
        // list index 3.
        if (realIndex >= 0 && i >= realIndex) {
            i++;
        }
        return (ek6) items.get(i);
    }

    @Override
    public final void notifyDataSetChanged() {
        // Runs before super so observers read the updated count.
        syncSelectedIndex();
        super.notifyDataSetChanged();
    }
}
