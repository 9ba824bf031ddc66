/*
 * Reads optional JSONObject fields and falls back to a default only when the key is absent.
 */
package app.core.utils

import org.json.JSONObject

class JsonUtil {

  companion object {
    fun getStringOrDefault(jsonObject: JSONObject, key: String, defaultValue: String) : String {
      return if(jsonObject.has(key)) jsonObject.getString(key) ?: defaultValue else defaultValue
    }

    /**
     * A present key whose value can't be converted to int or boolean throws JSONException here
     * rather than returning the default.
     */
    fun getIntOrDefault(jsonObject: JSONObject, key: String, def: Int) : Int {
      return if(jsonObject.has(key)) jsonObject.getInt(key) else def
    }

    fun getBooleanOrDefault(jsonObject: JSONObject, key: String, def: Boolean) : Boolean {
      return if(jsonObject.has(key)) jsonObject.getBoolean(key) else def
    }

  }
}
