/*
 * Value provider that wraps each value in a ProvidedEntry, with the third argument true exactly
 * when the value is null.
 */
package unnamed;

public final class NullableValueSource extends ValueProvider {
   @Override
   public final ProvidedEntry create(Object var1) {
      boolean var2;
      if (var1 == null) {
         var2 = true;
      } else {
         var2 = false;
      }

      return new ProvidedEntry(this, var1, var2, null, false);
   }

   public NullableValueSource(NoArgFunction var1) {
      super(var1);
   }
}
