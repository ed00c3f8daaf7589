/*
 * Accessor contract that exposes a Slot and sets a value for a key.
 */
package unnamed;

public interface SlotAccessor extends PropertyAccessor, MutableAccessor {
	Slot getSlot();

	void set(Object key, Object value);
}
