/*
 * Pairs a label with a fixed default flag and a changeable current flag.
 */
package app.label.model

data class LabelWrapper(val defaultState: Boolean, var currentState: Boolean, val label: Label)
