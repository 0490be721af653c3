/*
 * Contract for fetching remote configuration, reporting the outcome as a Boolean.
 */
package vn.bellevik.zipextractor.repository

import io.reactivex.rxjava3.core.Single

interface FirebaseRepository {
    fun fetchRemoteConfig(): Single<Boolean>
}
