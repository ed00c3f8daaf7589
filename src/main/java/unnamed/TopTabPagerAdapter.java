/*
 * Supplies the pages of the top tab pager and builds a new fragment each time a position is
 * requested. The constructor ties the adapter to the host fragment's child fragment manager and
 * its view lifecycle, and keeps the launch flag and the remote config store for later.
 * createFragment maps a position to a TopTab entry and builds the matching home, free books,
 * ranking, bookshelf or search page. Home receives the launch flag, and the bookshelf page
 * consults the config store.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookShelfComposeFragment;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfFragment;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksComposeFragment;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeComposeFragment;
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingComposeFragment;
import jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeFragment;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabFragment;

/**
 * Page count and order come from TopTab's entries; each page's fragment is chosen by its entry's
 * ordinal.
 */
public final class TopTabPagerAdapter extends FragmentStateAdapter {

    /**
     * Copied into the home page's arguments as isInitialLaunch.
     */
    public final boolean showInitialLaunch;

    /**
     * Asked for each new bookshelf page whether the legacy screen should be used.
     */
    public final RemoteConfigStore tabSelector;

    public TopTabPagerAdapter(TopTabFragment topTabFragment, boolean initialLaunch, RemoteConfigStore selector) {

        // The helpers run inside the super call because no statement may precede it: the selector
        // is null-checked and the host's view lifecycle taken first.
        super(checkSelector(topTabFragment, selector).getChildFragmentManager(), prepare(topTabFragment).getLifecycle());
        this.showInitialLaunch = initialLaunch;
        this.tabSelector = selector;
    }

    /**
     * getClass throws NullPointerException for a null selector, so construction fails before the
     * adapter exists.
     */
    private static TopTabFragment checkSelector(TopTabFragment topTabFragment, RemoteConfigStore selector) {
        selector.getClass();
        return topTabFragment;
    }

    /**
     * getViewLifecycleOwner throws unless the host's view exists. The adapter must therefore be
     * created after that view, and it is bound to the view's lifecycle rather than the fragment's.
     */
    private static LifecycleOwner prepare(TopTabFragment topTabFragment) {
        return topTabFragment.getViewLifecycleOwner();
    }

    @Override
    public final int getItemCount() {
        // The count equals the number of TopTab entries, so adding an entry adds a page and needs
        // a matching branch in createFragment.
        return TopTab.getEntries().size();
    }

    @Override
    public final Fragment createFragment(int i) {

        // Ordinals 0 to 4 give home, free books, ranking, bookshelf and search; any other ordinal
        // is not supported.
        int ordinal = TopTab.getEntries().get(i).ordinal();

        Fragment freeBooksComposeFragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {

                        if (ordinal == 4) {
                            return new SearchComposeFragment();
                        }

                        throw new UnsupportedOperationException("TopTab ordinal " + ordinal);
                    }
                    // The legacy check is keyed by BookshelfFragment's simple class name; a false
                    // answer gives the compose version.
                    String name = BookshelfFragment.class.getSimpleName();
                    if (!this.tabSelector.isLegacyScreen(name)) {
                        return new BookShelfComposeFragment();
                    }
                    return new BookshelfFragment();
                }
                return new RankingComposeFragment();
            }
            freeBooksComposeFragment = new FreeBooksComposeFragment();
            Bundle freeArguments = new Bundle();
            // key_free_type is present in the arguments but holds null.
            freeArguments.putSerializable("key_free_type", null);
            freeBooksComposeFragment.setArguments(freeArguments);
            return freeBooksComposeFragment;
        }
        freeBooksComposeFragment = new HomeComposeFragment();
        Bundle bundle = new Bundle();
        // Only the home page receives the launch flag.
        bundle.putBoolean("isInitialLaunch", this.showInitialLaunch);
        freeBooksComposeFragment.setArguments(bundle);
        return freeBooksComposeFragment;
    }
}
