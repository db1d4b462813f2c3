package app.emoji;

import android.content.Context;
import android.text.Spannable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Manager of emoji.
 */
public final class EmojiManager {

  /**
   * Single shared instance.
   */
  public final static EmojiManager instance = new EmojiManager();
  /**
   * Insertion order is kept. The initial capacity of 3000 leaves room to fill the map without
   * rehashing early.
   */
  public final Map<String, com.vanniktech.emoji.emoji.Emoji> emojis = new LinkedHashMap<>(3000);

  /**
   * Replaces the emoji characters in the given spannable object with emoji images
   * of the installed provider.
   *
   * @param context   android context
   * @param spannable spannable object that contains emoji characters
   * @param textSize  size of emoji
   */
  public static void replaceEmojis(Context context, Spannable spannable, float textSize) {
    com.vanniktech.emoji.EmojiManager.getInstance().replaceWithImages(context, spannable, textSize);
  }


  public void requireProvider() {
    com.vanniktech.emoji.EmojiManager.getInstance().verifyInstalled();
  }
}
