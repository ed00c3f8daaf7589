/*
 * Immutable UI state for a chapter confirmation dialog: the confirm type, the loading state, the
 * selected coupon discount, and whether the coupon selection dialog is shown. INITIAL is the
 * starting value, with no type, LoadingState.INITIALIZED, NoCouponDiscount.INSTANCE and the dialog
 * hidden. New states are built through copy, which can keep chosen fields from an existing state.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import java.util.Objects;

/*
 * チャプター確認ダイアログのUI状態
 */
public final class ChapterConfirmDialogUiState {
    public static final ChapterConfirmDialogUiState INITIAL = new ChapterConfirmDialogUiState(null, LoadingState.INITIALIZED, NoCouponDiscount.INSTANCE, false);

    /**
     * May be null, as in INITIAL; equals and hashCode both allow for that.
     */
    public final ChapterConfirmType type;

    public final LoadingState loadingState;

    /**
     * hashCode dereferences this field and loadingState without a null check, so both must be
     * non-null for hashing.
     */
    public final CouponDiscountSelection selectedCouponDiscountItem;

    public final boolean showCouponSelectionDialog;

    public ChapterConfirmDialogUiState(
            ChapterConfirmType type,
            LoadingState loadingState,
            CouponDiscountSelection selectedCouponDiscountItem,
            boolean showCouponSelectionDialog
    ) {
        this.type = type;
        this.loadingState = loadingState;
        this.selectedCouponDiscountItem = selectedCouponDiscountItem;
        this.showCouponSelectionDialog = showCouponSelectionDialog;
    }

    /**
     * cr is a bit mask in which each set bit replaces the matching argument with entity's value: 1
     * for type, 2 for loadingState, 4 for coupon, 8 for showCouponSelectionDialog. Clear bits keep
     * the argument that was passed in. For example, cr = 13 (1 + 4 + 8) keeps entity's type,
     * coupon and dialog flag and takes only the new loadingState.
     */
    public static ChapterConfirmDialogUiState copy(
            ChapterConfirmDialogUiState entity,
            ChapterConfirmType type,
            LoadingState loadingState,
            CouponDiscountSelection coupon,
            boolean showCouponSelectionDialog,
            int cr
    ) {
        if ((cr & 1) != 0) {
            type = entity.type;
        }

        if ((cr & 2) != 0) {
            loadingState = entity.loadingState;
        }

        if ((cr & 4) != 0) {
            coupon = entity.selectedCouponDiscountItem;
        }

        if ((cr & 8) != 0) {
            showCouponSelectionDialog = entity.showCouponSelectionDialog;
        }

        return new ChapterConfirmDialogUiState(type, loadingState, coupon, showCouponSelectionDialog);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChapterConfirmDialogUiState)) {
            return false;
        } else {
            ChapterConfirmDialogUiState selfServiceObj = (ChapterConfirmDialogUiState) other;
            if (!Objects.equals(this.type, selfServiceObj.type)) {
                return false;
            } else if (this.loadingState != selfServiceObj.loadingState) {
                return false;
            } else if (!Objects.equals(this.selectedCouponDiscountItem, selfServiceObj.selectedCouponDiscountItem)) {
                return false;
            }

            return this.showCouponSelectionDialog == selfServiceObj.showCouponSelectionDialog;
        }
    }

    @Override
    public final int hashCode() {
        // A null type contributes 0. For example, with type null, loading hash L, coupon hash C
        // and the flag false, the result is ((0 * 31 + L) * 31 + C) * 31 +
        // Boolean.hashCode(false).
        int typeCode = 0;
        ChapterConfirmType itemType = this.type;
        if (itemType != null) {
            typeCode = itemType.hashCode();
        }

        return Boolean.hashCode(this.showCouponSelectionDialog) + (this.selectedCouponDiscountItem.hashCode() + ((this.loadingState.hashCode() + (typeCode * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "ChapterConfirmDialogUiState(type=" + this.type + ", loadingState=" + this.loadingState + ", selectedCouponDiscountItem=" + this.selectedCouponDiscountItem + ", showCouponSelectionDialog=" + this.showCouponSelectionDialog + ')';
    }
}
