/*
 * Lists the user's classes by name for the resource library. setList keeps the caller's list and
 * redraws all rows; binding stores the class's id on the holder, which the fragment's tap listener
 * reads to open that class's resources.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleclass.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes of the resource library by name; the holder keeps the row's classId.
 */
public class ResourceClassAdapter extends RecyclerView.Adapter<ResourceClassAdapter.ClassViewHolder> {

    private final Context context;
    /**
     * Starts empty so the list shows no rows before the first class response.
     */
    private List<ClassBean.DataBean> list = new ArrayList<>();

    public ResourceClassAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ClassBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_resource_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        // Stored on each bind because holders are reused across rows; the id, not the position, is
        // what a tap passes on.
        holder.classId = list.get(position).getClassId();
        holder.tvClassName.setText(list.get(position).getClassName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        public String classId;
        final TextView tvClassName;

        ClassViewHolder(View itemView) {
            super(itemView);
            tvClassName = itemView.findViewById(R.id.tv_resource_class_name);
        }
    }
}
