/*
 * Binds each ClassBean.DataBean to an item_class row. setList swaps the data and redraws
 * everything, and onBindViewHolder copies classId onto the holder so that a row tap, given only
 * the holder, can tell which class it was.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's classes: image, name, school and head count; the holder keeps the row's classId.
 */
public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ClassViewHolder> {

    private final Context context;
    /**
     * Starts empty so the list shows no rows before the first setList.
     */
    private List<ClassBean.DataBean> list = new ArrayList<>();

    public ClassAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ClassBean.DataBean> list) {
        // Keeps the caller's list itself rather than a copy; a full refresh follows because no
        // finer change is known.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        ClassBean.DataBean bean = list.get(position);
        holder.classId = bean.getClassId();
        holder.tvClassName.setText(bean.getClassName());
        holder.tvSchoolName.setText(bean.getSchoolName());
        // The count is shown as sent, after the 人数: label, with no number formatting.
        holder.tvStudentCount.setText("人数:" + bean.getStudentCount());
        // Both null and "" fall back to the bundled image without a network request.
        if (TextUtils.isEmpty(bean.getImageId())) {
            holder.ivClassImg.setImageResource(R.drawable.no_img_color);
        } else {
            // The appended query asks for a copy resized to width 480; the placeholder shows while
            // it loads, and centerCrop fills the view.
            Glide.with(context)
                    .load(bean.getImageId() + "?x-oss-process=image/resize,w_480")
                    .apply(new RequestOptions().placeholder(R.drawable.no_img).centerCrop())
                    .into(holder.ivClassImg);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind, so a recycled holder always carries the class now shown.
         */
        public String classId;
        final ImageView ivClassImg;
        final TextView tvClassName;
        final TextView tvSchoolName;
        final TextView tvStudentCount;

        ClassViewHolder(View itemView) {
            super(itemView);
            ivClassImg = itemView.findViewById(R.id.iv_class_img);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
            tvSchoolName = itemView.findViewById(R.id.tv_class_school_name);
            tvStudentCount = itemView.findViewById(R.id.tv_class_student_count);
        }
    }
}
