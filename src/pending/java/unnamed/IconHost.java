/*
 * Interface extending qr9 that exposes a Drawable and a View.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface IconHost extends qr9 {
    Drawable getDrawable();

    View getView();
}
