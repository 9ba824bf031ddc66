/*
 * Renames a label by writing the whole label back through insertLabel in a background IO
 * coroutine; the call returns before the write finishes, and its Job is not exposed.
 */
package app.label.usecase

import app.label.model.Label
import app.label.repository.LabelRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RenameLabelUseCase(
    private val labelRepository: LabelRepository
) {

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    fun renameLabel(label: Label) {
        uiScope.launch(Dispatchers.IO) { labelRepository.insertLabel(label) }
    }
}
