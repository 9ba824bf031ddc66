package com.app.core.model

/** What the user did to an item in a list. */
enum class ActionType {
    CLICK,
    ADD,
    REMOVE,
    LONG_PRESS
}
