package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The consecutive-number table (stat/consecutiveStat): one row per draw, newest first. */
public class CodeTrendBean {
    private List<Rols> rols;

    public List<Rols> getRols() {
        return rols;
    }

    /** One draw: its year and period, six normal numbers and the special number. */
    public static class Rols {
        private NormalBean yearAndTerm;
        private NormalBean normal1;
        private NormalBean normal2;
        private NormalBean normal3;
        private NormalBean normal4;
        private NormalBean normal5;
        private NormalBean normal6;
        private NormalBean special;

        public NormalBean getYearAndTerm() {
            return yearAndTerm;
        }

        public NormalBean getNormal1() {
            return normal1;
        }

        public NormalBean getNormal2() {
            return normal2;
        }

        public NormalBean getNormal3() {
            return normal3;
        }

        public NormalBean getNormal4() {
            return normal4;
        }

        public NormalBean getNormal5() {
            return normal5;
        }

        public NormalBean getNormal6() {
            return normal6;
        }

        public NormalBean getSpecial() {
            return special;
        }
    }

    /** A cell: its text, and red 1 when the number was also drawn in the draw before. */
    public static class NormalBean {
        private String value;
        private int red;

        public String getValue() {
            return value;
        }

        public int getRed() {
            return red;
        }
    }
}
