/*
 * Robolectric tests that drive the editor's sticker, slogan, symbol and text tools from their
 * buttons. setUp runs AsyncTasks inline and builds PhotoEditorActivity around a 20x20 static
 * thumbnail; each helper that clicks then idles the main looper, so posted work finishes before
 * the asserts. A tool is found through the static PhotoEditorActivity.currentFragment, and
 * stickers through the static stickerView's list, so tests compare its size before and after a
 * tap. RecyclerView cells are bound by measuring and laying the list out at 900 px, and added
 * pictures are compared by width and centre pixel.
 */
package app.editor.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.editor.sticker.TextSticker;
import app.sticker.DrawableWrapper;
import app.sticker.Sticker;
import app.util.AppConstants;

/**
 * The sticker, slogan, symbol and text tools, each opened through its button in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {

    /**
     * Rebuilt by setUp before each test.
     */
    private PhotoEditorActivity activity;

    @Before
    public void setUp() {
        // AsyncTasks run in place; their results still go through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Set before the build, so the activity created next already finds a 20x20 ARGB_8888
        // bitmap in the static field.
        PhotoEditorActivity.thumbnailBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper; delayed tasks stay queued.
        shadowOf(getMainLooper()).idle();
    }

    private Fragment open(int button) {
        activity.findViewById(button).performClick();
        idle();
        // The static field, so a second open of an already open tool returns the instance the
        // activity kept.
        return PhotoEditorActivity.currentFragment;
    }

    private static List<Sticker> stickers() {
        return PhotoEditorActivity.stickerView.stickers;
    }

    private static Sticker lastSticker() {
        return stickers().get(stickers().size() - 1);
    }

    /** Lays the list out so that its first cells are bound, and returns cell {@code position}. */
    private static RecyclerView.ViewHolder cell(RecyclerView list, int position) {
        // Without a measure and layout the list binds no holders and
        // findViewHolderForAdapterPosition returns null; 900x900 EXACTLY gives room for the first
        // few cells, so position must be one of them.
        int spec = View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 900, 900);
        return list.findViewHolderForAdapterPosition(position);
    }

    private void assertClosed() {
        assertNull(PhotoEditorActivity.currentFragment);
        // Closed means three things at once: no current fragment, an unclickable fragment layout,
        // and an empty fragment manager.
        assertFalse(activity.fragmentLayout.isClickable());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** The centre pixel of the sticker's picture equals that of {@code expected}. */
    private static void assertPicture(Bitmap expected, Sticker sticker) {
        // The casts hold only for image stickers wrapping a BitmapDrawable; a TextSticker here
        // would throw ClassCastException.
        Bitmap shown = ((BitmapDrawable) ((DrawableWrapper) sticker).drawable).getBitmap();
        assertEquals(expected.getWidth(), shown.getWidth());
        // For a 20x20 picture this compares pixel (10, 10) of both bitmaps.
        assertEquals(expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    private Bitmap asset(String path) throws Exception {
        try (InputStream in = activity.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the active network and the network list are cleared, so a check through
        // getActiveNetworkInfo sees null.
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(manager).clearAllNetworks();
    }

    private void sendConnectivity() {
        // Lets registered connectivity receivers re-read the network state; idle delivers the
        // broadcast.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    /** Opens a colour picker, taps swatch {@code index}, presses OK and returns that colour. */
    private static int pickColor(View root, int button, int index) {
        root.findViewById(button).performClick();
        idle();
        // The dialog the button click just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<View> swatches = new ArrayList<>();
        // Any view whose tag is an Integer counts as a swatch, collected depth-first, so index
        // counts in that order.
        collectSwatches(dialog.getWindow().getDecorView(), swatches);
        View swatch = swatches.get(index);
        swatch.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The swatch's tag is the colour the picker is expected to apply.
        return (Integer) swatch.getTag();
    }

    private static void collectSwatches(View view, List<View> out) {
        if (view.getTag() instanceof Integer) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSwatches(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void eachToolOpensOnceAndCancelOrBackClosesIt() {
        // Each pair is the button that opens a tool and the button inside it that cancels.
        int[][] tools = {{R.id.sticker, R.id.sticker_cancel}, {R.id.slogan, R.id.slogan_cancel},
                {R.id.symbol, R.id.symbol_cancel}, {R.id.text, R.id.font_cancel}};
        Class<?>[] types = {StickerFragment.class, SloganFragment.class, SymbolFragment.class, TextFragment.class};
        for (int i = 0; i < tools.length; i++) {
            Fragment tool = open(tools[i][0]);
            assertTrue(types[i].isInstance(tool));
            assertTrue(activity.fragmentLayout.isClickable());
            // A second tap finds the open tool instead of stacking another.
            assertSame(tool, open(tools[i][0]));
            // Still one fragment after the second tap.
            assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
            tool.getView().findViewById(tools[i][1]).performClick();
            idle();
            assertClosed();
        }
        // The back key must close an open tool just as its cancel button does.
        open(R.id.sticker);
        activity.onBackPressed();
        idle();
        assertClosed();
    }

    @Test
    public void stickerFoldersListTheirAssetsAndATileAddsThatPicture() throws Exception {
        StickerFragment tool = (StickerFragment) open(R.id.sticker);
        tool.getView().findViewById(R.id.sticker3).performClick();
        // The folder index follows the button tapped, and fileNames is the listing of the asset
        // folder of that number.
        assertEquals(3, tool.folderIndex);
        assertArrayEquals(activity.getAssets().list("3"), tool.fileNames);
        tool.getView().findViewById(R.id.sticker5).performClick();
        assertEquals(5, tool.folderIndex);
        String[] names = activity.getAssets().list("5");
        assertArrayEquals(names, tool.fileNames);
        assertEquals(names.length, tool.recyclerView.getAdapter().getItemCount());

        // Cell 1 is tapped below, so its picture must be asset names[1] of folder 5.
        int before = stickers().size();
        ((StickerFragment.StickerAdapter.StickerHolder) cell(tool.recyclerView, 1)).imageView.performClick();
        idle();
        assertEquals(before + 1, stickers().size());
        assertPicture(asset("5/" + names[1]), lastSticker());
        assertClosed();
    }

    @Test
    public void moreOpensTheDeveloperPageOnlineAndToastsOffline() {
        View more = open(R.id.sticker).getView().findViewById(R.id.sticker_more);
        more.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The data string is the developer-page prefix followed by AppConstants.developerId.
        assertEquals("https://play.google.com/store/apps/developer?id=" + AppConstants.developerId, page.getDataString());

        goOffline();
        more.performClick();
        // Offline nothing is started and the toast says a connection is required.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.toast_internet_connection_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSloganTileAddsThatSlogan() throws Exception {
        SloganFragment tool = (SloganFragment) open(R.id.slogan);
        assertArrayEquals(activity.getAssets().list("slogan"), tool.fileNames);
        int before = stickers().size();
        ((SloganFragment.SloganAdapter.SloganHolder) cell(tool.recyclerView, 0)).imageView.performClick();
        idle();
        assertEquals(before + 1, stickers().size());
        assertPicture(asset("slogan/" + tool.fileNames[0]), lastSticker());
        assertClosed();
    }

    @Test
    public void offlineTheSymbolToolAddsABundledSymbolAndDropsItsReceiver() {
        // Going offline before the tool opens means the broadcast below reports no network.
        goOffline();
        SymbolFragment tool = (SymbolFragment) open(R.id.symbol);
        sendConnectivity();
        assertEquals(View.VISIBLE, tool.moreSymbolText.getVisibility());
        assertEquals(View.GONE, tool.symbolLayout.getVisibility());
        // Offline the list shows the bundled set, 83 items here.
        assertEquals(83, tool.symbolList.getAdapter().getItemCount());

        int before = stickers().size();
        ((SymbolFragment.SymbolAdapter.SymbolHolder) cell(tool.symbolList, 2)).thumbnail.performClick();
        idle();
        assertEquals(before + 1, stickers().size());
        // Cell 2 of the bundled set must carry the picture of R.mipmap.ex3.
        assertPicture(((BitmapDrawable) ContextCompat.getDrawable(activity, R.mipmap.ex3)).getBitmap(), lastSticker());
        assertClosed();
        // After the tool closes, no SymbolFragment.NetworkReceiver is left registered on the
        // application.
        for (ShadowApplication.Wrapper wrapper : shadowOf(activity.getApplication()).getRegisteredReceivers()) {
            assertFalse(wrapper.getBroadcastReceiver() instanceof SymbolFragment.NetworkReceiver);
        }
    }

    @Test
    @Config(shadows = PhotoEditorActivityTest.ShadowNullStreamBitmapFactory.class)
    public void onlineTheCategoryBarSwitchesToARemoteSetWhoseLoadsFail() throws Exception {
        SymbolFragment tool = (SymbolFragment) open(R.id.symbol);
        sendConnectivity();
        assertEquals(View.VISIBLE, tool.symbolLayout.getVisibility());
        assertEquals(View.GONE, tool.moreSymbolText.getVisibility());

        // The third category switches currentSet to 96, and the adapter then holds 96 items.
        tool.symbolImage3.performClick();
        assertEquals(96, tool.currentSet);
        assertEquals(96, tool.symbolList.getAdapter().getItemCount());
        // Binding the first cells starts their image loads.
        cell(tool.symbolList, 0);
        // The image host does not resolve here: each cell's callback reports the failure.
        for (int i = 0; i < 100 && !"Item Not Found".equals(ShadowToast.getTextOfLatestToast()); i++) {
            // The loads finish on background threads, so real time must pass; idleFor then
            // advances the looper clock 250 ms to run their callbacks. Up to 100 rounds, about 5 s
            // of sleep, before the assert below.
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertEquals("Item Not Found", ShadowToast.getTextOfLatestToast());

        // A tap downloads the symbol; a failed download adds nothing and the tool stays open.
        int before = stickers().size();
        // Clears the toasts from the cell loads, so the check below sees only a toast raised after
        // the tap.
        ShadowToast.reset();
        ((SymbolFragment.SymbolAdapter.SymbolHolder) cell(tool.symbolList, 0)).thumbnail.performClick();
        idle();
        assertEquals(before, stickers().size());
        // A failed download leaves the tool current and attached.
        assertSame(tool, PhotoEditorActivity.currentFragment);
        assertTrue(tool.isAdded());
        assertTrue(ShadowToast.showedToast("Item Not Found"));
    }

    @Test
    public void doneAddsTheStyledTextAsAStickerFittedToItsBox() {
        TextFragment tool = (TextFragment) open(R.id.text);
        View root = tool.getView();
        ((EditText) root.findViewById(R.id.font_edit)).setText("Hello");
        // The preview follows the edit text as it changes.
        assertEquals("Hello", tool.previewText.getText().toString());
        ((TextFragment.FontAdapter.FontHolder) cell((RecyclerView) root.findViewById(R.id.recyclerView), 1))
                .textView.performClick();
        // Tapping font cell 1 sets a typeface, and the preview uses that same instance.
        assertNotNull(tool.typeface);
        assertSame(tool.typeface, tool.previewText.getTypeface());
        // Swatches 20 and 40 give the text and shadow colours; each is read from the tapped
        // swatch's tag.
        int textColor = pickColor(root, R.id.font_color, 20);
        int shadowColor = pickColor(root, R.id.font_shadow_color, 40);
        assertEquals(textColor, tool.previewText.getCurrentTextColor());
        ((SeekBar) root.findViewById(R.id.font_shadow)).setProgress(4);
        ((SeekBar) root.findViewById(R.id.font_shadowX)).setProgress(6);
        ((SeekBar) root.findViewById(R.id.font_shadowY)).setProgress(8);
        // Each seek bar's progress becomes the preview's shadow radius, dx and dy unchanged, for
        // example progress 4 gives radius 4f.
        assertEquals(4f, tool.previewText.getShadowRadius(), 0f);
        assertEquals(6f, tool.previewText.getShadowDx(), 0f);
        assertEquals(8f, tool.previewText.getShadowDy(), 0f);
        assertEquals(shadowColor, tool.previewText.getShadowColor());

        int before = stickers().size();
        root.findViewById(R.id.font_done).performClick();
        idle();
        assertEquals(before + 1, stickers().size());
        TextSticker sticker = (TextSticker) lastSticker();
        assertEquals("Hello", sticker.text);
        assertEquals(textColor, sticker.textPaint.getColor());
        assertSame(tool.typeface, sticker.textPaint.getTypeface());
        // Reads the shadow layer set on the sticker's paint through its Robolectric shadow.
        assertEquals(4f, shadowOf(sticker.textPaint).getShadowRadius(), 0f);
        assertEquals(shadowColor, shadowOf(sticker.textPaint).getShadowColor());
        assertNotNull(sticker.staticLayout);
        // Fitting the text to its box never raises the size above maxTextSize.
        assertTrue(sticker.textPaint.getTextSize() <= sticker.maxTextSize);
        assertClosed();
    }

    @Test
    public void doneWithEmptyTextAddsNothingButCloses() {
        TextFragment tool = (TextFragment) open(R.id.text);
        int before = stickers().size();
        // Done with the edit text left empty.
        tool.getView().findViewById(R.id.font_done).performClick();
        idle();
        assertEquals(before, stickers().size());
        assertClosed();
    }

    @Test
    public void textTallerThanItsBoxShrinksToTheSmallestSizeAndEndsInAnEllipsis() {
        TextFragment tool = (TextFragment) open(R.id.text);
        ((EditText) tool.getView().findViewById(R.id.font_edit)).setText("one\ntwo\nthree\nfour\nfive\nsix");
        tool.getView().findViewById(R.id.font_done).performClick();
        idle();
        TextSticker sticker = (TextSticker) lastSticker();
        // Line heights here do not follow the text size, so six lines never fit the box.
        assertEquals(sticker.minTextSize, sticker.textPaint.getTextSize(), 0f);
        // Shrinking stops at minTextSize; the text is then cut after three lines and ends with the
        // ellipsis character.
        assertEquals("one\ntwo\nthree\n\u2026", sticker.text);
        // The layout is built from the cut text, not the six lines typed.
        assertEquals(sticker.text, sticker.staticLayout.getText().toString());
    }
}
