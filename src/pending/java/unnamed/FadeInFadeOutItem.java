/*
 * Value that pairs a key with an nl1 transition.
 */
package unnamed;

public final class FadeInFadeOutItem {
    public final Object key;
    public final nl1 transition;

    public FadeInFadeOutItem(ra9 key, nl1 transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FadeInFadeOutItem) {
                FadeInFadeOutItem fadeInFadeOutItem = (FadeInFadeOutItem) obj;
                // key is compared through c15.s, while transition is compared by reference, so two
                // items holding equal but distinct nl1 objects are not equal.
                return c15.s(this.key, fadeInFadeOutItem.key) && this.transition == fadeInFadeOutItem.transition;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // The hash is the key's hash times 31 plus the transition's hash, with a null key counting
        // as 0. For example, 2 and 5 give 67. transition must be non-null here.
        return this.transition.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
