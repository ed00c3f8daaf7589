/*
 * Text span whose updateDrawState applies the stored alpha to the paint and installs the Shader
 * produced by shader, so each redraw reads its current value.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderAlphaSpan extends CharacterStyle implements UpdateAppearance {
    public final LookupSource gradient;
    public final float alpha;
    public final CachedResultState tint;

    public final gm2 shader;

    public ShaderAlphaSpan(LookupSource gradient, float alpha) {
        this.gradient = gradient;
        this.alpha = alpha;
        this.tint = AppUtils.wrapInState(new d89(9205357640488583168L));
        // Receives this span through a TaskWrapper; gradient and alpha are already assigned by
        // then.
        this.shader = AppUtils.createWorkerScope(new TaskWrapper(25, this));
    }
    
    @Override
    public final void updateDrawState(TextPaint paint) {
        ComposeUiHelpers.setPaintAlpha(paint, this.alpha);
        paint.setShader((Shader)this.shader.getValue());
    }
}
