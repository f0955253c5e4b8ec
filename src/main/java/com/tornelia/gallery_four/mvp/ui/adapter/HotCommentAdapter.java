/*
 * Draws each comment row: avatar, nickname, time, text, like state, a new mark and the replies,
 * which are inflated by hand into ll_sub on every bind. Clicks are wired here rather than through
 * the base adapter. Each listener captures the list kind, the item and the row position at bind
 * time. setMaxId stores the newest comment id and rebinds every row, so the new mark moves.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;

import java.util.List;

/**
 * The comment list of the detail screens (kind 0 = hot, 1 = latest): each comment with its
 * replies under it. Taps on a comment (linear, iv_zan, zan_num, more_comment) go to OnClick, taps
 * on a reply (user_name, iv_zan, zan_num) to ChildClickListener, both with the list's kind.
 */
public class HotCommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {

    public interface ChildClickListener {
        /** position: the comment's row; subPosition: the reply's place under it. */
        void childClick(int kind, SubCommentListBean item, View view, int position, int subPosition);
    }

    public interface OnClick {
        void click(int kind, CommentListBean item, View view, int position);
    }

    /**
     * Passed back with every click, so one listener can serve both lists.
     */
    private final int kind;
    private final ChildClickListener childClickListener;
    private final OnClick onClick;
    private final Activity activity;
    /** The newest comment id when the lists were asked for; that comment is marked new. */
    private int maxId = -1;

    public HotCommentAdapter(int kind, int layoutResId, ChildClickListener childClickListener, OnClick onClick, Activity activity) {
        super(layoutResId);
        this.kind = kind;
        this.childClickListener = childClickListener;
        this.onClick = onClick;
        this.activity = activity;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the mark shows without any other change.
     */
    public void setMaxId(int maxId) {
        this.maxId = maxId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        // Captured once for this bind; a row that moves without being rebound reports its old
        // position.
        int position = helper.getLayoutPosition();
        Glide.with(activity).load(item.getHeadPic())
                .apply(new RequestOptions().transform(new CircleCrop()).error(R.mipmap.ic_user_normal))
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nickname, item.getNickname());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, item.getContent());
        // Visible only on the comment whose id equals maxId. Until setMaxId is called, only an id
        // of -1 would match.
        helper.setGone(R.id.tv_new, item.getId() == maxId);
        bindZan(helper.getView(R.id.iv_zan), helper.getView(R.id.zan_num), item.getThumbUp(), item.getThumbUpCount());
        for (int id : new int[]{R.id.linear, R.id.iv_zan, R.id.zan_num, R.id.more_comment}) {
            helper.getView(id).setOnClickListener(v -> onClick.click(kind, item, v, position));
        }

        LinearLayout replies = helper.getView(R.id.ll_sub);
        // A recycled row still holds the previous comment's replies, so they are cleared before
        // adding.
        replies.removeAllViews();
        List<SubCommentListBean> subs = item.getSubCommentList();
        // A null reply list counts as zero replies, which hides ll_sub.
        int shown = subs == null ? 0 : subs.size();
        for (int i = 0; i < shown; i++) {
            SubCommentListBean sub = subs.get(i);
            // Copied into an effectively final local, so each lambda keeps its own index.
            int subPosition = i;
            View row = LayoutInflater.from(activity).inflate(R.layout.item_sub_coment, replies, false);
            TextView name = row.findViewById(R.id.user_name);
            // With a target nickname the line reads, for example, A 回复 B; with a null or empty one
            // it is just A.
            name.setText(sub.getToNickname() == null || sub.getToNickname().isEmpty()
                    ? sub.getNickname() : sub.getNickname() + " 回复 " + sub.getToNickname());
            ((TextView) row.findViewById(R.id.tv_content)).setText(sub.getContent());
            bindZan(row.findViewById(R.id.iv_zan), row.findViewById(R.id.zan_num), sub.getThumbUp(), sub.getThumbUpCount());
            for (int id : new int[]{R.id.user_name, R.id.iv_zan, R.id.zan_num}) {
                row.findViewById(id).setOnClickListener(v -> childClickListener.childClick(kind, sub, v, position, subPosition));
            }
            replies.addView(row);
        }
        replies.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        // The link shows when the comment is flagged isAddComment or the server count exceeds the
        // replies drawn. With a count of 5 and 2 drawn, it shows as 查看全部5条回复.
        boolean more = item.isAddComment() || item.getSubCommentCount() > shown;
        helper.setGone(R.id.more_comment, more);
        // Math.max keeps the label from claiming fewer replies than are drawn: a count of 0 with 2
        // drawn gives 2.
        helper.setText(R.id.more_comment, "查看全部" + Math.max(item.getSubCommentCount(), shown) + "条回复");
    }

    private void bindZan(View icon, View count, int thumbUp, int thumbUpCount) {
        // Only thumbUp equal to 1 gives the liked icon; any other value gives the unliked one. The
        // icon is set as a background.
        icon.setBackgroundResource(thumbUp == 1 ? R.mipmap.ic_zan_yes : R.mipmap.ic_zan_no);
        ((TextView) count).setText(String.valueOf(thumbUpCount));
    }
}
