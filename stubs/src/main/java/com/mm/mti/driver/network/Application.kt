package com.mm.mti.driver.network
// LOCAL ONLY, NEVER COMMIT: stands for the coordinator's Application until it lands.
class Application : android.app.Application() {
    companion object { var instance: android.app.Application? = null }
    override fun onCreate() { super.onCreate(); instance = this }
}
