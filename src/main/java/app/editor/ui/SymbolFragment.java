/*
 * Shows a grid of symbol images and adds the one the user picks to the editor's sticker view,
 * switching the grid between 83 bundled mipmap images and eight sets of remote image URLs.
 * onCreateView inflates the layout, registers NetworkReceiver for connectivity broadcasts, wires
 * nine category buttons and starts the grid on the bundled set. The field currentSet is shared
 * state: SymbolAdapter reads it both as the item count and as the key that picks which URL array
 * to bind, while isConnected decides whether remote arrays may be used at all. NetworkReceiver
 * rebuilds the adapter whenever it sees connectivity change, and BitmapLoadTask downloads one
 * image in the background and hands it to PhotoEditorActivity.stickerView.
 */
package app.editor.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.sticker.DrawableWrapper;
import app.util.IntentHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Holds all the state its inner classes work on: the eight URL arrays, the bundled id array, the
 * view references, currentSet and isConnected. NetworkReceiver, BitmapLoadTask and SymbolAdapter
 * are non-static inner classes, so they read and write these fields on the enclosing fragment
 * directly. A value that one of them or a click listener stores in currentSet is what the adapter
 * sees the next time it binds or counts items. Every click listener wired in onCreateView is
 * constructed with this fragment as its argument.
 */
public class SymbolFragment extends Fragment {

    /**
     * Remote image URLs bound when currentSet is 74. The array holds exactly 74 entries, and that
     * count matters: getItemCount returns currentSet, so the grid asks onBindViewHolder for
     * positions 0 through 73, and each position indexes this array directly. Adding or removing an
     * entry without changing the value 74 used to select the set would either leave the extra
     * entries unseen or make the last positions index past the end. The listener attached to
     * symbolImage9 is ShowCategory74Click.
     */
    public final String[] urlsSet74 = {
            "https://66.media.tumblr.com/318c06cdb74ff1b0c2da0b9b9f5ed695/tumblr_ppe2g7xDRz1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/ce97f6b7834bfcc780dc7e6c298d960d/tumblr_ppe2h7Qs2t1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/5264fc89ec28b0a25aab7ac134bb551c/tumblr_ppe2h7Qs2t1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/54062b24312c6050651f7d372fdc5af7/tumblr_ppe2mbRi991y9w4fqo5_400.png",
            "https://66.media.tumblr.com/5b169ca9efd9c7c7f51d9f1728405f0b/tumblr_ppe2h7Qs2t1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/a09d359b91f82a93d5b69a3fabbcf110/tumblr_ppe2h7Qs2t1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/e726036aa5e668e6b1dee97629029349/tumblr_ppe2g7xDRz1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/02b5b6da81a16f226265ae91fab3e5b9/tumblr_ppe2g7xDRz1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/fd018a9dd0fc7c34be24059f552fa45f/tumblr_ppe2h7Qs2t1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/1fd353fe144f8b5a8b2db7c4c888a909/tumblr_ppe2h7Qs2t1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/30c2442c9eafaa557cdc2ac2f5dcb932/tumblr_ppe2h7Qs2t1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/31eb3da88ac1ee90ecd6155109fa95d6/tumblr_ppe2h7Qs2t1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/61a159893260e834a7e53001d989ea67/tumblr_ppe2h7Qs2t1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/70120d1fee7d52fb8251e2ca347af979/tumblr_ppe2hwyAgf1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/245adacc1b92773f995689ad56994382/tumblr_ppe2h7Qs2t1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/a9cdd4bd8258f23529d0390065fe106f/tumblr_ppe2hwyAgf1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/cf0df318a729bcf1bc666c6dfff3da51/tumblr_ppe2hwyAgf1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/a9d736c6b42c6c3c3430dd6354df32ae/tumblr_ppe2hwyAgf1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/bfe261964355f156b4bff471af62159e/tumblr_ppe2g7xDRz1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/ffc07fc85c9656fca04c83484cd3cf20/tumblr_ppe2g7xDRz1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/a9aac92314428e80993d2952a9a66aa7/tumblr_ppe2g7xDRz1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/8241981f16e39c3697c9e7ae56abf204/tumblr_ppe2g7xDRz1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/285949042630f6d477641ed7b987a1d9/tumblr_ppe2mwH5j11y9w4fqo2_400.png",
            "https://66.media.tumblr.com/a632faee430be338436587c32fd5e4dc/tumblr_ppe2g7xDRz1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/f13484dc3a6f0538249db9e30e3779a7/tumblr_ppe2g7xDRz1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/dc16fb1dc23b526ed5aa7320b8c3a74e/tumblr_ppe2hwyAgf1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/01d81d89f333ecbf5566264136be7444/tumblr_ppe2hwyAgf1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/90e7bb3165f2af6e62ccaa259809d6d4/tumblr_ppe2hwyAgf1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/6e3c8d0b6d8c18f1199bf6d84730c07b/tumblr_ppe2hwyAgf1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/a03aa2b3c5c089e934b4998a7758a0fe/tumblr_ppe2khBxXV1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/4a3ce63be9a900f1658ae2aea3450cd8/tumblr_ppe2khBxXV1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/1211f12d962f8d28f78e9bd316b56909/tumblr_ppe2khBxXV1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/47874ceec48ada2cca031d7ea65dbfed/tumblr_ppe2lcSLSR1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/ed1d4416a5eb732b8aae35080afeb112/tumblr_ppe2lcSLSR1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/3e6f0639bdd289fdd3e66fe5820abd85/tumblr_ppe2lcSLSR1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/05e92bb599be4acd05be6054f13c229f/tumblr_ppe2lcSLSR1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/7dfd1137cc565950a1787c8d92b113d7/tumblr_ppe2lcSLSR1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/0095b4546f39d7d11ebf31ab423db6c0/tumblr_ppe2lcSLSR1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/d7fc1c5d5710daf8a42045046fd6c877/tumblr_ppe2lcSLSR1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/e2bb83374788f9ff18dab56949116f05/tumblr_ppe2lcSLSR1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/367382327ffc724abf6ab387def6361b/tumblr_ppe2mbRi991y9w4fqo1_400.png",
            "https://66.media.tumblr.com/d88f073fc8f493ff5241383982c1212a/tumblr_ppe2mbRi991y9w4fqo2_400.png",
            "https://66.media.tumblr.com/c7c2b7270111ba7d88b3d77f0ab322d4/tumblr_ppe2mbRi991y9w4fqo3_250.png",
            "https://66.media.tumblr.com/501ca52aeca072ffbe8187bdc43f4dbf/tumblr_ppe2mbRi991y9w4fqo4_400.png",
            "https://66.media.tumblr.com/7264c9bca8792ef56b598e453f2e8b9f/tumblr_ppe2mwH5j11y9w4fqo1_400.png",
            "https://66.media.tumblr.com/9f92c0d631aa4b711198a06fd0377c8d/tumblr_ppe2mwH5j11y9w4fqo3_400.png",
            "https://66.media.tumblr.com/f5d482717d2d448664d8584666982561/tumblr_ppe2mwH5j11y9w4fqo4_400.png",
            "https://66.media.tumblr.com/6e7e7e091b2dbbac931f6985f37a6ede/tumblr_ppe2mbRi991y9w4fqo10_400.png",
            "https://66.media.tumblr.com/00c737deed3269795ea16d64398943bb/tumblr_ppe2mbRi991y9w4fqo9_400.png",
            "https://66.media.tumblr.com/904951d70c931dff94e01dea409c962e/tumblr_ppe2mbRi991y9w4fqo8_400.png",
            "https://66.media.tumblr.com/3295003a743387d71eadd7b14136c44b/tumblr_ppe2mbRi991y9w4fqo7_400.png",
            "https://66.media.tumblr.com/c2f572f0c5f76079ad86294517f46595/tumblr_ppe2mbRi991y9w4fqo6_400.png",
            "https://66.media.tumblr.com/5c8c087d59fd210247199fa032c3f5f9/tumblr_ppe2khBxXV1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/3209f6f22c9b2b89bdba08289b194c80/tumblr_ppe2khBxXV1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/52513a3a1c29df13430c9298eb9dde0c/tumblr_ppe2khBxXV1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/09349b0bdfd3b415c4cc0a44252f614d/tumblr_ppe2ivasuv1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/1f0db26ef2353af717b3c7151a9f87d2/tumblr_ppe2hwyAgf1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/823bc064da2cda0ee3a393a77b77b3de/tumblr_ppe2g7xDRz1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/782c70d231048e8a93495b13b91ac87c/tumblr_ppe2hwyAgf1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/df7a2ab529dbb886b589539f9536357f/tumblr_ppe2ivasuv1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/1026c3e8240069ff1762e1d108d846f9/tumblr_ppe2ivasuv1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/a6e300423f71f2e4c50f3883d6cc21ed/tumblr_ppe2ivasuv1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/b028b671e12a66488cbddc5344e58d2c/tumblr_ppe2ivasuv1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/8320d1bb4c9caf46418becbd628a9e5f/tumblr_ppe2ivasuv1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/74a9b9ebfac704caa8c4979bcad4ee03/tumblr_ppe2ivasuv1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/c48565259a845b0a16664a4bc01475ac/tumblr_ppe2ivasuv1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/2cf47ebbd5457365aa2bb99c0702d696/tumblr_ppe2ivasuv1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/65bcbfda18e6996170dfb73a6edd3362/tumblr_ppe2ivasuv1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/d8bc47e77f3d0bf870b10d28f07c72e1/tumblr_ppe2khBxXV1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/af22fd0f6ba80f1a696f5a154b52dc41/tumblr_ppe2khBxXV1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/4dd1cb63323d32c850f3d325be207059/tumblr_ppe2khBxXV1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/e221c5e3b867a6ec077a1f83032afdce/tumblr_ppe2khBxXV1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/130b9bb85f9c62e876df359df41fa333/tumblr_ppe2lcSLSR1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/499ca0983a5bc21a8ef95860201a4441/tumblr_ppe2lcSLSR1y9w4fqo2_400.png"
    };

    /**
     * Remote image URLs bound when currentSet is 134; it holds exactly 134 entries, indexed 0
     * through 133 by adapter position, for the same count reason as urlsSet74. Several strings
     * here also appear in urlsSet144, and one string appears twice within this array, so two cells
     * of this set show the same image. Any change to the array's length must be matched by the
     * number used as currentSet for it, because the adapter uses that number as its item count.
     */
    public final String[] urlsSet134 = {
            "https://66.media.tumblr.com/603885f8b2d86f68c63647a9e6f09b46/tumblr_ppf5clBDmG1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/677b72d0f263e977c7fb0647685dda45/tumblr_ppf5clBDmG1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/14095ac88e125c289cfcc0079e6a1f6b/tumblr_ppf5clBDmG1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/3d91896bcf3ad4e264e78f8302763407/tumblr_ppf5clBDmG1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/3462eb7e592ba25de682ba8aa788e0f2/tumblr_ppf5clBDmG1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/d298fa7770ff2801467840abccdee691/tumblr_ppf5clBDmG1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/3beb60fbfed7416ca6154d0193c6aa59/tumblr_ppf5clBDmG1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/03ce565f141a12a71d2d28ea8eeec82e/tumblr_ppf5clBDmG1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/c51e7469ab3a2fbe46d317270dde41cc/tumblr_ppf5clBDmG1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/ab579f0349ca2053261f2f09034c1e82/tumblr_ppf5clBDmG1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/03306c5811ab8c1d90ccd77ac4551945/tumblr_ppf5ehRExR1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/1ac380caf486baa768f5478dd8a123e3/tumblr_ppf5ehRExR1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/478b913b416d5033211662ffaa70d1a1/tumblr_ppf5ehRExR1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/dfaab046fe389840213f4d2e613a5a11/tumblr_ppf5ehRExR1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/8175395ddb0713d106979cac32fcd788/tumblr_ppf5fsrjeB1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/ed400e04273176b89b56ab30465b797a/tumblr_ppf5l2rMVA1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/68d5386ef31eb5748c366ccc23fe107b/tumblr_ppf5l2rMVA1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/4541437a5c531f78012b8294ee97b61b/tumblr_ppf5o0HinW1y9w4fqo2_100.png",
            "https://66.media.tumblr.com/b9a19734609b744a675d6b50cb22078e/tumblr_ppf5nebYIq1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/f0330fe8f5b1aa2d77646413723caff5/tumblr_ppf5jyWgAP1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/7699affa5bbd3c64ddf4d55ec9488377/tumblr_ppf5jyWgAP1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/f764dd0aeab5bb18deea1e11b10db8e2/tumblr_ppf5jyWgAP1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/281a42d0e1fd1261c64841701899b184/tumblr_ppf5jyWgAP1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/eae0a2ff7d02ffa7121dd281109a97bc/tumblr_ppf5jyWgAP1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/c7548ea61da2f6cc660ac585d2383478/tumblr_ppbhojf3mm1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/a07a169f1dee59cf46a44d2c2647ab01/tumblr_ppbhojf3mm1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/4804131b8c6264f615cdf3ca87a5ba16/tumblr_ppa4xhPThp1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/b0bc343953e5351a35d0d1106dd7fadd/tumblr_ppa4xhPThp1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/dd0379374b25aff5e8885fbaff80ab5f/tumblr_ppa4xhPThp1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/6614ab3f284d5f16f0f9b1447a1f724f/tumblr_ppa4xhPThp1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/ef27ffe6c252c164a3f2d9cd289bc044/tumblr_ppa4xhPThp1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/2ab20a5b897aee47badb65d18d58ce26/tumblr_ppa4xhPThp1y9w4fqo6_640.png",
            "https://66.media.tumblr.com/3813a4564878f31dcc9b983ff5507de8/tumblr_ppa4vaHY0i1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/eb9b2fc3293589997791c0758da352ab/tumblr_ppa4vaHY0i1y9w4fqo5_640.png",
            "https://66.media.tumblr.com/fd86350f3402c1befa83effbd771765d/tumblr_ppa4wblo2B1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/39e00fb88ba6094cc4bc055e773b99c2/tumblr_ppa4ur9yow1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/b98587083764f07ac53b4992ff02b4c2/tumblr_ppa4ur9yow1y9w4fqo7_640.png",
            "https://66.media.tumblr.com/626f5ccb6faeba8741de77b9092bbc9c/tumblr_ppa4t1lPgs1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/775ba5513fd4bc18f8851d4016886cfa/tumblr_ppa4t1lPgs1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/aa1bdfa542b359a99c40ec5731063f30/tumblr_ppa4t1lPgs1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/936396d4338a8ee6c34435e3da878f39/tumblr_ppa4t1lPgs1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/f6ab430640e8f6efd76a35a5453876fb/tumblr_ppa4r9FxVu1y9w4fqo1_640.png",
            "https://66.media.tumblr.com/50fe70bd9b8dfa0ec28d9eb1452e7c39/tumblr_ppa4r9FxVu1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/95cada100e9098dec20d00c51e19be90/tumblr_ppa4r9FxVu1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/e96e574cb03dc4489edd78d9cda93571/tumblr_ppa4r9FxVu1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/bfb64bf9c91e727d992c3c3dec25031d/tumblr_ppa4r9FxVu1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/ba5e043e1a49d8f4d1f03a4f36e02c4c/tumblr_ppf5m1lSSH1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/ae2e834ba9a65a4bf46b284668e05a63/tumblr_ppf5l2rMVA1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/98ec119979157b807d8c5b4587230571/tumblr_ppf5fsrjeB1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/1dbaebc722bb746818b12602717ae631/tumblr_ppf5glo3h41y9w4fqo2_400.png",
            "https://66.media.tumblr.com/16a5564721b256053a44876ec2f33d44/tumblr_ppf5glo3h41y9w4fqo3_400.png",
            "https://66.media.tumblr.com/2ca34d1123f7fa9289b2f3dfcd055cad/tumblr_ppf5glo3h41y9w4fqo4_400.png",
            "https://66.media.tumblr.com/be1f8e4fb7d9a59ed5ca2d1aaee6db87/tumblr_ppf5glo3h41y9w4fqo5_400.png",
            "https://66.media.tumblr.com/0a40fee03265c24fccd9e4568b2842d0/tumblr_ppf5ehRExR1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/af8efef4d2e1019e6f7d8ebb662cf266/tumblr_ppf5ehRExR1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/e5d9f7b2108206ff01c13b30a24a90fe/tumblr_ppf5ehRExR1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/a83a8f3f89ad17f124b0ad6357bc2fed/tumblr_ppf5ehRExR1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/e65984b5c5b3d0c3a7942100ee800756/tumblr_ppf5ehRExR1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/3310b3f6ac670001e713ce6d79910b00/tumblr_ppf5ehRExR1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/4b9c4f55fc066e47532454d0374b3df6/tumblr_ppf5fsrjeB1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/45c679204a30c4b44e907effe36deb8b/tumblr_ppbhojf3mm1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/0c0306f63093175511e6f8bc4af5e590/tumblr_ppf5fsrjeB1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/ef3aea821421a6a1065ff932b360d9df/tumblr_ppf5glo3h41y9w4fqo6_400.png",
            "https://66.media.tumblr.com/7dfb522a40ed39e47708342dc5b51f3f/tumblr_ppf5glo3h41y9w4fqo7_400.png",
            "https://66.media.tumblr.com/762506f3794af7e043c6d48a176eee49/tumblr_ppf5glo3h41y9w4fqo8_400.png",
            "https://66.media.tumblr.com/5bcf655d434a357a8edf4f4425a05eb9/tumblr_ppf5glo3h41y9w4fqo9_400.png",
            "https://66.media.tumblr.com/5583c3f5f978b413dfbff7af0e3155ae/tumblr_ppf5glo3h41y9w4fqo10_400.png",
            "https://66.media.tumblr.com/71945b7855484251f991bd5146a335e1/tumblr_ppf5hhrEfY1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/694360c3a6b097d2bfeda0bd06ae1a78/tumblr_ppf5hhrEfY1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/925ec87f6183a4e6d0c5d455a73b2630/tumblr_ppf5hhrEfY1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/8c757beafadd0b11f4282ec7da4128fa/tumblr_ppf5jyWgAP1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/a0ce2cc2f3b2cecc9531d33f00fac908/tumblr_ppf5jyWgAP1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/41dc7e4cc287a448279973eb26f7f5f8/tumblr_ppf5jyWgAP1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/b76e564a65a735a7b4df5d22e2027f21/tumblr_ppf5l2rMVA1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/0c0a25fafe00830cc9b5b30dac94275e/tumblr_ppf5l2rMVA1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/b8d6fc0ea8033fa022ac4dc1dbab5af4/tumblr_ppf5l2rMVA1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/e00b7811c1f1ab8acc48f50444710c84/tumblr_ppf5l2rMVA1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/3ae1bd508b7f0e21d4104e8378d26346/tumblr_ppf5m1lSSH1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/4736def33b6b08890fd1f3006c3b1eb9/tumblr_ppf5nebYIq1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/cac6afb78e974e04d2dc34057dbbcc87/tumblr_ppf5jyWgAP1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/9d25fcb655d62e9dd95f39a7db338d67/tumblr_ppf5jyWgAP1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/69eb14ef2a77e1fe97ed1adf0b2cc7f9/tumblr_ppf5hhrEfY1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/d5d712472027686fc2a45a45a02e7ac5/tumblr_ppf5l2rMVA1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/8eebccc1fd2f2c7e64241c79399fd874/tumblr_ppf5l2rMVA1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/14538204d0b294fd5c633ae20b2beac9/tumblr_ppf5m1lSSH1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/c637691510a9a810ff375d8bd2ac07d0/tumblr_ppf5m1lSSH1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/3d04ce511547bcb1a5edecfdd7903ebd/tumblr_ppf5m1lSSH1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/bd6db8a7bd4d0cd93d07e01947bd547b/tumblr_ppf5m1lSSH1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/784543967d644c9b8a34cbbf3158f951/tumblr_ppf5m1lSSH1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/61ce3cb1d5a5b072a9f5da8308e665a5/tumblr_ppf5m1lSSH1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/ae735b4d3c745e33d6e9d0fb4711eb42/tumblr_ppf5m1lSSH1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/d8157e5e81da07d9f02cd40dfbc40673/tumblr_ppf5m1lSSH1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/914809ccba852bb5d8a82ad3f368e8ff/tumblr_ppf5nebYIq1y9w4fqo1_100.png",
            "https://66.media.tumblr.com/a52d5d3ddf5fc1e492b5ddf2799b23c7/tumblr_ppf5nebYIq1y9w4fqo2_100.png",
            "https://66.media.tumblr.com/34ba1d289c6317d517edd3c1ae34e1d8/tumblr_ppf5nebYIq1y9w4fqo3_100.png",
            "https://66.media.tumblr.com/e5c6848c9de7f2252adafbfa5d555cee/tumblr_ppf5nebYIq1y9w4fqo4_100.png",
            "https://66.media.tumblr.com/a6ab808f9a6f5ae006eb8f76b67a3a0e/tumblr_ppf5nebYIq1y9w4fqo6_100.png",
            "https://66.media.tumblr.com/dcab9fb2742a4d65b54919e35e135b97/tumblr_ppf5nebYIq1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/f09460da82472e2c55455947cc80a1b9/tumblr_ppf5o0HinW1y9w4fqo1_100.png",
            "https://66.media.tumblr.com/7d26071c45396dceb081fe95957ac70b/tumblr_ppf5nebYIq1y9w4fqo5_100.png",
            "https://66.media.tumblr.com/0d11d2d7a3088d9b84beb507adbf58ae/tumblr_ppf5o0HinW1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/4b402f15d3f2a48b2b51f174ae4893cc/tumblr_ppf5fsrjeB1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/5ba941ff7d7f75e96c0a1005434ce801/tumblr_ppf5glo3h41y9w4fqo1_400.png",
            "https://66.media.tumblr.com/ebfad58d27d681f0db040b499afae22b/tumblr_ppf5fsrjeB1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/9b78a0df751378fac20067ba3d43c1ef/tumblr_ppf5fsrjeB1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/f4382bddecd36d3ece6ed08b570d0761/tumblr_ppf5fsrjeB1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/e48236ac300485d219035f54147dae5f/tumblr_ppf5fsrjeB1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/91019c15fdca933433a4c156fe561ebb/tumblr_ppf5fsrjeB1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/7cd843b79fa0b951d881297578b89776/tumblr_ppf5hhrEfY1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/744f04bda531048241f0d8912ed87faa/tumblr_ppf5hhrEfY1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/e2132e504b80dcd67cd66329645fb76a/tumblr_ppf5hhrEfY1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/ae735b4d3c745e33d6e9d0fb4711eb42/tumblr_ppf5m1lSSH1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/bf52d2aedb31ba385d7899cc21f2c5d0/tumblr_ppf5idHVfI1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/ed3e893943f5af1c0e4d5b198a48cf7a/tumblr_ppf5idHVfI1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/49304a64b4a5bb6c4c7369e39c1d77fa/tumblr_ppf5idHVfI1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/d9e46429f92a357c6fe11373cbcb29db/tumblr_ppf5idHVfI1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/090adc509365fc45460de86eecd468fc/tumblr_ppf5idHVfI1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/bfcceb355ea8cfdfc52144590f253002/tumblr_ppf5idHVfI1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/951ff4c02881a95d38aed98c9b98c1d4/tumblr_ppf5idHVfI1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/e84348e2907fe2dafe3f1656a5a7646b/tumblr_ppf5idHVfI1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/a1975769622aa38a01d8dab11fcbacd5/tumblr_ppf5idHVfI1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/f9c5781d7bfd5cc888a5bda682ece615/tumblr_ppf5idHVfI1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/5b50c1c3a7b7bd3c6f4a150d423f651e/tumblr_ppf5j7qdN41y9w4fqo2_400.png",
            "https://66.media.tumblr.com/a4c9516aaf1970a63ed90953372c19af/tumblr_ppf5j7qdN41y9w4fqo3_400.png",
            "https://66.media.tumblr.com/477fa5458941558d9b7126ab8e32b812/tumblr_ppf5j7qdN41y9w4fqo4_400.png",
            "https://66.media.tumblr.com/08ac56d4844578a33beaa9b27b997b33/tumblr_ppf5j7qdN41y9w4fqo5_400.png",
            "https://66.media.tumblr.com/e1aa2ae0b58b8e8e473a14223bf2b96d/tumblr_ppf5j7qdN41y9w4fqo6_400.png",
            "https://66.media.tumblr.com/49396d943e25f1593e5c45bbc26ea454/tumblr_ppf5j7qdN41y9w4fqo7_400.png",
            "https://66.media.tumblr.com/41cccff56d26dcba9765d631df10d0aa/tumblr_ppf5j7qdN41y9w4fqo8_400.png",
            "https://66.media.tumblr.com/d068b23a77ba65411046e576b8522875/tumblr_ppf5j7qdN41y9w4fqo9_400.png",
            "https://66.media.tumblr.com/2a5f4b29b2c408a20e6e9070bbe97cfa/tumblr_ppf5j7qdN41y9w4fqo10_400.png",
            "https://66.media.tumblr.com/a4226eb70b6d3672221f92d2526b1357/tumblr_ppf5l2rMVA1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/287cb0668f0bf975a1932e381b23736a/tumblr_ppf5hhrEfY1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/828c7cf3958004a6856ca278e30b1d56/tumblr_ppf5hhrEfY1y9w4fqo5_400.png"

    };
    /**
     * Remote image URLs bound when currentSet is 69, with exactly 69 entries so that positions 0
     * to 68 from getItemCount all land inside the array. symbolImage8 carries the listener
     * ShowCategory69Click. Note that 69 and 68 are neighbouring keys for different arrays;
     * onBindViewHolder compares currentSet with each value exactly, so confusing them would show
     * the wrong set and, since 69 is one larger than 68, ask urlsSet68 for an index it does not
     * have.
     */
    public final String[] urlsSet69 = {
            "https://66.media.tumblr.com/f906aaf06d21b7608843bda5c3e9e424/tumblr_ppf5rhGBoZ1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/e5134b23194cf9b0313e7702176aa3ea/tumblr_ppf5rhGBoZ1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/3e0b5fb430c375a4e41b58f0fbd1a810/tumblr_ppf5rhGBoZ1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/38e36ab1a0b0495582e8f294eec81ac4/tumblr_ppf5rhGBoZ1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/894301bb9c308bc737b964798cc8531e/tumblr_ppf5rhGBoZ1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/cab5a34880aeae6bf90ca176829e9fb7/tumblr_ppf5rhGBoZ1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/155e9865033054582e09d6778c921e4a/tumblr_ppf5rhGBoZ1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/693d180379e6045d7b44e0b49b6c4a4b/tumblr_ppf5rhGBoZ1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/d1f4107d541632674270561c94964831/tumblr_ppf5rhGBoZ1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/aaa85f648e73cd00b533f1d90feb1f25/tumblr_ppf5rhGBoZ1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/7f819f1937f2618901390f15faff55c7/tumblr_ppf5s9Tcvz1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/2ba54c471e26352fa8daa7ac6f78d493/tumblr_ppf5s9Tcvz1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/a4f237b5efa0ff7015fe1cd14f35bf31/tumblr_ppf5s9Tcvz1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/4c54b25b5b75e407b9b388d1ba442220/tumblr_ppf5s9Tcvz1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/a46cdeb320a839e2a3463478d7cc3de2/tumblr_ppf5s9Tcvz1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/0b04fe0e3a5ab775f4d0831e79a82d84/tumblr_ppf5s9Tcvz1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/8b94578e550e2eb5656d292f77f294c4/tumblr_ppf5s9Tcvz1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/7c8c67b4c1dc0857133603e1b8f65897/tumblr_ppf5s9Tcvz1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/736e40aa0fe136303026d5ef98b9fd55/tumblr_ppf5s9Tcvz1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/28d2617d98b4115df281d912883eb6df/tumblr_ppf5s9Tcvz1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/a0233c0f3098bb8de174e8b1a864b855/tumblr_ppf5u4TSe81y9w4fqo1_400.png",
            "https://66.media.tumblr.com/a804c06f9a617339e7f5d4c34dc58b91/tumblr_ppf5u4TSe81y9w4fqo2_400.png",
            "https://66.media.tumblr.com/7710b1cb9591616c533d3557619848df/tumblr_ppf5u4TSe81y9w4fqo3_400.png",
            "https://66.media.tumblr.com/ab47cc8cd7270d23ccf2290de7f7e979/tumblr_ppf5u4TSe81y9w4fqo4_400.png",
            "https://66.media.tumblr.com/9abf32042f3160733493da80c2243536/tumblr_ppf5u4TSe81y9w4fqo5_400.png",
            "https://66.media.tumblr.com/b58e478dcf00ab2567b7891a9d13050d/tumblr_ppf5u4TSe81y9w4fqo6_400.png",
            "https://66.media.tumblr.com/bcdd3a889024c1bf43e429d257f92e23/tumblr_ppf5u4TSe81y9w4fqo7_400.png",
            "https://66.media.tumblr.com/4bbdd94d8bfc331d5f21c148850a1038/tumblr_ppf5u4TSe81y9w4fqo8_400.png",
            "https://66.media.tumblr.com/d3acd586a744811ffa5cf71a087759c0/tumblr_ppf5u4TSe81y9w4fqo9_400.png",
            "https://66.media.tumblr.com/70a8e5e60887a788f1ae998a65ed7e31/tumblr_ppf5u4TSe81y9w4fqo10_400.png",
            "https://66.media.tumblr.com/ac3bb1f3e752d05efc455ac899686c72/tumblr_ppf5uw5HEs1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/3a0f92d9329f73b0ec3189ada6092a82/tumblr_ppf5uw5HEs1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/45cb62b6398af9b3bd7a5282dbd816d1/tumblr_ppf5uw5HEs1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/79505534209ecea2c89f0708db0f3d8f/tumblr_ppf5uw5HEs1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/839b7b45b6fd8b804e305e8cf0488c67/tumblr_ppf5uw5HEs1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/b616eb9dcdaa7fbc0ece361140e9b6f2/tumblr_ppf5uw5HEs1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/ff4c67a56e005b6d29c798ddc11fa997/tumblr_ppf5uw5HEs1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/4d44cabce92f019e53969f2578479f07/tumblr_ppf5uw5HEs1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/619420b9246c96d6cba584ea38551e85/tumblr_ppf5uw5HEs1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/870a1092fe8ad3e7f21df7624db6d2bf/tumblr_ppf5uw5HEs1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/0a8d08d83b51616913c9e8fbbdb6fb29/tumblr_ppsun79q2b1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/0386eebe176ef5dc59cafbb16acc1af7/tumblr_ppsun79q2b1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/f35692753a9ac6ae262e81b6614d1059/tumblr_ppsun79q2b1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/f582a54d0adbd31a5a5f93b54c3065c2/tumblr_ppsun79q2b1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/0f2c9012b5ba50db984fefb3e675dbea/tumblr_ppsun79q2b1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/d87e5355a03926d82e784db223b55acb/tumblr_ppsun79q2b1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/c797a1086f81b24c2957bb27142c31ed/tumblr_ppsun79q2b1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/c852309c47e125855931894347c250a4/tumblr_ppsun79q2b1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/7b3218b767eecbce7cb4c8c85288bf8c/tumblr_ppsun79q2b1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/ee2ae905bdbe1d58591920a314ebfa87/tumblr_ppsun79q2b1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/3802f80b52e7c5cae9245253cb01e3ff/tumblr_ppsuo1E6TL1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/63c1814387d0198ea299437966585148/tumblr_ppsuo1E6TL1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/9bf98c03a1954ed7f8dd56709dd1b84d/tumblr_ppsuo1E6TL1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/30d9ca3f1fcfe4385853cf24912b48d8/tumblr_ppsuo1E6TL1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/4e59bb9f30cdb807da263a61b7a43681/tumblr_ppsuo1E6TL1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/df5130775f1845eac75a43e245c47be2/tumblr_ppsuo1E6TL1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/dd55c36ecc658a1a68714855cff9240f/tumblr_ppsuo1E6TL1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/f1f2ae53e138c7287b724df6c5d0fcc7/tumblr_ppsuo1E6TL1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/39d31821f689979ec5e4fc40f6fcd54b/tumblr_ppsuo1E6TL1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/85b91b725fe97895676bd5e8242af6ce/tumblr_ppsuo1E6TL1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/e41d81b73f08972407dcd82c497011f0/tumblr_ppsuosC8RU1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/9818b811b55ecb969a0ad3a147540741/tumblr_ppsuosC8RU1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/034744e291cd6ee7a3d31a8eeec411eb/tumblr_ppsuosC8RU1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/254288dba02f6136d630e071bb9342c7/tumblr_ppsuosC8RU1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/d47cf6e806e1bf3e5811d9faa6cace58/tumblr_ppsuosC8RU1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/99845494c13d6369a1223357e8ae3fa9/tumblr_ppsuosC8RU1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/27b3034f4345d48d77b66bdd70b20564/tumblr_ppsuosC8RU1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/3b052d5b5022fb1fbddc4df71240fba6/tumblr_ppsuosC8RU1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/22aae3912cefd34d92b6ef1c7c9f022e/tumblr_ppsuosC8RU1y9w4fqo9_400.png"
    };
    /**
     * Remote image URLs bound when currentSet is 68, with exactly 68 entries for positions 0 to
     * 67. symbolImage6 carries the listener ShowCategory68Click. The entries mix two size suffixes
     * in their file names; the loader receives them as plain strings, and nothing in this code
     * reads or depends on those suffixes.
     */
    public final String[] urlsSet68 = {
            "https://66.media.tumblr.com/aeddc0259ec54627c76a139a1492ab8c/tumblr_ppe1y8OYCW1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/dec5b51b1fb6bd76e4f1902cd1d054f2/tumblr_ppe1y8OYCW1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/eb16629ba7616bd95e99b8e19205ff37/tumblr_ppe1y8OYCW1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/bead10f0818488f297f7fd1f06b55dee/tumblr_ppe1y8OYCW1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/18a084a974270d992ce591d7bba8eae4/tumblr_ppe1y8OYCW1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/6ea77dd7b713ccae940cb74fca10a447/tumblr_ppe1y8OYCW1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/6a2afeaa71d7488775a9233d4035db18/tumblr_ppe1y8OYCW1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/b9c3766bad5bbb29d77d119d1de43746/tumblr_ppe1y8OYCW1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/4b72f43b6f9c2e0e1d948c4a834f2af5/tumblr_ppe1y8OYCW1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/c731f72a4ff665b1f6bb2516b7011186/tumblr_ppe1y8OYCW1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/bdeb841cf1cc4001877e78aaa4e12e25/tumblr_ppe1yqiJRq1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/fc377c5e3ff6c3131130d3491c7c39ca/tumblr_ppe1yqiJRq1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/e3cff4a34361a678291c9fc7ed04c5c2/tumblr_ppe1yqiJRq1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/ff164ac928429ee6fd990ee680f83d6e/tumblr_ppe1yqiJRq1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/f1b5ef709b6ff149f0b2d53e4e1e70d9/tumblr_ppe1yqiJRq1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/5581e7ac7a68804a44339fab13cf0bce/tumblr_ppe1yqiJRq1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/b88709c782c0a34578f1c418dfdeabc6/tumblr_ppe1yqiJRq1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/d28c5d0a2543bb0de089dd8d26a63605/tumblr_ppe1yqiJRq1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/1af286e2fbe3d9b9ebd77ddcb71c1192/tumblr_ppe1yqiJRq1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/72f6f8cc94629088f8cbf38e2e283773/tumblr_ppe1yqiJRq1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/d566a532ac53da1ab6dfb20992d01d74/tumblr_ppe1z6l4vS1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/b09a530fbd679efbbe073b77799416c5/tumblr_ppe1z6l4vS1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/9a121620c669384818f365aceccf5b0f/tumblr_ppe1z6l4vS1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/d9ee97dbf5f063e059c5abe6e392aaaa/tumblr_ppe1z6l4vS1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/bcaf5c5fdcd1ecd1623af66ded006b0c/tumblr_ppe1z6l4vS1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/b66d62339e546ccc6210a8570222a52e/tumblr_ppe1z6l4vS1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/af03343fb6fb43b51bbd1324cac5bbd6/tumblr_ppe1z6l4vS1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/9a0c38e0d8f2ae794382614d96261e0e/tumblr_ppe1z6l4vS1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/0bc9db621c7940b4bdfc1823238b59ae/tumblr_ppe1z6l4vS1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/9f286f9b5e0e6ede248184ec0b0c9fe0/tumblr_ppe1z6l4vS1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/2fbac053b3857f33b220a9af3305a135/tumblr_ppe27kIHsQ1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/a911a016da929e2e3656f92e14fa52e3/tumblr_ppe27kIHsQ1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/c1bc8b869e7a41427c79db7e218dd589/tumblr_ppe27kIHsQ1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/dd5476586d41786ce580245a967b437b/tumblr_ppe27kIHsQ1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/eb052661e6a3047bff088208a506ec0d/tumblr_ppe27kIHsQ1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/4e897b69aaaf78b21a2cd0a265f40dfb/tumblr_ppe27kIHsQ1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/4a2c5fc4b3019aa22bd3f30dea0b1f7b/tumblr_ppe27kIHsQ1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/e90abe9ff5d6ec53d622fb807bab4bde/tumblr_ppe27kIHsQ1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/ce9f45a091a8dc4b2ad2885feda8bb22/tumblr_ppe27kIHsQ1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/78b83f60e7d99405a9f1fdf357eeab1e/tumblr_ppe27kIHsQ1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/fc36b474550af7c8a50eb911b265263b/tumblr_ppe28rlzkz1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/4bb83c38939039d6b0da03ab9f6d3d3f/tumblr_ppe28rlzkz1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/6e95df03abe954c847b1f1f8d03f8f14/tumblr_ppe28rlzkz1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/17539120a8e3f1ba754974ca2474ea60/tumblr_ppe28rlzkz1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/df5b48c0eb2a0efa8e78e1bf29f2e3bd/tumblr_ppe28rlzkz1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/923146621d51524537e607a798de660a/tumblr_ppe28rlzkz1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/e831049fc7d174dde919f4a45952c4b4/tumblr_ppe28rlzkz1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/9c2e7e0172b37153eb8e2a44104346fe/tumblr_ppe28rlzkz1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/dc6cb1bdefea206aacae6c4e98afc8ca/tumblr_ppe28rlzkz1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/018939e7b8bae117554ee53bb9b30929/tumblr_ppe28rlzkz1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/8efe72d6b2f2025f69e9268d6af18eb8/tumblr_ppe2doWIPS1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/53f3741dd911739eb19c3d4c31c06a2d/tumblr_ppe2doWIPS1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/0d4b645d59110a2fcbda04e25ad9fe7f/tumblr_ppe2doWIPS1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/a9c7af91092330034c020090092b9197/tumblr_ppe2doWIPS1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/8e7341f3adc51f630b845a992068f8a4/tumblr_ppe2doWIPS1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/061e8e56586fff9bb5696d45ca94cbe3/tumblr_ppe2doWIPS1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/ab32b94714f20f180b8a7c04c7c6abe3/tumblr_ppe2doWIPS1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/0d0229ecac57fb5ef6cbae615ae10c19/tumblr_ppe2doWIPS1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/509f29dc57f4154471cca7966f452247/tumblr_ppe2doWIPS1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/7a4b627924c5b90541b441775a06ba8f/tumblr_ppe2doWIPS1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/e565144da942a27ffdb6013c992937e6/tumblr_ppe2eazkVw1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/e65d5da8fd9a7794f8b2343965d46773/tumblr_ppe2eazkVw1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/7f3db144c1d6e95782f5f0b38d3031df/tumblr_ppe2eazkVw1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/f102c6c7cbcb13c805395f0f602dc709/tumblr_ppe2eazkVw1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/5f906c55e41cf5333c2958ed1c0c40cb/tumblr_ppe2eazkVw1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/aa945238970451fecf81e50f6e234399/tumblr_ppe2eazkVw1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/95ae62030498f8c4f560eabe3bbe466a/tumblr_ppe2eazkVw1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/43776f0fc0ba4238970c4dc7e49bbe10/tumblr_ppe2eazkVw1y9w4fqo8_250.png"
    };

    /**
     * Remote image URLs bound when currentSet is 144, the largest set, with exactly 144 entries
     * for positions 0 to 143. With the three-column grid that is 48 full rows. symbolImage2
     * carries the listener ShowCategory144Click. Some entries are shared with urlsSet134, so the
     * same image can be reached from two categories.
     */
    public final String[] urlsSet144 = {
            "https://66.media.tumblr.com/f6ab430640e8f6efd76a35a5453876fb/tumblr_ppa4r9FxVu1y9w4fqo1_640.png",
            "https://66.media.tumblr.com/50fe70bd9b8dfa0ec28d9eb1452e7c39/tumblr_ppa4r9FxVu1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/95cada100e9098dec20d00c51e19be90/tumblr_ppa4r9FxVu1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/c7aed9306d10af0b203ad97652066430/tumblr_ppa4r9FxVu1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/62eb40694171528a8c962c20ee8eb6b1/tumblr_ppa4r9FxVu1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/e96e574cb03dc4489edd78d9cda93571/tumblr_ppa4r9FxVu1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/a1eb68da09e364a3a5a43652cc1eb15e/tumblr_ppa4r9FxVu1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/4b4ca0892b47416ab609288ae216a07b/tumblr_ppa4r9FxVu1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/e3a76f6d49961de9ccc0acd32b40962a/tumblr_ppa4r9FxVu1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/bfb64bf9c91e727d992c3c3dec25031d/tumblr_ppa4r9FxVu1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/90c5cbe3b4cf1a3c519696f1c8a400f7/tumblr_ppa4s0CLmT1y9w4fqo1_640.png",
            "https://66.media.tumblr.com/9e75b3cb0454bd45ab8c655cdeb4ebf7/tumblr_ppa4s0CLmT1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/e9deb8a9d3d4242a13bc00c239797adc/tumblr_ppa4s0CLmT1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/5e047f8581548b0072400de848fcf954/tumblr_ppa4s0CLmT1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/66598bccc2aeed01cefefeef93182097/tumblr_ppa4s0CLmT1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/94c6312e2b1227c250e5e6a176c410ac/tumblr_ppa4s0CLmT1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/597a0e6f82c7ac7009a24b3d0d32486b/tumblr_ppa4s0CLmT1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/9172d569e0eca4bd80791678da1d604d/tumblr_ppa4s0CLmT1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/ba5ca53e3d452981e286495a5b9d218d/tumblr_ppa4s0CLmT1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/6f8c8c5d676ffa8870178210ede67900/tumblr_ppa4s0CLmT1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/598730d621a6d8523f18cd812b2159ec/tumblr_ppa4sgJrXJ1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/fd492dbff0c3d93a3ac4c2aec8377bee/tumblr_ppa4sgJrXJ1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/8f8185b610603532c8bf7bac16693c87/tumblr_ppa4sgJrXJ1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/5041c298436f5bbd8ab542d5b2f93d4c/tumblr_ppa4sgJrXJ1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/5bab972201b46dcb2a927d86dd5099f4/tumblr_ppa4sgJrXJ1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/acf8f9b8f913c33e9d0f565ed5fcc998/tumblr_ppa4sgJrXJ1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/c4def470065bdea7e2bb82bdb03f10ac/tumblr_ppa4sgJrXJ1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/626f5ccb6faeba8741de77b9092bbc9c/tumblr_ppa4t1lPgs1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/a0828d055fb15e832b03b1625840e9c9/tumblr_ppa4t1lPgs1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/0c66e905db4cd9b85d940a1ced8ba07c/tumblr_ppa4t1lPgs1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/775ba5513fd4bc18f8851d4016886cfa/tumblr_ppa4t1lPgs1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/beb949d805b0a456682ef6e7cd4b4489/tumblr_ppa4t1lPgs1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/995e5e724612b29d460ad9825a0a679d/tumblr_ppa4t1lPgs1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/aa1bdfa542b359a99c40ec5731063f30/tumblr_ppa4t1lPgs1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/a316f7a76ae062716eb5dc415bf2f908/tumblr_ppa4t1lPgs1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/c6e1ccfb9ad6dae1f0116b18e9699049/tumblr_ppa4t1lPgs1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/936396d4338a8ee6c34435e3da878f39/tumblr_ppa4t1lPgs1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/0396e4fc12ff8391822eb91e547a8f17/tumblr_ppa4ubh1X31y9w4fqo1_250.png",
            "https://66.media.tumblr.com/20dc4938992ecf222db33766eef91750/tumblr_ppa4ubh1X31y9w4fqo2_250.png",
            "https://66.media.tumblr.com/5e839240599c6ab5d2289579fccdde74/tumblr_ppbhtmjbpe1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/1e5adf417d7a45cdc3a726d369230a43/tumblr_ppbhtmjbpe1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/786c2bde798509e3f78bef4c733f7b48/tumblr_ppbhtmjbpe1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/05f6fac194292e4eaaca7d82d291f09d/tumblr_ppbhtmjbpe1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/9f02d1abb62c5569daa1644d2ba3a2fd/tumblr_ppbhtmjbpe1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/8e5a54f6ee31af5061c270c34e4afca2/tumblr_ppbhtmjbpe1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/52bd351c506b193a5e7ab46923d931ff/tumblr_ppbhtmjbpe1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/fd6802bb6a689789f3fc49802ac85870/tumblr_ppbhtmjbpe1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/5bb1fc81444941013f69f5034006cabf/tumblr_ppbhtmjbpe1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/d04dcf7b34b3d97aa08118d225a2496b/tumblr_ppbht0ecdG1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/b70749030d9d518b3fffd27695f57bac/tumblr_ppbht0ecdG1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/1a5d3c3243f6d32bc5378a667577dbf5/tumblr_ppbht0ecdG1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/792eb2438971250b01bc9d5f29c70013/tumblr_ppbht0ecdG1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/6766369e3dfbc09125af703c9dcea8e3/tumblr_ppbht0ecdG1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/831ca063b02c5854cbfc2a937fac3a3e/tumblr_ppbht0ecdG1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/d7fa656d89b5e7e8b2fe0e30dfe57e37/tumblr_ppbht0ecdG1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/7bdd139d6199f54b9fcc58590c5489f5/tumblr_ppbht0ecdG1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/a9fed570284b007517ff141a8663cb92/tumblr_ppbht0ecdG1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/d04a72a9acbf5531fab550008218d443/tumblr_ppbht0ecdG1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/3c159c2b656a5ecf21cf2c32b8583c04/tumblr_ppbhreQFYC1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/c6fc03c2944c90a379f8655832bd7dc8/tumblr_ppbhreQFYC1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/360e48a323a024ef97de4efa3cafee3b/tumblr_ppbhqnudAM1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/73a45f0e9076afab0869f794507ed5cc/tumblr_ppbhqnudAM1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/d48c8908d8d55b23b4d9350aca427c1d/tumblr_ppbhqnudAM1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/f1aa2567a24ce1285dc10e83be65bf8d/tumblr_ppbhqnudAM1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/2dd1efd147c2c4bb8bb434d76dbede06/tumblr_ppbhqnudAM1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/03e26d83b5b069cb8132997d9622cbd9/tumblr_ppbhqnudAM1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/5e1b7dfe6fcc6ed5e84845e053b1da86/tumblr_ppbhpqZNHj1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/a7574e016f65ef4edbeb01478d45ca27/tumblr_ppbhp4fj7U1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/e4b01b190d299d9bd14a372cae12a698/tumblr_ppbhojf3mm1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/7ddcceb8f2c27e2955d6f754c8696402/tumblr_ppbhojf3mm1y9w4fqo5_540.png",
            "https://66.media.tumblr.com/c68db6a3d4894fedcc9d82950e0897d7/tumblr_ppbhojf3mm1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/faf23b6255511d33cd4552dbfa6cefd3/tumblr_ppbhojf3mm1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/45c679204a30c4b44e907effe36deb8b/tumblr_ppbhojf3mm1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/c7548ea61da2f6cc660ac585d2383478/tumblr_ppbhojf3mm1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/a07a169f1dee59cf46a44d2c2647ab01/tumblr_ppbhojf3mm1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/3957fd3e810ad43e771c059ecbb36077/tumblr_ppa4ubh1X31y9w4fqo3_400.png",
            "https://66.media.tumblr.com/9f3d834a9c0c782e6f9ad20ea5db9e54/tumblr_ppa4ubh1X31y9w4fqo4_400.png",
            "https://66.media.tumblr.com/60a71ac2d025585e1f5724506f924aec/tumblr_ppa4ubh1X31y9w4fqo5_400.png",
            "https://66.media.tumblr.com/dbb28fe459ba48624bbce3912b52a85d/tumblr_ppa4ubh1X31y9w4fqo6_400.png",
            "https://66.media.tumblr.com/82c9c12d5b524f70ebc8e2a3f93835a3/tumblr_ppa4ubh1X31y9w4fqo7_400.png",
            "https://66.media.tumblr.com/877151fa2236dfe4b3997dea952037d8/tumblr_ppa4ubh1X31y9w4fqo8_250.png",
            "https://66.media.tumblr.com/db48920ed5e9bee355ea1971e0888ac7/tumblr_ppa4ubh1X31y9w4fqo9_250.png",
            "https://66.media.tumblr.com/27a0a1f0538615bc5ca022c07eb2334e/tumblr_ppa4ubh1X31y9w4fqo10_250.png",
            "https://66.media.tumblr.com/804b5c8bfac9a8dfcfe836bdc535522f/tumblr_ppa4ur9yow1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/3bf9cf0f15bfa1f43c1c2343457accec/tumblr_ppa4ur9yow1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/50ee3a72129ee1beb4239e3b9838cf4e/tumblr_ppa4ur9yow1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/abb1dafa07480751643f7d7e25e961dc/tumblr_ppa4ur9yow1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/8b7b1e0c219eff4e5d5852c120646cd0/tumblr_ppa4ur9yow1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/348fa16eca84a2a1ab2b92759ebf9da5/tumblr_ppa4ur9yow1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/b98587083764f07ac53b4992ff02b4c2/tumblr_ppa4ur9yow1y9w4fqo7_640.png",
            "https://66.media.tumblr.com/39e00fb88ba6094cc4bc055e773b99c2/tumblr_ppa4ur9yow1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/cbe56376d3b5db26da891ba6db2d7169/tumblr_ppa4ur9yow1y9w4fqo9_1280.png",
            "https://66.media.tumblr.com/83d44811afceef2f3541d02e213ebafd/tumblr_ppa4ur9yow1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/92852c61f347f7fdc192674a406bd489/tumblr_ppa4vaHY0i1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/662ed013e054d69747a69fee5d7bfb63/tumblr_ppa4vaHY0i1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/3fc3ffa62b5b930070040dc1d8272dbf/tumblr_ppa4vaHY0i1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/86dd26879a302bf0bb1c157e866321f8/tumblr_ppa4vaHY0i1y9w4fqo4_640.png",
            "https://66.media.tumblr.com/eb9b2fc3293589997791c0758da352ab/tumblr_ppa4vaHY0i1y9w4fqo5_640.png",
            "https://66.media.tumblr.com/3813a4564878f31dcc9b983ff5507de8/tumblr_ppa4vaHY0i1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/249f5f79b4e14692fef54db083ae08fc/tumblr_ppa4vaHY0i1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/3077ce3ad42a0a7fa852b083eb736adb/tumblr_ppa4vaHY0i1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/0777158d3a2414a1637626e07954c0b4/tumblr_ppa4vaHY0i1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/ed7bab6fdd379da6992bd55e46af4228/tumblr_ppa4vaHY0i1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/fd86350f3402c1befa83effbd771765d/tumblr_ppa4wblo2B1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/96322656a9a305e89c7fba38530a3bb1/tumblr_ppa4wblo2B1y9w4fqo2_640.png",
            "https://66.media.tumblr.com/87c33652df8b01f6526a4b6c70eb19ae/tumblr_ppa4wblo2B1y9w4fqo3_640.png",
            "https://66.media.tumblr.com/1153bbce1ec6befe423a624d82373752/tumblr_ppa4wblo2B1y9w4fqo4_640.png",
            "https://66.media.tumblr.com/831f7f269c6e08b0a97ef5935c73fbed/tumblr_ppa4wblo2B1y9w4fqo5_640.png",
            "https://66.media.tumblr.com/66cf95939f8348efedb80f3f953b0de4/tumblr_ppa4wblo2B1y9w4fqo7_640.png",
            "https://66.media.tumblr.com/b701b92d9cbd270f57955a407f3c370f/tumblr_ppa4wblo2B1y9w4fqo8_640.png",
            "https://66.media.tumblr.com/5413c991f7289ae970660bc7efbf4685/tumblr_ppa4wblo2B1y9w4fqo9_640.png",
            "https://66.media.tumblr.com/102f6f826f3e5662b85ab4370848aa4b/tumblr_ppa4wblo2B1y9w4fqo10_640.png",
            "https://66.media.tumblr.com/47766a086ecaa30c5ef7a4874598adb6/tumblr_ppa4x0jvru1y9w4fqo1_640.png",
            "https://66.media.tumblr.com/dbd366f57d11d7c59d25b6b449ca7e2a/tumblr_ppa4x0jvru1y9w4fqo2_640.png",
            "https://66.media.tumblr.com/7733cb90cccced9a7a8c3e4e5e4ec291/tumblr_ppa4x0jvru1y9w4fqo3_640.png",
            "https://66.media.tumblr.com/94c2a78c0d6c7c1a5df2c0f33e6e9ee7/tumblr_ppa4x0jvru1y9w4fqo4_640.png",
            "https://66.media.tumblr.com/10ef775ee8c324067a03abad4fcec13e/tumblr_ppa4x0jvru1y9w4fqo5_640.png",
            "https://66.media.tumblr.com/404b728f8a3edb50911652d7ce945003/tumblr_ppa4x0jvru1y9w4fqo6_640.png",
            "https://66.media.tumblr.com/f088180c70210ee48fe6b7a67f51f74b/tumblr_ppa4x0jvru1y9w4fqo7_640.png",
            "https://66.media.tumblr.com/fba095137bb8392971622cbba7b1a7ea/tumblr_ppa4x0jvru1y9w4fqo8_640.png",
            "https://66.media.tumblr.com/5f8b0c7c19412be607365efacd458b50/tumblr_ppa4x0jvru1y9w4fqo9_640.png",
            "https://66.media.tumblr.com/420c62577279d7a77bb7d7b778c57db5/tumblr_ppa4x0jvru1y9w4fqo10_640.png",
            "https://66.media.tumblr.com/4804131b8c6264f615cdf3ca87a5ba16/tumblr_ppa4xhPThp1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/b0bc343953e5351a35d0d1106dd7fadd/tumblr_ppa4xhPThp1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/dd0379374b25aff5e8885fbaff80ab5f/tumblr_ppa4xhPThp1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/6614ab3f284d5f16f0f9b1447a1f724f/tumblr_ppa4xhPThp1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/ef27ffe6c252c164a3f2d9cd289bc044/tumblr_ppa4xhPThp1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/2ab20a5b897aee47badb65d18d58ce26/tumblr_ppa4xhPThp1y9w4fqo6_640.png",
            "https://66.media.tumblr.com/b01d92f441ba6c014638d2679b1e44f6/tumblr_ppa4xhPThp1y9w4fqo7_640.png",
            "https://66.media.tumblr.com/fefb884488269e23328077d3c7c2bcf6/tumblr_ppa4xhPThp1y9w4fqo8_640.png",
            "https://66.media.tumblr.com/e81dc0902b2eb6e35bb84dc837ec1015/tumblr_ppa4xhPThp1y9w4fqo9_540.png",
            "https://66.media.tumblr.com/d36b5805632e7fb51097937a647afc24/tumblr_ppa4xhPThp1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/e37256a1da052fbe5fc175a7fc918333/tumblr_ppa4xxMtQt1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/468e0a9887a9ff5fcf031029eaeefc33/tumblr_ppa4xxMtQt1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/6e7e83df618e74904aff5552f95bd969/tumblr_ppa4xxMtQt1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/fc97afc5836401fef197d58ed4d089e5/tumblr_ppa4xxMtQt1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/2e189ef5aa243b891cca8c76dbf8b036/tumblr_ppa4xxMtQt1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/8cc0d034f9b3271b474f03f39b4c8d5f/tumblr_ppa4xxMtQt1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/da641356deab85100e40404391850230/tumblr_ppa4xxMtQt1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/8317bc7dd4754e2b7c84c6f050360605/tumblr_ppa4xxMtQt1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/f270a165abd581211c7f69433e0eee9c/tumblr_ppa4xxMtQt1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/686814d2d388edcf0761421668d0915d/tumblr_ppa4xxMtQt1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/d950e2d581b6072262c0f79db6c235b5/tumblr_ppa511bVL71y9w4fqo1_400.png",
            "https://66.media.tumblr.com/013ca121d3f4489ac1ab46ee21c343cd/tumblr_ppa511bVL71y9w4fqo2_400.png"
    };

    /**
     * Remote image URLs bound when currentSet is 105, with exactly 105 entries for positions 0 to
     * 104; in the three-column grid that is 35 full rows. symbolImage4 carries the listener
     * ShowCategory105Click. The order of entries here is the order cells appear in the grid,
     * reading left to right and then down.
     */
    public final String[] urlsSet105 = {
            "https://66.media.tumblr.com/7031e8592f8c32fb0337224ab521fb1f/tumblr_ppsv1e9xlX1y9bycgo2_500.png",
            "https://66.media.tumblr.com/dfa68f349f58cf5e37cf0e9cd272674b/tumblr_ppsv1e9xlX1y9bycgo3_500.png",
            "https://66.media.tumblr.com/23a6e195a22942a14b5e7ccfbcb4b444/tumblr_ppsv1e9xlX1y9bycgo4_500.png",
            "https://66.media.tumblr.com/7c7f9655e982831eca13e8a96dc676c0/tumblr_ppsv1e9xlX1y9bycgo6_500.png",
            "https://66.media.tumblr.com/45ed505006f8eff81079262be5250cd3/tumblr_ppsv1e9xlX1y9bycgo8_500.png",
            "https://66.media.tumblr.com/7464148b04670f143cd8b88f12f5dbcb/tumblr_ppsv1e9xlX1y9bycgo9_500.png",
            "https://66.media.tumblr.com/e55208b3a1ee238b13a16ebbf967b369/tumblr_ppsv1e9xlX1y9bycgo10_1280.png",
            "https://66.media.tumblr.com/06661a4b1b0f86cf58d476050f36b967/tumblr_ppsv1e9xlX1y9bycgo1_500.png",
            "https://66.media.tumblr.com/ce64350d65ebacc8d138ed30e6995ea5/tumblr_ppsv1e9xlX1y9bycgo7_500.png",
            "https://66.media.tumblr.com/a182bfcb67c18176fd08095cc92cf978/tumblr_ppsv24pxri1y9bycgo1_500.png",
            "https://66.media.tumblr.com/5d5eb4ba766c13185a3935c1d7843829/tumblr_ppsv24pxri1y9bycgo2_500.png",
            "https://66.media.tumblr.com/14a80b08a7464e624b3580e6423ebafe/tumblr_ppsv24pxri1y9bycgo3_500.png",
            "https://66.media.tumblr.com/e7f3e511c60d4eea709b0ad1b31dcdac/tumblr_ppsv24pxri1y9bycgo4_500.png",
            "https://66.media.tumblr.com/f7d61874cf658c796f1d932f3109af97/tumblr_ppsv24pxri1y9bycgo5_500.png",
            "https://66.media.tumblr.com/2c75de7cde2294baaf420143c999378f/tumblr_ppsv24pxri1y9bycgo6_500.png",
            "https://66.media.tumblr.com/2875931b91d2e65ededd4de4ba22f7f0/tumblr_ppsv24pxri1y9bycgo7_500.png",
            "https://66.media.tumblr.com/2d08b0b44160f0432357f786779bcd8b/tumblr_ppsv24pxri1y9bycgo8_500.png",
            "https://66.media.tumblr.com/dd39c27cb7530c9441da56abf7c8c72f/tumblr_ppsv24pxri1y9bycgo9_500.png",
            "https://66.media.tumblr.com/b05d608aaca20f981847f018b524ce89/tumblr_ppsv1e9xlX1y9bycgo5_500.png",
            "https://66.media.tumblr.com/0519fc90dc5937ce208132a0461afd6e/tumblr_ppsv2sJs2M1y9bycgo1_500.png",
            "https://66.media.tumblr.com/085e83afdba8b16a69cd6f581c9ef22e/tumblr_ppsv2sJs2M1y9bycgo2_500.png",
            "https://66.media.tumblr.com/6af5840e07a53c95a18497497da22045/tumblr_ppsv2sJs2M1y9bycgo3_500.png",
            "https://66.media.tumblr.com/b917575ddd308052e03168aac2cf6ef5/tumblr_ppsv2sJs2M1y9bycgo4_500.png",
            "https://66.media.tumblr.com/00336134387db5d84ba7d3ec141efd32/tumblr_ppsv2sJs2M1y9bycgo5_500.png",
            "https://66.media.tumblr.com/247de1054a8c13084988585e31ee1a27/tumblr_ppsv2sJs2M1y9bycgo6_500.png",
            "https://66.media.tumblr.com/3eca52d5e2ce50b96bb21083830b7862/tumblr_ppsv2sJs2M1y9bycgo7_500.png",
            "https://66.media.tumblr.com/612a433ec404383e43cad1b66455f938/tumblr_ppsv2sJs2M1y9bycgo8_500.png",
            "https://66.media.tumblr.com/b19acff2766870cd3292287cefdedcfa/tumblr_ppsv2sJs2M1y9bycgo9_500.png",
            "https://66.media.tumblr.com/e4440a962cdb81c8f87bc029f681c26f/tumblr_ppsv2sJs2M1y9bycgo10_500.png",
            "https://66.media.tumblr.com/6eb938421027deadb170dce1b68ab4d8/tumblr_ppsv3k9WdN1y9bycgo1_500.png",
            "https://66.media.tumblr.com/84e26340045e8b5ce833e9e16f1b98b6/tumblr_ppsv3k9WdN1y9bycgo3_500.png",
            "https://66.media.tumblr.com/6f31b54ab92f9e3c6954b7ad25a8685e/tumblr_ppsv3k9WdN1y9bycgo4_500.png",
            "https://66.media.tumblr.com/07f5210a1fc4467a57e4e88be050ec2c/tumblr_ppsv3k9WdN1y9bycgo5_500.png",
            "https://66.media.tumblr.com/fed372eacc346f73af2403c856e182bb/tumblr_ppsv3k9WdN1y9bycgo6_500.png",
            "https://66.media.tumblr.com/4e0a898fc918e7f8eca861e0ab3c4e65/tumblr_ppsv3k9WdN1y9bycgo7_500.png",
            "https://66.media.tumblr.com/9c340e6cf68e6d2a1e11b5f9291cd83c/tumblr_ppsv3k9WdN1y9bycgo8_500.png",
            "https://66.media.tumblr.com/08035f00607e81e1352d91e706f6ab18/tumblr_ppsv3k9WdN1y9bycgo9_500.png",
            "https://66.media.tumblr.com/64f1a7e47199710d4a38eb90ad7927c6/tumblr_ppsv3k9WdN1y9bycgo10_500.png",
            "https://66.media.tumblr.com/36170c3ee6e409aaf9124892c7a8a56a/tumblr_ppsv4hBKSA1y9bycgo1_500.png",
            "https://66.media.tumblr.com/269b60702986a0c39e2b489c7cea2327/tumblr_ppsv4hBKSA1y9bycgo2_500.png",
            "https://66.media.tumblr.com/3bb1448e80753b868d75bae529d14b3d/tumblr_ppsv4hBKSA1y9bycgo3_500.png",
            "https://66.media.tumblr.com/5e70e40334121b163af7df65f14e863e/tumblr_ppsv4hBKSA1y9bycgo4_500.png",
            "https://66.media.tumblr.com/dd708003dbaa8af37fc9b3bf6fffc878/tumblr_ppsv4hBKSA1y9bycgo5_500.png",
            "https://66.media.tumblr.com/b685953b83c2e6d6020b15abb07faea1/tumblr_ppsv4hBKSA1y9bycgo6_500.png",
            "https://66.media.tumblr.com/c5cdf997dfa72d63e2f9abeada4cfbd8/tumblr_ppsv4hBKSA1y9bycgo7_500.png",
            "https://66.media.tumblr.com/5e263902e719bf86fb0eceea31bb44e7/tumblr_ppsv4hBKSA1y9bycgo8_500.png",
            "https://66.media.tumblr.com/86d601519f4764b26616f497cae8099d/tumblr_ppsv4hBKSA1y9bycgo9_500.png",
            "https://66.media.tumblr.com/5c227fb9ae820132fdb90dc0c302d570/tumblr_ppsv4hBKSA1y9bycgo10_500.png",
            "https://66.media.tumblr.com/7b145f024b4c65258f63c710bc7dfbe6/tumblr_ppsv58NbRh1y9bycgo1_500.png",
            "https://66.media.tumblr.com/026f4478fc67f5b1f2259625932f6102/tumblr_ppsv58NbRh1y9bycgo2_500.png",
            "https://66.media.tumblr.com/6b4e9c8e9ed2938d0c9213fcd8759bec/tumblr_ppsv58NbRh1y9bycgo3_500.png",
            "https://66.media.tumblr.com/f2eb5935e0bb2b834ac2a07b9bbe5cef/tumblr_ppsv58NbRh1y9bycgo4_500.png",
            "https://66.media.tumblr.com/81ee49d891a21d1fcd6a45982103b9fb/tumblr_ppsv58NbRh1y9bycgo5_500.png",
            "https://66.media.tumblr.com/26ea0f654a72159d55dd55f9118b43a7/tumblr_ppsv58NbRh1y9bycgo6_500.png",
            "https://66.media.tumblr.com/65d4ba91684fc8005787525405f3d7e6/tumblr_ppsv58NbRh1y9bycgo7_500.png",
            "https://66.media.tumblr.com/4b70bde8541056b485c6a0e98b9535be/tumblr_ppsv58NbRh1y9bycgo8_500.png",
            "https://66.media.tumblr.com/94f0d5144fb3c63fbe219d27226ad08b/tumblr_ppsv58NbRh1y9bycgo9_500.png",
            "https://66.media.tumblr.com/8ca7bf72fa732e88984017669a690b17/tumblr_ppsv58NbRh1y9bycgo10_500.png",
            "https://66.media.tumblr.com/f53639584a8695db8859baf4331c7e98/tumblr_ppsv63pkpA1y9bycgo1_500.png",
            "https://66.media.tumblr.com/7ca4ef438937363949f321cef86d0ec0/tumblr_ppsv63pkpA1y9bycgo2_500.png",
            "https://66.media.tumblr.com/f61854ae63dd658a5091160a62de62e6/tumblr_ppsv63pkpA1y9bycgo3_500.png",
            "https://66.media.tumblr.com/3504632936b643fef44322df636b9f34/tumblr_ppsv63pkpA1y9bycgo4_500.png",
            "https://66.media.tumblr.com/822ac9e580f62aed1afd8b75fb80b81e/tumblr_ppsv63pkpA1y9bycgo5_500.png",
            "https://66.media.tumblr.com/690ed3f2442b64672b4c29df6b212fd7/tumblr_ppsv63pkpA1y9bycgo6_500.png",
            "https://66.media.tumblr.com/549266c0c3e0059dafe2871d6345b15c/tumblr_ppsv63pkpA1y9bycgo7_500.png",
            "https://66.media.tumblr.com/40287987a0c822a15398892432232789/tumblr_ppsv63pkpA1y9bycgo8_500.png",
            "https://66.media.tumblr.com/c88e2f7a59007d27d6fc3143221e84e7/tumblr_ppsv63pkpA1y9bycgo9_500.png",
            "https://66.media.tumblr.com/41dd796aa1c49ace7768223da6beb686/tumblr_ppsv63pkpA1y9bycgo10_500.png",
            "https://66.media.tumblr.com/8d96478c618e04c3c7d4f44b05e3eb0f/tumblr_ppsv6sMJ4B1y9bycgo1_500.png",
            "https://66.media.tumblr.com/3ad6a546a3fe46df308a655fc6d81b95/tumblr_ppsv6sMJ4B1y9bycgo2_500.png",
            "https://66.media.tumblr.com/7bfe4df59c5756a2b0d0a7b91378f150/tumblr_ppsv6sMJ4B1y9bycgo3_500.png",
            "https://66.media.tumblr.com/b238038eb4aaca1a9c3ae590a8519864/tumblr_ppsv6sMJ4B1y9bycgo4_500.png",
            "https://66.media.tumblr.com/f89e0ae71438b42428cd2cfca7241d04/tumblr_ppsv6sMJ4B1y9bycgo5_500.png",
            "https://66.media.tumblr.com/c4133c104a1bd3f0662ce4dcb8f61768/tumblr_ppsv6sMJ4B1y9bycgo8_500.png",
            "https://66.media.tumblr.com/37016ed39d6f885b5f9a2afea2ba7821/tumblr_ppsv6sMJ4B1y9bycgo9_500.png",
            "https://66.media.tumblr.com/23f8bd19413eeb81816c74d859ccc92c/tumblr_ppsv6sMJ4B1y9bycgo10_500.png",
            "https://66.media.tumblr.com/e0aa0a6ceb6ae5bc7447109c3a14883c/tumblr_ppsv7mV0oQ1y9bycgo1_500.png",
            "https://66.media.tumblr.com/45fab1d12209d118bfad820513b7b0ad/tumblr_ppsv7mV0oQ1y9bycgo2_500.png",
            "https://66.media.tumblr.com/0007a54e5c91658a09fcc41559c5cf2a/tumblr_ppsv7mV0oQ1y9bycgo3_500.png",
            "https://66.media.tumblr.com/00e1762ccb017f9239a14478efe6575b/tumblr_ppsv7mV0oQ1y9bycgo4_500.png",
            "https://66.media.tumblr.com/5c429e841fa5d85658897bd965e4d4fe/tumblr_ppsv7mV0oQ1y9bycgo5_500.png",
            "https://66.media.tumblr.com/c0cc4f54d2d41c82403fbf45464c5b5d/tumblr_ppsv7mV0oQ1y9bycgo6_500.png",
            "https://66.media.tumblr.com/ebff8c1007745aa3f4aea06574e69dd4/tumblr_ppsv7mV0oQ1y9bycgo7_500.png",
            "https://66.media.tumblr.com/df17d7c0367865dcb4025cdbaf42e002/tumblr_ppsv7mV0oQ1y9bycgo8_500.png",
            "https://66.media.tumblr.com/6e81b3cdaa8c7b2507775b6f88cc3db6/tumblr_ppsv7mV0oQ1y9bycgo9_500.png",
            "https://66.media.tumblr.com/f22fd2e4e3bd01b66db31750851261f0/tumblr_ppsv7mV0oQ1y9bycgo10_500.png",
            "https://66.media.tumblr.com/d04ecb120906f2df687ffbda964b3c93/tumblr_ppsv8lhDEG1y9bycgo1_500.png",
            "https://66.media.tumblr.com/434b92b6e61259103685117bdd1ec0c3/tumblr_ppsv8lhDEG1y9bycgo2_500.png",
            "https://66.media.tumblr.com/b87cf9a72cf9734146d75a951b82d849/tumblr_ppsv8lhDEG1y9bycgo3_500.png",
            "https://66.media.tumblr.com/fe89474930474595837ac6a66326d004/tumblr_ppsv8lhDEG1y9bycgo4_500.png",
            "https://66.media.tumblr.com/7765a1a3f0367565fb410adaa595ca0b/tumblr_ppsv8lhDEG1y9bycgo5_500.png",
            "https://66.media.tumblr.com/32007c2f0c00d819176c7383e64d38dd/tumblr_ppsv8lhDEG1y9bycgo6_500.png",
            "https://66.media.tumblr.com/62f4b12298cb199212cffd80f9c11483/tumblr_ppsv8lhDEG1y9bycgo7_500.png",
            "https://66.media.tumblr.com/ea6f8044cb3571d5bd9c646cfa9ade74/tumblr_ppsv8lhDEG1y9bycgo8_500.png",
            "https://66.media.tumblr.com/e1518727ef4b2d95bb0715aaa881eb7a/tumblr_ppsv8lhDEG1y9bycgo9_500.png",
            "https://66.media.tumblr.com/2d352355942d3a7825f873cd14c8c941/tumblr_ppsv8lhDEG1y9bycgo10_500.png",
            "https://66.media.tumblr.com/ff4bff7fd7b203e1432182a519d149fc/tumblr_ppsva8skeg1y9bycgo1_500.png",
            "https://66.media.tumblr.com/bbe0506a476f72b06b8525e4f83998de/tumblr_ppsva8skeg1y9bycgo2_500.png",
            "https://66.media.tumblr.com/5f60f7ca128067797bee813922c2747e/tumblr_ppsva8skeg1y9bycgo3_500.png",
            "https://66.media.tumblr.com/c3b7d0250185ed9cc6c11f69ee3a1867/tumblr_ppsva8skeg1y9bycgo4_500.png",
            "https://66.media.tumblr.com/9af0ed9507e695f2ca5f5c92761dcb49/tumblr_ppsva8skeg1y9bycgo5_500.png",
            "https://66.media.tumblr.com/858615459519511afeb5d6c8254d4bef/tumblr_ppsva8skeg1y9bycgo6_500.png",
            "https://66.media.tumblr.com/6f6dec4683be0f57cf099d3a97506bec/tumblr_ppsva8skeg1y9bycgo7_500.png",
            "https://66.media.tumblr.com/473aed0c59bb2aebdc5047b50d969e4e/tumblr_ppsva8skeg1y9bycgo8_500.png",
            "https://66.media.tumblr.com/2f8c171bf2983c82c57153046d6aad5e/tumblr_ppsva8skeg1y9bycgo9_500.png"
    };

    /**
     * Remote image URLs bound when currentSet is 85, with exactly 85 entries for positions 0 to
     * 84. In the three-column grid that gives 28 full rows plus a last row holding one cell (85 =
     * 28 × 3 + 1). symbolImage5 carries the listener ShowCategory85Click.
     */
    public final String[] urlsSet85 = {
            "https://66.media.tumblr.com/687b0a877add337bac1e5fa9f4f4e738/tumblr_ppupu01qDx1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/e2d6fe93d6d7089345b164907a04dfe4/tumblr_ppupu01qDx1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/eb8fb7d0e8cdfff53fd9d2bf4b7f3900/tumblr_ppupu01qDx1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/2390a2f841c2c8c57ddb39bff405b830/tumblr_ppupu01qDx1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/572bfa212203798864d6a219804915c5/tumblr_ppupu01qDx1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/3bc205cf654937b4e93f4081ad4908f3/tumblr_ppupu01qDx1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/bccf07bac4a5a36ed7ed4866fedf0acb/tumblr_ppupu01qDx1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/5cb0c7354b3af27528b8ed30f1d11d4c/tumblr_ppupu01qDx1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/07fe339adc60205868d374fe97c51c5c/tumblr_ppupu01qDx1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/e7cdd06c3e9fba82fcf2e9f2a15e1ab9/tumblr_ppupu01qDx1y9w4fqo10_500.png",
            "https://66.media.tumblr.com/08bc05a51c2727c183e505c651424d7d/tumblr_ppupunV70M1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/79cea9f7caeebd4cf59114961d4d0baf/tumblr_ppupunV70M1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/a910ab6327b18638616b1ff23db147d1/tumblr_ppupunV70M1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/7c59398acf2a3bd3c2c4fd2868875dd1/tumblr_ppupunV70M1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/34af75604c5003304bba77e71cea3187/tumblr_ppupunV70M1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/de92d3fdfb9e98d9615af909dd7ecaf0/tumblr_ppupunV70M1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/edebedfb9fc8510befbd7ce9062d93c0/tumblr_ppupunV70M1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/dadc1b80c0f2ec24a20731850fd20c87/tumblr_ppupunV70M1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/10c33644b03cb3c1fbff8919ad109551/tumblr_ppupunV70M1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/98c7e747b5116e02b481a484343188f6/tumblr_ppupunV70M1y9w4fqo10_500.png",
            "https://66.media.tumblr.com/134f4995aaa15cb6e7d217d84d5fc592/tumblr_ppupv6aw4T1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/4bd897935b34946a22e0f3a0b6c21835/tumblr_ppupv6aw4T1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/5f76055f3567d26532ecf27cf9982ba5/tumblr_ppupv6aw4T1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/33fed49c7e164006508ad2111b1d9f91/tumblr_ppupv6aw4T1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/a5e178985817f6d12b560cb3e3b8d683/tumblr_ppupv6aw4T1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/25fec6d07a870f76fdba13a5291f6f13/tumblr_ppupv6aw4T1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/ec8b4c7b733bdcec9267f41e6b256bec/tumblr_ppupv6aw4T1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/526dc42f383d2cac55e32d1a705652b8/tumblr_ppupv6aw4T1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/7a520f4b31315c4ee484f6ad454002bf/tumblr_ppupv6aw4T1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/ba04ba3f7c28a81e761a7ee54adf3cd4/tumblr_ppupv6aw4T1y9w4fqo10_500.png",
            "https://66.media.tumblr.com/2d0fa1a9060a37fe6b701e5031779d12/tumblr_ppupvp3qY01y9w4fqo1_500.png",
            "https://66.media.tumblr.com/d429000b5f7e574baf79a9a11cddd0d4/tumblr_ppupvp3qY01y9w4fqo2_500.png",
            "https://66.media.tumblr.com/bb2fda7d6d103924fa3a3971a84d93a9/tumblr_ppupvp3qY01y9w4fqo3_500.png",
            "https://66.media.tumblr.com/f588e9c2141e717e167444f751edaedf/tumblr_ppupvp3qY01y9w4fqo4_500.png",
            "https://66.media.tumblr.com/da3c15d6e22231b36cdadb8cb2780c0b/tumblr_ppupvp3qY01y9w4fqo5_500.png",
            "https://66.media.tumblr.com/09275330f4fe3c1a2d463e6735a97495/tumblr_ppupvp3qY01y9w4fqo6_500.png",
            "https://66.media.tumblr.com/e38937b7dec90864904b5a989caf5a8a/tumblr_ppupvp3qY01y9w4fqo7_500.png",
            "https://66.media.tumblr.com/89cd16905113bbc7200bcb4891361179/tumblr_ppupvp3qY01y9w4fqo8_500.png",
            "https://66.media.tumblr.com/abdab8f123440af2c81eb0552f33a3a1/tumblr_ppupvp3qY01y9w4fqo9_500.png",
            "https://66.media.tumblr.com/b55773b7ab07542b9c284e55735cd704/tumblr_ppupvp3qY01y9w4fqo10_500.png",
            "https://66.media.tumblr.com/beee9d44c51b421d253c4c7462dbcda5/tumblr_ppupw9uAtW1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/f3814b494e3e39ddd9adc131c5bc2bbb/tumblr_ppupw9uAtW1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/839959bf9f55b342ff93939c81d578b3/tumblr_ppupw9uAtW1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/0e821abf96d08a68e0efd5fa4637800a/tumblr_ppupw9uAtW1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/702993d4682f37dac4727933caee3b09/tumblr_ppupw9uAtW1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/fb3972d5768c5591c04e29b571aea5b5/tumblr_ppupw9uAtW1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/c49d665e2aafac0805c98cf07a00ddd5/tumblr_ppupw9uAtW1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/fc657749aa075ac7f51a00c107b948b3/tumblr_ppupw9uAtW1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/726ee23cb3da2bc15e17df8fa30fdfc9/tumblr_ppupw9uAtW1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/fb71ae0c0550980e2fbc65ad46951128/tumblr_ppupw9uAtW1y9w4fqo10_500.png",
            "https://66.media.tumblr.com/3542b9b38b5e952728a4c30b44f30268/tumblr_ppupwwpYFD1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/7c55dac2e34b008595bf761134ae8064/tumblr_ppupwwpYFD1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/5fc42286e73919cc5440ec974c65dfdf/tumblr_ppupwwpYFD1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/9f54eab03926be1856a881c8bb1a5878/tumblr_ppupwwpYFD1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/1a6c9e6e39cf08ea822190a6cae2c007/tumblr_ppupwwpYFD1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/30ae84104ab2bcdcf59dca2dbca3cd5b/tumblr_ppupwwpYFD1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/4032bbd810f2f72b3044e0e13236a23a/tumblr_ppupwwpYFD1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/f1e501241ad76bbfd3d9cfa6e5d2aee5/tumblr_ppupwwpYFD1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/a11c77a8e1c49a4a8f36e2ef16d0df2e/tumblr_ppupwwpYFD1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/e7c47b417d6ce363c98cb00c3d07149a/tumblr_ppupwwpYFD1y9w4fqo10_500.png",
            "https://66.media.tumblr.com/e507515e37db386b1541a251331fa05d/tumblr_ppupxqQKvt1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/ae2e94b60665a1ea2ea2e48bf401ff55/tumblr_ppupxqQKvt1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/cecd4c8d32f2464b5a85f7ead43c471e/tumblr_ppupxqQKvt1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/11aeda13b59e27e38fc9dd41cc3c9173/tumblr_ppupxqQKvt1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/68d54db3026734477a477db554c28bad/tumblr_ppupxqQKvt1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/f0efccc11096c07396740704345e689f/tumblr_ppupxqQKvt1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/aa7c18a2ac02974c10a9c9c10ce32a4f/tumblr_ppupxqQKvt1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/0c0be08aa75778701c6ec428e3609bc0/tumblr_ppupxqQKvt1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/75483f706aae2a4b8db23d65fd64f8c3/tumblr_ppupxqQKvt1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/c179c88cd13a5326aba003ba119d47f4/tumblr_ppupxqQKvt1y9w4fqo10_500.png",
            "https://66.media.tumblr.com/e0aa0a6ceb6ae5bc7447109c3a14883c/tumblr_ppupyfmzF61y9w4fqo1_500.png",
            "https://66.media.tumblr.com/f7a575ac14dfe93465aa2ae591a0e853/tumblr_ppupyfmzF61y9w4fqo2_500.png",
            "https://66.media.tumblr.com/730aec9a6425ef966206770c79776abd/tumblr_ppupyfmzF61y9w4fqo3_500.png",
            "https://66.media.tumblr.com/704926bd9a223dea8be92cc11683e635/tumblr_ppupyfmzF61y9w4fqo4_500.png",
            "https://66.media.tumblr.com/751a685d5882b6f65d4a6cf40267a213/tumblr_ppupyfmzF61y9w4fqo5_500.png",
            "https://66.media.tumblr.com/6a9038a2ac4bdba3d0d7e6d2f839b071/tumblr_ppupyfmzF61y9w4fqo6_500.png",
            "https://66.media.tumblr.com/6fab75310d2ec692bd424acc7238b30e/tumblr_ppupyfmzF61y9w4fqo7_500.png",
            "https://66.media.tumblr.com/92a363952f55b416fabc025ac7a475f6/tumblr_ppupyfmzF61y9w4fqo8_500.png",
            "https://66.media.tumblr.com/73fc8b3c922252f587c8d81d03c12c51/tumblr_ppupyfmzF61y9w4fqo9_500.png",
            "https://66.media.tumblr.com/e3fd707ec5df4029b46e65a7a3b64b0a/tumblr_ppupyfmzF61y9w4fqo10_500.png",
            "https://66.media.tumblr.com/66e88bbe88c40b3ea4855c61a2556f30/tumblr_ppupyvOzil1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/988c37e162d18b082f08e8f4761f97e8/tumblr_ppupyvOzil1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/94dac14db784f70c81a154aedfff55dc/tumblr_ppupyvOzil1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/db191a65a4bcfc60b9704a16caad3f17/tumblr_ppupyvOzil1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/a862c3906b56fdc79a157988f7cc3950/tumblr_ppupyvOzil1y9w4fqo5_500.png"
    };

    /**
     * Remote image URLs bound when currentSet is 96, with exactly 96 entries for positions 0 to
     * 95, filling 32 rows of three. The same string sits at index 4 and index 5, so those two
     * neighbouring cells load the same image; the count used as currentSet still has to stay equal
     * to the array length, whatever its entries contain.
     */
    public final String[] urlsSet96 = {
            "https://66.media.tumblr.com/24185e8cac93895f7a2ec8d17d1044a3/tumblr_ppbhojf3mm1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/84480e80f953409aa7e254e2fa7f35a3/tumblr_ppbhojf3mm1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/b136d562c5bfa156552ea116af9ef231/tumblr_ppbhojf3mm1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/654c4bf1454d47133e3de878877b0252/tumblr_ppbhpqZNHj1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/1c1e02616cbe9da13f2362414d9fb24e/tumblr_ppbhpqZNHj1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/1c1e02616cbe9da13f2362414d9fb24e/tumblr_ppbhpqZNHj1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/60824e3abd9489addbb770cfa91a5e6e/tumblr_ppbhpqZNHj1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/a7574e016f65ef4edbeb01478d45ca27/tumblr_ppbhp4fj7U1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/b3d72ed249d6136195dc98ca2002ac2a/tumblr_ppbhp4fj7U1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/6ed777d37038a2e9f0e8e1e6a2e353a2/tumblr_ppbhp4fj7U1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/67995b4c91d0d2d4e24d7eb2a7dfecc9/tumblr_ppbhp4fj7U1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/13697b4c1aad198b44e1b7450fa160bd/tumblr_ppbhp4fj7U1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/a03782dcc9f6767a680eec5ffffa8f83/tumblr_ppbhp4fj7U1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/1cc486ac855f88e53fac3f2829ccd9b7/tumblr_ppbhp4fj7U1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/c1e1048e6b0648c77a79cdc8d55a094a/tumblr_ppbhp4fj7U1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/35f8fedfec739801a4ecd3f5b97a3661/tumblr_ppbhp4fj7U1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/d1b32fdb2b6913972a6b0669cc055891/tumblr_ppbhp4fj7U1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/16cc006012e800c4325643c06ce96d62/tumblr_ppa511bVL71y9w4fqo3_250.png",
            "https://66.media.tumblr.com/6da742267850f2dea00137bf465883ae/tumblr_ppa511bVL71y9w4fqo4_640.png",
            "https://66.media.tumblr.com/a6c8a6454f3c1eb0cc9d05665781a67f/tumblr_ppa511bVL71y9w4fqo5_1280.png",
            "https://66.media.tumblr.com/902c335323b496cee6eacfe65b7b0157/tumblr_ppa511bVL71y9w4fqo6_640.png",
            "https://66.media.tumblr.com/980cb3859eb07accb147ce7f5c204269/tumblr_ppa511bVL71y9w4fqo7_640.png",
            "https://66.media.tumblr.com/4e66347dfa7bab2f8519b2c6f979ca89/tumblr_ppa511bVL71y9w4fqo8_640.png",
            "https://66.media.tumblr.com/9e0c55452d28c7471945154d25bd6c46/tumblr_ppa511bVL71y9w4fqo9_640.png",
            "https://66.media.tumblr.com/48fa91c38d19f3cb4918eceee62da663/tumblr_ppa511bVL71y9w4fqo10_640.png",
            "https://66.media.tumblr.com/0955eae5215a95421cac4457407eea52/tumblr_ppa51p1sJW1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/fbbfd488b9c73ae173a0385b0eef0dad/tumblr_ppa51p1sJW1y9w4fqo2_640.png",
            "https://66.media.tumblr.com/1656021c326f54d9663052a0538b351f/tumblr_ppa51p1sJW1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/0b4d63510e2922237ed56ed7d8802a4f/tumblr_ppa51p1sJW1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/20082a75109100bc2867148b30f9a0ef/tumblr_ppa51p1sJW1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/0ba361a36deaec02a40148c7db7490d2/tumblr_ppa51p1sJW1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/f4b32b969210c3f12b465efb53416006/tumblr_ppa51p1sJW1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/1427842738f6f3450e4058670ccf87a6/tumblr_ppa51p1sJW1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/8b0c466995c7d5876434452853aee1a7/tumblr_ppa51p1sJW1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/06839c4394755e75718c7b2ab06cc147/tumblr_ppa51p1sJW1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/fed1ebff25d559b2b2a475a514373b73/tumblr_ppa52bDG9R1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/a52ca8eb334a180b75010477b3e94fa4/tumblr_ppa52bDG9R1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/00f65885f4d8e56caa5c057e9bb62ebb/tumblr_ppa52bDG9R1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/5864f9502d95b07c5a0c6b414e8dc7e4/tumblr_ppa52bDG9R1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/9e992668e5ea907d9a198bfd0a0e572d/tumblr_ppa52bDG9R1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/4d592cd35554c41fe0a534ccccd8f239/tumblr_ppa52bDG9R1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/5f17507b65650b88e6333001a42d2856/tumblr_ppa52bDG9R1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/14513abc17ca2c0db6fb743943dc05f6/tumblr_ppa52bDG9R1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/8f09dd4fb9d0d367f09c66a4aec5bb4b/tumblr_ppa52bDG9R1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/d11127dd91eeabfe27adad2c66efc977/tumblr_ppa52bDG9R1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/e0475b14d7ddfb0bb919358641e4ca38/tumblr_ppa52xJaQT1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/69d7a9af21293c34853b564ac3e8cd5f/tumblr_ppa52xJaQT1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/b041430d0ef9d5d4c014125a6b4f52ee/tumblr_ppa52xJaQT1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/5bbf04440dc6788022e842b6980cc0ac/tumblr_ppa52xJaQT1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/9cba9db33e264c359eb8806a493f7688/tumblr_ppa52xJaQT1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/de8af5ca3d056abad6ba122fbd9b7e4f/tumblr_ppa52xJaQT1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/458b395d62d576b6e5ebbdad53d876cb/tumblr_ppa52xJaQT1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/6a862e7046dcb57bb3b7d1f09bb3dae8/tumblr_ppa52xJaQT1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/f63f33508c559d53dbddd1f49520b51b/tumblr_ppa52xJaQT1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/b66ffc33926a7a1d0533382df9f07b22/tumblr_ppa52xJaQT1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/5df190198e7cf12698b301f4d68dc972/tumblr_ppbhlqnmmk1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/e6272ebe29f78c498fdb4ff85ec1d8bb/tumblr_ppbhlqnmmk1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/7ec9e5151ccbb58e8f5fc3ebaec9b7aa/tumblr_ppbhlqnmmk1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/b77b2d6e63008d8cc3a5aa65434fcfb3/tumblr_ppbhlqnmmk1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/8f22dc3e297cd7fa147b7c6525a03605/tumblr_ppbhlqnmmk1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/7c4c481fcb00255d67eacca7ba027672/tumblr_ppbhlqnmmk1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/20601daa76a9f30f851b21a09fc28836/tumblr_ppbhlqnmmk1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/ba11ddff2c52ef159882f7be2aa308c5/tumblr_ppbhlqnmmk1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/20be6458000a7b3c6c36ed753f3b0f90/tumblr_ppbhlqnmmk1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/fb578d35c3e4802459fb1cbd4a7b5ad5/tumblr_ppbhlqnmmk1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/80b3613a4aaa5eec65e50fabc3f9648e/tumblr_ppbhmfiuLM1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/0ec744beed5415297abafee1da39bf6d/tumblr_ppbhmfiuLM1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/f1c7f568d09fdbb9e8e3361e7e71716e/tumblr_ppbhmfiuLM1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/6d9e7e1f6d977fbcd304904cbdf6207c/tumblr_ppbhmfiuLM1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/fc464f035b26ebd1365725a56cb0ba1a/tumblr_ppbhmfiuLM1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/b74cdf7ab0553e34fa234f753a2e5486/tumblr_ppbhmfiuLM1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/1807a087051620309e082bbdd3b3513d/tumblr_ppbhmfiuLM1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/1e292d62a54f81c0effbae5b94a2a40f/tumblr_ppbhmfiuLM1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/0ed2356121e7374992e1a89232b35c9e/tumblr_ppbhmfiuLM1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/fd463c45b185aa06e6f929a47006d3aa/tumblr_ppbhmfiuLM1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/fd9837788ca709db34f7a3001a9800f6/tumblr_ppbhn3lrsW1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/a7fa95f5103310fab5131354b14c240f/tumblr_ppbhn3lrsW1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/c5becc8a83eda036c5524f4702d77cc3/tumblr_ppbhn3lrsW1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/bab6f99740a30adc06a6a37389b48f64/tumblr_ppbhreQFYC1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/c6fc03c2944c90a379f8655832bd7dc8/tumblr_ppbhreQFYC1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/ebb3428518cb5dd30a78e8e992e19d7b/tumblr_ppbhreQFYC1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/e372cc439eba6a36b2102a4d91512241/tumblr_ppbhreQFYC1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/5faa9bd13dff6316e02159bf823ee4a9/tumblr_ppbhreQFYC1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/dbfb63df9d440374fa01d3fd6d794d3a/tumblr_ppbhreQFYC1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/a15485e908a80d9fcd025010a78a2c12/tumblr_ppbhreQFYC1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/84968d56b68dd1f0f97821fef64021be/tumblr_ppbhreQFYC1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/6680e31376bc5b79ed4571d8aa6cbe6b/tumblr_ppbhreQFYC1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/6adee90dc0f9f803714490fe1f23f77b/tumblr_ppbhqnudAM1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/4df62446b4fb4b26c3a8731b17418e87/tumblr_ppbhqnudAM1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/2424c45e0cf4f5792ddfb399083d174f/tumblr_ppbhqnudAM1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/d2077d1c56f7ace582bcfd93518ec640/tumblr_ppbhqnudAM1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/c0aafb3eb270c579006ebb9fb123b09a/tumblr_ppbhpqZNHj1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/ba5eaf483504e9e77fad133ff0d6aa80/tumblr_ppbhpqZNHj1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/6535f865ac50a6684766190bf306f735/tumblr_ppbhpqZNHj1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/40b45f86942a7d37daf9e09b6f268282/tumblr_ppbhpqZNHj1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/4036119d984c497e6791ac6aa8d0773c/tumblr_ppbhpqZNHj1y9w4fqo6_400.png"
    };
    /**
     * Text view shown in place of symbolLayout when no connected network was found. onReceive
     * always sets it and symbolLayout to opposite visibilities, so after any broadcast exactly one
     * of the two is visible. Its click listener is InternetRequiredToastClick, attached at the end
     * of onCreateView.
     */
    public TextView moreSymbolText;
    /**
     * Grid that shows the current set. On each connectivity change it gets a brand new
     * SymbolAdapter and a brand new GridLayoutManager instead of a change notification on the old
     * adapter, so the grid is rebuilt from position 0 with whatever currentSet holds at that
     * moment.
     */
    public RecyclerView symbolList;
    /**
     * Layout made visible only alongside a detected connection. onCreateView shows it when
     * isConnected is already true, and onReceive shows or hides it opposite to moreSymbolText.
     */
    public LinearLayout symbolLayout;
    /**
     * Serves two roles at once: the key naming which set is displayed and the item count the
     * adapter reports. The values used in this code are 83 for the bundled images and 144, 96,
     * 105, 85, 68, 134, 69 and 74 for the URL arrays, each equal to the length of the array it
     * selects. As an int field it is 0 until onCreateView assigns 83, and with 0 the grid would
     * show no cells. For example, with currentSet 105 and isConnected true, the grid has 105 cells
     * and cell n loads urlsSet105[n].
     */
    public int currentSet;
    /**
     * Mipmap resource ids ex1 to ex83 used whenever the adapter takes its local branch, indexed by
     * adapter position. Its length of 83 must match the value 83 that onCreateView and onReceive
     * store in currentSet, because that value becomes the item count and so bounds the positions
     * used here: position 82 reads R.mipmap.ex83, the last entry.
     */
    public final int[] defaultSymbolIds = new int[] {
            R.mipmap.ex1,
            R.mipmap.ex2,
            R.mipmap.ex3,
            R.mipmap.ex4,
            R.mipmap.ex5,
            R.mipmap.ex6,
            R.mipmap.ex7,
            R.mipmap.ex8,
            R.mipmap.ex9,
            R.mipmap.ex10,
            R.mipmap.ex11,
            R.mipmap.ex12,
            R.mipmap.ex13,
            R.mipmap.ex14,
            R.mipmap.ex15,
            R.mipmap.ex16,
            R.mipmap.ex17,
            R.mipmap.ex18,
            R.mipmap.ex19,
            R.mipmap.ex20,
            R.mipmap.ex21,
            R.mipmap.ex22,
            R.mipmap.ex23,
            R.mipmap.ex24,
            R.mipmap.ex25,
            R.mipmap.ex26,
            R.mipmap.ex27,
            R.mipmap.ex28,
            R.mipmap.ex29,
            R.mipmap.ex30,
            R.mipmap.ex31,
            R.mipmap.ex32,
            R.mipmap.ex33,
            R.mipmap.ex34,
            R.mipmap.ex35,
            R.mipmap.ex36,
            R.mipmap.ex37,
            R.mipmap.ex38,
            R.mipmap.ex39,
            R.mipmap.ex40,
            R.mipmap.ex41,
            R.mipmap.ex42,
            R.mipmap.ex43,
            R.mipmap.ex44,
            R.mipmap.ex45,
            R.mipmap.ex46,
            R.mipmap.ex47,
            R.mipmap.ex48,
            R.mipmap.ex49,
            R.mipmap.ex50,
            R.mipmap.ex51,
            R.mipmap.ex52,
            R.mipmap.ex53,
            R.mipmap.ex54,
            R.mipmap.ex55,
            R.mipmap.ex56,
            R.mipmap.ex57,
            R.mipmap.ex58,
            R.mipmap.ex59,
            R.mipmap.ex60,
            R.mipmap.ex61,
            R.mipmap.ex62,
            R.mipmap.ex63,
            R.mipmap.ex64,
            R.mipmap.ex65,
            R.mipmap.ex66,
            R.mipmap.ex67,
            R.mipmap.ex68,
            R.mipmap.ex69,
            R.mipmap.ex70,
            R.mipmap.ex71,
            R.mipmap.ex72,
            R.mipmap.ex73,
            R.mipmap.ex74,
            R.mipmap.ex75,
            R.mipmap.ex76,
            R.mipmap.ex77,
            R.mipmap.ex78,
            R.mipmap.ex79,
            R.mipmap.ex80,
            R.mipmap.ex81,
            R.mipmap.ex82,
            R.mipmap.ex83
    };



    /**
     * The nine category buttons, found by ids symbol_s1 to symbol_s9. onCreateView gives each a
     * drawable and a click listener, and tints only symbolImage1 at start.
     */
    public ImageView symbolImage1, symbolImage2, symbolImage3, symbolImage4, symbolImage5, symbolImage6,
            symbolImage7, symbolImage8, symbolImage9;

    /**
     * Last connectivity state NetworkReceiver acted on. It starts false, so the first broadcast
     * with a connected network performs the online switch; once true, further connected broadcasts
     * change nothing. onCreateView reads it because the field lives on the fragment instance and
     * keeps its value when the view is created again. SymbolAdapter also requires it to be true
     * before binding any remote URL.
     */
    public boolean isConnected = false;
    /**
     * Kept in a field so that onDestroyView() can unregister the same instance that onCreateView registered;
     * Android matches receivers by object identity, so a new NetworkReceiver would not be found.
     * Each call of onCreateView creates and stores a new instance.
     */
    public NetworkReceiver networkReceiver;

    /**
     * Calls super.onDestroyView(), then unregisters networkReceiver on the object getActivity() returns. Android's
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not currently
     * registered, so this call depends on onCreateView having registered the instance held in
     * networkReceiver and on onDestroyView() not having already removed it. Once it runs, connectivity
     * broadcasts no longer reach this fragment and the grid stops switching between bundled and
     * remote sets.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(networkReceiver);
    }

    /**
     * Decides from each connectivity broadcast whether any network is connected and rebuilds the
     * grid to match. Both outcomes that act set currentSet back to 83, so the bundled set is shown
     * right after going online and right after going offline; a remote category chosen while
     * online is kept only as long as later broadcasts keep reporting a connection. Because it is
     * registered without a Handler, onReceive runs on the main thread, which is what lets it
     * change views directly.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fetches ConnectivityManager from the context the broadcast arrives with. If it comes
            // back null the scan below is skipped and control falls through to the offline branch,
            // so a missing service is treated the same as having no network.
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                //noinspection deprecation
                NetworkInfo[] networks = connectivityManager.getAllNetworkInfo();
                // The null check on the array also sends control to the offline branch. The loop
                // stops at the first network in CONNECTED state, whatever its type. For example,
                // with entries [mobile DISCONNECTED, wifi CONNECTED] the second one matches and
                // the method returns; with [mobile DISCONNECTED, wifi DISCONNECTED] the loop ends
                // and the offline code runs.
                if (networks != null)
                    for (NetworkInfo network : networks) {
                        if (network.getState() == NetworkInfo.State.CONNECTED) {
                            // The online switch happens only on the change from not connected to
                            // connected. When isConnected is already true this block is skipped
                            // and the return below leaves currentSet, the adapter and the
                            // visibilities as they were, which is what keeps a remote category on
                            // screen across repeated connected broadcasts.
                            if (!isConnected){
                                // Set before the adapter is created because the new adapter reads
                                // currentSet for its item count. Choosing 83 means the grid still
                                // shows bundled images even though remote loading is now allowed,
                                // since onBindViewHolder takes its remote branch only when
                                // currentSet is not 83.
                                currentSet = 83;
                                symbolLayout.setVisibility(View.VISIBLE);
                                moreSymbolText.setVisibility(View.GONE);
                                symbolList.setAdapter(new SymbolAdapter(getContext()));
                                // Three columns, vertical scrolling, not reversed. With the 83
                                // bundled images that gives 28 rows, the last one holding two
                                // cells (83 = 27 × 3 + 2).
                                symbolList.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
                                // Set last; the new adapter binds its rows during a later layout
                                // pass, so those binds already see true. From now on, any category
                                // value other than 83 stored in currentSet makes onBindViewHolder
                                // use the matching URL array.
                                isConnected = true;
                            }
                            // Returns for both the newly connected and the already connected case,
                            // so the offline code below runs only when no CONNECTED network was
                            // found.
                            return;
                        }
                    }
            }

            // Reached when ConnectivityManager is null, its network list is null, or no network is
            // CONNECTED. Unlike the online branch this part runs on every such broadcast, even if
            // isConnected is already false, so each one rebuilds the adapter and returns the grid
            // to the bundled set.
            moreSymbolText.setVisibility(View.VISIBLE);
            symbolLayout.setVisibility(View.GONE);
            // Forced back to 83 because isConnected becomes false below, which sends every bind
            // through the local branch that indexes the 83-entry defaultSymbolIds. With currentSet
            // left at, say, 144, the grid would ask for positions up to 143 from an array whose
            // last index is 82.
            currentSet = 83;
            // A new adapter and layout manager, exactly as in the online branch, so the grid
            // restarts at the top with 83 cells.
            symbolList.setAdapter(new SymbolAdapter(getContext()));
            symbolList.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
            // Recorded after the views are rebuilt; the next broadcast that finds a connected
            // network sees false and performs the full online switch.
            isConnected = false;
        }


    }

    /**
     * Inflates fragment_symbol without attaching it, registers the connectivity receiver, looks up
     * and decorates the views, starts the grid on the bundled set and wires every click listener
     * before returning the view. The receiver is registered before the findViewById calls, but its
     * onReceive is delivered on the main thread, so it cannot run until this method has returned
     * and the view fields it uses are assigned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_symbol, container, false);

        // Listens for ConnectivityManager.CONNECTIVITY_ACTION. The receiver is registered on the
        // object getContext() returns, and a new NetworkReceiver is stored in networkReceiver each time
        // this method runs, replacing the reference onDestroyView() later uses to unregister.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        getContext().registerReceiver(networkReceiver,filter);

        // These three views are the ones NetworkReceiver rebuilds and toggles, so they must be
        // assigned before any broadcast is handled.
        moreSymbolText = view.findViewById(R.id.more_symbol);
        symbolList = view.findViewById(R.id.recyclerView);
        symbolLayout = view.findViewById(R.id.symbol_layout);

        // Category buttons symbol_s1 to symbol_s9, in the same order as symbolImage1 to
        // symbolImage9; the listeners below rely on that order to tie each button to its category.
        symbolImage1 = view.findViewById(R.id.symbol_s1);
        symbolImage2 = view.findViewById(R.id.symbol_s2);
        symbolImage3 = view.findViewById(R.id.symbol_s3);
        symbolImage4 = view.findViewById(R.id.symbol_s4);
        symbolImage5 = view.findViewById(R.id.symbol_s5);
        symbolImage6 = view.findViewById(R.id.symbol_s6);
        symbolImage7 = view.findViewById(R.id.symbol_s7);
        symbolImage8 = view.findViewById(R.id.symbol_s8);
        symbolImage9 = view.findViewById(R.id.symbol_s9);

        // Each button's icon is set here in code rather than taken from the layout; symbolImage1
        // gets symbol_white and symbolImage9 gets symbol_feather, matching the ids found above in
        // order.
        symbolImage1.setImageResource(R.drawable.symbol_white);
        symbolImage2.setImageResource(R.drawable.symbol_new);
        symbolImage3.setImageResource(R.drawable.symbol_text);
        symbolImage4.setImageResource(R.drawable.symbol_rainbow);
        symbolImage5.setImageResource(R.drawable.symbol_sparkel);
        symbolImage6.setImageResource(R.drawable.symbol_couple);
        symbolImage7.setImageResource(R.drawable.symbol_heart);
        symbolImage8.setImageResource(R.drawable.symbol_emoji);
        symbolImage9.setImageResource(R.drawable.symbol_feather);


        // Uses the value of isConnected kept on this fragment from an earlier broadcast, so a view
        // created after a connection was already seen shows the category buttons at once. When it
        // is false nothing is changed here and both views keep the visibility the layout file
        // gives them until the first broadcast decides.
        if (isConnected) {
            symbolLayout.setVisibility(View.VISIBLE);
            moreSymbolText.setVisibility(View.GONE);
        }

        // Starts the grid on the 83 bundled images whatever isConnected holds, the same state both
        // branches of onReceive produce. currentSet is assigned before the adapter so its first
        // getItemCount call returns 83.
        try {
            currentSet = 83;
            symbolList.setAdapter(new SymbolAdapter(getContext()));
            symbolList.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
            // Parses an ARGB string whose alpha byte is FF, so the tint is fully opaque.
            // ImageView.setColorFilter with a plain color applies it in SRC_ATOP mode, painting
            // the icon's visible pixels in that color. Only symbolImage1 is tinted at start;
            // onCreateView changes no other button's filter.
            symbolImage1.setColorFilter(Color.parseColor("#FFF64805"));

        } catch (InflateException e) {
            // An InflateException from this block is printed and otherwise ignored; the listeners
            // below are still attached and the view is still returned, so the fragment shows even
            // if the grid setup failed.
            e.printStackTrace();
        }

        // The cancel and more buttons are found and wired without being stored in fields, since
        // nothing else in this code refers to them.
        view.findViewById(R.id.symbol_cancel).setOnClickListener(new BackPressFromTabsListener(this));
        view.findViewById(R.id.symbol_more).setOnClickListener(new OpenStorePageFromFragmentClick(this));
        // Buttons 2, 4, 5, 6, 8 and 9 receive listeners whose names carry the values 144, 105, 85,
        // 68, 69 and 74, the same numbers onBindViewHolder compares currentSet against and the
        // lengths of the matching URL arrays. Buttons 1, 3 and 7 receive ColorSetFirstListener,
        // ColorSetSecondListener and ColorSetThirdListener instead. Every listener is given this
        // fragment.
        symbolImage1.setOnClickListener(new ColorSetFirstListener(this));
        symbolImage2.setOnClickListener(new ShowCategory144Click(this));
        symbolImage3.setOnClickListener(new ColorSetSecondListener(this));
        symbolImage4.setOnClickListener(new ShowCategory105Click(this));
        symbolImage5.setOnClickListener(new ShowCategory85Click(this));
        symbolImage6.setOnClickListener(new ShowCategory68Click(this));
        symbolImage7.setOnClickListener(new ColorSetThirdListener(this));
        symbolImage8.setOnClickListener(new ShowCategory69Click(this));
        symbolImage9.setOnClickListener(new ShowCategory74Click(this));

        moreSymbolText.setOnClickListener(new InternetRequiredToastClick(this));

        return view;
    }

    /**
     * Downloads an image from a URL off the main thread and adds it to the editor as a sticker
     * when done. The type parameters are String URLs as input, Integer progress, which this class
     * never publishes, and a Bitmap result. As a non-static inner class it reaches getResources(), getActivity() and
     * getContext() on the enclosing fragment in onPostExecute.
     */
    public class BitmapLoadTask extends AsyncTask<String, Integer, Bitmap> {
        @Override
        public Bitmap doInBackground(String... params) {
            // Starts as null and is overwritten on every loop pass, so with several URLs only the
            // last one's result is returned, and with no URLs at all the result is null.
            Bitmap bitmap = null;
            for (String url : params) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // An inSampleSize of 1 decodes at full resolution; 2 would halve each dimension
                // and cut the pixel count to a quarter.
                options.inSampleSize = 1;

                try {
                    // Building the URL can throw MalformedURLException and opening the connection
                    // can throw IOException; both are IOException types, so either is caught by
                    // the outer handler, which leaves bitmap null for this URL.
                    URLConnection connection = new URL(url).openConnection();

                    InputStream inputStream = null;
                    HttpURLConnection httpURLConnection = null;
                    // This inner handler catches every Exception from the cast, the request setup,
                    // connect and getResponseCode, including a ClassCastException when the URL
                    // does not produce an HttpURLConnection. The failure is printed and
                    // inputStream keeps its null value.
                    try {
                        httpURLConnection = (HttpURLConnection) connection;
                        httpURLConnection.setRequestMethod("GET");
                        httpURLConnection.connect();
                        // The response body is read only for status 200; any other code, such as
                        // 404 or a 3xx redirect reaching this check, leaves inputStream null.
                        if (httpURLConnection.getResponseCode() == 200) {
                            inputStream = httpURLConnection.getInputStream();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Decoding runs whether or not a stream was obtained above, using the
                    // full-size options from earlier; the decoded image, or null, becomes this
                    // pass's result.
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
            }
            return bitmap;
        }

        /**
         * Runs on the main thread once the download finishes. The order matters for the caller:
         * the sticker is added to the shared sticker view first, then getActivity().onBackPressed() is
         * called, and only after that is the activity told through clearCurrentFragment. A failed
         * download adds nothing and leaves the tool open.
         */
        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                Toast.makeText(getContext(), "Item Not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            // Adds to the static PhotoEditorActivity.stickerView, so it reaches the sticker view
            // that field currently holds rather than one owned by this fragment. The bitmap is
            // wrapped in a BitmapDrawable built with getResources() and then in a DrawableWrapper.
            PhotoEditorActivity.stickerView.addSticker(new DrawableWrapper(new BitmapDrawable(getResources(), bitmap)));
            getActivity().onBackPressed();
            // clearCurrentFragment is called only when getContext() returns a PhotoEditorActivity; a null result
            // or any other type fails the instanceof test and the call is skipped without error.
            if (getContext() instanceof PhotoEditorActivity) {
                ((PhotoEditorActivity) getContext()).clearCurrentFragment();
            }
        }
    }

    /**
     * Binds grid cells from the fragment's fields rather than from data of its own: the item
     * count, the chosen array and the online flag are all read live from currentSet and
     * isConnected. For that reason a change to currentSet needs a new adapter or a change
     * notification before the grid reflects it; onReceive and onCreateView create a new one each
     * time.
     */
    public class SymbolAdapter extends RecyclerView.Adapter<SymbolAdapter.SymbolHolder> {

        // Outer fragment, read by StickerSelectClick
        public final SymbolFragment fragment = SymbolFragment.this;

        /**
         * Set once by the constructor and used only to obtain the object passed to
         * IntentHelper.load; every caller shown passes getContext().
         */
        public final Context context;

        /**
         * The count is currentSet itself, so it is the length of whichever array is being
         * displayed: 83 gives positions 0 to 82 into defaultSymbolIds, 144 gives 0 to 143 into
         * urlsSet144. The count and the array lengths must therefore stay equal.
         */
        @Override
        public int getItemCount() {
            return currentSet;
        }

        /**
         * Stores the context and nothing else; the set to display is not fixed at construction
         * time and is read from the fragment on each call.
         */
        public SymbolAdapter(Context context) {
            super();
            this.context = context;
        }

        /**
         * Chooses per cell between a remote URL and a bundled image. The remote path needs both
         * isConnected true and currentSet different from 83; every other combination, including
         * offline with any value, uses defaultSymbolIds[position]. Each remote branch looks up the
         * URL at this position in the array whose length equals currentSet, then passes the
         * holder's thumbnail and a set-specific callback to the request. The click listener is
         * attached after either branch.
         */
        @Override
        public void onBindViewHolder(SymbolHolder holder, int position) {
            try {
                // Example: isConnected true with currentSet 96 takes the remote branch and reads
                // urlsSet96[position]; isConnected true with currentSet 83, or isConnected false
                // with any value, takes the local branch below.
                if (isConnected && currentSet != 83) {
                    // Branches are chosen by exact value and all eight values are distinct, so
                    // their order here does not change the result. A currentSet that matches none
                    // of them while online leaves the cell's image and progress bar as they were,
                    // only the click listener below being set.
                    if (currentSet == 144) {
                        com.squareup.picasso.RequestCreator request = IntentHelper.load(com.squareup.picasso.Picasso.with(context),
                                urlsSet144[position],
                                R.drawable.kiwi_technologies,
                                R.drawable.ic_launcher_background);
                        request.noFade();
                        request.into(holder.thumbnail, new SymbolThumbnailCallback144(this, holder));
                    } else if (currentSet == 96) {
                        com.squareup.picasso.RequestCreator request = IntentHelper.load(com.squareup.picasso.Picasso.with(context),
                                urlsSet96[position],
                                R.drawable.kiwi_technologies,
                                R.drawable.ic_launcher_background);
                        request.noFade();
                        request.into(holder.thumbnail, new SymbolThumbnailCallback96(this, holder));
                    } else if (currentSet == 105) {
                        com.squareup.picasso.RequestCreator request = IntentHelper.load(com.squareup.picasso.Picasso.with(context),
                                urlsSet105[position],
                                R.drawable.kiwi_technologies,
                                R.drawable.ic_launcher_background);
                        request.noFade();
                        request.into(holder.thumbnail, new SymbolThumbnailCallback105(this, holder));
                    } else if (currentSet == 85) {
                        com.squareup.picasso.RequestCreator request = IntentHelper.load(com.squareup.picasso.Picasso.with(context),
                                urlsSet85[position],
                                R.drawable.kiwi_technologies,
                                R.drawable.ic_launcher_background);
                        request.noFade();
                        request.into(holder.thumbnail, new SymbolThumbnailCallback85(this, holder));
                    } else if (currentSet == 68) {
                        com.squareup.picasso.RequestCreator request = IntentHelper.load(com.squareup.picasso.Picasso.with(context),
                                urlsSet68[position],
                                R.drawable.kiwi_technologies,
                                R.drawable.ic_launcher_background);
                        request.noFade();
                        request.into(holder.thumbnail, new SymbolThumbnailCallback68(this, holder));
                    } else if (currentSet == 134) {
                        com.squareup.picasso.RequestCreator request = IntentHelper.load(com.squareup.picasso.Picasso.with(context),
                                urlsSet134[position],
                                R.drawable.kiwi_technologies,
                                R.drawable.ic_launcher_background);
                        request.noFade();
                        request.into(holder.thumbnail, new SymbolThumbnailCallback134(this, holder));
                    } else if (currentSet == 69) {
                        com.squareup.picasso.RequestCreator request = IntentHelper.load(com.squareup.picasso.Picasso.with(context),
                                urlsSet69[position],
                                R.drawable.kiwi_technologies,
                                R.drawable.ic_launcher_background);
                        request.noFade();
                        request.into(holder.thumbnail, new SymbolThumbnailCallback69(this, holder));
                    } else if (currentSet == 74) {
                        com.squareup.picasso.RequestCreator request = IntentHelper.load(com.squareup.picasso.Picasso.with(context),
                                urlsSet74[position],
                                R.drawable.kiwi_technologies,
                                R.drawable.ic_launcher_background);
                        request.noFade();
                        request.into(holder.thumbnail, new SymbolThumbnailCallback74(this, holder));
                    }
                } else {
                    // The progress bar is hidden here because a bundled image appears at once with
                    // no download to wait for; the remote branches above do not change progressBar
                    // themselves.
                    holder.progressBar.setVisibility(ProgressBar.GONE);
                    // Indexes the 83-entry defaultSymbolIds, so this line relies on positions
                    // staying below 83, which holds while currentSet is 83. For example, position
                    // 0 shows R.mipmap.ex1 and position 82 shows R.mipmap.ex83.
                    holder.thumbnail.setImageResource(defaultSymbolIds[position]);
                }
            } catch (InflateException e) {
                // An InflateException during binding is printed and the cell keeps whatever it
                // showed before; execution continues to the listener below.
                e.printStackTrace();
            }

            // A new StickerSelectClick is attached on every bind, replacing the one a recycled
            // holder carried from its previous position, so each visible cell's listener refers to
            // the holder and adapter currently showing that cell.
            holder.thumbnail.setOnClickListener(new StickerSelectClick(SymbolAdapter.this, holder));

        }

        /**
         * Called only when RecyclerView needs a new cell; holders are reused afterwards, so the
         * inflate and lookups happen about once per visible cell rather than once per bind.
         */
        @Override
        public SymbolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = IntentHelper.inflate(parent, R.layout.item_symbol, parent, false);
            return new SymbolHolder(view);
        }

        /**
         * Caches the two views every bind touches, so onBindViewHolder never searches the item
         * layout again.
         */
        public class SymbolHolder extends RecyclerView.ViewHolder {

            /**
             * The image view every branch of onBindViewHolder fills and the target of the click
             * listener; it comes from the view with id imageview in item_symbol.
             */
            public final ImageView thumbnail;
            /**
             * Visible while a remote image is pending as far as the layout sets it; the local
             * branch hides it explicitly, and it comes from the view with id progressbar.
             */
            public final ProgressBar progressBar;

            /**
             * Both lookups run once here, when the holder is created from a freshly inflated item
             * view, and the results stay fixed for the holder's lifetime since both fields are
             * final.
             */
            public SymbolHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(R.id.imageview);
                this.progressBar = view.findViewById(R.id.progressbar);
            }
        }
    }
}
