package app.common.util

import android.content.Context

/**
 * Pairs a context with an int index, both fixed at construction.
 */
class ContextHolder(val context: Context, val index: Int)
