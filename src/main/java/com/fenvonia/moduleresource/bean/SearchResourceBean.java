/*
 * Holds one searchResource.json response; its rows reuse ListResourceBean.ResourceListBean, so a
 * found row can be passed to ResourceFragment.download as it is.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * One page of the resources found by a search (searchResource.json), in listResource.json's row
 * shape.
 */
public class SearchResourceBean {

    private String resultCd;
    private String resultMsg;
    private List<ListResourceBean.ResourceListBean> resourceList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<ListResourceBean.ResourceListBean> getResourceList() {
        return resourceList;
    }
}
