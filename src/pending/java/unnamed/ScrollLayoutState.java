/*
 * Carries the cursor of one layout pass, namely the next adapter position and its step, along with
 * spacing and recycling values. nextView serves views from the scrap list when one is set, and
 * otherwise from the recycler by position.
 */
package unnamed;

import android.view.View;

import java.util.List;

/* Holds the state of a layout pass. */
public final class ScrollLayoutState {

    public boolean infinite;

    public int layoutDirection;

    public int available;

    public int scrollingOffset;

    // Adapter position of the next view to lay out
    public int currentPosition;

    // Step added to the current position after each view
    public int itemDirection;

    public int offset;

    public int lastScrollDelta;

    public int extraSpace;
    public int availableRecycleSpace;

    /**
     * When non-null, nextView serves only views from this list and never falls back to the
     * recycler.
     */
    public List scrapList;

    public boolean recycle;

    public final void updateCurrentPosition(View view) {
        final int end = this.scrapList.size();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;

        for (int i = 0; i < end; i++) {

            AnimationItem cpv = (AnimationItem) scrapList.get(i);
            View otherView = cpv.a;
            k98 lm = (k98) otherView.getLayoutParams();

            if (otherView == view || lm.a.h()) {
                continue;
            }

            // Distance is measured along itemDirection, so views behind the cursor come out
            // negative and are skipped. With position 5, direction +1 and views at 4, 7 and 6, the
            // distances are -1, 2 and 1, so 6 wins. A distance of 0 stops the search.
            int distance = ((lm.a.b() - currentPosition) * itemDirection);
            if (distance >= 0 && distance < closestDistance) {
                closest = otherView;
                closestDistance = distance;
                if (distance != 0) {
                    continue;
                }
                break;
            }
        }

        if (closest != null) {
            k98 lp2 = (k98) closest.getLayoutParams();

            currentPosition = lp2.a.b();
        } else {
            // -1 means no scrap view lies ahead.
            currentPosition = -1;
        }
    }


    public final View nextView(MediaSessionSnapshot recycler) {

        if (scrapList != null) {

            final int end = this.scrapList.size();

            for (int i = 0; i < end; i++) {

                AnimationItem cpv = (AnimationItem) scrapList.get(i);
                View testedView = cpv.a;
                k98 lm = (k98) testedView.getLayoutParams();

                if (lm.a.h()) {
                    continue;
                }
                if (currentPosition == lm.a.b()) {
                    // Moves the cursor to the nearest remaining scrap view, excluding the one
                    // being returned.
                    updateCurrentPosition(testedView);
                    return testedView;
                }
            }

            return null;
        }

        final View v = recycler.d(currentPosition);
        currentPosition += itemDirection;
        return v;
    }

}
