/*
 * Plain holder of one tab's text, custom view, position, parent layout and presenter.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class Tab2 {
    public CharSequence text;
    public View customView;
    public int position;
    public TabLayout parent;
    public TabPresenter presenter;
}
