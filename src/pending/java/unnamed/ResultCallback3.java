/*
 * Callback for a k21 call: onSuccess receives the ApiResponse and onFailure the Throwable.
 */
package unnamed;

public interface ResultCallback3 {

    void onSuccess(k21 call, ApiResponse response);

    void onFailure(k21 call, Throwable throwable);
}
