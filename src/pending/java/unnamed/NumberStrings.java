/*
 * Checks whether a string has the shape of a Java floating-point literal, decimal or hexadecimal,
 * ignoring leading and trailing characters at or below a space.
 */
package unnamed;

public abstract class NumberStrings extends StringsBase
{
    /**
     * Accepts an optional sign, then digits with an optional fraction, then an exponent and an
     * optional f or d suffix. Take " -1.5e+3f ": it trims to -1.5e+3f and passes the sign, 1, '.',
     * 5, e, + and 3. It then ends on a single f, so the result is true.
     */
    public static final boolean isFloatingPointLiteral(final String s) {
        int last = s.length() - 1;
        int pos;
        for (pos = 0; pos <= last && s.charAt(pos) <= ' '; pos++) {}
        // Empty or all-blank input returns false.
        if (pos > last) {
            return false;
        }
        for (; last > pos && s.charAt(last) <= ' '; last--) {}
        if (s.charAt(pos) == '+' || s.charAt(pos) == '-') {
            pos++;
        }
        if (pos > last) {
            return false;
        }
        int hex;
        if (s.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > last) {
                // A lone 0, with or without a sign, is valid as it stands.
                return true;
            }
            // OR with 0x20 folds case, so both x and X open a hex literal.
            if ((s.charAt(next) | 0x20) == 120) {
                pos += 2;
                int end;
                for (end = pos; end <= last; end++) {
                    char charAt = s.charAt(end);
                    // Unsigned 16-bit subtraction lets one comparison reject everything outside
                    // 0-9 and a second reject everything outside a-f after case folding.
                    if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasInteger = pos != end ? 1 : 0;
                if (end <= last) {
                    int hasFraction;
                    if (s.charAt(end) == '.') {
                        end++;
                        int fractionEnd;
                        for (fractionEnd = end; fractionEnd <= last; fractionEnd++) {
                            char charAt = s.charAt(fractionEnd);
                            if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFraction = end != fractionEnd ? 1 : 0;
                        end = fractionEnd;
                    } else {
                        hasFraction = 0;
                    }
                    if (hasInteger != 0 || hasFraction != 0) {
                        pos = end;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // A hex mantissa needs at least one digit before or after the point, and something
                // must follow it. So 0x1.8 returns false, while 0x1.8p3 goes on to the exponent
                // check.
                if (pos == -1 || pos > last) {
                    return false;
                }
                hex = 1;
            } else {
                hex = 0;
            }
        } else {
            hex = 0;
        }
        if (hex == 0) {
            int end;
            for (end = pos; end <= last && (s.charAt(end) - 48 & 0xffff) < 10; end++) {}
            int hasInteger = pos != end ? 1 : 0;
            if (end > last) {
                pos = end;
            } else {
                int hasFraction;
                if (s.charAt(end) == '.') {
                    end++;
                    for (pos = end; pos <= last && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    if (end != pos) {
                        hasFraction = 1;
                    } else {
                        hasFraction = 0;
                    }
                } else {
                    pos = end;
                    hasFraction = 0;
                }
                // With no digits at all, only a named special value can match, chosen by the
                // remaining length; a match consumes the rest of the string.
                if (hasInteger == 0 && hasFraction == 0) {
                    String special;
                    if (last == pos + 2) {
                        special = "";
                    } else if (last == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(s, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = last + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > last) {
                return true;
            }
        }
        int expPos = pos + 1;
        int marker = s.charAt(pos) | 0x20;
        // 'p' starts a hex exponent, 'e' a decimal one
        if (marker != (hex != 0 ? 112 : 101)) {
            // Without an exponent, only a single final f or d on a decimal literal is allowed: 1f
            // passes, while 1g and 1fx fail.
            return hex == 0 && (marker == 102 || marker == 100) && expPos > last;
        }
        if (expPos > last) {
            return false;
        }
        // A sign after the exponent marker is skipped, but the string may not end there, so 1e+
        // returns false.
        if (s.charAt(expPos) == '+' || s.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > last) {
                return false;
            }
        }
        for (; expPos <= last && (s.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
        if (expPos > last) {
            return true;
        }
        // After the exponent, at most one f or d suffix may remain, in either the hex or the
        // decimal form.
        if (expPos == last) {
            int suffix = s.charAt(expPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
