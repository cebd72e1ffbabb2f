package com.fenvonia.moduleinvoice.api;

import com.fenvonia.moduleinvoice.bean.ListInvoiceOrderBean;

import retrofit2.http.POST;
import rx.Observable;

/**
 * The invoice module's requests.
 */
public interface InvoiceApi {

    //可开发票的订单
    @POST("listInvoiceOrder.json")
    Observable<ListInvoiceOrderBean> listInvoiceOrder();
}
