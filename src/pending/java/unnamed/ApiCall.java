/*
 * A cloneable asynchronous call that exposes its request, reports its result through a callback,
 * and can be cancelled.
 */
package unnamed;

public interface ApiCall<T> extends Cloneable {
    HttpRequest request();

    ApiCall clone();

    void enqueue(ResultCallback3 callback);

    boolean isCanceled();

    void cancel();
}
