/*
 * Picks an image fetcher for one input, where kind, fixed at construction, decides which input
 * type or URI scheme is accepted. URI kinds check the scheme and return a UriFetcher or
 * ContentUriFetcher, or return null to decline. The in-memory kinds wrap a Bitmap, byte array,
 * ByteBuffer or Drawable in a DataFetcher without any check.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class ImageFetcherFactory implements FetcherFactory {
    public final int kind;

    public ImageFetcherFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Fetcher createFetcher(Object obj, ImageOptions options, ViewModelHolder viewModelHolder) {
        switch (this.kind) {
            case 0:
                ImageUri uri = (ImageUri) obj;
                Bitmap.Config[] configArr = ImageUtils.VALID_CONFIGS;
                // Only a file URI whose first path segment is android_asset is accepted here.
                if (CommonUtils.areEqual(uri.scheme, "file")) {
                    if (CommonUtils.areEqual(CollectionUtils.firstOrNull(ExecutionHelper.getPathSegments(uri)), "android_asset")) {
                        return new UriFetcher(uri, options, 0);
                    }
                }
                return null;
            case 1:
                // The cast is the only check, so an object of another type fails with
                // ClassCastException.
                return new DataFetcher((Bitmap) obj, options, 0);
            case 2:
                return new DataFetcher((byte[]) obj, options, 1);
            case 3:
                return new DataFetcher((ByteBuffer) obj, options, 2);
            case 4:
                ImageUri uri2 = (ImageUri) obj;
                if (CommonUtils.areEqual(uri2.scheme, "content")) {
                    return new ContentUriFetcher(uri2, options);
                }
                return null;
            case 5:
                ImageUri uri3 = (ImageUri) obj;
                if (CommonUtils.areEqual(uri3.scheme, "data")) {
                    return new UriFetcher(uri3, options, 1);
                }
                return null;
            case 6:
                return new DataFetcher((Drawable) obj, options, 3);
            case 7:
                ImageUri uri4 = (ImageUri) obj;
                String str = uri4.scheme;
                // Accepts a path with no scheme or a file scheme, but refuses the android_asset
                // paths that kind 0 takes, so those two kinds never both accept one URI. A URI
                // with a null path is refused too.
                if ((str == null || str.equals("file")) && uri4.path != null) {
                    Bitmap.Config[] configArr2 = ImageUtils.VALID_CONFIGS;
                    if (!CommonUtils.areEqual(uri4.scheme, "file") || !CommonUtils.areEqual(CollectionUtils.firstOrNull(ExecutionHelper.getPathSegments(uri4)), "android_asset")) {
                        return new UriFetcher(uri4, options, 2);
                    }
                }
                return null;
            case 8:
                ImageUri uri5 = (ImageUri) obj;
                if (CommonUtils.areEqual(uri5.scheme, "jar:file")) {
                    return new UriFetcher(uri5, options, 3);
                }
                return null;
            default:
                ImageUri uri6 = (ImageUri) obj;
                // Any other kind, including 9 and above or a negative value, handles the
                // android.resource scheme.
                if (CommonUtils.areEqual(uri6.scheme, "android.resource")) {
                    return new UriFetcher(uri6, options, 4);
                }
                return null;
        }
    }
}
