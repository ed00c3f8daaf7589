package unnamed

/** The server answered 401: the token the request carried is not accepted. */
class UnauthorizedError(message: String) : Exception(message)
