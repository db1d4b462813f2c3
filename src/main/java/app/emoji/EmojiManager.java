package app.emoji;

import android.content.Context;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Manager of emoji.
 */
public final class EmojiManager {

  /**
   * Single shared instance, which replaceEmojis always goes through.
   */
  public final static EmojiManager instance = new EmojiManager();
  /**
   * Insertion order is kept. The initial capacity of 3000 leaves room to fill the map without
   * rehashing early.
   */
  public final Map<String, app.emoji.model.Emoji> emojis = new LinkedHashMap<>(3000);

  /**
   * Collects the start positions of the emoji spans in the given spannable object,
   * then fails because no emoji provider is installed.
   *
   * @param context   android context
   * @param spannable spannable object that contains emoji characters
   * @param textSize  size of emoji
   */
  public static void replaceEmojis(Context context, Spannable spannable, float textSize) {
    final EmojiManager manager = instance;
    final EmojiSpan[] spans = spannable.getSpans(0, spannable.length(), EmojiSpan.class);

    final List<Integer> spannedIndexes = new ArrayList<>(spans.length);
    for (EmojiSpan span : spans) {
      spannedIndexes.add(spannable.getSpanStart(span));
    }

    // requireProvider always throws, so this method never returns normally. The span starts
    // collected above are not used after this point.
    manager.requireProvider();
    throw new NullPointerException();
  }


  public void requireProvider() {
    throw new IllegalStateException(
            "Please install an EmojiProvider through the EmojiManager.install() method first.");
  }
}
