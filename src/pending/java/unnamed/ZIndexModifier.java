/*
 * Layout modifier node that measures its child with the given constraints and reports the same
 * width and height. Placement is deferred to a lambda holding the placeable and this node. zIndex
 * is mutable and appears in toString.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNode implements MeasuringNode {
   public float zIndex;

   @Override
   public final SizedResource measure(MeasureHost host, MeasurableItem measurable, long constraints) {
      GridPaddings placeable = measurable.measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      // The lambda captures this node rather than the current zIndex value.
      IndexedLambda placement = new IndexedLambda(14, placeable, this);
      return host.layout(width, height, EmptyMapHolder.INSTANCE, placement);
   }

   @Override
   public final String toString() {
      return "ZIndexModifier(zIndex=" + this.zIndex + ')';
   }
}
