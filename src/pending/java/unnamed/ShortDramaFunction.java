/*
 * Composable callback that stores the arguments for one of three render calls and replays them
 * when it is invoked with a UiComposer and an Integer. Each constructor sets kind and fills the
 * shared fields. invoke casts those fields back to the types that constructor received and calls
 * InsetsConstants.render, ExecutionHelper.render or PlayerUtils.render, returning
 * UnitValue.INSTANCE in every case.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel;

public final class ShortDramaFunction implements Callback2 {
    /**
     * kind is set by the constructor used: 0 for (String, Modifier, ...), 1 for (int, int,
     * ...), 2 for (String, String, ...).
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Callback arg2;
    public final boolean arg3;
    public final Object model;
    public final int flags;
    public final int code;
    /**
     * Set only by the kind 1 constructor; kinds 0 and 2 leave it at 0 and use flags instead.
     */
    private int changedFlags;

    /**
     * The String, Modifier, boolean, Callback2 and Callback3 go to arg0, arg1, arg3, arg2 and
     * model; the two ints go to flags and code.
     */
    public ShortDramaFunction(
            String modifier,
            Modifier content,
            boolean isFullWidth,
            Callback2 paddingValues,
            Callback3 onAction,
            int composer,
            int flag) {
        this.kind = 0;
        this.arg0 = modifier;
        this.arg1 = content;
        this.arg3 = isFullWidth;
        this.arg2 = paddingValues;
        this.model = onAction;
        this.flags = composer;
        this.code = flag;
    }

    /**
     * The two leading ints go to flags and code and the last int to changedFlags; the callbacks,
     * the boolean and the view model fill arg0 to arg3 and model.
     */
    public ShortDramaFunction(
            int index,
            int flag,
            Callback0 modifier,
            Callback1 playerModel,
            Callback1 displayPlayerError,
            boolean onRetryClick,
            PlayerViewModel onMoveToChapter,
            int composer) {
        kind = 1;
        this.flags = index;
        this.code = flag;
        this.arg0 = modifier;
        this.arg1 = playerModel;
        this.arg2 = displayPlayerError;
        this.arg3 = onRetryClick;
        this.model = onMoveToChapter;
        this.changedFlags = composer;
    }

    /**
     * The strings go to arg0 and arg1, the first Callback0 to arg2 and the second to model, the
     * boolean to arg3, and the ints to flags and code.
     */
    public ShortDramaFunction(
            String s,
            String modifier,
            Callback0 content,
            Callback0 isFullWidth,
            boolean booleanPadding,
            int paddingValues,
            int onAction) {
        kind = 2;
        this.arg0 = s;
        this.arg1 = modifier;
        this.arg2 = content;
        this.model = isFullWidth;
        this.arg3 = booleanPadding;
        this.flags = paddingValues;
        this.code = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each branch casts and unboxes obj2, so it must be an Integer, but its value is
                // not passed on.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                String modifier = (String) this.arg0;
                Modifier content = (Modifier) this.arg1;
                boolean isFullWidth = this.arg3;
                Callback2 paddingValues = (Callback2) this.arg2;
                Callback3 onAction = (Callback3) this.model;
                // Bit 0 is forced on before updateFlags; for example, flags 6 becomes 7, while
                // code is passed unchanged.
                int updatedFlags = ComposeUtils2.updateFlags(this.flags | 1);
                InsetsConstants.render(modifier, content, isFullWidth, paddingValues, onAction, composer, updatedFlags, this.code);
                return UnitValue.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // kind 1 passes its change flags with bit 0 set to updateFlags. flags and code are
                // passed as the first two arguments instead.
                ExecutionHelper.render(this.flags, this.code, (Callback0) this.arg0, (Callback1) this.arg1, (Callback1) this.arg2, this.arg3, (PlayerViewModel) this.model, (UiComposer) obj, ComposeUtils2.updateFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            default:
                UiComposer composer1 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.arg0;
                String str2 = (String) this.arg1;
                Callback0 function0 = (Callback0) this.arg2;
                Callback0 function02 = (Callback0) this.model;
                boolean enabled = this.arg3;
                // Like kind 0, flags goes through updateFlags with bit 0 set, and code goes last
                // unchanged.
                PlayerUtils.render(str, str2, function0, function02, enabled, composer1, ComposeUtils2.updateFlags(this.flags | 1), this.code);
                return UnitValue.INSTANCE;
        }
    }
}
