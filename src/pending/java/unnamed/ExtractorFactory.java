/*
 * Builds the ordered array of extractor instances to probe for one media source. The extractor
 * inferred from the first Content-Type header value comes first. The one inferred from the URI
 * comes next, if it differs. Every remaining format then follows in EXTRACTOR_ORDER, skipping
 * those two. d() is f with an empty URI and no headers. Both are synchronized, so the lazily set
 * seekMode and the shared allocator are touched under the instance lock when reached through them.
 * The public fields enableH264, flags and fragmentFlags feed the constructors of several
 * extractors.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A factory for creating instances of extractors to extract media data from container formats.
 */
public final class ExtractorFactory implements ja3 {

    /** The default order of extractor {@link ga3} in which they will be probed during format detection. */
    public static final int[] EXTRACTOR_ORDER;

    /**
     * Both sniffers wrap a MultiFunctionHelper with a different id; their A results are used in
     * cases 4 and 15, where a null result is handled.
     */
    public static final ListenerHandle PRIMARY_SNIFFER;
    public static final ListenerHandle FALLBACK_SNIFFER;

    static {
        EXTRACTOR_ORDER = new int[] {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};
        PRIMARY_SNIFFER = new ListenerHandle(new MultiFunctionHelper(17));
        FALLBACK_SNIFFER = new ListenerHandle(new MultiFunctionHelper(18));
    }

    /**
     * flags, seekMode and fragmentFlags are read only when an extractor that needs them is built;
     * seekMode is filled lazily in case 11.
     */
    public int flags;
    public gd8 seekMode;
    public int fragmentFlags;

    public ro1 allocator;
    /**
     * enableH264 starts true; when it is false, cases 6, 8, 11 and 16 pass non-zero flag values.
     */
    public boolean enableH264;

    public ExtractorFactory() {
        this.allocator = new ro1();
        this.enableH264 = true;
    }

    /**
     * Equivalent to f with Uri.EMPTY and an empty header map, so the header inference receives
     * null.
     */
    @Override  // unnamed.ja3
    public synchronized ga3[] d() {
        return f(Uri.EMPTY, new HashMap());
    }

    @Override  // unnamed.ja3
    public synchronized ga3[] f(Uri uri, Map responseHeaders) {
        ArrayList extractors;
        int[] order = ExtractorFactory.EXTRACTOR_ORDER;
        extractors = new ArrayList(order.length);
        // Only the first Content-Type value is used; a missing or empty list passes null to
        // PointerIcons.v.
        List contentTypeValues = (List)responseHeaders.get("Content-Type");
        int responseHeadersInferredFormatIndex = PointerIcons.v((contentTypeValues == null || contentTypeValues.isEmpty() ? null : ((String)contentTypeValues.get(0))));
        if(responseHeadersInferredFormatIndex != -1) {
            this.addExtractor(responseHeadersInferredFormatIndex, extractors);
        }

        int uriInferredFormatIndex = PointerIcons.w(uri);
        // The URI guess is skipped when it equals the header guess, so one format is never added
        // twice at the front.
        if(uriInferredFormatIndex != -1 && uriInferredFormatIndex != responseHeadersInferredFormatIndex) {
            this.addExtractor(uriInferredFormatIndex, extractors);
        }

        // Example: header gives 8 and URI gives 0, so the list starts with the two format-8
        // extractors, then format 0's, then the order with 8 and 0 left out.
        for(int extractorIndex = 0; extractorIndex < order.length; ++extractorIndex) {
            int format = order[extractorIndex];
            if(format != responseHeadersInferredFormatIndex && format != uriInferredFormatIndex) {
                this.addExtractor(format, extractors);
            }
        }

        return (ga3[]) extractors.toArray(new ga3[0]);
    }

    /**
     * Adds zero, one or two extractors for a format id: 8 adds two, 15 adds none when its sniffer
     * returns null, and ids with no case, such as 13, add nothing.
     */
    public final void addExtractor(int format, ArrayList extractors) {
        ga3 extractor;
        int flags;
        switch(format) {
            case 0: {
                extractors.add(new AacAdtsReader());
                return;
            }
            case 1: {
                extractors.add(new y3());
                return;
            }
            case 2: {
                extractors.add(new pa(0));
                return;
            }
            case 3: {
                extractors.add(new rc());
                return;
            }
            case 4: {
                // The primary sniffer gets the single argument 0; if it returns null, a ug3 is
                // added instead.
                extractor = ExtractorFactory.PRIMARY_SNIFFER.A(new Object[]{0});
                if(extractor == null) {
                    extractors.add(new ug3());
                    return;
                }
                extractors.add(extractor);
                return;
            }
            case 5: {
                extractors.add(new su3());
                return;
            }
            case 6: {
                // enableH264 true gives 0 here, false gives 2.
                flags = this.enableH264 ? 0 : 2;
                extractors.add(new v66(this.allocator, flags));
                return;
            }
            case 7: {
                extractors.add(new ap6(0));
                return;
            }
            case 8: {
                int inputSettings = this.enableH264 ? 0 : 32;
                extractors.add(new v14(this.allocator, inputSettings, null, gd8.C, null));
                // Both extractors share this factory's allocator; with enableH264 false they get
                // 32 and 16.
                flags = this.enableH264 ? 0 : 16;
                extractors.add(new ip6(this.allocator, flags));
                return;
            }
            case 9: {
                extractors.add(new i67());
                return;
            }
            case 10: {
                extractors.add(new uz7());
                return;
            }
            case 11: {
                // seekMode defaults to gd8.C on first use and keeps that value for every later
                // call.
                if(this.seekMode == null) {
                    this.seekMode = gd8.C;
                }

                flags = !this.enableH264 ? 1 : 0;
                extractors.add(new z6a(1, flags, this.allocator, new pz9(0L), new kj2(0, this.seekMode)));
                return;
            }
            case 12: {
                extractors.add(new iua());
                return;
            }
            case 14: {
                extractors.add(new bh2(this.fragmentFlags));
                return;
            }
            case 15: {
                // A no-argument call; a null result breaks out of the switch and adds nothing.
                extractor = ExtractorFactory.FALLBACK_SNIFFER.A();
                if(extractor == null) {
                    break;
                }
                extractors.add(extractor);
                return;
            }
            case 16: {
                // The XOR inverts the bit: enableH264 true gives 1 ^ 1 = 0, false gives 0 ^ 1 = 1.
                flags = this.enableH264 ? 1 : 0;
                flags ^= 1;
                extractors.add(new v70(flags, this.allocator));
                return;
            }
            case 17: {
                extractors.add(new wg0(1));
                return;
            }
            case 18: {
                extractors.add(new y70(1));
                return;
            }
            case 19: {
                extractors.add(new wg0(0));
                return;
            }
            case 20: {
                extractors.add(new fg4(this.flags));
                return;
            }
            case 21: {
                extractors.add(new y70(0));
            }
        }
    }
}
