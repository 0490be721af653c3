/*
 * Collects compile-time constants: purchase event names, timing values in milliseconds and ad unit
 * ID strings for each placement and ad network. Because every entry is a `const val`, its value is
 * copied into the calling code at compile time. Changing a value therefore means rebuilding the
 * code that reads it.
 */
package vn.bellevik.zipextractor

/**
 * `TIME_SALE_OFF` works out to 3 * 60 * 60 * 1000 = 10,800,000 ms and `DAYS_ASK_MODE_DELAY` to 24
 * * 60 * 60 * 1000 = 86,400,000 ms. Both are `Int` and stay below `Int.MAX_VALUE` (2,147,483,647),
 * while `TIME_FETCH_REMOTE_CONFIG` is a `Long` of 500 ms, so mixing them in arithmetic with `Long`
 * timestamps widens the `Int` values.
 */
object EnvConstant {

	// config subscription
	const val EVENT_PURCHASE = "event_purchase"
	const val PURCHASE_STATE = "purchase_state"

	// config Google Play
	const val BASE64_ENCODED_PUBLIC_KEY = "BASE64_ENCODED_PUBLIC_KEY"

	// SALE OFF: 3 hours in ms
	const val TIME_SALE_OFF = 3 * 60 * 60 * 1000

	// ask mode again after one day (ms)
	const val DAYS_ASK_MODE_DELAY = 24 * 60 * 60 * 1000

	// fetch remote time
	const val TIME_FETCH_REMOTE_CONFIG = 500L

	/**
	 * The `ca-app-pub-` strings follow the AdMob ad unit ID format; the AppLovin and FAN entries
	 * below use plain named strings instead.
	 */
	const val AD_OPEN_FROM_BACKGROUND = "ca-app-pub-0000000000000000/0000000015"

	// BANNER
	const val BANNER_STORAGE = "ca-app-pub-0000000000000000/0000000019"
	const val BANNER_EXTRACT_COMPRESS = "ca-app-pub-0000000000000000/0000000018"
	const val BANNER_CONTENT_DIALOG = "ca-app-pub-0000000000000000/0000000017"
	const val BANNER_AD = "ca-app-pub-0000000000000000/0000000016"

	// NATIVE
	const val AD_NATIVE_LANGUAGE = "ca-app-pub-0000000000000000/0000000011"
	const val AD_NATIVE_ZIP_PREVIEW = "ca-app-pub-0000000000000000/0000000014"
	const val AD_NATIVE_DIALOG = "ca-app-pub-0000000000000000/0000000004"
	const val AD_NATIVE_HOME_PERMISSION = "ca-app-pub-0000000000000000/0000000009"
	const val AD_NATIVE_HOME_RECENT = "ca-app-pub-0000000000000000/0000000010"
	const val AD_NATIVE_PERMISSION = "ca-app-pub-0000000000000000/0000000013"
	const val AD_NATIVE_DOWNLOAD = "ca-app-pub-0000000000000000/0000000005"
	/**
	 * `AD_NATIVE_IN_LIST` holds the same string as `AD_NATIVE_HOME_PERMISSION`, so both names
	 * point at one ad unit.
	 */
	const val AD_NATIVE_IN_LIST = "ca-app-pub-0000000000000000/0000000009"
	const val AD_NATIVE_PDF_PREVIEW = "ca-app-pub-0000000000000000/0000000006"
	const val AD_NATIVE_EXIT = "ca-app-pub-0000000000000000/0000000006"
	const val AD_NATIVE_FULL_SCREEN = "ca-app-pub-0000000000000000/0000000008"
	const val AD_NATIVE_MODE = "ca-app-pub-0000000000000000/0000000012"
	const val AD_NATIVE_MODE2 = "ca-app-pub-0000000000000000/0000000003"
	const val AD_NATIVE_CONVERTING = "ca-app-pub-0000000000000000/0000000003"
	const val AD_NATIVE_EXTRACT = "ca-app-pub-0000000000000000/0000000007"
	const val AD_NATIVE_CONGRATS = "ca-app-pub-0000000000000000/0000000002"

	// NATIVE APPLOVIN
	const val AD_APPLOVIN_NATIVE = "APPLOVIN_NATIVE_ID"

	// INTERSTITIAL
	const val AD_INTERSTITIAL_INIT = "ca-app-pub-0000000000000000/0000000001"
	/**
	 * All three interstitial constants share one value, so choosing among them does not change
	 * which ad unit is requested.
	 */
	const val AD_INTERSTITIAL_NEW_SCREEN = "ca-app-pub-0000000000000000/0000000001"
	const val AD_INTERSTITIAL_CONGRATS = "ca-app-pub-0000000000000000/0000000001"

	// INTERSTITIAL APPLOVIN
	const val AD_APPLOVIN_INTERSTITIAL_INIT = "APPLOVIN_INTERSTITIAL_INIT_ID"
	const val AD_APPLOVIN_INTERSTITIAL_NEW_SCREEN = "APPLOVIN_INTERSTITIAL_NEW_SCREEN_ID"

	// FAN
	const val FAN_BANNER_HOME = "FAN_BANNER_HOME_ID"
	const val FAN_NATIVE_BANNER = "FAN_NATIVE_BANNER_ID"
	const val FAN_INTER = "FAN_INTER_ID"
	const val FAN_NATIVE = "FAN_NATIVE_ID"

	// CO
	const val CO_BANNER_HOME = "ca-app-pub-0000000000000000/0000000020"

	// COMPRESS NATIVE
	const val CompressNative = "ca-app-pub-0000000000000000/0000000021"

	// NEW NATIVE CONTENT
	const val NATIVE_CONTENT_NEW = "ca-app-pub-0000000000000000/0000000021"
}
