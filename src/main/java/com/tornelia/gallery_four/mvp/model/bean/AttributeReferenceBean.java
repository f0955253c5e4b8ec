package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The numbers of each attribute (stat/attrConstant): each zodiac, each colour wave. */
public class AttributeReferenceBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** The attribute: 生肖 or 波色. */
        private String type;
        private String name;
        /** The numbers, two digits each, space-separated. */
        private String numbers;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getNumbers() {
            return numbers;
        }
    }
}
