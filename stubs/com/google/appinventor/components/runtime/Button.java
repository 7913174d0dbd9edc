// Stand-in for App Inventor's Button: a button whose picture is its background.
package com.google.appinventor.components.runtime;

public class Button extends PictureComponent {
    private String image = "";

    public Button(Form form) {
        super(form, new android.widget.Button(form));
    }

    public String Image() {
        return image;
    }

    public void Image(String path) {
        image = path;
        view.setBackground(picture(path));
    }
}
