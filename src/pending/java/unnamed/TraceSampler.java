/*
 * Sets up sampling state: two independent random buckets in [0.0, 1.0), one named for fragments,
 * and a pq1 from pq1.e(). It also builds two n68 loggers labelled "Trace" and "Network" that share
 * one if1 timer, the given delegate and that configuration. Both buckets are checked before any
 * final field is assigned, and b96.q(context) is called last.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class TraceSampler {
   public final double sampleBucket;
   public final double fragmentSampleBucket;
   public final pq1 configuration;
   public n68 traceLogger;
   public n68 networkLogger;

   public TraceSampler(Context context, fe2 delegate) {
      if1 timer = new if1(0);
      double sampleBucket = (new Random()).nextDouble();
      double fragmentSampleBucket = (new Random()).nextDouble();
      pq1 configuration = pq1.e();
      this.traceLogger = null;
      this.networkLogger = null;
      // An out-of-range bucket goes to g10.i with its message and then to throw null, so no
      // sampler is built.
      if (!(0.0D <= sampleBucket && sampleBucket < 1.0D)) {
         g10.i("Sampling bucket ID should be in range [0.0, 1.0).");
         throw null;
      }

      if (!(0.0D <= fragmentSampleBucket && fragmentSampleBucket < 1.0D)) {
         g10.i("Fragment sampling bucket ID should be in range [0.0, 1.0).");
         throw null;
      }

      this.sampleBucket = sampleBucket;
      this.fragmentSampleBucket = fragmentSampleBucket;
      this.configuration = configuration;
      this.traceLogger = new n68(delegate, timer, this.configuration, "Trace");
      this.networkLogger = new n68(delegate, timer, this.configuration, "Network");
      b96.q(context);
   }

   /**
    * True only for a non-empty list whose first entry has v() above 0 and u() equal to 2. An empty
    * list returns false without calling get.
    */
   public static boolean hasMatchingFirstEntry(a05 entries) {
      boolean matches;
      if (entries.size() > 0 && ((mg7)entries.get(0)).v() > 0 && ((mg7)entries.get(0)).u() == 2) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
