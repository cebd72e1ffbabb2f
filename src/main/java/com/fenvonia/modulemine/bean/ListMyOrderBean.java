/*
 * Holds the reply to listMyOrder.json: the result code, the message and the orders.
 * MyPurchasedActivity reads the code and passes the orders to MyPurchasedAdapter.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

/**
 * The member's orders (listMyOrder.json), the newest first: each the product's name, price and
 * image, and when it was ordered.
 */
public class ListMyOrderBean {

    private String resultCd;
    private String resultMsg;
    /**
     * May be null; MyPurchasedActivity puts an empty list in its place.
     */
    private List<OrderBean> orderList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<OrderBean> getOrderList() {
        return orderList;
    }

    /**
     * One order as the adapter shows it. The price is shown after a ¥ sign, and the imageId serves
     * as the image URL to which a resize query is added.
     */
    public static class OrderBean {
        private String name;
        private String price;
        private String imageId;
        private String orderTime;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getImageId() {
            return imageId;
        }

        public String getOrderTime() {
            return orderTime;
        }
    }
}
