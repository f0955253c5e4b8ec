package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The adverts of one position (advert/listAdvertByType). */
public class CommAdvertBean {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    /** One advert: a picture (contentType 1) or a text (description); webBrowser "1" opens the link in the browser. */
    public static class AdvertListBean {
        private String name;
        private String imgPath;
        private int contentType;
        private String description;
        private String url;
        private String webBrowser;
        private String isToBet;
        private String gameCode;

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public int getContentType() {
            return contentType;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getWebBrowser() {
            return webBrowser;
        }

        public String getIsToBet() {
            return isToBet;
        }

        public String getGameCode() {
            return gameCode;
        }

        /** The links of a text advert (the detail screens' text advert grid). */
        private List<WebListBean> webList;

        public List<WebListBean> getWebList() {
            return webList;
        }

        /** One link: locationType "1" opens webUrl in the browser, others in WebActivity. */
        public static class WebListBean {
            private String webTitle;
            private String webUrl;
            private String locationType;

            public String getWebTitle() {
                return webTitle;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public String getLocationType() {
                return locationType;
            }
        }
    }
}
