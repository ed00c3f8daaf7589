/*
 * Renderer contract offering width measuring, an active flag and render; isEnabled and
 * isInteractive default to true.
 */
package unnamed;

public interface ContentRenderer {
   public float measureWidth(float value);

   public boolean isActive();

   public default boolean isEnabled() {
      return true;
   }

   public default boolean isInteractive() {
      return true;
   }

   public Object render(fs6 source, k54 block, nx1 continuation);
}
