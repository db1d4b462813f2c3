/*
 * Provides the single lookup behind TextStyleFragment: "a" gives 0, "z" 25, "A" 26 and "Z" 51.
 */
package app.ui.text;

/**
 * Maps a character to its place in the alphabet the text_styles entries are written against:
 * part k of an entry (split on "~~~") is the styled form of ALPHABET.charAt(k).
 */
public class CharIndexHelper {
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /** Index of the one-character string in ALPHABET, or -1 when it is not there. */
    public static int indexOf(String oneChar) {
        // Empty or longer strings, digits and accented letters all give -1.
        return oneChar.length() == 1 ? ALPHABET.indexOf(oneChar.charAt(0)) : -1;
    }
}
