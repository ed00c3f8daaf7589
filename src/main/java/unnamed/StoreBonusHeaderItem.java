/*
 * List row for the store's bonus section header that holds only its title text; bind pushes the
 * title into the row's binding, and equality and hashing go by that title.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import jp.co.dorlatia.mechacomic.android.R;

public final class StoreBonusHeaderItem extends ListItemBase {

	public final String bonusHeaderTitle;

	public StoreBonusHeaderItem(String bonusHeaderTitle) {
		super(R.layout.item_store_bonus_header);

		this.bonusHeaderTitle = bonusHeaderTitle;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof StoreBonusHeaderItem)) {
			return false;
		}
		else {
			return java.util.Objects.equals(bonusHeaderTitle, ((StoreBonusHeaderItem) other).bonusHeaderTitle);
		}
	}

	@Override
	public final int hashCode() {
		// Needs a non-null title.
		return bonusHeaderTitle.hashCode();
	}

	@Override
	public final String toString() {
		return "StoreBonusHeaderItem(bonusHeaderTitle=" + bonusHeaderTitle + ")";
	}

	@Override
	public final void bind(ViewBinding binding, int variableId) {
		StoreBonusHeaderBinding binding2 = (StoreBonusHeaderBinding) binding;

		// A variable id of -1 leaves the binding untouched.
		if (variableId == -1) {
			return;
		}

		binding2.bonusHeaderTitle = bonusHeaderTitle;
		// Setting bit 1 under the binding's own lock flags the title for the executeBindings call
		// that follows.
		synchronized (binding2) {
			binding2.dirtyFlags |= 1L;
		}

		binding2.executeBindings();

	}

	@Override
	public final int getLayoutId() {
		return R.layout.item_store_bonus_header;
	}
}
