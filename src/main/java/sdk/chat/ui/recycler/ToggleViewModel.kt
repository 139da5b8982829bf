/*
 * A settings row holding a title, the switch's starting value and the callback that change passes
 * every new value to.
 */
package sdk.chat.ui.recycler

class ToggleViewModel(val title: String, var enabled: StartingValue, val onChange: ToggleRunnable) : SmartViewModel() {

    fun change(value: Boolean) {
        onChange.run(value)
    }
}
