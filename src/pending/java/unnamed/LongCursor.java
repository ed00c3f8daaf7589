/*
 * A cursor over long values, with first and last accessors, a next step, and a shared pool.
 */
package unnamed;

public interface LongCursor {


long getFirst();

long getLast();

boolean next();


public static final ColorDefaults pool = new ColorDefaults(15);
}
