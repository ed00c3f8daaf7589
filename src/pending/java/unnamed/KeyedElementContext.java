/*
 * Immutable linked chain mapping class descriptors to values. get checks this node's key and
 * otherwise asks next. withElement returns a chain with one key replaced or removed, reusing every
 * node it does not change.
 */
package unnamed;

public final class KeyedElementContext extends ElementContext {
    public final ElementContext next;
    public final KotlinClassDescriptor key;
    public final Object value;

    public KeyedElementContext(KotlinClassDescriptor key, Object value, ElementContext next) {
        value.getClass();
        next.getClass();
        this.key = key;
        this.value = value;
        this.next = next;
    }

    @Override
    public final Object get(KotlinClassDescriptor key) {
        if (key.equals(this.key)) {
            // Class.cast throws ClassCastException if the stored value is not an instance of the
            // key's Java class.
            return ClassMapping.toJavaClass(key).cast(this.value);
        }
        return this.next.get(key);
    }

    @Override
    public final ElementContext withElement(KotlinClassDescriptor key, Object value) {
        ElementContext self;
        self = this;
        KotlinClassDescriptor ownKey = self.key;
        ElementContext rest = self.next;
        if (!key.equals(ownKey)) {
            // Removes the key from the rest of the chain; this node is copied only when that
            // removal changed something.
            ElementContext updated = rest.withElement(key, null);
            rest = updated != rest ? new KeyedElementContext(ownKey, self.value, updated) : self;
        }
        // A null value means removal. Example: setting key k on a chain without k returns a new k
        // node in front of the unchanged chain.
        return value != null ? new KeyedElementContext(key, value, rest) : rest;
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(CollectionUtils.reversed(SequenceUtils.toList(SequenceUtils.generateSequence(this, new MappingFunction2(9)))), null, "{", "}", new MappingFunction2(10), 25);
    }
}
