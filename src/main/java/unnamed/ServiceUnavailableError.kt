package unnamed

/** The server answered 503: it is under maintenance. */
class ServiceUnavailableError(message: String) : Exception(message)
