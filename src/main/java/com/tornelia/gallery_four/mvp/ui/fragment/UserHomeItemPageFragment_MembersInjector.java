/*
 * Supplies UserHomeItemPageFragment with its presenter. create wraps a presenter provider, and
 * injectMembers takes a value from that provider and stores it through the base fragment's
 * injector into mPresenter.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import com.tornelia.gallery_four.mvp.presenter.UserHomeItemPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeItemPageFragment_MembersInjector implements MembersInjector<UserHomeItemPageFragment> {
  private final Provider<UserHomeItemPagePresenter> mPresenterProvider;

  public UserHomeItemPageFragment_MembersInjector(
      Provider<UserHomeItemPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomeItemPageFragment> create(
      Provider<UserHomeItemPagePresenter> mPresenterProvider) {
    return new UserHomeItemPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeItemPageFragment instance) {
    // The provider is asked on every call, so whether the same presenter comes back depends on how
    // it is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
