/*
 * Shows four water sounds as a three-column grid of tiles, pairing the label, icon drawable and
 * raw audio resource at each index of three parallel arrays. Because onCreate retains the
 * fragment, designList persists, and each onCreateView must find the RecyclerView before
 * loadDesigns appends any missing tiles and binds a new adapter over the list.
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

public class FragmentDesign3 extends Fragment
{
    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designList;
    Context context;

    /**
     * Each array holds four entries in matching order; the trailing comma adds no element, so
     * index i still names one tile across all three.
     */
    private String[] headerNames = new String[] {
            "River",
            "Brook",
            "Creek",
            "Waterfall",
    };

    private int[] iconIds = new int[] {
            R.drawable.ic_water_river,
            R.drawable.ic_water_brook,
            R.drawable.ic_water_creek,
            R.drawable.ic_water_waterfall
    };

    private int[] musicIds = new int[] {
            R.raw.water_river,
            R.raw.water_brook,
            R.raw.water_creek,
            R.raw.water_waterfall,
    };

    private void loadDesigns()
    {
        // A retained fragment keeps its tiles, and the players they hold, when its view is rebuilt.
        if(designList == null)
        {
            designList = new ArrayList<>();
        }
        try
        {
            // On the first view i runs 0 to 3 and adds four tiles; after a rebuild the size is
            // already 4, so the loop is skipped and existing tiles are kept.
            for(int i = designList.size() ; i < headerNames.length ; i ++ )
            {
                FragmentDesigns designs = new FragmentDesigns();
                designs.setHeaderName(headerNames[i]);
                designs.setIconId(iconIds[i]);
                designs.setMusicId(musicIds[i]);
                designs.setPlaying(false);
                designs.setValueAssigned(false);
                designList.add(designs);
            }

            if(designList.size() > 0)
            {
                adapter = new AllStationsListAdapter(getActivity(), designList);
                // With four tiles and three columns the grid lays out one full row and a second
                // row holding one tile.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3); //Creates a grid layout manager with 3 columns
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            }

            else
            {
                Toast.makeText(getActivity(), "No data found!", Toast.LENGTH_SHORT).show();
            }
        }

        catch (Exception e)
        {
            // Errors while building or binding are only printed, so onCreateView still returns the
            // inflated view.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_design_layout_3, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.Id_MainRecyclerView);
        loadDesigns();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setRetainInstance(true) keeps this instance, and so designList, through configuration
        // changes that recreate the activity.
        setRetainInstance(true);
    }
}
