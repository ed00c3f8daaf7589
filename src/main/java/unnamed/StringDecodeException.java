/*
 * Exception for a string that fails to decode; it only passes its message to DecodeException.
 */
package unnamed;

public final class StringDecodeException extends DecodeException
{
    public StringDecodeException(final String s) {
        super(s);
    }
}
