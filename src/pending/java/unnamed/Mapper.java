/*
 * Single-method interface that maps any input object to a ds5.
 */
package unnamed;

public interface Mapper {
	ds5 apply(Object input);
}
