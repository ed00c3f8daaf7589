package unnamed;

import java.util.Arrays;

/**
 * Either contains a {@link PageSource} in the event of a success, or
 * a {@link Throwable} in case of an error.
 */
public final class Outcome {
    public final Throwable error;
    public final PageSource value;

    /**
     * @param value the page source.
     */
    public Outcome(PageSource value) {
        this.value = value;
        error = null;
    }

    /**
     * @param error the error.
     */
    public Outcome(Throwable error) {
        this.error = error;
        value = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof Outcome) {
            Outcome that = (Outcome) other;

            // Successes compare by reference to the same page source, not by equals, so two
            // distinct sources are unequal.
            if (value != null && value == that.value) {
                return true;
            }

            // Errors match when their toString text matches, so distinct throwables with the same
            // text count as equal.
            if (error != null && that.error != null) {
                return error.toString().equals(that.error.toString());
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{value, error == null ? null : error.toString()});
    }
}
