/*
 * Shows the administration name passed in the arguments; the "adminId" argument is not read here.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yh.learningclan.foodmanagement.R;

/**
 * The "more" tab of RegulatoryEmployedActivity. It gets the administration's "adminId" and
 * "name"; nothing in the code says what more it shows, so it shows that name.
 */
public class RegulatoryEmployedMoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be set before the view is created, because "name" is read right
        // after the layout is inflated.
        View view = inflater.inflate(R.layout.fragment_regulatory_employed_more, container, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(getArguments().getString("name"));
        return view;
    }
}
