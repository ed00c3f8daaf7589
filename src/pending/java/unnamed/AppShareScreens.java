/*
 * Provides one Jetpack Compose screen function and a small list helper. showAppShareScreen
 * null-checks its arguments and computes a change bit pair for each parameter. It then either
 * skips the body or builds the screen: it looks up the shared view model from the hosting
 * activity, remembers lifecycle-based values, an animated offset, and a press state with its
 * scale, and passes the callbacks into q66.c's composable slots before registering effects. At the
 * end of each pass it stores a restart lambda that calls the function again with the same
 * arguments. isBookOrGiftBefore tells whether the entry just before an index is a book or a gift
 * segment.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Segment;
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType;

public abstract class AppShareScreens {
    /**
     * Must run inside composition with composer. $changed and $changed1 carry the caller's known
     * change bits for the first and second groups of parameters.
     */
    public static final void showAppShareScreen(final HomeUiState viewState, final sf4 hazeState, final u44 onDismiss, final k54 onCategorySelected, final w44 onAction, final o54 onNavigateToDownload, final o54 onNavigateToGiftBox, final u44 onNavigateToPurchaseHistory, final k54 onBookClick, final o54 onWebUrlClick, final m54 content, final u44 onBackPressed, final u44 onClickGiftButton, final u44 onClickDetailButton, final w44 onConfirmGiftCodeClick, final w44 onTapPurchaseButton, final u44 onClickDetailPurchaseButton, final u44 onClickDetailMenuButton, final ItemFilter2 onClickDetailMenuOfferButton, final w44 onClickGiftAttachedBook, final u44 onClickGiftBookAttachedOpenButton, bo1 composer, final int $changed, final int $changed1) {
        // Each getClass call throws NullPointerException on a null argument, so a null callback
        // fails before any group is started.
        viewState.getClass();
        hazeState.getClass();
        onDismiss.getClass();
        onCategorySelected.getClass();
        onAction.getClass();
        onNavigateToDownload.getClass();
        onNavigateToGiftBox.getClass();
        onNavigateToPurchaseHistory.getClass();
        onBookClick.getClass();
        onWebUrlClick.getClass();
        content.getClass();
        onBackPressed.getClass();
        onClickGiftButton.getClass();
        onClickDetailButton.getClass();
        onConfirmGiftCodeClick.getClass();
        onTapPurchaseButton.getClass();
        onClickDetailPurchaseButton.getClass();
        onClickDetailMenuButton.getClass();
        onClickGiftBookAttachedOpenButton.getClass();
        // Opens the restart group keyed 1325987348. composer.r() below closes it whether the body
        // runs or is skipped.
        composer.Z(1325987348);
        // Compose change flags for the parameters
        int $dirty = $changed | (composer.h(viewState) ? 4 : 2) | (composer.h(onDismiss) ? 256 : 128) | (composer.h(onCategorySelected) ? 2048 : 1024) | (composer.h(onAction) ? 16384 : 8192) | (composer.h(onNavigateToDownload) ? 131072 : 65536) | (composer.h(onNavigateToGiftBox) ? 1048576 : 524288) | (composer.h(onNavigateToPurchaseHistory) ? 8388608 : 4194304) | (composer.h(onBookClick) ? 67108864 : 33554432) | (composer.h(onWebUrlClick) ? 536870912 : 268435456);
        int $dirty1;
        // For the second group, a slot is filled only when the caller left it clear. For example,
        // (6 & $changed1) == 0 leaves content's state unknown, so composer.h chooses between 4 and
        // 2.
        if ((6 & $changed1) == 0) {
            $dirty1 = $changed1 | (composer.h(content) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if ((48 & $changed1) == 0) {
            $dirty1 |= composer.h(onBackPressed) ? 32 : 16;
        }
        if ((384 & $changed1) == 0) {
            $dirty1 |= composer.h(onClickGiftButton) ? 256 : 128;
        }
        if ((3072 & $changed1) == 0) {
            $dirty1 |= composer.h(onClickDetailButton) ? 2048 : 1024;
        }
        if ((24576 & $changed1) == 0) {
            $dirty1 |= composer.h(onConfirmGiftCodeClick) ? 16384 : 8192;
        }
        if ((196608 & $changed1) == 0) {
            $dirty1 |= composer.h(onTapPurchaseButton) ? 131072 : 65536;
        }
        if ((1572864 & $changed1) == 0) {
            $dirty1 |= composer.h(onClickDetailPurchaseButton) ? 1048576 : 524288;
        }
        if ((12582912 & $changed1) == 0) {
            $dirty1 |= composer.h(onClickDetailMenuButton) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed1) == 0) {
            $dirty1 |= composer.h(onClickDetailMenuOfferButton) ? 67108864 : 33554432;
        }
        if ((805306368 & $changed1) == 0) {
            $dirty1 |= composer.h(onClickGiftAttachedBook) ? 536870912 : 268435456;
        }
        int $dirty2 = composer.h(onClickGiftBookAttachedOpenButton) ? 4 : 2;
        // Masking with 306783379 keeps bit 0 and the unchanged bit of every slot. Only the value
        // 306783378 in both masks, with ($dirty2 & 3) == 2, means every parameter reported
        // unchanged; any other result passes true to composer.O, and a false answer skips to
        // composer.R().
        if (composer.O($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 306783379) != 306783378 || ($dirty2 & 3) != 2)) {
            ih9 localContextKey = AndroidCompositionLocals_androidKt.b;
            zk1 activity = ComposeUtils.z((Context) composer.j(localContextKey));
            AppSharedViewModel appSharedViewModel;
            // When no activity is found from the context, no view model is fetched and
            // appSharedViewModel stays null for the effect below. Each branch opens and closes its
            // own group key.
            if (activity == null) {
                composer.X(1675811898);
                composer.p(false);
                appSharedViewModel = null;
            } else {
                composer.X(1675811899);
                rg4 extras = jlb.y(activity, composer);
                uq6 scope = activity.e();
                appSharedViewModel = (AppSharedViewModel) m76.F(vb8.a.b(AppSharedViewModel.class), activity, null, extras, scope, composer);
                composer.p(false);
            }
            final ym5 owner = an5.a(composer);
            // Each composer.L() result compared with tn1.a creates its value only on the first
            // pass and stores it with h0, so later passes reuse the same object.
            Object lifecycleScopeValue = composer.L();
            if (lifecycleScopeValue == tn1.a) {
                lifecycleScopeValue = u76.p(new yl0(owner, 1));
                composer.h0(lifecycleScopeValue);
            }
            final ng9 lifecycleScope = (ng9) lifecycleScopeValue;
            final Context localContext = (Context) composer.j(localContextKey);
            Object offsetValue = composer.L();
            if (offsetValue == tn1.a) {
                offsetValue = u76.p(new yl0(owner, 2));
                composer.h0(offsetValue);
            }
            // l66.o is applied with the bounds 0.0F and 57.0F to the remembered offset value
            // before om.a turns it into actualOffsetY.
            final ng9 actualOffsetY = om.a(l66.o(0.0F, 57.0F, ((Number) ((ng9) offsetValue).getValue()).floatValue()), null, composer, 384, 10);
            final zz9 navigator = c15.N(composer);
            final ProgressInfo baseProgressIndicatorFull = w46.k(composer);
            Object[] inputs = new Object[0];
            Object initializer = composer.L();
            if (initializer == tn1.a) {
                initializer = new e24(3);
                composer.h0(initializer);
            }
            final zr6 savedState = (zr6) y46.w(inputs, (u44) initializer, composer, 48);
            Object pressStateValue = composer.L();
            if (pressStateValue == tn1.a) {
                pressStateValue = new ShapeCornerState();
                composer.h0(pressStateValue);
            }
            final ShapeCornerState pressState = (ShapeCornerState) pressStateValue;
            // The scale target is 0.9F while pressState.e holds true and 1.0F otherwise, passed to
            // om.b with m66.R(500, 6, null).
            final ng9 scale = om.b(((Boolean) pressState.e.getValue()).booleanValue() ? 0.9F : 1.0F, m66.R(500, 6, null), composer, 48);
            Boolean pressed = pressState.a();
            boolean savedStateChanged = composer.f(savedState);
            Object pressEffect = composer.L();
            // The press effect is rebuilt whenever composer.f reports a different savedState. It
            // is registered through mj1.h with pressState.a() as its key.
            if (savedStateChanged || pressEffect == tn1.a) {
                pressEffect = new BookDetailLambda(pressState, savedState, null, 17);
                composer.h0(pressEffect);
            }
            mj1.h(composer, (k54) pressEffect, pressed);
            // q66.c receives the screen as several composable lambdas, each wrapped by y96.L with
            // a fixed key. The last one takes almost every callback plus the values remembered
            // above.
            q66.c(rz0.G(f89.c, baseProgressIndicatorFull.e, null), y96.L(1780503504, new ComposeLambda3(onConfirmGiftCodeClick, onDismiss, hazeState, baseProgressIndicatorFull, lifecycleScope), composer), y96.L(1026479215, new uk(viewState, onBackPressed, onClickGiftButton, 14), composer), null, y96.L(-481569363, new ScreenComposableLambda(viewState, onClickDetailButton, onConfirmGiftCodeClick, actualOffsetY, 12), composer), 0, 0L, 0L, null, y96.L(-2089071131, new wi4(hazeState, owner, onNavigateToPurchaseHistory, viewState, onAction, onTapPurchaseButton, onClickDetailPurchaseButton, onClickDetailMenuButton, onClickDetailMenuOfferButton, onClickGiftBookAttachedOpenButton, onConfirmGiftCodeClick, onDismiss, scale, onCategorySelected, onNavigateToDownload, onNavigateToGiftBox, onWebUrlClick, onBookClick, content, onClickGiftAttachedBook, navigator, localContext, lifecycleScope, pressState), composer), composer, 805331376, 488);
            // The lifecycle effect is rebuilt when the view model or the owner changes, and it is
            // registered through mj1.h with dea.a as its key.
            boolean invalid = composer.h(appSharedViewModel) | composer.f(owner);
            Object lifecycleEffect = composer.L();
            if (invalid || lifecycleEffect == tn1.a) {
                lifecycleEffect = new BookDetailLambda(appSharedViewModel, owner, null, 18);
                composer.h0(lifecycleEffect);
            }
            mj1.h(composer, (k54) lifecycleEffect, dea.a);
            c15.p(navigator, null, 0.0F, 0.0F, null, composer, 0, 30);
        } else {
            // Skips the body, so the output of the previous pass stays in place.
            composer.R();
        }
        k88 endRestartGroup = composer.r();
        // When composer.r() returns a scope, its d field receives an xi4 holding every argument
        // and both caller masks, so a later restart calls this function again with the same
        // values.
        if (endRestartGroup != null) {
            endRestartGroup.d = new xi4(viewState, hazeState, onDismiss, onCategorySelected, onAction, onNavigateToDownload, onNavigateToGiftBox, onNavigateToPurchaseHistory, onBookClick, onWebUrlClick, content, onBackPressed, onClickGiftButton, onClickDetailButton, onConfirmGiftCodeClick, onTapPurchaseButton, onClickDetailPurchaseButton, onClickDetailMenuButton, onClickDetailMenuOfferButton, onClickGiftAttachedBook, onClickGiftBookAttachedOpenButton, $changed, $changed1);
        }
    }

    /**
     * Index 0 or below always gives false. For example, index 2 checks list entry 1, and a null
     * entry or a null segment type also gives false.
     */
    public static final boolean isBookOrGiftBefore(int index, List list) {
        if (index > 0) {
            Segment prev = (Segment) ig1.w0(index - 1, list);
            SegmentType prevType = prev != null ? prev.getSegmentType() : null;
            if ((prevType instanceof SegmentType.BookSegment) || (prevType instanceof SegmentType.GiftSegment)) {
                return true;
            }
        }
        return false;
    }
}
