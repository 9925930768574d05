/*
 * Binds one batch row as a checkbox and forwards checking and long presses to an optional
 * listener.
 */
package app.profile.batch

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressViewHolder(view: View, private val showDetails: Boolean) : RecyclerView.ViewHolder(view) {
    fun bind(model: BatchProgressModel, callback: BatchProgressAdapter.Listener?) {
        // The cast throws ClassCastException if the adapter gives a view that is not a CheckBox.
        val box = itemView as CheckBox
        // With details on, batch "B" at progress 2 shows "B (2%)", and with details off it shows
        // just "B".
        box.text = if (showDetails) "${model.batchName} (${model.progress}%)" else model.batchName
        box.setOnCheckedChangeListener { _, checked -> callback?.onBatchSelected(checked, model.batchCode) }
        box.setOnLongClickListener {
            // Returns true so the long press counts as handled.
            callback?.onBatchAction(bindingAdapterPosition, model.batchCode, it.id, model.batchName)
            true
        }
    }
}
