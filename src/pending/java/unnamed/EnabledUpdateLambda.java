/*
 * Calls f on a ui8 target with true only when $inverted is false and $enabledProvider returns
 * true, so an inverted instance always passes false. The provider is read again on every call.
 */
package unnamed;

public final class EnabledUpdateLambda extends bg5 implements w44 {
    public final boolean $inverted;
    public final u44 $enabledProvider;

    public EnabledUpdateLambda(boolean inverted, u44 enabledProvider) {
        super(1);
        this.$inverted = inverted;
        this.$enabledProvider = enabledProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        ui8 target = (ui8) obj;
        target.f(!this.$inverted && ((Boolean) this.$enabledProvider.a()).booleanValue());
        return dea.a;
    }
}
