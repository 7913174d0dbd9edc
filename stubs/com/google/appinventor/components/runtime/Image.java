// Stand-in for App Inventor's Image: a picture on the form.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends PictureComponent {
    public Image(Form form) {
        super(form, new ImageView(form));
    }

    public void Picture(String path) {
        ((ImageView) view).setImageDrawable(picture(path));
    }
}
