/*
 * Builds four nl1 instances once, at class load, and keeps only the first and the last in static
 * fields.
 */
package unnamed;

public abstract class ConstantSpecs {
   public static final nl1 defaultSpec;
   public static final nl1 alternateSpec;

   static {
      defaultSpec = new nl1(r.C, false, 657782987);
      new nl1(rl1.b, false, -1270442071);
      new nl1(r.d, false, 575301698);
      alternateSpec = new nl1(rl1.c, false, -643931612);
   }
}
