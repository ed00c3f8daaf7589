/*
 * Holds a named script object whose properties live in a string-keyed HashMap. Absent keys read as
 * UNDEFINED, and writing null deletes the key. Conversions are fixed: NaN as a number, true as a
 * boolean, and the object itself as a primitive. Equality and hashing use only the name. call
 * answers toString with the name and sends every other key to the helper's method dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * An object value with named properties.
 */
public abstract class ScriptObject implements ScriptValue, ScriptObjectHelper {
  public final HashMap properties = new HashMap<>();
  public final String name;

  public ScriptObject(String name) {
    this.name = name;
  }

  public abstract ScriptValue invokeFunction(ProgressTracker tracker, List args);

  @Override
  public final ScriptValue get(String key) {
    // containsKey is checked first, so a missing key yields UNDEFINED instead of null.
    if (this.properties.containsKey(key)) {
      return (ScriptValue) this.properties.get(key);
    } else {
      return ScriptValue.UNDEFINED;
    }
  }

  @Override
  public final String getClassName() {
    return this.name;
  }

  @Override
  public final boolean has(String key) {
    return this.properties.containsKey(key);
  }

  @Override
  public final Iterator keys() {
    final Iterator iterator = this.properties.keySet().iterator();
    return new KeyIterator(iterator);
  }

  @Override
  public final void put(String key, ScriptValue value) {
    // Storing null removes the key, after which has returns false and get returns UNDEFINED.
    if (value == null) {
      this.properties.remove(key);
    } else {
      this.properties.put(key, value);
    }
  }

  @Override
  public ScriptValue toPrimitive() {
    return this;
  }

  @Override
  public final Double toNumber() {
    return Double.NaN;
  }

  @Override
  public final Boolean toBoolean() {
    return Boolean.TRUE;
  }

  @Override
  public final int hashCode() {
    return this.name != null ? this.name.hashCode() : 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof ScriptObject)) {
      return false;
    } else {
      ScriptObject other = (ScriptObject) object;
      // Objects with equal names are equal whatever their properties. A null name equals only the
      // same instance, which stays consistent with its 0 hash.
      return this.name != null ? this.name.equals(other.name) : false;
    }
  }

  @Override
  public final ScriptValue call(String key, ProgressTracker tracker, ArrayList args) {
    if ("toString".equals(key)) {
      return new StringValue(this.name);
    } else {
      return ScriptObjectHelper.invokeMethod(this, new StringValue(key), tracker, args);
    }
  }
}
