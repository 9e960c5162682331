package com.bumptech.glide

import org.json.JSONObject

object Utils {
    /** The string under [key], or null when the key is absent or JSON null. */
    @JvmStatic
    fun parseString(obj: JSONObject, key: String): String? = if (obj.isNull(key)) null else obj.optString(key)
}
