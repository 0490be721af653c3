package vn.bellevik.zipextractor.repository

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import io.reactivex.rxjava3.core.Single

/**
 * The follow methods connect first and then run the named step. A failed connection ends them with
 * an error before that step runs.
 */
interface SubRepository {

    /**Khởi tạo kết nối*/
    fun connect(): Single<Boolean>

    /**Kiểm tra trạng thái Subscriptions*/
    fun checkStateSubscription(): Single<Boolean>

    /**Kiểm tra trạng thái InApp*/
    fun checkStateInApp(): Single<Boolean>

    /**Mở bảng mua hàng*/
    fun onLaunchPurchase(activity: Activity): Single<Boolean>

    /**Kiểm tra thông tin gói*/
    fun queryProductDetails(): Single<ProductDetails>

    /**Kiểm tra thông tin gói*/
    fun followQueryProductDetail(): Single<ProductDetails>

    /**Kết nối rồi mở bảng mua hàng*/
    fun followLaunchPurchase(activity: Activity): Single<Boolean>

    /**Kết nối rồi kiểm tra trạng thái Subscriptions*/
    fun followStateSubscription(): Single<Boolean>
}
