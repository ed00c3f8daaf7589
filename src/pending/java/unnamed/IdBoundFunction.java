/*
 * Single-argument function that applies one of many fixed actions to its argument, using a stored
 * integer id. The action is picked by a kind number set at construction. Most kinds treat the
 * argument as a parameter bundle, put the id under a key such as book_id, quest_id, coupon_id or
 * banner_id, and return the unit result. Other kinds log a status message, build an author view
 * model, turn the id into a timestamp, or select a run of track entries starting at the id.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;

public final class IdBoundFunction implements SingleArgFunction {

    /**
     * Range-owner form: always kind 5, the track-selection case. The owner itself is not kept.
     */
    public IdBoundFunction(RangeOwner owner, int i) {
        this.kind = 5;
        this.id = i;
    }

    /**
     * Takes the id first and the kind second.
     */
    public IdBoundFunction(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    public final int kind;
    public final int id;

    @Override
    public final Object invoke(Object args) {
        int kind = this.kind;
        UnitResult localUnit = UnitResult.INSTANCE;
        int i = this.id;
        // Each case casts args to the type its action needs, so a mismatched argument throws
        // ClassCastException. A null argument passes the cast but throws NullPointerException at
        // the getClass call, or at the first field access where there is no getClass call.
        switch (kind) {
            case 0:
                Void voidResult = (Void) args;
                // The argument is not used. The log text is built by HashUtil.prefixed from the id
                // and the message.
                ErrorLogger.instance.log(HashUtil.prefixed(i, "Engage: Successfully updated publish status code to "));
                return localUnit;
            case 1:
                ProviderHolder engineResult = (ProviderHolder) args;
                engineResult.getClass();
                ServiceProvider provider = engineResult.provider;
                // Built from the id, an app info holder created by the provider's holder, and the
                // web view controller taken from the provider's component. The holder cast fails
                // unless the holder is an AppInfoHolderFactory.
                return new AuthorComposeViewModel(i, ((AppInfoHolderFactory) provider.holder).createAppInfoHolder(), (WebViewController) provider.component.webViewControllerProvider.get());
            case 2:
                ParamBundle bundleObj = (ParamBundle) args;
                bundleObj.getClass();
                bundleObj.putIntValue(i, "coupon_id");
                return localUnit;
            case 3:
                ClockSource timeSourceObj = (ClockSource) args;
                timeSourceObj.getClass();
                // The clock argument is only null-checked. The timestamp comes from the id alone,
                // through ListContent.toPackedLong, and kind 4 does exactly the same.
                long millis = ListContent.toPackedLong(i);
                return new TimestampValue(millis);
            case 4:
                ClockSource timeSourceObj2 = (ClockSource) args;
                timeSourceObj2.getClass();
                long millis2 = ListContent.toPackedLong(i);
                return new TimestampValue(millis2);
            case 5:
                TrackRange trackRange = (TrackRange) args;
                // Reads the current player state and its observer, then passes the player, its
                // entered state and the observer to PlayerUtils.restore before any selection. A
                // null player leaves the observer null.
                PlayerState player = PlayerUtils.current();
                SingleArgFunction observer = null;
                if (player != null) {
                    observer = player.observer();
                }
                PlayerUtils.restore(player, PlayerUtils.enter(player), observer);
                int ii = 0;
                // a count of -1 means "unset"; fall back to two entries
                for (int limit = trackRange.count != -1 ? trackRange.count : 2; ii < limit; ii++) {
                    // Selects consecutive entries starting at the id. For example, id 10 with
                    // count 3 selects 10, 11 and 12, and a count of 0 selects none.
                    trackRange.select(i + ii);
                }
                return localUnit;
            case 6:
                ParamBundle bundleObj2 = (ParamBundle) args;
                bundleObj2.getClass();
                bundleObj2.putIntValue(i, "quest_id");
                return localUnit;
            case 7:
                ParamBundle bundleObj3 = (ParamBundle) args;
                bundleObj3.getClass();
                bundleObj3.putIntValue(i, "book_id");
                return localUnit;
            case 8:
                ParamBundle bundleObj4 = (ParamBundle) args;
                bundleObj4.getClass();
                bundleObj4.putIntValue(i, "book_id");
                return localUnit;
            case 9:
                ParamBundle bundleObj5 = (ParamBundle) args;
                bundleObj5.getClass();
                bundleObj5.putIntValue(i, "book_id");
                return localUnit;
            case 10:
                ParamBundle bundleObj6 = (ParamBundle) args;
                bundleObj6.getClass();
                bundleObj6.putIntValue(i, "book_id");
                return localUnit;
            case 11:
                ParamBundle bundleObj7 = (ParamBundle) args;
                bundleObj7.getClass();
                bundleObj7.putIntValue(i, "book_id");
                return localUnit;
            case 12:
                ParamBundle bundleObj8 = (ParamBundle) args;
                bundleObj8.getClass();
                bundleObj8.putIntValue(i, "book_id");
                return localUnit;
            case 13:
                ParamBundle bundleObj9 = (ParamBundle) args;
                bundleObj9.getClass();
                bundleObj9.putIntValue(i, "book_id");
                return localUnit;
            case 14:
                ParamBundle bundleObj10 = (ParamBundle) args;
                bundleObj10.getClass();
                bundleObj10.putIntValue(i, "book_id");
                return localUnit;
            case 15:
                ParamBundle bundleObj11 = (ParamBundle) args;
                bundleObj11.getClass();
                bundleObj11.putIntValue(i, "book_id");
                return localUnit;
            case 16:
                ParamBundle bundleObj12 = (ParamBundle) args;
                bundleObj12.getClass();
                bundleObj12.putIntValue(i, "book_id");
                return localUnit;
            case 17:
                ParamBundle bundleObj13 = (ParamBundle) args;
                bundleObj13.getClass();
                bundleObj13.putIntValue(i, "book_id");
                return localUnit;
            case 18:
                ParamBundle bundleObj14 = (ParamBundle) args;
                bundleObj14.getClass();
                bundleObj14.putIntValue(i, "book_id");
                return localUnit;
            case 19:
                ParamBundle bundleObj15 = (ParamBundle) args;
                bundleObj15.getClass();
                bundleObj15.putIntValue(i, "book_id");
                return localUnit;
            case 20:
                ParamBundle bundleObj16 = (ParamBundle) args;
                bundleObj16.getClass();
                bundleObj16.putIntValue(i, "book_id");
                String sortLabel;
                // The switch subject is the constant ADDED_FROM_LATEST, so the label stored is the
                // one from that branch.
                switch (BooksSortField.ADDED_FROM_LATEST) {
                    case ADDED_FROM_LATEST:
                        sortLabel = "\u8cfc\u5165\u9806\uff08\u65b0\uff09";
                        break;
                    case ADDED_FROM_OLDEST:
                        sortLabel = "\u8cfc\u5165\u9806\uff08\u53e4\u3044\uff09";
                        break;
                    case UPDATED:
                        sortLabel = "\u7d9a\u8a71\u5165\u8377\u9806";
                        break;
                    case KANA_FROM_FIRST:
                        sortLabel = "50\u97f3\u9806\uff08\u6607\u9806\uff09";
                        break;
                    case KANA_FROM_LAST:
                        sortLabel = "50\u97f3\u9806\uff08\u964d\u9806\uff09";
                        break;
                    default:
                        MultiFunctionHelper.throwNotSupported();
                        return null;
                }
                // Kind 20 is the only case that writes two entries: book_id from the id, then
                // sortindex.
                bundleObj16.putStringValue("sortindex", sortLabel);
                return localUnit;
            case 21:
                ParamBundle bundleObj17 = (ParamBundle) args;
                bundleObj17.getClass();
                bundleObj17.putIntValue(i, "book_id");
                return localUnit;
            case 22:
                ParamBundle bundleObj18 = (ParamBundle) args;
                bundleObj18.getClass();
                bundleObj18.putIntValue(i, "book_id");
                return localUnit;
            case 23:
                ParamBundle bundleObj19 = (ParamBundle) args;
                bundleObj19.getClass();
                bundleObj19.putIntValue(i, "quest_id");
                return localUnit;
            case 24:
                ParamBundle bundleObj20 = (ParamBundle) args;
                bundleObj20.getClass();
                bundleObj20.putIntValue(i, "quest_id");
                return localUnit;
            case 25:
                ParamBundle bundleObj21 = (ParamBundle) args;
                bundleObj21.getClass();
                bundleObj21.putIntValue(i, "book_id");
                return localUnit;
            case 26:
                ParamBundle bundleObj22 = (ParamBundle) args;
                bundleObj22.getClass();
                bundleObj22.putIntValue(i, "book_id");
                return localUnit;
            case 27:
                ParamBundle bundleObj23 = (ParamBundle) args;
                bundleObj23.getClass();
                bundleObj23.putIntValue(i, "book_id");
                return localUnit;
            case 28:
                ParamBundle bundleObj24 = (ParamBundle) args;
                bundleObj24.getClass();
                // Only kind 28 uses banner_id. Only kind 2 uses coupon_id, and only kinds 6, 23
                // and 24 use quest_id.
                bundleObj24.putIntValue(i, "banner_id");
                return localUnit;
            default:
                // Any kind not listed, including every kind above 28 and every negative kind,
                // stores the id as book_id.
                ParamBundle bundleObj25 = (ParamBundle) args;
                bundleObj25.getClass();
                bundleObj25.putIntValue(i, "book_id");
                return localUnit;
        }
    }
}
