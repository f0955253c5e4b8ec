package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * Answer of index/spareWebsite: the official permanent domains, the spare domains, the official
 * e-mail addresses, and the animated picture the home page shows for them.
 */
public class SpareWebsiteBean {
    private List<String> officialPermanentDomainNameList;
    private List<String> officialSpareDomainNameList;
    private List<String> officialEmailList;
    private String officialSpareDomainNameListGifUrl;

    public List<String> getOfficialPermanentDomainNameList() {
        return officialPermanentDomainNameList;
    }

    public List<String> getOfficialSpareDomainNameList() {
        return officialSpareDomainNameList;
    }

    public List<String> getOfficialEmailList() {
        return officialEmailList;
    }

    public String getOfficialSpareDomainNameListGifUrl() {
        return officialSpareDomainNameListGifUrl;
    }
}
