/*
 * Gives CommonThumbUpFragment its presenter for Dagger. The provider passed to create or the
 * constructor is stored, and each injectMembers call takes a presenter from it and assigns it to
 * the fragment through the base fragment's injector.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import com.tornelia.gallery_four.mvp.presenter.CommonThumbUpPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonThumbUpFragment_MembersInjector implements MembersInjector<CommonThumbUpFragment> {
  private final Provider<CommonThumbUpPresenter> mPresenterProvider;

  public CommonThumbUpFragment_MembersInjector(
      Provider<CommonThumbUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonThumbUpFragment> create(
      Provider<CommonThumbUpPresenter> mPresenterProvider) {
    return new CommonThumbUpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonThumbUpFragment instance) {
    // Runs once per fragment instance. Whether each fragment gets its own presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
