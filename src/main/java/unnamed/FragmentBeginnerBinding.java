/*
 * Binds fragment_beginner's layout to typed fields. inflate builds the tree detached, adds it to
 * the parent when asked, and hands the root to bind. bind looks up the web view, the reload button
 * and the home button by id. It stops at the first one missing with a NullPointerException naming
 * that id's resource. Only when all three are found does it cast the root to ConstraintLayout and
 * build the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import jp.co.dorlatia.mechacomic.android.mangaapp.R;

/**
 * The view binding of fragment_beginner.xml (what the view-binding compiler generates for the layout).
 */
public final class FragmentBeginnerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView webView;
    public final MaterialButton reloadButton;
    public final TextView homeButton;

    /**
     * Private; the views come in already found and checked by bind, its only caller.
     */
    private FragmentBeginnerBinding(ConstraintLayout rootView, WebView webView, MaterialButton reloadButton, TextView homeButton) {
        this.rootView = rootView;
        this.webView = webView;
        this.reloadButton = reloadButton;
        this.homeButton = homeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBeginnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_beginner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a view inflated elsewhere, as long as its root is a ConstraintLayout holding
     * all three ids. The lookups run in order, so a layout lacking reload_button throws after
     * web_view is found, and home_button is never looked up.
     */
    public static FragmentBeginnerBinding bind(View rootView) {
        WebView webView = rootView.findViewById(R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.web_view));
        }
        MaterialButton reloadButton = rootView.findViewById(R.id.reload_button);
        if (reloadButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reload_button));
        }
        TextView homeButton = rootView.findViewById(R.id.home_button);
        if (homeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.home_button));
        }
        // The cast comes after the three checks, so a missing child is reported before a wrong
        // root type would raise ClassCastException.
        return new FragmentBeginnerBinding((ConstraintLayout) rootView, webView, reloadButton, homeButton);
    }
}
