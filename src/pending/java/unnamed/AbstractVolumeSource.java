/*
 * Abstract base joining ListContent to the ContentSource interface; it adds no members.
 */
package unnamed;

public abstract class AbstractVolumeSource extends ListContent implements ContentSource {
}
