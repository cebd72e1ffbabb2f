/*
 * Read-only reply holder for the invoice list: resultCd and resultMsg report the outcome, and data
 * holds one OrderBean per order. Every order field, price and orderTime included, is a plain
 * string the caller formats or parses itself; data stays null while unset.
 */
package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Reply of listInvoiceOrder.json: the member's paid orders.
 */
public class ListInvoiceOrderBean {

    private String resultCd;
    private String resultMsg;
    private List<OrderBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<OrderBean> getData() {
        return data;
    }

    public static class OrderBean {
        private String orderId;
        private String name;
        private String price;
        private String orderTime;

        public String getOrderId() {
            return orderId;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getOrderTime() {
            return orderTime;
        }
    }
}
