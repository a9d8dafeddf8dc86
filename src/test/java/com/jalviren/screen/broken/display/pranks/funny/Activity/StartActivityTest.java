/*
 * One Robolectric test. StartActivity opened with key "M" starts nothing at first. Its start
 * button, the single clickable span in txt3 and back then each start their own screen. next idles
 * the main looper, then pops the latest started intent and returns its class name.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.jalviren.screen.broken.display.pranks.funny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static String next(StartActivity start) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startPrivacyWordsAndBackOpenTheirScreens() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent().putExtra("key", "M")).setup().get();
        // With "M", setup starts nothing, unlike the "L" that LanguageActivityTest sends, which
        // forwards at once.
        assertNull(shadowOf(start).getNextStartedActivity());

        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), next(start));

        TextView txt3 = start.findViewById(R.id.txt3);
        Spanned text = (Spanned) txt3.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly one link in the sentence, covering just the words "Privacy Policy".
        assertEquals(1, spans.length);
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(spans[0]),
                text.getSpanEnd(spans[0])).toString());
        // The span's onClick is called directly with the TextView it belongs to.
        spans[0].onClick(txt3);
        assertEquals(PrivacyWebview.class.getName(), next(start));

        // Back starts ExitActivity instead of only closing.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(start));
    }
}
