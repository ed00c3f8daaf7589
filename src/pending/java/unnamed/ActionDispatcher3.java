/*
 * Runs one of many small actions chosen by the integer kind, each applied to the single payload
 * given at construction. Some actions act only for their effect: navigating up, launching a
 * view-model coroutine, reloading a web view, dismissing a dialog or closing a resource. Others
 * return a value taken from or built from the payload. Kind 10 is the largest: it decodes a bitmap
 * from an HTTP response body in three passes (bounds, EXIF orientation, pixels), choosing sample
 * size, density scaling and bitmap config, then redraws the pixels to apply any mirroring or
 * rotation. Kind and payload never change after construction, and any throwable raised in call()
 * is rethrown unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import jp.co.dorlatia.mechacomic.android.account.aboutid.ui.AboutIdFragment;
import jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinFragment;
import jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel;
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeFragment;
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorFragment;
import jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterVerifyDialogFragment;
import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;
import jp.co.dorlatia.mechacomic.android.mediahome.books.BooksMediaBrowserService;

public final class ActionDispatcher3 implements Thunk {
    /**
     * Selects the switch case in call(); any value outside 0 to 28 reaches the default branch,
     * which treats the payload as a DensityProvider.
     */
    public final int kind;
    /**
     * Cast to a different type in each case and never null-checked here; cases 8 and 17 only cast
     * and return it, while most other cases call a method on it.
     */
    public final Object payload;

    /**
     * Stores both arguments as given with no check that the payload matches the type the kind's
     * case expects; a mismatch shows up only in call() as a ClassCastException.
     */
    public ActionDispatcher3(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object call() {
        try {
            dea unit;
            // Effect-only cases set unit and break to the shared return at the end;
            // value-producing cases return from inside their case.
            switch (this.kind) {
                case 0:
                    FragmentNavigationUtils.navigateUp((AboutIdFragment) this.payload);
                    unit = dea.a;
                    break;
                case 1:
                    FragmentNavigationUtils.navigateUp((AccountCoinFragment) this.payload);
                    unit = dea.a;
                    break;
                case 2:
                    AccountCoinViewModel accountCoinViewModel = (AccountCoinViewModel) this.payload;
                    // Starts a coroutine in the view model's own scope, so its lifetime is bound
                    // to that scope rather than to this object.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(accountCoinViewModel), null, null, new CoroutineTask(accountCoinViewModel, null, 0), 3);
                    unit = dea.a;
                    break;
                case 3:
                    ComicUiUtils.navigateBack((ReviewDelegate) this.payload);
                    unit = dea.a;
                    break;
                case 4:
                    return ((MediaSource2) this.payload).getTimeline();
                case 5:
                    return ComposeUiHelpers2.asObjectList((Object[]) this.payload);
                case 6:
                    FragmentNavigationUtils.navigateUp((AuthorComposeFragment) this.payload);
                    unit = dea.a;
                    break;
                case 7:
                    ((AuthorFragment) this.payload).binding.webView.reload();
                    unit = dea.a;
                    break;
                case 8:
                    return (AnnotatedText) this.payload;
                case 9:
                    BillingFlashViewModel billingFlashViewModel = (BillingFlashViewModel) this.payload;
                    // Resets the repository's quest view state to the Empty instance.
                    billingFlashViewModel.repository.questViewState.setValue(QuestView.Empty.INSTANCE);
                    unit = dea.a;
                    break;
                case 10:
                    // The body is read in three passes: a bounds-only decode, an EXIF read for
                    // image types that can carry it, then the full decode.
                    DecodeRequest decodeRequest = (DecodeRequest) this.payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageSource imageSource = decodeRequest.source;
                    // After each BitmapFactory pass the code reads delegate2 and throws any
                    // exception stored there, so an error recorded during reading stops the decode
                    // before the next pass uses the options.
                    GuardedSource guardedSource = new GuardedSource(((HttpResponse) decodeRequest.response).body());
                    // The bounds and EXIF passes read through peek(), while the final decode reads
                    // this source itself.
                    PeekableSource bufferedSource = new PeekableSource(guardedSource);
                    // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
                    // outMimeType and outConfig and allocates no pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new SourceInputStream(bufferedSource.peek(), 1), null, options);
                    Exception boundsError = (Exception) guardedSource.delegate2;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    // Cleared so the final decode allocates pixels.
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintHolder.DEFAULT;
                    String outMimeType = options.outMimeType;
                    Orientation orientation;
                    // Read the EXIF orientation for formats that may carry it.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        ExifReader exifReader = new ExifReader(new RemainingCountInputStream(new SourceInputStream(bufferedSource.peek(), 1)));
                        // The Orientation tag is read here for mirroring and again below for
                        // rotation; a missing tag or a NumberFormatException gives 1, which yields
                        // no mirroring and 0 degrees.
                        ExifValue flipAttribute = exifReader.findAttribute("Orientation");
                        int flipValue;
                        if (flipAttribute != null) {
                            try {
                                flipValue = flipAttribute.intValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                flipValue = 1;
                            }
                        } else {
                            flipValue = 1;
                        }
                        // Values 2, 4, 5 and 7 mark the image as mirrored.
                        boolean mirrored = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5;
                        ExifValue rotationAttribute = exifReader.findAttribute("Orientation");
                        int rotationValue;
                        if (rotationAttribute != null) {
                            try {
                                rotationValue = rotationAttribute.intValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationValue = 1;
                            }
                        } else {
                            rotationValue = 1;
                        }
                        int degrees;
                        // Maps 3 and 4 to 180, 5 and 8 to 270, 6 and 7 to 90, and every other
                        // value to 0; for example 7 gives mirrored true with 90 degrees.
                        switch (rotationValue) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        orientation = new Orientation(degrees, mirrored);
                    } else {
                        // Other types, and a null MIME type from a failed bounds decode, skip the
                        // EXIF read.
                        orientation = Orientation.DEFAULT;
                    }
                    int rotation = orientation.rotationDegrees;
                    boolean flipped = orientation.isFlipped;
                    // The EXIF read is a second pass over the data, so its error is checked here.
                    Exception orientationError = (Exception) guardedSource.delegate2;
                    if (orientationError != null) {
                        throw orientationError;
                    }
                    options.inMutable = false;
                    ColorSpace colorSpace = DecodeOptions.getColorSpace(imageSource);
                    Context context = imageSource.context;
                    // A preferred color space is set only when DecodeOptions reports one for this
                    // source; otherwise BitmapFactory's default stays.
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) BackgroundModifier.getExtra(imageSource, DecodeOptions.colorSpace);
                    }
                    options.inPremultiplied = (Boolean) BackgroundModifier.getExtra(imageSource, DecodeOptions.premultipliedAlpha);
                    Bitmap.Config config = (Bitmap.Config) BackgroundModifier.getExtra(imageSource, DecodeOptions.bitmapConfig);
                    // A flipped or rotated image is later redrawn through a Canvas, so a hardware
                    // or unspecified config is replaced with ARGB_8888 to get a software bitmap.
                    if ((flipped || rotation > 0) && (config == null || BackgroundModifier.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 replaces ARGB_8888 only when the source allows it and the data is
                    // JPEG, a format without an alpha channel.
                    if (((Boolean) BackgroundModifier.getExtra(imageSource, DecodeOptions.allowRgb565)).booleanValue() && config == Bitmap.Config.ARGB_8888 && FragmentNavigationUtils.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // An RGBA_F16 source keeps RGBA_F16 unless hardware was requested; for example
                    // outConfig RGBA_F16 with config ARGB_8888 decodes as RGBA_F16.
                    options.inPreferredConfig = (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) ? Bitmap.Config.RGBA_F16 : config;
                    int srcWidth = options.outWidth;
                    int srcHeight = options.outHeight;
                    // A zero or negative size means the bounds were not read, so the else branch
                    // decodes at full size with no scaling.
                    if (srcWidth > 0 && srcHeight > 0) {
                        // For quarter turns the sizes are swapped so the target is computed
                        // against the image as it will be shown.
                        if (rotation == 90 || rotation == 270) {
                            int swap = srcWidth;
                            srcWidth = srcHeight;
                            srcHeight = swap;
                        }
                        // The packed result holds the target width in the high 32 bits and the
                        // height in the low 32 bits, split apart on the next two lines.
                        long dstSize = ComicUiUtils.computeTargetSize(srcWidth, srcHeight, imageSource.dimensions, imageSource.scale, (Size2) BackgroundModifier.getExtra(imageSource, RequestSettings.maxSize));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 4294967295L);
                        // highestOneBit of each integer ratio gives a power-of-two sample; for
                        // source 4000x3000 and target 1000x1000, width gives 4 and height
                        // highestOneBit(3)=2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int sampleSize;
                        int ordinal = imageSource.scale.ordinal();
                        // Ordinal 0 takes the smaller sample and ordinal 1 the larger; in the
                        // example above that is 2 or 4, and any other ordinal returns null after
                        // noWhenBranchMatched.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                sampleSize = Math.max(widthSample, heightSample);
                            } else {
                                MultiFunctionHelper.noWhenBranchMatched();
                                return null;
                            }
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A target larger than the source makes the ratio 0 and highestOneBit(0)
                        // 0, so the sample is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        // Scale left after sampling; with sample 2 the example decodes 2000x1500,
                        // giving widthScale 0.5 and heightScale about 0.667.
                        double widthScale = dstWidth / (srcWidth / (double) sampleSize);
                        double heightScale = dstHeight / (srcHeight / (double) sampleSize);
                        double scale;
                        int ordinal2 = imageSource.scale.ordinal();
                        // Ordinal 0 takes the larger scale (about 0.667 in the example) and
                        // ordinal 1 the smaller (0.5), the reverse of the sample choice above.
                        if (ordinal2 != 0) {
                            if (ordinal2 == 1) {
                                scale = Math.min(widthScale, heightScale);
                            } else {
                                MultiFunctionHelper.noWhenBranchMatched();
                                return null;
                            }
                        } else {
                            scale = Math.max(widthScale, heightScale);
                        }
                        // INEXACT mode never enlarges, so a scale above 1 becomes exactly 1.
                        if (imageSource.mode == ScaleMode.INEXACT && scale > 1.0d) {
                            scale = 1.0d;
                        }
                        boolean unscaled = scale == 1.0d;
                        // Density scaling is turned on only when the scale differs from exactly 1.
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scale > 1.0d) {
                                // BitmapFactory scales by inTargetDensity / inDensity, and one
                                // side is Integer.MAX_VALUE to keep precision; scale 2 gives
                                // inDensity 1073741824 against MAX_VALUE, a ratio of about 2.
                                options.inDensity = CoroutineLauncher.roundToInt(2.147483647E9d / scale);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                // Downscaling puts MAX_VALUE on inDensity instead; scale 0.5 gives
                                // inTargetDensity 1073741824.
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = CoroutineLauncher.roundToInt(scale * 2.147483647E9d);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // If the decode throws, the buffered source is closed through closeFinally
                        // with that throwable and the throwable is rethrown; otherwise it is
                        // closed on the line after this block.
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(bufferedSource, 1), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(bufferedSource, e);
                        }
                    }
                    bufferedSource.close();
                    // The final pass's read error is checked only after the source is closed.
                    Exception decodeError = (Exception) guardedSource.delegate2;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (bitmap != null) {
                        // Replaces the density that scaled decoding leaves on the bitmap with the
                        // display's densityDpi.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            // The matrix mirrors horizontally about the centre, then rotates about
                            // it; mapping the original bounds shows where the result lands, and
                            // the translate moves that corner to 0,0.
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0f;
                            float centerY = bitmap.getHeight() / 2.0f;
                            if (flipped) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                            matrix.mapRect(rectF);
                            float left = rectF.left;
                            // For a 200x100 bitmap rotated 90 degrees about (100,50), the mapped
                            // rect has left 50 and top -50, so the matrix is translated by (-50,
                            // 50) and the output is 100x200.
                            if (left != 0.0f || rectF.top != 0.0f) {
                                matrix.postTranslate(-left, -rectF.top);
                            }
                            Bitmap transformed;
                            // Quarter turns create the output with width and height swapped; a
                            // null config from getConfig falls back to ARGB_8888.
                            if (rotation == 90 || rotation == 270) {
                                int bitmapHeight = bitmap.getHeight();
                                int bitmapWidth = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                if (bitmapConfig == null) {
                                    bitmapConfig = Bitmap.Config.ARGB_8888;
                                }
                                transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth, bitmapConfig);
                            } else {
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                if (bitmapConfig == null) {
                                    bitmapConfig = Bitmap.Config.ARGB_8888;
                                }
                                transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig);
                            }
                            // Draws with the default paint and recycles the source bitmap, so only
                            // the transformed bitmap may be used afterwards.
                            new Canvas(transformed).drawBitmap(bitmap, matrix, PaintHolder.DEFAULT);
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        // The flag is true when sampling or density scaling was applied.
                        return new DecodedImage(GuardedSourceUtils.asImage(new BitmapDrawable(context.getResources(), bitmap)), (options.inSampleSize > 1) || options.inScaled);
                    }
                    // A null bitmap with no stored read error reaches fail; the return null only
                    // ends the case.
                    CoroutineErrors.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                case 11:
                    ((DismissibleDialog) this.payload).dismiss();
                    unit = dea.a;
                    break;
                case 12:
                    ((NavigationEventHandler) this.payload).handle(NavigationEvent.INSTANCE);
                    unit = dea.a;
                    break;
                case 13:
                    ((LayoutItem) this.payload).onChangeLayout.call();
                    unit = dea.a;
                    break;
                case 14:
                    BookshelfViewModel bookshelfViewModel = (BookshelfViewModel) this.payload;
                    // Starts the bookshelf task in the view model's own scope.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(bookshelfViewModel), null, null, new CoroutineBlock(bookshelfViewModel, null, 7), 3);
                    unit = dea.a;
                    break;
                case 15:
                    // The store must be set before this runs; when it is null, throwUninitialized
                    // is called with the field name, and the throw null after it keeps the case
                    // from falling through.
                    RemoteConfigStore remoteConfigStore = ((BooksMediaBrowserService) this.payload).remoteConfigStore;
                    if (remoteConfigStore != null) {
                        return remoteConfigStore.getConfig();
                    }
                    FragmentNavigationUtils.throwUninitialized("remoteConfigStore");
                    throw null;
                case 16:
                    // Reads the current value from the holder's provider on every call.
                    return ((StateHolder) this.payload).holder.provider.get();
                case 17:
                    return (RectBounds) this.payload;
                case 18:
                    ChapterListViewModel chapterListViewModel = (ChapterListViewModel) this.payload;
                    qg9 uiStateFlow = chapterListViewModel.uiStateFlow;
                    ChapterListUiState chapterListUiState = (ChapterListUiState) uiStateFlow.getValue();
                    // Loads the next page only when one exists and the current load has finished,
                    // so repeated calls during a load start nothing.
                    if (chapterListUiState.chapterListView.getHasNextPage() && chapterListUiState.loadingState.isLoaded()) {
                        Object current;
                        // Re-reads the state and retries until k accepts the copy with LOADING, so
                        // an update made between the read and the write is not lost.
                        do {
                            current = uiStateFlow.getValue();
                        } while (!uiStateFlow.k(current, ChapterListUiState.copy((ChapterListUiState) current, null, null, false, null, 0, LoadingState.LOADING, 31)));
                        // The task receives the state read before the loop, not the LOADING copy.
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(chapterListViewModel), null, null, new SuspendTask(chapterListUiState, chapterListViewModel, null, 23), 3);
                    }
                    unit = dea.a;
                    break;
                case 19:
                    ChapterVerifyDialogFragment chapterVerifyDialogFragment = (ChapterVerifyDialogFragment) this.payload;
                    HostActivity hostActivity = null;
                    try {
                        // A fragment without a host throws IllegalStateException here; the result
                        // is then skipped but the dialog is still dismissed below.
                        hostActivity = chapterVerifyDialogFragment.getHostActivity();
                    } catch (IllegalStateException ignored) {
                        // Not attached to a host; the result is not delivered.
                    }
                    if (hostActivity != null) {
                        // Reports purchased_coins as false under the view model's result key.
                        hostActivity.setResult(chapterVerifyDialogFragment.getViewModel().resultKey, MapUtils.toBundle(new IndexedPair("purchased_coins", Boolean.FALSE)));
                    }
                    // Runs whether or not a result was delivered.
                    chapterVerifyDialogFragment.dismissDialog(true, false);
                    unit = dea.a;
                    break;
                case 20:
                    // A fresh iterator from the payload on each call.
                    return ((Iterable) this.payload).iterator();
                case 21:
                    ((k54) this.payload).invoke(ReviewCommentSortOrder.LATEST, null);
                    unit = dea.a;
                    break;
                case 22:
                    return SetUtils.of((IndexedPair) this.payload);
                case 23:
                    // Opens the registry with the ":memory:" argument.
                    return ((CallbackRegistry) this.payload).open(":memory:");
                case 24:
                    return ((PlaybackState2) this.payload).current();
                case 25:
                    // Wraps the source in a FadeAnimation built with 0.0f.
                    return new FadeAnimation((AnimationSource) this.payload, 0.0f);
                case 26:
                    ((CouponExcludeBooksViewModel) this.payload).loadBooks();
                    unit = dea.a;
                    break;
                case 27:
                    ((ResourceHandle) this.payload).close();
                    unit = dea.a;
                    break;
                case 28:
                    // Wraps the holder in a ListenerWrapper built with 1.
                    return new ListenerWrapper(1, (ItemHolder) this.payload);
                default:
                    // Reached for any kind outside 0 to 28; converts 400 in the payload's density
                    // units to pixels.
                    return ((DensityProvider) this.payload).getDensity().toPx(400.0F);
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
