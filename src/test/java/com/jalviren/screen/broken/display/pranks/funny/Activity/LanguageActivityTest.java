/*
 * Robolectric tests of the language picker. A tap on a row moves the select mark, and Done stores
 * the choice through Broken_SpManager and starts the next screen. StartActivity later lays out its
 * text in the stored language. Each test initializes the preferences in setUp before any read or
 * write. restoreLocale puts back the JVM default locale that Done changes, so later tests start
 * from the locale they expect. With the intro flag set, Done leads to StartActivity; without it,
 * Done leads to GuidanceScreens.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * Captured when JUnit builds the test instance, once per test method, so each test restores
     * the locale it began with.
     */
    private final Locale initial = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(initial); // Done sets the JVM's default locale
    }

    @Before
    public void setUp() {
        // Must run before any Broken_SpManager getter or setter in a test, or those calls have no
        // preferences to work on.
        Broken_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the picker through create, start and resume with "key" = "m", the value
     * SplashActivityTest shows the first-run path sending.
     */
    private LanguageActivity open() {
        return Robolectric.buildActivity(LanguageActivity.class,
                new Intent().putExtra("key", "m")).setup().get();
    }

    /**
     * Returns the resource id that the row's lan_select drawable was created from, so it can be
     * compared with R.drawable.select or unselect. It works only for rows that currently have a
     * view holder.
     */
    private static int mark(RecyclerView list, int row) {
        ImageView mark = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.lan_select);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aTappedLanguageIsSavedAndTheNextScreensShowIt() {
        Broken_SpManager.setIntro(true);
        LanguageActivity language = open();
        RecyclerView list = language.findViewById(R.id.recyclerView);
        // Eleven rows: English at position 0 is selected before any tap, and Spanish sits at
        // position 1.
        assertEquals(11, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder spanish = list.findViewHolderForAdapterPosition(1);
        assertEquals("Spanish", ((TextView) spanish.itemView.findViewById(R.id.lan_txt)).getText().toString());
        assertEquals(R.drawable.select, mark(list, 0));
        spanish.itemView.performClick();
        // Idling runs the work the click posted, so the rebound marks are in place before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.unselect, mark(list, 0));
        assertEquals(R.drawable.select, mark(list, 1));
        language.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The full name goes under the code key, the short code "es" under the snip key, and the
        // selected flag is set.
        assertEquals("Spanish", Broken_SpManager.getLanguageCode());
        assertEquals("es", Broken_SpManager.getLanguageCodeSnip());
        assertTrue(Broken_SpManager.getLanguageSelected());
        assertTrue(language.isFinishing());
        // The picker hands "L" to StartActivity, which differs from the "M" that the other tests
        // pass in.
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L", next.getStringExtra("key"));

        // The start screen, shown in the chosen language, opens the main menu at once.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The Spanish sentence can only appear if the stored locale reached the start screen's
        // resources.
        assertEquals("Al continuar, aceptas nuestra Política de privacidad",
                ((TextView) start.findViewById(R.id.txt3)).getText().toString());
    }

    @Test
    public void doneWithoutATapKeepsEnglishAndOpensTheIntro() {
        // No setIntro call here, so the intro flag keeps its default and Done routes to
        // GuidanceScreens.
        LanguageActivity language = open();
        language.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // English is preselected, so "en" is saved even though no row was tapped.
        assertEquals("en", Broken_SpManager.getLanguageCodeSnip());
        assertTrue(Broken_SpManager.getLanguageSelected());
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(GuidanceScreens.class.getName(), next.getComponent().getClassName());
        assertEquals("N", next.getStringExtra("key"));
    }

    @Test
    public void theSavedLanguageIsAppliedOnALaterStart() {
        // Only the short code is stored. StartActivity reads it on create, and with "M" it stays
        // on screen long enough to be inspected.
        Broken_SpManager.setLanguageCodeSnip("es");
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent().putExtra("key", "M")).setup().get();
        assertEquals("Al continuar, aceptas nuestra Política de privacidad",
                ((TextView) start.findViewById(R.id.txt3)).getText().toString());
    }
}
