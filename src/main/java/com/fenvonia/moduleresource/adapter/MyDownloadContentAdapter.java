/*
 * Lists the downloaded files of one type by their file names. Each list element is turned into a
 * path with String.valueOf, so any element type works as long as its string form is the path. The
 * holder keeps that path and the row's position for click handlers, and the row shows only the
 * last path segment.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.moduleresource.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded files of one type by name; the holder keeps the row's position and file path.
 */
public class MyDownloadContentAdapter<T> extends RecyclerView.Adapter<MyDownloadContentAdapter.MyDownloadContentViewHolder> {

    private final Context context;
    /**
     * Starts empty so getItemCount returns 0 before setList is first called.
     */
    private List<T> list = new ArrayList<>();

    public MyDownloadContentAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyDownloadContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyDownloadContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_download_content, parent, false));
    }

    @Override
    public void onBindViewHolder(MyDownloadContentViewHolder holder, int position) {
        holder.position = position;
        // String.valueOf turns a null element into the text "null" rather than throwing.
        holder.filePath = String.valueOf(list.get(position));
        // File.getName keeps only the part after the last separator, so "/a/b/c.pdf" shows as
        // "c.pdf".
        holder.tvName.setText(new File(holder.filePath).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyDownloadContentViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public String filePath;
        final TextView tvName;

        MyDownloadContentViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_my_download_content_name);
        }
    }
}
