/*
 * Holds a single shared key constant for the resume token.
 */
package unnamed;

public abstract class ResumeTokens {
    public static final ResumeTokenKey resumeToken = new ResumeTokenKey("RESUME_TOKEN", 3);
}
