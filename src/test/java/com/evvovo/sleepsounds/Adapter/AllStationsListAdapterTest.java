/*
 * Drives sound tiles end to end. Each test starts MainActivity under Robolectric and takes a
 * page's RecyclerView from MainActivityTest.grid. It clicks a tile's icon and drains the main
 * looper, then checks the tile's FragmentDesigns entry, its MediaPlayer through ShadowMediaPlayer,
 * and how the cell looks. setUp registers a media-info provider that gives every source a 1000 ms
 * length with no prepare delay, so playback can start; a test that needs a failing sound swaps in
 * its own provider. The helpers read the adapter's private stations list by reflection, so they
 * depend on that field name.
 */
package com.evvovo.sleepsounds.Adapter;

import static com.evvovo.sleepsounds.MainActivityTest.grid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuffColorFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evvovo.sleepsounds.MainActivity;
import com.evvovo.sleepsounds.Pojo.FragmentDesigns;
import com.evvovo.sleepsounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * What a tile does, through the running app: a page of MainActivity's pager and its grid's adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class AllStationsListAdapterTest {

    /**
     * Text and icon colour of a stopped tile; GREEN is the colour of a playing one, as the
     * assertLook calls show.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int GREEN = 0xFF2E7D32;

    private MainActivity activity;
    private RecyclerView rain;

    @Before
    public void setUp() {
        // The audio device's stand-in knows every source unless a test says otherwise.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        activity = Robolectric.setupActivity(MainActivity.class);
        // Page 0 is the one shown at start, so its grid and cells are already laid out.
        rain = grid(activity, 0);
    }

    /**
     * Public so other tests can reach a tile's model; an index past the list's end throws.
     */
    public static FragmentDesigns tile(RecyclerView grid, int position) {
        List<FragmentDesigns> stations = ReflectionHelpers.getField(grid.getAdapter(), "stations");
        return stations.get(position);
    }

    private static View cell(RecyclerView grid, int position) {
        // Only positions currently laid out have a view holder; for others the lookup returns null
        // and this throws.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView grid, int position) {
        cell(grid, position).findViewById(R.id.Id_ImageAnimal).performClick();
        // Runs what the click posted to the main thread before the caller checks player state or
        // looks.
        ShadowLooper.idleMainLooper();
    }

    private static SeekBar slider(RecyclerView grid, int position) {
        return (SeekBar) cell(grid, position).findViewById(R.id.simpleSeekBar);
    }

    /**
     * Playing tiles are expected as rounded_white, GREEN and a visible slider; stopped ones as
     * rounded_lighttransparent, WHITE and a gone slider.
     */
    private static void assertLook(RecyclerView grid, int position, int card, int color, int slider) {
        View view = cell(grid, position);
        assertEquals(card, shadowOf(view.getBackground()).getCreatedFromResId());
        assertEquals(color, ((TextView) view.findViewById(R.id.Id_HeaderName)).getCurrentTextColor());
        assertEquals(color, ((PorterDuffColorFilter) ((ImageView) view.findViewById(R.id.Id_ImageAnimal))
                .getColorFilter()).getColor());
        assertEquals(slider, slider(grid, position).getVisibility());
    }

    @Test
    public void tapPlaysTheTileLoopingOnItsOwnPlayer() {
        tap(rain, 2);

        MediaPlayer player = tile(rain, 2).getMediaPlayer();
        assertEquals(Uri.parse("android.resource://com.evvovo.sleepsounds/raw/" + R.raw.rain_thunders),
                shadowOf(player).getSourceUri());
        assertTrue(player.isLooping());
        assertTrue(player.isPlaying());
        assertLook(rain, 2, R.drawable.rounded_white, GREEN, View.VISIBLE);
        assertEquals(50, slider(rain, 2).getProgress());
    }

    @Test
    public void secondTapStopsTheTileAndAThirdPlaysItAgain() {
        tap(rain, 2);
        MediaPlayer player = tile(rain, 2).getMediaPlayer();

        tap(rain, 2);
        // IDLE is the state a MediaPlayer enters after reset(). The third tap below plays again on
        // this same object, so stopping keeps the player and only resets it.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        assertLook(rain, 2, R.drawable.rounded_lighttransparent, WHITE, View.GONE);

        tap(rain, 2);
        assertTrue(player.isPlaying());
        assertLook(rain, 2, R.drawable.rounded_white, GREEN, View.VISIBLE);
    }

    @Test
    public void tilesOnOneAndTwoPagesPlayAtOnceAndStayReachable() {
        tap(rain, 0);
        tap(rain, 1);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Jumps without animation; idling lets the pager finish the switch before the last page's
        // grid is read.
        pager.setCurrentItem(11, false);
        ShadowLooper.idleMainLooper();
        RecyclerView binaural = grid(activity, 11);
        tap(binaural, 0);

        MediaPlayer first = tile(rain, 0).getMediaPlayer();
        MediaPlayer last = tile(binaural, 0).getMediaPlayer();
        assertNotSame(first, tile(rain, 1).getMediaPlayer());
        assertTrue(first.isPlaying() && tile(rain, 1).getMediaPlayer().isPlaying() && last.isPlaying());

        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        // The same object means leaving page 0 did not rebuild its grid, which is what lets the
        // tap below reach the first player.
        assertSame(rain, grid(activity, 0));
        tap(rain, 0);
        assertFalse(first.isPlaying());
        assertTrue(last.isPlaying());
    }

    @Test
    public void aTileStillPlayingAfterTheScreenIsRecreatedCanBeStopped() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView before = grid(controller.get(), 0);
        tap(before, 2);
        MediaPlayer player = tile(before, 2).getMediaPlayer();

        // recreate() rebuilds the activity and its pages; the player taken before must still be
        // the one the new grid's tile stops.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        RecyclerView after = grid(controller.get(), 0);
        assertNotSame(before, after);
        tap(after, 2);
        assertFalse(player.isPlaying());
    }

    @Test
    public void sliderSetsTheLogVolumeAndKeepsItsPlaceOnRebind() {
        tap(rain, 3);
        SeekBar slider = slider(rain, 3);
        slider.setProgress(80);
        // setProgress does not end a drag, so the listener's onStopTrackingTouch is called by
        // hand.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        ShadowLooper.idleMainLooper();

        // For progress 80, ln 20 / ln 100 is about 0.6505, so both channels are expected near
        // 0.3495.
        float volume = (float) (1 - Math.log(20) / Math.log(100));
        MediaPlayer player = tile(rain, 3).getMediaPlayer();
        assertEquals(volume, shadowOf(player).getLeftVolume(), 1e-6);
        assertEquals(volume, shadowOf(player).getRightVolume(), 1e-6);
        assertEquals(80, slider(rain, 3).getProgress());
    }

    @Test
    public void aRefusedSoundLeavesItsTileStoppedAndOthersPlay() {
        Uri refused = Uri.parse("android.resource://com.evvovo.sleepsounds/raw/" + R.raw.rain_heavy);
        // A null MediaInfo makes ShadowMediaPlayer treat that source as unknown; the source is
        // matched through DataSource.toDataSource so it compares in the same form the shadow
        // receives.
        ShadowMediaPlayer.setMediaInfoProvider(source ->
                source.equals(DataSource.toDataSource(activity, refused)) ? null : new MediaInfo(1000, 0));

        tap(rain, 4);
        assertFalse(tile(rain, 4).isPlaying());
        assertFalse(tile(rain, 4).getMediaPlayer().isPlaying());
        assertEquals(R.drawable.rounded_lighttransparent,
                shadowOf(cell(rain, 4).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, slider(rain, 4).getVisibility());

        // A failure on one tile must not block the next tile's player.
        tap(rain, 5);
        assertTrue(tile(rain, 5).getMediaPlayer().isPlaying());
    }
}
