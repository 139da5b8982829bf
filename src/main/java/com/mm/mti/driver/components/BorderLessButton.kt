/*
 * A Button subclass that only passes context and attributes to Button.
 */
package com.mm.mti.driver.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class BorderLessButton(context: Context,attrs: AttributeSet?):Button(context,attrs)
