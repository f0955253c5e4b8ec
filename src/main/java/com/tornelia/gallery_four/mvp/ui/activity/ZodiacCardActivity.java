/*
 * Runs a once-a-day draw of three cards out of twelve images. initData either restores today's
 * three indices from preferences or draws three new ones and shows a grid of face-down cards. Each
 * click on any cell reveals the next drawn card on that cell, and the third click calls selectEnd.
 * selectEnd swaps the grid for the result row and saves the time and the indices as "a-b-c", which
 * the next launch reads back.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.ToolsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import butterknife.BindView;

public class ZodiacCardActivity extends BaseActivity {

    /**
     * Grid of face-down cards; it gets an adapter only on a fresh draw and is hidden by selectEnd.
     */
    @BindView(R.id.card_grid)
    GridView card_gird;

    @BindView(R.id.result_layout)
    RelativeLayout result_layout;

    @BindView(R.id.first_card)
    ImageView first_card;

    @BindView(R.id.second_card)
    ImageView second_card;

    @BindView(R.id.third_card)
    ImageView third_card;

    //返回
    @BindView(R.id.title_back)
    ImageView title_back;

    /**
     * Pool of indices 0 to 11, filled in initData; its size also sets the grid to twelve cells.
     */
    private ArrayList<Integer> canSelectIntArr = new ArrayList<>();

    /**
     * Twelve card images; first, second and thrid index into this array, so they must stay in 0 to
     * 11.
     */
    private int[] resId = {
        R.mipmap.card_dog,
        R.mipmap.card_niu,
        R.mipmap.card_long,
        R.mipmap.card_zhu,
        R.mipmap.card_yang,
        R.mipmap.card_shu,
        R.mipmap.card_ji,
        R.mipmap.card_she,
        R.mipmap.card_ma,
        R.mipmap.card_tu,
        R.mipmap.card_hou,
        R.mipmap.card_hu};

    private Integer[] canSelectIntStrs = null;

    /**
     * Indices into resId of the three drawn cards, in reveal order.
     */
    private int first, second, thrid;

    /**
     * Count of card clicks so far, shared by every grid cell, so the reveal order does not depend
     * on which cell is tapped.
     */
    private int index = 0;

    /**
     * Copies the pool into an Integer array sized to resId; with twelve pool entries every slot is
     * filled.
     */
    private void initCanSelectIntsArr() {
        canSelectIntStrs = new Integer[resId.length];
        for (int i = 0; i < canSelectIntArr.size(); i++) {
            canSelectIntStrs[i] = canSelectIntArr.get(i);
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.zodiac_card_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        for (int i = 0; i < 12; i++) {
            canSelectIntArr.add(i);
        }

        // A stored time from today means the draw was already done: the saved string, such as
        // "4-0-9", splits into the three indices and the result shows at once with no grid.
        if (ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.ZODIA_CARD_TIME))) {
            String[] resultStrs = SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER).split("-");
            first = Integer.parseInt(resultStrs[0]);
            second = Integer.parseInt(resultStrs[1]);
            thrid = Integer.parseInt(resultStrs[2]);
            selectEnd();
        } else {
            initCanSelectIntsArr();
            // Three entries picked from the pool by ToolsUtils become the draw before any card is
            // clicked, so the taps only decide where the images appear.
            Integer[] ints = ToolsUtils.getRandomArray(3, canSelectIntStrs);
            first = ints[0];
            second = ints[1];
            thrid = ints[2];
            Log.d(TAG, "initData: " + first + "  " + second + "   " + thrid);
            card_gird.setAdapter(new CardAdapter());
        }

        title_back.setOnClickListener(v -> ZodiacCardActivity.this.finish());

    }

    class ViewHolder {
        ImageView imageView;
    }

    public class CardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return canSelectIntArr.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view = convertView;

            if (view == null) {
                view = LayoutInflater.from(ZodiacCardActivity.this).inflate(R.layout.card_gridview_item, null);
                holder = new ViewHolder();
                holder.imageView = view.findViewById(R.id.card);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The first, second and third clicks show resId[first], resId[second] and resId[thrid]
            // on the tapped cell; later clicks match no case.
            holder.imageView.setOnClickListener(view1 -> {

                index++;

                switch (index) {
                    case 1:
                        view1.setBackgroundResource(resId[first]);
                        break;
                    case 2:
                        view1.setBackgroundResource(resId[second]);
                        break;
                    case 3:
                        view1.setBackgroundResource(resId[thrid]);
                        break;

                }

                // The third reveal ends the draw; index stays above 3 afterwards, so clicks
                // trigger selectEnd once per draw.
                if (index == 3) {
                    selectEnd();
                }


            });



            return view;
        }
    }



    /**
     * Also called for a restored draw, so the saved time is rewritten with the current time
     * whenever a result is shown.
     */
    private void selectEnd() {
        card_gird.setVisibility(View.GONE);
        result_layout.setVisibility(View.VISIBLE);
        first_card.setBackgroundResource(resId[first]);
        second_card.setBackgroundResource(resId[second]);
        third_card.setBackgroundResource(resId[thrid]);

        SPUtils.getInstance().put(AppConstants.ZODIA_CARD_TIME, System.currentTimeMillis());
        // Stored as dash-joined text, the format that initData splits back apart.
        SPUtils.getInstance().put(AppConstants.ZODIA_CARD_NUMBER, first + "-" + second + "-" + thrid);
    }

}
