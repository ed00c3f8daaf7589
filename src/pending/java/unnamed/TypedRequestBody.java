/*
 * Request body wrapper that keeps the delegate's length and written bytes but reports its own
 * media type.
 */
package unnamed;

import java.io.IOException;

public final class TypedRequestBody extends BaseRequestBody {
   public final BaseRequestBody delegate;
   public final ContentMediaType mediaType;

   public TypedRequestBody(BaseRequestBody var1, ContentMediaType var2) {
      this.delegate = var1;
      this.mediaType = var2;
   }

   @Override
   public final long contentLength() throws IOException {
      return this.delegate.contentLength();
   }

   @Override
   public final ContentMediaType contentType() {
      // The stored mediaType is returned as given, whatever the delegate's own content type is.
      return this.mediaType;
   }

   @Override
   public final void writeTo(DataSink var1) throws IOException {
      this.delegate.writeTo(var1);
   }
}
