/*
 * Callback taking a possibly null label, one of four action kinds, and a view.
 */
package app.label.listener

import android.view.View
import app.label.model.Label

interface LabelActionListener {

    fun onAction(label: Label?, actionType: ActionType, view: View)

    enum class ActionType {
        CLICK,
        LONG_PRESS,
        ADD,
        REMOVE
    }
}
