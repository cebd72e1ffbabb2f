/*
 * Holds slides for one image type: the display time per slide as text, and for each slide an image
 * url, a jump url and a jump type.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Reply of getSliderImgs.json: the slides of one image type and the time each one stays (ms).
 */
public class GetSliderImgsBean {

    private String resultCd;
    /**
     * This is milliseconds as text, so parse it before passing it to a timer.
     */
    private String speed;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public String getSpeed() {
        return speed;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;
        private String jumpUrl;
        /**
         * Type "0" leads to TeachingRefActivity, which receives jumpUrl in its bannerUrl extra.
         */
        private String jumpType;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getJumpType() {
            return jumpType;
        }
    }
}
