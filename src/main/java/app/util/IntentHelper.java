package app.util;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import app.animation.DampedCosineInterpolator;

/**
 * One-line helpers that adapters and listeners share: item inflation, image requests, the bounce
 * of the start and share buttons, store links and share-intent extras.
 */
public final class IntentHelper {

    private IntentHelper() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** A request for url that shows placeholderRes while loading and errorRes when it fails. */
    public static RequestCreator load(Picasso picasso, String url, int placeholderRes, int errorRes) {
        return picasso.load(url).placeholder(placeholderRes).error(errorRes);
    }

    public static void applyBounce(double amplitude, double frequency, Animation animation) {
        animation.setInterpolator(new DampedCosineInterpolator(amplitude, frequency));
    }

    public static StringBuilder createUrlBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static Uri appendAndParse(StringBuilder builder, String suffix) {
        return Uri.parse(builder.append(suffix).toString());
    }

    public static Intent createIntent(String action, String type, String packageName) {
        return new Intent(action).setType(type).setPackage(packageName);
    }

    /** Puts the file at path under key, and returns a builder for the share text. */
    public static StringBuilder putStreamExtra(String path, Intent intent, String key) {
        intent.putExtra(key, Uri.fromFile(new File(path)));
        return new StringBuilder();
    }

    public static void appendAndPutExtra(StringBuilder builder, String text, Intent intent, String key) {
        intent.putExtra(key, builder.append(text).toString());
    }
}
