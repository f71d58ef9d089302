/*
 * Carries a list of posts as one Serializable object. It serializes only if the list
 * implementation and its items are Serializable, and ListBean is.
 */
package com.zaltavan.funny.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The post list the preview screen hands back on RxBus, so the grid it came from can resume it.
 */
public class DetailListBean implements Serializable {
    private List<HomeVideoImageListBean.ListBean> homeVideoBeanList;

    public List<HomeVideoImageListBean.ListBean> getHomeVideoBeanList() {
        return homeVideoBeanList;
    }

    public void setHomeVideoBeanList(List<HomeVideoImageListBean.ListBean> homeVideoBeanList) {
        this.homeVideoBeanList = homeVideoBeanList;
    }
}
