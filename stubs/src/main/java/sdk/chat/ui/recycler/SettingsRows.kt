// Stand-ins for the Chat SDK's settings rows (sdk.chat.ui.recycler.*, not served here): the row
// models the settings screen lists and the holders that show them.
package sdk.chat.ui.recycler

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView

open class SmartViewModel

fun interface StartingValue {
    fun get(): Boolean
}

class SectionViewModel(val title: String) : SmartViewModel()

class DividerViewModel : SmartViewModel()

class NavigationViewModel(val title: String, private val onClick: Runnable) : SmartViewModel() {
    fun click() = onClick.run()
}

class ButtonViewModel(val title: String, private val onClick: (Activity) -> Unit) : SmartViewModel() {
    fun click(activity: Activity) = onClick(activity)
}

class RadioViewModel(val group: String, val title: String, var checked: Boolean, private val onClick: Runnable) : SmartViewModel() {
    fun click() = onClick.run()
}

/** A one-line row showing a text. */
abstract class TextRowHolder<T>(parentView: ViewGroup) : qo.d_2<T>(parentView, android.R.layout.simple_list_item_1) {
    fun show(text: String) {
        itemView.findViewById<TextView>(android.R.id.text1).text = text
    }
}

class SectionViewHolder(parentView: ViewGroup) : TextRowHolder<SectionViewModel>(parentView) {
    override fun bind(item: SectionViewModel) = show(item.title)
}

class DividerViewHolder(parentView: ViewGroup) : TextRowHolder<DividerViewModel>(parentView) {
    override fun bind(item: DividerViewModel) = show("")
}

class NavigationViewHolder(parentView: ViewGroup) : TextRowHolder<NavigationViewModel>(parentView) {
    override fun bind(item: NavigationViewModel) = show(item.title)
}

class ButtonViewHolder(parentView: ViewGroup) : TextRowHolder<ButtonViewModel>(parentView) {
    override fun bind(item: ButtonViewModel) = show(item.title)
}

class RadioViewHolder(parentView: ViewGroup) : TextRowHolder<RadioViewModel>(parentView) {
    override fun bind(item: RadioViewModel) = show((if (item.checked) "(x) " else "( ) ") + item.title)
}
