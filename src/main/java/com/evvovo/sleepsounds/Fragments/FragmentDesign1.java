/*
 * Shows the rain sounds as a three-column grid of tiles driven by AllStationsListAdapter. Entries
 * are built from three parallel arrays by index, so each position pairs a title with its icon and
 * its audio. onCreate makes the instance retained, so the entry list, and the players inside it,
 * lasts across view rebuilds. onCreateView must look up the RecyclerView before calling
 * loadDesigns, which attaches the adapter to it.
 */
package com.evvovo.sleepsounds.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evvovo.sleepsounds.Adapter.AllStationsListAdapter;
import com.evvovo.sleepsounds.Pojo.FragmentDesigns;
import com.evvovo.sleepsounds.R;

import java.util.ArrayList;

/**
 * Rain sounds
 */
public class FragmentDesign1 extends Fragment {

    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designs;
    Context context;

    /**
     * Its length sets the entry count; iconIds and musicIds must be at least as long, or the loop
     * throws and the catch below logs it.
     */
    private String[] titles = {"Morning rain", "Umbrella", "Thunder",
            "Light rain", "Heavy rain", "Distant thunder", "Tent",
            "Window", "Roof"};

    private int[] iconIds = {R.drawable.ic_rain_morning,
            R.drawable.ic_rain_umbrella, R.drawable.ic_rain_thunders,
            R.drawable.ic_rain_light, R.drawable.ic_rain_heavy,
            R.drawable.ic_rain_distant_thunder,R.drawable.ic_rain_tent,
            R.drawable.ic_rain_window, R.drawable.ic_rain_roof};

    private int[] musicIds = {R.raw.rain_morning_rain,
            R.raw.rain_umbrella, R.raw.rain_thunders,
            R.raw.rain_light, R.raw.rain_heavy,R.raw.rain_distant_thunder,
            R.raw.rain_tent,
            R.raw.rain_window, R.raw.rain_roof};

    private void loadDesigns() {
        // A retained fragment keeps its tiles, and the players they hold, when its view is rebuilt.
        if (designs == null) {
            designs = new ArrayList<>();
        }
        try {
            // Starting at the current size adds only missing entries. The first view gets all 9 (0
            // through 8), and a rebuilt view finds 9 already and adds none.
            for (int c = designs.size(); c < titles.length; c++) {
                FragmentDesigns playStations = new FragmentDesigns();
                playStations.setHeaderName(titles[c]);
                playStations.setIconId(iconIds[c]);
                playStations.setMusicId(musicIds[c]);
                playStations.setPlaying(false);
                playStations.setValueAssigned(false);
                // Starts with the slider hidden; the adapter shows it once playback begins.
                playStations.setVisibleSeekbar(false);
                designs.add(playStations);
            }
            if (designs.size() > 0) {
                // A new adapter is made for each new view, but it is given the same retained list.
                adapter = new AllStationsListAdapter(getActivity(), designs);
                // Three columns, so the 9 rain tiles fill three rows.
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            } else {
                Toast.makeText(getActivity(), "No data found!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_design_layout_1, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.Id_MainRecyclerView);
        loadDesigns();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

}
