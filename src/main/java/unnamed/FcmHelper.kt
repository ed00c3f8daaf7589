package unnamed

/**
 * The push (FCM) set-up of the application; [kind] tells which part of it this instance serves.
 */
class FcmHelper(kind: Int)
