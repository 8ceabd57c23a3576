/*
 * Pages through the same AppConstants.creations paths in a ViewPager, creating one ImageView per
 * page. getCount and instantiateItem both read that list, so page numbers match list indexes.
 */
package app.background;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.util.AppConstants;

import java.io.File;

public class PreviewPagerAdapter extends PagerAdapter {

    public final Context context;

    public PreviewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageURI(Uri.fromFile(new File(AppConstants.creations.get(position))));
        // The view must be added to the container here, since the pager does not attach it itself.
        container.addView(imageView);
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return AppConstants.creations.size();
    }
}
