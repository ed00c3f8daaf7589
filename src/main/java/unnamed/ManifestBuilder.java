/*
 * Mutable holder whose public fields are filled in by other code; only streamId and the parameters
 * map are fixed at construction.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class ManifestBuilder {
   public ArrayList chunks;
   public ArrayList cues;
   public long durationUs;
   public String language;
   public Uri coverUri;
   public long firstSampleUs;
   public final String streamId;
   public String title;
   public long lastChunkUs;
   public String subtitle;
   public long lastEndUs;
   public boolean isLive;
   public long maxBufferUs;
   public long startTimeUs;
   public ArrayList segments;
   public Uri sourceUri;
   public long minBufferUs;
   public long lastSampleUs;
   public Boolean isSeekable;
   public final HashMap parameters;

   public ManifestBuilder(String var1) {
      this.streamId = var1;
      this.parameters = new HashMap();
      // Every long field starts at -9223372036854775807, one above Long.MIN_VALUE, rather than at
      // 0, so a check against zero cannot tell whether a field was assigned; the three lists start
      // empty and isSeekable stays null until set.
      this.startTimeUs = -9223372036854775807L;
      this.durationUs = -9223372036854775807L;
      this.minBufferUs = -9223372036854775807L;
      this.maxBufferUs = -9223372036854775807L;
      this.chunks = new ArrayList();
      this.lastChunkUs = -9223372036854775807L;
      this.lastEndUs = -9223372036854775807L;
      this.segments = new ArrayList();
      this.cues = new ArrayList();
      this.firstSampleUs = -9223372036854775807L;
      this.lastSampleUs = -9223372036854775807L;
   }
}
