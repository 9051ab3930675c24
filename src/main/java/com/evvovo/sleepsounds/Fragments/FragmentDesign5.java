/*
 * Offers fifteen daytime nature sounds as a three-column grid of tiles, each made from the label,
 * icon drawable and raw audio resource sharing one index in three parallel arrays. onCreate
 * retains the fragment so designList survives recreation of the activity. On every onCreateView
 * the layout is inflated and the RecyclerView found before loadDesigns runs, since loadDesigns
 * adds any missing tiles and then attaches a new adapter and grid layout to that RecyclerView.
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

public class FragmentDesign5 extends Fragment
{
    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designList;
    Context context;

    /**
     * Fifteen labels, matched position by position with the fifteen icons and fifteen audio
     * resources below; the three arrays must stay the same length.
     */
    private String[] headerNames = new String[] {
            "Blackbirds",
            "Carriage",
            "Cicadas",
            "Cow",
            "Cowbells",
            "Crows",
            "Ducks",
            "Eagle",
            "Farm",
            "Horse",
            "Nightingale",
            "Sheep",
            "Swallows",
            "Train horn",
            "Turtledove",
    };

    private int[] iconIds = new int[] {
            R.drawable.ic_nature_day_birds,
            R.drawable.ic_nature_day_carriage,
            R.drawable.ic_nature_day_cicadas,
            R.drawable.ic_nature_day_cow,
            R.drawable.ic_nature_day_cowbells,
            R.drawable.ic_nature_day_crow,
            R.drawable.ic_nature_day_duck,
            R.drawable.ic_nature_day_eagle,
            R.drawable.ic_nature_day_farm,
            R.drawable.ic_nature_day_horse,
            R.drawable.ic_nature_day_nightingale,
            R.drawable.ic_nature_day_sheep,
            R.drawable.ic_nature_day_swallows,
            R.drawable.ic_nature_day_train,
            R.drawable.ic_nature_day_turtledove
    };

    private int[] musicIds = new int[] {
            R.raw.nature_day_blackbirds,
            R.raw.nature_day_carriage,
            R.raw.nature_day_cicadas,
            R.raw.nature_day_cow,
            R.raw.nature_day_cowbells,
            R.raw.nature_day_crows,
            R.raw.nature_day_duck,
            R.raw.nature_day_eagle,
            R.raw.nature_day_farm,
            R.raw.nature_day_horse,
            R.raw.nature_day_nightingale,
            R.raw.nature_day_sheep,
            R.raw.nature_day_swallows,
            R.raw.nature_day_train_horn,
            R.raw.nature_day_turtledove,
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
            // Beginning at the list's current size means the first call adds tiles 0 to 14, and a
            // later call with a retained list of 15 adds nothing, so no tile is duplicated.
            for(int i = designList.size() ; i < headerNames.length ; i ++ )
            {
                // Each new tile copies one entry from every array at the same index i.
                FragmentDesigns designs = new FragmentDesigns();
                designs.setHeaderName(headerNames[i]);
                designs.setIconId(iconIds[i]);
                designs.setMusicId(musicIds[i]);
                // Each tile begins stopped and unassigned when the view is first built.
                designs.setPlaying(false);
                designs.setValueAssigned(false);
                designList.add(designs);
            }

            // Fifteen tiles in three columns make five full rows.
            if(designList.size() > 0)
            {
                // A new adapter is created for each inflated RecyclerView while reusing the
                // retained designList.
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
            // Exceptions, including an out-of-range index if iconIds or musicIds were shorter than
            // headerNames, are printed and ignored; the inflated view is still returned.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated without attaching, as the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_design_layout_5, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.Id_MainRecyclerView);
        loadDesigns();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, with designList, across configuration changes; only the
        // view fields are rebuilt.
        setRetainInstance(true);
    }
}
