/*
 * Immutable snapshot of one item's id, text, file path, content type and three control-enabled
 * flags.
 */
package app.cast.model

data class NotificationInfo(
    val id: Int,
    val title:  String,
    val subTitle:  String?,
    val filePath:  String,
    val contentType:  String,
    val isPlayEnabled:  Boolean,
    val isPreviousEnabled:  Boolean,
    val isNextEnabled:  Boolean,
    )
