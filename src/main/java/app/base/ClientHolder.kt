package app.base

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class ClientHolder {
    val gson = lazy { Gson() }
    val remoteConfig: FirebaseRemoteConfig? = FirebaseRemoteConfig.getInstance()
}
