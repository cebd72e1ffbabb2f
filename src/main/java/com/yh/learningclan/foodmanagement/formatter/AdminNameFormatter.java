/*
 * Labels a bar chart's x axis from the names list given at construction, one name per bar index.
 */
package com.yh.learningclan.foodmanagement.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * X-axis labels of the per-administration bars: the administration's name at the bar's index.
 */
public class AdminNameFormatter implements IAxisValueFormatter {

    private final List<String> names;

    public AdminNameFormatter(List<String> names) {
        this.names = names;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero: 2.7 shows name 2, -0.5 shows name 0, and any index past
        // the end of the list shows an empty label instead of throwing.
        int index = (int) value;
        return index >= 0 && index < names.size() ? names.get(index) : "";
    }
}
