/*
 * Chart marker that shows a highlighted entry's formatted x value and its labelled y value, placed
 * centred above the touched point.
 */
package com.fenvonia.moduleregulation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import com.fenvonia.moduleregulation.R;

/**
 * 图表标记点View
 *
 */

public class DateValueMarkerView extends MarkerView {
    private TextView dateText;
    private TextView valueText;
    private IAxisValueFormatter formatter;
    private String label;

    /**
     * 构造函数
     * @param context 内容上下文对象
     * @param label 显示标签
     * @param formatter Axis值格式化类
     */
    public DateValueMarkerView(Context context,String label, IAxisValueFormatter formatter) {
        super(context, R.layout.layout_markview);
        this.label = label;
        this.formatter = formatter;

        dateText = (TextView)findViewById(com.fenvonia.moduleregulation.R.id.tv_date);
        valueText = findViewById(com.fenvonia.moduleregulation.R.id.tv_value);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        dateText.setText(formatter.getFormattedValue(entry.getX(),null));
        // The y value is cast to int and so truncated, e.g. 12.7 shows as label：12.
        valueText.setText(label + "："+(int)entry.getY());
        // Called after the text is set, since the base class measures and lays out the marker with
        // its current content.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, e.g. 100x40 gives (-50, -40),
        // so the marker sits centred above the point.
        return new MPPointF(-(getWidth()/2),-getHeight());
    }
}
