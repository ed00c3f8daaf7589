/*
 * Lists five named screen areas, from the top bar down to the bottom bar.
 */
package unnamed;

public enum ScreenSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
