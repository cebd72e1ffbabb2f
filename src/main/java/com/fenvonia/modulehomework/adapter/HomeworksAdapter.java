/*
 * Feeds a RecyclerView with a list of exam entries, followed by one extra footer row used as a
 * load-more indicator. setItems replaces the list and addItems appends a page to it. getItemCount
 * adds one for the footer, and getItemViewType marks only that last position as the footer.
 * onBindViewHolder casts each entry to ListExamV2Bean.ExamVoListBean and, by its top flag, fills
 * either the test card or the homework card of the same row. It stores id, status and duration on
 * the holder for the click listener, while setShowFoot switches the footer between full size and
 * zero size.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;

import java.util.List;

public class HomeworksAdapter<T> extends RecyclerView.Adapter {
    /**
     * T is not checked: onBindViewHolder casts every element to ListExamV2Bean.ExamVoListBean, so
     * a list of any other type fails with ClassCastException when rows are bound.
     */
    private List<T> items;
    /**
     * Starts true, so the footer is laid out at full size until setShowFoot(false) is called.
     */
    private boolean showFoot = true;
    private Context context;
    private OnItemClickListener listener;

    public HomeworksAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list object handed to setItems, so the caller's list grows too, and setItems
     * must have run first with a non-null list. Example: 5 entries plus 3 added gives size 8, and
     * rows 5 to 7 are reported inserted, which pushes the footer from position 5 to 8.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    // the last row is the load-more footer (1), every other row an exam or homework (0)
    @Override
    public int getItemViewType(int position) {
        // With 3 entries getItemCount is 4, so positions 0 to 2 give 0 and position 3 gives 1. An
        // empty list yields only position 0, which is the footer.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflated with attachToRoot false, so RecyclerView adds the view itself while the
            // parent still supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_homeworks, parent, false);
            HomeworksAdapter.HomeworkViewHolder holder = new HomeworksAdapter.HomeworkViewHolder(view);
            return holder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_foot_refresh, parent, false);
            HomeworksAdapter.FootViewHolder holder = new HomeworksAdapter.FootViewHolder(view);
            return holder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        // Entry rows come before the footer, so position indexes items directly; the footer
        // position is never used as an index.
        switch (getItemViewType(position)) {
            case 0:
                final HomeworksAdapter.HomeworkViewHolder holder = (HomeworksAdapter.HomeworkViewHolder) holder2;
                ListExamV2Bean.ExamVoListBean bean = (ListExamV2Bean.ExamVoListBean) items.get(position);
                // A top value of "0" shows the test card and hides the homework card, and "1" does
                // the reverse. A recycled holder may have shown either card, so both visibilities
                // are set on every bind.
                if ("0".equals(bean.getTop())) {
                    holder.cvTest.setVisibility(View.VISIBLE);
                    holder.cvHomework.setVisibility(View.GONE);
                    holder.tvTitle.setText(bean.getName());
                    // The start time is parsed as a long in both branches, so it must be a numeric
                    // string or NumberFormatException is thrown. Only the end part falls back to
                    // fixed text when there is no end time.
                    if (bean.getEndTime() != null) {
                        holder.tvTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getStartTime()))
                                + "\uff5e" + TimeUtil.getShortTime(Long.parseLong(bean.getEndTime())));
                    } else {
                        holder.tvTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getStartTime()))
                                + "\uff5e\u65e0\u671f\u9650");
                    }

                    // The status string picks the label text, the selected state of vMark and
                    // tvType (true only for "1" and "2"), and whether tvShow appears. tvShow
                    // becomes visible only for "3" when a finish time exists.
                    if ("0".equals(bean.getStatus())) { //未开始
                        holder.vMark.setSelected(false);
                        holder.tvType.setSelected(false);
                        holder.tvType.setText("\u672a\u5f00\u59cb");
                        holder.tvShow.setVisibility(View.GONE);
                    } else if ("1".equals(bean.getStatus())) {
                        holder.vMark.setSelected(true);
                        holder.tvType.setSelected(true);
                        holder.tvType.setText("\u5f00\u59cb\u7b54\u9898");
                        holder.tvShow.setVisibility(View.GONE);
                    } else if ("2".equals(bean.getStatus())) {
                        holder.vMark.setSelected(true);
                        holder.tvType.setSelected(true);
                        holder.tvType.setText("\u7ee7\u7eed\u7b54\u9898");
                        holder.tvShow.setVisibility(View.GONE);
                    } else if ("3".equals(bean.getStatus())) { //答题完成，查看作答
                        holder.vMark.setSelected(false);
                        holder.tvType.setSelected(false);
                        // Under status "3", the label depends on whether a duration is present.
                        // The finish time only decides the visibility of tvShow.
                        if (bean.getDuration() != null) {
                            holder.tvType.setText("\u5df2\u5b8c\u6210");
                        } else {
                            holder.tvType.setText("\u67e5\u770b\u4f5c\u7b54");
                        }
                        if (bean.getFinishTime() != null) {
                            holder.tvShow.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvShow.setVisibility(View.GONE);
                        }
                    } else if ("4".equals(bean.getStatus())) { //答案解析
                        holder.vMark.setSelected(false);
                        holder.tvType.setSelected(false);
                        holder.tvType.setText("\u67e5\u770b\u89e3\u6790");
                        holder.tvShow.setVisibility(View.GONE);
                    }

                    // Only the label view takes the click. The handler passes the holder, so the
                    // listener can read the examId, status and duration stored at the end of this
                    // bind.
                    if (listener != null) {
                        holder.tvType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemClick(holder);
                            }
                        });
                    }
                } else if ("1".equals(bean.getTop())) {
                    // The homework card shows full date-times, each after a fixed prefix, instead
                    // of the short time range used by the test card. The start time again must
                    // parse as a long.
                    holder.cvTest.setVisibility(View.GONE);
                    holder.cvHomework.setVisibility(View.VISIBLE);
                    holder.tvHomeworkTitle.setText(bean.getName());
                    holder.tvHomeworkStartTime.setText("\u5f00\u59cb\u65f6\u95f4\uff1a" +
                            TimeUtil.getDateTime(Long.parseLong(bean.getStartTime())));
                    holder.tvHomeworkEndTime.setText("\u7ed3\u675f\u65f6\u95f4\uff1a" +
                            (bean.getEndTime() != null
                                    ? TimeUtil.getDateTime(Long.parseLong(bean.getEndTime()))
                                    : "\u65e0\u671f\u9650"));

                    // Uses the same status codes as the test card, but only tvStartAnswer changes;
                    // it is selected only for "1" and "2".
                    if ("0".equals(bean.getStatus())) { //未开始
                        holder.tvStartAnswer.setSelected(false);
                        holder.tvStartAnswer.setText("\u672a\u5f00\u59cb");
                    } else if ("1".equals(bean.getStatus())) {
                        holder.tvStartAnswer.setSelected(true);
                        holder.tvStartAnswer.setText("\u5f00\u59cb\u7b54\u9898");
                    } else if ("2".equals(bean.getStatus())) {
                        holder.tvStartAnswer.setSelected(true);
                        holder.tvStartAnswer.setText("\u7ee7\u7eed\u7b54\u9898");
                    } else if ("3".equals(bean.getStatus())) { //答题完成，查看作答
                        holder.tvStartAnswer.setSelected(false);
                        holder.tvStartAnswer.setText("\u5df2\u5b8c\u6210");
                    } else if ("4".equals(bean.getStatus())) { //答案解析
                        holder.tvStartAnswer.setSelected(false);
                        holder.tvStartAnswer.setText("\u67e5\u770b\u89e3\u6790");
                    }

                    if (listener != null) {
                        holder.tvStartAnswer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemClick(holder);
                            }
                        });
                    }
                }

                // Stored on the holder whichever card was filled, so a click reports the values of
                // the entry this holder was last bound to.
                holder.examId = bean.getId();
                holder.status = bean.getStatus();
                holder.duration = bean.getDuration();
                break;
            case 1:
                HomeworksAdapter.FootViewHolder holder1 = (HomeworksAdapter.FootViewHolder) holder2;
                // updateVisibility receives the current showFoot, so every rebind of the footer
                // reapplies the latest setShowFoot value.
                if (showFoot) {
                    holder1.updateVisibility(showFoot);
                } else {
                    holder1.updateVisibility(showFoot);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows and so has no footer. Any non-null list, even an empty
        // one, gets one footer row.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * Receives the holder of the clicked row, whose examId, status and duration fields were set
     * during its bind.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }

    /**
     * Must be set before rows are bound, because onBindViewHolder attaches click handlers only
     * while a listener is present.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row through notifyDataSetChanged, so the footer picks up the new value in
     * onBindViewHolder.
     */
    public void setShowFoot(boolean value) {
        showFoot = value;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of both card kinds in one row. The annotations use R2 ids because annotation
     * values must be constants, and the binding class resolves the same views through R ids.
     */
    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        public String examId; //考试id
        public String status; //考试状态
        public String duration;//做题时长

        @BindView(R2.id.tv_homework_title)
        TextView tvHomeworkTitle;
        @BindView(R2.id.tv_homework_start_time)
        TextView tvHomeworkStartTime;
        @BindView(R2.id.tv_homework_end_time)
        TextView tvHomeworkEndTime;
        @BindView(R2.id.tv_show)
        TextView tvShow;
        @BindView(R2.id.tv_start_answer)
        TextView tvStartAnswer;
        @BindView(R2.id.cv_homework)
        CardView cvHomework;
        @BindView(R2.id.v_mark)
        View vMark;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.tv_type)
        TextView tvType;
        @BindView(R2.id.cv_test)
        CardView cvTest;

        HomeworkViewHolder(View view) {
            super(view);
            // Fills the annotated fields through HomeworksAdapter$HomeworkViewHolder_ViewBinding;
            // the fields stay null if binding is skipped.
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R2.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            // Binds pbLoadMore and tvLoadMore through HomeworksAdapter$FootViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

        /**
         * With true, the footer spans the full width at its content height. With false, it is
         * hidden and shrunk to 0 by 0, so it leaves no gap at the end of the list. The cast
         * assumes the params were created by a RecyclerView parent, which holds once the row is
         * inflated with parent as in onCreateViewHolder.
         */
        public void updateVisibility(boolean view) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) params;
            if (view) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }
            // Setting the edited params back makes the view request a new layout, so the size
            // change takes effect.
            itemView.setLayoutParams(lp);
        }
    }
}
