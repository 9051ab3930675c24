/*
 * Shows a three-column grid of nine oriental sound tiles, each built from the same index of three
 * parallel arrays: a label, an icon drawable and a raw audio resource. onCreateView inflates the
 * layout, finds the RecyclerView and calls loadDesigns, which fills designList and binds it to a
 * fresh AllStationsListAdapter. Because onCreate sets retain-instance, the fields outlive
 * configuration changes, so only the view and adapter are rebuilt each time.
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

public class FragmentDesign8 extends Fragment {

    private View rootView;
    Context context;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designList;
    /**
     * The three arrays must keep the same length and order, since one index picks a tile's label,
     * icon and sound; the loop is bounded by headerNames alone.
     */
    private String[] headerNames = {"Bells","Bowls","Chimes","Didgeridoo","Flute","Gong","Om","Guzheng","Temple"};
    private int[] iconIds = { R.drawable.ic_oriental_bell, R.drawable.ic_oriental_bowl, R.drawable.ic_oriental_chimes, R.drawable.ic_oriental_didgeridoo, R.drawable.ic_oriental_flute, R.drawable.ic_oriental_gong,R.drawable.ic_oriental_om, R.drawable.ic_oriental_string, R.drawable.ic_oriental_temple };
    private  int musicIds[] ={R.raw.oriental_bells,R.raw.oriental_bowls,R.raw.oriental_chimes,R.raw.oriental_didgeridoo,R.raw.oriental_flute,R.raw.oriental_gong,R.raw.oriental_om,R.raw.oriental_string,R.raw.oriental_temple};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_design_layout_8, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.Id_MainRecyclerView);
        loadDesigns();
        return rootView;

    }

    private void loadDesigns() {
        // A retained fragment keeps its tiles, and the players they hold, when its view is rebuilt.
        if (designList == null) {
            designList = new ArrayList<>();
        }
        try{
            // Starting at the current size makes this idempotent: the first view creation adds
            // nine tiles (0 to 8), while a retained list already holds nine, so none are added.
            for (int i=designList.size();i<headerNames.length;i++){
                FragmentDesigns designListObject = new FragmentDesigns();
                designListObject.setHeaderName(headerNames[i]);
                designListObject.setIconId(iconIds[i]);
                designListObject.setMusicId(musicIds[i]);
                designListObject.setPlaying(false);
                designListObject.setValueAssigned(false);
                designList.add(designListObject);
            }
            // With nine names the list is never empty here; the toast only shows if the arrays are
            // emptied.
            if (designList.size()>0){
                // The adapter is new on every view creation but wraps the same retained list
                // objects.
                adapter = new AllStationsListAdapter(getActivity(),designList);
                // Three spans make the nine tiles three full rows.
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            }else{
                Toast.makeText(getActivity(), "No data found!", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so designList, across activity recreation.
        setRetainInstance(true);
    }
}
