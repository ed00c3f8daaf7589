/*
 * A value object wrapping a non-null name, and equality and hashing depend only on that name.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // A null name is rejected here, so equals and hashCode can use name without null checks.
        if (name != null) {
            this.name = name;
        } else {
            ErrorThrower.nullPointer("name is null");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Encoding)) {
            return false;
        }
        String name = ((Encoding) object).name;
        return this.name.equals(name);
    }

    @Override
    public final int hashCode() {
        // Depends only on name, so two encodings that are equal get the same hash.
        return this.name.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
