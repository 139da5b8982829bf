/*
 * Sends real touch events through a view's window, so a tap in a Robolectric test follows the same
 * dispatch path as a finger. tap scrolls the view into sight, skips windows flagged not touchable,
 * checks the view is reachable, then dispatches a down and an up at its centre. tapFirstAnswer
 * scrolls a question list to a row and taps that row's first radio button. Both idle the main
 * looper between steps so posted scroll, layout and click work runs.
 */
package com.mm.mti.driver.activity

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.mm.mti.driver.R
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap on the middle of the view, scrolled into sight first as a driver would: down and
 * up to the view's window, which passes them on to the view under the finger; a window flagged
 * not touchable gets none, and a view squeezed to nothing or left outside its window can't be
 * touched. Unlike performClick, it goes through the view's clickable and enabled checks.
 */
fun tap(view: View) {
    // immediate is true, so the scroll happens without animation and one idle settles it.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    idle()
    val window = view.rootView
    val flags = (window.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
    if (flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Centre in window coordinates: a 100 by 40 view at (20, 300) is tapped at (70, 320).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        check(view.isShown && view.width > 0 && view.height > 0 && x < window.width && y < window.height) { "no finger reaches $view at ($x, $y)" }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one down time and event time, with no meta state.
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
    }
    // The up posts the click instead of running it, so this idle is what fires it.
    idle()
}

/** Taps the first answer of a terms question (a row of QuestionListAdapter), scrolled to. */
fun tapFirstAnswer(questions: RecyclerView, row: Int): RadioButton {
    questions.scrollToPosition(row)
    idle()
    // The holder exists only after the scroll is laid out, which the idle above ensures; the !!
    // fails the test otherwise.
    val answer = questions.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RadioGroup>(R.id.rd_Group).getChildAt(0) as RadioButton
    tap(answer)
    return answer
}

private fun idle() = shadowOf(Looper.getMainLooper()).idle()
