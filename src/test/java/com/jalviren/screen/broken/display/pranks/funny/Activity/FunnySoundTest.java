/*
 * Walks from the sound category grid into Air horns and plays a sound by touch. laidOut gives a
 * RecyclerView a size and a layout pass so it creates its visible item views, and name reads an
 * item's label. The test then checks that touch down starts one MediaPlayer on broken_sound and
 * touch up ends it.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalviren.screen.broken.display.pranks.funny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FunnySoundTest {

    private static RecyclerView laidOut(RecyclerView list) {
        // Without this measure and layout the list has no children, and getChildCount below would
        // be 0.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String name(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void airHornsListsTwoSoundsAndPlaysWhilePressed() {
        FunnySoundCategory categories = Robolectric.buildActivity(FunnySoundCategory.class).setup().get();
        RecyclerView grid = laidOut(categories.findViewById(R.id.recyclerView));
        assertEquals(4, grid.getChildCount());
        assertEquals("Air horns", name(grid, 0));
        assertEquals("Hair clipper", name(grid, 3));
        // The fourth item sits lower than the first, so the grid wraps onto a second row.
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(FunnySoundActivity.class.getName(), next.getComponent().getClassName());
        // The category name is passed on as the key extra.
        assertEquals("Air horns", next.getStringExtra("key"));

        FunnySoundActivity sounds = Robolectric.buildActivity(FunnySoundActivity.class, next).setup().get();
        RecyclerView items = laidOut(sounds.findViewById(R.id.recyclerView));
        TextView title = sounds.findViewById(R.id.top_bar);
        ImageView image = sounds.findViewById(R.id.img);
        assertEquals(2, items.getChildCount());
        // The title starts on Air horns' first sound.
        assertEquals("Coffin Dance", title.getText().toString());
        // Cleared so the next check proves the click set the image.
        image.setImageDrawable(null);
        items.getChildAt(1).performClick();
        assertEquals("Hockey", title.getText().toString());
        assertEquals(R.mipmap.ic_launcher, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Registers 1000 ms of duration and no preparation delay for the raw resource URI, so the
        // shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + sounds.getPackageName()
                + "/" + R.raw.broken_sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        assertTrue(image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)));
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // After ACTION_UP and idling, the player has been released, which the shadow reports as
        // END.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
