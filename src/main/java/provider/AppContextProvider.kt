package provider

/** FirebaseApp, under the name the Application calls it by (other files name it apps/app.AppContextProvider). */
typealias AppContextProvider = com.google.firebase.FirebaseApp
