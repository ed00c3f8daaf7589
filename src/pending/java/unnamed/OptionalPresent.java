/*
 * The present case of an optional: getValue and getOrNull both return the held value, and
 * isPresent is always true.
 */
package unnamed;

/*
 * 存在する値だけを表します。
 */
public final class OptionalPresent extends AbstractOptional {
    public final Object value;

    public OptionalPresent(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality requires another OptionalPresent with an equal value. value must be non-null,
        // because equals and hashCode call it directly.
        if (!(other instanceof OptionalPresent)) {
            return false;
        }
        OptionalPresent otherValue = (OptionalPresent) other;
        return this.value.equals(otherValue.value);
    }

    @Override
    public final Object getOrNull() {
        return this.value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        // The builder is sized to the text length plus 13, which is the room for "Optional.of("
        // (12 characters) and ")".
        int length = text.length();
        return CommonHelpers.concat(new StringBuilder(length + 13), "Optional.of(", text, ")");
    }
}
