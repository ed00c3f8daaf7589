/*
 * Records a failed result: an optional image, the request that produced it, and the throwable. The
 * image and request are exposed as store and config through DependencyBundle, and equality, hash
 * and text cover all three fields.
 */
package unnamed;

public final class ErrorResult implements DependencyBundle {
   public final ResultImage image;
   public final ResourceContext request;
   public final Throwable throwable;

   public ErrorResult(ResultImage image, ResourceContext request, Throwable throwable) {
      this.image = image;
      this.request = request;
      this.throwable = throwable;
   }

   @Override
   public final ResultImage getStore() {
      return this.image;
   }

   @Override
   public final ResourceContext getConfig() {
      return this.request;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof ErrorResult) {
            ErrorResult result = (ErrorResult)other;
            // image and request compare null-safely, but throwable uses its own equals, so a null
            // throwable throws; Throwable itself does not override equals, so two results usually
            // match only when they share the same exception object.
            if (Intrinsics.areEqual(this.image, result.image)
               && Intrinsics.areEqual(this.request, result.request)
               && this.throwable.equals(result.throwable)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int imageHash;
      ResultImage image = this.image;
      // Only image is treated as nullable here, so request and throwable must be non-null. E.g. a
      // null image with request hash r and throwable hash t gives (0*31 + r)*31 + t = 31r + t.
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      return (imageHash * 31 + this.request.hashCode()) * 31 + this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      ResultImage image = this.image;
      ResourceContext request = this.request;
      Throwable throwable = this.throwable;
      StringBuilder builder = new StringBuilder("ErrorResult(image=");
      builder.append(image);
      builder.append(", request=");
      builder.append(request);
      builder.append(", throwable=");
      builder.append(throwable);
      builder.append(")");
      return builder.toString();
   }
}
