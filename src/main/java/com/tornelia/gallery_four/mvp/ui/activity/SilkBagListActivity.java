/*
 * Shows a year-by-year list of expandable entries fetched through the presenter. On start it asks
 * for the available years and for the current year's list. The years reply builds a year-only
 * picker, and each pick stores the chosen year and fetches the list again. Each list reply
 * replaces the shared datas field, switches between the empty view and the list, and refreshes the
 * inner adapter, which reads datas directly. The view fields and the OnClick wiring are assigned
 * by SilkBagListActivity_ViewBinding, and mPresenter comes from the component built in
 * setupActivityComponent.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.ScreenUtils;
import com.tornelia.gallery_four.app.utils.TimeUtils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerSilkBagListComponent;
import com.tornelia.gallery_four.mvp.contract.SilkBagContract;
import com.tornelia.gallery_four.mvp.model.bean.ListYearsBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagListBean;
import com.tornelia.gallery_four.mvp.presenter.SilkBagPresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SilkBagListActivity extends BaseActivity<SilkBagPresenter> implements SilkBagContract.View {

    ImageView back;
    LinearLayout empty_layout;
    RecyclerView listView;
    ImageView data;
    private SilkBagListAdapter adapter;
    private TimePickerView pvTime;
    /**
     * Year sent with each list request. It starts at the current year and is replaced by whatever
     * year the picker returns.
     */
    int year=Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Rows shown by the adapter. The adapter reads this field on every count and bind, so
     * replacing the reference before notifyDataSetChanged is enough to show a new list.
     */
    private List<SlikBagBean> datas = new ArrayList<>();
    /**
     * Fixed when the activity is created, and used only as the picker's last year when no year
     * list arrives.
     */
    private int currentYear=Calendar.getInstance().get(Calendar.YEAR);
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its view and injects it, which supplies the
        // mPresenter that initData and getListData call.
        DaggerSilkBagListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.silkbag_list_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requests the year range for the picker and the first list, which uses the current year.
        mPresenter.getYearsList();
        getListData();
        adapter=new SilkBagListAdapter();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void returnSlikBagBean(SlikBagBean bean) {

    }

    @Override
    public void returnList(SlikBagListBean bean) {
        // A reply with no entries hides the list and shows the empty layout; any other size does
        // the reverse.
        if(bean.getList().size()==0){
            empty_layout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }else {
            empty_layout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        datas=bean.getList();

        adapter.notifyDataSetChanged();
    }

    @Override
    public void returnYearsList(ListYearsBean bean) {
        if (bean != null && bean.getList().size() > 0) {
            // The last entry becomes the picker's first year and the first entry its last year, so
            // the list is read as newest first. Each entry must parse as an integer, or parseInt
            // throws.
            initTimePicker(Integer.parseInt(bean.getList().get(bean.getList().size()-1)), Integer.parseInt(bean.getList().get(0)));
        }else {
            // With no reply or an empty list, the picker spans from 1970 to the year the activity
            // was created.
            initTimePicker(1970, currentYear);
        }
    }


    /**
     * Called by the bound click listeners for the back and date views. The picker exists only
     * after returnYearsList has run, so a tap on the date view before then does nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.data:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 初始化时间选择器
     */

    private void initTimePicker(int starYear, int endYear) {

        // The picker opens on today and is limited to January 1 of starYear through December 31 of
        // endYear. Calendar months count from 0, hence 0 and 11.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(starYear, 0, 1);
        endDate.set(endYear, 11, 31);

        // setType below shows only the year column. Picking converts the date to its year text and
        // back to an int, then fetches the list again for that year.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect------" + TimeUtils.getTime_yyyy(date));
                year=Integer.parseInt(TimeUtils.getTime_yyyy(date));
                getListData();
            }
        }).setCancelColor(Color.parseColor("#a9a9a9"))
                .setSubmitText("完成")
                .setType(new boolean[]{true, false, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).build();
        //dialog模式下,设置dialog的布局和动画.
        Dialog mDialog = pvTime.getDialog();
        // In dialog mode, the container is stretched to the full screen width with zero side
        // margins, and both container and window are pinned to the bottom.
        int w = ScreenUtils.getScreenWidth(this);
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    w, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {

                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置灰度
            }
        }
    }


    /**
     * Builds the untyped request map from the stored token, this device's push registration id and
     * the selected year, then passes it to the presenter.
     */
    private  void  getListData(){
        Map map=new HashMap();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("jpushId", JPushInterface.getRegistrationID (this));
        map.put("year",year);
        mPresenter.getSilkBagList(map);
    }


    /**
     * Adapter over the outer datas list. Each row shows a title and, when expanded, up to two
     * content lines.
     */
    public class SilkBagListAdapter extends RecyclerView.Adapter<SilkBagListAdapter.ViewHolder> {


        @Override
        public int getItemCount() {
            return datas.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

            // Inflated with no parent, so the item root's layout attributes are not resolved
            // against the list.
            View view = View.inflate(SilkBagListActivity.this, R.layout.silkbag_history_item, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Holders are reused across positions, so every bind resets the row to collapsed with
            // the down arrow. Otherwise an expanded state would carry over to another entry.
            holder.title.setText(datas.get(position).getTitle());
            holder.content_layout.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
            holder.arrowRight.setImageResource(R.drawable.history_down_arrow);
            // Only the first two content strings are shown. A missing one clears its text view, so
            // no old value stays behind from a reused holder.
            if(datas.get(position).getContent().size()>0){
                holder.first_text.setText(datas.get(position).getContent().get(0));
            }else {
                holder.first_text.setText("");
            }
            if(datas.get(position).getContent().size()>1){
                holder.second_text.setText(datas.get(position).getContent().get(1));
            }else {
                holder.second_text.setText("");
            }

            // Toggles this holder's content and arrows. The state lives only in the views, so it
            // is reset whenever the row is bound again.
            holder.title_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.content_layout.getVisibility() == View.GONE) {
                        holder.content_layout.setVisibility(View.VISIBLE);
                        holder.arrow.setVisibility(View.GONE);
                        holder.arrowRight.setImageResource(R.drawable.history_up_arrow);

                    } else {
                        holder.content_layout.setVisibility(View.GONE);
                        holder.arrow.setVisibility(View.VISIBLE);
                        holder.arrowRight.setImageResource(R.drawable.history_down_arrow);
                    }

                }
            });


        }


        /**
         * Looks up the row's views once at creation, so binds avoid repeated findViewById calls.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            RelativeLayout title_layout;
            LinearLayout   content_layout;
            TextView       first_text;
            ImageView      arrow;
            ImageView      arrowRight;
            TextView       second_text;
            TextView       title;


            public ViewHolder(View itemView) {
                super(itemView);
                title_layout = (RelativeLayout) itemView.findViewById(R.id.title_layout);
                content_layout=(LinearLayout)itemView.findViewById(R.id.content_layout);
                first_text=(TextView)itemView.findViewById(R.id.first_text);
                arrow=(ImageView)itemView.findViewById(R.id.arrow_line);
                arrowRight=(ImageView)itemView.findViewById(R.id.arrow_right);
                second_text=(TextView)itemView.findViewById(R.id.second_text);
                title=(TextView)itemView.findViewById(R.id.title);

            }
        }
    }

}
