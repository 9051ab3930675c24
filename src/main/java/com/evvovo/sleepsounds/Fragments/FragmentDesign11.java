/*
 * Shows the three noise sounds as one row of tiles in a three-column grid driven by
 * AllStationsListAdapter. Entries pair each title with the icon and audio at the same index. The
 * fragment is retained from onCreate, so the list and its players outlive a rebuilt view.
 * onCreateView must set recyclerView before loadDesigns uses it.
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
 * Noise sounds
 */
public class FragmentDesign11 extends Fragment {

    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designs;
    Context context;

    /**
     * The three arrays are matched by index, so reordering one means reordering all three.
     */
    private String[] titles = {"Red noise", "Pink noise", "White noise"};

    private int[] iconIds = {R.drawable.ic_noise_brown,
            R.drawable.ic_noise_pink, R.drawable.ic_noise_white};

    private int[] musicIds = {R.raw.noise_brown,
            R.raw.noise_pink, R.raw.noise_white};
   private void loadDesigns() {
        // A retained fragment keeps its tiles, and the players they hold, when its view is rebuilt.
        if (designs == null) {
            designs = new ArrayList<>();
        }
        try {
            // The loop begins at the list's current size. The first call adds 3 entries, and later
            // calls on the retained list add nothing.
            for (int c = designs.size(); c < titles.length; c++) {
                FragmentDesigns playStations = new FragmentDesigns();
                playStations.setHeaderName(titles[c]);
                playStations.setIconId(iconIds[c]);
                playStations.setMusicId(musicIds[c]);
                playStations.setPlaying(false);
                playStations.setValueAssigned(false);
                designs.add(playStations);
            }
            // The else branch is reached only if no entries exist, which the three fixed titles
            // rule out.
            if (designs.size() > 0) {
                adapter = new AllStationsListAdapter(getActivity(), designs);
                // Three columns fit the three noise tiles on a single row.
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
        rootView = inflater.inflate(R.layout.fragment_design_layout_11, container, false);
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
