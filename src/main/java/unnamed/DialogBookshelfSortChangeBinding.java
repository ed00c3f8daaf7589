/*
 * Binds the bookshelf sort dialog's layout to five typed text-view fields, one for each sort
 * choice. inflate builds the view tree with no parent and passes its root to the private
 * constructor, which finds every view by id once. The layout's root must be a LinearLayout, and
 * each id must be present. If an id is missing, find throws a NullPointerException at inflation
 * that names the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import jp.co.dorlatia.mechacomic.android.mangaapp.R;

/**
 * The view binding of dialog_bookshelf_sort_change.xml (what the view-binding compiler generates for the layout).
 */
public final class DialogBookshelfSortChangeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView bookshelfSortChangeLatest;
    public final TextView bookshelfSortChangeOldest;
    public final TextView bookshelfSortChangeUpdated;
    public final TextView bookshelfSortChangeKanaFromFirst;
    public final TextView bookshelfSortChangeKanaFromLast;

    private DialogBookshelfSortChangeBinding(View rootView) {
        // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
        this.rootView = (LinearLayout) rootView;
        this.bookshelfSortChangeLatest = find(rootView, R.id.bookshelf_sort_change_latest);
        this.bookshelfSortChangeOldest = find(rootView, R.id.bookshelf_sort_change_oldest);
        this.bookshelfSortChangeUpdated = find(rootView, R.id.bookshelf_sort_change_updated);
        this.bookshelfSortChangeKanaFromFirst = find(rootView, R.id.bookshelf_sort_change_kana_from_first);
        this.bookshelfSortChangeKanaFromLast = find(rootView, R.id.bookshelf_sort_change_kana_from_last);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBookshelfSortChangeBinding inflate(LayoutInflater inflater) {
        // The tree is not attached to any parent, so the caller adds getRoot itself.
        return new DialogBookshelfSortChangeBinding(inflater.inflate(R.layout.dialog_bookshelf_sort_change, null, false));
    }

    private static TextView find(View rootView, int id) {
        TextView view = rootView.findViewById(id);
        // findViewById gives null when no view in the tree has the id, and that null is turned
        // into an exception here at once.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
