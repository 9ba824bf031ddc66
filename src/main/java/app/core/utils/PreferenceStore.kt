package app.core.utils

import android.content.SharedPreferences
import com.app.core.model.Type
import d.f.d.j

class PreferenceStore(val sharedPreferences: SharedPreferences, private val gson: j) {

  fun saveBoolean(key: String, value: Boolean){
      // apply() updates memory at once and writes to disk in the background, so a crash right
      // afterwards may lose the value.
      sharedPreferences.edit().putBoolean(key, value).apply()
  }

  fun getBoolean(key: String, defValue: Boolean = false) : Boolean{
      return sharedPreferences.getBoolean(key, defValue)
  }

  fun saveInt(key: String, value: Int){
      sharedPreferences.edit().putInt(key, value).apply()
  }

  fun getInt(key: String, defValue: Int = 0): Int{
      return sharedPreferences.getInt(key, defValue)
  }

  fun saveString(string: String, date: String){
      sharedPreferences.edit().putString(string, date).apply()
  }

  fun saveType(string: String, type: Type){
    sharedPreferences.edit().putString(string, gson.a(type)).apply()
  }

  fun getString(string: String, defaultValue: String) : String{
      // With a non-null default the result is non-null. A key holding a non-string value throws
      // ClassCastException.
      return sharedPreferences.getString(string, defaultValue)!!
  }

}
