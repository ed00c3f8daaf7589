/*
 * Marker interface with no members whose only effect is to make implementers Cloneable.
 */
package unnamed;

public interface CopyableMarker extends Cloneable
{
}
