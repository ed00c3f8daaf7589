/*
 * Marker interface that adds nothing beyond ResumeAwareBase.
 */
package unnamed;

public interface ResumeAwareOwner extends ResumeAwareBase {
}
