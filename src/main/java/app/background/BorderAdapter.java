/*
 * Feeds the border picker's RecyclerView and applies a picked border to the photo editor. The
 * constructor records the active network once, and getItemCount and onBindViewHolder both test
 * that same record, so a list shows only bundled iconIds or only remote imageUrls. Each bound tile
 * gets a BorderClickListener built with this adapter. On an online tap that listener starts an
 * ImageLoadTask, which downloads one URL on a worker thread. The task's onPostExecute then puts
 * the bitmap into PhotoEditorActivity.borderImage, but only when the context is that activity.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.util.IntentHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Offline the list shows the bundled icons in iconIds; online it shows imageUrls loaded over the
 * network. The arrays differ in length, so getItemCount and onBindViewHolder both follow the
 * connection seen when the list was made.
 */
public class BorderAdapter extends RecyclerView.Adapter {

    /**
     * Used by Picasso during binding and by ImageLoadTask.onPostExecute. BorderClickListener casts
     * it to PhotoEditorActivity on every tap, so in practice it must be that activity.
     */
    public final Context context;
    /**
     * Offline tiles by position. BorderClickListener treats index 0 as clearing the border and the
     * last index, 7, as the tile that asks for a connection. It applies indexes 1 to 6 as borders
     * directly.
     */
    public final int[] iconIds = {R.drawable.close, R.drawable.border1, R.drawable.border2, R.drawable.border3, R.drawable.border4, R.drawable.border5, R.drawable.border6, R.drawable.more_item};
    /**
     * Online tiles by position, and also the URL a tapped tile downloads, because
     * BorderClickListener passes imageUrls[position] to ImageLoadTask. A tap at position 0 clears
     * the border instead, so the first entry is only ever shown as a tile. The array's length is
     * the online item count.
     */
    public final String[] imageUrls = {"https://www.nicepng.com/png/full/2-23575_red-cross-png-file-welsh-flag-st-david.png",

            "https://66.media.tumblr.com/058db16e096e83e990e502cc0b5fe0da/tumblr_ppfohgt1N71y9bycgo1_500.png",
            "https://66.media.tumblr.com/6698c1836ab1f807dbcbf8bf3b30e23c/tumblr_ppfoibo3HZ1y9bycgo10_1280.png",
            "https://66.media.tumblr.com/900a64b3c08e8668f4cab5e3a764c564/tumblr_ppfohgt1N71y9bycgo10_640.png",
            "https://66.media.tumblr.com/600a56db52b7e158f9b7cd0503dcd654/tumblr_ppfoibo3HZ1y9bycgo1_1280.png",
            "https://66.media.tumblr.com/01f39a79efbe1970fc65f405f80f6da2/tumblr_ppfoibo3HZ1y9bycgo2_1280.png",
            "https://66.media.tumblr.com/6c0ffde08a4e178926291f50e4f27694/tumblr_ppfoibo3HZ1y9bycgo4_1280.png",
            "https://66.media.tumblr.com/09a1e4ecde23d4511e0deb7a078f0180/tumblr_ppfoibo3HZ1y9bycgo6_1280.png",
            "https://66.media.tumblr.com/7988c5e42afe5a7198e57e6e32e99758/tumblr_ppfoibo3HZ1y9bycgo7_1280.png",
            "https://66.media.tumblr.com/03a46e708e34b3bf1443b5a4535a301a/tumblr_ppfoibo3HZ1y9bycgo9_1280.png",
            "https://66.media.tumblr.com/d501a7b542551aa0553b5bff208db808/tumblr_ppfoj5EkiD1y9bycgo2_640.png",
            "https://66.media.tumblr.com/e98f8bd64334df90fbbb5899bb18426e/tumblr_ppfoj5EkiD1y9bycgo8_1280.png",
            "https://66.media.tumblr.com/a8ed4ec656b8e22bdab06b2dc46b1e34/tumblr_ppfojxYN3v1y9bycgo2_1280.png",
            "https://66.media.tumblr.com/a08095226f9853f9147769055aeab168/tumblr_ppfohgt1N71y9bycgo8_640.png",
            "https://66.media.tumblr.com/f73e807f23bb46a7d5c19e9b8afb360f/tumblr_ppfojxYN3v1y9bycgo1_1280.png",
            "https://66.media.tumblr.com/b396b0f537a2f3c7cea41643287f058d/tumblr_ppfoj5EkiD1y9bycgo6_1280.png",
            "https://66.media.tumblr.com/093751e010c4e724b020c4075ac074ca/tumblr_ppfoibo3HZ1y9bycgo3_1280.png",
            "https://66.media.tumblr.com/a409ab7f4c0ef18c9ecfe95f1dad11f2/tumblr_ppfoibo3HZ1y9bycgo8_1280.png",
            "https://66.media.tumblr.com/ccdd0320cc404378d2669334503bd229/tumblr_ppfoksADsr1y9bycgo3_640.png",
            "https://66.media.tumblr.com/46f311b825e7b7a818dccc7b31354a04/tumblr_ppfoksADsr1y9bycgo4_640.png",
            "https://66.media.tumblr.com/ba54e796f3ca7c65815c39f145932887/tumblr_ppfollr6Jz1y9bycgo10_1280.png",
            "https://66.media.tumblr.com/c209ada1b34215ba1a110b91b9c2d87f/tumblr_ppfom7kFJh1y9bycgo1_1280.png",
            "https://66.media.tumblr.com/edd6b59813f2deff7424c7a2cf682772/tumblr_ppfollr6Jz1y9bycgo7_500.png",
            "https://66.media.tumblr.com/98cf062984a97142a5d7edca7f910c42/tumblr_ppfoksADsr1y9bycgo10_1280.png",
            "https://66.media.tumblr.com/04b53f6aa2e6dc9efb0177dabc8bbde9/tumblr_ppfom7kFJh1y9bycgo4_1280.png",
            "https://66.media.tumblr.com/0cd78f0a012c8ffd8409c1725476c439/tumblr_ppfom7kFJh1y9bycgo5_1280.png",
            "https://66.media.tumblr.com/00fabd5778800bee8e8391a43dd90be6/tumblr_ppfom7kFJh1y9bycgo6_1280.png",
            "https://66.media.tumblr.com/083ac8410dfb2fac23b88e116701c0b4/tumblr_ppfom7kFJh1y9bycgo7_1280.png",
            "https://66.media.tumblr.com/53dd660fe28d7cfa7e68a55ff75a9e05/tumblr_ppfom7kFJh1y9bycgo3_1280.png",
            "https://66.media.tumblr.com/0744bcee2d44e45f98e58d9281e69f37/tumblr_ppfom7kFJh1y9bycgo2_1280.png",
            "https://66.media.tumblr.com/a74bfed89fc6406a34166009983a512d/tumblr_ppfollr6Jz1y9bycgo6_500.png",
            "https://66.media.tumblr.com/22c86c54297ae668fa952f92250eb1df/tumblr_ppfollr6Jz1y9bycgo8_540.png",
            "https://66.media.tumblr.com/a83e01c7f28e4d20a72a47cf01e9eb17/tumblr_ppfoksADsr1y9bycgo9_1280.png",
            "https://66.media.tumblr.com/a7bdd381064817df9e113b6ffcf1dfa6/tumblr_ppfoksADsr1y9bycgo5_640.png",
            "https://66.media.tumblr.com/0877cd5d9b9c4d0821e1e3c0b30a86e4/tumblr_ppfoj5EkiD1y9bycgo1_1280.png",
            "https://66.media.tumblr.com/4231974502dbc075f49d850a7bb698a7/tumblr_ppfoj5EkiD1y9bycgo3_1280.png",
            "https://66.media.tumblr.com/2d4be0de8e5728f7f959c58c486a9975/tumblr_ppfoj5EkiD1y9bycgo4_1280.png",
            "https://66.media.tumblr.com/61cc78edff3ea69121aabbba69ce6a47/tumblr_ppfoj5EkiD1y9bycgo5_1280.png",
            "https://66.media.tumblr.com/9bc9c6f9e9e02710cbbbccfd7dbe3ad4/tumblr_ppfoj5EkiD1y9bycgo7_1280.png",
            "https://66.media.tumblr.com/68c840d9e2819c88cc9a0533e20e9a60/tumblr_ppfoj5EkiD1y9bycgo9_1280.png",
            "https://66.media.tumblr.com/8767be909d24b8224c29974114429de1/tumblr_ppfojxYN3v1y9bycgo8_1280.png",
            "https://66.media.tumblr.com/378936b0ece0ab27aadbe857cdf2b865/tumblr_ppfojxYN3v1y9bycgo5_1280.png",
            "https://66.media.tumblr.com/cf5b9af89b1bf8571a522ef464d8eee8/tumblr_ppfojxYN3v1y9bycgo4_1280.png",
            "https://66.media.tumblr.com/3dc7e2a3d3e58f6f9d57d8822bd9cba8/tumblr_ppfoj5EkiD1y9bycgo10_1280.png",
            "https://66.media.tumblr.com/56e75f63500d329b526707c3d50512ff/tumblr_ppfoksADsr1y9bycgo2_640.png",
            "https://66.media.tumblr.com/61c23d86c77991b0f5867f723c33be25/tumblr_ppfoksADsr1y9bycgo6_1280.png",
            "https://66.media.tumblr.com/eea0d99391a71cb35c052f8ce6e40040/tumblr_ppfoksADsr1y9bycgo7_1280.png",
            "https://66.media.tumblr.com/7c158e8e42de41a3db067dc0333d2727/tumblr_ppfoksADsr1y9bycgo8_1280.png",
            "https://66.media.tumblr.com/870a8c5c6eee75c8f0051b3700bbd63c/tumblr_ppfollr6Jz1y9bycgo5_640.png",
            "https://66.media.tumblr.com/33e715ed5c7b27463e96f7db2cd93123/tumblr_ppfollr6Jz1y9bycgo9_500.png",
            "https://66.media.tumblr.com/4aaa11ff0da14c4396c692542c7b0d2d/tumblr_ppfollr6Jz1y9bycgo4_640.png",
            "https://66.media.tumblr.com/9284e637e57934b9bd0f36f2b65f70f3/tumblr_ppfollr6Jz1y9bycgo3_640.png",
            "https://66.media.tumblr.com/b6044e66d7969b44f362b92167a15c92/tumblr_ppfohgt1N71y9bycgo6_500.png",
            "https://66.media.tumblr.com/6ff6b91d7ef0dbc9c5419b98ac1c852f/tumblr_ppfojxYN3v1y9bycgo10_1280.png",
            "https://66.media.tumblr.com/877c1957112558894fea7c6d21457151/tumblr_ppfohgt1N71y9bycgo2_500.png",
            "https://66.media.tumblr.com/4634b3f71a424383d7cb2a7a4b84c025/tumblr_ppfohgt1N71y9bycgo4_500.png",
            "https://66.media.tumblr.com/f0b05960545d740629f9f33de30394f8/tumblr_ppfojxYN3v1y9bycgo3_1280.png",
            "https://66.media.tumblr.com/b42f145f1f365610b347b126110900b8/tumblr_ppfojxYN3v1y9bycgo9_1280.png",
            "https://66.media.tumblr.com/3b14b7e89c90a7d559d50afd2874898d/tumblr_ppfoksADsr1y9bycgo1_1280.png",
            "https://66.media.tumblr.com/61c85bc1d7e42ff8681ef41d042fa99a/tumblr_ppfollr6Jz1y9bycgo2_640.png",
            "https://66.media.tumblr.com/2e30137fe29320f6989b0082a35fdf39/tumblr_ppfollr6Jz1y9bycgo1_500.png",
            "https://66.media.tumblr.com/f820d4f7a3e02ab9b888bcc4fbdcd244/tumblr_ppfojxYN3v1y9bycgo7_1280.png",
            "https://66.media.tumblr.com/70a4e28e8bdb56f35b54a164cab79e2b/tumblr_ppfojxYN3v1y9bycgo6_1280.png",
            "https://66.media.tumblr.com/7062f5c1a16d10a0470f03b9b4f536c2/tumblr_ppfohgt1N71y9bycgo5_500.png",
            "https://66.media.tumblr.com/3d20eebac3e7ef68cdb4c9d1c91a891c/tumblr_ppfohgt1N71y9bycgo3_500.png",
            "https://66.media.tumblr.com/a560158cc511416f3155260a65646ffd/tumblr_ppfohgt1N71y9bycgo7_640.png",
            "https://66.media.tumblr.com/1b8336daf6ad113f19935c07b6d1cdac/tumblr_ppfoibo3HZ1y9bycgo5_640.png"
    };

    /** The connection when the list was made; null when no network was active. */
    public final NetworkInfo networkInfo;

    public BorderAdapter(Context context) {
        this.context = context;
        // getActiveNetworkInfo needs the network-state permission and returns null when no network
        // is active. The value is stored and re-tested later but never queried again.
        this.networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the item_background layout, so ImageHolder expects views with the ids imageview and
        // progressbar in it.
        View view = IntentHelper.inflate(parent, R.layout.item_background, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only ImageHolder for this adapter.
        final ImageHolder imageHolder = (ImageHolder) holder;
        // No active network (null) takes the offline branch.
        if (networkInfo != null && networkInfo.isConnected()) {
            // Online, the tile at position n loads imageUrls[n] through Picasso, with two
            // drawables given to IntentHelper.load alongside the URL. A tap on the same tile later
            // downloads that same URL at full size.
            RequestCreator request = IntentHelper.load(Picasso.with(context), imageUrls[position], R.drawable.kiwi_technologies, R.drawable.ic_launcher_background);
            // noFade makes Picasso set the image without its fade-in animation.
            request.noFade();
            // TileLoadCallback receives the row's progress bar and the context. Unlike the offline
            // branch, this branch does not change the bar's visibility itself.
            request.into(imageHolder.imageView, new TileLoadCallback(context, imageHolder.progressBar));
        } else {
            // A bundled drawable is shown at once, so the bar is hidden before the image is set.
            imageHolder.progressBar.setVisibility(View.GONE);
            // The position stays within iconIds because getItemCount returned iconIds.length on
            // this same offline test. For example, position 7 shows the last icon.
            imageHolder.imageView.setImageResource(iconIds[position]);
        }
        // The listener gets the list's NetworkInfo, which may be null, not the state at the moment
        // of the click.
        imageHolder.imageView.setOnClickListener(new BorderClickListener(this, networkInfo, imageHolder));
    }

    @Override
    public int getItemCount() {
        // imageUrls.length online, 8 offline; a connectivity change brings a new list.
        if (networkInfo != null && networkInfo.isConnected()) {
            // With the online count, every bound position indexes imageUrls, and
            // BorderClickListener never reaches its offline branches.
            return imageUrls.length;
        }
        // The offline count follows iconIds, so iconIds[position] in onBindViewHolder stays in
        // range.
        return iconIds.length;
    }

    /**
     * Holds the two views of an item_background row, looked up once when the row is created so
     * that binding does not search the view tree again.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ProgressBar progressBar;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
            progressBar = itemView.findViewById(R.id.progressbar);
        }
    }

    /**
     * Downloads one border picture off the main thread and shows it in
     * PhotoEditorActivity.borderImage. BorderClickListener creates a new instance per tap, because
     * an AsyncTask instance can execute only once.
     */
    public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

        public ImageLoadTask(TileLoadCallback callback) {
        }

        /**
         * Runs on AsyncTask's worker thread, so it must not touch views; the result is handed to
         * onPostExecute.
         */
        @Override
        public Bitmap doInBackground(String... urls) {

            // Stays null unless a decode succeeds. With several URLs each pass overwrites it, so
            // the last URL's result is returned; BorderClickListener passes exactly one URL.
            Bitmap bitmap = null;
            for (String imageUrl : urls) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 1 decodes at full resolution, with no downscaling.
                options.inSampleSize = 1;
                try {
                    // A malformed string throws MalformedURLException, which is an IOException, so
                    // it lands in the outer catch and yields null.
                    URLConnection urlConnection = new URL(imageUrl).openConnection();

                    InputStream inputStream = null;
                    HttpURLConnection httpConn = null;
                    try {
                        // The cast assumes an http or https URL. Any other scheme throws
                        // ClassCastException, which the inner catch turns into a null stream.
                        httpConn = (HttpURLConnection) urlConnection;
                        httpConn.setRequestMethod("GET");
                        httpConn.connect();

                        // Only a 200 response opens the stream. Any other code, for example 404,
                        // leaves inputStream null, so decoding yields null and onPostExecute shows
                        // the toast.
                        if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            inputStream = httpConn.getInputStream();
                        }

                    } catch (Exception e) {
                        // A failure in connecting or reading the status is logged and swallowed
                        // here, leaving inputStream null rather than ending the task.
                        e.printStackTrace();
                    }
                    // a failed request leaves no stream, so the result becomes null
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    // The stream is closed before the connection is dropped. An IOException from
                    // close lands in the outer catch and discards the bitmap already decoded.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (httpConn != null) {
                        httpConn.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Forces a null result, so onPostExecute shows the toast even if a bitmap was
                    // decoded before the failure.
                    bitmap = null;
                }

            }
            return bitmap;

        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread. The bitmap is applied only when the context is a
            // PhotoEditorActivity; a failed download keeps the current border and says so.
            if (context instanceof PhotoEditorActivity) {
                if (bitmap == null) {
                    Toast.makeText(context, "Background Not Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((PhotoEditorActivity) context).borderImage.setImageBitmap(bitmap);
            }
        }
    }
}
