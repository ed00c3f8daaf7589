/*
 * Immutable pair of float coefficients with value-based equals, hashCode and toString.
 */
package unnamed;

public final class FlingResult {
  public final float distanceCoefficient;
  public final float velocityCoefficient;

  public FlingResult(
    float distanceCoefficient,
    float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) { if (this == obj) {
        return true; }
        if (!(obj instanceof FlingResult)) {
            return false; }
        final FlingResult other = (FlingResult) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // hashCode uses the same bit-based view of floats, so the two methods stay consistent.
        if (Float.compare(this.distanceCoefficient, other.distanceCoefficient) != 0) {
            return false; }
        return Float.compare(this.velocityCoefficient, other.velocityCoefficient) == 0;
     }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.distanceCoefficient);
        // Combines as 31 * hash(distance) + hash(velocity).
        return Float.hashCode(this.velocityCoefficient) + (result * 31);
     }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("FlingResult(distanceCoefficient=");
        stringBuilder.append(this.distanceCoefficient);
        stringBuilder.append(", velocityCoefficient=");
        // Output looks like FlingResult(distanceCoefficient=1.0, velocityCoefficient=0.5).
        return stringBuilder.append(this.velocityCoefficient).append(')').toString();
     }
}
