/*
 * Fills a RecyclerView with preview tiles, one per entry of a fixed effect-name list. Each tile
 * shows the editor's current source photo shrunk to 100x100, run through the matching GPU filter
 * and framed in white. Binding reads the static source bitmap from PhotoEditorActivity, so that
 * bitmap must be set before the list binds. The context must be that activity too, since it is
 * cast to it. Tapping a tile hands the holder, plus the activity's photo view and slider, to a
 * FilterSelectListener.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.filter.FilterType;
import app.ui.listeners.FilterSelectListener;
import app.util.IntentHelper;
import app.util.SharedHelpers;
import jp.co.cyberagent.android.gpuimage.GPUImage;

public class EffectAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Each name must match a FilterType constant exactly, because valueOf throws on a mismatch.
     * Some names repeat, so several tiles show the same filter.
     */
    public final String[] effectNames = {"SEPIA", "HUE", "GRAYSCALE", "GAMMA", "POSTERIZE", "EMBOSS", "HIGHLIGHT_SHADOW", "MONOCHROME", "WHITE_BALANCE", "TONE_CURVE", "LOOKUP_AMATORKA", "SATURATION", "EXPOSURE", "GAUSSIAN_BLUR", "MONOCHROME", "RGB_DILATION", "TOON", "BULGE_DISTORTION", "EXPOSURE", "SWIRL", "COLOR_BALANCE", "LEVELS_FILTER_MIN", "LOOKUP_AMATORKA", "GAUSSIAN_BLUR", "BOX_BLUR", "RGB_DILATION", "SKETCH", "TOON", "SMOOTH_TOON", "BULGE_DISTORTION", "HAZE", "SWIRL", "FALSE_COLOR", "COLOR_BALANCE", "LEVELS_FILTER_MIN"};

    public EffectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = IntentHelper.inflate(parent, R.layout.item_effect, parent, false);
        return new EffectHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final EffectHolder effectHolder = (EffectHolder) holder;
        // Scaling ignores the aspect ratio, so every preview is square. Each bind rebuilds the
        // preview and creates a new GPUImage rather than caching either.
        Bitmap bitmap = Bitmap.createScaledBitmap(PhotoEditorActivity.sourceBitmap, 100, 100, false);
        GPUImage filterProcessor = new GPUImage(context.getApplicationContext());
        filterProcessor.setFilter(SharedHelpers.createFilter(context, FilterType.valueOf(effectNames[position])));
        bitmap = filterProcessor.getBitmapWithFilterApplied(bitmap);

        // Add white border to the bitmap
        int borderWidth = 3;
        Bitmap.Config config = bitmap.getConfig();
        // The border adds 3 pixels on each side, so a 100x100 preview becomes 106x106, with the
        // filtered image drawn at offset (3,3) over the white fill.
        int width = bitmap.getWidth() + borderWidth * 2;
        int height = bitmap.getHeight() + borderWidth * 2;
        Bitmap borderedBitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(borderedBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, borderWidth, borderWidth, null);
        effectHolder.imageView.setImageBitmap(borderedBitmap);
        // The tiles act on the photo and the filter panel's slider.
        PhotoEditorActivity activity = (PhotoEditorActivity) context;
        effectHolder.imageView.setOnClickListener(new FilterSelectListener(activity, effectHolder, activity.photoView, activity.filterSeekBar));
    }

    @Override
    public int getItemCount() {
        // The count includes repeated names, so duplicates get their own tiles.
        return effectNames.length;
    }

    public static class EffectHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public EffectHolder(View itemView) {
            super(itemView);
            // The item_effect layout must contain a view with the id imageview, or this field is
            // null.
            imageView = itemView.findViewById(R.id.imageview);
        }
    }
}
