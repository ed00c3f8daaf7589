/*
 * Loads once to fix DEFAULT_INDEX at 0 and call nba.g. Content turns its inputs into per-parameter
 * change flags, and composer.O then decides whether the body runs. The body picks or remembers two
 * callbacks, builds a dr4 from badgePosition and nextFocused, and hands everything to fc5.c. Calls
 * must keep this order: composer.Z first, then the flag checks, and composer.r last, so that a
 * returned scope can store the arguments for a later call.
 */
package unnamed;

public abstract class ComposableLayouts {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        nba.g(40.0F, 40.0F);
    }

    public static final void Content(av9 colorScheme, w44 action, kn6 modifier, boolean iconEnabled, ww9 textStyle, tc5 badgePosition, sc5 loadingPosition, boolean nextFocused, int parentRowsInGrid, int parentColumnsInRow, ora iconSpec, w44 iconEnabledAction, zq6 scaleSpec, uc9 progressIndicatorEndPadding, nl1 content, bo1 composer, int i, int i2) {
        composer.Z(-971111025);
        // Changed flags of the first ten parameters
        int changed;
        // Each parameter owns a bit slot in changed. If the caller left that slot zero, the
        // composer compares the value and sets the higher bit when it differs and the lower bit
        // when it does not; for example, colorScheme sets 4 or 2.
        if ((i & 6) == 0) {
            changed = (composer.f(colorScheme) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.h(action) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer.g(iconEnabled) ? 2048 : 1024;
        }
        // This slot is filled by checking the constant false, not a parameter.
        if ((i & 0x6000) == 0) {
            changed |= composer.g(false) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            changed |= composer.f(textStyle) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            changed |= composer.f(badgePosition) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            changed |= composer.f(loadingPosition) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            changed |= composer.g(nextFocused) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            changed |= composer.d(parentRowsInGrid) ? 536870912 : 268435456;
        }

        // Changed flags of the remaining parameters
        int changed1;
        if ((i2 & 6) == 0) {
            changed1 = i2 | (composer.d(parentColumnsInRow) ? 4 : 2);
        } else {
            changed1 = i2;
        }
        if ((i2 & 0x30) == 0) {
            changed1 |= composer.f(iconSpec) ? 32 : 16;
        }
        // The 0x180 slot is forced on without checking iconEnabledAction.
        changed1 |= 0x180;
        if ((i2 & 0xc00) == 0) {
            changed1 |= composer.f(scaleSpec) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            changed1 |= composer.f(progressIndicatorEndPadding) ? 16384 : 8192;
        }
        if ((i2 & 0x30000) == 0) {
            changed1 |= composer.h(content) ? 131072 : 65536;
        }

        w44 layoutAction;
        // When composer.O returns false, the body is skipped and the else branch keeps the
        // caller's iconEnabledAction.
        if (composer.O(changed & 1, (0x12492493 & changed) != 306783378 || (changed1 & 0x12493) != 74898)) {
            composer.T();
            ColorDefaults empty = tn1.a;
            // If bit 0 of i is set and composer.y() is false, the caller-supplied
            // iconEnabledAction is kept. Otherwise a remembered s4(8) is used; it is created only
            // when the stored slot still holds the empty marker tn1.a.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                layoutAction = iconEnabledAction;
            } else {
                Object L = composer.L();
                if (L == empty) {
                    L = new s4(8);
                    composer.h0(L);
                }
                layoutAction = (w44) L;
            }
            composer.q();
            Object defaultOptions = dr4.g;
            // A badgePosition.a of 0 and a badgePosition.b of -1 both fall back to 1. For example,
            // a=0 and b=3 give firstValue 1 and secondValue 3.
            int rawFirst = badgePosition.a;
            uc5 first = new uc5(rawFirst);
            if (rawFirst == 0) {
                first = null;
            }
            int firstValue = first != null ? first.a : 1;
            int rawSecond = badgePosition.b;
            cr4 second = new cr4(rawSecond);
            if (rawSecond == -1) {
                second = null;
            }
            int secondValue = second != null ? second.a : 1;
            wu5 mode = wu5.c;
            dr4 options = new dr4(nextFocused, 0, true, firstValue, secondValue, mode);

            // When nextFocused is true, z becomes false and the grid shrinks to one row and one
            // column. Otherwise the parent row and column counts are passed through.
            boolean z = !nextFocused;
            int columns = nextFocused ? 1 : parentColumnsInRow;
            int rows = nextFocused ? 1 : parentRowsInGrid;
            // The remembered x(3, colorScheme, action) is rebuilt when the colorScheme slot reads
            // 4, when the action slot reads 32, or when nothing has been stored yet. Otherwise the
            // cached instance is reused.
            int invalid = ((changed & 0xe) == 4 ? 1 : 0) | ((changed & 0x70) == 32 ? 1 : 0);
            Object L2 = composer.L();
            if (invalid != 0 || L2 == empty) {
                L2 = new x(3, colorScheme, action);
                composer.h0(L2);
            }
            w44 valueAction = (w44) L2;
            // changed1 is shifted left by 9 so its slots line up with fc5.c's later parameter
            // positions. The masks pick out only the slots each forwarded argument needs.
            int shifted = changed1 << 9;
            fc5.c(colorScheme, valueAction, modifier, textStyle, iconSpec, layoutAction, scaleSpec, progressIndicatorEndPadding, z, rows, columns, options, loadingPosition, iconEnabled, content, composer,
                    changed & 0x38e | changed >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000,
                    changed & 0xe000 | (changed >> 15 & 0x380 | changed & 0x1c00) | changed1 & 0x70000);
        } else {
            composer.R();
            layoutAction = iconEnabledAction;
        }
        // When the composer returns a scope, it receives an sb0 holding every argument and the
        // chosen layoutAction, so Content can later be called again with the same values.
        k88 r = composer.r();
        if (r != null) {
            r.d = new sb0(colorScheme, action, modifier, iconEnabled, textStyle, badgePosition, loadingPosition, nextFocused, parentRowsInGrid, parentColumnsInRow, iconSpec, layoutAction, scaleSpec, progressIndicatorEndPadding, content, i, i2);
        }
    }
}
