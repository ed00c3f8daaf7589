/*
 * Immutable holder that pairs a key string with a value string; neither is null-checked.
 */
package unnamed;

public final class StringPair {
   public final String key;
   public final String value;

   public StringPair(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
