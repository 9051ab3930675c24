/*
 * Shows seven instrument sounds as a three-column grid of tiles, each built from the label, icon
 * drawable and raw audio resource at one index of three parallel arrays. onCreate retains the
 * fragment so designList persists; each onCreateView finds the RecyclerView before loadDesigns,
 * which adds missing tiles and binds a new adapter.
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

public class FragmentDesign7 extends Fragment
{
    private View rootView;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designList;
    Context context;

    /**
     * Seven labels paired by index with the seven icons and seven audio resources below; the
     * trailing commas add no elements.
     */
    private String[] headerNames = new String[] {
            "Flute",
            "Guitar",
            "Harp",
            "Native Am.",
            "Piano",
            "Sax",
            "Violin",
    };

    private int[] iconIds = new int[] {
            R.drawable.ic_music_flute,
            R.drawable.ic_music_guitar,
            R.drawable.ic_music_harp,
            R.drawable.ic_music_native,
            R.drawable.ic_music_piano,
            R.drawable.ic_music_sax,
            R.drawable.ic_music_violin,
    };

    private int[] musicIds = new int[] {
            R.raw.music_flute,
            R.raw.music_guitar,
            R.raw.music_harp,
            R.raw.music_native,
            R.raw.music_piano,
            R.raw.music_sax,
            R.raw.music_violin,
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
            // Resuming at designList.size() builds tiles 0 to 6 on the first view and none after a
            // rebuild, when the retained list already holds seven.
            for(int i = designList.size() ; i < headerNames.length ; i ++ )
            {
                FragmentDesigns designs = new FragmentDesigns();
                designs.setHeaderName(headerNames[i]);
                designs.setIconId(iconIds[i]);
                designs.setMusicId(musicIds[i]);
                // Tiles always start stopped and unassigned when the view is first built.
                designs.setPlaying(false);
                designs.setValueAssigned(false);
                designList.add(designs);
            }

            if(designList.size() > 0)
            {
                // The new RecyclerView from this view build needs its own adapter, which is given
                // the retained designList.
                adapter = new AllStationsListAdapter(getActivity(), designList);
                // Seven tiles over three columns give rows of three, three and one.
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
            // Errors in building or binding, including an index past the end of a shorter array,
            // are printed only; the view is still returned.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Not attached here; container gives layout parameters and the fragment manager attaches
        // the returned view.
        rootView = inflater.inflate(R.layout.fragment_design_layout_7, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.Id_MainRecyclerView);
        loadDesigns();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retaining the instance is what lets designList survive configuration changes between
        // onCreateView calls.
        setRetainInstance(true);
    }
}
