/*
 * When the dropdown is dismissed, sets owner.m to true, stores SystemClock.uptimeMillis() in
 * owner.o and then calls owner.s(false).
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
	public final rx2 owner;

	public DropdownDismissListener(rx2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onDismiss() {
		rx2 delegate = this.owner;
		delegate.m = true;
		delegate.o = SystemClock.uptimeMillis();
		delegate.s(false);
	}
}
