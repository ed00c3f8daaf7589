/*
 * Read-only list backed by an Object array in which only the first length slots count; EMPTY is a
 * shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableListBase {
   public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   /**
    * length may be smaller than elements.length; slots past it are ignored by every method here.
    */
   public ImmutableObjectArray(int length, Object[] elements) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int getOffset() {
      return 0;
   }

   @Override
   public final int internalLength() {
      return this.length;
   }

   @Override
   public final int copyInto(Object[] target) {
      Object[] elements = this.elements;
      int length = this.length;
      // target must hold at least length slots from index 0; the return value is the number of
      // elements copied.
      System.arraycopy(elements, 0, target, 0, length);
      return length;
   }

   @Override
   public final Object get(int index) {
      // Indices at or beyond length are rejected even when the array is longer, and a null slot
      // throws instead of returning null.
      ImuUtils.checkElementIndex(index, this.length);
      Object element = this.elements[index];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
