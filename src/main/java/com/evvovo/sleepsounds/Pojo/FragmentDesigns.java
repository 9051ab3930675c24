/*
 * Holds one sound tile's state for the grid fragments: its label, icon and audio resource ids,
 * playback and slider flags, its volume, and a MediaPlayer created with the tile. The fragments
 * fill the ids and reset the flags when building tiles, and the object stays in their retained
 * lists.
 */
package com.evvovo.sleepsounds.Pojo;

import android.media.MediaPlayer;

import java.io.Serializable;

public class FragmentDesigns implements Serializable {
    private String HeaderName;
    private int IconId;
    private int MusicId;
    /**
     * All three flags start false in the constructor.
     */
    private boolean IsPlaying,ValueAssigned,VisibleSeekbar;
    private int PlayerVolume;
    private MediaPlayer mediaPlayer;

    public FragmentDesigns() {
        HeaderName="";
        IsPlaying=false;
        ValueAssigned=false;
        VisibleSeekbar =false;
        // Volume starts at 50, the midpoint of the slider's 0 to 100 scale.
        PlayerVolume=50;
        // Every tile owns a player from construction, before any audio source is set, even if it
        // is never played.
        mediaPlayer = new MediaPlayer();
    }

    public String getHeaderName() {
        return HeaderName;
    }

    public void setHeaderName(String headerName) {
        HeaderName = headerName;
    }

    public int getIconId() {
        return IconId;
    }

    public void setIconId(int iconId) {
        IconId = iconId;
    }

    public int getMusicId() {
        return MusicId;
    }

    public void setMusicId(int musicId) {
        MusicId = musicId;
    }

    public boolean isPlaying() {
        return IsPlaying;
    }

    public void setPlaying(boolean playing) {
        IsPlaying = playing;
    }

    public boolean isValueAssigned() {
        return ValueAssigned;
    }

    public void setValueAssigned(boolean valueAssigned) {
        ValueAssigned = valueAssigned;
    }

    public boolean isVisibleSeekbar() {
        return VisibleSeekbar;
    }

    public void setVisibleSeekbar(boolean visibleSeekbar) {
        VisibleSeekbar = visibleSeekbar;
    }

    public int getPlayerVolume() {
        return PlayerVolume;
    }

    public void setPlayerVolume(int playerVolume) {
        PlayerVolume = playerVolume;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Only swaps the reference; the previous player is not released here.
     */
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
