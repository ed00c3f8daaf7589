/*
 * Measures text with an anti-aliased paint and manages an attached TextDrawable, notifying a
 * weakly held host when the drawable changes. setText caches the width and ascent of the text.
 * setDrawable prepares the new drawable with the paint and the host's drawable state, then tells
 * the host to redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextLabel {

	public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	public final TextCallback callback = new TextCallback(1, this);
	public float textWidth;
	public float textAscent;
	public boolean invalidate = true;
	public TextDrawable drawable;
	public WeakReference<TextHost> hostRef;

	public TextLabel(final TextHost host) {
		hostRef = new WeakReference<>(null);
		// The host is held weakly so this label does not keep it alive; every use checks get() for
		// null.
		hostRef = new WeakReference<>(host);
	}

	public final void setText(final String text) {
		// Null text gives a width and ascent of 0; otherwise the whole string is measured.
		this.textWidth = text == null ? 0.0f : this.paint.measureText((CharSequence) text, 0, text.length());
		this.textAscent = text == null ? 0.0f : Math.abs(this.paint.getFontMetrics().ascent);
		this.invalidate = false;
	}

	public final void setDrawable(TextDrawable value, final Context context) {
		final TextDrawable prev = this.drawable;
		// Setting the same drawable again does nothing. Setting null still notifies the host, but
		// prepares nothing.
		if (prev != value) {
			this.drawable = value;
			final WeakReference<TextHost> hostRef = this.hostRef;
			if (value != null) {
				value.prepare(context, this.paint, this.callback);
				TextHost host = hostRef.get();
				if (host != null) {
					this.paint.drawableState = host.getState();
				}
				value.finish(context, this.paint, this.callback);
				this.invalidate = true;
			}
			TextHost host = hostRef.get();
			if (host != null) {
				host.invalidate();
				host.onStateChange(host.getState());
			}
		}
	}

}
