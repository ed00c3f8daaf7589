/*
 * y56 callback wrapper. When a typeface arrives, it first calls host.f with the context, the paint
 * and the typeface, then forwards the typeface to the wrapped callback. Calls to r are forwarded
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends y56 {

    public final os9 host;
    public final TextPaint paint;
    public final Context context;
    public final y56 delegate;

    public TypefaceCallbackWrapper(os9 host, Context context, TextPaint paint, y56 delegate) {
        this.host = host;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void r(int reason) {
        delegate.r(reason);
    }

    @Override
    public final void s(Typeface typeface, boolean fromCache) {
        // host.f runs before the delegate is told about the typeface.
        host.f(context, paint, typeface);
        delegate.s(typeface, fromCache);
    }
}
