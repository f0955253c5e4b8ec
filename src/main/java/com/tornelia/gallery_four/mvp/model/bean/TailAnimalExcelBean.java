package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * A table of draws, newest first, whose cells name a property of each number: its tail big or
 * small (stat/tailBigSmall: 大/小), or its zodiac domestic or wild (stat/animalAnalyze: 家/野).
 */
public class TailAnimalExcelBean {
    private List<Rols> rols;

    public List<Rols> getRols() {
        return rols;
    }

    public static class Rols {
        private String yearAndTerm;
        private String normal1;
        private String normal2;
        private String normal3;
        private String normal4;
        private String normal5;
        private String normal6;
        private String special;

        public String getYearAndTerm() {
            return yearAndTerm;
        }

        public String getNormal1() {
            return normal1;
        }

        public String getNormal2() {
            return normal2;
        }

        public String getNormal3() {
            return normal3;
        }

        public String getNormal4() {
            return normal4;
        }

        public String getNormal5() {
            return normal5;
        }

        public String getNormal6() {
            return normal6;
        }

        public String getSpecial() {
            return special;
        }
    }
}
