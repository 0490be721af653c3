/*
 * Tests AppPreference against the real Android preferences that Robolectric provides, including
 * the isPro flag that GoogleBilling sets from purchase results.
 */
package vn.bellevik.zipextractor.data.helper

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.bellevik.zipextractor.screen.google_billing.GoogleBilling

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppPreferenceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aValueWrittenReadsBackFromANewAppPreference() {
        AppPreference(context).apply { modeTheme2 = 2; currentLanguage2 = "vi"; uuidCompressProcess = "u1"; timeSaleOff = 42L }
        // A second instance reads the values back, which shows they live in storage rather than in
        // the object that wrote them.
        AppPreference(context).apply {
            assertEquals(2, modeTheme2); assertEquals("vi", currentLanguage2); assertEquals("u1", uuidCompressProcess)
            assertFalse(isFlashSale()); assertFalse(isModeNotConfig())
            clearAllUUID()
        }
        // After clearAllUUID, a fresh instance reads uuidCompressProcess as an empty string.
        assertEquals("", AppPreference(context).uuidCompressProcess)
    }

    @Test
    fun isProStaysFalseUntilBillingReportsAPurchase() {
        val billing = GoogleBilling(context)
        billing.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE), null)
        assertFalse(AppPreference(context).isPro())
        // This is a purchase JSON naming the product, with purchaseState 0 and acknowledged true,
        // and an empty signature.
        val paid = Purchase("""{"productIds":["zip_pro_2025"],"purchaseState":0,"acknowledged":true}""", "")
        billing.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), listOf(paid))
        assertTrue(AppPreference(context).isPro())
    }
}
