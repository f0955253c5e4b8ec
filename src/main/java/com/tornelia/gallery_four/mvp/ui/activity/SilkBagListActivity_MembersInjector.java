/*
 * Supplies the activity's presenter: injectMembers takes a value from the provider and hands it to
 * the base activity's injector, which stores it in the activity's mPresenter.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import com.tornelia.gallery_four.mvp.presenter.SilkBagPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilkBagListActivity_MembersInjector implements MembersInjector<SilkBagListActivity> {
  private final Provider<SilkBagPresenter> mPresenterProvider;

  public SilkBagListActivity_MembersInjector(Provider<SilkBagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SilkBagListActivity> create(
      Provider<SilkBagPresenter> mPresenterProvider) {
    return new SilkBagListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SilkBagListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
