/*
 * Final subclass of lv5 that adds no members of its own.
 */
package unnamed;

public final class FavoriteEditComposeFragment2 extends lv5 {
}
