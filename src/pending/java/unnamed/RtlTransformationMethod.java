/*
 * A TransformationMethod that first applies an optional delegate and then runs EmojiHelper over
 * the whole result when the helper's load state is 1. In edit mode the text is returned unchanged.
 * Focus changes are forwarded to the delegate when there is one.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class RtlTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public RtlTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // The edit-mode check comes before the delegate, so neither the delegate nor the emoji
        // processing runs in that mode.
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            source = transformationMethod.getTransformation(source, view);
        }
        // A null result from the delegate skips processing. Any load state other than 1 returns
        // the delegate's output unchanged.
        if (source != null && EmojiHelper.getInstance().getLoadState() == 1) {
            EmojiHelper emojiHelper = EmojiHelper.getInstance();
            emojiHelper.getClass();
            // Processes the range from 0 to length, which is the whole text.
            source = emojiHelper.process(0, source.length(), 0, source);
        }
        return source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
