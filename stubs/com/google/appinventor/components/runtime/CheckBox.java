// Stand-in for App Inventor's CheckBox: a box to tick, whose every change is the event "Changed".
package com.google.appinventor.components.runtime;

public class CheckBox extends TextComponent {
    public CheckBox(Form form) {
        super(form, new android.widget.CheckBox(form));
        ((android.widget.CheckBox) view).setOnCheckedChangeListener((box, checked) -> EventDispatcher.dispatchEvent(this, "Changed"));
    }
}
