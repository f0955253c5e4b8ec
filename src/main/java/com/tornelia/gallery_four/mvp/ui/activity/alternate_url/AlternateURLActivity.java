/*
 * Shows three vertical lists of alternate addresses fetched through AlternateURLViewModel.
 * initView starts the request, passing this activity as the InterfaceRequestStatus that shows and
 * hides a loading dialog, then gives each RecyclerView its own adapter. onDataBinding observes the
 * view model's result and hands the permanent domain list, the spare domain list and the email
 * list to the first, second and third adapter.
 */
package com.tornelia.gallery_four.mvp.ui.activity.alternate_url;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityAlternateUrlBinding;
import com.tornelia.gallery_four.mvp.ui.adapter.AlternateURLAdapter;
import com.hjq.bar.TitleBar;

public class AlternateURLActivity extends BaseActivity<ActivityAlternateUrlBinding, AlternateURLViewModel> implements InterfaceRequestStatus {

    /**
     * One adapter per list, matching rv01, rv02 and rv03; setNewData replaces each one's contents
     * on every result.
     */
    AlternateURLAdapter mAlternateURLAdapter01, mAlternateURLAdapter02, mAlternateURLAdapter03;

    @Override
    protected int getContentView() {
        return R.layout.activity_alternate_url;
    }

    @Override
    protected void initView() {
        viewModel.spareWebsite(this);



        mAlternateURLAdapter01 = new AlternateURLAdapter();
        mAlternateURLAdapter02 = new AlternateURLAdapter();
        mAlternateURLAdapter03 = new AlternateURLAdapter();

        ((ActivityAlternateUrlBinding)dataBinding).rv01.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((ActivityAlternateUrlBinding)dataBinding).rv02.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((ActivityAlternateUrlBinding)dataBinding).rv03.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        ((ActivityAlternateUrlBinding)dataBinding).rv01.setAdapter(mAlternateURLAdapter01);
        ((ActivityAlternateUrlBinding)dataBinding).rv02.setAdapter(mAlternateURLAdapter02);
        ((ActivityAlternateUrlBinding)dataBinding).rv03.setAdapter(mAlternateURLAdapter03);


    }

    @Override
    protected TitleBar getTitleBar() {
        return ((ActivityAlternateUrlBinding)dataBinding).tbTitleBar;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected AlternateURLViewModel intiViewModel() {
        // AndroidViewModelFactory builds the view model through its Application constructor, and
        // the provider keeps one instance per activity scope.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AlternateURLViewModel.class);
    }

    /**
     * Called through the status object passed to spareWebsite while the request runs.
     */
    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    protected void onDataBinding() {
        // The observer is tied to this activity's lifecycle, so results arrive only while it is
        // active and stop once it is destroyed.
        viewModel.spareWebsiteBean.observe(this, data -> {
            mAlternateURLAdapter01.setNewData(data.getOfficialPermanentDomainNameList());
            mAlternateURLAdapter02.setNewData(data.getOfficialSpareDomainNameList());
            mAlternateURLAdapter03.setNewData(data.getOfficialEmailList());
        });
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected void initData() {

    }
}
