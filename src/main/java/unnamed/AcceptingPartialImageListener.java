/*
 * Tells ImageDecoder to keep a partially decoded image, returning true for every decode error it
 * is given.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class AcceptingPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return true;
    }
}
