/*
 * Shows VDetailFragment as the whole content and gives it every intent extra as its arguments.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.app.Fragment;

import com.evmetro.znj.common.BaseActivity;

public class VDetailActivity extends BaseActivity<Object> {

  @Override
  protected void parserIntent() {
  }

  @Override
  protected void setContentView() {
    // No layout is inflated here. The fragment replaces android.R.id.content, so the fragment owns
    // all the views.
    Fragment fragment = new VDetailFragment();
    fragment.setArguments(getIntent().getExtras());
    getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
  }
}
