/*
 * Lets any RecyclerView adapter diff two item lists and send only the resulting insert, remove,
 * move and change notifications, instead of refreshing everything.
 */
package by.lanraren.bpaycontroller.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface DiffUtilAdapter {

    /**
     * Notifies the adapter of the changes from [old] to [new]. [compare] tells whether two items
     * are the same item; the same item counts as unchanged only when it is equal to its old value.
     */
    fun <T> RecyclerView.Adapter<*>.autoNotify(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) {
        // calculateDiff runs synchronously on the calling thread, with move detection on. It reads
        // old and new only through the callbacks below, so neither list may change until the
        // dispatch ends.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size

            override fun getNewListSize() = new.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                compare(old[oldItemPosition], new[newItemPosition])

            // Uses equals, so for a data class a changed field yields a change notification at
            // that position.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition] == new[newItemPosition]
        })
        // The adapter must already report the new list, since the notifications carry positions
        // into it. For example, old [a, b] and new [a, c, b] send one insert at position 1.
        diff.dispatchUpdatesTo(this)
    }
}
