package com.evmetro.lib.base;

/**
 * What a screen shows while a request runs, and how it shows an error message.
 */
public interface BaseView {
  void showLoading();

  void hideLoading();

  void showError(String msg);
}
