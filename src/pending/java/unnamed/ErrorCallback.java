/*
 * Adds to CallbackBase a failure hook that receives a long value and the throwable.
 */
package unnamed;

public interface ErrorCallback extends CallbackBase {

    void onFailure(long j, Throwable e);
}
