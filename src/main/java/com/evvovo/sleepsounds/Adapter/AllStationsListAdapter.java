/*
 * Binds a list of sound tiles into a RecyclerView grid and controls each tile's looping playback.
 * Each tile shows an icon, a name and a volume slider, all read from the FragmentDesigns entry at
 * its position. Tapping the icon starts or stops the MediaPlayer held by that entry. Moving the
 * slider changes that player's volume. The listeners write playing, volume and slider flags back
 * into the shared entries, then call notifyDataSetChanged so every tile is bound again from that
 * stored state.
 */
package com.evvovo.sleepsounds.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evvovo.sleepsounds.Pojo.FragmentDesigns;
import com.evvovo.sleepsounds.R;

import java.io.IOException;
import java.util.List;

public class AllStationsListAdapter extends RecyclerView.Adapter<AllStationsListAdapter.MyViewHolder>{


    private Context context;
    /**
     * Held by reference, so the list is shared with the fragment that passed it in; the listeners
     * below change its entries in place.
     */
    private List<FragmentDesigns> stations;
    private int selectedIndex = -1;
    private int previousIndex = -1;

    /**
     * View holder class
     * */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView header;
        ImageView icon;
        SeekBar volumeSeekBar;
        LinearLayout card;

        /**
         * Looks up the four child views once per inflated tile, so each bind can use them without
         * searching the view again.
         */
        public MyViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.Id_ImageAnimal);
            card = (LinearLayout) view.findViewById(R.id.Id_CardItem);
            header = (TextView) view.findViewById(R.id.Id_HeaderName);
            volumeSeekBar = (SeekBar) view.findViewById(R.id.simpleSeekBar);

        }

    }


    public AllStationsListAdapter(Context mContext, List<FragmentDesigns> stations) {
        this.context = mContext;
        this.stations = stations;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {

            // Final, so the listeners created below can use it; they all act on this same entry,
            // whose state the next bind reads back.
            final FragmentDesigns designs = stations.get(position);

            Glide.with(context)
                    .load("")
                    .placeholder(designs.getIconId())
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .dontAnimate()
                    .into(holder.icon);

            holder.header.setText(designs.getHeaderName());

            // The 0 to 100 range is the range the volume curve below expects, and the progress is
            // reset from the stored value so a rebind keeps the slider where the user left it.
            holder.volumeSeekBar.setMax(100);
            holder.volumeSeekBar.setProgress(designs.getPlayerVolume());
            holder.volumeSeekBar.setVisibility(View.GONE);
            // The click handler turns this flag on when playback starts and off when it stops, so
            // after each rebind only playing tiles show a slider.
            if (designs.isVisibleSeekbar()) {
                holder.volumeSeekBar.setVisibility(View.VISIBLE);
            } else {
                holder.volumeSeekBar.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so it always writes to the entry now bound to
            // this holder.
            holder.volumeSeekBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Logarithmic volume curve, full from 99 up (log of 0 has no value)
                            float volume = (float) (1 - (Math.log(Math.max(1, 100 - progress)) / Math.log(100)));
                            // The same value goes to both channels. Worked values: progress 90
                            // gives 100 - 90 = 10 and log 10 / log 100 = 0.5, so volume 0.5.
                            // Progress 50 gives about 1 - 0.85 = 0.15. Progress 0 gives log 100 /
                            // log 100 = 1, so volume 0.
                            designs.getMediaPlayer().setVolume(volume, volume);
                            // The raw slider progress is stored, not the computed volume, because
                            // onBindViewHolder feeds it straight back into setProgress.
                            designs.setPlayerVolume(progress);

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Rebinds every tile only once the drag ends, rather than on each
                            // progress step.
                            notifyDataSetChanged();
                        }
                    });


            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggle: a playing tile is stopped and restyled white, and any other tile is
                    // started and restyled green.
                    if (designs.isPlaying()) {
                        // reset returns the player to its idle state, so the next tap can give it
                        // a data source again.
                        designs.getMediaPlayer().reset();
                        designs.setPlaying(false);
                        designs.setVisibleSeekbar(false);
                        holder.card.setBackgroundResource(R.drawable.rounded_lighttransparent);
                        holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.white),
                                PorterDuff.Mode.SRC_IN);
                        holder.header.setTextColor(context.getResources().getColor(R.color.white));

                        // The rebind hides this tile's slider, because the visible-slider flag is
                        // now false.
                        notifyDataSetChanged();
                    } else {
                        try {
                            Uri musicUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + designs.getMusicId());


                            try {
                                // An IOException is only logged. The player then stays idle, so
                                // prepareAsync below throws IllegalStateException, which the catch
                                // further down turns back into a stopped tile.
                                designs.getMediaPlayer().setDataSource(context, musicUri);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            designs.getMediaPlayer().setLooping(true);
                            designs.getMediaPlayer().setAudioStreamType(AudioManager.STREAM_MUSIC);

                            // Registered before prepareAsync so it is in place when asynchronous
                            // preparation finishes. Playback begins there, not at this point.
                            designs.getMediaPlayer().setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.start();
                                }
                            });
                            // Returns at once; the file is prepared in the background and
                            // onPrepared runs afterwards.
                            designs.getMediaPlayer().prepareAsync();


                            designs.getMediaPlayer().setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    // Returning false does not mark the error as handled, so the
                                    // player goes on to its completion handling.
                                    return false;
                                }
                            });
                            // The flags are set as soon as preparation has been requested, before
                            // any sound is heard.
                            designs.setPlaying(true);
                            designs.setValueAssigned(true);
                            designs.setVisibleSeekbar(true);

                            holder.card.setBackgroundResource(R.drawable.rounded_white);
                            holder.header.setTextColor(context.getResources().getColor(R.color.green));
                            holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.green),
                                    PorterDuff.Mode.SRC_IN);
                            notifyDataSetChanged();
                        } catch (IllegalArgumentException ie) {
                            designs.setPlaying(false);
                            designs.setValueAssigned(false);
                            notifyDataSetChanged();
                            ie.printStackTrace();
                        } catch (IllegalStateException is) {
                            designs.setPlaying(false);
                            designs.setValueAssigned(false);
                            notifyDataSetChanged();
                            is.printStackTrace();
                        } catch (Exception e) {
                            designs.setPlaying(false);
                            designs.setValueAssigned(false);
                            notifyDataSetChanged();
                            e.printStackTrace();
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fm_stations_all_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One tile per entry; an empty list shows an empty grid.
        return stations.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Each position is its own view type, so a holder is only ever rebound to the same position.
     * The colours the click handler sets directly on a holder therefore stay with that tile.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
