/*
 * Resolves network constraints into a flow and tests whether a request is accepted.
 */
package unnamed;

public interface ResultResolver {
    CallbackChannelFlow resolve(NetworkConstraints networkConstraints);

    boolean accepts(NetworkRequestInfo networkRequestInfo);
}
