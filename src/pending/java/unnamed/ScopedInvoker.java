/*
 * Callback that resolves an AnnotationOwner through its ScopeOwner, looking it up in the owner's
 * scope as primary or secondary depending on mode.
 */
package unnamed;

public final class ScopedInvoker implements Callback1 {
   public final int mode;
   public final ScopeOwner owner;

   public ScopedInvoker(ScopeOwner owner1, int mode1) {
      this.mode = mode1;
      this.owner = owner1;
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      LookupSource location = LookupSource.FOR_NON_TRACKED_SCOPE;
      ScopeOwner owner = this.owner;
      // Mode 0 uses findPrimary and any other mode uses findSecondary; both pass the non-tracked
      // lookup location, and the argument must be an AnnotationOwner.
      switch (mode) {
         case 0:
            AnnotationOwner annotationOwner = (AnnotationOwner)arg;
            return owner.resolve(
                    annotationOwner, owner.scope().findPrimary(annotationOwner, location)
            );
         default:
            AnnotationOwner annotationOwner2 = (AnnotationOwner)arg;
            return owner.resolve(
                    annotationOwner2, owner.scope().findSecondary(annotationOwner2, location)
            );
      }
   }
}
