// Stand-in for the smart-recycler-adapter library's view holder (obfuscated qo.d_2, not served
// here): a row inflated from a layout and bound to its model.
package qo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class d_2<T>(parentView: ViewGroup, layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parentView.context).inflate(layout, parentView, false)) {

    abstract fun bind(item: T)
}
