/*
 * Handles a failed composition load. Transport and I/O failures (socket, closed channel,
 * interrupted I/O, protocol, SSL, unknown host or unknown service) are only logged as a warning.
 * Any other throwable goes to ErrorReporter as a parse failure.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultCallback4 {

    @Override
    public final void onResult(Object obj) {
        // The result must be a Throwable; any other object fails this cast with a
        // ClassCastException.
        Throwable error = (Throwable) obj;
        CompositionErrorHandler defaultHandler = LottieAnimationView.O;
        Matrix identityMatrix = GraphicsUtils.identityMatrix;
        // instanceof also matches subclasses, so for example a subclass of SSLException is treated
        // as a load failure.
        if ((error instanceof SocketException)
                || (error instanceof ClosedChannelException)
                || (error instanceof InterruptedIOException)
                || (error instanceof ProtocolException)
                || (error instanceof SSLException)
                || (error instanceof UnknownHostException)
                || (error instanceof UnknownServiceException)) {
            Logger.warn("Unable to load composition.", error);
        } else {
            ErrorReporter.report("Unable to parse composition", error);
        }
    }
}
