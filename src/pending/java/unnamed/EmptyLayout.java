/*
 * Layout result that is empty for every kind: width and height are 0, b() returns y13.a and a()
 * does nothing. kind is stored, but no value of it changes a result.
 */
package unnamed;

import java.util.Map;

public final class EmptyLayout implements i76 {
    /**
     * Every switch returns the same value for each kind, so kind has no visible effect.
     */
    public final int kind;

    public EmptyLayout(int i) {
        this.kind = i;
    }

    private final void onClose() {
    }

    private final void onDispose() {
    }

    private final void onRelease() {
    }

    @Override
    public final void a() {
        switch (this.kind) {
        }
    }

    @Override
    public final Map b() {
        switch (this.kind) {
            case 0:
                return y13.a;
            case 1:
                return y13.a;
            default:
                return y13.a;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}
