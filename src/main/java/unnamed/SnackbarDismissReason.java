/*
 * Two ways a snackbar can go away: plain dismissal or its action being performed.
 */
package unnamed;

public enum SnackbarDismissReason {
	Dismissed,
	ActionPerformed
}
