/*
 * Shows the home sounds as a three-column grid of tiles driven by AllStationsListAdapter. Each
 * entry takes a title, an icon and an audio resource from the same index of three parallel arrays.
 * The fragment is retained from onCreate, so its entry list and players survive a rebuilt view.
 * onCreateView finds the RecyclerView first, because loadDesigns sets the adapter and layout on
 * it.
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
 * Home sounds
 */
public class FragmentDesign10 extends Fragment {

    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designs;
    Context context;

    /**
     * Twelve titles set the entry count; the icon and audio arrays must match them by position and
     * be no shorter.
     */
    private String[] titles = {"Air Conditioner", "Cat purring", "Vintage Clock", "Fan",
            "Fridge", "Gas stove", "Hairdryer",
            "Heater", "Jacuzzi", "Shower",
            "Vacuum Cleaner", "Washing Machine"};

    private int[] iconIds = {R.drawable.ic_home_air_conditioner,
            R.drawable.ic_home_cat_purring, R.drawable.ic_home_clock,
            R.drawable.ic_home_fan, R.drawable.ic_home_fridge,
            R.drawable.ic_home_gas_stove,R.drawable.ic_home_hairdryer,
            R.drawable.ic_home_heater, R.drawable.ic_home_jacuzzi,
            R.drawable.ic_home_shower, R.drawable.ic_home_vacuum_cleaner,
            R.drawable.ic_home_washing_machine};

    private int[] musicIds = {R.raw.home_air_conditioner,
            R.raw.home_cat_purring, R.raw.home_clock,
            R.raw.home_fan, R.raw.home_fridge,
            R.raw.home_gas_stove,R.raw.home_hairdryer,
            R.raw.home_heater, R.raw.home_jacuzzi,
            R.raw.home_shower, R.raw.home_vacuum_cleaner,
            R.raw.home_washing_machine};


    private void loadDesigns() {
        // A retained fragment keeps its tiles, and the players they hold, when its view is rebuilt.
        if (designs == null) {
            designs = new ArrayList<>();
        }
        try {
            // Only missing entries are appended. A fresh fragment adds 12, and a rebuilt view of a
            // retained one adds none and keeps the existing players.
            for (int c = designs.size(); c < titles.length; c++) {
                FragmentDesigns playStations = new FragmentDesigns();
                playStations.setHeaderName(titles[c]);
                playStations.setIconId(iconIds[c]);
                playStations.setMusicId(musicIds[c]);
                playStations.setPlaying(false);
                // The slider flag is not set here, so it keeps FragmentDesigns' default until the
                // adapter sets it on first playback.
                playStations.setValueAssigned(false);
                designs.add(playStations);
            }
            if (designs.size() > 0) {
                // The adapter is rebuilt for each view, but around the same list, so any playing
                // state carries over.
                adapter = new AllStationsListAdapter(getActivity(), designs);
                // Three columns lay the 12 home tiles out in four rows.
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
        rootView = inflater.inflate(R.layout.fragment_design_layout_10, container, false);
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
