// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/** Slices. */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float selectionShift = 18f;
    private float sliceSpace;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public void setSliceSpace(float space) {
        // The space is neither clamped nor drawn here; the library clamps it to 0..20 dp.
        sliceSpace = space;
    }
}
