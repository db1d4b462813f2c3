/*
 * Holds two single-entry attribute id arrays that list the same id.
 */
package app.emoji;

public final class EmojiStyleIds {
    public static final int[] emojiAttrs = { 2130968991 };
    public static final int[] emojiAltAttrs = { 2130968991 };

}
