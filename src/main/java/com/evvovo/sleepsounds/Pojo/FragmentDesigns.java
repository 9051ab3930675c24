package com.evvovo.sleepsounds.Pojo;

import android.media.MediaPlayer;

import java.io.Serializable;

/**
 * One sound tile: label, drawable and raw resource ids, play state, volume and its own player.
 */
public class FragmentDesigns implements Serializable {
    private String HeaderName;
    private int IconName;
    /**
     * Holds a raw resource id, not a URL, despite its name.
     */
    private int MusicUrl;
    private boolean IsPlaying,ValueAssigned,VisibleSeekbar;
    private int PlayerVolume;
    private MediaPlayer mediaPlayer;

    public FragmentDesigns() {
        HeaderName="";
        IsPlaying=false;
        ValueAssigned=false;
        VisibleSeekbar =false;
        // Volume starts at 50, the midpoint of what is likely a 0 to 100 scale.
        PlayerVolume=50;
        // Every instance creates its own MediaPlayer at construction, so each built tile holds a
        // native player even before it plays.
        mediaPlayer = new MediaPlayer();
    }

    public String getHeaderName() {
        return HeaderName;
    }

    public void setHeaderName(String headerName) {
        HeaderName = headerName;
    }

    public int getIconName() {
        return IconName;
    }

    public void setIconName(int iconName) {
        IconName = iconName;
    }

    public int getMusicUrl() {
        return MusicUrl;
    }

    public void setMusicUrl(int musicUrl) {
        MusicUrl = musicUrl;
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

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
