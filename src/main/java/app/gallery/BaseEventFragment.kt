package app.gallery

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsWrapper
import app.analytics.KeyTypeLogger
import app.analytics.LabelCreateLogger
import app.analytics.LabelLogger
import app.analytics.LongPressLogger
import app.analytics.PageLogger
import app.analytics.PlayLogger
import app.core.utils.PreferenceStore
import app.labels.analytics.LabelAnalytics as AddToLabelAnalytics
import app.label.analytics.LabelAnalytics
import javax.inject.Inject

/**
 * Shared analytics loggers and preference store for the app's fragments, injected when the fragment
 * attaches (it must be marked com.app.di.Injectable).
 */
abstract class BaseEventFragment : Fragment() {

    @Inject lateinit var shareEventUseCase: AnalyticsWrapper

    @Inject lateinit var pageEventUseCase: PageLogger

    @Inject lateinit var deleteLabelEventUseCase: LabelAnalytics

    @Inject lateinit var addToLabelEventUseCase: AddToLabelAnalytics

    @Inject lateinit var addLabelEventUseCase: LabelLogger

    @Inject lateinit var universalEventUseCase: KeyTypeLogger

    @Inject lateinit var longPressEventUseCase: LongPressLogger

    @Inject lateinit var noDataAvailableEventUseCase: LabelCreateLogger

    @Inject lateinit var playEventUseCase: PlayLogger

    /**
     * Also holds the persisted permission_status that BasePermissionFragment reads and writes.
     */
    @Inject lateinit var localCacheManager: PreferenceStore

    /**
     * Back pressed while this fragment is at the root of its screen.
     */
    open fun onBackPress() {
    }
}
