/*
 * Typed get and save helpers over one SharedPreferences instance. Every save uses apply(), so
 * later reads see the value at once while the disk write happens in the background. Type values
 * are stored as Gson JSON strings. Reading one back means calling getString and then
 * gson.fromJson.
 */
package app.core.utils

import android.content.SharedPreferences
import com.app.core.model.Type
import com.google.gson.Gson

class PreferenceStore(val preferences: SharedPreferences, val gson: Gson) {

  fun saveBoolean(key: String, value: Boolean){
      preferences.edit().putBoolean(key, value).apply()
  }

  /**
   * Reading a key that was saved with a different type throws ClassCastException instead of
   * returning defValue.
   */
  fun getBoolean(key: String, defValue: Boolean = false) : Boolean{
      return preferences.getBoolean(key, defValue)
  }

  fun saveInt(key: String, value: Int){
      preferences.edit().putInt(key, value).apply()
  }

  fun getInt(key: String, defValue: Int = 0): Int{
      return preferences.getInt(key, defValue)
  }

  fun saveString(key: String, value: String){
      preferences.edit().putString(key, value).apply()
  }

  fun saveType(key: String, type: Type){
    preferences.edit().putString(key, gson.toJson(type)).apply()
  }

  fun getString(key: String, defaultValue: String) : String{
      return preferences.getString(key, defaultValue)!!
  }

}
