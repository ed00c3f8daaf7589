/*
 * Value key pairing a Resources object with a theme. Two keys are equal when both parts are equal,
 * and equals and hashCode agree, so it can serve as a map key.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only the exact class matches.
        if (obj == null || ThemedResourcesKey.class != obj.getClass()) return false;
        ThemedResourcesKey other = (ThemedResourcesKey) obj;
        // resources must be non-null for this call to work. theme may be null and is compared
        // null-safely.
        return this.resources.equals(other.resources) && Objects.equals(this.theme, other.theme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
