/*
 * A LiveData holding only null, posted asynchronously once create() builds it.
 */
package app.core.utils

import androidx.lifecycle.LiveData

class AbsentLiveData<T> private constructor() : LiveData<T>() {

    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> {
            return AbsentLiveData()
        }
    }
}
