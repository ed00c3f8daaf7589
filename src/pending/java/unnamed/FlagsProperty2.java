/*
 * Gives a property reference to the int flags field of MetadataFlagsHolder, with one shared
 * instance. get boxes the int, and set accepts any Number and stores its intValue.
 */
package unnamed;

public final class FlagsProperty2 extends PropertyAccessor {
   public static final FlagsProperty2 flagsReference = new FlagsProperty2(MetadataFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

   @Override
   public Object get(Object receiver) {
      return ((MetadataFlagsHolder)receiver).flags;
   }

   @Override
   public void set(Object receiver, Object value) {
      ((MetadataFlagsHolder)receiver).flags = ((Number)value).intValue();
   }

   public FlagsProperty2(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
