/*
 * Wraps each label in order in a LabelWrapper with both flags false; an empty input gives an empty
 * list.
 */
package app.label.mapper

import app.label.model.Label
import app.label.model.LabelWrapper

class LabelMapper {
    fun wrapLabels(labelList: List<Label>): List<LabelWrapper> {
        val list = mutableListOf<LabelWrapper>()
        for (label in labelList) {
            list += LabelWrapper(false, false, label = label)
        }
        return list
    }
}
