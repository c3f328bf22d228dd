/*
 * Provides string helpers: a substring search with optional case folding, a blank check, the text
 * after a delimiter, and decimal long parsing that returns null instead of throwing.
 */
package unnamed;

public abstract class StringUtils extends BaseStrings {

    public static final int indexOf(String text, String other, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            // The case-sensitive search hands off to String.indexOf, which accepts any start
            // index.
            return text.indexOf(other, startIndex);
        }
        int length = text.length();
        // A negative start index is treated as 0.
        startIndex = startIndex < 0 ? 0 : startIndex;
        int textLength = text.length();
        // Candidate starts run up to last. regionMatches returns false whenever other would run
        // past the end of text, so positions near the end simply fail, while an empty other
        // matches at the first position tried.
        int last = new StepRange(startIndex, length > textLength ? textLength : length, 1).last;
        if (startIndex <= last) {
            while (true) {
                int otherLength = other.length();
                boolean matches;
                if (!ignoreCase) {
                    matches = other.regionMatches(0, text, startIndex, otherLength);
                } else {
                    matches = other.regionMatches(ignoreCase, 0, text, startIndex, otherLength);
                }
                if (matches) {
                    return startIndex;
                }
                if (startIndex == last) {
                    return -1;
                }
                startIndex++;
            }
        }
        return -1;
    }

    public static boolean isBlank(CharSequence sequence) {
        for (int i = 0; i < sequence.length(); i++) {
            char current = sequence.charAt(i);
            // A character is blank if it is Java whitespace or a Unicode space character, so a
            // no-break space, which isWhitespace rejects, still counts. An empty sequence counts
            // as blank.
            if (!Character.isWhitespace(current) && !Character.isSpaceChar(current)) {
                return false;
            }
        }
        return true;
    }

    public static String substringAfter(String text, String delimiter) {
        // Searches case-sensitively for the first occurrence: for "a=b=c" and "=", the index is 1,
        // giving "b=c". A missing delimiter returns the text whole.
        int index = indexOf(text, delimiter, 0, false);
        if (index == -1) {
            return text;
        }
        return text.substring(delimiter.length() + index, text.length());
    }

    public static Long toLongOrNull(String text) {
        // Returns null for empty text, a lone sign, any non-digit character or a value outside the
        // long range.
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char first = text.charAt(0);
        // The limit is the most negative result allowed: -Long.MAX_VALUE for unsigned or
        // plus-signed input, and Long.MIN_VALUE after a minus sign. Accumulating negatively
        // therefore lets "-9223372036854775808" fit.
        long limit = -Long.MAX_VALUE;
        boolean negative;
        // Only characters below '0' are treated as a sign. A leading letter falls through to the
        // digit loop, which rejects it.
        if (first < '0') {
            negative = true;
            if (length == 1) {
                return null;
            }
            if (first != '+') {
                if (first != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                index = 1;
            } else {
                negative = false;
                index = 1;
            }
        } else {
            negative = false;
        }
        // Digits are accumulated as a negative number; the initial bound is Long.MIN_VALUE / 36.
        long result = 0L;
        long multiplyLimit = -256204778801521550L;
        for (; index < length; index++) {
            int digit = Character.digit(text.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // The first time result drops below the shared bound, the bound is replaced by limit /
            // 10. A result still below that bound would overflow when multiplied by 10, so it
            // returns null.
            if (result < multiplyLimit) {
                if (multiplyLimit != -256204778801521550L) {
                    return null;
                }
                multiplyLimit = limit / 10L;
                if (result < multiplyLimit) {
                    return null;
                }
            }
            long scaled = result * 10L;
            long digitValue = digit;
            // Rejects a digit whose subtraction would pass the limit. For "9223372036854775808"
            // the scaled value -9223372036854775800 is below -9223372036854775807 + 8, so null
            // comes back, while with a minus sign it fits exactly.
            if (scaled < limit + digitValue) {
                return null;
            }
            result = scaled - digitValue;
        }
        // Positive input is negated back; this cannot overflow because the limit kept the result
        // at or above -Long.MAX_VALUE.
        if (negative) {
            return result;
        }
        return -result;
    }
}
