package app.editor.ui;

import android.content.DialogInterface;

public class ShadowColorCallback implements d.c.a.h.a {
    public final TextFragment fragment;

    @Override
    public void a(DialogInterface dialogInterface, int i, Integer[] numArr) {
        TextFragment textFragment = fragment;
        int i2 = i;
        textFragment.pickedColor = i2;
        textFragment.shadowColor = i2;
        textFragment.updateShadow();
        // Builds a list of all picked colors; the result is not used
        if (numArr != null) {
            StringBuilder sb = null;
            for (Integer num : numArr) {
                if (num != null) {
                    if (sb == null) {
                        sb = new StringBuilder("Color List:");
                    }
                    sb.append("\r\n#");
                    sb.append(Integer.toHexString(num.intValue()).toUpperCase());
                }
            }
        }
    }

    public ShadowColorCallback(TextFragment textFragment) {
        this.fragment = textFragment;
    }
}
