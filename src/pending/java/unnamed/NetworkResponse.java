/*
 * Immutable record of a network response: status code, request and response timestamps in
 * milliseconds, headers, an optional body and a delegate object. Equality compares all six fields,
 * and toString prints each of them.
 */
package unnamed;

public final class NetworkResponse {
   public final int code;
   public final long requestMillis;
   public final long responseMillis;
   public final NetworkHeaders headers;
   public final SourceResponseBody body;
   public final Object delegate;

   public NetworkResponse(int code, long requestMillis, long responseMillis, NetworkHeaders headers, SourceResponseBody body, Object delegate) {
      this.code = code;
      this.requestMillis = requestMillis;
      this.responseMillis = responseMillis;
      this.headers = headers;
      this.body = body;
      this.delegate = delegate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkResponse)) {
         return false;
      } else {
         NetworkResponse response = (NetworkResponse) other;
         // Fields are compared in declaration order and the first mismatch returns false; headers,
         // body and delegate go through areEqual.
         if (this.code != response.code) {
            return false;
         } else if (this.requestMillis != response.requestMillis) {
            return false;
         } else if (this.responseMillis != response.responseMillis) {
            return false;
         } else if (!AppUtils.areEqual(this.headers, response.headers)) {
            return false;
         } else if (!AppUtils.areEqual(this.body, response.body)) {
            return false;
         } else {
            return AppUtils.areEqual(this.delegate, response.delegate);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Code and both timestamps are mixed with multiplier 31, then the header entries, the body's
      // source and the delegate are folded in, each step multiplied by 31. The body's source is
      // hashed rather than the body itself. A null body or delegate adds 0, but headers must be
      // non-null here or a NullPointerException is thrown.
      int result = HashCodes.combine(HashCodes.combine(this.code * 31, 31, this.requestMillis), 31, this.responseMillis);
      int headersHash = (this.headers.entries.hashCode() + result) * 31;
      SourceResponseBody body = this.body;
      int bodyHash = (headersHash + (body == null ? 0 : body.source.hashCode())) * 31;
      Object delegate = this.delegate;
      return bodyHash + (delegate != null ? delegate.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "NetworkResponse(code=" + this.code + ", requestMillis=" + this.requestMillis + ", responseMillis=" + this.responseMillis + ", headers=" + this.headers + ", body=" + this.body + ", delegate=" + this.delegate + ')';
   }
}
