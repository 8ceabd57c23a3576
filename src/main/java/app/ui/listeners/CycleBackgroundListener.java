/*
 * Steps the remove-background screen through a fixed ring of six backdrop drawables on each tap.
 * The position lives in the static RemoveBGActivity.backdropStep, so every instance of this
 * listener shares it. Each branch advances the step and shows the new backdrop stretched to the
 * static screen size. It also puts on bgImage the drawable the following tap will show, and stores
 * a decode without the screen-size arguments in the static originalBitmap.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import app.util.SharedHelpers;

public final class CycleBackgroundListener implements View.OnClickListener {
    public final RemoveBGActivity activity;

    @Override
    public final void onClick(View view) {
        // The step is read once, so only one branch runs per tap even though each branch writes
        // backdropStep. Only values 1 to 6 match; any other value, such as 0, fails every test and
        // the tap does nothing.
        final int backdropStep = RemoveBGActivity.backdropStep;
        final int step1 = 1;
        // Step 6 wraps to 1 and closes the ring: tbg1 goes on screen and tbg2 becomes the preview.
        if (backdropStep == 6) {
            RemoveBGActivity.backdropStep = step1;
            // The view is cleared before the next decode runs, so it no longer references the old
            // bitmap while the new one is built.
            this.activity.backgroundImage.setImageBitmap(null);
            this.activity.backgroundImage.setImageBitmap(SharedHelpers.decodeStretched(this.activity, R.drawable.tbg1, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight));
            this.activity.bgImage.setBackgroundResource(R.drawable.tbg2);
            RemoveBGActivity.originalBitmap = SharedHelpers.decodeResource(this.activity, R.drawable.tbg1);
            return;
        }
        if (backdropStep == step1) {
            RemoveBGActivity.backdropStep = 2;
            this.activity.backgroundImage.setImageBitmap(null);
            this.activity.backgroundImage.setImageBitmap(SharedHelpers.decodeStretched(this.activity, R.drawable.tbg2, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight));
            this.activity.bgImage.setBackgroundResource(R.drawable.tbg3);
            RemoveBGActivity.originalBitmap = SharedHelpers.decodeResource(this.activity, R.drawable.tbg2);
            return;
        }
        // Example: from step 2 a tap shows tbg3, previews tbg4 on bgImage and leaves backdropStep
        // at 3.
        final int step3 = 3;
        final int step4 = 4;
        final int step2 = 2;
        final int step5 = 5;
        final int step6 = 6;
        if (backdropStep == step2) {
            RemoveBGActivity.backdropStep = step3;
            this.activity.backgroundImage.setImageBitmap(null);
            this.activity.backgroundImage.setImageBitmap(SharedHelpers.decodeStretched(this.activity, R.drawable.tbg3, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight));
            this.activity.bgImage.setBackgroundResource(R.drawable.tbg4);
            RemoveBGActivity.originalBitmap = SharedHelpers.decodeResource(this.activity, R.drawable.tbg3);
            return;
        }
        if (backdropStep == step3) {
            RemoveBGActivity.backdropStep = step4;
            this.activity.backgroundImage.setImageBitmap(null);
            this.activity.backgroundImage.setImageBitmap(SharedHelpers.decodeStretched(this.activity, R.drawable.tbg4, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight));
            this.activity.bgImage.setBackgroundResource(R.drawable.tbg5);
            RemoveBGActivity.originalBitmap = SharedHelpers.decodeResource(this.activity, R.drawable.tbg4);
            return;
        }
        if (backdropStep == step4) {
            RemoveBGActivity.backdropStep = step5;
            this.activity.backgroundImage.setImageBitmap(null);
            this.activity.backgroundImage.setImageBitmap(SharedHelpers.decodeStretched(this.activity, R.drawable.tbg5, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight));
            this.activity.bgImage.setBackgroundResource(R.drawable.tbg);
            RemoveBGActivity.originalBitmap = SharedHelpers.decodeResource(this.activity, R.drawable.tbg5);
            return;
        }
        // Step 5 shows tbg and previews tbg1, the drawable that the wrap branch displays next.
        if (backdropStep == step5) {
            RemoveBGActivity.backdropStep = step6;
            this.activity.backgroundImage.setImageBitmap(null);
            this.activity.backgroundImage.setImageBitmap(SharedHelpers.decodeStretched(this.activity, R.drawable.tbg, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight));
            this.activity.bgImage.setBackgroundResource(R.drawable.tbg1);
            RemoveBGActivity.originalBitmap = SharedHelpers.decodeResource(this.activity, R.drawable.tbg);
        }
    }

    public CycleBackgroundListener(RemoveBGActivity activity) {
        this.activity = activity;
    }
}
