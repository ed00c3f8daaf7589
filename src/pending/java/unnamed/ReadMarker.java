/*
 * MarkerState holding a timestamp and an enabled flag, both fixed at construction.
 */
package unnamed;

public final class ReadMarker extends MarkerState {
   public final long timestamp;
   public final boolean enabled;

   public ReadMarker(long timestamp, boolean enabled) {
      this.timestamp = timestamp;
      this.enabled = enabled;
   }
}
