/*
 * Adapter for the recent-dialog list with an optional footer at the end. setList replaces a
 * private copy of the list, addList appends a page, and both rebind everything. setLoading toggles
 * the footer. Bound rows store the dialog's member name, receiver id and dialog id in public
 * holder fields for whoever handles taps.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's recent dialogs; while a further page loads, the footer row follows the list.
 */
public class ChatAdapter<T extends ListRecentDialogBean.DialogVoListBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The dialogs are copied into this list, so later changes to the caller's list do not reach
     * the adapter until setList or addList is called again.
     */
    private final List<T> list = new ArrayList<>();
    private boolean loading;

    public ChatAdapter(Context context) {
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
        // Any position past the list is the footer. With 10 dialogs while loading there are 11
        // items, and position 10 is type 1.
        return position < list.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));
        }
        // RecyclerView.ViewHolder is abstract, so the footer uses an empty anonymous subclass, and
        // nothing is ever bound into it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_foot_refresh, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Footer holders fail this check, so binding leaves them as inflated.
        if (viewHolder instanceof MessageViewHolder) {
            MessageViewHolder holder = (MessageViewHolder) viewHolder;
            T dialog = list.get(position);
            holder.memberName = dialog.getMemberName();
            holder.receiverMemberId = dialog.getReceiverMemberId();
            holder.dialogId = dialog.getDialogId();
            holder.tvMemberName.setText(dialog.getMemberName());
            holder.tvContent.setText(dialog.getContent());
            holder.tvTime.setText(dialog.getCreateTime());
            // The unread mark shows only when readStatus is "0". INVISIBLE keeps the mark's space
            // in the row's layout.
            holder.tvReadStatus.setVisibility("0".equals(dialog.getReadStatus()) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The footer is added only while loading and only when the list is non-empty, so an empty
        // list never shows a lone footer.
        return list.size() + (loading && !list.isEmpty() ? 1 : 0);
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMemberName;
        final TextView tvContent;
        final TextView tvTime;
        final TextView tvReadStatus;
        public String memberName;
        public String receiverMemberId;
        public String dialogId;

        MessageViewHolder(View view) {
            super(view);
            tvMemberName = view.findViewById(R.id.tv_chat_member_name);
            tvContent = view.findViewById(R.id.tv_chat_content);
            tvTime = view.findViewById(R.id.tv_chat_time);
            tvReadStatus = view.findViewById(R.id.tv_chat_read_status);
        }
    }
}
