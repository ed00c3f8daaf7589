/*
 * Adds no behaviour and only forwards a key and a parts array to ObjectInfoGroup.
 */
package unnamed;

public final class ObjectInfoPair extends ObjectInfoGroup {
   public ObjectInfoPair(ObjectInfoKey key, ObjectInfoPart[] parts) {
      super(key, parts);
   }
}
