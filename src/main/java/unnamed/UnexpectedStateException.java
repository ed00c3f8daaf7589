/*
 * Unchecked exception that carries a message and, optionally, the Throwable that caused it.
 */
package unnamed;

public final class UnexpectedStateException extends RuntimeException
{
    public UnexpectedStateException(final String s) {
        super(s);
    }

    public UnexpectedStateException(final String s, final Throwable t) {
        super(s, t);
    }
}
