/*
 * Supplies a RecyclerView with background tiles whose source is chosen once, in the constructor,
 * from the active network: remote image URLs when connected, bundled drawables otherwise.
 * getItemCount and onBindViewHolder both read the same stored networkInfo, so the count and the
 * array a position indexes come from the same choice for the adapter's whole life. When connected,
 * tiles load through Picasso with a TileLoadCallback that holds the tile's progress bar. Offline
 * tiles get their drawable set directly, and every tile's taps go to BackgroundTileClickListener.
 * ImageLoadTask downloads and decodes a bitmap on a worker thread and, when the adapter's context
 * is PhotoEditorActivity, passes it to that activity's LoadImageTask.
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

/**
 * Holds no list of items of its own: the data is the static arrays below, and which one a position
 * indexes depends only on networkInfo.
 */
public class BackgroundAdapter extends RecyclerView.Adapter {
    /**
     * Offline tile sources, indexed directly by adapter position. Their 15 entries are what
     * getItemCount returns offline, so adding or removing a drawable means changing that literal
     * too. Example: position 14 binds the last entry, R.drawable.more_item.
     */
    public static int[] backgroundResIds = {
            R.drawable.background01,
            R.drawable.background02,
            R.drawable.background03,
            R.drawable.background04,
            R.drawable.background05,
            R.drawable.background06,
            R.drawable.background07,
            R.drawable.background08,
            R.drawable.background09,
            R.drawable.background10,
            R.drawable.background11,
            R.drawable.background12,
            R.drawable.background13,
            R.drawable.background14,
            R.drawable.more_item
    };

    /**
     * Connected tile sources, indexed by adapter position in onBindViewHolder. Their 72 entries
     * match the connected count in getItemCount, so the two must change together or a bind will
     * index past the end.
     */
    public static String[] imageUrls = {
            "https://66.media.tumblr.com/9c169bff4bb829897dc811cffc9504ea/tumblr_po3c2fZhFl1y88m1qo1_540.png",
            "https://66.media.tumblr.com/5999f72606715881479542c41e78ba5f/tumblr_po3cb86SFw1y88m1qo1_540.png",
            "https://66.media.tumblr.com/159ba2069514b18cfe3867246a8f5d5d/tumblr_po3d893D6e1y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/91813dd0e64b689fddb0cd0e346d38c7/tumblr_po3d3zTr5k1y88m1qo1_400.png",
            "https://66.media.tumblr.com/dbccf798b77ff22309fc126053a8c1b7/tumblr_po3d3zTr5k1y88m1qo2_500.png",
            "https://66.media.tumblr.com/3adb2be828de775426ee27da64760b67/tumblr_po3d3zTr5k1y88m1qo8_1280.jpg",
            "https://66.media.tumblr.com/affb38d58dda85d4dc77ff59a252ab12/tumblr_po3d3zTr5k1y88m1qo3_400.png",
            "https://66.media.tumblr.com/131b04d5b7a956addeb095909dee99d4/tumblr_po3d3zTr5k1y88m1qo5_400.png",
            "https://66.media.tumblr.com/2efd64df2ea16f19c6211173cec3325c/tumblr_po3d3zTr5k1y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/a3651c009fea72cb9a65cb62a60c23fc/tumblr_po3cgyCCQ91y88m1qo1_540.png",
            "https://66.media.tumblr.com/30e85548c470ca591f40b623016d5d71/tumblr_po3ci7vhxf1y88m1qo1_540.png",
            "https://66.media.tumblr.com/9419ddcff258f9a92dd0fb90671babc2/tumblr_po3cex9Qn41y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/56e7497715857e2ce3f67665a2c51f59/tumblr_po3cex9Qn41y88m1qo3_1280.png",
            "https://66.media.tumblr.com/e372ffac17f074c281ad530e9c789f5d/tumblr_po3cex9Qn41y88m1qo4_1280.png",
            "https://66.media.tumblr.com/9845d8f9da647691f2898048d5b34fec/tumblr_po3cex9Qn41y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/9f46d9dd7620f6c17836fa98ba204b90/tumblr_po3cex9Qn41y88m1qo7_250.png",
            "https://66.media.tumblr.com/6d88084f532932b41abf91d700fd5be0/tumblr_po3cex9Qn41y88m1qo8_1280.png",
            "https://66.media.tumblr.com/e8a958781dd724b1c03cf5dc2d539dd1/tumblr_po3cex9Qn41y88m1qo9_1280.jpg",
            "https://66.media.tumblr.com/8bb394233c1c094f770ce072f2703f37/tumblr_po3cex9Qn41y88m1qo10_1280.png",
            "https://66.media.tumblr.com/780f9bea9e3fda5fcaab812e47652d00/tumblr_po3cutSxMs1y88m1qo2_400.png",
            "https://66.media.tumblr.com/28a272921fa87fd24777afd1d213d32b/tumblr_po3cutSxMs1y88m1qo3_400.png",
            "https://66.media.tumblr.com/0a56fff5a1ef8308391d1471322c9c96/tumblr_po3cutSxMs1y88m1qo4_540.png",
            "https://66.media.tumblr.com/158b9af21e83ab1d0afb87d8eb5cfbbe/tumblr_po3iiajA1p1y88m1qo3_640.jpg",
            "https://66.media.tumblr.com/6c53d10c064f1a49509b12aeeffdbd0a/tumblr_po3inzGdco1y88m1qo1_500.png",
            "https://66.media.tumblr.com/c5b6cfdff002232b8593e07be9f52577/tumblr_po3inzGdco1y88m1qo2_500.png",
            "https://66.media.tumblr.com/8c0dff25ca8b2673e1a2cbf6ca32217f/tumblr_po3inzGdco1y88m1qo3_1280.jpg",
            "https://66.media.tumblr.com/e0aaf81b1f2d9c19e1acce91270909ce/tumblr_po3inzGdco1y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/ed99f5f17c59b23e7cc7dd88b5417f46/tumblr_po3inzGdco1y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/bb84c95170f782169a0834067efc5131/tumblr_po3inzGdco1y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/fb087fcc7e1fcd66f49ed2fcec4fb58b/tumblr_po3jmfpNyF1y88m1qo1_400.png",
            "https://66.media.tumblr.com/2e430d6920cc1c2a7dbf87a797e5db3a/tumblr_po3hbxwhtd1y88m1qo1_400.png",
            "https://66.media.tumblr.com/c8a2296e7fcc8fca3aec242445908933/tumblr_po3hbxwhtd1y88m1qo2_400.png",
            "https://66.media.tumblr.com/e4cdf8d42e412f62fc5fe76b9cb5f2ad/tumblr_po3hbxwhtd1y88m1qo3_400.png",
            "https://66.media.tumblr.com/ef38f9718864aa62ea14364ba6fab699/tumblr_po3hbxwhtd1y88m1qo4_400.png",
            "https://66.media.tumblr.com/9d713d023ca4c32c644111858f41aad7/tumblr_po3hbxwhtd1y88m1qo5_400.png",
            "https://66.media.tumblr.com/e27788facbca295e1b98c53fbecf9360/tumblr_po3hbxwhtd1y88m1qo10_400.png",
            "https://66.media.tumblr.com/e94afe8a9f47fcf986e28e9f7b8c4d1c/tumblr_po3hbxwhtd1y88m1qo6_400.png",
            "https://66.media.tumblr.com/1405dfa1c223d1e5f5dad2d124ffedc7/tumblr_po3hbxwhtd1y88m1qo7_400.png",
            "https://66.media.tumblr.com/888fad70a9dd9d63a6d7d33be559bb2c/tumblr_po3hbxwhtd1y88m1qo8_400.png",
            "https://66.media.tumblr.com/133c4566bbb62b00fdd5bbbab5047b42/tumblr_po3hbxwhtd1y88m1qo9_400.png",
            "https://66.media.tumblr.com/d22bad70dddecfe6b6f89432d8358625/tumblr_po3jvs0evE1y88m1qo1_400.png",
            "https://66.media.tumblr.com/c3cc7669863c3749a7bf77ff2c416b6f/tumblr_po3jvs0evE1y88m1qo7_400.png",
            "https://66.media.tumblr.com/79914805bb441d0688c9897851324682/tumblr_po3jvs0evE1y88m1qo2_400.png",
            "https://66.media.tumblr.com/89c0ef7fde79ea2b768604bf9eda0b56/tumblr_po3jvs0evE1y88m1qo3_400.png",
            "https://66.media.tumblr.com/317c7cd95201fedd87d77c3bfb0b22c7/tumblr_po3jvs0evE1y88m1qo4_400.png",
            "https://66.media.tumblr.com/d0ef565bc86b83520233afd6f5845701/tumblr_po3jvs0evE1y88m1qo5_400.png",
            "https://66.media.tumblr.com/771d97cfde7e7fc3800606e65f7807d8/tumblr_po3jvs0evE1y88m1qo6_400.png",
            "https://66.media.tumblr.com/997ee1fed4fb2b3b5258fb2416ea6544/tumblr_po3i0qLry61y88m1qo1_400.png",
            "https://66.media.tumblr.com/58357732f3f41ad08d9d32b7ce8ade34/tumblr_po3i0qLry61y88m1qo2_400.png",
            "https://66.media.tumblr.com/639a9cbe760fa7836d64abcfd1f92c2d/tumblr_po3i0qLry61y88m1qo3_400.png",
            "https://66.media.tumblr.com/0ba015dde02afa77c7f79857d4d7eb68/tumblr_po3i0qLry61y88m1qo4_400.png",
            "https://66.media.tumblr.com/f4237f5f18c9f070eaece5e06ec3352f/tumblr_po3i0qLry61y88m1qo5_400.png",
            "https://66.media.tumblr.com/4baea5f337e7a292ca7bd648d22a6836/tumblr_po3i0qLry61y88m1qo6_400.png",
            "https://66.media.tumblr.com/58fb4ffa98da83867713c4ca5c06884b/tumblr_po3i0qLry61y88m1qo7_400.png",
            "https://66.media.tumblr.com/4336f897ceab84d73563a4a95644e15c/tumblr_po3i0qLry61y88m1qo8_400.png",
            "https://66.media.tumblr.com/ad8771578d5383e333bf5410e92873f1/tumblr_po3i0qLry61y88m1qo9_400.png",
            "https://66.media.tumblr.com/baa90384b37163da827681bbe85ce5b4/tumblr_po3i0qLry61y88m1qo10_400.png",
            "https://66.media.tumblr.com/5a702ff00b3bf2f2ad0039fdd9e98c01/tumblr_po3k2iSNKf1y88m1qo1_250.png",
            "https://66.media.tumblr.com/2eef10f875e07f96f46709a0e2211847/tumblr_po3k2iSNKf1y88m1qo2_400.png",
            "https://66.media.tumblr.com/0a4e9e30c10ff1c5892e20df86a6ce5e/tumblr_po3k2iSNKf1y88m1qo3_400.png",
            "https://66.media.tumblr.com/dd1ebebd8fd6cced6812e2c5f745e6e4/tumblr_po3k2iSNKf1y88m1qo4_400.png",
            "https://66.media.tumblr.com/76bd40133c346b01bb34662f1e38b86e/tumblr_po3k2iSNKf1y88m1qo5_400.png",
            "https://66.media.tumblr.com/5bdbf839e1aad8318de4ce022bd99d95/tumblr_po3k2iSNKf1y88m1qo6_400.png",
            "https://66.media.tumblr.com/afae92abda2c5bbdfe095d53da0a89ac/tumblr_po3k2iSNKf1y88m1qo10_400.png",
            "https://66.media.tumblr.com/c403cfeb8bf3952b63d8669aaca03850/tumblr_po3k2iSNKf1y88m1qo7_400.png",
            "https://66.media.tumblr.com/2ac7f9e59e1bc94723c0effc70a626eb/tumblr_po3k2iSNKf1y88m1qo8_400.png",
            "https://66.media.tumblr.com/978ab83de96a4da7a853c33d352d9df0/tumblr_po3k2iSNKf1y88m1qo9_400.png",
            "https://66.media.tumblr.com/67216b9cb671ffa537bd2eb879a974a3/tumblr_po3k581cRK1y88m1qo1_400.png",
            "https://66.media.tumblr.com/290e5b637876ac1df7bf96b35f93e9a1/tumblr_po3k581cRK1y88m1qo2_400.png",
            "https://66.media.tumblr.com/1d2ec24b120ac3c89a3be07d92d09677/tumblr_po3iiajA1p1y88m1qo1_640.jpg",
            "https://66.media.tumblr.com/a15fbca29b06bf75d7312fed7f030e54/tumblr_po3iiajA1p1y88m1qo2_640.jpg",
            "https://66.media.tumblr.com/a8ca6ceb5887199a3d5a579319cde736/tumblr_po3iiajA1p1y88m1qo4_640.jpg"
    };

    public static String[] thumbnailUrls = {
            "https://66.media.tumblr.com/9c169bff4bb829897dc811cffc9504ea/tumblr_po3c2fZhFl1y88m1qo1_540.png",
            "https://66.media.tumblr.com/5999f72606715881479542c41e78ba5f/tumblr_po3cb86SFw1y88m1qo1_540.png",
            "https://66.media.tumblr.com/159ba2069514b18cfe3867246a8f5d5d/tumblr_po3d893D6e1y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/91813dd0e64b689fddb0cd0e346d38c7/tumblr_po3d3zTr5k1y88m1qo1_400.png",
            "https://66.media.tumblr.com/dbccf798b77ff22309fc126053a8c1b7/tumblr_po3d3zTr5k1y88m1qo2_500.png",
            "https://66.media.tumblr.com/3adb2be828de775426ee27da64760b67/tumblr_po3d3zTr5k1y88m1qo8_1280.jpg",
            "https://66.media.tumblr.com/affb38d58dda85d4dc77ff59a252ab12/tumblr_po3d3zTr5k1y88m1qo3_400.png",
            "https://66.media.tumblr.com/131b04d5b7a956addeb095909dee99d4/tumblr_po3d3zTr5k1y88m1qo5_400.png",
            "https://66.media.tumblr.com/2efd64df2ea16f19c6211173cec3325c/tumblr_po3d3zTr5k1y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/a3651c009fea72cb9a65cb62a60c23fc/tumblr_po3cgyCCQ91y88m1qo1_540.png",
            "https://66.media.tumblr.com/30e85548c470ca591f40b623016d5d71/tumblr_po3ci7vhxf1y88m1qo1_540.png",
            "https://66.media.tumblr.com/9419ddcff258f9a92dd0fb90671babc2/tumblr_po3cex9Qn41y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/56e7497715857e2ce3f67665a2c51f59/tumblr_po3cex9Qn41y88m1qo3_1280.png",
            "https://66.media.tumblr.com/e372ffac17f074c281ad530e9c789f5d/tumblr_po3cex9Qn41y88m1qo4_1280.png",
            "https://66.media.tumblr.com/9845d8f9da647691f2898048d5b34fec/tumblr_po3cex9Qn41y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/9f46d9dd7620f6c17836fa98ba204b90/tumblr_po3cex9Qn41y88m1qo7_250.png",
            "https://66.media.tumblr.com/6d88084f532932b41abf91d700fd5be0/tumblr_po3cex9Qn41y88m1qo8_1280.png",
            "https://66.media.tumblr.com/e8a958781dd724b1c03cf5dc2d539dd1/tumblr_po3cex9Qn41y88m1qo9_1280.jpg",
            "https://66.media.tumblr.com/8bb394233c1c094f770ce072f2703f37/tumblr_po3cex9Qn41y88m1qo10_1280.png",
            "https://66.media.tumblr.com/780f9bea9e3fda5fcaab812e47652d00/tumblr_po3cutSxMs1y88m1qo2_400.png",
            "https://66.media.tumblr.com/28a272921fa87fd24777afd1d213d32b/tumblr_po3cutSxMs1y88m1qo3_400.png",
            "https://66.media.tumblr.com/0a56fff5a1ef8308391d1471322c9c96/tumblr_po3cutSxMs1y88m1qo4_540.png",
            "https://66.media.tumblr.com/158b9af21e83ab1d0afb87d8eb5cfbbe/tumblr_po3iiajA1p1y88m1qo3_640.jpg",
            "https://66.media.tumblr.com/6c53d10c064f1a49509b12aeeffdbd0a/tumblr_po3inzGdco1y88m1qo1_500.png",
            "https://66.media.tumblr.com/c5b6cfdff002232b8593e07be9f52577/tumblr_po3inzGdco1y88m1qo2_500.png",
            "https://66.media.tumblr.com/8c0dff25ca8b2673e1a2cbf6ca32217f/tumblr_po3inzGdco1y88m1qo3_1280.jpg",
            "https://66.media.tumblr.com/e0aaf81b1f2d9c19e1acce91270909ce/tumblr_po3inzGdco1y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/ed99f5f17c59b23e7cc7dd88b5417f46/tumblr_po3inzGdco1y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/bb84c95170f782169a0834067efc5131/tumblr_po3inzGdco1y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/a026107e93fc640e2f467aefd93561d1/tumblr_po3d3zTr5k1y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/c999906c9b8bdafa19da1df99a7e9f31/tumblr_po3hfkKaPE1y88m1qo6_400.jpg",
            "https://66.media.tumblr.com/0ec5b4a5560c5ccb1e7e838e257ecdd1/tumblr_po3hfkKaPE1y88m1qo9_400.jpg",
            "https://66.media.tumblr.com/7f111bfdd48c1a1c355f9e570cf4f851/tumblr_po3hfkKaPE1y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/b5b6303bbc74e66725215c9b3e6ffa1b/tumblr_po3hfkKaPE1y88m1qo2_1280.jpg",
            "https://66.media.tumblr.com/690873177d06665c0dc34297811fcf06/tumblr_po3hfkKaPE1y88m1qo8_1280.jpg",
            "https://66.media.tumblr.com/5f124827d72caa484080a62d1e8ead8e/tumblr_po3hfkKaPE1y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/a4afc514b3918604431914883530da86/tumblr_po3hfkKaPE1y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/9c76f06fcb2461adaf29d796f3e02694/tumblr_po3ht2uOjw1y88m1qo8_400.jpg",
            "https://66.media.tumblr.com/95d52ed824d5fbd8a138ec1bbf6b7a49/tumblr_po3ht2uOjw1y88m1qo1_540.jpg",
            "https://66.media.tumblr.com/ef8c9da0bca19b3699518e813b9e3253/tumblr_po3ht2uOjw1y88m1qo2_400.jpg",
            "https://66.media.tumblr.com/7e910685507660e48136755becf72b22/tumblr_po3ht2uOjw1y88m1qo9_1280.jpg",
            "https://66.media.tumblr.com/4021851f4514ce25ef54f6dc71c46e89/tumblr_po3ht2uOjw1y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/6a1e8d780226bfe1f5a4957d684ecd5d/tumblr_po3ht2uOjw1y88m1qo3_1280.jpg",
            "https://66.media.tumblr.com/e8adf6d83d5806cf5fc3e2efd5fce217/tumblr_po3ht2uOjw1y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/25677c782505811e96405e5f2f563a3e/tumblr_po3ht2uOjw1y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/b5de7ff1001703fbe0ced54eafcb718d/tumblr_po3ht2uOjw1y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/03a238d801a96971c1594bde33d9f4b3/tumblr_po3ht2uOjw1y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/8d66bff5f409b73d3c32fc4bb4be40e2/tumblr_po3i5e977W1y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/b0137d6ddf0c9584c4283e1a9b754bb8/tumblr_po3i5e977W1y88m1qo2_1280.jpg",
            "https://66.media.tumblr.com/594531a550681bd153036bc5ee8e1d06/tumblr_po3i5e977W1y88m1qo3_1280.jpg",
            "https://66.media.tumblr.com/9684d86a358df2c958279d42d749b373/tumblr_po3i5e977W1y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/ded9bebcb213c09268696e86b18a82dc/tumblr_po3i5e977W1y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/51885570303df4a6b3cc1698fa18cba0/tumblr_po3i5e977W1y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/cc216a25f27242a9a9e4274c68777c85/tumblr_po3i5e977W1y88m1qo8_1280.jpg",
            "https://66.media.tumblr.com/0cef35cebde0b2fe8d1ba3b9d4a08f45/tumblr_po3i5e977W1y88m1qo9_1280.jpg",
            "https://66.media.tumblr.com/f00e9663ce7b9ae2ef3fdf7f0b74c57c/tumblr_po3i5e977W1y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/1b93d68cd54a29bcc83599099f0c8287/tumblr_po3i5e977W1y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/33dd0a2794c5cc47d8f2ed6e6abcf04a/tumblr_po3ics7Xa41y88m1qo8_400.jpg",
            "https://66.media.tumblr.com/91096aa8cf3cd0635c563c1ecc29859b/tumblr_po3ics7Xa41y88m1qo3_1280.jpg",
            "https://66.media.tumblr.com/4ea3becd363d1e3ec066db290a3dd664/tumblr_po3ics7Xa41y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/7466c0064490d94635362c54654115b1/tumblr_po3ics7Xa41y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/081d1cb92664657f305eb69505191db9/tumblr_po3ics7Xa41y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/252768163c6c543b70cd91e1e4f241dc/tumblr_po3ics7Xa41y88m1qo9_1280.jpg",
            "https://66.media.tumblr.com/cb2fc8186e94e283522bb17d67bfef2c/tumblr_po3ics7Xa41y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/e0da19c2fad6baefa30339228a572ca9/tumblr_po3ics7Xa41y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/65e1b109caf95b0f0b313665a0108c82/tumblr_po3ics7Xa41y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/6383733786af987ab266790e097e3dc8/tumblr_po3ics7Xa41y88m1qo2_1280.jpg",
            "https://66.media.tumblr.com/df6c7d81cb742974e56421e9a714d140/tumblr_po3iiajA1p1y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/e9f38570e28416c44d77f2c9463a3108/tumblr_po3iiajA1p1y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/1d2ec24b120ac3c89a3be07d92d09677/tumblr_po3iiajA1p1y88m1qo1_640.jpg",
            "https://66.media.tumblr.com/a15fbca29b06bf75d7312fed7f030e54/tumblr_po3iiajA1p1y88m1qo2_640.jpg",
            "https://66.media.tumblr.com/a8ca6ceb5887199a3d5a579319cde736/tumblr_po3iiajA1p1y88m1qo4_640.jpg"
    };

    /**
     * Public and not final, unlike networkInfo. Bind reads it for Picasso.with and task completion
     * reads it for the PhotoEditorActivity check, so whatever is stored at those moments is what
     * those steps use.
     */
    public Context context;
    /**
     * The connection when the list was made, null when there was none. Count, tiles and taps all
     * follow it, so they agree until the editor makes a new list on the next connectivity change.
     */
    public final NetworkInfo networkInfo;

    /**
     * The context is used for the connectivity lookup. onPostExecute also checks it for
     * PhotoEditorActivity.
     */
    public BackgroundAdapter(Context context) {
        this.context = context;
        // Runs once per adapter, so a connection change after construction does not alter the
        // count or the tiles. getActiveNetworkInfo returns null when no network is active, and
        // each later check tests for null before calling isConnected.
        this.networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every tile uses item_background whatever viewType is, since this adapter does not
        // override getItemViewType.
        View view = IntentHelper.inflate(parent, R.layout.item_background, parent, false);

        // The holder looks up its ImageView and ProgressBar once here, so later binds reuse them
        // without further findViewById calls.
        return new BackgroundViewHolder(view);
    }

    /**
     * Called for each position shown. Besides setting the image it replaces the click listener, so
     * a recycled holder never keeps the listener from its earlier position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates BackgroundViewHolder
        // instances.
        final BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
        // The same connection as getItemCount's. When offline, position indexes the 15-entry
        // backgroundResIds, so this check must agree with the one that produced the count. A count
        // of 72 with an offline bind would index past the end.
        NetworkInfo activeNetworkInfo = networkInfo;

        // Null is tested before isConnected, so with no active network the offline branch runs
        // without dereferencing null.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Here position runs from 0 to 71, because getItemCount returned 72 under the same
            // test, matching the 72 entries of imageUrls.
            RequestCreator request = IntentHelper.load(Picasso.with(context), imageUrls[position], R.drawable.kiwi_technologies, R.drawable.ic_launcher_background);
            // Turns off Picasso's fade-in, so the loaded image replaces the tile's content at
            // once.
            request.noFade();

            // Picasso ties the request to this ImageView, so when a recycled holder is rebound its
            // earlier request is replaced by this one. TileLoadCallback gets this holder's own
            // progress bar, so it refers to the tile being bound now.
            request.into(backgroundViewHolder.imageView, new TileLoadCallback(context, backgroundViewHolder.progressBar));
        } else {
            // Offline: show the bundled drawable instead of the remote image
            backgroundViewHolder.progressBar.setVisibility(View.GONE);
            // Example: offline, position 3 sets R.drawable.background04. The progress bar is
            // hidden first because no asynchronous load follows in this branch.
            backgroundViewHolder.imageView.setImageResource(backgroundResIds[position]);
        }

        // The listener receives the list's NetworkInfo, which is null when there was no active
        // network. It is not re-queried on click.
        backgroundViewHolder.imageView.setOnClickListener(new BackgroundTileClickListener(this, activeNetworkInfo, backgroundViewHolder));
    }

    @Override
    public int getItemCount() {
        // Reads the stored snapshot, not a fresh lookup, so the count never disagrees with what
        // onBindViewHolder indexes.
        NetworkInfo activeNetworkInfo = networkInfo;
        // Remote backgrounds when connected, bundled drawables otherwise
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Equals the length of imageUrls.
            return 72;
        }
        // Equals the length of backgroundResIds, so offline binds see positions 0 to 14.
        return 15;
    }

    /**
     * Static, so holders keep no reference to an adapter instance. The item layout must contain
     * both ids, since findViewById returns null for a missing one and the first bind would then
     * fail on it.
     */
    public static class BackgroundViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ProgressBar progressBar;

        /**
         * Receives the item_background view inflated in onCreateViewHolder.
         */
        public BackgroundViewHolder(View view) {
            super(view);

            this.imageView = view.findViewById(R.id.imageview);
            this.progressBar = view.findViewById(R.id.progressbar);
        }
    }

    /**
     * Inner, not static, so onPostExecute can reach BackgroundAdapter.this.context. As a result a
     * running task keeps its adapter reachable until it finishes.
     */
    public class ImageLoadTask extends AsyncTask {

        public ImageLoadTask(TileLoadCallback callback) {
        }

        /**
         * Runs on AsyncTask's worker thread. The cast needs the params array to be a String[] at
         * runtime. Each URL is fetched and decoded in turn, and only the bitmap from the last one
         * is returned.
         */
        @Override
        public Object doInBackground(Object[] urls) {
            // Stays null when the params array is empty, so an empty call ends in the not-found
            // toast if the context is PhotoEditorActivity.
            Bitmap bitmap = null;
            for (String imageUrl : (String[]) urls) {
                // Reset on each pass, so a failed fetch leaves it null instead of carrying over
                // the previous URL's already closed stream.
                InputStream inputStream = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A value of 1 means no downsampling: an image 1280 pixels wide decodes to a
                // bitmap 1280 pixels wide.
                options.inSampleSize = 1;
                // Declared outside the try so the disconnect below can still run when a later step
                // throws.
                HttpURLConnection urlConnection = null;
                try {
                    // A malformed URL, an I/O error, or a connection that fails the
                    // HttpURLConnection cast is caught below and leaves inputStream null.
                    URL url = new URL(imageUrl);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();

                    // Only a 200 response opens the body. Any other status leaves inputStream
                    // null, and the decode below then yields null.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = urlConnection.getInputStream();
                    }
                } catch (Exception e) {
                    // Only logged. The loop goes on to the decode, which gets a null stream and
                    // produces a null bitmap.
                    e.printStackTrace();
                }
                // Sits outside the try so it runs after failures too. A null or undecodable stream
                // returns null, which overwrites any bitmap from an earlier URL. Example: given
                // two URLs where the first decodes and the second answers 404, the task returns
                // null.
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                try {
                    // Closed only when a stream was actually opened, and before the connection is
                    // disconnected.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Skipped when no connection object was assigned, as when the URL fails to parse
                // or the cast fails.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Only the final iteration's value survives. With one URL, this is simply that
            // download's result.
            return bitmap;
        }

        /**
         * Runs on the main thread after doInBackground, so the toast and the start of
         * LoadImageTask both happen there.
         */
        @Override
        public void onPostExecute(Object result) {
            // Null when the last URL failed to download or decode.
            Bitmap bitmap = (Bitmap) result;
            Context context = BackgroundAdapter.this.context;
            // Any other context drops the result silently, with no toast. The adapter must
            // therefore be built with the editor activity for a download to have any effect.
            if (context instanceof PhotoEditorActivity) {
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) context;
                // A failed download gives a null bitmap, which LoadImageTask cannot fit into the
                // canvas: the current background stays and a toast says so.
                if (bitmap == null) {
                    // Shown instead of starting LoadImageTask, so the editor is left as it was.
                    Toast.makeText(context, "Background Not Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sized to one element, so LoadImageTask receives exactly the downloaded bitmap as
                // its single parameter.
                Bitmap[] bitmapArray = new Bitmap[1];
                bitmapArray[0] = bitmap;
                // LoadImageTask is an inner class of the activity, so it needs the activity
                // instance to be created. Only a bitmap that decoded reaches the one-element array.
                photoEditorActivity.new LoadImageTask().execute(bitmapArray);
            }
        }
    }
}
