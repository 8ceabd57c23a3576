/*
 * Loads the font file at the tapped row's position from the app assets and applies it to the
 * preview text. It stores the result in the fragment's typeface field, and the text-apply step
 * later reads that field.
 */
package app.editor.ui;

import android.graphics.Typeface;
import android.view.View;

public final class FontSelectClickListener implements View.OnClickListener {

  public final TextFragment.FontAdapter owner;
  public final TextFragment.FontAdapter.FontHolder holder;

  public FontSelectClickListener(TextFragment.FontAdapter owner, TextFragment.FontAdapter.FontHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    TextFragment fragment = owner.fragment;
    // The adapter position indexes fontFiles directly, and the Typeface is created from assets
    // again on every tap.
    fragment.typeface = Typeface.createFromAsset(fragment.getContext().getAssets(), fragment.fontFiles[holder.getAdapterPosition()]);
    fragment.previewText.setTypeface(fragment.typeface);
  }
}
