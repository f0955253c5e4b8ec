/*
 * Reuses the parent's host with a per-author title and filter. The title is the username extra
 * followed by the resources title. The fragment gets the type extra (TYPE_RESOURCES when absent)
 * and the authorId extra.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.fragment.ArivleAllFragment;

/**
 * One author's resources, from the article screen: extras "username", "authorId" and "type" (the
 * article screen's type).
 */
public class OfResourcesListActivity extends OfResourcesActivity {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("username") + getString(R.string.title_of_resources));
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // Guarded like the parent, so a recreated screen keeps a single fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_list, ArivleAllFragment
                    .newInstance(getIntent().getIntExtra("type", TYPE_RESOURCES), getIntent().getStringExtra("authorId"))).commit();
        }
    }
}
