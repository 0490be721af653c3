/*
 * A Firebase Cloud Messaging service whose token and message callbacks have empty bodies, so new
 * tokens and incoming messages are not acted on.
 */
package vn.bellevik.zipextractor.screen.push.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(instanceIdToken : String) {
    }

    override fun onMessageReceived(remoteMessage : RemoteMessage) {
    }


}
