/*
 * Plain holder pairing a key and a type with a factory and a scope. Only key and type are exposed
 * through gl5; factory and scope are reachable only as public fields.
 */
package unnamed;

public final class KeyTypeBinding implements gl5 {
    public final w44 key;
    public final k54 factory;
    public final w44 type;
    public final nl1 scope;

    public KeyTypeBinding(w44 key, k54 factory, w44 type, nl1 scope) {
        this.key = key;
        this.factory = factory;
        this.type = type;
        this.scope = scope;
    }

    @Override // unnamed.gl5
    public final w44 getKey() {
        return this.key;
    }

    @Override // unnamed.gl5
    public final w44 getType() {
        return this.type;
    }
}
