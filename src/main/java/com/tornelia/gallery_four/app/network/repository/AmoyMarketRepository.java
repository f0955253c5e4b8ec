/*
 * Exposes the market-side requests through one shared object. Each method takes a Retrofit
 * Observable from CommonService or RepositoryService and passes it to Requests.run. That
 * subscribes at once on the io scheduler, delivers to the caller's observer on the main thread,
 * and shows the loading dialog on subscribe and hides it when the stream finishes.
 */
package com.tornelia.gallery_four.app.network.repository;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.app.network.api.RepositoryService;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.mvp.model.bean.ArticleMarketHelp;
import com.tornelia.gallery_four.mvp.model.bean.SpareWebsiteBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observer;

/**
 * Requests of the market side: spare websites, help, treasure hunt and website lists.
 */
public class AmoyMarketRepository {
    private static final AmoyMarketRepository INSTANCE = new AmoyMarketRepository();

    public static AmoyMarketRepository getInstance() {
        return INSTANCE;
    }

    public void spareWebsite(InterfaceRequestStatus status, Observer<BaseResponse<SpareWebsiteBean>> observer) {
        Requests.run(Requests.service(CommonService.class).spareWebsite(), status, observer);
    }

    /**
     * The help list comes from RepositoryService; the other requests here use CommonService.
     */
    public void getHelp(InterfaceRequestStatus status, Observer<BaseResponse<ArticleMarketHelp>> observer) {
        Requests.run(Requests.service(RepositoryService.class).getHelp(), status, observer);
    }

    /**
     * The map goes to the service unchanged as the request's parameters, and the answer is parsed
     * as a list of TreasureHuntBean.
     */
    public void getTreasureHuntList(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse<List<TreasureHuntBean>>> observer) {
        Requests.run(Requests.service(CommonService.class).getTreasureHuntList(map), status, observer);
    }

    /**
     * Answers with the same list type as the treasure hunt request, with the map passed through
     * unchanged.
     */
    public void listWebsite(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse<List<TreasureHuntBean>>> observer) {
        Requests.run(Requests.service(CommonService.class).listWebsite(map), status, observer);
    }
}
