package com.app.core.model

/** Whether a list is in selection mode. */
enum class SelectionState {
    SELECTED,
    UNSELECTED
}
