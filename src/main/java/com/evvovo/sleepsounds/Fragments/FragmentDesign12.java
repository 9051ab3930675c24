/*
 * Shows the binaural beat sounds as a three-column grid of tiles driven by AllStationsListAdapter.
 * It builds one entry per title, taking the icon and audio from the same index in two parallel
 * arrays. Because onCreate retains the instance, the entry list and each entry's player persist
 * when the view is recreated. onCreateView assigns recyclerView before loadDesigns, which
 * configures it and attaches the adapter.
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
 * Binaural Beats Design
 */
public class FragmentDesign12 extends Fragment {

    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designs;
    Context context;

    /**
     * Nine titles, matched by position to the nine icons and nine audio resources below.
     */
    private String[] titles = {"Headache", "Insomnia", "Relaxation",
            "Anxiety", "Meditation", "Intuition", "Creativity",
            "Energy", "Love"};

    private int[] iconIds = {R.drawable.ic_binaural_05,
            R.drawable.ic_binaural_15, R.drawable.ic_binaural_25,
            R.drawable.ic_binaural_35, R.drawable.ic_binaural_45,
            R.drawable.ic_binaural_55, R.drawable.ic_binaural_75,
            R.drawable.ic_binaural_8, R.drawable.ic_binaural_105};

    private int[] musicIds = {R.raw.binaural_05,
            R.raw.binaural_15, R.raw.binaural_25,
            R.raw.binaural_35, R.raw.binaural_45,
            R.raw.binaural_55, R.raw.binaural_75,
            R.raw.binaural_8, R.raw.binaural_105};

    private void loadDesigns() {
        // A retained fragment keeps its tiles, and the players they hold, when its view is rebuilt.
        if (designs == null) {
            designs = new ArrayList<>();
        }
        try {
            // Appends only entries not yet built. The first view adds indices 0 to 8, and a
            // rebuilt view of the retained fragment adds none.
            for (int c = designs.size(); c < titles.length; c++) {
                FragmentDesigns playStations = new FragmentDesigns();
                playStations.setHeaderName(titles[c]);
                playStations.setIconId(iconIds[c]);
                playStations.setMusicId(musicIds[c]);
                playStations.setPlaying(false);
                playStations.setValueAssigned(false);
                designs.add(playStations);
            }
            if (designs.size() > 0) {
                // A fresh adapter wraps the retained list, so the tiles return showing whatever
                // was already playing.
                adapter = new AllStationsListAdapter(getActivity(), designs);
                // Nine tiles at three per row give three rows.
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
        rootView = inflater.inflate(R.layout.fragment_design_layout_12, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.Id_MainRecyclerView);
        loadDesigns();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so the designs list, across activity re-creation; only the view
        // is rebuilt.
        setRetainInstance(true);
    }

}
