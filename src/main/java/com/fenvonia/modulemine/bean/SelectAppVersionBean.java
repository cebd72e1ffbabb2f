/*
 * Holds the reply listing the app's versions: the result code and one entry per version.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

/**
 * The app's versions, latest first (selectAppVersion.json).
 */
public class SelectAppVersionBean {

    private String resultCd;
    /**
     * May be null or empty, so callers must check before reading the first entry.
     */
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One version.
     */
    public static class DataBean {

        /**
         * A string, so it must be parsed before any numeric comparison.
         */
        private String versionCode;

        public String getVersionCode() {
            return versionCode;
        }
    }
}
