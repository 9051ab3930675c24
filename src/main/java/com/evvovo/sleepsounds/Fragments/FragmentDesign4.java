/*
 * Lists nine night-time nature sounds in a three-column grid, building one tile per index from
 * parallel label, icon drawable and raw audio arrays. The fragment is retained from onCreate
 * onward, so designList lives across view rebuilds; onCreateView assigns recyclerView first
 * because loadDesigns configures it, appending only tiles not yet in the list and attaching a new
 * adapter.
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

public class FragmentDesign4 extends Fragment
{
    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designList;
    Context context;

    /**
     * These nine labels line up by index with iconIds and musicIds; adding a sound means adding an
     * entry at the same position in all three arrays.
     */
    private String[] headerNames = new String[] {
            "Coqui",
            "Coyote",
            "Crickets",
            "Frogs",
            "Grasshoppers",
            "Loon",
            "Owls",
            "Whippoorwill",
            "Wolves",
    };

    private int[] iconIds = new int[] {
            R.drawable.ic_nature_night_coqui,
            R.drawable.ic_nature_night_coyote,
            R.drawable.ic_nature_night_cricket,
            R.drawable.ic_nature_night_frog,
            R.drawable.ic_nature_night_grasshoppers,
            R.drawable.ic_nature_night_loons,
            R.drawable.ic_nature_night_owl,
            R.drawable.ic_nature_night_whippoorwill,
            R.drawable.ic_nature_night_wolf
    };

    private int[] musicIds = new int[] {
            R.raw.nature_night_coqui,
            R.raw.nature_night_coyote,
            R.raw.nature_night_crickets,
            R.raw.nature_night_frogs,
            R.raw.nature_night_grasshoppers,
            R.raw.nature_night_loons,
            R.raw.nature_night_owls,
            R.raw.nature_night_whippoorwill,
            R.raw.nature_night_wolves,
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
            // The loop resumes from designList.size(), so a fresh list gets tiles 0 through 8 and
            // a retained list of nine gets nothing new.
            for(int i = designList.size() ; i < headerNames.length ; i ++ )
            {
                FragmentDesigns designs = new FragmentDesigns();
                designs.setHeaderName(headerNames[i]);
                designs.setIconId(iconIds[i]);
                designs.setMusicId(musicIds[i]);
                // Tiles always start stopped and unassigned when the view is first created.
                designs.setPlaying(false);
                designs.setValueAssigned(false);
                designList.add(designs);
            }

            if(designList.size() > 0)
            {
                // The adapter is recreated for the newly inflated RecyclerView but is given the
                // same retained designList.
                adapter = new AllStationsListAdapter(getActivity(), designList);
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3); //Creates a grid layout manager with 3 columns
                // Nine tiles in three columns give three full rows; setHasFixedSize tells the
                // RecyclerView its own size does not depend on adapter contents.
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
            // A failure, such as iconIds or musicIds being shorter than headerNames, only prints a
            // stack trace; the view is returned anyway.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // With attachToRoot false the layout uses container only for its layout parameters and is
        // attached by the fragment manager.
        rootView = inflater.inflate(R.layout.fragment_design_layout_4, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.Id_MainRecyclerView);
        loadDesigns();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
