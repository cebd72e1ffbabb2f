/*
 * Builds the tooltip for the street staff chart. The five lists handed to the constructor are
 * parallel: the entry's x picks one index, and the street name and each type's count are read at
 * that same index.
 */
package com.yh.learningclan.foodmanagement.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.yh.learningclan.foodmanagement.R;

import java.util.List;

/**
 * The street chart's marker: the tapped street's name and its A, B, C and D staff counts.
 */
public class PersonnelMarkerView extends MarkerView {
    private final TextView tvContent;
    /**
     * All five lists are read at the same index with get(i) and no bound check, so each must have
     * an element for every x the chart can highlight.
     */
    private final List<String> streets;
    private final List<String> typeA;
    private final List<String> typeB;
    private final List<String> typeC;
    private final List<String> typeD;

    public PersonnelMarkerView(Context context, int layoutResource, List<String> streets, List<String> typeA,
                               List<String> typeB, List<String> typeC, List<String> typeD) {
        super(context, layoutResource);
        this.streets = streets;
        this.typeA = typeA;
        this.typeB = typeB;
        this.typeC = typeC;
        this.typeD = typeD;
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int i = (int) e.getX();
        // For x 1.0, the text is streets[1] followed by four lines, one per type from A to D. Each
        // line holds the count at index 1 of that type's list, followed by the unit 人.
        tvContent.setText(streets.get(i) + "\nA类：" + typeA.get(i) + "人\nB类：" + typeB.get(i)
                + "人\nC类：" + typeC.get(i) + "人\nD类：" + typeD.get(i) + "人");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
