// Stand-in for what App Inventor's Button and Image share: a view on the form of a set size, showing a picture from the assets.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

public abstract class PictureComponent implements Component {
    final View view;

    PictureComponent(Form form, View view) {
        this.view = view;
        form.$add(view);
    }

    Drawable picture(String path) {
        try (InputStream in = view.getContext().getAssets().open(path)) {
            return Drawable.createFromStream(in, path);
        } catch (IOException e) {
            return null;
        }
    }

    public void Width(int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    public void Height(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }
}
