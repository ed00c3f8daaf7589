/*
 * Passes every exception to the base handler and returns its answer.
 */
package unnamed;

public final class ThrowingExceptionHandler extends ExceptionHandlerBase {
   @Override
   public final boolean handleException(Throwable exception) {
      return super.handleException(exception);
   }
}
