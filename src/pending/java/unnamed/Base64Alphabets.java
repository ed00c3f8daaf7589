/*
 * Builds the standard Base64 alphabet, which uses + and /, and keeps its bytes in
 * standardAlphabet. The URL-safe alphabet, which uses - and _, is also built but its result is not
 * stored.
 */
package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] standardAlphabet;

    static {
        // Read only to trigger class initialization.
        ByteSequence empty = ByteSequence.EMPTY;
        standardAlphabet = EventFactory.createAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").alphabetBytes;
        EventFactory.createAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
