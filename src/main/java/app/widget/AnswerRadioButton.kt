package app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** One answer of a terms question, built in code by the question list. */
class AnswerRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
