/*
 * Two theme choices, Default and Dark, declared in that ordinal order.
 */
package unnamed;

public enum ThemeMode {
    Default,
    Dark;

    ThemeMode() {
    }
}
