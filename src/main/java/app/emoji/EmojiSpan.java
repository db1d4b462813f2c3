/*
 * An ImageSpan that draws its drawable as a square with side size, centered vertically on the text
 * line. getSize widens the line metrics around that square and draw translates to the same center,
 * while getDrawable resets the bounds on every fetch so both use the current size.
 */
package app.emoji;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Span which used in replacing an emoji characters on the rendered text.
 */
public final class EmojiSpan extends ImageSpan {

  public float size;

  /*
   * Draws the emoji vertically centered on the text line.
   * */
  @Override public void draw(final Canvas canvas, final CharSequence text,
                             final int start, final int end,
                             final float x, final int top,
                             final int y, final int bottom,
                             final Paint paint) {
    final Drawable drawable = getDrawable();

    final Paint.FontMetrics fm = paint.getFontMetrics();
    float lineHeight = fm.descent - fm.ascent;
    // This is the middle of the ascent-to-descent band in canvas coordinates. With ascent -20,
    // descent 5, baseline y 100 and size 20, the center is 92.5 and the emoji top is 82.5.
    float lineCenter = y + fm.descent - lineHeight / 2;
    float transitionY = lineCenter - size / 2;

    // Save and restore keep the translation out of later drawing on this canvas.
    canvas.save();
    canvas.translate(x, transitionY);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override public Drawable getDrawable() {
    final Drawable drawable = super.getDrawable();
    drawable.setBounds(0, 0, (int) size, (int) size);
    return drawable;
  }

  /*
   * Centers the line metrics on the emoji and reports its width.
   * */
  @Override public int getSize(final Paint paint, final CharSequence text,
                               final int start, final int end,
                               final Paint.FontMetricsInt fm) {
    if (fm != null) {
      final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
      final float lineHeight = fontMetrics.descent - fontMetrics.ascent;
      final float lineCenter = fontMetrics.ascent + lineHeight / 2;
      final float transitionY = lineCenter - size / 2;
      // These values are relative to the baseline, and the int casts truncate toward zero, so the
      // numbers above give ascent -17 and descent 2.
      fm.ascent = (int) transitionY;
      fm.descent = (int) (size / 2 + lineCenter);
      fm.top = fm.ascent;
      fm.bottom = fm.descent;
    }

    return (int) size;
  }

  protected EmojiSpan() {
    super((Bitmap) null);
  }
}
