/*
 * IntListener that ignores every value passed to onValue.
 */
package unnamed;

public final class NoOpListener implements IntListener
{
    @Override
    public final void onValue(final int n) {
    }
}
