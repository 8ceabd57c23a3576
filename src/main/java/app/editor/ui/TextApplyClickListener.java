/*
 * Turns the typed text into a TextSticker, adds it to the shared PhotoEditorActivity sticker view
 * and then closes the panel. The sticker takes the fragment's text color, typeface and shadow
 * settings, and is centered. Its text size starts at maxTextSize and drops by 2 until the text
 * fits the sticker bounds. At minTextSize the text is cut with an ellipsis. Empty input adds
 * nothing but still closes the panel.
 */
package app.editor.ui;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import app.editor.sticker.TextSticker;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import java.util.Objects;

public final class TextApplyClickListener implements View.OnClickListener {

  public final TextFragment editor;

  public TextApplyClickListener(TextFragment editor) {
    this.editor = editor;
  }

  @Override
  public final void onClick(View view) {
    TextFragment fragment = this.editor;
    String input = fragment.textInput.getText().toString();
    if (input.length() != 0) {
      TextSticker sticker = new TextSticker(Objects.requireNonNull(fragment.getActivity()));
      sticker.text = input;
      sticker.textPaint.setColor(fragment.textColor);
      sticker.textPaint.setTypeface(fragment.typeface);
      sticker.textPaint.setShadowLayer(fragment.shadowRadius, fragment.shadowDx, fragment.shadowDy, fragment.shadowColor);
      sticker.alignment = Layout.Alignment.ALIGN_CENTER;
      // Shrinks the text until it fits the sticker bounds; at the minimum size it is ellipsized.
      int availableHeight = sticker.textRect.height();
      int availableWidth = sticker.textRect.width();
      String text = sticker.text;
      // Fitting is skipped for empty text or zero-sized bounds, and the sticker is then added
      // without a new layout.
      if (text != null && text.length() > 0 && availableHeight > 0 && availableWidth > 0) {
        float textSize = sticker.maxTextSize;
        if (!(textSize <= 0.0F)) {
          int textHeight;
          // Example: with max 40 and min 15, the sizes tried are 40, 38 and so on down to 16, then
          // max(14, 15) = 15; at 15 the next check breaks out of the loop.
          for (textHeight = sticker.getTextHeight(text, availableWidth, textSize); textHeight > availableHeight;
              textHeight = sticker.getTextHeight(text, availableWidth, textSize)) {
            float minTextSize = sticker.minTextSize;
            if (!(textSize > minTextSize)) {
              break;
            }
            textSize = Math.max(textSize - 2.0F, minTextSize);
          }
          // Ellipsizing runs only if the minimum size still overflows the height.
          if (textSize == sticker.minTextSize && textHeight > availableHeight) {
            TextPaint paint = new TextPaint(sticker.textPaint);
            paint.setTextSize(textSize);
            // The text is laid out at the minimum size to find which lines fit.
            StaticLayout layout = new StaticLayout(text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL,
                sticker.lineSpacingMultiplier, 0.0F, false);
            if (layout.getLineCount() > 0) {
              int lastLine = layout.getLineForVertical(availableHeight) - 1;
              if (lastLine >= 0) {
                int lineStart = layout.getLineStart(lastLine);
                int lineEnd = layout.getLineEnd(lastLine);
                float lineWidth = layout.getLineWidth(lastLine);
                float ellipsisWidth = paint.measureText("\u2026");
                // Characters are dropped from the end of that line one at a time, and the width is
                // measured again, until the line plus the ellipsis fits the width.
                for (; availableWidth < lineWidth + ellipsisWidth; lineWidth = paint.measureText(text.subSequence(lineStart,
                    lineEnd + 1).toString())) {
                  lineEnd--;
                }
                // Everything after the cut point, including any later lines, is replaced by a
                // single ellipsis.
                sticker.text = text.subSequence(0, lineEnd) + "\u2026";
              }
            }
          }
          sticker.textPaint.setTextSize(textSize);
          // The final layout uses the chosen size, the sticker width and its alignment, and it
          // includes font padding.
          sticker.staticLayout = new StaticLayout(sticker.text, sticker.textPaint, sticker.textRect.width(),
              sticker.alignment, sticker.lineSpacingMultiplier, 0.0F, true);
        }
      }
      PhotoEditorActivity.stickerView.addSticker(sticker);
      // The shadow is reset only after a sticker is added, while the text color and typeface carry
      // over to the next sticker.
      fragment.shadowRadius = 0;
      fragment.shadowDx = 0;
      fragment.shadowDy = 0;
    }
    // Going back happens for empty input too, so an empty apply acts as a cancel.
    fragment.getActivity().onBackPressed();
    if (fragment.getContext() instanceof PhotoEditorActivity) {
      ((PhotoEditorActivity) fragment.getContext()).clearCurrentFragment();
    }
  }
}
