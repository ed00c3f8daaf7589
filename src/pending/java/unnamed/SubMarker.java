/*
 * Marker interface that adds no members to BaseMarker, so any SubMarker is also a BaseMarker.
 */
package unnamed;

public interface SubMarker extends BaseMarker
{
}
