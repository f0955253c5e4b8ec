/*
 * Wires QueryToolsActivity and NumberToolsActivity from QueryToolsModule and AppComponent. Each
 * built component holds one QueryToolsContract.View, which is what the module's bindings receive
 * for whichever activity is injected.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.QueryToolsModule;
import com.tornelia.gallery_four.mvp.contract.QueryToolsContract;
import com.tornelia.gallery_four.mvp.ui.activity.NumberToolsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.QueryToolsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/** The number tools and the query tools. */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = QueryToolsModule.class)
public interface QueryToolsComponent {

    void inject(QueryToolsActivity activity);

    /**
     * A second inject target on the same component; it fills only the fields NumberToolsActivity
     * declares.
     */
    void inject(NumberToolsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QueryToolsContract.View view);

        Builder appComponent(AppComponent appComponent);

        QueryToolsComponent build();
    }
}
