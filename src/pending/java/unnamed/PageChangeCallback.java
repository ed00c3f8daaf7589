/*
 * Page-change callback bound to one ViewPager2, with behavior picked by mode: 0 tracks the
 * position and reacts to state 0, and any other mode moves focus.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ipa {

    public final int mode;
    public final ViewPager2 viewPager;

    public PageChangeCallback(ViewPager2 pager, int mode) {
        this.mode = mode;
        viewPager = pager;
    }

    @Override
    public final void c(int position) {
        switch (mode) {

            case 0:
                ViewPager2 pager = viewPager;

                // Writes d and calls R.G() only when the position changed, so repeated reports of
                // the same page do nothing.
                if (pager.d != position) {
                    pager.d = position;
                    pager.R.G();
                }
                return;

            default:
                ViewPager2 pager1 = viewPager;

                // If the pager still holds focus after clearing, H is asked to take it instead.
                pager1.clearFocus();
                if (pager1.hasFocus()) pager1.H.requestFocus(2);

                return;
        }
    }

    @Override
    public void a(int state) {

        switch (mode) {

            case 0:
                if (state == 0) {
                    viewPager.d();
                }
                return;

            default:
                return;
        }
    }
}
