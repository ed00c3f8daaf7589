/*
 * Builds an IllegalArgumentException whose message carries the index and length passed in.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(CommonHelpers.concatIntsAndString(index, "Unpaired surrogate at index ", " of ", length));
    }
}
