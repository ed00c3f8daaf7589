/*
 * Supplies one shared FunctionType constant, FUNCTION, named "Function" with owner vf9.k.
 */
package unnamed;

public final class FunctionType extends s64 {
   public static final FunctionType FUNCTION = new FunctionType(vf9.k, "Function");

   public FunctionType(py3 owner, String name) {
      super(owner, name);
   }
}
