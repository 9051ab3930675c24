/*
 * Shows a three-column grid of eight city sound tiles, taking each tile's label, icon and raw
 * audio resource from the same position of three parallel arrays. onCreateView inflates the layout
 * and hands the RecyclerView to loadDesigns, which fills designList and binds it to a new
 * AllStationsListAdapter. Retain-instance, set in onCreate, keeps the list alive when the view is
 * torn down and rebuilt.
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

public class FragmentDesign9 extends Fragment {

    private View rootView;
    Context context;
    private RecyclerView recyclerView;
    AllStationsListAdapter adapter;
    ArrayList<FragmentDesigns> designList;
    /**
     * Index order ties the arrays together; for example index 4 is the "Road work" label, the road
     * work icon and the city_works sound.
     */
    private String[] headerNames = {"Children","Coffee Shop","Fountain","Musician","Road work","Train station","Subway","Traffic"};
    private int[] iconIds = { R.drawable.ic_city_children, R.drawable.ic_city_coffee_shop, R.drawable.ic_city_fountain, R.drawable.ic_city_musician, R.drawable.ic_city_road_work, R.drawable.ic_city_station, R.drawable.ic_city_subway, R.drawable.ic_city_traffic };
    private  int musicIds[] ={R.raw.city_children,R.raw.city_coffee_shop,R.raw.city_fountain,R.raw.city_musician,R.raw.city_works,R.raw.city_train_station,R.raw.city_subway,R.raw.city_traffic};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_design_layout_9, container, false);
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
            // The loop only appends missing tiles: an empty list gets all eight, a retained list
            // of eight gets none, keeping earlier tile state.
            for (int i=designList.size();i<headerNames.length;i++){
                FragmentDesigns designListObject = new FragmentDesigns();
                designListObject.setHeaderName(headerNames[i]);
                designListObject.setIconId(iconIds[i]);
                designListObject.setMusicId(musicIds[i]);
                designListObject.setPlaying(false);
                designListObject.setValueAssigned(false);
                designList.add(designListObject);
            }
            // Eight names mean this branch always runs unless the arrays are cleared.
            if (designList.size()>0){
                adapter = new AllStationsListAdapter(getActivity(),designList);
                // With three spans, eight tiles fill two rows and leave two in the third.
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                recyclerView.setLayoutManager(mLayoutManager);
                // Tells the RecyclerView that adapter changes do not alter its own size.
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
        // Retaining the instance is what lets designList survive a rebuild.
        setRetainInstance(true);
    }
}
