package app.base

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class ClientHolder {
    val client = lazy { Gson() }
    val api: FirebaseRemoteConfig? = FirebaseRemoteConfig.getInstance()
}
