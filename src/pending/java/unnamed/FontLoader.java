/*
 * Loads a Typeface synchronously for a list of font requests, caching successes in memoryCache
 * under a caller-supplied key. A cache miss fetches font info and turns the fetch status and each
 * font's result code into one code. Code 0 builds a typeface, using the multi-family fallback on
 * API 29 and above. Any other code, or a null typeface, is returned as a failure and nothing is
 * cached. buildCacheKey produces keys from request ids and style.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
  /**
   * Shared by every call; getFontSync reads it by key and writes only typefaces that were created
   * successfully.
   */
  public static final PlaybackInfo2 memoryCache = new PlaybackInfo2(16);

  public static final Object lock = new Object();

  public static final ThreadPoolExecutor executor;

  public static final PendingRequestMap dispatcher;

  static {
    LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
    // No core threads and at most one worker, fed from an unbounded deque, so tasks run one at a
    // time. The core timeout together with the 10000 ms keep-alive lets that thread end after ten
    // idle seconds.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
            0, 1, 10000L, TimeUnit.MILLISECONDS, queue, new WorkerThreadFactory());
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    executor = threadPoolExecutor;
    dispatcher = new PendingRequestMap(0);
  }

  public static TypefaceResult getFontSync(final String key,
                                           final Context context,
                                           final List fontRequests,
                                           final int style) {

    final PlaybackInfo2 cache = memoryCache;
    final String trace = "getFontSync";
    // This section is closed in the outer finally, so it ends on every return path, including the
    // cache hit and the early failures.
    Trace.beginSection(TraceHelper.sectionName(trace));

    try {
      final Typeface cached = (Typeface) cache.get(key);
      if (cached != null) {
        return new TypefaceResult(cached);
      } else {
        final FontFetchResult result;
        try {
          result = FontFetcher.fetchFonts(context, fontRequests);
        } catch (final PackageManager.NameNotFoundException e) {
          // A missing provider package gives code -1 and leaves the cache untouched.
          return new TypefaceResult(-1);
        }

        // Any status other than 0 or 1 keeps this -3.
        int resultCode = -3;
        final List fontFamilies = result.fonts;
        int fontResult;
      Loop:
        switch (result.statusCode) {
          case 0:
            final FontFileInfo[] fonts = (FontFileInfo[]) fontFamilies.get(0);
            // A null or empty first family gives code 1.
            if (fonts != null && fonts.length != 0) {
              int fontCount = fonts.length;
              int index = 0;

              // the first font with a non-zero result decides; negative results map to -3
              while(true) {
                if (index >= fontCount) {
                  resultCode = 0;
                  break Loop;
                }

                // Font codes [0, 2, 5] give 2, codes [0, -4] give -3, and all zeros run past the
                // end to give 0.
                final FontFileInfo font = fonts[index];
                fontResult = font.resultCode;
                if (fontResult != 0) {
                  resultCode = -3;
                  if (fontResult < 0) {
                    break Loop;
                  }

                  resultCode = fontResult;
                  break Loop;
                }

                ++index;
              }
            } else {
              resultCode = 1;
              break;
            }
          case 1:
            // Status 1 maps to -2. Case 0 never falls through to here, because each of its paths
            // breaks out of the switch.
            resultCode = -2;
        }

        // Every non-zero code becomes a failure result, and the cache is not written.
        if (resultCode != 0) {
          return new TypefaceResult(resultCode);
        } else {
          final Typeface typeface;

          if (fontFamilies.size() > 1 && Build.VERSION.SDK_INT >= 29) {
            final TypefaceCreator platformTypefaces = TypefaceFactory.impl;
            Trace.beginSection(TraceHelper.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
            try {
              typeface = TypefaceFactory.impl.createFromFontInfoWithFallback(context, fontFamilies, style);
            } finally {
              Trace.endSection();
            }
          } else {
            // Below API 29, or with a single family, only the first family is used and any others
            // are ignored.
            final FontFileInfo[] fontsx = (FontFileInfo[]) fontFamilies.get(0);
            final TypefaceCreator platformTypefaces = TypefaceFactory.impl;
            Trace.beginSection(TraceHelper.sectionName("TypefaceCompat.createFromFontInfo"));
            try {
              typeface = TypefaceFactory.impl.createFromFontInfo(context, fontsx, style);
            } finally {
              Trace.endSection();
            }
          }
          if (typeface != null) {
            cache.put(key, typeface);
            return new TypefaceResult(typeface);
          }

          // A null typeface is not cached, so a later call with the same key fetches again.
          return new TypefaceResult(-3);
        }
      }
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Request ids "a" and "b" with style 1 give "a-1;b-1", and an empty list gives "".
   */
  public static String buildCacheKey(int style, List requests) {
    final StringBuilder builder = new StringBuilder();
    for (int i = 0; i < requests.size(); i++) {
      builder.append(((FontQuery) requests.get(i)).id);
      builder.append("-");
      builder.append(style);
      if (i < requests.size() - 1) {
        builder.append(";");
      }
    }
    return builder.toString();
  }
}
