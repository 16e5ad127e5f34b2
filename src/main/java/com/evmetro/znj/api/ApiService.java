/*
 * Retrofit endpoint declarations. Every call returns an Observable of a BaseJson envelope, and
 * every parameter goes in the query string, even on POST requests. The overloads of sms/send and
 * sms/check reach the same paths with extra query parameters. WaterBill and Message are the
 * payload types that fill the data field of the water-bill and chat-room responses.
 */
package com.evmetro.znj.api;

import com.evmetro.lib.http.BaseJson;
import com.lorverio.lib.mmpay.PayInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

  @POST("sms/send")
  Observable<BaseJson<Object>> obtainVerifyCode(@Query("phone") String phone, @Query("purpose") String purpose);

  /**
   * Same path as the two-argument form. It also sends type and source, and the int source goes out
   * as its decimal text.
   */
  @POST("sms/send")
  Observable<BaseJson<Object>> obtainVerifyCode(@Query("phone") String phone, @Query("purpose") String purpose,
                         @Query("type") String type, @Query("source") int source);

  @POST("sms/check")
  Observable<BaseJson<Object>> checkVerifyCode(@Query("phone") String phone, @Query("code") String code);

  /**
   * Same path as the two-argument check, with a captId and a purpose added to the query.
   */
  @POST("sms/check")
  Observable<BaseJson<Object>> checkVerifyCode(@Query("phone") String phone, @Query("captId") String captId,
                         @Query("code") String code, @Query("purpose") String purpose);

  @POST("user/password")
  Observable<BaseJson<Object>> updateLoginPassword(@Query("phone") String phone, @Query("code") String code,
                           @Query("password") String password);

  @POST("sign")
  Observable<BaseJson<String>> sign(@Query("phone") String phone);

  /**
   * The amount is a String, so the server receives exactly the label the user picked. payType is
   * the text of the chosen pay category.
   */
  @POST("recharge/order")
  Observable<BaseJson<PayInfo>> createRechargeOrder(@Query("phone") String phone, @Query("amount") String amount,
                           @Query("payType") String payType);

  @GET("water/bill")
  Observable<BaseJson<WaterBill>> getWaterBill(@Query("account") String account);

  @POST("water/order")
  Observable<BaseJson<PayInfo>> createWaterOrder(@Query("phone") String phone, @Query("account") String account);

  /**
   * found being false means the account is unknown. amount is text that WaterRechargePayActivity
   * parses as a double to decide whether anything is owed.
   */
  class WaterBill {
    public String account;
    public String type;
    public String kind;
    public String amount;
    public boolean found;
  }

  @GET("room/messages")
  Observable<BaseJson<List<Message>>> getMessages(@Query("room") String room);

  @POST("room/message")
  Observable<BaseJson<Object>> sendMessage(@Query("room") String room, @Query("content") String content);

  class Message {
    public String content;
  }

  /**
   * The price goes out as the trimmed text the user typed. AuctionRiseOrderActivity checks it
   * against the minimum bid first.
   */
  @POST("auction/offer")
  Observable<BaseJson<Object>> offerPrice(@Query("id") String id, @Query("phone") String phone, @Query("price") String price);
}
