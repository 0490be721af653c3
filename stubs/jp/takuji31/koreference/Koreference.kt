// Stand-in for jp.takuji31.koreference (Koreference): property delegates over the model's SharedPreferences.
package jp.takuji31.koreference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class KoreferenceModel(val sharedPreferences: SharedPreferences)

class Preference<T>(
    private val default: T,
    private val key: String?,
    private val read: SharedPreferences.(String, T) -> T,
    private val write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
) : ReadWriteProperty<KoreferenceModel, T> {
    override fun getValue(thisRef: KoreferenceModel, property: KProperty<*>): T =
        thisRef.sharedPreferences.read(key ?: property.name, default)

    override fun setValue(thisRef: KoreferenceModel, property: KProperty<*>, value: T) =
        thisRef.sharedPreferences.edit().write(key ?: property.name, value).apply()
}

fun booleanPreference(default: Boolean = false, key: String? = null) =
    Preference(default, key, { k, d -> getBoolean(k, d) }, { k, v -> putBoolean(k, v) })

fun intPreference(default: Int = 0, key: String? = null) =
    Preference(default, key, { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })

fun longPreference(default: Long = 0L, key: String? = null) =
    Preference(default, key, { k, d -> getLong(k, d) }, { k, v -> putLong(k, v) })

fun stringPreference(default: String = "", key: String? = null) =
    Preference(default, key, { k, d -> getString(k, d) ?: d }, { k, v -> putString(k, v) })
