/*
 * Classifies the first character of a string by its Unicode category to find where a topic ends in
 * a title.
 */
package app.client.main.util;

/**
 * Tells the characters that end a topic in a title.
 */
public class PunctuationUtil {

    /**
     * True when the first character of s is white space or punctuation, '#' included, in any
     * script (so '，' and '！' count as well as ',' and '!').
     */
    public static boolean isPunctuation(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        // Only one char is read; for an emoji this is a high surrogate, whose type is SURROGATE,
        // so the result is false.
        char c = s.charAt(0);
        if (Character.isWhitespace(c)) {
            return true;
        }
        // Symbols such as '+' or '$' are not in a punctuation category, so they return false.
        switch (Character.getType(c)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }
}
