/*
 * Insets builder whose setInsets maps the type through InsetsTypeMapper.toPlatformType and passes
 * insets.d() to the wrapped builder.
 */
package unnamed;

public class WindowInsetsView
extends WindowInsetsBuilderImpl {
    public WindowInsetsView() {
    }

    public WindowInsetsView(nxa windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    @Override
    public void setInsets(int n, mx4 insets) {
        this.builder.setInsets(InsetsTypeMapper.toPlatformType(n), insets.d());
    }
}
