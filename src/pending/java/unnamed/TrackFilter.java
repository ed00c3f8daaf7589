/*
 * Filters a list of fragment entries by class id. isEmpty and collect test each entry's key with
 * c15.s: isEmpty reports whether no entry matches, and collect appends matches to a caller's list.
 * childrenOf maps entries through SharedFunctions.TO_KEY and keeps what KeyPredicate accepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TrackFilter implements FragmentLookup {
	public final ArrayList items;

	public TrackFilter(ArrayList items) {
		this.items = items;
	}

	@Override
	public final boolean isEmpty(py3 classId) {
		// Fails with a NullPointerException on a null classId before any entry is examined.
		classId.getClass();
		ArrayList items = this.items;
		// An empty list returns true without iterating; otherwise the first match returns false.
		if (!items.isEmpty()) {
			Iterator iterator = items.iterator();
			while (iterator.hasNext()) {
				if (c15.s(((FragmentEntryImpl) (FragmentEntry) iterator.next()).key, classId)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public final void collect(py3 classId, ArrayList list) {
		classId.getClass();
		Iterator iterator = items.iterator();
		while (iterator.hasNext()) {
			Object element;
			Object elementCopy = element = iterator.next();
			// Matches are appended in list order, and list is not cleared first, so earlier
			// contents stay.
			if (c15.s(((FragmentEntryImpl) (FragmentEntry) element).key, classId)) {
				list.add(elementCopy);
			}
		}
	}

	@Override
	public final Collection childrenOf(py3 classId, w44 block) {
		classId.getClass();
		IterableWrapper wrapper = new IterableWrapper(1, items);
		SharedFunctions mapper = SharedFunctions.TO_KEY;
		MappedSequence mapped = new MappedSequence(wrapper, mapper);
		KeyPredicate predicate = new KeyPredicate(classId, 1);
		// The filtered sequence is collected into a new list, so later changes to items do not
		// affect the result.
		return SequenceUtils.toList(new FilteredSequence(mapped, true, predicate));
	}
}
