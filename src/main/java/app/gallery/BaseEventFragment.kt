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
import app.label.AddToLabelAnalytics
import app.label.analytics.LabelAnalytics

/**
 * Shared analytics loggers and preference store for gallery fragments. Each lateinit field must be
 * assigned before first use, or access throws UninitializedPropertyAccessException.
 */
abstract class BaseEventFragment : Fragment() {

    lateinit var shareEventUseCase: AnalyticsWrapper

    lateinit var pageEventUseCase: PageLogger

    lateinit var deleteLabelEventUseCase: LabelAnalytics

    lateinit var addToLabelEventUseCase: AddToLabelAnalytics

    lateinit var addLabelEventUseCase: LabelLogger

    lateinit var universalEventUseCase: KeyTypeLogger

    lateinit var longPressEventUseCase: LongPressLogger

    lateinit var noDataAvailableEventUseCase: LabelCreateLogger

    lateinit var playEventUseCase: PlayLogger

    /**
     * Also holds the persisted permission_status that BasePermissionFragment reads and writes.
     */
    lateinit var localCacheManager: PreferenceStore

    abstract fun initialize()
}
