/*
 * Two-argument function that draws either a title text or a coupon tab button from the captured
 * text, enabled state and click action. The choice rests on a switchId that is fixed at
 * construction.
 */
package unnamed;

public final class ComposeContentLambda implements k54 {
    public final String text;
    public final int switchId;
    public final boolean enabled;
    public final Function0 action;

    /**
     * The flags argument is not stored; only switchId affects behaviour, and both branches always
     * pass m76.E(1).
     */
    public ComposeContentLambda(String argText, boolean argEnabled, Function0 argAction, int flags, int i) {
        this.switchId = i;
        this.text = argText;
        this.enabled = argEnabled;
        this.action = argAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        boolean enabled = this.enabled;
        String text = this.text;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // switchId 0 selects TitleText; every other value, not only 1, selects CouponTabButton.
        switch (this.switchId) {
            case 0:
                ComposeUiHelpers.TitleText(text, enabled, action, composer, m76.E(1));
                return unit;
            default:
                CouponScreensKt.CouponTabButton(text, enabled, action, composer, m76.E(1));
                return unit;
        }
    }
}
