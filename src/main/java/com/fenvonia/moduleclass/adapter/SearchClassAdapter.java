/*
 * Keeps its own copy of the page items: setList replaces them, addList appends the next page and
 * setLoading toggles a trailing progress row, each change redrawing everything. Class rows reuse
 * the class tab's item_class layout and copy the item's identifiers onto SearchClassViewHolder for
 * the tap handler.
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
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Classes to join, shown as on the class tab; while a further page loads, a progress row follows
 * the list. The holder keeps what a tap on its row needs.
 */
public class SearchClassAdapter<T extends SearchClassForJoinBean.ClasslistBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<T> list = new ArrayList<>();
    private boolean loading;

    public SearchClassAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a class row and type 1 the progress row; any position past the last item gets
        // 1.
        return position < list.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // An empty anonymous subclass, since ViewHolder is abstract and the progress row holds
            // nothing.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class_loading, parent, false)) {
            };
        }
        return new SearchClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The progress row's holder is not a SearchClassViewHolder, so it stays as inflated.
        if (!(viewHolder instanceof SearchClassViewHolder)) {
            return;
        }
        SearchClassViewHolder holder = (SearchClassViewHolder) viewHolder;
        T bean = list.get(position);
        // Set on every bind, so a recycled holder never passes the previous row's class to a tap.
        holder.classId = bean.getClassId();
        holder.className = bean.getClassName();
        holder.classCode = bean.getClassCode();
        holder.classType = bean.getClassType();
        holder.payType = bean.getPayType();
        holder.tvClassName.setText(bean.getClassName());
        holder.tvSchoolName.setText(bean.getSchoolName());
        holder.tvStudentCount.setText("人数:" + bean.getStudentCount());
        // Null and "" both fall back to the bundled image without a request.
        if (TextUtils.isEmpty(bean.getImageId())) {
            holder.ivClassImg.setImageResource(R.drawable.no_img_color);
        } else {
            // The query asks for a copy resized to width 480; the placeholder shows while it
            // loads.
            Glide.with(context)
                    .load(bean.getImageId() + "?x-oss-process=image/resize,w_480")
                    .apply(new RequestOptions().placeholder(R.drawable.no_img).centerCrop())
                    .into(holder.ivClassImg);
        }
    }

    @Override
    public int getItemCount() {
        // With 10 classes and loading on there are 11 items; with none there are 0, so the first
        // load shows no progress row.
        return list.size() + (loading && !list.isEmpty() ? 1 : 0);
    }

    public static class SearchClassViewHolder extends RecyclerView.ViewHolder {
        /**
         * Written only by onBindViewHolder, and public so that the tap handler outside this class
         * can read them.
         */
        public String classId;
        public String className;
        public String classCode;
        public String classType;
        public String payType;
        final ImageView ivClassImg;
        final TextView tvClassName;
        final TextView tvSchoolName;
        final TextView tvStudentCount;

        SearchClassViewHolder(View itemView) {
            super(itemView);
            ivClassImg = itemView.findViewById(R.id.iv_class_img);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
            tvSchoolName = itemView.findViewById(R.id.tv_class_school_name);
            tvStudentCount = itemView.findViewById(R.id.tv_class_student_count);
        }
    }
}
