/*
 * Immutable pair holding a PairKey and an untyped value.
 */
package unnamed;

public final class KeyValuePair2 {
   public final PairKey key;
   public final Object value;

   public KeyValuePair2(PairKey key, Object value) {
      this.key = key;
      this.value = value;
   }
}
