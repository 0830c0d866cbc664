// Stand-in for MMKV (its native libmmkv.so cannot load on the JVM): the calls CacheUtil makes, kept in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/** One key-value store, persisted in the SharedPreferences file named after its id. */
class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = put { putBoolean(key, value) }
    fun encode(key: String, value: Int): Boolean = put { putInt(key, value) }
    fun encode(key: String, value: Long): Boolean = put { putLong(key, value) }
    fun encode(key: String, value: Float): Boolean = put { putFloat(key, value) }

    /** A null value removes the key, so decodeString gives its default again. */
    fun encode(key: String, value: String?): Boolean =
        put { if (value == null) remove(key) else putString(key, value) }

    /** Stored as the Base64 of its Parcel bytes; a null value removes the key. */
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put { remove(key) }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            val text = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
            return put { putString(key, text) }
        } finally {
            parcel.recycle()
        }
    }

    fun decodeString(key: String): String? = decodeString(key, null)
    fun decodeString(key: String, defaultValue: String?): String? =
        read(defaultValue) { prefs.getString(key, defaultValue) }

    fun decodeInt(key: String): Int = decodeInt(key, 0)
    fun decodeInt(key: String, defaultValue: Int): Int = read(defaultValue) { prefs.getInt(key, defaultValue) }

    fun decodeLong(key: String): Long = decodeLong(key, 0L)
    fun decodeLong(key: String, defaultValue: Long): Long = read(defaultValue) { prefs.getLong(key, defaultValue) }

    fun decodeFloat(key: String): Float = decodeFloat(key, 0f)
    fun decodeFloat(key: String, defaultValue: Float): Float =
        read(defaultValue) { prefs.getFloat(key, defaultValue) }

    fun decodeBool(key: String): Boolean = decodeBool(key, false)
    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        read(defaultValue) { prefs.getBoolean(key, defaultValue) }

    /** Rebuilds the value through [tClass]'s CREATOR; null when absent or unreadable. */
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val text = read(null) { prefs.getString(key, null) } ?: return null
        val parcel = Parcel.obtain()
        return try {
            val bytes = Base64.decode(text, Base64.NO_WRAP)
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            null
        } finally {
            parcel.recycle()
        }
    }

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    private fun put(change: SharedPreferences.Editor.() -> Unit): Boolean {
        prefs.edit().apply(change).apply()
        return true
    }

    // A key written earlier with another type reads as the default instead of throwing.
    private inline fun <T> read(defaultValue: T, get: () -> T): T =
        try { get() } catch (e: ClassCastException) { defaultValue }

    companion object {
        private var context: Context? = null

        /** Remembers the app context; returns the folder the stores live in. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return this.context!!.filesDir.parent + "/shared_prefs"
        }

        /** The store named [mmapID]; uses the initialize() context, else the app's appContext. */
        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val ctx = context ?: me.hgj.jetpackmvvm.base.appContext
            return MMKV(ctx.getSharedPreferences(mmapID, Context.MODE_PRIVATE))
        }
    }
}
