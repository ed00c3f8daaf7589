/*
 * Notification style for media playback. o0 puts a platform Notification.MediaStyle, tied to the
 * session's token, on the builder held by sy8, then attaches the session's extras bundle.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class MediaNotificationStyle extends q2 {
    public final cg6 session;
    public int[] compactViewActions;

    public MediaNotificationStyle(cg6 session) {
        super(5);
        this.session = session;
    }

    @Override // unnamed.q2
    public final void o0(sy8 builder) {
        Notification.Builder notificationBuilder = (Notification.Builder) builder.c;
        Notification.MediaStyle style = new Notification.MediaStyle();
        ug6 playerSession = this.session.a;
        // The platform style gets the token reached through the session's nested objects.
        // compactViewActions is optional, and when it is null the compact view keeps the platform
        // default.
        Notification.MediaStyle mediaSession = style.setMediaSession(((gg6) playerSession.h.l.a).c.b);
        int[] compactViewActions = this.compactViewActions;
        if (compactViewActions != null) {
            mediaSession.setShowActionsInCompactView(compactViewActions);
        }
        notificationBuilder.setStyle(mediaSession);
        Bundle bundle = new Bundle();
        // The session's bundle is nested under the key "androidx.media3.session" and merged into
        // the builder's existing extras instead of replacing them.
        bundle.putBundle("androidx.media3.session", playerSession.j.b());
        notificationBuilder.addExtras(bundle);
    }
}
