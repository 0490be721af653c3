/*
 * Adapts the callback-based GoogleBilling singleton to RxJava Singles. Most of the basic methods
 * wrap one GoogleBilling call in Single.create and complete it from that call's callback. The
 * follow methods chain connect() ahead of the next step with flatMap, so a billing connection is
 * established first. A failed connection surfaces as an error, while subscription state and
 * purchase outcomes are emitted as Booleans.
 */
package vn.bellevik.zipextractor.repository.impl

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.ProductDetails
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import vn.bellevik.zipextractor.repository.SubRepository
import vn.bellevik.zipextractor.screen.google_billing.GoogleBilling

class SubRepositoryImpl(
    private val context: Context,
) : SubRepository {

    /**
     * The first callback succeeds with true and the second fails, and every follow method relies
     * on this to gate its next step.
     */
    override fun connect(): Single<Boolean> =
        Single.create<Boolean> { subscriber ->
            GoogleBilling.getInstance(context).connectBilling(
                {
                    subscriber.onSuccess(true)
                },
                {
                    subscriber.onError(Throwable("Connect google fail!"))
                }
            )
        }.subscribeOn(Schedulers.io())

    /**
     * The Single completes only when GoogleBilling invokes the callback, because nothing here adds
     * a timeout.
     */
    override fun checkStateSubscription(): Single<Boolean> =
        Single.create<Boolean> { subscriber ->
            GoogleBilling.getInstance(context)
                .checkStateSubscriptions { isSubscribe ->
                    subscriber.onSuccess(isSubscribe)
                }
        }.subscribeOn(Schedulers.io())

    /**
     * This always emits true once onRestoreForInApp returns, so the Boolean carries no restore
     * result.
     */
    override fun checkStateInApp(): Single<Boolean> =
        Single.fromCallable {
            GoogleBilling.getInstance(context).onRestoreForInApp()
            true
        }.subscribeOn(Schedulers.io())

    /**
     * Unlike the other methods, this one obtains the instance from the activity rather than the
     * stored context.
     */
    override fun onLaunchPurchase(activity: Activity): Single<Boolean> =
        Single.create<Boolean> { subscriber ->
            GoogleBilling.getInstance(activity).apply {
                // The listener is registered before the purchase flow is launched, so a result
                // reported during the launch still reaches this subscriber.
                setOnLaunchPurchaseCompleted { isPurchase ->
                    subscriber.onSuccess(isPurchase)
                }
                onLaunchPurchase(activity)
            }
        }.subscribeOn(Schedulers.io())


    /**
     * A null ProductDetails becomes an error, because an RxJava 3 Single cannot emit null.
     */
    override fun queryProductDetails(): Single<ProductDetails> =
        Single.create<ProductDetails> { subscriber ->
            GoogleBilling.getInstance(context).queryProductDetails { productDetails ->
                if (productDetails != null) {
                    subscriber.onSuccess(productDetails)
                } else {
                    subscriber.onError(Throwable("queryProductDetails error"))
                }
            }
        }.subscribeOn(Schedulers.io())

    /**
     * If connect fails, queryProductDetails is never subscribed and the connection error passes
     * straight through.
     */
    override fun followQueryProductDetail(): Single<ProductDetails> =
        connect().flatMap {
            queryProductDetails()
        }.subscribeOn(Schedulers.io())

    /**
     * The purchase outcome is emitted only after a successful connection, and a connection error
     * skips the launch entirely.
     */
    override fun followLaunchPurchase(activity: Activity): Single<Boolean> =
        connect().flatMap {
            onLaunchPurchase(activity)
        }.subscribeOn(AndroidSchedulers.mainThread())

    override fun followStateSubscription(): Single<Boolean> =
        connect().flatMap {
            checkStateSubscription()
        }.subscribeOn(Schedulers.io())

}
