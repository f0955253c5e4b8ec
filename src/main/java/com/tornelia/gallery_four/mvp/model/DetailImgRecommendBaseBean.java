package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.mvp.model.bean.DetailImgRecommendBean;

import java.util.List;

/** One page of recommended pictures, as picture/recommendPicture sends it. */
public class DetailImgRecommendBaseBean {
    private List<DetailImgRecommendBean> list;

    public List<DetailImgRecommendBean> getList() {
        return list;
    }
}
