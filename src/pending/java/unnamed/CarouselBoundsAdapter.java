/*
 * Exposes values from a CarouselLayoutManager through the OrientationBounds getters, choosing them
 * by mode. In mode 0, getStartScroll returns o, getStartPadding returns J(), getEndScroll returns
 * n minus K(), and extent and end padding are zero. Any other mode gives o minus I(), zero start
 * padding and end scroll n. In that mode the extent is n when L0() is true, and the end padding is
 * L().
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselBoundsAdapter extends OrientationBounds {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselBoundsAdapter(CarouselLayoutManager carouselLayoutManager, int mode) {
        // Mode 1 passes 0 as the first super argument and every other mode, including 0, passes 1;
        // the second argument is always 1.
        super(mode == 1 ? 0 : 1, 1);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getStartScroll() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.o;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.o - carouselLayoutManager.I();
        }
    }

    @Override
    public final int getStartPadding() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.J();
            default:
                return 0;
        }
    }

    @Override
    public final int getEndScroll() {
        switch (this.mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.n - carouselLayoutManager.K();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int getVisibleExtent() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                if (this.layoutManager.L0()) {
                    return this.layoutManager.n;
                }
                return 0;
        }
    }

    @Override
    public final int getEndPadding() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.L();
        }
    }
}
