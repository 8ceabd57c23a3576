package app.editor.ui;

import android.content.DialogInterface;

public class TextColorCallback implements d.c.a.h.a {
    public final TextFragment fragment;

    @Override
    public void a(DialogInterface dialogInterface, int i, Integer[] numArr) {
        TextFragment textFragment = fragment;

        int i2 = i;
        textFragment.pickedColor = i2;
        textFragment.textColor = i2;
        textFragment.previewText.setTextColor(i2);
        // Builds a list of all picked colors; the result is not used
        if (numArr != null) {
            StringBuilder sb = null;
            for (Integer num : numArr) {
                // Null entries are skipped, and the header is added only at the first non-null
                // one.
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

    public TextColorCallback(TextFragment fragment) {
        this.fragment = fragment;
    }
}
