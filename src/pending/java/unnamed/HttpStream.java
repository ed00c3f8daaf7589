/*
 * Declares the calls one HTTP exchange goes through. They cover writing request headers, creating
 * a request body for a given length, flushing or finishing the request, and reading response
 * headers, length, body and trailers, plus cancel and connection queries.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public abstract interface HttpStream {
   void finishRequest();

   void flushRequest();

   void cancel();

   nc9 getConnection();

   boolean isConnected();

   n63 getSession();

   yf4 getTrailers();

   a89 createRequestBody(ag8 request, long contentLength) throws ProtocolException;

   void writeRequestHeaders(ag8 request) throws IOException;

   vh8 readResponseHeaders(boolean expectContinue);

   long reportResponseLength(xh8 response);

   dd9 openResponseBody(xh8 response);
}
