/*
 * Builds two composable lambdas that share one block and content. Index 0 runs the block when it
 * is present and then the content. Any other index wraps a new index-0 instance through y96.L and
 * hands it to xb.b. Both paths call composer.R() instead when composer.O returns false.
 */
package unnamed;

public final class ComposableBlock2 implements k54 {
   public final int index;
   public final k54 block;
   public final nl1 content;

   public ComposableBlock2(k54 block, nl1 content, int index) {
      this.index = index;
      this.block = block;
      this.content = content;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch (this.index) {

         case 0:
            {
            bo1 composer = (bo1) o1;
            int intValue = ((Number) o2).intValue();
            Integer i = 0;
            if (composer.O((intValue & 1), (intValue & 3) != 2)) {
            // X gets a different key depending on whether block is null, and p(false) follows in
            // either case.
            if (this.block == null) {
            composer.X(-1102039173);
            } else {
            composer.X(795734342);
            this.block.invoke(composer, i);
            }
            composer.p(false);
            this.content.invoke(composer, i);
            } else {
            composer.R();
            }
            return dea.a;
            }

         default:
            {
            bo1 composer = (bo1) o1;
            int intValue = ((Number) o2).intValue();
            if (composer.O(intValue & 1, (intValue & 3) != 2)) {
               ob7 local = xb.a;
               // The wrapper is built with index 0, so when it runs it takes the first case.
               xb.b(y96.L(-459506658, new ComposableBlock2(this.block, this.content, 0), composer), composer, 438);
            } else {
               composer.R();
            }
            return dea.a;
            }
      }
   }
}
