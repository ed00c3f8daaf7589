/*
 * Callback that receives a single result object of any type.
 */
package unnamed;

public interface ResultCallback4 {
    public void onResult(Object result);


}
