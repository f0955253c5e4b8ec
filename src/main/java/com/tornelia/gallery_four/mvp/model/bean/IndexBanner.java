/*
 * Holds the home carousel entries parsed from JSON; each picture carries a name, a target url, an
 * encoded image address and two betting fields.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The home carousel of index/listWheelAdvert. */
public class IndexBanner {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    /** One carousel picture; the picture address is served as reversed Base64. */
    public static class AdvertListBean {
        private String name;
        private String url;
        private String encryptFilePath;
        /**
         * A text flag rather than an int, so it is compared as a string. gameCode beside it is
         * text as well.
         */
        private String isToBet;
        private String gameCode;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getEncryptFilePath() {
            return encryptFilePath;
        }

        public String getIsToBet() {
            return isToBet;
        }

        public String getGameCode() {
            return gameCode;
        }
    }
}
