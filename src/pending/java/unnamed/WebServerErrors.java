/*
 * Turns failed web-server responses into app errors and dialogs. handleHttpError throws an
 * unauthorized error for 401 and a service-unavailable error for 503, and hands any other status
 * to an error-body handler. Whatever is raised leaves without checked-exception declarations.
 * showWebServerErrorDialog decodes a Base64 JSON message from a response header into a
 * WebServerMessage and sends an error effect with its title and message. A decode failure is
 * logged instead of being thrown.
 */
package unnamed;

import android.util.Base64;

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;
import jp.co.dorlatia.mechacomic.android.element.models.MessageActions;
import jp.co.dorlatia.mechacomic.android.element.models.WebServerMessage;

public abstract class WebServerErrors {

    public static void handleHttpError(HttpErrorResponse appException, ResponseContext context) {
        try {
            int status_code = appException.statusCode;
            ErrorBodyHandler dataHolder = new ErrorBodyHandler(appException, context);
            switch(status_code) {
                case 401:
                    throw new UnauthorizedError("401 unauthorized");
                case 503:
                    throw new ServiceUnavailableError("503 service unavailable");
                default:
                    dataHolder.handle();
                    throw null;
            }
        } catch(Throwable th) {
            // Every throwable, including the status errors above, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    public static void showWebServerErrorDialog(ApiResponse response, Coroutine effects) {
        String header = response.raw.headers.value("x-app-webserver-error-dialog");
        // A missing or empty header means no dialog and no logging.
        if(header != null && header.length() != 0) {
            Object result;
            try {
                // Flag 0 selects Base64.DEFAULT decoding.
                byte[] str_error = Base64.decode(header, 0);
                String JSonErrorMsg = new String(str_error, TextCharsets.DEFAULT);
                SerialContext serialContext = SerialContext.DEFAULT;
                result = (WebServerMessage) serialContext.decode((Deserializer) WebServerMessage.Companion.serializer(), JSonErrorMsg);
            } catch(Throwable th) {
                // A failure in any decoding step becomes a Failure2 result instead of propagating,
                // so a bad header leads to logging, not to a dialog.
                result = new Failure2(th);
            }
            if(!(result instanceof Failure2)) {
                WebServerMessage WebServerErrorMsg = (WebServerMessage) result;
                final String title = WebServerErrorMsg.getTitle();
                final String message = WebServerErrorMsg.getMessage();
                final Integer okayButton = 2132017745;
                effects.send(new AppSharedEffects.Error(new MessageActions(
                    title, message, 
                    null, null, null,
                    null, null, okayButton,
                    null, null, null,
                    null, null, null, false, 32636, null),
                false));
            }
            // exceptionOrNull returns a throwable only on the failure path, so a successful decode
            // skips logging.
            Throwable error = Result2.exceptionOrNull(result);
            if(error != null) {
                ErrorLogger.INSTANCE.log(error);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
