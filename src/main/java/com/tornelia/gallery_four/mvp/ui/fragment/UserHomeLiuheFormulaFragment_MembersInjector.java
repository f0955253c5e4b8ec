/*
 * Supplies UserHomeLiuheFormulaFragment with its presenter. create wraps a presenter provider, and
 * each injectMembers call takes a value from that provider and stores it into mPresenter through
 * the base fragment's injector.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import com.tornelia.gallery_four.mvp.presenter.UserHomeLiuheFormulaPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeLiuheFormulaFragment_MembersInjector implements MembersInjector<UserHomeLiuheFormulaFragment> {
  private final Provider<UserHomeLiuheFormulaPresenter> mPresenterProvider;

  public UserHomeLiuheFormulaFragment_MembersInjector(
      Provider<UserHomeLiuheFormulaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomeLiuheFormulaFragment> create(
      Provider<UserHomeLiuheFormulaPresenter> mPresenterProvider) {
    return new UserHomeLiuheFormulaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeLiuheFormulaFragment instance) {
    // The provider is asked on every call, so reuse of one presenter depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
