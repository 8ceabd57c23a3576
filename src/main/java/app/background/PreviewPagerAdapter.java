package app.background;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.util.AppConstants;

import java.io.File;

/**
 * Pages follow AppConstants.creations, the same list that LocalCreationAdapter shows.
 */
public class PreviewPagerAdapter extends PagerAdapter {

    public final Context context;

    public PreviewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageURI(Uri.fromFile(new File(AppConstants.creations.get(i))));
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public int getCount() {
        // The page count tracks the shared list's size. An empty list gives no pages.
        return AppConstants.creations.size();
    }
}
