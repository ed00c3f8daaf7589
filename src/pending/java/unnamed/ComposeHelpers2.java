package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import androidx.compose.ui.Modifier;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel;

/**
 * Instances carry only kind; every other member is static and does not read it.
 */
public final class ComposeHelpers2 {
    public static final int SPACING_S = 5;
    public static final int SPACING_M = 6;
    public static final int SPACING_L = 9;
    public static final int SPACING_XL = 10;
    public static final int DEFAULT_SPACING = 15;
    /**
     * Chooses the codec path in decodeUtf8 and encodeUtf8: 0 takes the array-indexed path, any
     * other value takes the Charset and UnsafeBytes path.
     */
    public final int kind;
    public ComposeHelpers2(int kind) {
        this.kind = kind;
    }

    /**
     * Decodes size bytes of buffer starting at index into a String and throws
     * MalformedUtf8Exception on invalid input; the two paths differ in how they decode and
     * validate.
     */
    public final String decodeUtf8(byte[] buffer, int index, int size) throws MalformedUtf8Exception {
        switch (kind) {
            default:
                Charset charset;
                // Non-zero kind decodes leniently first and validates afterwards, because the
                // String constructor substitutes U+FFFD for bad sequences instead of throwing.
                String result = new String(buffer, index, size, (charset = CharsetConstants.utf8));
                // A replacement character may also come from the input itself, so compare a re-encoding.
                if (result.indexOf(0xfffd) >= 0 &&
                        !Arrays.equals(result.getBytes(charset), Arrays.copyOfRange(buffer, index, index + size))) {
                    // Example: a lone 0xFF byte decodes to U+FFFD, which re-encodes to three
                    // different bytes, so the arrays differ and this throws; a genuine EF BF BD in
                    // the input decodes to U+FFFD, round-trips byte for byte and passes.
                    throw MalformedUtf8Exception.invalidUtf8();
                }
                return result;
            // kind 0 validates every sequence by hand and never substitutes replacement
            // characters.
            case 0:
                // Bitwise OR combines the sign bits so any negative value fails the check.
                if ((index | size | buffer.length - index - size) < 0) {
                    // Thrown when index or size is negative or when index plus size passes the end
                    // of buffer. Example: length 10, index 8, size 4 gives 10 - 8 - 4 = -2, so the
                    // OR is negative.
                    throw new ArrayIndexOutOfBoundsException(
                            String.format("buffer length=%d, index=%d, size=%d", buffer.length, index, size));
                }

                int offset = index;
                final int limit = offset + size;

                // Copy the leading run of ASCII bytes.
                final char[] resultArr = new char[size];
                int outIx = 0;
                while (offset < limit) {
                    byte b = buffer[offset];
                    // Java bytes are signed, so every byte of 0x80 or above reads as negative and
                    // ends the ASCII run.
                    if (b < 0) {
                        break;
                    }
                    offset++;
                    resultArr[outIx++] = (char) b;
                }

                // Each pass consumes one complete sequence; the lead byte is compared as a signed
                // value, so the ranges below go from low to high through the negative numbers.
                while (offset < limit) {
                    byte b1 = buffer[offset++];
                    if (b1 >= 0) {
                        resultArr[outIx++] = (char) b1;
                        // Copy the rest of this ASCII run.
                        while (offset < limit) {
                            byte next = buffer[offset];
                            if (next < 0) {
                                break;
                            }
                            offset++;
                            resultArr[outIx++] = (char) next;
                        }
                    } else if (b1 < (byte) 0xE0) {
                        // 2 bytes, 11 bits of encoded data
                        // byte 1 for 110yyyyy
                        // byte 2 for 10zzzzzz
                        // => U+0080 - U+07FF
                        if (offset >= limit) {
                            // The lead byte was the last one, so its trailing byte is missing.
                            throw MalformedUtf8Exception.invalidUtf8();
                        }
                        byte b2 = buffer[offset++];
                        // (byte) 0xC2 is -62, so stray trailing bytes 0x80 to 0xBF (-128 to -65)
                        // reaching this branch and the overlong leads 0xC0 and 0xC1 all fall below
                        // it and are rejected here.
                        if (b1 < (byte) 0xC2 || SharedUtils.isNotTrailingByte(b2)) {
                            throw MalformedUtf8Exception.invalidUtf8();
                        }
                        // Example: C3 A9 gives 0x29 | (0x03 << 6) = 0xE9.
                        resultArr[outIx++] = (char) (b2 & 0x3f | (b1 & 0x1f) << 6);
                    } else if (b1 < (byte) 0xF0) {
                        // 3 bytes, 16 bits of encoded data
                        // byte 1 for 1110xxxx
                        // byte 2 for 10yyyyyy
                        // byte 3 for 10zzzzzz
                        // => U+0800 - U+FFFF
                        if (offset >= limit - 1) {
                            // Fewer than two bytes follow the lead.
                            throw MalformedUtf8Exception.invalidUtf8();
                        }
                        byte b2 = buffer[offset++];
                        byte b3 = buffer[offset++];
                        // Besides checking both trailing bytes, rejects E0 followed by 80 to 9F,
                        // the overlong forms below U+0800, and ED followed by A0 to BF, which
                        // would land in the UTF-16 surrogate range D800 to DFFF.
                        if (SharedUtils.isNotTrailingByte(b2) || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                                || (b1 == (byte) 0xED && b2 >= (byte) 0xA0) || SharedUtils.isNotTrailingByte(b3)) {
                            throw MalformedUtf8Exception.invalidUtf8();
                        }
                        // Example: E2 82 AC gives (0x02 << 6) | (0x2 << 12) | 0x2C = 0x20AC.
                        resultArr[outIx++] = (char) ((b2 & 0x3f) << 6 | (b1 & 0xf) << 12 | b3 & 0x3f);
                    } else {
                        // 4 bytes, 21 bits of encoded data
                        // byte 1 for 11110www
                        // byte 2 for 10xxxxxx
                        // byte 3 for 10yyyyyy
                        // byte 4 for 10zzzzzz
                        // => U+10000 - U+1FFFFF
                        if (offset >= limit - 2) {
                            // Fewer than three bytes follow the lead.
                            throw MalformedUtf8Exception.invalidUtf8();
                        }
                        byte b2 = buffer[offset++];
                        byte b3 = buffer[offset++];
                        byte b4 = buffer[offset++];
                        // The middle test rejects code points below U+10000 or above U+10FFFF in
                        // one step. Example: F0 then 80 gives 0 + (-128 + 112) = -16, whose shift
                        // by 30 is -1, so it fails; F0 then 90 gives 0 and passes; F4 then 90
                        // gives 0x40000000 and fails; F4 then 8F gives 0x3FFFFFFF and passes.
                        if (SharedUtils.isNotTrailingByte(b2) || b2 + 112 + (b1 << 28) >> 30 != 0
                                || SharedUtils.isNotTrailingByte(b3) || SharedUtils.isNotTrailingByte(b4)) {
                            throw MalformedUtf8Exception.invalidUtf8();
                        }
                        // Example: F0 9F 98 80 gives 0x1F << 12 | 0 << 18 | 0x18 << 6 | 0 =
                        // 0x1F600.
                        int codepoint = (b2 & 0x3f) << 12 | (b1 & 7) << 18 | (b3 & 0x3f) << 6 | b4 & 0x3f;
                        // Split into a high and a low surrogate.
                        resultArr[outIx] = (char) ((codepoint >>> 10) + 55232);
                        // Adding 55232 (0xD7C0) folds the usual subtraction of 0x10000 into the
                        // high half. Example: U+1F600 gives 0x7D + 0xD7C0 = 0xD83D high and 0x200
                        // + 0xDC00 = 0xDE00 low.
                        resultArr[outIx + 1] = (char) ((codepoint & 0x3ff) + 56320);
                        outIx += 2;
                    }
                }

                // Only the first outIx chars hold data; the rest of resultArr was room for the
                // worst case.
                return new String(resultArr, 0, outIx);
        }

    }

    /**
     * Writes in as UTF-8 into out starting at offset, using at most length bytes, and returns the
     * absolute position just past the last byte written, not the count of bytes.
     */
    public final int encodeUtf8(String in, final byte[] out, final int offset, int length) {
        int utf16Length = in.length();
        switch (kind) {
            default:
                // Positions are longs on this path because UnsafeBytes.putByte takes a long index.
                long i = offset;
                final long limit = i + length;

                // Fails up front when the string has more chars than there are bytes of room,
                // since each char needs at least one byte, or when offset plus length runs past
                // the end of out.
                if (utf16Length > length || out.length - length < offset) {
                    // Always throw for attempts to write past the end of the array.
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + in.charAt(utf16Length - 1) + " at index " + (offset + length));
                }

                // Fast path for the leading ASCII chars; it needs no room check because the test
                // above guarantees utf16Length is at most length, so an all-ASCII string returns
                // offset + utf16Length here.
                int j = 0;
                for (int c; j < utf16Length && (c = in.charAt(j)) < 0x80; ++j) {
                    UnsafeBytes.putByte(out, i++, (byte) c);
                }
                if (j == utf16Length) {
                    return (int) i;
                }

                // Each branch needs both its char range and enough room; a char whose own branch
                // lacks room fails every later room test too and ends in the final else.
                for (; j < utf16Length; j++) {
                    char c = in.charAt(j);
                    if (c < 0x80 && i < limit) {
                        UnsafeBytes.putByte(out, i++, (byte) c);
                    } else if (c < 0x800 && i <= limit - 2) { // 11 bits, two UTF-8 bytes
                        // 0xF << 6 is 0x3C0, and the byte cast keeps 0xC0, the 110xxxxx lead.
                        // Example: U+00E9 becomes C3 A9.
                        UnsafeBytes.putByte(out, i++, (byte) ((0xF << 6) | (c >>> 6)));
                        UnsafeBytes.putByte(out, i++, (byte) (0x80 | (0x3F & c)));
                    } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && i <= limit - 3) {
                        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                        UnsafeBytes.putByte(out, i++, (byte) ((0xF << 5) | (c >>> 12)));
                        // The lead written above is 0xE0 | c >>> 12 after the byte cast. Example:
                        // U+20AC becomes E2 82 AC.
                        UnsafeBytes.putByte(out, i++, (byte) (0x80 | (0x3F & (c >>> 6))));
                        UnsafeBytes.putByte(out, i++, (byte) (0x80 | (0x3F & c)));
                    } else if (i <= limit - 4) {
                        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                        // four UTF-8 bytes
                        if (j + 1 == utf16Length) {
                            // A surrogate as the last char has no partner to combine with.
                            throw new UnpairedSurrogateError(j - 1, utf16Length);
                        }
                        final char low = in.charAt(j + 1);
                        // Also catches a low surrogate met first, or a high surrogate followed by
                        // anything but a low one.
                        if (!Character.isSurrogatePair(c, low)) {
                            throw new UnpairedSurrogateError(j, utf16Length);
                        }
                        final int codePoint = Character.toCodePoint(c, low);
                        // 0xF << 4 is 0xF0, the four-byte lead. Example: U+1F600 becomes F0 9F 98
                        // 80.
                        UnsafeBytes.putByte(out, i++, (byte) ((0xF << 4) | (codePoint >>> 18)));
                        UnsafeBytes.putByte(out, i++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
                        UnsafeBytes.putByte(out, i++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
                        UnsafeBytes.putByte(out, i++, (byte) (0x80 | (0x3F & codePoint)));
                        // Skips the low surrogate already consumed as part of the pair.
                        j++;
                    } else {
                        // If we are surrogates and we're not a surrogate pair, always throw an
                        // UnpairedSurrogateError instead of an ArrayIndexOutOfBoundsException.
                        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE &&
                                (j + 1 == utf16Length || !Character.isSurrogatePair(c, in.charAt(j + 1)))) {
                            // Example: a lone high surrogate at the end with only two bytes of
                            // room left ends up here and gets UnpairedSurrogateError, not the
                            // bounds error below.
                            throw new UnpairedSurrogateError(j, utf16Length);
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + i);
                    }
                }
                // Absolute end position in out, narrowed back to int.
                return (int) i;
            // kind 0 runs the same algorithm with plain array writes; past the room checks, any
            // write outside out is caught by Java's own array bounds check.
            case 0:
                int end = length + offset;
                int index;
                for (index = 0; index < utf16Length; index++) {
                    int target = index + offset;
                    if (target >= end) {
                        // Room ran out inside the ASCII run; the general loop below then finds no
                        // room either and throws from its final else.
                        break;
                    }
                    char c = in.charAt(index);
                    if (c >= 0x80) {
                        break;
                    }
                    out[target] = (byte) c;
                }
                if (index == utf16Length) {
                    // Whole string was ASCII and fit.
                    return offset + utf16Length;
                }
                // index counts chars while pos counts bytes; the two part ways at the first
                // multi-byte char.
                int pos = offset + index;
                for (; index < utf16Length; index++) {
                    char c = in.charAt(index);
                    if (c < 0x80 && pos < end) {
                        out[pos++] = (byte) c;
                    } else if (c < 0x800 && pos <= end - 2) { // 11 bits, two UTF-8 bytes
                        out[pos++] = (byte) ((0xF << 6) | (c >>> 6));
                        out[pos++] = (byte) (0x80 | (0x3F & c));
                    } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && pos <= end - 3) {
                        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                        out[pos++] = (byte) ((0xF << 5) | (c >>> 12));
                        out[pos++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                        out[pos++] = (byte) (0x80 | (0x3F & c));
                    } else if (pos <= end - 4) {
                        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                        // four UTF-8 bytes
                        if (index + 1 == utf16Length) {
                            throw new UnpairedSurrogateError(index - 1, utf16Length);
                        }
                        final char low = in.charAt(index + 1);
                        if (!Character.isSurrogatePair(c, low)) {
                            throw new UnpairedSurrogateError(index, utf16Length);
                        }
                        final int codePoint = Character.toCodePoint(c, low);
                        out[pos++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                        out[pos++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                        out[pos++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                        out[pos++] = (byte) (0x80 | (0x3F & codePoint));
                        // Skips the low surrogate already consumed as part of the pair.
                        index++;
                    } else {
                        // If we are surrogates and we're not a surrogate pair, always throw an
                        // UnpairedSurrogateError instead of an ArrayIndexOutOfBoundsException.
                        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE &&
                                (index + 1 == utf16Length || !Character.isSurrogatePair(c, in.charAt(index + 1)))) {
                            throw new UnpairedSurrogateError(index, utf16Length);
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + pos);
                    }
                }
                // Absolute end position, as on the other path.
                return pos;
        }
    }

    /**
     * Widens the integer edges of an Android Rect to floats, keeping left, top, right, bottom
     * order.
     */
    public static final RectBounds fromRect(Rect rect) {
        return new RectBounds(
            (float) rect.left,
            (float) rect.top,
            (float) rect.right,
            (float) rect.bottom
        );
    }

    /**
     * Builds an Android Rect from integer bounds, edge by edge.
     */
    public static final Rect toRect(IntBounds rect) {
        return new Rect(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        );
    }

    /**
     * Builds an Android RectF from float bounds, edge by edge.
     */
    public static final RectF toRectF(RectBounds rect) {
        return new RectF(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        );
    }

    /** Create a fresh map. */
    public static SlotMap newMap() {
        long[] emptyMetadata = SlotDefaults.emptyMetadata;
        // Each call returns a new, separate SlotMap.
        return new SlotMap();
    }
    

    /**
     * Adds v under k: a missing key stores v alone, a key holding one value becomes a SlotSet of
     * both, and a key already holding a SlotSet gains v.
     */
    public static final void insertOrAppend(SlotMap map, final Object k, final Object v) {
        // A negative result encodes the free slot as its bitwise complement, which is why ~it is
        // used as the index below; for example -4 means slot 3.
        int it = map.findInsertIndex(k);
        int n = it < 0 ? 1 : 0;
        Object existing = (n != 0) ? null : map.values[it];

        if (existing != null) {

            if (existing instanceof SlotSet) {
                // Several values already: add to the existing set
                ((SlotSet) existing).add(v);
            } else if (existing != v) {
                // Second distinct value: promote to a SlotSet holding the old and new ones. The
                // test is identity, so adding the very same object again leaves the single value
                // in place, while an equal but separate object still creates a set.
                SlotSet set = new SlotSet();
                set.add(existing);
                set.add(v);
                existing = set;
            }
        } else {
            existing = v;
        }
        if (n != 0) {
            // Recovers the free slot from the complemented index and writes both key and value
            // there.
            int i = ~it;
            map.keys[i] = k;
            map.values[i] = existing;
        } else {
            map.values[it] = existing;
        }
    }

  
 
    /**
     * Removes predicate from the values under key and reports whether anything was removed; the
     * key itself goes once it has no values left.
     */
    public static final boolean removeMatching(SlotMap map, Object key, Object predicate) {
        Object existing = map.get(key);
        if (existing == null) {
            // Absent key: nothing to remove.
            return false;
        }
        if (existing instanceof SlotSet) {
            SlotSet set = (SlotSet) existing;
            boolean found = set.remove(predicate);
            if (found && set.isEmpty()) {
                // Drops the key when its set became empty, so no empty SlotSet stays in the map.
                map.remove(key);
            }
            return found;
        } else if (existing.equals(predicate)) {
            // A single stored value is matched with equals here, while removeAllValues compares
            // single values by identity.
            map.remove(key);
            return true;
        } else {
            return false;
        }
    }

    /** Removes the given value from every entry, dropping entries that are left without values. */
    public static final void removeAllValues(SlotMap map, Object predicate) {
        // Scans metadata one long at a time; each long describes 8 slots with one byte each,
        // lowest byte first.
        long[] tmpMetadata = map.metadata;

        // Groups run from index 0 to metadata.length - 2, so the final long is never visited, and
        // an array shorter than 2 means nothing to scan.
        int tmpLastIndex = tmpMetadata.length - 2;
        if (tmpLastIndex >= 0) {
            int i = 0;
            while (true) {
                // A byte whose top bit is set and lowest bit clear counts as free here; the test
                // below shifts each byte's inverted low bit up to its top bit and skips the group
                // only when all 8 bytes pass.
                long tmpMask = tmpMetadata[i];
                // Groups whose slots are all empty or deleted are skipped
                if (((~tmpMask << 7) & tmpMask & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Reads 8 for every group but the last one, where i - tmpLastIndex is 0, ~0
                    // >>> 31 is 1, and only 7 slots are visited.
                    int j = 8 - ((~(i - tmpLastIndex)) >>> 31);
                    for (int slot = 0; slot < j; slot++) {
                        // Slot in use
                        if ((tmpMask & 0xFFL) < 128L) {
                            // Slot index is group times 8 plus position; for example group 2,
                            // position 5 is slot 21.
                            int index = (i << 3) + slot;
                            Object tmpKey = map.keys[index];
                            Object tmpVal = map.values[index];
                            boolean shouldRemove;
                            if (tmpVal instanceof SlotSet) {
                                SlotSet set = (SlotSet) tmpVal;
                                // Every matching element leaves the set; only a set emptied by
                                // this removal removes the whole entry.
                                set.remove(predicate);
                                shouldRemove = set.isEmpty();
                            } else {
                                // A single value matches only the very same object.
                                shouldRemove = (tmpVal == predicate);
                            }
                            if (shouldRemove) {
                                map.removeValueAt(index);
                            }
                        }
                        // Brings the next slot's byte into the low position.
                        tmpMask >>= 8;
                    }
                    if (j != 8) {
                        // A 7-slot pass happened in the last group, so the scan ends.
                        return;
                    }
                }
                if (i == tmpLastIndex) {
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Searches the child chain below node for the first ModifierNode whose kindSet shares a bit
     * with nodeType.
     */
    public static final ModifierNode getNodeForFlag(NodeHandle node, int nodeType) {
        ModifierNode child = ((ModifierNode) node).node.child;
        // aggregateChildKindSet lets a missing bit rule out any match without walking; node is
        // cast to ModifierNode, so another NodeHandle type fails with ClassCastException.
        if (child != null && (child.aggregateChildKindSet & nodeType) != 0) {
            for (; child != null; child = child.child) {
                int kindSet = child.kindSet;
                // A layout node ends the search
                if ((kindSet & 2) != 0) {
                    return null;
                }
                // Tested after the bit-2 check, so a node carrying bit 2 ends the search even when
                // it also matches nodeType.
                if ((kindSet & nodeType) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Draws a circle behind a fixed-size box and shows a check mark through animated visibility
     * when checked is true; size chooses small or large dimensions, and color comes from the theme
     * unless earlier defaults are reused.
     */
    public static final void AnimatedCheck(final boolean checked, final boolean appearEmphasis,
            CheckStyle size, long color, Composer composer, final int changed, final int defaults) {
        // Pairs with endRestartGroup at the end; both the run and the skip path reach it.
        composer.startRestartGroup(-434101712);
        int dirty;
        // changed holds three bits per parameter starting at bit 1; when checked's slot (bits 1 to
        // 3) is zero, the composer is asked and the slot gets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // appearEmphasis occupies bits 4 to 6, so its values are 32 and 16.
            dirty |= composer.changedBoolean(appearEmphasis) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            // Bit 2 of defaults means size was omitted; 0x180 sets bit 7, which the skip test
            // below reads as unchanged, without any comparison.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The enum is compared by ordinal, with -1 standing for null.
            dirty |= composer.changedInt(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // color's slot (bits 10 to 12) gets 0x400, read as unchanged, without comparing;
            // changedLong(color) further down does the real comparison for the drawer.
            dirty |= 0x400;
        }
        CheckStyle actualSize;
        // Mask 0x493 takes bit 0 plus the unchanged bit of each of the four slots; it equals 1170
        // (0x492) only when all four read unchanged and bit 0 is clear, which is the case where
        // shouldExecute is told the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            CheckStyle smallCircle = CheckStyle.CIRCLE_SMALL;
            int dirtyAfterDefaults;
            // Bit 0 of changed together with valid defaults means the defaults were applied on an
            // earlier run, so they are skipped and the arguments are used as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear color's slot, leaving color to the separate changedLong
                // check below.
                dirtyAfterDefaults = dirty & ~0x1c00;
                actualSize = size;
            } else {
                actualSize = sizeDefault != 0 ? smallCircle : size;
                color = ((AppColors) composer.consume(ThemeLocals.colors)).checkColor;
                dirtyAfterDefaults = dirty & ~0x1c00;
            }
            composer.endDefaults();
            float boxSize;
            // CIRCLE_SMALL gets a 16 box with radius 7.7; any other style gets a 20 box with
            // radius 9.7.
            if (actualSize == smallCircle) {
                boxSize = 16.0F;
            } else {
                boxSize = 20.0F;
            }
            float radius;
            if (actualSize == smallCircle) {
                radius = 7.7F;
            } else {
                radius = 9.7F;
            }
            ModifierRoot root = ModifierRoot.instance;
            Modifier sized = SizeModifiers.size(PaddingModifiers.paddingWithDefaults(root, 0.0F, 1.0F, 0.0F, 0.0F, 13), boxSize);
            // Non-short-circuit | on booleans, so changedLong and changedFloat run on every pass
            // and the composer sees its comparisons in the same order each time.
            boolean invalid = (dirtyAfterDefaults & 0x70) == 32 | composer.changedLong(color) | composer.changedFloat(radius);
            Object drawer = composer.rememberedValue();
            // The drawer is rebuilt when appearEmphasis's slot reads 32 (changed) or color or
            // radius differ from the stored ones; otherwise the stored drawer is reused.
            if (invalid || drawer == Remembered.empty) {
                drawer = new CheckCircleDrawer(radius, color, appearEmphasis);
                composer.updateRememberedValue(drawer);
            }
            Modifier drawn = DrawModifiers.drawBehind(sized, (Callback1) drawer);
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            // Key hash, current locals and the materialized modifier are gathered before the node
            // is created or reused, then pushed into it through the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, drawn);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // First composition creates the node; recompositions reuse the existing one.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.measurePolicySetter, policy);
            NodeUpdater.set(composer, NodeSetters.localMapSetter, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.keyHashSetter);
            NodeUpdater.applyDefaults(composer, NodeSetters.defaultsApplier);
            NodeUpdater.set(composer, NodeSetters.modifierSetter, materialized);
            // checked drives the mark's visibility; dirtyAfterDefaults & 0xe hands checked's slot
            // on as the callee's first slot.
            CheckVisibility.animatedVisibility(checked, SizeModifiers.size(root, boxSize), null, null, "check animation", null,
                    ComposeUtil.composableLambda(-329231161, new CheckMarkContent(boxSize, radius, appearEmphasis), composer),
                    composer, dirtyAfterDefaults & 0xe | 0x186000);
            // Closes the reusable node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            actualSize = size;
        }
        final RestartScope r = composer.endRestartGroup();
        if (r != null) {
            // Lets the composer rerun this function alone; it stores the resolved size rather than
            // the original argument.
            r.block = new AnimatedCheckRestarter(checked, appearEmphasis, actualSize, color, changed, defaults);
        }
    }

    /**
     * Fills in defaults for a paged layout tied to state and forwards every value, in a different
     * order and with re-packed change flags, to ComposeUtil.pagerLayout.
     */
    public static final void ListItemLayout(PagingState state, Modifier container, InsetValues leadingIcon,
            PageSizing trailingIcon, int maxLines, float countShape, VerticalAlignment startGap, FlingHandler endGap,
            boolean onContentClick, Callback1 horizontalArrangement, NestedScrollHandler
            verticalAlignment, SnapPosition measurePolicy, OverscrollHandler headline, PageContent container2, Composer
            textColorThenContentColor, int up2, int compositions, int recorder) {
        final Composer composer = textColorThenContentColor;
        composer.startRestartGroup(1860873769);
        int dirty;
        // up2 and compositions carry change flags in three-bit slots starting at bit 1, and
        // recorder marks omitted arguments.
        if ((up2 & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | up2;
        } else {
            dirty = up2;
        }
        if ((up2 & 0x30) == 0) {
            dirty |= composer.changed(container) ? 32 : 16;
        }
        // recorder bits: 4 leadingIcon, 8 trailingIcon, 0x10 maxLines, 0x20 countShape, 0x80
        // endGap, 0x100 onContentClick, 0x400 horizontalArrangement.
        int paddingDefault = recorder & 4;
        InsetValues padding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding = leadingIcon;
        } else if ((up2 & 0x180) == 0) {
            padding = leadingIcon;
            dirty |= composer.changed(leadingIcon) ? 256 : 128;
        } else {
            padding = leadingIcon;
        }
        int sizingDefault = recorder & 8;
        PageSizing sizing;
        if (sizingDefault != 0) {
            dirty |= 0xc00;
            sizing = trailingIcon;
        } else if ((up2 & 0xc00) == 0) {
            sizing = trailingIcon;
            dirty |= composer.changed(trailingIcon) ? 2048 : 1024;
        } else {
            sizing = trailingIcon;
        }
        int countDefault = recorder & 0x10;
        if (countDefault != 0) {
            dirty |= 0x6000;
        } else if ((up2 & 0x6000) == 0) {
            dirty |= composer.changedInt(maxLines) ? 16384 : 8192;
        }
        int spacingDefault = recorder & 0x20;
        if (spacingDefault != 0) {
            dirty |= 0x30000;
        } else if ((up2 & 0x30000) == 0) {
            dirty |= composer.changedFloat(countShape) ? 131072 : 65536;
        }
        // Some slots are set to their unchanged pattern without any comparison: 0x180000 here, and
        // 0x30000000 and 0x590 further down.
        int dirtyWithFling = dirty | 0x180000;
        FlingHandler fling;
        // endGap's slot is compared only when the caller left it unknown; a defaulted endGap is
        // recorded as unchanged here and its slot bits are cleared again once the default fling is
        // in place.
        if ((up2 & 0xc00000) == 0) {
            int flingFlag;
            if ((recorder & 0x80) == 0) {
                fling = endGap;
                if (composer.changed(endGap)) {
                    flingFlag = 8388608;
                } else {
                    flingFlag = 4194304;
                }
            } else {
                fling = endGap;
                flingFlag = 4194304;
            }
            dirtyWithFling |= flingFlag;
        } else {
            fling = endGap;
        }
        int scrollDefault = recorder & 0x100;
        if (scrollDefault != 0) {
            dirtyWithFling |= 0x6000000;
        } else if ((up2 & 0x6000000) == 0) {
            dirtyWithFling |= composer.changedBoolean(onContentClick) ? 67108864 : 33554432;
        }
        int dirtyAll = dirtyWithFling | 0x30000000;
        int keyDefault = recorder & 0x400;
        int dirty1;
        if (keyDefault != 0) {
            // When horizontalArrangement is defaulted, the second word takes this fixed pattern
            // instead of compositions.
            dirty1 = 24582;
        } else if ((compositions & 6) == 0) {
            dirty1 = compositions | (composer.changedInstance(horizontalArrangement) ? 4 : 2);
        } else {
            dirty1 = compositions;
        }
        int dirty1All = dirty1 | 0x590;
        Callback1 key;
        SnapPosition snap;
        OverscrollHandler overscroll;
        VerticalAlignment alignment;
        NestedScrollHandler nestedScroll;
        // Skip test across both words: 0x12492493 gathers bit 0 and each slot's unchanged bit of
        // the first word, 0x2493 does the same for the second, and anything short of all-unchanged
        // runs the body.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x2493) != 9362)) {
            composer.startDefaults();
            int dirty1AfterDefaults;
            // Defaults already applied on an earlier run: the passed startGap, verticalAlignment,
            // headline and measurePolicy are used as given.
            if ((up2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1AfterDefaults = dirty1All & ~0x1c70;
                alignment = startGap;
                nestedScroll = verticalAlignment;
                overscroll = headline;
                // 0xfe3fffff clears bits 22 to 24, endGap's slot, when endGap was defaulted.
                dirtyAll = (recorder & 0x80) != 0 ? dirtyAll & 0xfe3fffff : dirtyAll;
                key = horizontalArrangement;
                snap = measurePolicy;
            } else {
                // Defaults branch: startGap, verticalAlignment, measurePolicy and headline are
                // replaced by Alignments.centerVertically, a remembered PagerNestedScrollHandler,
                // SnapPosition.start and OverscrollDefaults.remember.
                float spacing = 0.0F;
                // A defaulted leadingIcon becomes insets of 0 on all four sides.
                padding = paddingDefault != 0 ? new FixedInsetValues(0.0F, 0.0F, 0.0F, 0.0F) : padding;
                if (sizingDefault != 0) {
                    sizing = Alignments.defaultPageSizing;
                }
                if (countDefault != 0) {
                    // A defaulted maxLines becomes 0.
                    maxLines = 0;
                }
                // countShape survives only when it was not defaulted; otherwise spacing stays 0
                // and is copied back into countShape at the end of this branch.
                if (spacingDefault == 0) {
                    spacing = countShape;
                }
                alignment = Alignments.centerVertically;
                key = null;
                if ((recorder & 0x80) != 0) {
                    // A defaulted fling comes from RuntimeHelpers.pagerFlingBehavior for state.
                    fling = RuntimeHelpers.pagerFlingBehavior(state, null, composer, dirtyAll & 0xe | 0x30000, 30);
                    dirtyAll &= 0xfe3fffff;
                }
                // A defaulted onContentClick becomes true.
                onContentClick = scrollDefault != 0 ? true : onContentClick;
                if (keyDefault == 0) {
                    key = horizontalArrangement;
                }
                int stateFlags = dirtyAll & 0xe | 0x1b0;
                // Trace of state's slot: 4 (changed) gives 1 at once; 2 (unchanged) gives 4 <= 4
                // and 2 != 4, so 0; 0 (unknown) gives 6 > 4, so composer.changed(state) decides; 6
                // gives 0. A result of 1 rebuilds the handler for the new state.
                int stateChanged = ((stateFlags & 0xe ^ 6) <= 4 || !composer.changed(state)) && (stateFlags & 6) != 4 ? 0 : 1;
                Object handler = composer.rememberedValue();
                if (stateChanged != 0 || handler == Remembered.empty) {
                    handler = new PagerNestedScrollHandler(state);
                    composer.updateRememberedValue(handler);
                }
                PagerNestedScrollHandler pagerHandler = (PagerNestedScrollHandler) handler;
                snap = SnapPosition.start;
                overscroll = OverscrollDefaults.remember(composer);
                dirty1AfterDefaults = dirty1All & ~0x1c70;
                nestedScroll = pagerHandler;
                countShape = spacing;
            }
            composer.endDefaults();
            // Re-packs slots into pagerLayout's parameter order. Example: container is first
            // there, so dirtyAll >> 3 & 0xe moves its slot from bits 4 to 6 down to bits 1 to 3,
            // and dirtyAll << 3 & 0x70 moves state's slot up to second place.
            int shiftedRight = dirtyAll >> 6;
            int shiftedLeft = dirtyAll << 12;
            ComposeUtil.pagerLayout(container, state, padding, fling, onContentClick, overscroll, maxLines, countShape, sizing,
                    nestedScroll, key, alignment, snap, container2, composer,
                    dirtyAll & 0x380 | (dirtyAll >> 3 & 0xe | 0x6000 | dirtyAll << 3 & 0x70) | dirtyAll >> 18 & 0x1c00
                    | shiftedRight & 0x70000 | shiftedRight & 0x380000 | shiftedLeft & 0xe000000
                    | shiftedLeft & 0x70000000,
                    dirty1AfterDefaults << 6 & 0x380 | (dirtyAll >> 9 & 0xe | 0xc00) | 0xe000 & shiftedRight | 0x1b0000);
        } else {
            // Skipped: the arguments are kept so the restarter replays them unchanged.
            composer.skipToGroupEnd();
            alignment = startGap;
            nestedScroll = verticalAlignment;
            overscroll = headline;
            key = horizontalArrangement;
            snap = measurePolicy;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the resolved values, so a restart sees the defaults chosen on this run.
            scope.block = new ListItemLayoutRestarter(state, container, padding, sizing, maxLines, countShape, alignment, fling,
                    onContentClick, key, nestedScroll, snap, overscroll, container2, up2, compositions, recorder);
        }
    }

    /**
     * Lays out a clickable row: a check indicator chosen by appearanceMode, then, when text is
     * non-null, a spacer and the text tinted with color.
     */
    public static final void StatusButton(
        boolean isProcessing,
        final Callback1 onClick,
        Modifier modifier,
        CheckStyle appearanceMode,
        final String text,
        final TypeStyle textStyle,
        long color,
        boolean isEnabled,
        Composer composer,
        int changed,
        int defaults
    ) {
        composer.startRestartGroup(-1597094032);
        // isProcessing's slot is always compared, while onClick, modifier and appearanceMode are
        // compared only when the caller left them unknown.
        int dirty = (composer.changedBoolean(isProcessing) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int modeDefault = defaults & 8;
        if (modeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(appearanceMode == null ? -1 : appearanceMode.ordinal()) ? 2048 : 1024;
        }
        // text, textStyle and color are always compared; 0xc00000 marks isEnabled's slot (bits 22
        // to 24) as unchanged without comparing.
        int dirtyAll = dirty | (composer.changed(text) ? 16384 : 8192) | (composer.changed(textStyle) ? 131072 : 65536)
                | (composer.changedLong(color) ? 1048576 : 524288) | 0xc00000;
        CheckStyle mode;
        Modifier mod;
        // 4793490 is 0x492492: when all eight slots read unchanged and bit 0 is clear,
        // shouldExecute is told the body may be skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            composer.startDefaults();
            CheckStyle smallCircle = CheckStyle.CIRCLE_SMALL;
            ModifierRoot root = ModifierRoot.instance;
            // Bit 0 of changed together with valid defaults reuses the arguments as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                mod = modifier;
                mode = appearanceMode;
            } else {
                if (modifierDefault != 0) {
                    mod = root;
                } else {
                    mod = modifier;
                }
                // A defaulted appearanceMode becomes CIRCLE_SMALL and a defaulted modifier becomes
                // ModifierRoot.
                mode = modeDefault != 0 ? smallCircle : appearanceMode;
                isEnabled = true;
            }
            composer.endDefaults();
            int onClickFlags = dirtyAll & 0x70;
            int checkedFlags = dirtyAll & 0xe;
            // The click action is rebuilt when onClick's slot reads 32 or isProcessing's reads 4,
            // that is, when either was reported changed.
            int invalid = (onClickFlags == 32 ? 1 : 0) | (checkedFlags == 4 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            EmptyMarker empty = Remembered.empty;
            if (invalid != 0 || toggle == empty) {
                toggle = new ToggleAction(onClick, isEnabled, isProcessing);
                composer.updateRememberedValue(toggle);
            }
            // The whole row takes clicks through the remembered ToggleAction.
            Modifier clickableModifier = FoundationModifiers.clickable((Callback0) toggle, mod, false, 7);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.measurePolicySetter, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.localMapSetter, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.keyHashSetter);
            NodeUpdater.applyDefaults(composer, NodeSetters.defaultsApplier);
            NodeUpdater.set(composer, NodeSetters.modifierSetter, materialized);
            // Ordinal 0 shows a Material-style checkbox, 1 an AnimatedCheck with CIRCLE_SMALL, 2
            // one with CIRCLE_LARGE, and any other ordinal throws; each branch opens a replace
            // group with its own key, so a mode switch replaces the group's content.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeErrors.unexpectedBranch(1772572774, composer, false);
                    }
                    composer.startReplaceGroup(1772579860);
                    // checkedFlags | 0x1b0 passes isProcessing's slot as checked and marks the
                    // next two slots unchanged; defaults bit 8 leaves the 0L color to be replaced
                    // by the theme color.
                    AnimatedCheck(isProcessing, isEnabled, CheckStyle.CIRCLE_LARGE, 0L, composer, checkedFlags | 0x1b0, 8);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1772574324);
                    AnimatedCheck(isProcessing, isEnabled, smallCircle, 0L, composer, checkedFlags | 0x1b0, 8);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-884425989);
                // Checkbox branch: a 16-size checkbox whose twelve colors are built below.
                Modifier checkboxModifier = SizeModifiers.size(root, 16.0F);
                long primary = ((AppColors) composer.consume(ThemeLocals.colors)).primary;
                long white = ColorValues.white;
                CheckboxColors schemeColors = CheckboxColorDefaults.fromScheme((MaterialColors) composer.consume(MaterialLocals.colors));
                long transparent = ColorValues.transparent;
                // 16L marks an unspecified color: those take the scheme's value
                long checkedCheckmark;
                // Every color below follows one rule: take the given constant unless it equals the
                // 16L marker, else take the scheme's matching color; the three-way comparisons are
                // only tested against 0, that is, equality.
                if (white != 16L) {
                    checkedCheckmark = white;
                } else {
                    checkedCheckmark = schemeColors.checkedCheckmarkColor;
                }
                int transparentCompare = transparent < 16L ? -1 : transparent == 16L ? 0 : 1;
                long uncheckedCheckmark;
                if (transparentCompare != 0) {
                    uncheckedCheckmark = transparent;
                } else {
                    uncheckedCheckmark = schemeColors.uncheckedCheckmarkColor;
                }
                int primaryCompare = primary < 16L ? -1 : primary == 16L ? 0 : 1;
                long checkedBox;
                if (primaryCompare != 0) {
                    checkedBox = primary;
                } else {
                    checkedBox = schemeColors.checkedBoxColor;
                }
                long uncheckedBox = transparentCompare != 0 ? transparent : schemeColors.uncheckedBoxColor;
                long disabledCheckedBox = white != 16L ? white : schemeColors.disabledCheckedBoxColor;
                long disabledUncheckedBox = transparentCompare != 0 ? transparent : schemeColors.disabledUncheckedBoxColor;
                long disabledIndeterminateBox = white != 16L ? white : schemeColors.disabledIndeterminateBoxColor;
                long checkedBorder = primaryCompare == 0 ? schemeColors.checkedBorderColor : primary;
                long uncheckedBorder = white != 16L ? white : schemeColors.uncheckedBorderColor;
                long disabledBorder = white != 16L ? white : schemeColors.disabledBorderColor;
                long disabledUncheckedBorder = white != 16L ? white : schemeColors.disabledUncheckedBorderColor;
                long disabledIndeterminateBorder = white != 16L ? white : schemeColors.disabledIndeterminateBorderColor;
                CheckboxColors checkboxColors = new CheckboxColors(checkedCheckmark, uncheckedCheckmark, checkedBox,
                        uncheckedBox, disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder,
                        uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
                // The checkbox callback wraps onClick and is rebuilt only when onClick's slot
                // reads changed.
                int onClickChanged = onClickFlags == 32 ? 1 : 0;
                Object checkedChange = composer.rememberedValue();
                if (onClickChanged != 0 || checkedChange == empty) {
                    checkedChange = new CallbackAdapter(onClick, 16);
                    composer.updateRememberedValue(checkedChange);
                }
                // checkedFlags hands isProcessing's slot on as the checkbox's first slot.
                CheckboxWidgets.checkbox(isProcessing, (Callback1) checkedChange, checkboxModifier, isEnabled, checkboxColors,
                        composer, checkedFlags | 0xd80);
                composer.end(false);
            }
            if (text != null) {
                // A null text still opens and closes a replace group with its own key, so
                // switching between text and no text replaces that group.
                composer.startReplaceGroup(-884092553);
                // The gap before the text is 12 for PLATFORM and 8 for every other mode.
                Spacers.spacer(composer, SizeModifiers.width(root, mode == CheckStyle.PLATFORM ? 12.0F : 8.0F));
                // Disabled text is drawn at 0.3 alpha. dirtyAll >> 12 & 0xe moves text's slot
                // (bits 13 to 15) to the first slot, and dirtyAll << 6 & 0x1c00000 moves
                // textStyle's slot (bits 16 to 18) to bits 22 to 24.
                TextWidgets.text(text, null, ColorValues.withAlpha(isEnabled ? 1.0F : 0.3F, color), 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, dirtyAll >> 12 & 0xe, dirtyAll << 6 & 0x1c00000,
                        131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-883824434);
                composer.end(false);
            }
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            mod = modifier;
            mode = appearanceMode;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the resolved modifier and mode, so a restart sees the same values as this
            // run.
            scope.block = new StatusButtonRestarter(isProcessing, onClick, mod, mode, text, textStyle, color, isEnabled,
                    changed, defaults);
        }
    }

    /**
     * Shows a row with two callbacks inside an animated visibility container; while the remembered
     * firstShow flag reads true, enter and exit are none, otherwise a spring slide-in with fade
     * and a tween slide-out with fade.
     */
    public static final void FadingActionPanel(boolean visible, Callback0 onPrimary, Callback0 onSecondary,
            Composer composer, int changed) {
        // getClass() throws NullPointerException for a null callback, so a null argument fails
        // before any composer call.
        onPrimary.getClass();
        onSecondary.getClass();
        composer.startRestartGroup(-609534087);
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed | (composer.changedInstance(onPrimary) ? 32 : 16)
                | (composer.changedInstance(onSecondary) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // firstShow starts as true and survives recompositions as a mutable state held in the
            // composer.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Remembered.empty;
            if (remembered == empty) {
                remembered = RuntimeHelpers.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue firstShow = (MutableValue) remembered;
            Boolean effectKey = visible;
            int visibleFlags = dirty & 0xe;
            int visibleChanged = visibleFlags == 4 ? 1 : 0;
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when visible's slot reads changed and is handed to
            // Effects.launchedEffect with visible as its key.
            if (visibleChanged != 0 || effect == empty) {
                effect = new ResetVisibilityEffect(visible, firstShow, null, 3);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, (Callback2) effect, effectKey);
            long transparent = ColorValues.transparent;
            RectShape rectangle = Shapes.rectangle;
            Modifier background = FoundationModifiers.background(ModifierRoot.instance, transparent, rectangle);
            EnterAnim enter;
            // The first appearance is not animated
            if ((Boolean) firstShow.getValue()) {
                composer.startReplaceGroup(492163335);
                composer.end(false);
                enter = EnterAnim.none;
            } else {
                composer.startReplaceGroup(492210951);
                // Slide-in uses a spring followed by a fade-in tween; the SlideOffset(1) lambda is
                // remembered once and reused.
                SpringAnim spring = AnimationSpecs.spring(0.5F, 1500.0F, null, 4);
                Object offset = composer.rememberedValue();
                if (offset == empty) {
                    offset = new SlideOffset(1);
                    composer.updateRememberedValue(offset);
                }
                enter = Transitions.slideIn(spring, (Callback1) offset)
                        .plus(Transitions.fadeIn(AnimationSpecs.tween(200, 6, null), 2));
                composer.end(false);
            }
            ExitAnim exit;
            // Exit mirrors enter but slides with a tween and uses SlideOffset(2).
            if ((Boolean) firstShow.getValue()) {
                composer.startReplaceGroup(492522408);
                composer.end(false);
                exit = ExitAnim.none;
            } else {
                composer.startReplaceGroup(492566149);
                TweenAnim tween = AnimationSpecs.tween(200, 6, null);
                Object offset = composer.rememberedValue();
                if (offset == empty) {
                    offset = new SlideOffset(2);
                    composer.updateRememberedValue(offset);
                }
                exit = Transitions.slideOut(tween, (Callback1) offset)
                        .plus(Transitions.fadeOut(AnimationSpecs.tween(200, 6, null), 2));
                composer.end(false);
            }
            // visibleFlags hands visible's slot on as the callee's first slot.
            VisibilityAnimations.animatedVisibility(visible, background, enter, exit, null,
                    ComposeUtil.composableLambda(-83222623, new ActionRowContent(onPrimary, onSecondary, 4), composer),
                    composer, visibleFlags | 0x30030, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FadingPanelRestarter(visible, onPrimary, onSecondary, changed);
        }
    }

    /**
     * Draws a padded column on the theme's panel background holding two full-width buttons
     * labelled from string resources, then a spacer as tall as the bottom navigation-bar inset.
     */
    public static final void ActionButtonRow(
            final Callback0 onLeftClick,
            final Callback0 onRightClick,
            Modifier modifier,
            Composer composer,
            int codedOut)
{
        composer.startRestartGroup(1953620732);
        // 0x180 marks modifier's slot as unchanged without comparing it.
        int dirty = codedOut | (composer.changedInstance(onLeftClick) ? 4 : 2) | (composer.changedInstance(onRightClick) ? 32 : 16)
                | 0x180;
        Modifier result;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            long panelColor = ((AppColors) composer.consume(colorsLocal)).panelBackground;
            RectShape rectangle = Shapes.rectangle;
            ModifierRoot root = ModifierRoot.instance;
            Modifier panel = PaddingModifiers.padding(FoundationModifiers.background(root, panelColor, rectangle), 40.0F,
                    16.0F, 40.0F, 24.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, panel);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.measurePolicySetter, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.localMapSetter, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.keyHashSetter);
            NodeUpdater.applyDefaults(composer, NodeSetters.defaultsApplier);
            NodeUpdater.set(composer, NodeSetters.modifierSetter, materialized);
            // Both buttons get full width, a minimum height of 52, and the theme's button
            // background with rounded corners of 2.
            Modifier leftModifier = FoundationModifiers.background(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 52.0F, 0.0F, 2),
                    ((AppColors) composer.consume(colorsLocal)).buttonBackground, RoundedShapes.rounded(2.0F));
            String leftLabel = StringResources.stringResource(2132018003, composer);
            CompositionLocalKey typographyLocal = ThemeLocals.typography;
            ((AppTypography) composer.consume(typographyLocal)).getClass();
            TypeStyle labelStyle = AppTypography.buttonLabel;
            ButtonKind primaryKind = ButtonKind.PRIMARY;
            // dirty & 0xe hands onLeftClick's slot on as the button's first slot.
            Buttons.button(onLeftClick, leftModifier, primaryKind, leftLabel, labelStyle, false, null, composer,
                    dirty & 0xe | 0x180, 96);
            Modifier rightModifier = FoundationModifiers.background(
                    SizeModifiers.heightIn(LayoutShortcuts.spacerThenFillWidth(root, 16.0F, composer, root, 1.0F), 52.0F,
                            0.0F, 2),
                    ((AppColors) composer.consume(colorsLocal)).buttonBackground, RoundedShapes.rounded(2.0F));
            String rightLabel = StringResources.stringResource(2132018004, composer);
            ((AppTypography) composer.consume(typographyLocal)).getClass();
            // dirty >> 3 & 0xe moves onRightClick's slot (bits 4 to 6) into the first slot.
            Buttons.button(onRightClick, rightModifier, primaryKind, rightLabel, labelStyle, false, null, composer,
                    dirty >> 3 & 0xe | 0x180, 96);
            WeakHashMap insetsCache = InsetsHolder.cache;
            // Keeps the buttons clear of the navigation bar
            Spacers.spacer(composer, SizeModifiers.height(root,
                    InsetsPadding.asPadding(InsetsAccess.current(composer).navigationBars, composer).bottom()));
            composer.end(true);
            // The restarter gets ModifierRoot after a run and the passed modifier after a skip.
            result = root;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRowRestarter(onLeftClick, onRightClick, result, codedOut, 27);
        }
    }

    /**
     * Builds a scaffold whose top bar receives state and onBack and whose body receives state with
     * the remaining four callbacks.
     */
    public static final void ReviewReportScaffold(ReportUiState state, Callback0 onBack, Callback0 onNavigateInput,
            Callback2 onConfirm, Callback0 onReport, Callback0 onCompleted, Composer composer, int changed) {
        // Each getClass() call throws NullPointerException on a null argument before composition
        // starts.
        state.getClass();
        onBack.getClass();
        onNavigateInput.getClass();
        onConfirm.getClass();
        onReport.getClass();
        onCompleted.getClass();
        composer.startRestartGroup(1812003683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNavigateInput) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onReport) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCompleted) ? 131072 : 65536;
        }
        // Six slots; 74898 is 0x12492, the value when all six read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ZeroInsets insets = new ZeroInsets();
            // Both slots are composable lambdas built here from state and the callbacks.
            ScaffoldLayout.scaffold(null, ComposeUtil.composableLambda(1031156775, new ReportTopBar(22, state, onBack), composer),
                    null, null, null, 0, 0L, 0L, insets,
                    ComposeUtil.composableLambda(1211250162,
                            new ReportBody(state, onConfirm, onReport, onNavigateInput, onCompleted, 12), composer),
                    composer, 805306416, 253);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReportScaffoldRestarter(state, onBack, onNavigateInput, onConfirm, onReport, onCompleted,
                    changed, 10);
        }
    }

    /**
     * Resolves a ReviewReportViewModel for book and review from the nearest store owner, collects
     * its uiState, hands it with method references to ReviewReportScaffold and launches a
     * LoadReportEffect.
     */
    public static final void ReviewReportScreen(Book book, Review review, Callback0 onBack, Callback0 onCompleted,
            ReviewReportViewModel viewModel, Composer composer, int changed) {
        onBack.getClass();
        onCompleted.getClass();
        composer.startRestartGroup(241687578);
        // 0x2000 marks viewModel's slot (bits 13 to 15) as unchanged; it is never compared.
        int dirty = changed | (composer.changed(book) ? 4 : 2) | (composer.changed(review) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onCompleted) ? 2048 : 1024)
                | 0x2000;
        ReviewReportViewModel model;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            EmptyMarker empty = Remembered.empty;
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0xe000 clears viewModel's slot in both branches.
                dirtyAfterDefaults = dirty & ~0xe000;
                model = viewModel;
            } else {
                // The parameters object is rebuilt when book's slot reads 4 or review's reads 32,
                // so changed arguments reach the view model lookup.
                int argsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object parameters = composer.rememberedValue();
                if (argsChanged != 0 || parameters == empty) {
                    parameters = new ReportParameters(7, book, review);
                    composer.updateRememberedValue(parameters);
                }
                Callback1 parametersFactory = (Callback1) parameters;
                StoreOwner owner = StoreOwnerLocal.current(composer);
                if (owner == null) {
                    // No owner: the failure goes through Errors.illegalState and the method
                    // returns at once.
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ResolutionScope scope = ScopeHelpers.scopeFor(owner, composer);
                // Owners that supply default extras get the parameters layered on those; others
                // start from EmptyExtras.
                ParameterizedExtras extras = owner instanceof ExtrasProvider
                        ? ExtrasHelpers.withParameters(((ExtrasProvider) owner).defaultExtras(), parametersFactory)
                        : ExtrasHelpers.withParameters(EmptyExtras.instance, parametersFactory);
                model = (ReviewReportViewModel) SharedUtils.resolveViewModel(
                        ClassRefs.factory.kotlinClass(ReviewReportViewModel.class), owner, null, scope, extras, composer);
                dirtyAfterDefaults = dirty & ~0xe000;
            }
            composer.endDefaults();
            ReportUiState uiState = (ReportUiState) RuntimeHelpers.collectAsState(model.uiState, composer).getValue();
            // Each method reference is remembered and rebuilt only when the model instance
            // changes, so the scaffold sees the same callbacks across recompositions.
            boolean navigateChanged = composer.changedInstance(model);
            Object navigateRef = composer.rememberedValue();
            if (navigateChanged || navigateRef == empty) {
                navigateRef = new MethodRef0(0, model, ReviewReportViewModel.class, "navigateInputReport",
                        "navigateInputReport$review_prodRelease()V", 0, 3);
                composer.updateRememberedValue(navigateRef);
            }
            Callback0 navigateInput = (Callback0) (FunctionReference) navigateRef;
            boolean confirmChanged = composer.changedInstance(model);
            Object confirmRef = composer.rememberedValue();
            if (confirmChanged || confirmRef == empty) {
                confirmRef = new MethodRef2(2, model, ReviewReportViewModel.class, "confirmReport",
                        "confirmReport$review_prodRelease(Ljava/util/List;Ljava/lang/String;)V", 0, 16);
                composer.updateRememberedValue(confirmRef);
            }
            Callback2 confirm = (Callback2) (FunctionReference) confirmRef;
            boolean reportChanged = composer.changedInstance(model);
            Object reportRef = composer.rememberedValue();
            if (reportChanged || reportRef == empty) {
                reportRef = new MethodRef0(0, model, ReviewReportViewModel.class, "reportReview",
                        "reportReview$review_prodRelease()V", 0, 4);
                composer.updateRememberedValue(reportRef);
            }
            // dirtyAfterDefaults >> 3 & 0x70 moves onBack's slot (bits 7 to 9) into the scaffold's
            // second slot, and << 6 & 0x70000 moves onCompleted's slot (bits 10 to 12) into its
            // sixth.
            ReviewReportScaffold(uiState, onBack, navigateInput, confirm, (Callback0) (FunctionReference) reportRef,
                    onCompleted, composer, dirtyAfterDefaults >> 3 & 0x70 | dirtyAfterDefaults << 6 & 0x70000);
            // The load effect is rebuilt when the model, book or review changes, and is passed to
            // Effects.launchedEffect with UnitValue.instance as its key.
            boolean loadChanged = composer.changedInstance(model) | (dirtyAfterDefaults & 0xe) == 4
                    | (dirtyAfterDefaults & 0x70) == 32;
            Object load = composer.rememberedValue();
            if (loadChanged || load == empty) {
                LoadReportEffect effect = new LoadReportEffect(model, book, review, null, 18);
                composer.updateRememberedValue(effect);
                load = effect;
            }
            Effects.launchedEffect(composer, (Callback2) load, UnitValue.instance);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // Stores the resolved model, so a restart reuses it instead of resolving again.
            restart.block = new ReviewReportScreenRestarter(book, review, onBack, onCompleted, model, changed, 15);
        }
    }

    public static final RectBounds fromRectF(RectF rect) {
        // Copies the float edges of a RectF into RectBounds, edge by edge.
        return new RectBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Example: builder "a" with part "b" becomes "a+b"; an empty builder just gets "b" with no
     * leading plus.
     */
    public static final void appendWithPlus(String part, StringBuilder builder) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(part);
    }

    public static String escapeBytes(ByteSource bytes) {
        // bytes.size() is only the starting capacity; escapes make the result longer.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            appendEscaped(builder, bytes.byteAt(i));
        }
        return builder.toString();
    }

    public static String escapeByteString(ImmutableBytes bytes) {
        // Same loop as escapeBytes, over an ImmutableBytes.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            appendEscaped(builder, bytes.byteAt(i));
        }
        return builder.toString();
    }

    // C-style escape; bytes outside printable ASCII become three octal digits.
    private static void appendEscaped(StringBuilder builder, byte value) {
        switch (value) {
            case 7:
                builder.append("\\a");
                break;
            case 8:
                builder.append("\\b");
                break;
            case 9:
                builder.append("\\t");
                break;
            case 10:
                builder.append("\\n");
                break;
            case 11:
                builder.append("\\v");
                break;
            case 12:
                builder.append("\\f");
                break;
            case 13:
                builder.append("\\r");
                break;
            case 34:
                builder.append("\\\"");
                break;
            case 39:
                builder.append("\\'");
                break;
            case 92:
                builder.append("\\\\");
                break;
            default:
                // Any other printable ASCII byte is copied as is.
                if (value >= 32 && value <= 126) {
                    builder.append((char) value);
                } else {
                    builder.append('\\');
                    // Three octal digits, high to low; value is a signed byte widened to int, but
                    // the masks keep only its own bits. Example: 0xFF gives \377 and 0x00 gives
                    // \000.
                    builder.append((char) ((value >>> 6 & 3) + 48));
                    builder.append((char) ((value >>> 3 & 7) + 48));
                    builder.append((char) ((value & 7) + 48));
                }
                break;
        }
    }

    /**
     * Returns the ViewRequestManager stored as a tag on view, creating, registering and tagging
     * one the first time.
     */
    public static final ViewRequestManager getRequestManager(ImageView view) {
        Object tag = view.getTag(2131362169);
        boolean isManager = tag instanceof ViewRequestManager;
        ViewRequestManager manager = null;
        ViewRequestManager existing;
        if (isManager) {
            existing = (ViewRequestManager) tag;
        } else {
            existing = null;
        }
        if (existing == null) {
            // Re-reads the tag under the view's lock, so threads that all passed the first check
            // end up with one manager.
            synchronized (view) {
                Object current = view.getTag(2131362169);
                if (current instanceof ViewRequestManager) {
                    manager = (ViewRequestManager) current;
                }
                if (manager == null) {
                    manager = new ViewRequestManager(view);
                    // The manager listens for attach changes before it is stored, so any manager
                    // found through the tag is already listening.
                    view.addOnAttachStateChangeListener(manager);
                    view.setTag(2131362169, manager);
                }
            }
            return manager;
        }
        return existing;
    }

    /**
     * Wraps supplier in a memoizing supplier; one that is already memoizing is returned as is, so
     * wrappers never stack, and a Serializable supplier gets the serializable wrapper.
     */
    public static ValueSupplier memoize(ValueSupplier supplier) {
        if (supplier instanceof MemoizingSupplier || supplier instanceof SerializableMemoizingSupplier) {
            return supplier;
        }
        if (supplier instanceof Serializable) {
            return new SerializableMemoizingSupplier(supplier);
        }
        return new MemoizingSupplier(supplier);
    }

    public static Modifier applyModifierElement(Modifier modifier, ModifierCallback callback) {
        // Appends a CallbackElement wrapping callback at the end of modifier's chain.
        return modifier.then(new CallbackElement(callback));
    }

    // Reads a value that continues into a wider field whenever the previous field is all ones.
    public static int readEscapedInt(BitReader reader, int bits1, int bits2, int bits3) {
        // Widths are capped at 31 so 1 << bits fits in an int; the sum of the three maxima then
        // goes through MathChecks.checkedAdd before any bits are read.
        Checks.checkArgument(Math.max(Math.max(bits1, bits2), bits3) <= 31);
        int max1 = (1 << bits1) - 1;
        int max2 = (1 << bits2) - 1;
        MathChecks.checkedAdd(MathChecks.checkedAdd(max1, max2), 1 << bits3);
        if (reader.bitsLeft() < bits1) {
            // -1 signals that the stream ran out before a needed field.
            return -1;
        }
        // Example with widths 5, 8 and 16: reading 7 returns 7; reading 31 then 4 returns 35;
        // reading 31, then 255, then 10 returns 296.
        int value = reader.readBits(bits1);
        if (value == max1) {
            if (reader.bitsLeft() < bits2) {
                return -1;
            }
            int extra = reader.readBits(bits2);
            value += extra;
            if (extra == max2) {
                if (reader.bitsLeft() < bits3) {
                    return -1;
                }
                return reader.readBits(bits3) + value;
            }
        }
        return value;
    }

    /**
     * Folds the styles named by styleIds into style, reading each through styleMap.
     */
    public static CueStyle resolveStyle(CueStyle style, String[] styleIds, Map styleMap) {
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                // One id and no base style: the map's own object comes back, not a copy, and a
                // missing id yields null.
                return (CueStyle) styleMap.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                // Several ids and no base style: a new CueStyle inherits from each id's style in
                // array order.
                CueStyle merged = new CueStyle();
                for (String id : styleIds) {
                    merged.inherit((CueStyle) styleMap.get(id));
                }
                return merged;
            }
        } else {
            if (styleIds != null && styleIds.length == 1) {
                // With a base style, the named styles are inherited into that same object, which
                // is returned.
                style.inherit((CueStyle) styleMap.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                for (String id : styleIds) {
                    style.inherit((CueStyle) styleMap.get(id));
                }
            }
        }
        // With a null style this is reached only for an empty styleIds array, returning null.
        return style;
    }

    public static Modifier shadow(Modifier modifier, float elevation, OutlineShape shape, boolean clip, long spotColor,
            int defaults) {
        // defaults bits: 2 selects the rectangle shape, 4 sets clip to elevation > 0, and 0x10
        // replaces spotColor with ShadowColors.defaultColor.
        OutlineShape actualShape = (defaults & 2) != 0 ? Shapes.rectangle : shape;
        boolean actualClip = (defaults & 4) != 0 ? DpMath.compare(elevation, 0.0F) > 0 : clip;
        long defaultColor = ShadowColors.defaultColor;
        long actualSpotColor = (defaults & 0x10) != 0 ? defaultColor : spotColor;
        if (DpMath.compare(elevation, 0.0F) <= 0 && !actualClip) {
            // Nothing to draw or clip: the chain is returned unchanged.
            return modifier;
        }
        return modifier.then(new ShadowElement(elevation, actualShape, actualClip, defaultColor, actualSpotColor));
    }

    public static void skipHeaderFlags(BitReader reader) {
        // Layout: 3 + 8 bits, two flag bits, then 5 bits if the first flag is set and 6 if the
        // second is; both flags are read before either optional field.
        reader.skipBits(3);
        reader.skipBits(8);
        boolean first = reader.readBit();
        boolean second = reader.readBit();
        if (first) {
            reader.skipBits(5);
        }
        if (second) {
            reader.skipBits(6);
        }
    }

    public static void skipSpeakerConfig(BitReader reader) {
        // Two-bit type; type 3 reads only the count below and nothing more.
        int type = reader.readBits(2);
        int azimuthBits = 6;
        if (type == 0) {
            // Type 0 is one fixed 6-bit field.
            reader.skipBits(6);
            return;
        }
        int elevationBits = 5;
        // count is one more than the escaped value, so readEscapedInt's -1 for a short stream
        // makes count 0 and no entries are skipped.
        int count = readEscapedInt(reader, 5, 8, 16) + 1;
        if (type == 1) {
            // Type 1 holds seven bits per entry.
            reader.skipBits(count * 7);
            return;
        }
        if (type == 2) {
            // Precise mode uses 7-bit elevation and 8-bit azimuth fields with scale 1; otherwise 5
            // and 6 bits scaled by 5.
            boolean precise = reader.readBit();
            int scale;
            if (precise) {
                scale = 1;
            } else {
                scale = 5;
            }
            if (precise) {
                elevationBits = 7;
            }
            if (precise) {
                azimuthBits = 8;
            }
            for (int index = 0; index < count; index++) {
                int angle;
                // A set bit means a fixed 7-bit entry whose angle counts as 0.
                if (reader.readBit()) {
                    reader.skipBits(7);
                    angle = 0;
                } else {
                    // && short-circuits, so the elevation field is read only when the 2-bit value
                    // is 3, and its extra bit only when the scaled elevation is nonzero.
                    if (reader.readBits(2) == 3 && reader.readBits(elevationBits) * scale != 0) {
                        reader.skipBit();
                    }
                    // Example, not precise: a 6-bit value of 18 gives angle 90, which reads one
                    // more bit here and a pairing bit below; 36 gives 180 and reads neither.
                    angle = reader.readBits(azimuthBits) * scale;
                    if (angle != 0 && angle != 180) {
                        reader.skipBit();
                    }
                    reader.skipBit();
                }
                // A mirrored pair covers the next entry as well
                if (angle != 0 && angle != 180 && reader.readBit()) {
                    // The extra increment makes this entry count for two, so the next one is not
                    // read.
                    index++;
                }
            }
        }
    }
}
