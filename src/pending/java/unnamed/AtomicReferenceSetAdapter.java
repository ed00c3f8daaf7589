/*
 * Stores each emitted value into a held AtomicReference, and bases equality and hashing on a
 * function reference to that reference's set method.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceSetAdapter implements FlowCollector3, Provider {
   public final AtomicReference reference;

   public AtomicReferenceSetAdapter(AtomicReference reference) {
      this.reference = reference;
   }

   @Override
   public final FunctionRef provide() {
      return new BoundMethodRef(2, 4, AtomicReference.class, this.reference, "set", "set(Ljava/lang/Object;)V");
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FlowCollector3 && other instanceof Provider) {
         // Two instances are equal when the function references from provide() are equal; any
         // other type, including null, gives false.
         return this.provide().equals(((Provider) other).provide());
      }
      return false;
   }

   @Override
   public final Object emit(Object value, ResumeHandle continuation) {
      // A value that is not a SettingsSnapshot throws ClassCastException here, before the
      // reference is touched.
      SettingsSnapshot snapshot = (SettingsSnapshot) value;
      this.reference.set(snapshot);
      return UnitValue.INSTANCE;
   }

   @Override
   public final int hashCode() {
      return this.provide().hashCode();
   }
}
