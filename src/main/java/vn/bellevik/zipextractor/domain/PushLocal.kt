/*
 * Gson fills alarmItems from the JSON key "alarmItems".
 */
package vn.bellevik.zipextractor.domain

import com.google.gson.annotations.SerializedName

data class PushLocal(
    @SerializedName("alarmItems")
    val alarmItems: List<AlarmItem>,
)
