/*
 * Shows the region list on the home screen. The fragment's whole view is one ListView, and an
 * adapter that pairs each flag with a name fills it.
 */
package com.dorbetra.shieldvpnapp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.dorbetra.shieldvpnapp.adapter.RegionListAdapter;

import java.util.Collections;

import safoora.freevpn.freeproxyvpn.R;

/**
 * The home screen: the regions, each with its flag, listed through RegionListAdapter.
 */
public final class HomeFragment extends Fragment {
    /**
     * The order must match R.array.region_names, because the adapter pairs them by index: row 1
     * shows flag_de with the second name. The adapter's count is the shorter of the two arrays, so
     * a new region needs both a flag here and a name there.
     */
    private static final int[] FLAGS = {
            R.drawable.flag_us, R.drawable.flag_de, R.drawable.flag_nl, R.drawable.flag_sg, R.drawable.flag_ca
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be a ListView, or this cast fails. attachToRoot is false
        // because the fragment manager adds the returned view to its container itself.
        ListView regionList = (ListView) inflater.inflate(R.layout.fragment_home, container, false);
        // Nothing in the app fetches countries, so the adapter gets an empty Country list.
        regionList.setAdapter(new RegionListAdapter(getContext(), FLAGS,
                getResources().getStringArray(R.array.region_names), Collections.emptyList()));
        return regionList;
    }
}
