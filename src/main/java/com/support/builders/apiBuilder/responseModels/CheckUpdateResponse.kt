package com.support.builders.apiBuilder.responseModels

import com.google.gson.annotations.SerializedName

/** Answer of check update: status 404 with data when the sent version is not the latest. */
data class CheckUpdateResponse(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: UpdateData? = null
)

data class UpdateData(
    @SerializedName("version") val version: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("is_force_update") val isForceUpdate: Boolean = false
)
