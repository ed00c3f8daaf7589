/*
 * Menu item click listener that sends the PendingIntent of a RemoteAction and returns true to mark
 * the click handled. From API level 34 the send goes through Api34Helper, and earlier versions
 * call send directly.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction remoteAction;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.remoteAction = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.remoteAction.getActionIntent();
            if (Build.VERSION.SDK_INT >= 34) {
                Api34Helper.send(actionIntent);
            } else {
                actionIntent.send();
            }
            return true;
        } catch (Throwable th) {
            // A failed send, such as PendingIntent.CanceledException, escapes unchanged even
            // though it is checked and undeclared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
