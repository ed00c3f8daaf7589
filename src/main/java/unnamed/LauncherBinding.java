/*
 * Gives the launcher layout's root and its one image view as fields, found once when the binding
 * is made. inflate builds the view tree unattached, adds it to the parent only if asked, then
 * passes it to bind. bind checks that the image exists and casts the root to a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import jp.co.dorlatia.mechacomic.android.mangaapp.R;

/**
 * The view binding of fragment_launcher.xml (what the view-binding compiler generates for the layout).
 */
public final class LauncherBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageIv;

    private LauncherBinding(ConstraintLayout rootView, ImageView imageIv) {
        this.rootView = rootView;
        this.imageIv = imageIv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LauncherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand sends both cases through bind;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LauncherBinding bind(View rootView) {
        ImageView imageIv = rootView.findViewById(R.id.image_iv);
        if (imageIv == null) {
            // A layout without image_iv fails here and names the missing id.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_iv));
        }
        return new LauncherBinding((ConstraintLayout) rootView, imageIv);
    }
}
