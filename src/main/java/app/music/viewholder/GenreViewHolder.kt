/*
 * Shows one genre row with only the genre's name as text, and reports the Type given at
 * construction.
 */
package app.music.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.app.core.model.Item
import com.app.core.model.Type
import viewholder.ViewSelectionHolder
import listener.ActionListener
import com.app.music.R

class GenreViewHolder constructor(
    applicationContext: Context,
    actionListener: ActionListener,
    private val type: Type
) :
    ViewSelectionHolder(LayoutInflater.from(applicationContext).inflate(R.layout.item_audio_genre, null,
        false)) {
    /**
     * Runs before genreName is initialized, since Kotlin runs initializers and init blocks in
     * declaration order. It only stores the listener on the base holder.
     */
    init {
        this.actionListener = actionListener
    }

    private val genreName: TextView = rootView.findViewById(R.id.genre_name)

    override fun onBind(item: Item?, position: Int, list: List<Item>?) {
        super.onBind(item, position, list)
        genreName.text = item?.name
    }

    override fun getType(): Type {
        return type
    }
}
