/*
 * Retrofit's description of the backend: each method builds a Call that callApi enqueues, and the
 * answer is parsed into the responseModels types, all wrapped in ApiResponse except
 * check_update's. ApiNames travels beside the call so one SingleCallback can tell the answers
 * apart.
 */
package com.support.builders.apiBuilder

import com.support.builders.apiBuilder.responseModels.ApiResponse
import com.support.builders.apiBuilder.responseModels.BoardGrade
import com.support.builders.apiBuilder.responseModels.CartData
import com.support.builders.apiBuilder.responseModels.CheckUpdateResponse
import com.support.builders.apiBuilder.responseModels.DashboardData
import com.support.builders.apiBuilder.responseModels.NotificationItem
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's calls. */
interface WebServices {

  /**
   * A constant is passed to callApi next to the call and returned unchanged to the callback.
   */
  enum class ApiNames {
    checkForAppUpdate, deviceInfo, dashboardDetails, flashNotifications, boardGrade, cartList, notificationList
  }

  /**
   * Form-encoded POST; Retrofit leaves a null field out of the body.
   */
  @FormUrlEncoded
  @POST("check_update")
  fun onCheckUpdate(@Field("version") version: String?): Call<CheckUpdateResponse>

  /**
   * The tests read device_token and app_version back from what this sends.
   */
  @FormUrlEncoded
  @POST("save_device")
  fun saveDeviceDetail(
      @Field("app_version") appVersion: String?,
      @Field("device_type") deviceType: String?,
      @Field("device_token") deviceToken: String?,
      @Field("device_id") deviceId: String?,
      @Field("user_id") userId: String?
  ): Call<ApiResponse<Any>>

  /**
   * Every GET here takes the user as the user_id query; a null value drops the parameter.
   */
  @GET("dashboard")
  fun getDashboardDetails(@Query("user_id") userId: String?): Call<ApiResponse<DashboardData>>

  @GET("flash_notifications")
  fun getFlashNotifications(@Query("user_id") userId: String?): Call<ApiResponse<List<NotificationItem>>>

  @GET("board_grade")
  fun getBoardGrade(@Query("user_id") userId: String?): Call<ApiResponse<BoardGrade>>

  @GET("cart")
  fun getCart(@Query("user_id") userId: String?): Call<ApiResponse<CartData>>

  /**
   * Its items have the same shape as the flash notifications.
   */
  @GET("notifications")
  fun getNotifications(@Query("user_id") userId: String?): Call<ApiResponse<List<NotificationItem>>>
}
