/*
 * Wraps one ResultPayload as a ResultBase.
 */
package unnamed;

public final class ResultWrapper extends ResultBase
{
    public final ResultPayload result;
    
    public ResultWrapper(final ResultPayload result) {
        this.result = result;
    }
}
