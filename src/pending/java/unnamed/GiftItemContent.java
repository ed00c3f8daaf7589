/*
 * Composable item callback for a lazy list of gifts. For each index it renders the matching Gift
 * as a GiftCard at one of two fixed sizes, wiring the shared click handler through a remembered
 * wrapper.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Gift;

public final class GiftItemContent implements BookGroupListener {
    public final List gifts;
    public final boolean useLargeSize;
    public final SuspendFunction1 onClick;

    public GiftItemContent(List gifts, boolean useLargeSize, SuspendFunction1 onClick) {
        this.gifts = gifts;
        this.useLargeSize = useLargeSize;
        this.onClick = onClick;
    }

    @Override
    public final Object m(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Modifier sizeModifier;
        ScopeHolder3 $this$items = (ScopeHolder3) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int composerChanged = ((Number) changedArg).intValue();
        int bitMask = composerChanged;
        // When the caller has not already marked the scope, the composer is asked: 4 means
        // changed, 2 unchanged. The index gets 0x20 or 0x10 the same way.
        if ((composerChanged & 6) == 0) {
            bitMask = composerChanged | (composer.changed($this$items) ? 4 : 2);
        }
        int i = 0x30 & composerChanged;
        if (i == 0) {
            bitMask |= composer.changedInt(index) ? 0x20 : 0x10;
        }
        // The body can be skipped only when the masked bits equal 0x92, which needs the scope bits
        // at 2 and the index bits at 0x10, both meaning unchanged.
        boolean shouldRun = (bitMask & 0x93) != 0x92;
        if (composer.shouldExecute(bitMask & 1, shouldRun)) {
            Gift gift;
            // index must lie within the gifts list, or List.get throws.
            gift = (Gift) this.gifts.get(index);
            composer.startGroup(967550019);
            if (this.useLargeSize) {
                sizeModifier = SizeModifiers.size(ModifierDefaults2.INSTANCE, 145.6f, 243.0f);
            } else {
                sizeModifier = SizeModifiers.size(ModifierDefaults2.INSTANCE, 108.0f, 190.0f);
            }
            SuspendFunction1 clickAction = this.onClick;
            boolean flag = composer.changed(clickAction);
            Object remembered = composer.rememberedValue();
            // The wrapper is rebuilt only when onClick changed or nothing was remembered yet, so
            // recompositions reuse the same callback instance.
            if (flag || remembered == ColorTokens.EMPTY) {
                remembered = new CallbackLambda(clickAction, 7);
                composer.updateRememberedValue(remembered);
            }

            GiftCard.render(gift, (SuspendFunction1) remembered, sizeModifier, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
