/*
 * Provides an annotation's value arguments as a map, held in a LazyValue built from the resolution
 * context's storage and a SwitchSupplier bound to this object.
 */
package unnamed;

import java.util.Map;

public final class AnnotationArguments extends AnnotationDescriptorBase {
   public static final ScopeProvider[] PROPERTIES;
   public final LazyValue allValueArguments;

   static {
      // PROPERTIES holds the reflected allValueArguments property, which is passed along whenever
      // the stored value is read.
      ReflectedPropertyRef propertyRef = new ReflectedPropertyRef(
              AnnotationArguments.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0
      );
      PROPERTIES = new ScopeProvider[]{PropertyReflection.factory.property(propertyRef)};
   }

   public AnnotationArguments(AnnotationSource annotation, ResolutionContext outerContext) {
      super(outerContext, annotation, AnnotationNames.DEFAULT);
      // outerContext.components must be a ResolverComponents, or this cast fails during
      // construction.
      LazyStorage storage = ((ResolverComponents)outerContext.components).storage;
      SwitchSupplier supplier = new SwitchSupplier(13, this);
      this.allValueArguments = new LazyValue(storage, supplier);
   }

   @Override
   public final Map getAllValueArguments() {
      return (Map)Result3.getValue(this.allValueArguments, PROPERTIES[0]);
   }
}
