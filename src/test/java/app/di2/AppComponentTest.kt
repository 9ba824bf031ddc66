/*
 * Takes the component from the Robolectric application and injects two fresh
 * DeviceDiscoveryFragment instances. It then builds six view models through the first fragment's
 * viewModelFactory.
 */
package app.di2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.actions.ItemStateViewModel
import app.cache.provider.LabelItemViewModel
import app.cache.provider.LabelViewModel
import app.player.state.DeviceListViewModel
import app.provider2.GalleryViewModel
import com.app.REApplication
import com.app.banner.BannerViewModel
import com.app.devicediscovery.DeviceDiscoveryFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hand-written component gives every @Inject field of a screen and every view model it asks for. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun aScreenGetsItsFieldsAndItsViewModels() {
        // The cast fails unless Robolectric runs REApplication as the application.
        val component = (RuntimeEnvironment.getApplication() as REApplication).appComponent
        val fragment = DeviceDiscoveryFragment()
        component.injectMembers(fragment)
        // lateinit fields throw when read unset
        assertNotNull(fragment.interstitialAdManager)
        assertNotNull(fragment.appConfigManager)
        assertNotNull(fragment.localCacheManager)
        assertNotNull(fragment.universalEventUseCase)
        // @Singleton bindings are one instance, across injections too
        val other = DeviceDiscoveryFragment().also { component.injectMembers(it) }
        assertSame(fragment.interstitialAdManager, other.interstitialAdManager)

        // With a fresh ViewModelStore, each get() asks the factory to build the model instead of
        // returning a cached one, so any class the factory cannot build fails the test.
        val models = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)
        listOf(BannerViewModel::class.java, LabelViewModel::class.java, LabelItemViewModel::class.java,
            DeviceListViewModel::class.java, GalleryViewModel::class.java, ItemStateViewModel::class.java)
            .forEach { assertNotNull(models.get(it)) }
    }
}
