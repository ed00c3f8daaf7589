/*
 * Response body read from the second stream of an entry bundle, which is wrapped in a guard tied
 * to this body and then buffered. Length and media type come from the header strings given at
 * construction and are parsed again on each call.
 */
package unnamed;

public final class HttpResponseBody extends BaseMediaItem {
   public final EntryBundle source;
   public final String contentTypeHeader;
   public final String contentLengthHeader;
   public final SourceBuffer bodySource;

   public HttpResponseBody(EntryBundle source, String contentTypeHeader, String contentLengthHeader) {
      this.source = source;
      this.contentTypeHeader = contentTypeHeader;
      this.contentLengthHeader = contentLengthHeader;
      // Index 1 of sources must exist and hold a RawInput, otherwise construction throws.
      RawInput input = (RawInput) source.sources.get(1);
      GuardedSource guarded = new GuardedSource(input, this);
      this.bodySource = new SourceBuffer(guarded);
   }

   @Override
   public final BufferedInput source() {
      return this.bodySource;
   }

   @Override
   public final long contentLength() {
      long length = -1L;
      String header = this.contentLengthHeader;
      if (header != null) {
         byte[] empty = ByteConstants.EMPTY_BYTES;
         try {
            // A missing or unparsable header leaves -1: "512" gives 512, "abc" gives -1.
            length = Long.parseLong(header);
         } catch (NumberFormatException e) {
         }
      }
      return length;
   }

   @Override
   public final MediaSource contentType() {
      String header = this.contentTypeHeader;
      if (header != null) {
         HostPattern companion = MediaSource.COMPANION;
         try {
            // Returns null both when the header is absent and when parsing rejects it with
            // IllegalArgumentException.
            return MediaTypeParser.parse(header);
         } catch (IllegalArgumentException e) {
            return null;
         }
      }
      return null;
   }
}
