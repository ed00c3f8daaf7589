package unnamed

/** The server's x-app-necessary-version header names a version newer than this app. */
class OutdatedVersionException : Exception("app version is older than the server requires")
