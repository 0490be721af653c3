/*
 * Wraps one shared Gson instance; both readers swallow parse failures, getObject giving null and
 * getList an empty list.
 */
package vn.bellevik.zipextractor.data.di

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonHelper {
    val gson: Gson = Gson()

    fun saveObject(obj: Any): String = gson.toJson(obj)

    fun <T> getObject(json: String, clazz: Class<T>): T? = runCatching { gson.fromJson(json, clazz) }.getOrNull()

    fun <T> getList(json: String, clazz: Class<T>): List<T> = runCatching {
        // The parameterized List type keeps the element class, so Gson builds T items rather than
        // plain maps.
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
    }.getOrNull() ?: emptyList()
}
