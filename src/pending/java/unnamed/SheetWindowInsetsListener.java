/*
 * Fixes a light flag once from the sheet's colour. On each sheet callback it then either pads the
 * sheet's top by its overlap with insetsProvider.d() and applies that flag, or clears the padding
 * and applies the window's flag. Window flags are applied only after setWindow has run; before
 * that only the padding changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet callback that applies window insets to a bottom sheet so its background goes
 * behind the status bar, but its content does not. It also sets the status bar appearance
 * depending on the sheet's color.
 */
public final class SheetWindowInsetsListener extends yp0 {

    public Window window;
    public boolean fallbackLightAppearance;
    public final nxa insetsProvider;
    /**
     * null when no background colour was found, in which case the window value read in setWindow
     * stands in.
     */
    public final Boolean lightAppearance;

    public SheetWindowInsetsListener(View bottomSheet, nxa insetsProvider) {
        this.insetsProvider = insetsProvider;
        Boolean lightAppearance = null;
        // The tint of the behavior's shape drawable takes priority, and the view's own background
        // tint list is consulted only when that drawable is null.
        b66 bottomSheetShapeDrawable = BottomSheetBehavior.A(bottomSheet).i;
        ColorStateList backgroundTint = null;
        if (bottomSheetShapeDrawable != null) {
            backgroundTint = bottomSheetShapeDrawable.b.d;
        } else {
            backgroundTint = bottomSheet.getBackgroundTintList();
        }
        if (backgroundTint != null) {
            lightAppearance = w56.m(backgroundTint.getDefaultColor());
        } else {
            // As a last resort a colour list is derived from the background drawable, and if that
            // yields nothing, lightAppearance stays null.
            ColorStateList colorStateList = AccessibilityUtils.o(bottomSheet.getBackground());
            Integer backgroundColor = null;
            if (colorStateList != null) {
                backgroundColor = colorStateList.getDefaultColor();
            }
            if (backgroundColor != null) {
                lightAppearance = w56.m(backgroundColor);
            }
        }
        this.lightAppearance = lightAppearance;
    }

    /**
     * Sets current window.
     */
    public final void setWindow(Window window) {
        // Setting the same window again does nothing, and setting null keeps the previously read
        // fallback value.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View view = window.getDecorView();
                ApiResponseMapper keyboardController = new ApiResponseMapper(view);
                int sdk = Build.VERSION.SDK_INT;
                // The controller class is chosen by SDK level (35 and up, 30 to 34, or older) and
                // is used here only to read n() once.
                this.fallbackLightAppearance = (sdk >= 35 ? new rxa(window, keyboardController)
                        : sdk >= 30 ? new pxa(window, keyboardController)
                        : new oxa(window, keyboardController)).n();
            }
        }
    }

    @Override
    public final void c(View bottomSheet, int newState) {
        updatePaddingForInsets(bottomSheet);
    }

    @Override
    public final void a(View sheet) {
        updatePaddingForInsets(sheet);
    }

    @Override
    public final void b(View sheet) {
        updatePaddingForInsets(sheet);
    }

    public final void updatePaddingForInsets(View view) {
        // If d() is 80 and the sheet's top is 30, the top padding becomes 50. A top of 80 or more
        // goes to the branch below.
        if (view.getTop() < insetsProvider.d()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.lightAppearance;
                boolean onLightBackground = bool == null ? this.fallbackLightAppearance : bool.booleanValue();
                View v = window.getDecorView();
                ApiResponseMapper keyboardController = new ApiResponseMapper(v);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new rxa(window, keyboardController)
                        : sdk >= 30 ? new pxa(window, keyboardController)
                        : new oxa(window, keyboardController)).C(onLightBackground);
            }
            view.setPadding(view.getPaddingLeft(), insetsProvider.d() - view.getTop(), view.getPaddingRight(),
                    view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            Window window = this.window;
            if (window != null) {
                // The sheet colour is ignored here, and only the window's own value is applied.
                boolean onLightBackground = this.fallbackLightAppearance;
                View v = window.getDecorView();
                ApiResponseMapper keyboardController = new ApiResponseMapper(v);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new rxa(window, keyboardController)
                        : sdk >= 30 ? new pxa(window, keyboardController)
                        : new oxa(window, keyboardController)).C(onLightBackground);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

}
