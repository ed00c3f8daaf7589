/*
 * Draws the home screen's category header: a row with the header background colour and a title,
 * followed by an inner row holding a menu, the current category's label and an icon. A single
 * remembered expanded flag is shared by the handlers and the menu content built in the inner row.
 * On either exit, render gives the restart scope, when the composer returns one, a
 * HomeCategoryHeaderLambda carrying the same arguments. categoryLabel maps the category to its
 * display text.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;
import jp.co.dorlatia.mechacomic.android.element.models.HomeView;

public abstract class HomeCategoryHeader {
    public static final void render(HomeUiState uiState, w44 onEvent, kn6 modifier, bo1 composer, int changed) {
        uiState.getClass();
        composer.Z(-1210007150);
        // Bits 4 or 2 and 32 or 16 record what composer.h reports for uiState and onEvent. The
        // body runs only when composer.O accepts these flags; otherwise composer.R() is called and
        // nothing is emitted.
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onEvent) ? 32 : 16);
        k88 scope;
        HomeCategoryHeaderLambda restart;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            HomeCategoryField homeCategoryField = uiState.homeCategory;
            // Nothing is drawn while the first page is loading or before a category is chosen
            if (uiState.loadingState.isLoading() && c15.s(uiState.homeView, HomeView.Companion.getEMPTY())
                    || homeCategoryField == HomeCategoryField.INIT) {
                scope = composer.r();
                if (scope != null) {
                    // This early exit registers variant 0 of the restart lambda. The normal path
                    // at the end registers variant 1 with the same arguments.
                    restart = new HomeCategoryHeaderLambda(uiState, onEvent, modifier, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // Remembered values follow one pattern: composer.L() is read, and only when it returns
            // the empty marker tn1.a is a new value built and handed to composer.h0. The expanded
            // flag is created from Boolean.FALSE only on that path.
            Object rememberedExpanded = composer.L();
            sn1 empty = tn1.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = u76.x(Boolean.FALSE);
                composer.h0(rememberedExpanded);
            }
            zr6 expanded = (zr6) rememberedExpanded;
            kn6 sizedModifier = f89.c(modifier, 57.0F);
            ih9 localColors = LocalThemeProvider.colors;
            kn6 backgroundModifier = g2b.m(sizedModifier, ((AppColors) composer.j(localColors)).headerBackground, e61.m);
            jd0 verticalAlignment = zf4.J;
            an8 rowPolicy = zm8.a(hw.g, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg7 localMap = composer.l();
            kn6 rowModifier = b9.F(composer, backgroundModifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            // Each row is opened with b0, then created through nodeFactory when composer.S is
            // true, or with k0 otherwise. The measure policy, local map, key hash and modifier are
            // then applied in that order.
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            ul setMeasurePolicy = on1.f;
            n66.u(composer, setMeasurePolicy, rowPolicy);
            ul setLocalMap = on1.e;
            n66.u(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            ul setKeyHash = on1.g;
            n66.p(composer, keyHash, setKeyHash);
            pf applyKeyHash = on1.h;
            n66.t(composer, applyKeyHash);
            ul setModifier = on1.d;
            n66.u(composer, setModifier, rowModifier);
            hn6 baseModifier = hn6.b;
            kn6 titleModifier = fc5.B0(baseModifier, 16.0F, 20.0F, 0.0F, 20.0F, 4).d(new ri5(1.0F, true));
            String title = l66.v(2132017703, composer);
            ih9 localTypography = LocalThemeProvider.typography;
            ((AppTypography) composer.j(localTypography)).getClass();
            ww9 titleStyle = AppTypography.titleStyle;
            vv9.b(title, titleModifier, ((AppColors) composer.j(localColors)).titleText, 0L, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110584);
            kn6 menuPadding = fc5.B0(baseModifier, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            Object rememberedToggle = composer.L();
            if (rememberedToggle == empty) {
                // StateLambda variants 19 and 20 both wrap the same expanded state, as does the
                // menu content's StateDispatchLambda, so all of them share one flag with
                // isExpanded.
                rememberedToggle = new StateLambda(expanded, 19);
                composer.h0(rememberedToggle);
            }
            kn6 menuModifier = g2b.x((u44) rememberedToggle, menuPadding, false, 7);
            an8 menuPolicy = zm8.a(new fw(4.0F, true, new im1(3)), verticalAlignment, composer, 54);
            int menuKeyHash = Long.hashCode(composer.T);
            sg7 menuLocalMap = composer.l();
            kn6 menuRowModifier = b9.F(composer, menuModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, menuPolicy);
            n66.u(composer, setLocalMap, menuLocalMap);
            ComposerOutlines.setCompositeKeyHash(menuKeyHash, composer, setKeyHash, composer, applyKeyHash);
            n66.u(composer, setModifier, menuRowModifier);
            // The current flag value is read here and passed to vi.a as its first argument.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateLambda(expanded, 20);
                composer.h0(rememberedDismiss);
            }
            vi.a(isExpanded, (u44) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    y96.L(-1717597953, new StateDispatchLambda(onEvent, expanded, 13), composer), composer, 48);
            // Label text for the selected category. INIT never reaches this point because of the
            // early return above.
            String categoryLabel = categoryLabel(homeCategoryField, composer);
            ((AppTypography) composer.j(localTypography)).getClass();
            ww9 labelStyle = AppTypography.labelStyle;
            vv9.b(categoryLabel, null, ((AppColors) composer.j(localColors)).labelText, 0L, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, labelStyle, composer, 0, 24960, 110586);
            kn6 iconModifier = f89.c(f89.l(baseModifier, 15.3F), 7.7F);
            long iconTint = ((AppColors) composer.j(localColors)).labelText;
            cp4.a(c66.M(2131230843, 6, composer), l66.v(2132017739, composer), iconModifier, iconTint, composer, 384, 0);
            // These two p(true) calls pair with the two b0 calls, closing the inner row before the
            // outer one.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        // Reached after the normal body or after R(). Registers variant 1 when a restart scope is
        // available.
        scope = composer.r();
        if (scope == null) {
            return;
        }
        restart = new HomeCategoryHeaderLambda(uiState, onEvent, modifier, changed, 1);
        scope.d = restart;
    }

    /**
     * ALL, MAN and LADY each resolve their own string resource inside a keyed group. INIT yields
     * an empty string after opening and closing its group, and any other value throws the failure
     * built by groupFailure.
     */
    public static final String categoryLabel(HomeCategoryField homeCategoryField, bo1 composer) {
        switch (homeCategoryField) {
            case ALL:
                return ComposerOutlines.groupString(composer, -1925215172, 2132017702, composer, false);
            case MAN:
                return ComposerOutlines.groupString(composer, -1925127876, 2132017707, composer, false);
            case LADY:
                return ComposerOutlines.groupString(composer, -1925039495, 2132017706, composer, false);
            case INIT:
                composer.X(-1924950093);
                composer.p(false);
                return "";
            default:
                throw ComposerOutlines.groupFailure(1323368549, composer, false);
        }
    }
}
