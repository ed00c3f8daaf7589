/*
 * Animation item around a TextView that also keeps the view in a typed field.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends AnimationItem
{
    public final TextView textView;

    public TextViewHolder(final TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
