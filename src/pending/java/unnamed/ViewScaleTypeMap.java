/*
 * Switch table for ImageView.ScaleType: the published array maps FIT_START, FIT_CENTER, FIT_END
 * and CENTER_INSIDE by ordinal to case numbers 1 to 4, and every other scale type stays 0.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ViewScaleTypeMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] modeOrdinals = new int[ScaleMode.values().length];
        try {
            modeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Sized by ScaleType.values() so every ordinal on the running platform has a slot; each
        // store sits in its own try, so a missing constant leaves its slot at 0 instead of failing
        // class initialization.
        int[] scaleTypeOrdinals = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeOrdinals[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeOrdinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeOrdinals[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeOrdinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypeOrdinals;
    }
}
