/*
 * Supplies a `CommonConcernBrowseFragment` with its presenter. `create` wraps a presenter
 * `Provider`, and `injectMembers` takes a presenter from it and writes it into the fragment's
 * inherited `mPresenter` field through `BaseFragment_MembersInjector`.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import com.tornelia.gallery_four.mvp.presenter.CommonConcernBrowsePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonConcernBrowseFragment_MembersInjector implements MembersInjector<CommonConcernBrowseFragment> {
  private final Provider<CommonConcernBrowsePresenter> mPresenterProvider;

  public CommonConcernBrowseFragment_MembersInjector(Provider<CommonConcernBrowsePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonConcernBrowseFragment> create(
      Provider<CommonConcernBrowsePresenter> mPresenterProvider) {
    return new CommonConcernBrowseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonConcernBrowseFragment instance) {
    // One `get()` per injection; the provider's scope decides whether the presenter instance is
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
