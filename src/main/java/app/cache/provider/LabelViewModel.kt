package app.cache.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.label.model.Label
import app.label.repository.LabelRepository
import app.label.usecase.DeleteLabelsUseCase
import app.label.usecase.RenameLabelUseCase
import com.app.core.model.SelectionState
import com.app.core.model.Type

class LabelViewModel(
    private val labelRepository: LabelRepository,
    private val deleteLabelsUseCase: DeleteLabelsUseCase,
    private val renameLabelUseCase: RenameLabelUseCase
) : ViewModel() {

    /** The labels, paged, favourites first; a new list follows every change of the labels. */
    val labelsLiveData: LiveData<PagedList<Label>> = labelRepository.getLabels()

    val selectionState = MutableLiveData(SelectionState.UNSELECTED)

    /** The labels selected in selection mode. */
    val labelsState = MutableLiveData<MutableList<Label>>(mutableListOf())

    val selectedLabels: List<Label>?
        get() = labelsState.value

    fun select(label: Label) {
        val selected = labelsState.value ?: mutableListOf()
        if (selected.none { it.id == label.id }) selected.add(label)
        labelsState.value = selected
    }

    fun deselect(label: Label) {
        val selected = labelsState.value ?: mutableListOf()
        selected.removeAll { it.id == label.id }
        labelsState.value = selected
    }

    fun clearSelection() {
        labelsState.value = mutableListOf()
        // Observers of the state clear the selection when it turns UNSELECTED: set it only on a change.
        if (selectionState.value != SelectionState.UNSELECTED) selectionState.value = SelectionState.UNSELECTED
    }

    /** Loads the labels again (the list also follows changes by itself). */
    fun loadLabels() {
        labelsLiveData.value?.dataSource?.invalidate()
    }

    /** Saves a new label; called off the main thread. */
    fun insertLabel(label: Label) {
        labelRepository.insertLabel(label)
    }

    fun updateLabel(label: Label) {
        renameLabelUseCase.renameLabel(label)
    }

    fun deleteLabel(label: Label) {
        deleteLabelsUseCase.deleteLabels(listOf(label))
    }

    /** Saves the labels (their item summaries updated); called off the main thread. Ad rows are skipped. */
    fun setLabels(labels: List<Label>) {
        labels.filter { it.type != Type.TYPE_AD.name }.forEach { labelRepository.insertLabel(it) }
    }

    /** The default label ("Favorites"); called off the main thread. */
    fun getFavoriteLabel(): Label? {
        return labelRepository.getFavoriteLabel()
    }
}
