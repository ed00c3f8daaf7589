package unnamed;

import android.os.Bundle;

import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookShelfComposeFragment;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfFragment;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksComposeFragment;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeComposeFragment;
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingComposeFragment;
import jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeFragment;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabFragment;

/**
 * Page count and order come from v1a.c; each page's fragment is chosen by its entry's ordinal.
 */
public final class TopTabPagerAdapter extends z04 {

    public final boolean showInitialLaunch;

    public final he8 tabSelector;

    public TopTabPagerAdapter(TopTabFragment topTabFragment, boolean initialLaunch, he8 selector) {

        // The helpers run inside the super call because no statement may precede it: the selector
        // is null-checked and the host prepared first.
        super(checkSelector(topTabFragment, selector).l(), prepare(topTabFragment).C);
        this.showInitialLaunch = initialLaunch;
        this.tabSelector = selector;
    }

    private static TopTabFragment checkSelector(TopTabFragment topTabFragment, he8 selector) {
        selector.getClass();
        return topTabFragment;
    }

    private static ShortDramaFragmentHost prepare(TopTabFragment topTabFragment) {
        ShortDramaFragmentHost host = topTabFragment.s();
        host.c();
        return host;
    }

    @Override
    public final int a() {
        return v1a.c.size();
    }

    @Override
    public final xy3 p(int i) {

        // Ordinals 0 to 4 give home, free books, ranking, bookshelf and search; any other ordinal
        // calls throwNotSupported.
        int ordinal = ((v1a)v1a.c.get(i)).ordinal();

        xy3 freeBooksComposeFragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {

                        if (ordinal == 4) {
                            return new SearchComposeFragment();
                        }

                        MultiFunctionHelper.throwNotSupported();
                        return null;
                    }
                    String name = vb8.a.b(BookshelfFragment.class).l();
                    // BookshelfFragment is used only when the selector accepts that class's name;
                    // otherwise the compose version is used.
                    if (!this.tabSelector.a(name)) {
                        return new BookShelfComposeFragment();
                    }
                    return new BookshelfFragment();
                }
                return new RankingComposeFragment();
            }
            freeBooksComposeFragment = new FreeBooksComposeFragment();
            // The free-type key is passed with a null value.
            freeBooksComposeFragment.X(mj1.o(new Pair2("key_free_type", null)));
            return freeBooksComposeFragment;
        }
        freeBooksComposeFragment = new HomeComposeFragment();
        Bundle bundle = new Bundle();
        // Only the home page receives the initial-launch flag.
        bundle.putBoolean("isInitialLaunch", this.showInitialLaunch);
        freeBooksComposeFragment.X(bundle);
        return freeBooksComposeFragment;
    }
}
