/*
 * Item provider for a lazy list. The item count and each index's type come from source. Keys come
 * from keyIndexMap, with source as the fallback. Content draws an item through
 * CommonUtils2.wrapItem using state's item list.
 */
package unnamed;

public final class LazyItemProvider implements ItemProvider {
	public final SessionHolder state;
	public final ItemContentSource source;
	public final KeyIndexMap keyIndexMap;

	public LazyItemProvider(final SessionHolder state, final ItemContentSource source, final KeyIndexMap keyIndexMap) {
		this.state = state;
		this.source = source;
		this.keyIndexMap = keyIndexMap;
	}

	@Override
	public final int getItemCount() {
		return source.intervals().size;
	}

	/**
	 * Builds a mask from changed plus whether index (4, else 2), item (32, else 16) and this (256,
	 * else 128) changed. When composer.O returns false, the item is skipped with R. When r returns
	 * a scope, a RestartLambda holding the same arguments is set on it.
	 */
	@Override
	public final void Content(final int index, final Object item, final bo1 composer, final int changed) {
		composer.Z(1493551140);
		final int dirty = (composer.d(index) ? 4 : 2) | changed | (composer.h(item) ? 32 : 16) | (composer.f(this) ? 256 : 128);

		if (composer.O(dirty & 1, (dirty & 147) != 146)) {
			CommonUtils2.wrapItem(item, index, state.itemList, y96.L(726189336, new ItemContentLambda(this, index, 3), composer), composer, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
		} else {
			composer.R();
		}
		final ScopeHandle scope = composer.r();
		if (scope != null) {
			scope.block = new RestartLambda(index, changed, 10, this, item);
		}
	}

	/**
	 * A null from keyIndexMap sends the lookup to source.keyAt for the same index.
	 */
	@Override
	public final Object getKey(final int index) {
		final Object key = this.keyIndexMap.keyAt(index);
		if (key == null) {
			return this.source.keyAt(index);
		}
		return key;
	}

	@Override
	public final Object getType(final int index) {
		return this.source.typeAt(index);
	}

	@Override
	public final int getIndex(final Object key) {
		return this.keyIndexMap.indexOf(key);
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof LazyItemProvider)) return false;
		final ItemContentSource source = ((LazyItemProvider) other).source;

		if (!c15.s(this.source, source)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.source.hashCode();
	}
}
