/*
 * Checks RecyclerTouchListener on page 0's grid by sending raw touch events. A touch in the gap
 * between two tiles must report nothing. A touch on the second tile's icon must report that tile's
 * view and position 1 exactly once, while the icon's own click still starts the tile's sound. A
 * media-info provider that knows every source is set first so playback can succeed.
 */
package com.evvovo.sleepsounds.Service;

import static com.evvovo.sleepsounds.Adapter.AllStationsListAdapterTest.tile;
import static com.evvovo.sleepsounds.MainActivityTest.grid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.evvovo.sleepsounds.MainActivity;
import com.evvovo.sleepsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerTouchListenerTest {

    /**
     * A down and an up at the same point 50 ms apart, so the pair reads as a short tap; idling
     * then runs any posted click work.
     */
    private static void touch(RecyclerView grid, float x, float y) {
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void reportsTheTappedTileOnlyAndLeavesTheTapToIt() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rain = grid(activity, 0);
        final List<View> views = new ArrayList<>();
        final List<Integer> positions = new ArrayList<>();
        rain.addOnItemTouchListener(new RecyclerTouchListener(activity, rain, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                views.add(view);
                positions.add(position);
            }
        }));

        View first = rain.findViewHolderForAdapterPosition(0).itemView;
        View second = rain.findViewHolderForAdapterPosition(1).itemView;
        // Halfway between the first tile's right edge and the second's left, at the first tile's
        // vertical middle, where no cell lies.
        touch(rain, (first.getRight() + second.getLeft()) / 2f, first.getTop() + first.getHeight() / 2f);
        assertTrue(views.isEmpty());

        View icon = second.findViewById(R.id.Id_ImageAnimal);
        // The icon's position is relative to its parent, so the cell's offsets are added to get
        // grid coordinates.
        touch(rain, second.getLeft() + icon.getLeft() + icon.getWidth() / 2f,
                second.getTop() + icon.getTop() + icon.getHeight() / 2f);
        assertEquals(1, views.size());
        assertSame(second, views.get(0));
        assertEquals(1, (int) positions.get(0));
        assertTrue(tile(rain, 1).getMediaPlayer().isPlaying());
    }
}
