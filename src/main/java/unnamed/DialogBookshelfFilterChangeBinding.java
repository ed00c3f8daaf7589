/*
 * Binds the bookshelf filter dialog's layout to typed fields. inflate builds the view tree with no
 * parent, and the constructor then looks up its three text views by id once, so callers reach them
 * as fields. A layout that lacks one of the ids fails at inflation with a NullPointerException
 * naming that id, rather than later when the view is used.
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
 * The view binding of dialog_bookshelf_filter_change.xml (what the view-binding compiler generates for the layout).
 */
public final class DialogBookshelfFilterChangeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView bookshelfFilterAll;
    public final TextView bookshelfFilterUnread;
    public final TextView bookshelfFilterChangeDailyFree;

    private DialogBookshelfFilterChangeBinding(View rootView) {
        // The cast needs the layout's root to be a LinearLayout, and getRoot hands it back with
        // that type.
        this.rootView = (LinearLayout) rootView;
        this.bookshelfFilterAll = find(rootView, R.id.bookshelf_filter_all);
        this.bookshelfFilterUnread = find(rootView, R.id.bookshelf_filter_unread);
        this.bookshelfFilterChangeDailyFree = find(rootView, R.id.bookshelf_filter_change_daily_free);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBookshelfFilterChangeBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller attaches getRoot wherever the dialog needs
        // it.
        return new DialogBookshelfFilterChangeBinding(inflater.inflate(R.layout.dialog_bookshelf_filter_change, null, false));
    }

    private static TextView find(View rootView, int id) {
        TextView view = rootView.findViewById(id);
        // getResourceName turns the int id into its resource name, so the message names the
        // missing view.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
