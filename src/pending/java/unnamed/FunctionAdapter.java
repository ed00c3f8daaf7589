/*
 * Bundles the arguments for one of two static calls, UiHelpers.AlertActionRow or
 * RowComposables.CallbackRow, into a two-argument function object. Each invoke replays that call
 * and returns dea.a. Each constructor fixes mode: the one taking a String tag sets 1 and the other
 * sets 0. Both paths share the same final fields, and block and tag are cast back to their
 * constructor types when the call is made.
 */
package unnamed;

public final class FunctionAdapter implements k54 {
    public final int mode;
    public final u44 scope;
    public final u44 context;
    public final l54 block;
    public final Object tag;
    public final boolean flag;
    public final boolean flagSecond;
    public final int bits;

    @Override // unnamed.k54
    public final Object invoke(Object p0, Object p1) {
        int i = this.mode;
        dea unit = dea.a;
        Object obj = this.tag;
        l54 function = this.block;
        switch (i) {
            case 0:
                // The second argument is only checked to be a non-null Integer, throwing
                // ClassCastException or NullPointerException otherwise; its value is not used.
                bo1 composer = (bo1) p0;
                ((Integer) p1).getClass();
                // Mode 0 ORs bits with 1 before passing it to m76.E. Mode 1 instead passes a fixed
                // 3073 and forwards bits as a plain argument.
                int flags = m76.E(this.bits | 1);
                w44 autoScrollToTop = ((w44) function);
                w44 resetAlerts = ((w44) obj);
                u44 refreshContinueList = this.scope;
                u44 setBackButtonToUrlScheme = this.context;
                UiHelpers.AlertActionRow(this.flag, this.flagSecond, autoScrollToTop, refreshContinueList, resetAlerts, setBackButtonToUrlScheme, composer, flags);
                return unit;
            default:
                bo1 composer2 = (bo1) p0;
                ((Integer) p1).getClass();
                int flags2 = m76.E(3073);
                u44 outline11 = this.scope;
                u44 nativeOnboardingClosed = this.context;
                // The mode-1 constructor stores block as u44 and tag as a String, so these casts
                // match it, while mode 0 casts the same fields to w44.
                u44 selectQuestFromStayInApp = (u44) function;
                String mainActivityTab = (String) obj;
                boolean first = this.flag;
                boolean second = this.flagSecond;
                int value = this.bits;
                RowComposables.CallbackRow(outline11, nativeOnboardingClosed, selectQuestFromStayInApp, mainActivityTab, first, second, value, composer2, flags2);
                return unit;
        }
    }

    public FunctionAdapter(u44 scope, u44 context, u44 block, String tag, boolean flag, boolean flagSecond, int bits, int mask) {
        this.mode = 1;
        this.scope = scope;
        this.context = context;
        this.block = block;
        this.tag = tag;
        this.flag = flag;
        this.flagSecond = flagSecond;
        this.bits = bits;
    }

    public FunctionAdapter(boolean flag, boolean flagSecond, w44 block, u44 scope, w44 tag, u44 context, int bits) {
        this.mode = 0;
        this.flag = flag;
        this.flagSecond = flagSecond;
        this.block = block;
        this.scope = scope;
        this.tag = tag;
        this.context = context;
        this.bits = bits;
    }
}
