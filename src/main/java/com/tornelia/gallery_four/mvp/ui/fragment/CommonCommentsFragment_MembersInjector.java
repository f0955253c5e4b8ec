/*
 * Supplies a `CommonCommentsFragment` with its presenter. `create` wraps a presenter `Provider`;
 * `injectMembers` takes one presenter from it and stores it into the fragment's inherited
 * `mPresenter` field through `BaseFragment_MembersInjector`.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import com.tornelia.gallery_four.mvp.presenter.CommonCommentsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonCommentsFragment_MembersInjector implements MembersInjector<CommonCommentsFragment> {
  private final Provider<CommonCommentsPresenter> mPresenterProvider;

  public CommonCommentsFragment_MembersInjector(Provider<CommonCommentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonCommentsFragment> create(
      Provider<CommonCommentsPresenter> mPresenterProvider) {
    return new CommonCommentsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonCommentsFragment instance) {
    // Calls `get()` once per injection; whether that yields a new presenter or a shared one
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
