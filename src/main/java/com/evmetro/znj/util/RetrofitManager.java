/*
 * Builds the app's single ApiService with Retrofit on first use and returns the same one
 * afterwards. Calls return RxJava 2 types through the call adapter, and Gson parses the response
 * bodies. The base URL comes from a string resource through Util, so Util.init must run before the
 * first getInstance.
 */
package com.evmetro.znj.util;

import com.evmetro.znj.R;
import com.evmetro.znj.api.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
  private static RetrofitManager sInstance;

  private final ApiService mApiService;

  private RetrofitManager() {
    mApiService = new Retrofit.Builder()
        .baseUrl(Util.getString(R.string.api_base_url))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService.class);
  }

  /**
   * Synchronized, so two threads calling it at the same time still build only one instance.
   */
  public static synchronized RetrofitManager getInstance() {
    if (sInstance == null) sInstance = new RetrofitManager();
    return sInstance;
  }

  public ApiService getApiService() {
    return mApiService;
  }
}
