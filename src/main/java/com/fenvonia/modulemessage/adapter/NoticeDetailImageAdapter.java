/*
 * Grid adapter for a notice's image URLs, whose cells are ImageViews loaded through Glide. Each
 * image is center-cropped and shows a placeholder until it arrives. A tap passes the whole URL
 * list, the tapped index, and the cell's position and size on screen to PhotoViewActivity.start.
 * setItems keeps the list by reference, so that same list goes to the viewer.
 */
package com.fenvonia.modulemessage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.util.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A notice's images in a grid; a tapped image opens the photo viewer at it, zooming from the cell.
 */
public class NoticeDetailImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private List<String> items = new ArrayList<>();

    public NoticeDetailImageAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_notice_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.no_img).centerCrop();
        // The grid loads each URL with a fixed query suffix appended, while the viewer receives
        // the plain URLs from items.
        Glide.with(activity).load(items.get(position) + "?x-oss-process=image/resize,w_480").apply(options).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                // getLocationOnScreen fills location with the cell's x and y in screen
                // coordinates, so the values follow the grid's current scroll.
                v.getLocationOnScreen(location);
                // The index is read when the tap happens, so a recycled holder reports the image
                // it shows now.
                PhotoViewActivity.start(activity, items, holder.getAdapterPosition(), location[0], location[1], v.getWidth(), v.getHeight());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
