/*
 * Holds one listResource.json response: a result code and message, which ResourceFragment.isOk
 * checks, and the page of resource rows. The fields have no setters here, and ResourceFragment
 * replaces a null resourceList with an empty list before using it.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * One page of a class's resources (listResource.json).
 */
public class ListResourceBean {

    private String resultCd;
    private String resultMsg;
    private List<ResourceListBean> resourceList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }

    /**
     * One resource row, also used by search responses; download sends resourceId, and saveFile
     * fetches fileUrl and names the saved file by fileName.
     */
    public static class ResourceListBean {
        private String resourceId;
        private String resourceName;
        private String fileName;
        private String fileUrl;
        private String downloadCount;

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getDownloadCount() {
            return downloadCount;
        }
    }
}
