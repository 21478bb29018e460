package com.support.builders.apiBuilder.responseModels

import com.google.gson.annotations.SerializedName

/** The backend's answer: a status, a message and the call's data. */
data class ApiResponse<T>(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null
)
