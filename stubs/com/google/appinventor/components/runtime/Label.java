// Stand-in for App Inventor's Label: a line of text on the form.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public class Label extends TextComponent {
    public Label(Form form) {
        super(form, new TextView(form));
    }

    public void FontItalic(boolean italic) {
        setStyle(Typeface.ITALIC, italic);
    }
}
