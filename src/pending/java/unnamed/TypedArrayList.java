/*
 * Mutable list holder whose getType returns one shared KClassHolder for this class, built once
 * from the reflection factory.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedArrayList implements TypedElement {
   public static final KClassHolder TYPE = new KClassHolder(ReflectionSupport.factory.getKClass(TypedArrayList.class));
   public final ArrayList items = new ArrayList();

   @Override
   public final KClassHolder getType() {
      return TYPE;
   }
}
