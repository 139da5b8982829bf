package app.di

import android.content.Context
import app.driver.viewmodel.registerViewModelFactory

/** The T&C screen's view-model factory (app.driver.viewmodel.Factories). */
fun provideViewModelFactory(context: Context) = registerViewModelFactory(context)
