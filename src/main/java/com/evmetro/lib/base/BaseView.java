/*
 * Callbacks a screen offers so request code can show progress and errors.
 */
package com.evmetro.lib.base;

public interface BaseView {
  void showLoading();

  void hideLoading();

  void showError(String msg);
}
