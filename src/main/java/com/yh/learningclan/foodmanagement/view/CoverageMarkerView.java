/*
 * Supplies the tooltip that MPAndroidChart shows over a highlighted point of the coverage chart.
 * refreshContent rewrites the text for that entry, and getOffset places the marker.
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
 * The coverage chart's marker: the label of the tapped point (by its index) and its coverage.
 */
public class CoverageMarkerView extends MarkerView {
    private final TextView tvContent;
    private final List<String> labels;

    public CoverageMarkerView(Context context, int layoutResource, List<String> labels) {
        super(context, layoutResource);
        this.labels = labels;
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is the index into labels, and an x past the end shows an empty label
        // instead of failing. With labels [a, b, c], x 2.0 and y 87.5, the text is c, a colon,
        // then 87.5%.
        int i = (int) e.getX();
        tvContent.setText((i < labels.size() ? labels.get(i) : "") + "：" + e.getY() + "%");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The marker is moved left by half its width and up by its full height, so it sits centred
        // above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
