package com.tornelia.gallery_four.mvp.model.bean;

/** The betting games on offer. */
public class MuHuYuLeBean {

    /** One game: its code (for example "CAIPIAO") and its kind. */
    public static class GameVOListBean {
        private String code;
        private int type;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
