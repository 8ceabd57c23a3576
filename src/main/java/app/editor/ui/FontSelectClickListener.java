package app.editor.ui;

import android.content.Context;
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
    TextFragment.FontAdapter adapter = owner;
    TextFragment.FontAdapter.FontHolder fontHolder = this.holder;
    TextFragment fragment = adapter.fragment;
    Context context = fragment.getContext();
    // The font is reloaded from assets on every click. The stored typeface is what
    // TextApplyClickListener later puts on the sticker, and the preview is updated to match.
    fragment.typeface = Typeface.createFromAsset(context.getAssets(), adapter.fragment.fontFiles[fontHolder.getAdapterPosition()]);
    TextFragment target = adapter.fragment;
    target.previewText.setTypeface(target.typeface);
  }
}
