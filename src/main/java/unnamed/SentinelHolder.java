/*
 * Shared ValueHolder3 instance, sentinel, wrapping its own fresh Object.
 */
package unnamed;

public final class SentinelHolder extends ValueHolder3 {
   public static final SentinelHolder sentinel = new SentinelHolder(new Object());

   public SentinelHolder(Object value) {
      super(value);
   }
}
