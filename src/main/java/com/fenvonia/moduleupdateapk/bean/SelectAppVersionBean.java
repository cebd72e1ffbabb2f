/*
 * Holds the version-query reply and has getters only, so its values come from the parsed reply.
 * CheckApkUpdate treats resultCd "00" as success and reads only the first entry of data.
 */
package com.fenvonia.moduleupdateapk.bean;

import java.util.List;

/**
 * The released versions of the app, newest first (selectAppVersion.json).
 */
public class SelectAppVersionBean {

    private String resultCd;
    private String resultMsg;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Arrives as text. CheckApkUpdate runs it through Integer.parseInt and compares it with
         * the installed version code, so it must be a plain whole number.
         */
        private String versionCode;
        private String versionName;
        private String updateContent;
        private String downloadUrl;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
