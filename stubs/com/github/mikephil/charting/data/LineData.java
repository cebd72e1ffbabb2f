// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a line chart shows. */
public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = new ArrayList<>();
        for (ILineDataSet set : dataSets) this.dataSets.add((LineDataSet) set);
    }

    private float valueTextSize = 10f;

    public void setValueTextSize(float size) {
        // The size is not passed on to the data sets, as the library does.
        valueTextSize = size;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
