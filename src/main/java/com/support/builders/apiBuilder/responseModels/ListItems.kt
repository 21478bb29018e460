/*
 * Gson models for the board grade, cart and notification answers, each an ApiResponse's data;
 * defaults leave missing keys null or zero.
 */
package com.support.builders.apiBuilder.responseModels

import com.google.gson.annotations.SerializedName

/** A flash message or a notification. */
data class NotificationItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)

data class BoardGrade(
    @SerializedName("grade_name") val gradeName: String? = null
)

data class CartData(
    @SerializedName("items") val items: List<CartItem>? = null
)

/**
 * price falls back to 0.0 when absent.
 */
data class CartItem(
    @SerializedName("course_name") val courseName: String? = null,
    @SerializedName("price") val price: Double = 0.0
)
