/*
 * Holds the reply from creating a WeChat Pay order. On success, result holds the signed fields
 * needed to build a PayReq.
 */
package com.fenvonia.modulepay.bean;

/**
 * Reply of createOrderForApp.json for WeChat Pay (paymentType "1"): the signed fields of a PayReq.
 */
public class CreateWxOrderResponseBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null when the reply carries no result, for example on a failure code.
     */
    private ResultBean result;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Every field, timestamp included, is a string, to be copied as it is into the PayReq.
     */
    public static class ResultBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
