/*
 * Base class with two modes chosen by constructor. The (String, boolean) constructor sets kind 1
 * and stores a display name and a public flag. The no-argument constructor sets kind 0, for
 * subclasses that implement the abstract menu and title methods. Kind 1 items print their name and
 * are compared by their rank in VisibilityRanks.ranks.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

/*
 * kind 1 は名前と公開フラグを持ち、順位表で比較される。kind 0 は抽象メソッドを実装するサブクラス用。
 */
public abstract class MenuItemBase {
    public final int kind;
    public Object tag;
    public boolean publicApi;

    public MenuItemBase(String tag, boolean publicApi) {
        kind = 1;
        this.tag = tag;
        this.publicApi = publicApi;
    }

    // どちらかの順位が不明、または順位が同じ場合は null を返す
    public Integer compareTo(MenuItemBase other) {
        // The same object gives 0 before any lookup. Otherwise the result is the difference of the
        // two ranks: for example, ranks 3 and 1 give 2, so a positive result means this item's
        // rank number is larger.
        LookupMap ranks = VisibilityRanks.ranks;
        if (this == other) {
            return 0;
        }
        Integer rank = (Integer) ranks.get(this);
        Integer otherRank = (Integer) ranks.get(other);
        if (rank != null && otherRank != null && !rank.equals(otherRank)) {
            return rank.intValue() - otherRank.intValue();
        }
        return null;
    }

    public String getDisplayName() {
        return (String) tag;
    }

    public MenuItemBase normalize() {
        return this;
    }

    @Override
    public String toString() {
        // Kind 0 falls back to Object's toString.
        switch (kind) {
            case 1:
                return getDisplayName();
            default:
                return super.toString();
        }
    }

    public MenuItemBase() {
        kind = 0;
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract ModeMenu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitleResource(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitleResource(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptionalHint(boolean titleOptional);
}
