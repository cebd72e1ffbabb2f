/*
 * Carries the reply pair and one product object; getProduct is null whenever product was never
 * set, so reading its fields needs that check first.
 */
package com.fenvonia.moduleclass.bean;

/**
 * The product to pay for to use a class (joinPremiumClass.json).
 */
public class JoinPremiumClassBean {

    private String resultCd;
    private String resultMsg;
    private ProductBean product;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public ProductBean getProduct() {
        return product;
    }

    /**
     * price stays a String, so any sum or comparison needs parsing first.
     */
    public static class ProductBean {
        private String price;
        private String productId;
        private String imageId;
        private String name;

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getImageId() {
            return imageId;
        }

        public String getName() {
            return name;
        }
    }
}
