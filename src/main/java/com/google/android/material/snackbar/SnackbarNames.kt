package com.google.android.material.snackbar

/** Snackbar's dispatchDismiss(event) under the compiled name the click listeners call. */
fun Snackbar.c(event: Int) = dispatchDismiss(event)
