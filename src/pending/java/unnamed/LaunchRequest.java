/*
 * Four untyped slots that serve two unrelated callbacks, each of which casts them to its own
 * types. dispatch sends a custom session command to a target and forwards the result to an
 * optional ResultReceiver. create turns one track group into a list of VideoTrackInfo entries,
 * marking which formats fit within a pixel limit derived from the viewport. If the slots hold
 * types other than the ones a method expects, its casts throw ClassCastException.
 */
package unnamed;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class LaunchRequest implements MeasureFactory, TargetCallback {
    public final Object first;
    public final Object second;
    public final Cloneable cloneable;
    public final Parcelable parcelable;

    public LaunchRequest(Object ph, Object msg, Cloneable input, Parcelable parcel) {
        this.first = ph;
        this.second = msg;
        this.cloneable = input;
        this.parcelable = parcel;
     }

    @Override
    public void dispatch(CommandTarget target) {
        SessionHolder session = (SessionHolder) (this.first);
        QueueEvent command = (QueueEvent) (this.second);
        Bundle extras = (Bundle) (this.cloneable);
        ResultReceiver resultReceiver = (ResultReceiver) this.parcelable;
        PendingResult result = session.sessionImpl.sendCustomCommand(target, null, command, extras == null ? Bundle.EMPTY : extras);
        // With no receiver, the pending result gets no listener. With one, an IndexedRunnable is
        // registered to run on MainDispatcher.
        if (resultReceiver != null) {
            result.addListener(new IndexedRunnable(16, result, resultReceiver), MainDispatcher.INSTANCE);
         }
     }

    @Override
    public ReadOnlyList create(int index, TrackGroupInfo group, int[] supports) {
        SelectionParameters parameters = (SelectionParameters) (this.first);
        String language = (String) (this.second);
        int[] mixedSupports = (int[]) (this.cloneable);
        Point viewport = (Point) (this.parcelable);
        // mixedSupports is indexed by the renderer index passed in, while supports is indexed per
        // format below.
        int selectedSupport = mixedSupports[index];
        int viewportWidth;
        if (viewport != null) {
            viewportWidth = viewport.x;
        } else {
            viewportWidth = parameters.viewportWidth;
        }
        int viewportHeight;
        if (viewport != null) {
            viewportHeight = viewport.y;
        } else {
            viewportHeight = parameters.viewportHeight;
        }
        boolean orientationMayChange = parameters.viewportOrientationMayChange;
        // Smallest pixel count among formats that still fill the viewport.
        int maxPixels;
        // If either viewport side is Integer.MAX_VALUE, there is no limit, and every format counts
        // as within it.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < group.length; i++) {
                MediaFormat format = group.formats[i];
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    int targetWidth;
                    int targetHeight;
                    // When orientation may change and the format's landscape or portrait shape
                    // differs from the viewport's, the viewport sides are swapped before fitting.
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        targetWidth = viewportHeight;
                        targetHeight = viewportWidth;
                    } else {
                        targetHeight = viewportHeight;
                        targetWidth = viewportWidth;
                    }
                    int scaledWidth = width * targetHeight;
                    int scaledHeight = height * targetWidth;
                    Point point;
                    // This is a cross-multiplied aspect test. A format at least as wide as the
                    // target is fitted to the target width, otherwise to the target height. For
                    // example, viewport 1920x1080 and format 1280x720 give equal products, so
                    // point is (1920, 1080).
                    if (scaledWidth >= scaledHeight) {
                        point = new Point(targetWidth, MathUtil.ceilDivide(scaledHeight, width));
                    } else {
                        point = new Point(MathUtil.ceilDivide(scaledWidth, height), targetHeight);
                    }
                    int formatWidth = format.width;
                    int pixels = formatWidth * height;
                    // This allows a 2% tolerance. With point (1920, 1080) a format needs width ≥
                    // 1881 and height ≥ 1058, so 1280x720 is rejected while 1920x1080 sets
                    // maxPixels to 2,073,600.
                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        ListBuilder builder = FrozenList.builder();
        for (int i = 0; i < group.length; i++) {
            MediaFormat format = group.formats[i];
            int width = format.width;
            int height;
            int pixelCount;
            // A format with an unset side (-1) gets pixelCount -1, so it only passes when there is
            // no limit.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // If no format qualified in the first loop, maxPixels stays Integer.MAX_VALUE and
            // every format is marked as within the limit.
            boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            builder.add(new VideoTrackInfo(index, group, i, parameters, supports[i], language, selectedSupport, withinMaxPixels));
        }
        return builder.build();
    }
}
