/*
 * Lists the member's invoiceable orders from listInvoiceOrder and keeps a parallel list of
 * selection flags, aligned with the orders by index. Every change to the flags goes through
 * showSelection: a row tap, select-all, or a fresh load. showSelection recomputes the total, the
 * select-all mark and the next button's state, then rebinds every row. onTvNextClicked collects
 * the selected order ids and routes them, with the displayed total, to the invoice head screen.
 * The request is added to the host's compositeSubscription, so the host activity must be a
 * BaseActivity.
 */
package com.fenvonia.moduleinvoice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.bean.ListInvoiceOrderBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The member's paid orders to invoice: rows are selected by a tap or all at once, the total of
 * the selected ones is shown, and next takes them to the invoice head.
 */
public class SelectInvoiceFragment extends Fragment {

    @BindView(R.id.rv_select_invoice)
    RecyclerView rvSelectInvoice;
    @BindView(R.id.tv_invoice_price)
    TextView tvInvoicePrice;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;

    private Unbinder unbinder;
    /**
     * orders and selected always have the same size, because onNext clears and refills them
     * together. showSelection and onTvNextClicked index selected by order position and depend on
     * this.
     */
    private final List<ListInvoiceOrderBean.OrderBean> orders = new ArrayList<>();
    private final List<Boolean> selected = new ArrayList<>();
    private final RecyclerView.Adapter<OrderViewHolder> adapter = new RecyclerView.Adapter<OrderViewHolder>() {
        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_invoice, parent, false));
        }

        @Override
        public void onBindViewHolder(final OrderViewHolder holder, int position) {
            ListInvoiceOrderBean.OrderBean order = orders.get(position);
            holder.tvName.setText(order.getName());
            holder.tvTime.setText(order.getOrderTime());
            holder.tvPrice.setText("¥" + order.getPrice());
            // The row's selected state is taken from the flag at this position, so a full rebind
            // is enough to refresh every mark.
            holder.itemView.setSelected(selected.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time,
                    // because a recycled holder may now show a different row. Flipping the flag
                    // and calling showSelection updates the total and redraws all rows.
                    int at = holder.getAdapterPosition();
                    selected.set(at, !selected.get(at));
                    showSelection();
                }
            });
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_invoice, container, false);
        unbinder = ButterKnife.bind(this, view);
        rvSelectInvoice.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSelectInvoice.setAdapter(adapter);
        // This runs after ButterKnife.bind because it writes into tvInvoicePrice, tvSelectAll and
        // tvNext. With both lists still empty it shows a zero total and leaves next disabled until
        // the load arrives.
        showSelection();
        loadOrders();
        return view;
    }

    /**
     * The request runs on the io scheduler and is delivered on the main thread, so onNext can
     * touch the lists and views directly. The cast means the host must be a BaseActivity, whose
     * compositeSubscription holds the subscription.
     */
    private void loadOrders() {
        ((BaseActivity) getActivity()).compositeSubscription.add(HttpMethod.getInstance(LCApplication.getCurrentContext())
                .create(InvoiceApi.class).listInvoiceOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListInvoiceOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure a snackbar is anchored to the list and the lists keep
                        // whatever they held before.
                        ThrowableUtil.showSnackBar(e, rvSelectInvoice);
                    }

                    @Override
                    public void onNext(ListInvoiceOrderBean bean) {
                        // On "00" both lists are replaced and every order starts unselected. On
                        // "91" ReLoginUtil.reLogin() is called. Any other code is ignored and the
                        // screen keeps its current contents.
                        if ("00".equals(bean.getResultCd())) {
                            orders.clear();
                            selected.clear();
                            orders.addAll(bean.getData());
                            for (int i = 0; i < orders.size(); i++) {
                                selected.add(false);
                            }
                            showSelection();
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                }));
    }

    /** The rows' marks, the select-all mark and the total of the selected orders. */
    private void showSelection() {
        // Prices are parsed into BigDecimal from their strings, so "12.5" plus "0.30" gives
        // exactly 12.80 with no binary rounding. A price string that is not a decimal number makes
        // the BigDecimal constructor throw NumberFormatException.
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < orders.size(); i++) {
            if (selected.get(i)) {
                total = total.add(new BigDecimal(orders.get(i).getPrice()));
            }
        }
        // The total is rounded half-up to two places, so 3.005 shows as "¥3.01". With nothing
        // selected it shows "¥0.00".
        tvInvoicePrice.setText("¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Select-all is marked only when there is at least one order and no flag is false. With no
        // orders, contains(false) is false, but the isEmpty check keeps the mark off.
        tvSelectAll.setSelected(!orders.isEmpty() && !selected.contains(false));
        // Next is enabled as soon as any single order is selected.
        tvNext.setEnabled(selected.contains(true));
        adapter.notifyDataSetChanged();
    }

    public void onTvSelectAllClicked() {
        // The new state is the opposite of the current select-all mark. A partly selected list is
        // unmarked, so it becomes fully selected, and only a fully selected list is cleared.
        boolean all = !tvSelectAll.isSelected();
        for (int i = 0; i < selected.size(); i++) {
            selected.set(i, all);
        }
        showSelection();
    }

    public void onTvNextClicked() {
        ArrayList<String> orderIds = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            if (selected.get(i)) {
                orderIds.add(orders.get(i).getOrderId());
            }
        }
        // The price extra is the shown total with its leading "¥" removed by substring(1), so
        // "¥12.80" is passed as "12.80".
        ARouter.getInstance().build("/invoice/InvoiceHeadActivity")
                .withStringArrayList("orderIds", orderIds)
                .withString("price", tvInvoicePrice.getText().toString().substring(1))
                .navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        unbinder.unbind();
    }

    /**
     * The holder looks up its three text views once when it is created, so binding only sets their
     * text.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTime;
        final TextView tvPrice;

        OrderViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_invoice_order_name);
            tvTime = itemView.findViewById(R.id.tv_invoice_order_time);
            tvPrice = itemView.findViewById(R.id.tv_invoice_order_price);
        }
    }
}
