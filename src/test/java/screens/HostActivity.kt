package screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.moboapp.ct.R

/** A themed activity the list and dialog tests show their pieces in. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}
