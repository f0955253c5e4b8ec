/*
 * Holds one discovery post for reading: author, text, type, counters and the reader's flags as
 * getter-only fields, plus a list of pictures. Only the nested picture class is Parcelable, so the
 * pictures can be passed between Android components on their own while the post object cannot. How
 * a post is shown depends on type together with pictureList: for a video post only the first
 * picture entry is used.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One discovery post (app/discovery/detail): type 1 shows its pictures, type 2 plays the first
 * entry of pictureList as a video. thumbUp, comment and concern are the reader's own flags.
 */
public class FindDetailsBean {
    private int discoveryId;
    private int userId;
    private String username;
    private String headPic;
    private String description;
    private int type;
    private String createTime;
    private int clickCount;
    private int thumbUp;
    /**
     * thumbUpCount is text while commentCount and concernCount are ints, so arithmetic on likes
     * needs a conversion first.
     */
    private String thumbUpCount;
    private int comment;
    private int commentCount;
    private int concern;
    private int concernCount;
    /**
     * Declared as a concrete ArrayList of a Parcelable type, the form Android's
     * putParcelableArrayListExtra accepts without copying into another list type.
     */
    private ArrayList<PictureListBean> pictureList;

    public int getDiscoveryId() {
        return discoveryId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getConcern() {
        return concern;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public ArrayList<PictureListBean> getPictureList() {
        return pictureList;
    }

    /** One picture of a post: its encrypted address, its plain address and its size in pixels. */
    public static class PictureListBean implements Parcelable {
        private String encryptFilePath;
        private String imageUrl;
        private int width;
        private int height;

        public String getEncryptFilePath() {
            return encryptFilePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Returns 0 because the picture holds only strings and ints and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes the four fields in a fixed order: two strings, then width, then height;
            // createFromParcel reads them back in that same order, and changing either side alone
            // would shift every value read after the change.
            out.writeString(encryptFilePath);
            out.writeString(imageUrl);
            out.writeInt(width);
            out.writeInt(height);
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild pictures from a
         * Parcel, so it must keep this name and modifiers.
         */
        public static final Creator<PictureListBean> CREATOR = new Creator<PictureListBean>() {
            @Override
            public PictureListBean createFromParcel(Parcel in) {
                // Uses the class's implicit no-argument constructor, then assigns the private
                // fields directly, which is allowed because the creator is nested inside the
                // class.
                PictureListBean picture = new PictureListBean();
                picture.encryptFilePath = in.readString();
                picture.imageUrl = in.readString();
                picture.width = in.readInt();
                picture.height = in.readInt();
                return picture;
            }

            @Override
            public PictureListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, for Android to fill when
                // reading arrays of pictures.
                return new PictureListBean[size];
            }
        };
    }
}
