/*
 * Parses a JSON string into a ContentResponse with Gson and publishes it through castLiveData for
 * observers.
 */
package app.cast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cast.model.ContentResponse
import com.google.gson.Gson

class CastViewModel:ViewModel() {

    val castLiveData = MutableLiveData<ContentResponse>()

    fun parseJson(json: String){
        val dataResponse = Gson().fromJson(json, ContentResponse::class.java)

        // Only publish responses whose nested content is present
        dataResponse?.let {
            if(dataResponse.content != null && dataResponse.content.banners != null){
                // Assigning value requires the main thread, so parseJson must be called from it.
                castLiveData.value = dataResponse
            }
        }

    }
}
