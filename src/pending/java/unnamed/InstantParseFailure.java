/*
 * Stands for an Instant parse that has already failed: toInstant never returns and always throws
 * ab2, quoting message and the text after it passes through jw0.U(64, ...).
 */
package unnamed;

public final class InstantParseFailure implements iy4 {
    public String message;
    public String text;

    public InstantParseFailure() {
    }

    public InstantParseFailure(String message, String text) {
        this.message = message;
        this.text = text;
    }

    @Override
    public dy4 toInstant() {
        throw new ab2(message + " when parsing an Instant from \"" + jw0.U(64, text) + '\"');
    }
}
