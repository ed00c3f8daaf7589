/*
 * Supplies composable content for a dialog whose texts depend on whether state is a
 * PrimaryDialogKind. Any kind other than 0 draws a titled frame, picks the title by state's type,
 * and passes a new kind-0 instance with the same captures as its body. Kind 0 draws the action
 * content and hands InsetsConstants.actionContent a StateCallbackLambda built from state and both
 * callbacks.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DialogContentLambda implements k54 {
    public final int kind;
    public final DialogKind state;
    public final u44 callbackA;
    public final u44 callbackB;

    public DialogContentLambda(DialogKind state, u44 callbackA, u44 callbackB, int i) {
        this.kind = i;
        this.state = state;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        dea unit = dea.a;
        u44 callbackB = this.callbackB;
        u44 callbackA = this.callbackA;
        DialogKind state = this.state;
        switch (i) {
            case 0: {
                bo1 composer = (bo1) obj;
                int flags = (Integer) obj2;
                // Both branches test flags the same way: bit 0, and whether the low two bits
                // differ from 2. When O returns false, the branch calls R instead and draws
                // nothing.
                if (composer.O(1 & flags, (flags & 3) != 2)) {
                    boolean changed = composer.f(state) | composer.f(callbackA) | composer.f(callbackB);
                    Object cached = composer.L();
                    // A new StateCallbackLambda is built and stored through h0 only when one of
                    // the three f checks returns true or L yields tn1.a; otherwise the object L
                    // returned is passed on unchanged.
                    if (changed || cached == tn1.a) {
                        cached = new StateCallbackLambda(state, callbackA, callbackB, 22);
                        composer.h0(cached);
                    }
                    InsetsConstants.actionContent((u44) cached, null, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                bo1 composer = (bo1) obj;
                int flags = (Integer) obj2;
                // This title branch is taken for every kind except 0.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    Modifier modifier = CoroutineContextUtils.wrapModifier(ModifierDefaults2.base);
                    // The title resource and the number passed to readStringField follow the same
                    // PrimaryDialogKind test, so they always switch together.
                    int titleRes = state instanceof PrimaryDialogKind ? R.string.dialog_title_file_names_alert : R.string.dialog_title_did_finish_select_order_type;
                    // The trailing 3072 and 20 go unchanged to titledContent; the body is the
                    // kind-0 instance wrapped by y96.L.
                    InsetsConstants.titledContent(MiscUtils.readStringField(composer, state instanceof PrimaryDialogKind ? 2106119613 : 2106200926, titleRes, composer, false), modifier, false, y96.L(-1657097146, new DialogContentLambda(state, callbackA, callbackB, 0), composer), null, composer, 3072, 20);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
