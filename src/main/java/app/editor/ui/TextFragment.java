/*
 * Runs the add-text panel: the user types text, picks one of fifty bundled fonts from a
 * three-column grid, and sets the text color, shadow color, shadow blur and shadow offsets, all
 * shown live on a preview TextView. The fragment's public fields hold the shared state. The seek
 * bars and the shadow color callback write the shadow fields and call updateShadow, the text color
 * callback writes textColor, and the typing listener copies the text into the preview. The done,
 * cancel and two color buttons get listeners that receive this fragment.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;

import app.util.IntentHelper;

import java.util.Objects;

public class TextFragment extends Fragment {
    /**
     * Asset file names, loaded by position with Typeface.createFromAsset. The extensions differ in
     * case and are used exactly as written. The array's length is the font grid's item count.
     */
    public final String[] fontFiles = {"font1.otf", "font2.ttf", "font3.TTF", "font4.TTF", "font5.ttf", "font6.ttf",
            "font7.ttf", "font8.ttf", "font9.ttf", "font10.otf", "font11.TTF", "font12.otf", "font13.ttf", "font14.ttf",
            "font15.otf", "font16.ttf", "font17.otf", "font18.ttf", "font19.ttf", "font20.ttf", "font21.ttf",
            "font22.ttf", "font23.ttf", "font24.otf", "font25.otf", "font26.ttf", "font27.otf", "font28.ttf",
            "font29.otf", "font30.ttf", "font31.ttf", "font32.otf", "font33.ttf", "font34.otf", "font35.ttf",
            "font36.ttf", "font37.TTF", "font38.otf", "font39.ttf", "font40.ttf", "font41.TTF", "font42.TTF",
            "font43.ttf", "font44.ttf", "font45.ttf", "font46.ttf", "font47.ttf", "font48.ttf", "font49.TTF",
            "font50.ttf"};
    /** Text and shadow both start black. */
    public int shadowColor = Color.BLACK;
    /**
     * Seek bar progress is stored here unchanged; for example, progress 10 becomes a horizontal
     * shadow offset of 10 pixels.
     */
    public int shadowDx;
    public int shadowRadius;
    public int textColor = Color.BLACK;
    public Typeface typeface;

    public EditText textInput;

    public TextView previewText;

    /**
     * Vertical shadow offset, set only by the Y seek bar.
     */
    public int shadowDy;
    /**
     * Both color callbacks write this, so it holds whichever color was picked last; it starts
     * white.
     */
    public int pickedColor = Color.WHITE;

    /**
     * Grid adapter over fontFiles. Each tile is drawn in its own font, so the list previews each
     * font.
     */
    public class FontAdapter extends RecyclerView.Adapter {

        // Outer fragment, read by FontSelectClickListener
        public final TextFragment fragment = TextFragment.this;

        public final Context context;

        public FontAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return TextFragment.this.fontFiles.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            FontHolder fontHolder = (FontHolder) viewHolder;
            // A Typeface is created from assets on every bind; for example, position 9 loads
            // font10.otf.
            fontHolder.textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), fontFiles[position]));
            fontHolder.textView.setOnClickListener(new FontSelectClickListener(this, fontHolder));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FontHolder(IntentHelper.inflate(parent, R.layout.item_text, parent, false));
        }

        public class FontHolder extends RecyclerView.ViewHolder {

            public final TextView textView;

            public FontHolder(View view) {
                super(view);
                this.textView = view.findViewById(R.id.textview);
            }
        }
    }

    public void updateShadow() {
        // Reads all four shadow fields at once, so each control only has to set its own field and
        // call this. For example, radius 5, dx 3, dy 0 and black give a blurred shadow 3 pixels to
        // the right.
        this.previewText.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_text, container, false);
        // previewText is assigned before any listener is attached, because every one of them
        // writes to it.
        this.previewText = view.findViewById(R.id.font_text);
        final SeekBar shadowRadiusSeekBar = view.findViewById(R.id.font_shadow);
        final SeekBar shadowXSeekBar = view.findViewById(R.id.font_shadowX);
        final SeekBar shadowYSeekBar = view.findViewById(R.id.font_shadowY);
        this.textInput = view.findViewById(R.id.font_edit);
        RecyclerView fontList = view.findViewById(R.id.recyclerView);
        try {
            // If getActivity() yields null, requireNonNull throws. The catch only logs it, which leaves the
            // grid with no adapter or layout manager.
            fontList.setAdapter(new FontAdapter(Objects.requireNonNull(getActivity())));
            // Three columns, the same as the slogan and sticker grids.
            fontList.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        } catch (Exception | NoSuchMethodError e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.font_cancel).setOnClickListener(new BackPressClickListener(this));
        view.findViewById(R.id.font_done).setOnClickListener(new TextApplyClickListener(this));
        // Each edit copies the whole current text into the preview. Any error from setText is only
        // logged.
        this.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    previewText.setText(s);
                } catch (NoClassDefFoundError | OutOfMemoryError | Exception | NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });
        shadowRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress goes straight into the radius, and then the whole shadow is redrawn
                // with the other stored values.
                shadowRadius = progress;
                updateShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        shadowXSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            @SuppressLint({"SyntheticAccessor"})
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The X bar sets the horizontal offset; the Y bar below does the same for the
                // vertical offset.
                shadowDx = progress;
                updateShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        shadowYSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            @SuppressLint({"SyntheticAccessor"})
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                shadowDy = progress;
                updateShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        view.findViewById(R.id.font_color).setOnClickListener(new ColorPickerOpenClickListener(this));
        view.findViewById(R.id.font_shadow_color).setOnClickListener(new ColorPickerOpenAltListener(this));
        return view;
    }
}
