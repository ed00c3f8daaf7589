/*
 * Holds unrelated static helpers and a few abstract members. Bit-level parsers read header fields
 * from a shared BitReader; each read advances its position, so calls must keep stream order. Other
 * helpers write a 7-byte frame header, read a JSON int, parse Vary headers, map lists of Bundles
 * and book models, and build Kotlin enum and property descriptors, whose null checks raise coded
 * errors through throwNullArgument. The Compose functions start a group, build per-parameter
 * change bits, run or skip their body, then register a restart lambda. arrowBackIcon is the one
 * mutable static field.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.ui.Modifier;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import jp.co.dorlatia.mechacomic.android.element.models.PromotedBook;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewSummary;
import jp.co.dorlatia.mechacomic.android.element.models.Tab;
import jp.co.dorlatia.mechacomic.android.proto.Book;
import jp.co.dorlatia.mechacomic.android.proto.BoughtBook;
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel;

public abstract class UiAndMediaUtils {
    /**
     * Cache for buildArrowBackIcon. It is null until the first call and then returned on every
     * later call.
     */
    public static ImageVector arrowBackIcon;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final CornerShape cornerShape = CornerShape.CornerFull;
    /**
     * Each lambda carries a fixed integer key that Compose uses to identify it across
     * compositions; changing a key changes that identity.
     */
    public static final ComposableLambda fadeInSpec = new ComposableLambda(new ContentFunction(1), false, -1024725439);
    public static final ComposableLambda fadeOutSpec = new ComposableLambda(new ContentFunction(2), false, 529450616);

    static {
        // Constructed without being stored.
        new ComposableLambda(new ContentFunction(3), false, 1097101960);
    }

    public static final ComposableLambda scaleSpec = new ComposableLambda(new ComposePreviewLambda(24), false, 2019982590);
    public static final TextStyleToken labelTextStyle = TextStyleToken.LabelLarge;
    /**
     * Shared zero-length array. An empty array has no elements to change, so one instance can
     * serve every caller.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final int ZERO_OFFSET = 0;
    /**
     * Indexed by the 4-bit field in parseAudioFrameInfo. It has 14 entries, indices 0 to 13, while
     * a 4-bit field can reach 15, which is why the 48000 branch checks index < 14.
     */
    public static final int[] sampleRateTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * Applies mapper to each Bundle in list order and builds an immutable list. An empty input
     * list builds with no elements added.
     */
    public static ImmutableList mapBundles(BundleMapper mapper, List bundles) {
        ListBuilder builder = ListFactory.builder();
        for (int i = 0; i < bundles.size(); i++) {
            Bundle bundle = (Bundle) bundles.get(i);
            // Throws NullPointerException on a null element before mapper is called.
            bundle.getClass();
            builder.add(mapper.apply(bundle));
        }
        return builder.build();
    }

    /**
     * Writes a 7-byte header at index 0 of sink.bytes, whatever the sink's position. Four constant
     * bytes come first, then the low 24 bits of length. For example, length 0x012345 gives 0x01,
     * 0x23, 0x45, and 0x1000000 keeps only its low 24 bits, so it writes 0, 0, 0. reserve(7) runs
     * before the array is fetched, so the bytes go into the array the sink holds after reserving.
     */
    public static void writeFrameHeader(int length, ByteSink sink) {
        sink.reserve(7);
        byte[] bytes = sink.bytes;
        bytes[0] = -84;
        bytes[1] = 64;
        bytes[2] = -1;
        bytes[3] = -1;
        // Length is stored in 3 bytes in big endian.
        bytes[4] = (byte) ((length >> 16) & 0xFF);
        bytes[5] = (byte) ((length >> 8) & 0xFF);
        bytes[6] = (byte) (length & 0xFF);
    }

    /**
     * Returns the cached icon if there is one. Otherwise it builds a 24 by 24 vector with one
     * filled arrow-shaped path, stores it in arrowBackIcon and returns it, so the path is built
     * only once per cache fill.
     */
    public static final ImageVector buildArrowBackIcon() {
        ImageVector imageVector = UiAndMediaUtils.arrowBackIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int colorDefault = ColorConstants.DEFAULT_VALUE;
        SolidColor solidColor = new SolidColor(Palette.iconColor);
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.moveTo(19.0f, 11.0f);
        HorizontalLineTo horizontalLineTo = new HorizontalLineTo(7.83f);
        // arrayList is the builder's own node list. The direct add calls and the builder methods
        // below append to the same list, so their textual order is the drawing order. Moving a
        // direct add past a builder call would reshape the path.
        ArrayList arrayList = pathBuilder.nodes;
        arrayList.add(horizontalLineTo);
        arrayList.add(new RelativeLineTo(4.88f, -4.88f));
        pathBuilder.curveTo(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
        pathBuilder.curveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        arrayList.add(new RelativeLineTo(-6.59f, 6.59f));
        pathBuilder.curveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        arrayList.add(new RelativeLineTo(6.59f, 6.59f));
        pathBuilder.curveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.curveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.lineTo(7.83f, 13.0f);
        arrayList.add(new HorizontalLineTo(19.0f));
        pathBuilder.curveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.quadTo(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.close();
        // Passes the builder's node list, now holding every segment plus the close, with the solid
        // fill.
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);
        ImageVector build = imageVectorBuilder.build();
        UiAndMediaUtils.arrowBackIcon = build;
        return build;
    }

    /**
     * Follows DelegatingSerialDescriptor delegates recursively until it reaches a
     * ClassSerialDescriptor and returns that one's class descriptor. Any other kind of descriptor,
     * at any depth, yields null. A null descriptor throws NullPointerException with the message
     * "<this>".
     */
    public static final KotlinClassDescriptor unwrapDescriptor(SerialDescriptor descriptor) {
        Objects.requireNonNull(descriptor, "<this>");
        if (descriptor instanceof ClassSerialDescriptor) {
            return ((ClassSerialDescriptor) descriptor).classDescriptor;
        }
        if (descriptor instanceof DelegatingSerialDescriptor) {
            return unwrapDescriptor(((DelegatingSerialDescriptor) descriptor).delegate);
        }
        return null;
    }

    /**
     * Base answer is null for every param. This is an instance method of an abstract class, so
     * subclasses may override it.
     */
    public Integer defaultLimit(LayoutParam param) {
        return null;
    }

    /**
     * Appends a TouchNodeElement after the existing chain, so it acts after any modifiers already
     * on modifier.
     */
    public static final Modifier applyAlignment(Modifier modifier, IntrinsicSize size) {
        return modifier.then(new TouchNodeElement(size));
    }

    /**
     * Encodes source.text as UTF-8, takes its MD5 digest and returns it as hex. source.getClass()
     * makes a null source fail with NullPointerException before any hashing.
     */
    public static String computeMd5(ByteSource source) {
        source.getClass();
        ByteString empty = ByteString.EMPTY;
        return ByteStrings.encodeUtf8(source.text).digest("MD5").hex();
    }

    /**
     * Appends a LayoutNodeElement holding start and end after the existing modifiers.
     */
    public static final Modifier applyPointerModifier(Modifier modifier, MeasurePolicy start, PointerHandler end) {
        return modifier.then(new LayoutNodeElement(start, end));
    }

    /**
     * Reads fields strictly in order: a 16-bit sync word, then a 16-bit size. A size of 65535 is
     * an escape: a 24-bit size follows and 7 is added, not 4. Sync word 44097 adds 2 more. For
     * example, size 100 with sync 44097 gives 100 + 4 + 2 = 106. Then comes an optional
     * variable-length field, a 10-bit counter, one flag choosing 48000 or 44100, and a 4-bit index
     * into sampleRateTable.
     */
    public static AudioFrameInfo parseAudioFrameInfo(BitReader reader) {
        int audioSampleRate;
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int frameSizeSkipBytes;
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
            frameSizeSkipBytes = 7;
        } else {
            frameSizeSkipBytes = 4;
        }
        frameSize += frameSizeSkipBytes;
        if (syncWord == 44097) {
            frameSize += 2;
        }
        // When the 2-bit field is 3, the loop always reads at least one further 2-bit group. It
        // keeps reading groups while the flag after each one is set, and stops after the first
        // clear flag.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readFlag());
        }
        int sequenceCounter = reader.readBits(10);
        // The && short-circuits: the 3-bit field is read only when the flag is set, and the 2 bits
        // are skipped only when that field is nonzero.
        if (reader.readFlag() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        if (reader.readFlag()) {
            audioSampleRate = 48000;
        } else {
            audioSampleRate = 44100;
        }
        int audioSampleRateIndex = reader.readBits(4);
        // Stays 0 unless a branch below fills it. That happens at 44100 with any index other than
        // 13, and at 48000 with index 14 or 15.
        int channelCount = 0;
        if (audioSampleRate == 44100 && audioSampleRateIndex == 13) {
            channelCount = sampleRateTable[audioSampleRateIndex];
        } else if (audioSampleRate == 48000 && audioSampleRateIndex < 14) {
            channelCount = sampleRateTable[audioSampleRateIndex];
            // At 48000 the counter modulo 5 picks which indices get one added. Remainders 1 and 3
            // add to indices 3 and 8, 2 adds to 8 and 11, and 4 adds to 3, 8 and 11. Remainder 0
            // adds nothing. For example, counter 7 gives remainder 2, so index 11 yields its table
            // value plus one.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (audioSampleRateIndex == 3 || audioSampleRateIndex == 8) {
                        channelCount += 1;
                    }
                    break;
                case 2:
                    if (audioSampleRateIndex == 8 || audioSampleRateIndex == 11) {
                        channelCount += 1;
                    }
                    break;
                case 4:
                    if (audioSampleRateIndex == 3 || audioSampleRateIndex == 8
                            || audioSampleRateIndex == 11) {
                        channelCount += 1;
                    }
                    break;
            }
        }
        return new AudioFrameInfo(audioSampleRate, frameSize, channelCount);
    }

    /**
     * Consumes bits in stream order: a 5-bit value, 2 skipped bits, an optional 5-bit skip, an
     * extension when the value is 7 to 10, then a flag-guarded block. The config object is written
     * to only inside that block.
     */
    public static void parseAudioObjectConfig(BitReader reader, AudioConfig config)
            throws ParserException {
        boolean extensionFlag;
        int channelConfig = reader.readBits(5);
        reader.skipBits(2);
        boolean extensionFlag3 = reader.readFlag();
        if (extensionFlag3) {
            reader.skipBits(5);
        }
        if (channelConfig >= 7 && channelConfig <= 10) {
            reader.skipExtension();
        }
        extensionFlag = reader.readFlag();
        if (extensionFlag) {
            int extensionFlag31 = reader.readBits(3);
            // Records the 5-bit value only while channelIndex is still -1, so the first qualifying
            // call wins and later ones leave it alone. The value must also be in 0 to 15, which
            // rules out 16 to 31, and the 3-bit field must be 0 or 1.
            if ((config.channelIndex == -1) && (channelConfig >= 0 && channelConfig <= 15)
                    && (extensionFlag31 == 0 || extensionFlag31 == 1)) {
                config.channelIndex = channelConfig;
            }
            extensionFlag = reader.readFlag();
            if (extensionFlag) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Reads a header flag and an 8-bit entry count from 0 to 255, then loops over the entries.
     * Each entry takes 2 bits and an optional 5 bits. After that it takes either a fixed 24-bit
     * skip, when the header flag is set, or a flag-guarded block followed by 4 skipped bits.
     */
    public static void parseChannelConfig(BitReader reader, AudioConfig config)
            throws ParserException {
        boolean extensionFlag;
        reader.skipBits(2);
        boolean extensionFlag1 = reader.readFlag();
        int frontElementCount = reader.readBits(8);

        for (int i = 0; i < frontElementCount; i++) {
            reader.skipBits(2);
            extensionFlag = reader.readFlag();

            if (extensionFlag) {
                reader.skipBits(5);
            }

            if (extensionFlag1) {
                reader.skipBits(24);
            } else {
                extensionFlag = reader.readFlag();

                if (extensionFlag) {
                    extensionFlag = reader.readFlag();

                    if (!extensionFlag) {
                        reader.skipBits(4);
                    }

                    // Stores a 6-bit value plus one, from 1 to 64. For example, raw 5 gives 6.
                    // Each entry that reaches this line overwrites the one before, so the last one
                    // in the loop decides the final value.
                    config.channelCount = reader.readBits(6) + 1;
                }

                reader.skipBits(4);
            }
        }

        // The header flag variable is reused here for a trailing flag. It guards 3 skipped bits
        // and a second flag, which in turn guards an optional language tag.
        extensionFlag1 = reader.readFlag();

        if (extensionFlag1) {
            reader.skipBits(3);
            extensionFlag1 = reader.readFlag();

            if (extensionFlag1) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Stores zero, one or many items in a single reference: null means none, a lone object means
     * one, an ArrayList means many. null plus a returns a. a plus b returns a new list [a, b]. [a,
     * b] plus c adds c to that same list. A lone item that is itself an ArrayList is treated as
     * the list, and callers must keep the returned value.
     */
    public static final Object appendToList(Object existing, Object item) {
        ArrayList list;

        if (existing == null) {
            return item;
        } else if (existing instanceof ArrayList) {
            list = (ArrayList) existing;
            list.add(item);
        } else {
            list = new ArrayList(4);
            list.add(existing);
            list.add(item);
        }

        return list;
    }

    /**
     * Reads a non-negative decimal int from source. "42" returns 42. "-1" fails with the message:
     * expected an int but was "-1". "42x" parses 42, leaves "x" over, and fails. A
     * NumberFormatException is reported to ErrorReporter and rethrown as IOException. The outer
     * catch passes any throwable through sneakyThrow, so IOException escapes although the method
     * declares no throws.
     */
    public static int readJsonInt(BufferedSource source) {
        long value;
        String number;

        try {
            try {
                ReadBuffer buffer = source.buffer;
                // Requires at least one byte, so an empty source fails here, before any scan.
                source.require(1L);

                long pos = 0L;
                // Peeks ahead without consuming. It accepts digits, and '-' only at position 0,
                // and stops at the first other byte or the end of input. The scan exists to reject
                // a bad first byte early, naming it in hex; for example '+' is reported as 0x2b.
                while (true) {
                    long peekPos = pos + 1L;
                    if (!source.request(peekPos)) break;
                    byte ch = buffer.getByte(pos);
                    if ((ch >= '0' && ch <= '9') || (pos == 0L && ch == '-')) {
                        pos = peekPos;
                    } else if (pos == 0L) {
                        RadixChecks.checkRadix(16);
                        String hex = Integer.toString(ch, 16);
                        throw new NumberFormatException("Expected a digit or '-' but was 0x" + hex);
                    } else {
                        break;
                    }
                }

                value = buffer.readDecimalLong();
                // Everything after the number is read as text. Accepting the value requires that
                // text to be empty.
                number = source.readUtf8(Long.MAX_VALUE);

                // Only 0 to Integer.MAX_VALUE passes, so negative values and values wider than an
                // int are rejected even though readDecimalLong accepted them.
                if (value >= 0L && value <= Integer.MAX_VALUE && number.length() <= 0) {
                    return (int) value;
                }

                throw new IOException("expected an int but was \"" + value + number + "\"");
            } catch (NumberFormatException e) {
                ErrorReporter.report(e.getMessage());
                throw new IOException(e.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a 6-bit byte count from 0 to 63 and accepts only 2 to 42. It then skips count * 8
     * bits; for example, 5 skips 40 bits. Any other count throws ParserException, and the reader
     * has then consumed only the 6-bit field.
     */
    public static void skipLanguageTag(BitReader reader) throws ParserException {
        int tagBytesNumber = reader.readBits(6);
        if (tagBytesNumber < 2 || tagBytesNumber > 42) {
            throw ParserException.create(
                    String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.",
                            tagBytesNumber));
        }
        reader.skipBits(tagBytesNumber * 8);
    }

    /**
     * Sizes the list to the collection and maps elements in iteration order. The empty loop body
     * is intended: add runs in the update clause, after each next(). A mapper result that is not a
     * Bundle throws ClassCastException.
     */
    public static ArrayList toBundleList(Collection collection, BundleMapper mapper) {
        Iterator iterator;
        ArrayList bundles = new ArrayList(collection.size());

        for (iterator = collection.iterator(); iterator.hasNext(); bundles.add((Bundle) mapper.apply(iterator.next()))) {
        }

        return bundles;
    }

    /**
     * Converts each proto BoughtBook to the model BoughtBook, keeping id and hidden flag. The
     * nested book is mapped through BookModelMapper, or left null when the proto has none. A null
     * list or element throws NullPointerException through getClass.
     */
    public static final ArrayList toBoughtBookModels(List books) {
        Book mappedBook;
        books.getClass();

        ArrayList result = new ArrayList(CollectionUtil.capacityFor(books, 10));
        Iterator iterator = books.iterator();

        while (iterator.hasNext()) {
            BoughtBook book = (BoughtBook) iterator.next();
            book.getClass();

            mappedBook = book.getBook();
            result.add(new jp.co.dorlatia.mechacomic.android.element.models.BoughtBook(
                    book.getId(),
                    book.is_hidden(),
                    mappedBook != null ? BookModelMapper.map(mappedBook) : null
            ));
        }

        return result;
    }

    /**
     * Collects the comma-separated names from every header whose name equals Vary, ignoring case.
     * For example, "Vary: Accept-Encoding, User-Agent" plus "vary: accept-encoding" yields
     * {Accept-Encoding, User-Agent}. The set is created lazily on the first match. Without any
     * Vary header the shared empty set is returned.
     */
    public static Set parseVaryHeaders(Headers headers) {
        Set result = null;
        int size = headers.size();

        for (int index = 0; index < size; index++) {
            if ("Vary".equalsIgnoreCase(headers.name(index))) {
                String value = headers.value(index);

                if (result == null) {
                    // Case-insensitive ordering makes "Accept" and "accept" count as one entry,
                    // and the first spelling added is kept.
                    TreeSet empty = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                    result = empty;
                }

                List parts = StringSearch.split(value, new char[]{','});
                Iterator partIterator = parts.iterator();

                while (partIterator.hasNext()) {
                    String part = (String) partIterator.next();
                    String trimmed = StringSearch.trim(part).toString();
                    result.add(trimmed);
                }
            }
        }

        if (result == null) {
            return (Set) EmptySets.EMPTY;
        }

        return (Set) result;
    }

    /**
     * Appends an IntrinsicSizeElement after the existing modifiers.
     */
    public static final Modifier applyFillModifier(Modifier modifier) {
        return (Modifier) modifier.then(new IntrinsicSizeElement());
    }

    /**
     * Always throws and never returns. Codes 12, 23 and 25 report a method that returned null.
     * They throw IllegalStateException with a two-slot message holding class and method. All other
     * codes report a null argument and throw IllegalArgumentException with three slots: parameter,
     * class and method. For example, 26 names parameter enumClass of createEnumEntriesProperty. 7
     * falls to the default parameter propertyDescriptor with method createSetter.
     */
    public static void throwNullArgument(int i) {
        String str = i != 12 && i != 23 && i != 25
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // The array has one element per placeholder in the chosen format: two for the return-value
        // codes, three for the argument codes.
        Object[] objArr = new Object[(i == 12 || i == 23 || i == 25) ? 2 : 3];
        switch (i) {
            case 1:
            case 4:
            case 8:
            case 14:
            case 16:
            case 18:
            case 31:
            case 33:
            case 35:
                objArr[0] = "annotations";
                break;
            case 2:
            case 5:
            case 9:
                objArr[0] = "parameterAnnotations";
                break;
            case 6:
            case 11:
            case 19:
                objArr[0] = "sourceElement";
                break;
            case 10:
                objArr[0] = "visibility";
                break;
            case 12:
            case 23:
            case 25:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
            case 20:
                objArr[0] = "containingClass";
                break;
            case 21:
                objArr[0] = "source";
                break;
            case 22:
            case 24:
            case 26:
                objArr[0] = "enumClass";
                break;
            case 27:
            case 28:
            case 29:
                objArr[0] = "descriptor";
                break;
            case 30:
            case 32:
            case 34:
                objArr[0] = "owner";
                break;
            default:
                objArr[0] = "propertyDescriptor";
                break;
        }
        // The second slot holds the method name for return-value codes and the class path for
        // argument codes.
        if (i == 12) {
            objArr[1] = "createSetter";
        } else if (i == 23) {
            objArr[1] = "createEnumValuesMethod";
        } else if (i != 25) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
        } else {
            objArr[1] = "createEnumValueOfMethod";
        }
        // Fills the method slot for argument codes only. Codes 12, 23 and 25 break here because
        // their array has no third element. Codes not listed, such as 0, 1, 2 and 36 or above, get
        // createDefaultSetter.
        switch (i) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "createSetter";
                break;
            case 12:
            case 23:
            case 25:
                break;
            case 13:
            case 14:
                objArr[2] = "createDefaultGetter";
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                objArr[2] = "createGetter";
                break;
            case 20:
            case 21:
                objArr[2] = "createPrimaryConstructorForObject";
                break;
            case 22:
                objArr[2] = "createEnumValuesMethod";
                break;
            case 24:
                objArr[2] = "createEnumValueOfMethod";
                break;
            case 26:
                objArr[2] = "createEnumEntriesProperty";
                break;
            case 27:
                objArr[2] = "isEnumValuesMethod";
                break;
            case 28:
                objArr[2] = "isEnumValueOfMethod";
                break;
            case 29:
                objArr[2] = "isEnumSpecialMethod";
                break;
            case 30:
            case 31:
                objArr[2] = "createExtensionReceiverParameterForCallable";
                break;
            case 32:
            case 33:
                objArr[2] = "createContextReceiverParameterForCallable";
                break;
            case 34:
            case 35:
                objArr[2] = "createContextReceiverParameterForClass";
                break;
            default:
                objArr[2] = "createDefaultSetter";
                break;
        }
        String format = String.format(str, objArr);
        if (i == 12 || i == 23 || i == 25) {
            throw new IllegalStateException(format);
        } else {
            throw new IllegalArgumentException(format);
        }
    }

    /**
     * Renders a section: a string-resource title, the report's reasons and description, the
     * content handler, the modifier, and a remembered lambda built from report. The caller's bits
     * i are combined with change bits for report (4 or 2), content (32 or 16) and modifier (256 or
     * 128).
     */
    public static final void TitledSectionList(Report report, LinkHandler content, Modifier modifier, Composer composer, int i) {
        report.getClass();
        content.getClass();
        composer.startGroup(-850379333);
        int dirty = (composer.changed(report) ? 4 : 2) | i | (composer.changedInstance(content) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // The body runs when bit 0 is set or any of the first three slots lacks its unchanged bit
        // (2, 16, 128). Otherwise the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            String stringResource = MathUtil.stringResource(2132017488, composer);
            List list = report.reportReasons;
            String description = report.description;
            ComposableLambda composableLambda = ComposableLambdas.rememberLambda(-2070169912, new SwitchLambda4(8, report), composer);
            // Shifting by 6 moves content's slot (bits 4 to 6) to bits 10 to 12 and modifier's
            // slot (bits 7 to 9) to bits 13 to 15. Those are their fourth and fifth positions in
            // Section's parameters. 0x30000 puts a fixed value into the lambda's slot, bits 16 to
            // 18.
            int shifted = dirty << 6;
            ButtonComposable.Section(stringResource, list, description, content, modifier, composableLambda, composer, shifted & 0x1c00 | 0x30000 | shifted & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a lambda holding the same arguments and caller bits, so Compose can re-run
            // this function alone when its scope is invalidated.
            endRestartGroup.block = new RecomposeLambda(report, content, modifier, i, 4);
        }
    }

    /**
     * Renders a card: background, padding and a click area around a column that holds a square
     * cover image, a one-line title and a two-line description. The change bits follow the same
     * three-bit slots: book (4 or 2) and onClick (32 or 16).
     */
    public static final void PromotedBookItem(PromotedBook book, Action1 onClick, Modifier modifier, Composer composer, int i) {
        composer.startGroup(1843458654);

        int dirty = i | (composer.changed(book) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ComposeModifiers base = ComposeModifiers.base;
            Modifier paddedBook = DimensionUtils.paddingStartTop(base, 8.0f, 0.0f, 2);
            CompositionKey colorsKey = LocalThemeProvider.colors;
            long background = ((AppColors) composer.consume(colorsKey)).cardBackground;
            ShapeSpec shape = ComposeUtils.defaultShape;
            // The caller's modifier is applied after the start padding and background, and before
            // the 8 padding on all sides, so it sits inside the card's background.
            Modifier cardModifier = DimensionUtils.paddingAll(ComposeRuntime.background(paddedBook, background, shape).then(modifier), 8.0f);

            // The click lambda is rebuilt when book's slot reads 4, when onClick's slot reads 32,
            // or when nothing is remembered yet. Otherwise the remembered instance is reused,
            // keeping the clickable modifier stable.
            boolean changedClick = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object result = composer.rememberedValue();
            if (changedClick || result == ComposerDefaults.EMPTY) {
                result = new ClickLambda(onClick, book, 0);
                composer.updateRememberedValue(result);
            }

            Modifier clickableModifier = ComposeRuntime.clickable((Action0) result, cardModifier, false, 7);

            ColumnPolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, Alignments.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalScopeMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = AppHelpers.materializeModifier(composer, clickableModifier);
            LayoutNodeHolder.INSTANCE.getClass();
            NodeFactory factory = NodeLayoutKeys.constructor;
            // Emits the column's layout node: it is created while the composer is inserting and
            // reused otherwise. Measure policy, local scope, key hash and modifier are then pushed
            // into it, and endGroup(true) below closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeLayoutKeys.setMeasurePolicy, columnPolicy);
            Updater.set(composer, NodeLayoutKeys.setLocalScope, localScope);
            Updater.setCompositeHash(composer, keyHash, NodeLayoutKeys.setCompositeKeyHash);
            Updater.apply(composer, NodeLayoutKeys.applyDefaults);
            Updater.set(composer, NodeLayoutKeys.setModifier, materialized);

            // In inspection mode a square placeholder box is drawn in place of the image load.
            // Each branch has its own replace-group key, so Compose keeps their slot contents
            // apart.
            if ((Boolean) composer.consume(LocalFlags.inspectionMode)) {
                composer.startReplaceGroup(-1647892845);
                PlaceholderBox.show(ComposeRuntime.background(Extensions.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0f), 1.0f), Palette.placeholderColor, shape), composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1647724577);
                Modifier imageModifier = Extensions.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0f), 1.0f);
                ComposeHelpers.asyncImage(book.getImageUrl(), imageModifier, null, composer, 432, 2040);
                composer.endGroup(false);
            }

            Modifier nameModifier = CommonHelpers.layoutPair(base, 8.0f, composer, base, 1.0f);
            String bookName = book.getName();
            CompositionKey typographyKey = LocalThemeProvider.typography;
            ((Typography) composer.consume(typographyKey)).getClass();
            TextStyle nameStyle = Typography.bookTitle;
            TextComposable.Text(bookName, nameModifier, ((AppColors) composer.consume(colorsKey)).textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 48, 24960, 110584);

            Modifier descriptionModifier = CommonHelpers.layoutPair(base, 4.0f, composer, base, 1.0f);
            String bookDescription = book.getDescription();
            ((Typography) composer.consume(typographyKey)).getClass();
            TextStyle descriptionStyle = Typography.bookDescription;
            TextComposable.Text(bookDescription, descriptionModifier, ((AppColors) composer.consume(colorsKey)).textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 2, 2, null, descriptionStyle, composer, 48, 221568, 77816);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemLambda(book, onClick, modifier, i, 0);
        }
    }

    /**
     * Renders a background column with a subtitle, an optional view-all action and a horizontal
     * row of review items. 0x180 puts a fixed value into modifier's slot, so the skip check never
     * sees modifier as changed.
     */
    public static final void BookReviewsSection(List reviews, long containerColor, Modifier modifier, Action1 onReviewClick, Action1 onViewAllClick, Composer composer, int dirty) {
        reviews.getClass();
        composer.startGroup(1792504736);

        int dirty1 = dirty | (composer.changedInstance(reviews) ? 4 : 2) | (composer.changed(containerColor) ? 32 : 16) | 0x180
                | (composer.changedInstance(onReviewClick) ? 2048 : 1024) | (composer.changedInstance(onViewAllClick) ? 16384 : 8192);
        Modifier finalModifier;
        // 9363 selects bit 0 plus the unchanged bit of slots 0 to 4. The body is skipped only when
        // all five read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 9363) != 9362)) {
            ListScrollState listState = ListScrollStates.remember(composer);
            String viewAllLabel = MathUtil.stringResource(2132017722, composer);
            ShapeSpec shape = ComposeUtils.defaultShape;
            ComposeModifiers base = ComposeModifiers.base;
            Modifier sectionModifier = DimensionUtils.paddingStartTop(ComposeRuntime.background(base, containerColor, shape).then(base), 0.0f, 20.0f, 1);

            ColumnPolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, Alignments.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalScopeMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = AppHelpers.materializeModifier(composer, sectionModifier);
            LayoutNodeHolder.INSTANCE.getClass();
            NodeFactory factory = NodeLayoutKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeLayoutKeys.setMeasurePolicy, columnPolicy);
            Updater.set(composer, NodeLayoutKeys.setLocalScope, localScope);
            Updater.setCompositeHash(composer, keyHash, NodeLayoutKeys.setCompositeKeyHash);
            Updater.apply(composer, NodeLayoutKeys.applyDefaults);
            Updater.set(composer, NodeLayoutKeys.setModifier, materialized);

            String title = MathUtil.stringResource(2132017723, composer);
            Action0 actionClick = null;
            // The label and click action exist only when onViewAllClick is non-null. A null
            // callback still opens and closes an empty replace group so the group structure stays
            // the same.
            String actionLabel = onViewAllClick != null ? viewAllLabel : null;
            EmptyMarker empty = ComposerDefaults.EMPTY;

            if (onViewAllClick == null) {
                composer.startReplaceGroup(1834353002);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1834353003);
                // The action is rebuilt when the callback or the resolved label changes, so a
                // changed locale string reaches the click handler.
                boolean changedAction = composer.changed(onViewAllClick) | composer.changed(viewAllLabel);
                Object actionAtom = composer.rememberedValue();
                if (changedAction || actionAtom == empty) {
                    actionAtom = new DismissLambda(7, onViewAllClick, viewAllLabel);
                    composer.updateRememberedValue(actionAtom);
                }
                actionClick = (Action0) actionAtom;
                composer.endGroup(false);
            }

            BoxComposable.Subtitle(title, null, actionLabel, actionClick, composer, 0);

            Modifier rowModifier = CommonHelpers.layoutPair(base, 8.0f, composer, base, 1.0f);
            PaddingValues contentPadding = DimensionUtils.paddingValues(8.0f, 0.0f, 2);

            // The item content is rebuilt when the reviews instance changes or onReviewClick's
            // slot (bits 10 to 12) reads 2048.
            boolean changedReviewClick = composer.changedInstance(reviews) | (dirty1 & 7168) == 2048;
            Object result2 = composer.rememberedValue();
            if (changedReviewClick || result2 == empty) {
                result2 = new ListLambda(27, reviews, onReviewClick);
                composer.updateRememberedValue(result2);
            }
            Action1 itemContent = (Action1) result2;

            finalModifier = base;
            ButtonComposable.ItemRow(rowModifier, listState, contentPadding, null, null, null, false, null, itemContent, composer, 390, 504);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }

        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            // Restarts with finalModifier and the caller's original bits, not the computed ones.
            end.block = new ReviewsLambda(reviews, containerColor, finalModifier, onReviewClick, onViewAllClick, dirty);
        }
    }

    /**
     * Builds a vertical lazy list. Change bits for ten slots go into dirty, three bits per slot
     * from bit 1 up, and itemsProvider and content go into dirty1. It remembers derived item
     * state, semantics state, a coroutine scope and a layout state, then passes them and a
     * scrollable, semantics-annotated modifier chain to lazyLayout.
     */
    public static final void LazyListContainer(Modifier modifier, SessionHolder session, LazyListState listState, MutableRange visibleRange, Arrangement verticalArrangement, boolean reverseScroll, CrossAxisAlignment horizontalAlignment, LazyListSpec space, ItemProvider itemsProvider, Action1 content, Composer composer, int changed, int changed1) {
        composer.startGroup(708740370);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(session) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Bit 512 in the caller's flags selects identity comparison (changedInstance) for
            // listState, in place of equality (changed).
            dirty |= ((changed & 512) == 0 ? composer.changed(listState) : composer.changedInstance(listState)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(visibleRange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // Slots 4 and 5 compare the literals false and true in place of arguments. This keeps
            // the slot positions aligned with the layout-state checks below, which test these
            // slots too.
            dirty |= composer.changed(false) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(true) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(reverseScroll) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changed(space) ? 536870912 : 268435456;
        }

        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(itemsProvider) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(content) ? 32 : 16;
        }

        // 306783379 selects bit 0 and the unchanged bit of all ten slots in dirty, and 19 selects
        // the same for dirty1's two slots. The body is skipped only when every slot reads
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            // dirty >> 3 moves session's slot (bits 4 to 6) into slot 0's position. stateBits adds
            // content's slot from dirty1, bits 4 to 6.
            int shifted = dirty >> 3;
            int sessionBits = shifted & 14;
            int stateBits = sessionBits | dirty1 & 112;

            UpdatedState updatedContent = AppUtils.rememberUpdatedState(content, composer);

            // A slot value of 0 (uncertain) makes (v ^ 6) equal 6, which is over 4, so the
            // composer is asked. A value of 4 counts as changed without asking. A value of 2 or 6
            // gives 4 or 0, so nothing is checked and the remembered state is reused.
            boolean stateChanged = (stateBits & 14 ^ 6) > 4 && composer.changed(session) || (stateBits & 6) == 4;
            Object result = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (stateChanged || result == empty) {
                Class<ObservableState> stateClass = ObservableState.class;
                Alignments policy = Alignments.defaultPolicy;
                // Two derived states are chained. The first reads the latest content lambda
                // through the updated-state holder, so a new lambda is seen without rebuilding.
                // The second combines that with session, and the reference exposes the second's
                // value getter.
                DerivedState providerState = AppUtils.derivedState(new SessionLambda(updatedContent, 21), policy);
                DerivedState itemsState = AppUtils.derivedState(new ValueFactory(9, providerState, session), policy);
                result = new ValueReference(0, 0, stateClass, itemsState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(result);
            }
            StateProperty itemsProperty = (StateProperty) result;

            // Slot 4 (the false literal, bits 13 to 15) is shifted right by 9 into bits 4 to 6,
            // next to session's slot, so both feed the semantics check.
            int mergedBits = sessionBits | dirty >> 9 & 112;
            boolean semanticsChanged = ((mergedBits & 14 ^ 6) > 4 && composer.changed(session) || (mergedBits & 6) == 4)
                    | ((mergedBits & 112 ^ 48) > 32 && composer.changed(false) || (mergedBits & 48) == 32);
            Object rememberedState = composer.rememberedValue();
            if (semanticsChanged || rememberedState == empty) {
                rememberedState = new SessionState(session);
                composer.updateRememberedValue(rememberedState);
            }
            SessionState sessionState = (SessionState) rememberedState;

            // The coroutine scope is remembered once and never rebuilt, so it lives as long as
            // this composition slot.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = MiscCoroutines.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CompositionScope coroutineScope = (CompositionScope) rememberedScope;

            Density density = (Density) composer.consume(CompositionLocals.density);
            // The scroll effect is present only when effects are not disabled.
            ScrollEffect scrollEffect = !((Boolean) composer.consume(CompositionLocals.effectsDisabled)).booleanValue() ? ScrollEffects.DEFAULT : null;

            // Repacks slots for the layout-state check. Bits 4 to 18 keep session, listState,
            // visibleRange and the two literals in place. itemsProvider moves from dirty1 bits 1
            // to 3 to bits 19 to 21. space moves from bits 28 to 30 to bits 22 to 24.
            int layoutBits = dirty & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty >> 6 & 0x1c00000;
            boolean sessionChanged = (layoutBits & 112 ^ 48) > 32 && composer.changed(session) || (layoutBits & 48) == 32;
            boolean inputsChanged = ((layoutBits & 896 ^ 384) > 256 && composer.changed(listState) || (layoutBits & 384) == 256) | sessionChanged
                    | ((layoutBits & 7168 ^ 3072) > 2048 && composer.changed(visibleRange) || (layoutBits & 3072) == 2048)
                    | ((layoutBits & 57344 ^ 24576) > 16384 && composer.changed(false) || (layoutBits & 24576) == 16384)
                    | ((layoutBits & 458752 ^ 196608) > 131072 && composer.changed(true) || (layoutBits & 196608) == 131072)
                    | ((layoutBits & 3670016 ^ 1572864) > 1048576 && composer.changed(itemsProvider) || (layoutBits & 1572864) == 1048576);
            // Density is always compared directly, so any density change rebuilds the layout
            // state.
            boolean layoutChanged = ((layoutBits & 29360128 ^ 12582912) > 8388608 && composer.changed(space) || (layoutBits & 12582912) == 8388608) | inputsChanged
                    | composer.changed(density);

            Object rememberedLayout = composer.rememberedValue();
            Object layoutState;
            // Reuses the remembered layout state only when no listed input changed and a value
            // exists. Otherwise it builds a new one from the current arguments and stores it.
            if (!layoutChanged && rememberedLayout != empty) {
                layoutState = rememberedLayout;
            } else {
                layoutState = new ListLayoutState(session, visibleRange, itemsProperty, listState, space, itemsProvider, coroutineScope, density, scrollEffect);
                composer.updateRememberedValue(layoutState);
            }
            ScrollHolder holder = (ScrollHolder) layoutState;

            Orientation axis = Orientation.Vertical;
            Modifier scrollModifier;
            // A reversed scroll adds a bridge modifier built from a remembered SessionBridge. The
            // other branch keeps an empty replace group so both paths have the same group shape.
            if (reverseScroll) {
                composer.startReplaceGroup(27281635);
                boolean bridgeChanged = (sessionBits ^ 6) > 4 && composer.changed(session) || (shifted & 6) == 4;
                Object rememberedBridge = composer.rememberedValue();
                if (bridgeChanged || rememberedBridge == empty) {
                    rememberedBridge = new SessionBridge(session);
                    composer.updateRememberedValue(rememberedBridge);
                }
                scrollModifier = BridgeModifiers.create((SessionBridge) rememberedBridge, session.bridgeState, axis);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(27577840);
                composer.endGroup(false);
                scrollModifier = ComposeModifiers.base;
            }

            // Modifier order matters here: the caller's modifier comes first, then the session's
            // layout and await modifiers, then list semantics, then the scroll bridge and the
            // placement modifier. The scrollable wrapper goes around the whole chain.
            LayoutComposables.lazyLayout(itemsProperty,
                    ScrollModifiers.scrollable(SemanticsModifiers.listSemantics(modifier.then(session.layoutModifier).then(session.awaitModifier), itemsProperty, sessionState, axis, reverseScroll).then(scrollModifier).then(session.placement.modifier), session, axis, horizontalAlignment, reverseScroll, verticalArrangement, session.interactionSource, null),
                    session.prefetchState, holder, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the caller's original changed and changed1 bits.
            scope.block = new LazyListLambda(modifier, session, listState, visibleRange, verticalArrangement, reverseScroll, horizontalAlignment, space, itemsProvider, content, changed, changed1);
        }
    }

    /**
     * Wraps the ranking page in pull-to-refresh. The refreshing flag comes from pageState.data,
     * and onReload runs when a refresh is pulled. The indicator lambda and the content lambda,
     * which gets the book and section callbacks, category selection and a remembered coroutine
     * scope, are both remembered by key.
     */
    public static final void RankingContent(PageState pageState, int selectedCategoryIndex, CategoryState onCategorySelected, SectionCallback onSectionPlayAllClick, Action0 onReload, Action1 onBookClick, Modifier modifier, Composer composer, int dirty) {
        composer.startGroup(107993415);
        int matchValue;
        if ((dirty & 6) == 0) {
            matchValue = (composer.changedInstance(pageState) ? 4 : 2) | dirty;
        } else {
            matchValue = dirty;
        }
        if ((dirty & 48) == 0) {
            matchValue |= composer.changed(selectedCategoryIndex) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            matchValue |= composer.changed(onCategorySelected) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            matchValue |= composer.changedInstance(onSectionPlayAllClick) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            matchValue |= composer.changedInstance(onReload) ? 16384 : 8192;
        }
        if ((dirty & 196608) == 0) {
            matchValue |= composer.changedInstance(onBookClick) ? 131072 : 65536;
        }
        int flags = (dirty & 1572864) == 0 ? matchValue | (composer.changed(modifier) ? 1048576 : 524288) : matchValue;
        Object result;
        // 599187 selects bit 0 and the unchanged bit of the seven slots, so a change in any
        // parameter runs the body.
        if (composer.shouldExecute(flags & 1, (flags & 599187) != 599186)) {
            result = composer.rememberedValue();
            if (result == ComposerDefaults.EMPTY) {
                result = MiscCoroutines.rememberCoroutineScope(composer);
                composer.updateRememberedValue(result);
            }
            CompositionScope scrollScope = (CompositionScope) result;
            ListScrollState snackbarHostState = ListScrollStates.remember(composer);
            ContentState pullRefreshState = new ContentState();
            boolean isRefreshing = pageState.data.isReloading();
            ComposableLambda composableLambda = ComposableLambdas.rememberLambda(131205984, new ImageLambda(18, pageState, pullRefreshState), composer);
            ComposableLambda content3 = ComposableLambdas.rememberLambda(1641227809, new ContentLambda2(snackbarHostState, pageState, onBookClick, onSectionPlayAllClick, selectedCategoryIndex, onCategorySelected, scrollScope), composer);
            // flags >> 9 & 112 moves onReload's slot (bits 13 to 15) to slot 1, and flags >> 12 &
            // 896 moves modifier's slot (bits 19 to 21) to slot 2. These match pullRefresh's
            // parameter order. 0x1b0000 puts fixed values into the two lambda slots.
            ComposeHelpers.pullRefresh(isRefreshing, onReload, modifier, pullRefreshState, null, composableLambda, content3, composer, flags >> 9 & 112 | 0x1b0000 | flags >> 12 & 896, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FrameLambda(pageState, selectedCategoryIndex, onCategorySelected, onSectionPlayAllClick, onReload, onBookClick, modifier, dirty);
        }
    }

    /**
     * Renders one ranking row: a clickable padded row with a 108-wide cover and a weighted text
     * column. The column holds a header with badge and rank, then name, authors, a spacer, an
     * optional rating, tag and outline texts, and a divider.
     */
    public static final void BookListItem(int rank, jp.co.dorlatia.mechacomic.android.element.models.Book book, Action0 onClick, Composer composer, int dirty) {
        composer.startGroup(-1393419687);
        int matchValue;
        if ((dirty & 6) == 0) {
            matchValue = (composer.changed(rank) ? 4 : 2) | dirty;
        } else {
            matchValue = dirty;
        }
        if ((dirty & 48) == 0) {
            matchValue |= composer.changed(book) ? 32 : 16;
        }
        int flags = (dirty & 384) == 0 ? matchValue | (composer.changedInstance(onClick) ? 256 : 128) : matchValue;
        Object result;
        long valueInt;
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // Rebuilds the click lambda only when onClick's slot (bits 7 to 9) reads 256, or when
            // nothing is remembered yet.
            boolean clickChanged = (flags & 896) == 256;
            result = composer.rememberedValue();
            if (clickChanged || result == ComposerDefaults.EMPTY) {
                result = new ActionLambda(18, onClick);
                composer.updateRememberedValue(result);
            }
            Action0 clickAction = (Action0) result;
            ComposeModifiers base = ComposeModifiers.base;
            // clickable is first in the chain, so the whole padded row, including its 16 and 8
            // padding, is the click target. applyAlignment with Min adds an IntrinsicSize element.
            Modifier rowModifier = DimensionUtils.paddingSymmetric(applyAlignment(SizeModifiers.fillMaxWidth(ComposeRuntime.clickable(clickAction, base, false, 7), 1.0f), IntrinsicSize.Min), 16.0f, 8.0f);

            RowPolicy rowPolicy = RowPolicies.rememberRowPolicy(Arrangements.start, Alignments.topAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalScopeMap localScope = composer.currentCompositionLocalScope();
            Modifier rowMaterialized = AppHelpers.materializeModifier(composer, rowModifier);
            LayoutNodeHolder.INSTANCE.getClass();
            NodeFactory factory = NodeLayoutKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeLayoutKeys.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalScope = NodeLayoutKeys.setLocalScope;
            Updater.set(composer, setLocalScope, localScope);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeLayoutKeys.setCompositeKeyHash;
            Updater.setCompositeHash(composer, boxedKeyHash, setKeyHash);
            NodeAction applyDefaults = NodeLayoutKeys.applyDefaults;
            Updater.apply(composer, applyDefaults);
            NodeSetter setModifier = NodeLayoutKeys.setModifier;
            Updater.set(composer, setModifier, rowMaterialized);

            Modifier coverModifier = SizeModifiers.width(base, 108.0f);
            VerticalAlignment centerVertically = Alignments.centerAlignment;
            // flags >> 3 & 14 moves book's slot into slot 0, matching book as BookCover's first
            // parameter.
            BookCover.render(book, coverModifier.then(new ValueElement(centerVertically)), false, false, composer, flags >> 3 & 14, 28);

            Modifier textColumn = DimensionUtils.paddingSides(base, 8.0f, 0.0f, 0.0f, 0.0f, 14).then(SizeModifiers.fillWidth).then(new LayoutWeight(1.0f, true));
            ColumnPolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, Alignments.startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalScopeMap columnScope = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = AppHelpers.materializeModifier(composer, textColumn);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalScope, columnScope);
            NodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyDefaults);
            Updater.set(composer, setModifier, columnMaterialized);

            Modifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0f);
            // The header row spaces its children 4 apart and centers them vertically.
            RowPolicy headerPolicy = RowPolicies.rememberRowPolicy(new SpacedArrangement(4.0f, true, new AlignmentFunction(3)), centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalScopeMap headerScope = composer.currentCompositionLocalScope();
            Modifier headerMaterialized = AppHelpers.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, headerPolicy);
            Updater.set(composer, setLocalScope, headerScope);
            NodeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyDefaults);
            Updater.set(composer, setModifier, headerMaterialized);

            // Passes rank's own slot (bits 1 to 3) as the badge's change bits.
            RankBadgeIcon(rank, flags & 14, composer);
            AppUtils.getAppTypography(composer).getClass();
            TextStyle rankStyle = Typography.rankLabel;
            // rank is zero-based and rank + 1 is formatted into the label, so rank 0 is shown as
            // 1.
            String str = MathUtil.stringResourceFormatted(2132018008, new Object[]{rank + 1}, composer);
            // Ranks 0, 1 and 2 get the first, second and third rank colors, and any other rank
            // gets primary. Each choice reads its color inside its own replace group.
            if (rank != 0) {
                if (rank != 1) {
                    if (rank != 2) {
                        composer.startReplaceGroup(883841758);
                        valueInt = AppUtils.getAppColors(composer).primary;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(883840285);
                        valueInt = AppUtils.getAppColors(composer).thirdRank;
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(883838909);
                    valueInt = AppUtils.getAppColors(composer).secondRank;
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(883837595);
                valueInt = AppUtils.getAppColors(composer).firstRank;
                composer.endGroup(false);
            }
            TextComposable.Text(str, null, valueInt, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, rankStyle, composer, 0, 0, 131066);
            // Closes the header row's node. The two endGroup(true) calls further down close the
            // column and then the outer row, in reverse order of opening.
            composer.endGroup(true);

            Modifier postModifier = DimensionUtils.paddingSides(base, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            AppUtils.getAppTypography(composer).getClass();
            TextStyle nameStyle = Typography.bookName;
            TextComposable.Text(book.getName(), postModifier, AppUtils.getAppColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 2, 1, null, nameStyle, composer, 48, 221568, 77816);

            AppUtils.getAppTypography(composer).getClass();
            TextStyle authorsStyle = Typography.authorsLabel;
            TextComposable.Text(book.getAuthorsLabel(), null, AppUtils.getAppColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, authorsStyle, composer, 0, 0, 131066);

            // The weighted spacer takes the column's remaining height, pushing the rating, tag,
            // outline and divider to its bottom.
            SpacerComposable.Spacer(composer, new LayoutWeight(1.0f, true));

            ReviewSummary reviewSummary = book.getReviewSummary();
            // The rating bar appears only when a review summary exists. Otherwise an empty replace
            // group keeps the group structure the same.
            if (reviewSummary == null) {
                composer.startReplaceGroup(-1264155838);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1264155837);
                MathUtil.RatingBar(reviewSummary.getAverageScore(), null, reviewSummary.getTotalCount(), AppUtils.getAppColors(composer).primary, true, composer, 24576, 2);
                composer.endGroup(false);
            }

            Modifier tagModifier = DimensionUtils.paddingSides(base, 0.0f, 0.0f, 0.0f, 2.0f, 7);
            AppUtils.getAppTypography(composer).getClass();
            TextStyle tagStyle = Typography.tagLabel;
            TextComposable.Text(book.tagLabel(), tagModifier, AppUtils.getAppColors(composer).tagText, 0L, null, 0L, null, null, 0L, 2, false, 1, 1, null, tagStyle, composer, 48, 221568, 77816);

            Modifier outlineModifier = DimensionUtils.paddingSides(base, 0.0f, 0.0f, 0.0f, 2.0f, 7);
            AppUtils.getAppTypography(composer).getClass();
            TextStyle outlineStyle = Typography.outlineLabel;
            TextComposable.Text(book.getFreeOutlineSimpleText(), outlineModifier, AppUtils.getAppColors(composer).freeText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, outlineStyle, composer, 48, 0, 131064);

            ComposeRuntime.divider(SizeModifiers.fillMaxWidth(SizeModifiers.height(base, 1.0f), 1.0f), 0.0f, AppUtils.getAppColors(composer).divider, composer, 6, 2);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new BookListLambda(rank, book, onClick, dirty);
        }
    }

    /**
     * Resolves a view model keyed by tab name and collects its UI state. It shows error content
     * with a reload action when the state's error is an IOException, and otherwise delegates to
     * RankingContent. The four callbacks and tab must be non-null and fail fast through getClass.
     */
    public static final void RankingTabPage(Tab tab, int selectedCategoryIndex, CategoryState onCategorySelected, Action1 onRankingBookClick, SectionCallback onSectionPlayAllClick, RankingPageComposeViewModel viewModel, Composer composer, int dirty) {
        tab.getClass();
        onCategorySelected.getClass();
        onRankingBookClick.getClass();
        onSectionPlayAllClick.getClass();
        composer.startGroup(518667701);
        int matchValue;
        if ((dirty & 6) == 0) {
            matchValue = (composer.changed(tab) ? 4 : 2) | dirty;
        } else {
            matchValue = dirty;
        }
        if ((dirty & 48) == 0) {
            matchValue |= composer.changed(selectedCategoryIndex) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            matchValue |= composer.changed(onCategorySelected) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            matchValue |= composer.changedInstance(onRankingBookClick) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            matchValue |= composer.changedInstance(onSectionPlayAllClick) ? 16384 : 8192;
        }
        if ((dirty & 196608) == 0) {
            // The view model's slot gets a fixed value, so it never counts as changed. 74899 then
            // checks bit 0 and the slots 0 to 5.
            matchValue |= 65536;
        }
        RankingPageComposeViewModel finalViewModel;
        if (composer.shouldExecute(matchValue & 1, (matchValue & 74899) != 74898)) {
            composer.startDefaults();
            EmptyMarker retainValue = ComposerDefaults.EMPTY;
            int flags;
            RankingPageComposeViewModel viewModel2;
            if ((dirty & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                // Clears the view model's slot (bits 16 to 18), since the instance is settled in
                // this defaults block.
                flags = matchValue & ~0x70000;
                viewModel2 = viewModel;
            } else {
                // The view model is stored under the tab's name, so each distinct name gets its
                // own instance from the store owner.
                String key = tab.getName();
                boolean flag = (matchValue & 14) == 4;
                Object state = composer.rememberedValue();
                // The initializer is rebuilt when tab's slot reads 4, so creation extras reflect
                // the current tab.
                if (flag || state == retainValue) {
                    state = new ActionBlock(14, tab);
                    composer.updateRememberedValue(state);
                }
                Action1 initializer = (Action1) state;
                ModelStoreOwner current = LocalStoreOwner.current(composer);
                if (current == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory2 = ViewModelHelpers.factory(current, composer);
                // Creation extras start from the owner's default extras when it provides them, or
                // from empty extras otherwise. Both carry the initializer.
                ModelExtras creationExtras = current instanceof DefaultViewModelOwner
                        ? ExtrasBuilder.create(((DefaultViewModelOwner) current).getDefaultExtras(), initializer)
                        : ExtrasBuilder.create(EmptyExtras.INSTANCE, initializer);
                viewModel2 = (RankingPageComposeViewModel) ViewModels.get(ReflectionHolder.factory.getKotlinClass(RankingPageComposeViewModel.class), current, key, factory2, creationExtras, composer);
                flags = matchValue & ~0x70000;
            }
            composer.endDefaults();
            ObservableState pageState = Extensions.collectAsState(viewModel2.uiStateFlow, composer, 0, 7);
            finalViewModel = viewModel2;
            if (((PageState) pageState.getValue()).error instanceof IOException) {
                composer.startReplaceGroup(-1662401914);
                FillModifier fillSize = SizeModifiers.fillSize;
                boolean changesChanged = composer.changedInstance(viewModel2);
                Object marker3 = composer.rememberedValue();
                if (changesChanged || marker3 == retainValue) {
                    marker3 = new ViewModelFunctionReference(0, viewModel2, RankingPageComposeViewModel.class, "reload", "reload()V", 0, 26);
                    composer.updateRememberedValue(marker3);
                }
                LayoutComposables.errorContent((Action0) marker3, fillSize, composer, 48, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1662277914);
                PageState value = (PageState) pageState.getValue();
                boolean changesChanged = composer.changedInstance(viewModel2);
                Object marker3 = composer.rememberedValue();
                if (changesChanged || marker3 == retainValue) {
                    marker3 = new ViewModelFunctionReference(0, viewModel2, RankingPageComposeViewModel.class, "reload", "reload()V", 0, 27);
                    composer.updateRememberedValue(marker3);
                }
                Action0 retry = (Action0) marker3;
                // The book click lambda is rebuilt when the view model instance changes or
                // onRankingBookClick's slot (bits 10 to 12) reads 2048.
                boolean clickChanged = composer.changedInstance(viewModel2) | (flags & 7168) == 2048;
                Object clickMarker = composer.rememberedValue();
                if (clickChanged || clickMarker == retainValue) {
                    clickMarker = new SwitchLambda2(2, viewModel2, onRankingBookClick);
                    composer.updateRememberedValue(clickMarker);
                }
                Action1 action = (Action1) clickMarker;
                FillModifier onReload = SizeModifiers.fillSize;
                LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(LocalLifecycleHolder.current);
                boolean viewLogChanged = composer.changedInstance(viewModel2);
                Object viewLogMarker = composer.rememberedValue();
                if (viewLogChanged || viewLogMarker == retainValue) {
                    viewLogMarker = new ViewModelFunctionReference(0, viewModel2, RankingPageComposeViewModel.class, "sendViewLog", "sendViewLog()V", 0, 28);
                    composer.updateRememberedValue(viewLogMarker);
                }
                Action0 viewLog = (Action0) viewLogMarker;
                onReload.getClass();
                lifecycleOwner.getClass();
                viewLog.getClass();
                // flags & 1008 keeps slots 1 and 2 (index and category callback) in the same
                // positions. flags >> 3 & 7168 moves onSectionPlayAllClick from slot 4 to slot 3,
                // matching RankingContent's parameters.
                RankingContent(value, selectedCategoryIndex, onCategorySelected, onSectionPlayAllClick, retry, action, ViewModelHelpers.viewLogModifier(onReload, lifecycleOwner, viewLog), composer, flags & 1008 | flags >> 3 & 7168);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            finalViewModel = viewModel;
        }
        RecomposeScope block = composer.endRestartGroup();
        if (block != null) {
            block.block = new RankingTabLambda(tab, selectedCategoryIndex, onCategorySelected, onRankingBookClick, onSectionPlayAllClick, finalViewModel, dirty, 2);
        }
    }

    /**
     * Draws a 16 by 14 icon for ranks 0, 1 and 2, each from its own drawable. Any other rank
     * renders nothing but still opens an empty replace group.
     */
    public static final void RankBadgeIcon(int rank, int dirty, Composer composer) {
        composer.startGroup(1345882181);
        int matchValue = dirty;
        if ((dirty & 6) == 0) {
            matchValue = matchValue | (composer.changed(rank) ? 4 : 2);
        }
        // With one parameter, the skip check looks only at bit 0 and rank's unchanged bit, 2.
        if (composer.shouldExecute(matchValue & 1, (matchValue & 3) != 2)) {
            ComposeModifiers base = ComposeModifiers.base;
            if (rank == 0) {
                composer.startReplaceGroup(1656419297);
                Modifier cicon = SizeModifiers.height(SizeModifiers.width(base, 16.0f), 14.0f);
                ComposeRuntime.Icon(PainterResources.painterResource(2131231031, composer), null, cicon, null, null, 0.0f, null, composer, 440, 120);
                composer.endGroup(false);
            } else if (rank == 1) {
                composer.startReplaceGroup(1656630593);
                Modifier cicon2 = SizeModifiers.height(SizeModifiers.width(base, 16.0f), 14.0f);
                ComposeRuntime.Icon(PainterResources.painterResource(2131231032, composer), null, cicon2, null, null, 0.0f, null, composer, 440, 120);
                composer.endGroup(false);
            } else if (rank != 2) {
                composer.startReplaceGroup(607642313);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1656841889);
                Modifier cicon3 = SizeModifiers.height(SizeModifiers.width(base, 16.0f), 14.0f);
                ComposeRuntime.Icon(PainterResources.painterResource(2131231033, composer), null, cicon3, null, null, 0.0f, null, composer, 440, 120);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope block = composer.endRestartGroup();
        if (block != null) {
            block.block = new BadgeLambda(rank, dirty);
        }
    }

    /**
     * Maps '0' to '9' (58 is the char after '9') to 0 to 9, and 'a' to 'f' and 'A' to 'F' to 10 to
     * 15; the upper bounds 'g' and 'G' are exclusive. For example, 'c' gives 12 and 'F' gives 15.
     * Any other char, such as 'g' or ' ', throws IllegalArgumentException naming it.
     */
    public static final int hexDigitValue(char $this$hexDigitValue) {
        if ('0' <= $this$hexDigitValue && 58 > $this$hexDigitValue) {
            return $this$hexDigitValue - '0';
        }
        if ('a' <= $this$hexDigitValue && 'g' > $this$hexDigitValue) {
            return ($this$hexDigitValue - 'a') + 10;
        }
        if ('A' > $this$hexDigitValue || 'G' <= $this$hexDigitValue) {
            throw new IllegalArgumentException("Unexpected hex digit: " + $this$hexDigitValue);
        }
        return ($this$hexDigitValue - 'A') + 10;
    }

    public static Modifier applyPaddingModifier(Modifier modifier) {
        if (Dp.compare(4.0f, 0.0f) > 0) {
            Dp.compare(4.0f, 0.0f);
        }
        return AppHelpers.withPointerInput(modifier, new VerticalPadding(0, true));
    }

    /**
     * Accepts 1 and above. For 0 or a negative value it passes a message built from the value to
     * ErrorThrower.error.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            ErrorThrower.error(HashUtil.concatInt(parallelism, "Expected positive parallelism level, but got "));
            return;
        }
    }

    /**
     * Owner and annotations must be non-null; they fail with codes 32 and 33, whose messages name
     * owner and annotations. A null interfaceType returns null. Otherwise the field is named from
     * the shared prefix, an underscore and index, so index 2 gives prefix_2.
     */
    public static FieldDescriptor createFieldDescriptor(OwnerDescriptor owner, KotlinType interfaceType, Name delegateName, Annotations annotations, int index) {
        if (owner == null) {
            throwNullArgument(32);
            // throwNullArgument always throws, so this throw is never reached; it ends the branch.
            throw null;
        } else if (annotations == null) {
            throwNullArgument(33);
            throw null;
        } else if (interfaceType == null) {
            return null;
        } else {
            FieldDescriptorImpl fieldDescriptor = new FieldDescriptorImpl(owner, interfaceType, delegateName);
            NamePattern pattern = DelegateNames.pattern;
            Name name = Name.identifier(DelegateNames.prefix + "_" + index);
            return new FieldDescriptor(owner, fieldDescriptor, annotations, name);
        }
    }

    /**
     * Builds a default getter with the property's own source. The null checks on annotations and
     * source happen in newGetterDescriptor, under codes 18 and 19.
     */
    public static PropertyAccessorDescriptor createGetterDescriptor(PropertyDescriptor propertyDescriptor, Annotations annotations) {
        return newGetterDescriptor(propertyDescriptor, annotations, true, propertyDescriptor.getSource());
    }

    /**
     * Builds a default setter with empty parameter annotations and the property's own visibility.
     * A null source is rejected here with code 6, before newSetterDescriptor is called.
     */
    public static PropertySetterDescriptor createSetterDescriptor(PropertyDescriptor propertyDescriptor, Annotations annotations) {
        EmptyAnnotations parameterAnnotations = AnnotationsHolder.EMPTY;
        SourceElement source = propertyDescriptor.getSource();
        if (source == null) {
            throwNullArgument(6);
            throw null;
        }
        return newSetterDescriptor(propertyDescriptor, annotations, parameterAnnotations, true, propertyDescriptor.getVisibility(), source);
    }

    /**
     * Builds a final property named ENTRIES on the enum class, typed as the module's entries class
     * applied to the enum's own type. It returns null when the module has no such class. A null
     * enumClass fails with code 26.
     */
    public static PropertyDescriptorImpl createEnumEntriesProperty(EnumClassDescriptor enumClass) {
        if (enumClass == null) {
            throwNullArgument(26);
            throw null;
        }
        ModuleDescriptor module = DescriptorUtils.getModule(enumClass);

        module.getClass();
        ModuleCapability capability = (ModuleCapability) module.getCapability(CapabilityKeys.DEFAULT);
        ClassifierDescriptor entriesClass = Builtins.findClass(module, BuiltinClassIds.enumEntries);
        if (entriesClass == null) {
            return null;
        }
        EmptyAnnotations annotations = AnnotationsHolder.EMPTY;
        Visibility visibility = Visibilities.DEFAULT;
        Name entriesName = EnumNames.ENTRIES;
        SourceElement source = enumClass.getSource();
        Modality modality = Modality.FINAL;
        PropertyDescriptorImpl property = PropertyDescriptorImpl.create(enumClass, modality, visibility, false, entriesName, 4, source);
        PropertyAccessorDescriptor getter = new PropertyAccessorDescriptor(property, annotations, modality, visibility, false, false, false, 4, null, enumClass.getSource());

        // The getter is attached before the type is set. getter.initialize runs after setType
        // because it takes the property's return type, which is known only once setType has run.
        property.initialize(getter, null, null, null);

        TypeAttributes.Companion.getClass();
        TypeAttributes attributes = TypeAttributes.EMPTY;
        TypeConstructor typeConstructor = entriesClass.getTypeConstructor();
        List arguments = Collections.singletonList(new TypeProjection(enumClass.getDefaultType()));

        attributes.getClass();
        typeConstructor.getClass();
        arguments.getClass();
        List emptyParams = Collections.EMPTY_LIST;

        property.setType(Extensions.simpleType(attributes, typeConstructor, arguments, false), emptyParams, null, null, emptyParams);
        getter.initialize(property.getReturnType());

        return property;
    }

    /**
     * Builds a final function valueOf(value: String) that returns the enum's type, with no type
     * parameters or receivers. A null enumClass fails with code 24.
     */
    public static FunctionDescriptorImpl createValueOfFunction(EnumClassDescriptor enumClass) {
        if (enumClass == null) {
            throwNullArgument(24);
            throw null;
        } else {
            EmptyAnnotations annotations = AnnotationsHolder.EMPTY;
            FunctionDescriptorImpl function = FunctionDescriptorImpl.create(enumClass, EnumNames.VALUE_OF, 4, enumClass.getSource());

            ValueParameterImpl valueParameter = new ValueParameterImpl(
                    function,
                    null,
                    0,
                    annotations,
                    Name.identifier("value"),
                    BuiltInsLookup.of(enumClass).getStringType(),
                    false,
                    false,
                    false,
                    null,
                    enumClass.getSource()
            );

            List emptyParams = Collections.emptyList();

            return function.initialize(null, null, emptyParams, emptyParams, Collections.singletonList(valueParameter), enumClass.getDefaultType(), Modality.FINAL, Visibilities.DEFAULT);
        }
    }

    /**
     * Builds a final function values() with no parameters that returns an array of the enum's
     * type. A null enumClass fails with code 22.
     */
    public static FunctionDescriptorImpl createEnumValuesFunction(EnumClassDescriptor enumClass) {
        if (enumClass == null) {
            throwNullArgument(22);
            throw null;
        } else {
            FunctionDescriptorImpl function = FunctionDescriptorImpl.create(
                    enumClass,
                    EnumNames.VALUES,
                    4,
                    enumClass.getSource()
            );
            List emptyParams = Collections.emptyList();

            return function.initialize(
                    null,
                    null,
                    emptyParams,
                    emptyParams,
                    emptyParams,
                    BuiltInsLookup.of(enumClass).getArrayType(enumClass.getDefaultType()),
                    Modality.FINAL,
                    Visibilities.DEFAULT
            );
        }
    }

    /**
     * Returns null when interfaceType is null. Otherwise it wraps a lazy field descriptor for
     * descriptor. descriptor and annotations are not checked for null here.
     */
    public static FieldDescriptor createLazyDescriptor(OwnerDescriptor descriptor, KotlinType interfaceType, Annotations annotations) {
        if (interfaceType == null) {
            return null;
        } else {
            return new FieldDescriptor(
                    descriptor,
                    new LazyFieldDescriptor(descriptor, interfaceType),
                    annotations
            );
        }
    }

    /**
     * The int passed to the size-class holder is resolved from context only on API level 31 and
     * above, and is 0 on earlier levels.
     */
    public static final AdaptiveLayoutInfo createAdaptiveLayoutInfo(Context context) {
        InfoSource animatingFlag = new InfoSource(25);

        context.getApplicationContext();
        int refreshRate = Build.VERSION.SDK_INT >= 31 ? ConfigurationHelper.INSTANCE.resolve(context) : 0;

        return new AdaptiveLayoutInfo(animatingFlag, new WindowSizeClassHolder(refreshRate));
    }

    /**
     * The getter copies modality and visibility from property and takes isDefault from the caller.
     * Null annotations or source fail with codes 18 and 19.
     */
    public static PropertyAccessorDescriptor newGetterDescriptor(
            PropertyDescriptor property,
            Annotations annotations,
            boolean isDefault,
            SourceElement source) {
        if (annotations == null) {
            throwNullArgument(18);
            throw null;
        } else if (source == null) {
            throwNullArgument(19);
            throw null;
        } else {
            return new PropertyAccessorDescriptor(
                    property,
                    annotations,
                    property.getModality(),
                    property.getVisibility(),
                    isDefault,
                    false,
                    false,
                    1,
                    null,
                    source
            );
        }
    }

    /**
     * Checks annotations, parameter annotations, visibility and source in that order, with codes 8
     * to 11. The value parameter is created after the setter because it needs the setter as its
     * owner, and it is typed with the property's type.
     */
    public static PropertySetterDescriptor newSetterDescriptor(PropertyDescriptor property, Annotations annotations, Annotations parameterAnnotations, boolean isDefault, Visibility visibility, SourceElement source) {
        if (annotations == null) {
            throwNullArgument(8);
            throw null;
        } else if (parameterAnnotations == null) {
            throwNullArgument(9);
            throw null;
        } else if (visibility == null) {
            throwNullArgument(10);
            throw null;
        } else if (source == null) {
            throwNullArgument(11);
            throw null;
        } else {
            PropertySetterDescriptor setter = new PropertySetterDescriptor(property, annotations, property.getModality(), visibility, isDefault, false, false, 1, null, source);
            setter.parameter = PropertySetterDescriptor.createSetterParameter(setter, property.getType(), parameterAnnotations);
            return setter;
        }
    }

    /**
     * Draws items in list order. After each one it moves helper down by that item's height, so
     * items stack vertically. The translation is not undone here: heights 10 and 20 draw the
     * second item at 10 and leave helper offset by 30.
     */
    public static final void drawAllItems(ItemHolder holder, LayoutScope helper, RenderState scope, float verticalAlignment, ShadowValue backgroundBrush, TextDecorationValue listener, ListState elementOffsets) {
        ArrayList arrayList = holder.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ItemWrapper item = (ItemWrapper) arrayList.get(i);
            item.content.draw(helper, scope, verticalAlignment, backgroundBrush, listener, elementOffsets);
            helper.translate(0.0f, item.content.height());
        }
    }

    public abstract int computeIndex(int ids, LayoutDirection astLocatable, LayoutParam sliders, int labels);

    public abstract String describeKind();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable, checked or
        // not, propagates unchanged. The RuntimeException return type is never produced; it only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
