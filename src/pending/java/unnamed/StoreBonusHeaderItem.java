package unnamed;

public final class StoreBonusHeaderItem extends ListItemBase {

	public final String bonusHeaderTitle;

	public StoreBonusHeaderItem(String bonusHeaderTitle) {
		super(R.layout.store_bonus_header);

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
			return ValueUtils.areEqual(bonusHeaderTitle, ((StoreBonusHeaderItem) other).bonusHeaderTitle);
		}
	}

	@Override
	public final int hashCode() {
		return bonusHeaderTitle.hashCode();
	}

	@Override
	public final String toString() {
		return TextJoiner.concat3("StoreBonusHeaderItem(bonusHeaderTitle=", bonusHeaderTitle, ")");
	}

	@Override
	public final void bind(DataBindingBase binding, int variableId) {
		StoreBonusHeaderBinding binding2 = (StoreBonusHeaderBinding) binding;

		if (variableId == -1) {
			return;
		}

		binding2.bonusHeaderTitle = bonusHeaderTitle;
		synchronized (binding2) {
			binding2.dirtyFlags |= 1L;
		}

		binding2.invalidateAll();
		binding2.requestRebind();
		binding2.executePendingBindings();

	}

	@Override
	public final int getLayoutId() {
		return R.layout.store_bonus_header;
	}
}
