package unnamed;

/**
 * Holds a value, an error, or the completion marker (a null value).
 */
final public class Notification2 {

    /**
     * The singleton completion notification.
     */
    public static final Notification2 COMPLETE = new Notification2(null);

    /**
     * Null means completion, an ErrorHolder means an error, and anything else is a plain value.
     */
    public final Object value;

    public Notification2(Object value) {
        this.value = value;
    }

    /**
     * Gets the error associated with this notification, if any.
     * @return the Throwable instance or null if not present
     */
    public final Throwable getError() {
        if (value instanceof ErrorHolder) {
            return ((ErrorHolder) value).error;
        }
        // value == null, non error value, or complete marker
        return null;
    }

    /**
     * Returns true if this Notification holds a non-null value that is not an error.
     * @return true if this Notification holds a non-null, non-error value
     */
    public final boolean hasValue() {
        return value != null && !(value instanceof ErrorHolder);
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof Notification2){
            Notification2 notification2 = (Notification2) obj;
            // Equality is by wrapped value, so any notification holding null equals COMPLETE.
            return Preconditions2.areEqual(value, notification2.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals; a completion notification hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    /**
     * Returns a string representation of this {@code Notification}.
     * @return  a {@code String} representation of this {@code Notification}.
     */
    @Override
    public final String toString() {
        // Order matters: null is checked first, so completion is never reported as a value.
        if (value == null) {
            return "OnCompleteNotification";
        }
        if (value instanceof ErrorHolder) {
            return "OnErrorNotification[" + ( (ErrorHolder) value ).error + "]";
        }
        return "OnNextNotification[" + value + "]";
    }
}
