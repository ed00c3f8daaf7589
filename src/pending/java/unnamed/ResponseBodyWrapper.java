/*
 * Wraps another zh8 so that reads go through an m78 over a new mf0, which takes this wrapper and
 * the delegate's P() source. P() returns that m78, while a(), b() and close() forward to the
 * delegate.
 */
package unnamed;

import java.io.IOException;

public final class ResponseBodyWrapper extends zh8 {
   public final zh8 delegate;
   public final m78 bufferedSource;
   public IOException exception;

   public ResponseBodyWrapper(zh8 delegate) {
      this.delegate = delegate;
      mf0 source = new mf0(this, delegate.P());
      this.bufferedSource = new m78(source);
   }

   @Override
   public final long a() {
      return this.delegate.a();
   }

   @Override
   public final cj6 b() {
      return this.delegate.b();
   }

   @Override
   public final iw0 P() {
      return this.bufferedSource;
   }

   /**
    * Closes the delegate directly, not through bufferedSource.
    */
   @Override
   public final void close() {
      this.delegate.close();
   }
}
