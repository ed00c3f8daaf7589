/*
 * Reacts to the death of a remote binder by posting a task onto the session of the owning
 * connection.
 */
package unnamed;

import android.os.IBinder;

import java.util.Objects;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final SessionConnection owner;

    public BinderDeathHandler(SessionConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        SessionImplBase mediaSessionCore = this.owner.session;
        // Fails fast with NullPointerException if the connection has no session when the binder
        // dies.
        Objects.requireNonNull(mediaSessionCore);
        mediaSessionCore.postTask(new IndexedTask(6, mediaSessionCore));
    }
}
