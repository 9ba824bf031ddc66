package app.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SignInViewModel : ViewModel() {

    /**
     * Kept private so only this view model can post SignInResponse values to _signInResponse.
     */
    private val _signInResponse = MutableLiveData<SignInResponse>()

}
