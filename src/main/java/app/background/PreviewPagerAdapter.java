package app.background;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.main.core.data.AppConstants;

import java.io.File;

/**
 * Pages follow AppConstants.creations, the same list that LocalCreationAdapter shows.
 */
public class PreviewPagerAdapter extends c.y.a.a {

    public final Context context;

    public PreviewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageURI(Uri.fromFile(new File(AppConstants.creations.get(i))));
        viewGroup.removeView(imageView);
    }

    @Override
    public int b() {
        // The page count tracks the shared list's size. An empty list gives no pages.
        return AppConstants.creations.size();
    }
}
