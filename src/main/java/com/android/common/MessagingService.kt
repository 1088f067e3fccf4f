/*
 * Reacts to a new messaging token by passing it, with this service, to LogPushUserCoroutine on the
 * IO dispatcher inside a GlobalScope coroutine.
 */
package com.android.common

import app.base.LogPushUserCoroutine
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) { LogPushUserCoroutine(this@MessagingService, token).logPushUser() }
        }
    }
}
