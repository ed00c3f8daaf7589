/*
 * Shared Default constant exposed to implementers, holding lwa.a.
 */
package unnamed;

public interface FontDefaults {

    lwa Default = lwa.a;

}
