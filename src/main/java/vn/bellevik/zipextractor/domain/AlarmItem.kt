/*
 * One alarm setting with a time of day, repeat week days and an active flag. SerializedName pins
 * the JSON keys independently of property names.
 */
package vn.bellevik.zipextractor.domain

import com.google.gson.annotations.SerializedName

data class AlarmItem(
    @SerializedName("requestId")
    val requestId: String,

    @SerializedName("hour")
    val hour: Int,

    @SerializedName("minute")
    val minute: Int,

    @SerializedName("weekDays")
    val weekDays: List<String>,

    @SerializedName("isActive")
    val isActive: Boolean,
)
