/*
 * Robolectric tests that build the Screen6 activity and check the components it lays out, what
 * ticking its checkbox changes, how a runtime error is shown and then closes the screen, how a
 * second body is added to the live form in REPL mode, and how symbolAppend joins names. open()
 * runs before each test and keeps the vertical layout, so every check finds a component by its
 * child index. One test sets static fields of the runtime class that all tests share, so it puts
 * the REPL flag back in a finally block.
 */
package valvadex.ai_Reb1Rie5.Seedbombs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import java.io.IOException;
import java.io.InputStream;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen6Test {
    /**
     * The activity built anew for each test by open().
     */
    private Screen6 screen;
    /**
     * The vertical layout holding the components in screen order: label, checkbox, button, label,
     * image at indexes 0 to 4.
     */
    private LinearLayout layout;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so onCreate has built every
        // component before a test begins.
        screen = Robolectric.buildActivity(Screen6.class).setup().get();
        // The cast assumes the screen made itself scrollable; the Form stub wraps the layout in a
        // ScrollView only after Scrollable(true).
        ScrollView scroll = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        layout = (LinearLayout) scroll.getChildAt(0);
    }

    private String text(int index) {
        return ((TextView) layout.getChildAt(index)).getText().toString();
    }

    /**
     * Works for the checkbox too, since CheckBox is a TextView.
     */
    private void assertText(int index, String text, int style) {
        TextView view = (TextView) layout.getChildAt(index);
        assertEquals(text, view.getText().toString());
        // setTextSize takes sp and getTextSize gives pixels, so 20 matches only at a scale of 1,
        // as at Robolectric's default density.
        assertEquals(20f, view.getTextSize(), 0f);
        // The whole style is compared, so a view that is bold and italic fails a check for BOLD
        // alone.
        assertEquals(style, view.getTypeface().getStyle());
    }

    /**
     * Checks the layout size and compares the picture's bitmap width with the decoded asset's
     * width, not its pixels; a picture that is not a BitmapDrawable fails the cast.
     */
    private void assertPicture(View view, int width, int height, String asset, Drawable picture) throws IOException {
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
        try (InputStream in = screen.getAssets().open(asset)) {
            assertEquals(BitmapFactory.decodeStream(in).getWidth(), ((BitmapDrawable) picture).getBitmap().getWidth());
        }
    }

    /**
     * Checks the five components from index first; the REPL test passes 5 to check the second
     * body.
     */
    private void assertComponents(int first) throws IOException {
        assertText(first, "Kurz die Welt gerettet?", Typeface.ITALIC);
        assertTrue(layout.getChildAt(first + 1) instanceof android.widget.CheckBox);
        assertText(first + 1, "#Seedbombs", Typeface.BOLD);
        View button = layout.getChildAt(first + 2);
        assertPicture(button, 280, 260, "fragezeichen.png", button.getBackground());
        assertText(first + 3, "Danke. ", Typeface.BOLD);
        ImageView image = (ImageView) layout.getChildAt(first + 4);
        assertPicture(image, 315, 80, "MPR-Logo-2015-NEU-web.jpg", image.getDrawable());
    }

    private String latestAlertTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void opensTheScreen() throws IOException {
        assertEquals("#KurzDieWeltRetten", screen.getTitle());
        assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(5, layout.getChildCount());
        assertComponents(0);
        // Runs the tasks posted to the main looper, so the checks below show that no posted task
        // changes the label or the button image.
        shadowOf(screen.getMainLooper()).idle();
        assertEquals("Danke. ", text(3));
        assertEquals("fragezeichen.png", screen.Button1.Image());
    }

    @Test
    public void tickingTheBoxAnswersAndShowsTheThumbsUp() throws IOException {
        // Two clicks tick and then untick the box; both fire Changed, and the same results each
        // time show that the handler does not depend on the box's state.
        for (int click = 0; click < 2; click++) {
            layout.getChildAt(1).performClick();
            assertEquals("Danke", text(3));
            assertEquals("thumbs-up-1006172_960_720.png", screen.Button1.Image());
            View button = layout.getChildAt(2);
            assertPicture(button, 280, 260, "thumbs-up-1006172_960_720.png", button.getBackground());
        }
    }

    @Test
    public void runtimeErrorsShowTheAlertWhoseButtonEndsTheScreen() {
        // The extra argument makes the handler call fail, so no handler reports success and the
        // Runtime Error alert is shown.
        assertFalse(EventDispatcher.dispatchEvent(screen.CheckBox1, "Changed", "an argument the handler does not take"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", latestAlertTitle());
        // The neutral button calls finish(), and the fade_in enter animation shows that the
        // screen's close animation is set to fade.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(screen.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(android.R.anim.fade_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());

        // The alert's title is the error's type, here "Bad arguments".
        screen.processException(new YailRuntimeError("not a number", "Bad arguments"));
        assertEquals("Bad arguments", latestAlertTitle());

        // A component name that has no handler is not dispatched.
        assertFalse(screen.dispatchEvent(screen.CheckBox1, "CheckBox9", "Changed", new Object[0]));
    }

    @Test
    public void theCompanionBuildsANewScreenBodyOnTheLiveForm() throws IOException {
        // Cleared so that the title check below proves that run() sets it again.
        screen.setTitle("");
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        // With the REPL flag set and this form as the current one, run() adds its components to
        // the live screen instead of to the new Screen6 object.
        runtime.$Stthis$Mnform$St = screen;
        try {
            new Screen6().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertEquals("#KurzDieWeltRetten", screen.getTitle());
        // The first five views stay, and the second body fills indexes 5 to 9.
        assertEquals(10, layout.getChildCount());
        assertComponents(5);
        layout.getChildAt(1).performClick();
        // Ticking the first checkbox leaves the second body's label unchanged.
        assertEquals("Danke. ", text(8));
        layout.getChildAt(6).performClick();
        assertEquals("Danke", text(8));
        // Ticking the second checkbox changes only its own body's label.
        assertEquals("Danke. ", text(3));
    }

    @Test
    public void symbolAppendJoinsTheNames() throws Throwable {
        // assertSame requires the interned symbol, not merely one with an equal name.
        assertSame(misc.string$To$Symbol("CheckBox1$Changed"),
                Screen6.symbolAppend(new Object[] {misc.string$To$Symbol("CheckBox1"), misc.string$To$Symbol("$Changed")}));
    }
}
