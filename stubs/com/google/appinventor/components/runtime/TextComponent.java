// Stand-in for what App Inventor's Label and CheckBox share: a text view on the form, with its text and font.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TextComponent implements Component {
    final TextView view;

    TextComponent(Form form, TextView view) {
        this.view = view;
        form.$add(view);
    }

    void setStyle(int style, boolean on) {
        Typeface typeface = view.getTypeface();
        int current = typeface == null ? Typeface.NORMAL : typeface.getStyle();
        view.setTypeface(typeface, on ? current | style : current & ~style);
    }

    public void FontBold(boolean bold) {
        setStyle(Typeface.BOLD, bold);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void Text(String text) {
        view.setText(text);
    }
}
