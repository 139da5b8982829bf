/*
 * Shows a ToggleViewModel as a title plus a switch, and passes user switch changes to whichever
 * model was bound last. The listener is attached once in init and reads model at call time, so
 * recycling the holder only swaps the model.
 */
package sdk.chat.ui.recycler

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import qo.d_2
import sdk.chat.ui.R

class ToggleViewHolder(parentView: ViewGroup) : d_2<ToggleViewModel>(parentView, R.layout.recycler_view_holder_toggle) {

    var model: ToggleViewModel? = null

    init {
        itemView.isEnabled = false

        itemView.findViewById<SwitchMaterial>(R.id.switchMaterial).setOnCheckedChangeListener { buttonView, checked -> model?.change(checked) }

    }

    override fun bind(item: ToggleViewModel) {
        model = item
        val textView = itemView.findViewById<TextView>(R.id.textView)
        textView.text = item.title
        val switchCompat: SwitchCompat = itemView.findViewById<SwitchCompat>(R.id.switchMaterial)
        // Setting isChecked after model is assigned fires the listener whenever the value changes,
        // so binding itself can call change on the new model.
        switchCompat.isChecked = item.enabled.get()

    }


}
