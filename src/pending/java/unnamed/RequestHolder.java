/*
 * Pairs a request source with a client id. client stays null until a caller assigns it, and all
 * holders share one logger.
 */
package unnamed;

public final class RequestHolder {
	public static final Logger2 logger = Logger2.create();
	public RequestClient2 client;
	public final String clientId;
	public final RequestSource source;

	public RequestHolder(RequestSource source, String clientId) {
		this.clientId = clientId;
		this.source = source;
	}
}
