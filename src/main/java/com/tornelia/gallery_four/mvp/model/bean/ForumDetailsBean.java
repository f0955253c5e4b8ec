package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One forum post as app/forum/detail sends it: the post, its author's card, the reward ranking,
 * the red packet, the draw of its period and its pictures. ForumPictureListActivity gets it as
 * Gson text.
 */
public class ForumDetailsBean {
    private int userId;
    private String period;
    private String title;
    private String content;
    private String nickname;
    private String headPic;
    private String createTime;
    private int thumbUp;
    private int thumbUpCount;
    private int commentCount;
    private int thumbUpEdCount;
    private int fansCount;
    private int concernCount;
    private int totalScore;
    private int totalForumClickCount;
    /** 1 when the signed-in user follows the author. */
    private int concern;
    private String rewardedAmount;
    private int totalRewardedLittleRedFlowerAmount;
    private List<RewardRankingListBean> rewardRankingList;
    /** 1 when the post carries a red packet. */
    private int redPacket;
    private int redPacketId;
    /** Red packet state for the signed-in user: 1 open, 2 already grabbed, else all gone. */
    private int displayStatus;
    /** 1: a tap grabs the red packet; otherwise it opens the packet's detail. */
    private int operationType;
    private RedPacketDetailBean redPacketDetail;
    private LotteryRecordBean lotteryRecord;
    private LastLotteryRecordBean lastLotteryRecord;
    private List<PictureListBean> pictureList;

    public int getUserId() {
        return userId;
    }

    public String getPeriod() {
        return period;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getThumbUpEdCount() {
        return thumbUpEdCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getTotalForumClickCount() {
        return totalForumClickCount;
    }

    public int getConcern() {
        return concern;
    }

    public String getRewardedAmount() {
        return rewardedAmount;
    }

    public int getTotalRewardedLittleRedFlowerAmount() {
        return totalRewardedLittleRedFlowerAmount;
    }

    public List<RewardRankingListBean> getRewardRankingList() {
        return rewardRankingList;
    }

    public int getRedPacket() {
        return redPacket;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public int getOperationType() {
        return operationType;
    }

    public RedPacketDetailBean getRedPacketDetail() {
        return redPacketDetail;
    }

    public LotteryRecordBean getLotteryRecord() {
        return lotteryRecord;
    }

    public LastLotteryRecordBean getLastLotteryRecord() {
        return lastLotteryRecord;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    /** One rewarder: rank (1 = most), who, and what they gave in total. */
    public static class RewardRankingListBean {
        private int index;
        private int userId;
        private String nickname;
        private String headPic;
        private String rewardedAmount;
        private int totalRewardedLittleRedFlowerAmount;

        public int getIndex() {
            return index;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getRewardedAmount() {
            return rewardedAmount;
        }

        public int getTotalRewardedLittleRedFlowerAmount() {
            return totalRewardedLittleRedFlowerAmount;
        }
    }

    /**
     * A post's red packet: who sent it, the signed-in user's share (null when none) and who got
     * how much. app/forum/redPacketDetail sends the same shape.
     */
    public static class RedPacketDetailBean {
        private String nickname;
        private String headPic;
        private String amount;
        private int count;
        private int grabbedCount;
        private String totalAmount;
        private String grabbedAmount;
        private List<ListBean> list;

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }

        public int getGrabbedCount() {
            return grabbedCount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getGrabbedAmount() {
            return grabbedAmount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String username;
            private String amount;
            private String createTime;

            public String getUsername() {
                return username;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }

    /** The draw of the post's period. */
    public static class LotteryRecordBean {
        private String title;
        private String period;
        private List<NumberListBean> numberList;

        public String getTitle() {
            return title;
        }

        public String getPeriod() {
            return period;
        }

        public List<NumberListBean> getNumberList() {
            return numberList;
        }

        /** One ball: number, element, zodiac and colour (1 red, 2 blue, 3 green). */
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

    /** The latest draw, sent when the post's own period has not been drawn yet. */
    public static class LastLotteryRecordBean extends LotteryRecordBean {
    }

    public static class PictureListBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
