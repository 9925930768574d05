/*
 * Shows BatchProgressModel items as RecyclerView rows inflated from one layout. Each row holder
 * gets the adapter-wide showDetails flag and whatever callback is current at bind time. Rows bound
 * before setCallback keep a null callback until they are rebound.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.iron.pljjd.R

class BatchProgressAdapter(@JvmField val showDetails: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    interface Listener {
        fun onBatchAction(position: Int, batchCode: String, actionId: Int, batchName: String)
        fun onBatchSelected(selected: Boolean, batchCode: String)
    }

    @JvmField
    var items = ArrayList<BatchProgressModel>(0)

    @JvmField
    var callback: Listener? = null

    override fun getItemCount() = items.size

    /**
     * Replaces the contents of the existing list rather than the list itself, so the caller's list
     * is not shared. All rows are redrawn.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        // Passes false so the row is not attached to parent; RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, showDetails)
    }

    fun setCallback(callback: Listener) {
        this.callback = callback
    }
}
