// Stand-in for the Kotlin extensions of Firebase Remote Config (com.google.firebase.remoteconfig
// ktx): the real-time updates as a Flow.
package com.google.firebase.remoteconfig

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val FirebaseRemoteConfig.configUpdates: Flow<ConfigUpdate>
    get() = callbackFlow {
        val registration = addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                trySend(configUpdate)
            }

            override fun onError(error: Exception) {
                close(error)
            }
        })
        awaitClose { registration.remove() }
    }
