/*
 * Shows nine ocean sounds as a three-column grid of tiles, each tile built from one index of three
 * parallel arrays: a label, an icon drawable and a raw audio resource. onCreate retains the
 * fragment so its tile list outlives its views, and every onCreateView inflates the layout, finds
 * the RecyclerView and only then calls loadDesigns, which tops up the list and binds a new adapter
 * to it.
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

public class FragmentDesign2 extends Fragment
{
    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designList;
    Context context;

    /**
     * Index i of headerNames, iconIds and musicIds forms tile i, so the three arrays must stay
     * equal in length and order; here each holds nine.
     */
    private String[] headerNames = new String[] {
            "Calm waves",
            "Waves",
            "Seagulls",
            "Scuba diver",
            "Dolphins",
            "Sailboat",
            "Whale",
            "Foghorn",
            "Harbor"
    };

    private int[] iconIds = new int[] {
            R.drawable.ic_ocean_gentle_waves,
            R.drawable.ic_ocean_waves,
            R.drawable.ic_ocean_seagulls,
            R.drawable.ic_ocean_scuba_diver,
            R.drawable.ic_ocean_dolphin,
            R.drawable.ic_ocean_sailboat,
            R.drawable.ic_ocean_whale,
            R.drawable.ic_ocean_foghorn,
            R.drawable.ic_ocean_harbor
    };

    private int[] musicIds = new int[] {
            R.raw.ocean_calm_waves,
            R.raw.ocean_waves,
            R.raw.ocean_seagulls,
            R.raw.ocean_diver,
            R.raw.ocean_dolphins,
            R.raw.ocean_sailboat,
            R.raw.ocean_whale,
            R.raw.ocean_foghorn,
            R.raw.ocean_harbor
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
            // Starting at the current size adds only missing tiles: the first pass runs i from 0
            // to 8, while a rebuilt view finds size 9 and adds none.
            for(int i = designList.size() ; i < headerNames.length ; i ++ )
            {
                FragmentDesigns designs = new FragmentDesigns();
                designs.setHeaderName(headerNames[i]);
                designs.setIconId(iconIds[i]);
                designs.setMusicId(musicIds[i]);
                // Every tile starts stopped and unassigned when it is first built.
                designs.setPlaying(false);
                designs.setValueAssigned(false);
                designList.add(designs);
            }

            if(designList.size() > 0)
            {
                // A new adapter is bound on each view build because the RecyclerView is new each
                // time, though designList is the same retained list.
                adapter = new AllStationsListAdapter(getActivity(), designList);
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
            // An exception, such as an index past the end of a shorter iconIds or musicIds, is
            // printed and swallowed, so the view is still returned, possibly without an adapter.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_design_layout_2, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.Id_MainRecyclerView);
        loadDesigns();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retaining keeps designList across configuration changes, while rootView and recyclerView
        // are reassigned by the next onCreateView.
        setRetainInstance(true);
    }
}
