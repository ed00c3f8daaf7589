/*
 * Session implementation whose only change is the factory hook: createMediaSession builds the
 * platform MediaSession through MediaSessionFactory from the given context, tag and extras Bundle.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionCreator extends MediaSessionImplBase {
   @Override
   public final MediaSession createMediaSession(Context var1, String var2, Bundle var3) {
      return MediaSessionFactory.newMediaSession(var1, var2, var3);
   }

   public MediaSessionCreator(Context context, String tag, Bundle bundle) {
      super(context, tag, bundle);
   }
}
