/*
 * A two-argument function that re-invokes one of two composables with captured arguments: mode 0
 * calls ColorUtils.show and mode 1 calls LayoutComposables.show. Each constructor fixes the mode
 * and stores its arguments, reusing param1 to param3 for values of different types, which invoke
 * casts back according to mode. Both branches pass changedFlags with bit 0 set, run through
 * ComposeUtils2.updateFlags, along with the unchanged defaultFlags, and return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposableInvoker2 implements Function2 {

    public final int changedFlags;

    public final Object param1;

    public final Object param2;

    public final Object param3;

    /**
     * param4 is the one slot both modes fill with the same type, a ContentBlock.
     */
    public final ContentBlock param4;

    public final Function0 content;

    public final boolean flag;

    public final Modifier state;

    public final int defaultFlags;

    public final int mode;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;

        int mode = this.mode;

        Unit unit = Unit.INSTANCE;

        int flags;

        switch (mode) {
            case 0:
                DisplayState displayState = (DisplayState) this.param1;

                DisplayColors colors = (DisplayColors) this.param2;

                FloatRangeSpec range = (FloatRangeSpec) this.param3;

                // Bit 0 is forced on before updateFlags, e.g. changedFlags 6 becomes 7.
                flags = ComposeUtils2.updateFlags(this.changedFlags | 1);

                ColorUtils.show(this.content, this.state, this.flag, displayState, colors, range, this.param4, composer, flags, this.defaultFlags);

                break;
            // Covers mode 1, the only other value a constructor sets.
            default:
                LazyValue lazyValue = (LazyValue) this.param1;

                JobHolder jobHolder = (JobHolder) this.param2;

                ContentSlot slot = (ContentSlot) this.param3;

                int base = this.changedFlags | 1;

                flags = ComposeUtils2.updateFlags(base);

                LayoutComposables.show(this.flag, this.content, this.state, lazyValue, jobHolder, this.param4, slot, composer, flags, this.defaultFlags);
        }

        return unit;
    }

    /**
     * Mode 0: param1 to param3 receive display state, colors and range, cast back in that order
     * before ColorUtils.show.
     */
    public ComposableInvoker2(Function0 content, Modifier state, boolean flag, DisplayState displayState, DisplayColors colors, FloatRangeSpec range, ContentBlock block, int changedFlags, int defaultFlags) {
        this.mode = 0;

        this.content = content;
        this.state = state;
        this.flag = flag;
        this.param1 = displayState;
        this.param2 = colors;
        this.param3 = range;
        this.param4 = block;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Mode 1 takes flag first, and stores the slot in param3 while the block goes to param4.
     */
    public ComposableInvoker2(boolean flag, Function0 content, Modifier state, LazyValue lazyValue, JobHolder jobHolder, ContentBlock block, ContentSlot slot, int changedFlags, int defaultFlags) {
        this.mode = 1;

        this.flag = flag;
        this.content = content;
        this.state = state;
        this.param1 = lazyValue;
        this.param2 = jobHolder;
        this.param4 = block;
        this.param3 = slot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
