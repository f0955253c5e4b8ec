/*
 * Gives CommonReleaseFragment its presenter for Dagger. The provider handed to create or the
 * constructor is kept, and each injectMembers call takes one presenter from it and stores it in
 * the fragment through the base fragment's injector.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import com.tornelia.gallery_four.mvp.presenter.CommonReleasePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonReleaseFragment_MembersInjector implements MembersInjector<CommonReleaseFragment> {
  private final Provider<CommonReleasePresenter> mPresenterProvider;

  public CommonReleaseFragment_MembersInjector(
      Provider<CommonReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonReleaseFragment> create(
      Provider<CommonReleasePresenter> mPresenterProvider) {
    return new CommonReleaseFragment_MembersInjector(mPresenterProvider);
  }

  // Runs once per fragment instance. Whether the presenter is new or shared depends on the
  // provider's scope.
  @Override
  public void injectMembers(CommonReleaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
