package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One gallery picture for a year and period, as picture/detail and picture/getByPeriod send it:
 * the picture, its counters and the caller's like/comment/collect state (0 = not done), the year
 * and period strips, the zodiac vote and the draw of its period.
 */
public class DetailBean {
    private String pictureId;
    private String pictureName;
    private String pictureTypeId;
    private String year;
    private String period;
    /** Period of the latest draw; the draw balls show only when it equals period. */
    private String lotteryPeriod;
    /** Address of the picture, served as reversed Base64 (see ImageUtils.setImage64). */
    private String encryptFilePath;
    private String pictureUrl;
    private int thumbUp;
    private int comment;
    private int collect;
    private int thumbUpCount;
    private int commentCount;
    private int collectCount;
    private int clickCount;
    private List<PeriodListBean> periodList;
    private List<YearListBean> yearList;
    private VoteResultBean voteResult;
    private List<NumberListBean> numberList;

    public String getPictureId() {
        return pictureId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getPictureTypeId() {
        return pictureTypeId;
    }

    public String getYear() {
        return year;
    }

    public String getPeriod() {
        return period;
    }

    public String getLotteryPeriod() {
        return lotteryPeriod;
    }

    public String getEncryptFilePath() {
        return encryptFilePath;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getComment() {
        return comment;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public List<PeriodListBean> getPeriodList() {
        return periodList;
    }

    public List<YearListBean> getYearList() {
        return yearList;
    }

    public VoteResultBean getVoteResult() {
        return voteResult;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    /** One period of the picture's year; selected marks the one shown. */
    public static class PeriodListBean {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /** One year the picture type has pictures in; selected marks the one shown. */
    public static class YearListBean {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /** The zodiac vote of the shown period: its id and the count of each zodiac. */
    public static class VoteResultBean {
        private int voteId;
        private List<ListBean> list;

        public int getVoteId() {
            return voteId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int animalId;
            private String animalName;
            private int voteCount;
            /** Share of all votes, in percent. */
            private double rate;
            private boolean selected;

            public int getAnimalId() {
                return animalId;
            }

            public String getAnimalName() {
                return animalName;
            }

            public int getVoteCount() {
                return voteCount;
            }

            public double getRate() {
                return rate;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    /** One drawn ball: its number, element, zodiac and colour (1 red, 2 blue, 3 green). */
    public static class NumberListBean {
        private String number;
        private String wuXing;
        private String shengXiao;
        private int color;

        public String getNumber() {
            return number;
        }

        public String getWuXing() {
            return wuXing;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public int getColor() {
            return color;
        }
    }
}
