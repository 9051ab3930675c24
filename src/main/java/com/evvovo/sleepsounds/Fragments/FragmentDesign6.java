/*
 * Presents eight wind and fire sounds in a three-column grid, one tile per index of the parallel
 * label, icon drawable and raw audio arrays. The fragment is retained, so designList outlives its
 * views; onCreateView inflates the layout and finds the RecyclerView, then loadDesigns fills in
 * any missing tiles and binds a new adapter to it.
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

public class FragmentDesign6 extends Fragment
{
    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designList;
    Context context;

    /**
     * Five wind labels followed by three fire labels; position i here must match position i in
     * iconIds and musicIds, all eight long.
     */
    private String[] headerNames = new String[] {
            "Light wind",
            "Mountain wind",
            "Strong wind",
            "Under the door",
            "Among the trees",
            "Campfire",
            "Fireplace",
            "Oil stove",
    };

    private int[] iconIds = new int[] {
            R.drawable.ic_air_light_wind,
            R.drawable.ic_air_wind_mountain,
            R.drawable.ic_air_strong_wind,
            R.drawable.ic_air_wind_door,
            R.drawable.ic_air_wind_tree,
            R.drawable.ic_fire_campfire,
            R.drawable.ic_fire_fireplace,
            R.drawable.ic_fire_oil_stove
    };

    private int[] musicIds = new int[] {
            R.raw.air_light_wind,
            R.raw.air_wind_mountain,
            R.raw.air_strong_wind,
            R.raw.air_wind_door,
            R.raw.air_wind_tree,
            R.raw.fire_campfire,
            R.raw.fire_fireplace,
            R.raw.fire_oil_stove,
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
            // i starts at the existing size: an empty list gets tiles 0 to 7, and a retained list
            // already holding eight skips the loop.
            for(int i = designList.size() ; i < headerNames.length ; i ++ )
            {
                FragmentDesigns designs = new FragmentDesigns();
                designs.setHeaderName(headerNames[i]);
                designs.setIconId(iconIds[i]);
                designs.setMusicId(musicIds[i]);
                // All tiles start stopped and unassigned when the view is first created.
                designs.setPlaying(false);
                designs.setValueAssigned(false);
                designList.add(designs);
            }

            if(designList.size() > 0)
            {
                // Built again for every new RecyclerView, but handed the same retained designList.
                adapter = new AllStationsListAdapter(getActivity(), designList);
                // Eight tiles across three columns fill two rows of three and a last row of two.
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
            // Any exception, such as an index beyond a shorter iconIds or musicIds, is logged and
            // dropped, leaving the view returned as is.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // container supplies layout parameters only; with attachToRoot false the fragment manager
        // attaches the view.
        rootView = inflater.inflate(R.layout.fragment_design_layout_6, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.Id_MainRecyclerView);
        loadDesigns();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retention keeps designList through configuration changes while onCreateView reassigns
        // rootView and recyclerView.
        setRetainInstance(true);
    }
}
