/*
 * Checks that each SmartCompressType and CompressLevel survives the trip to rawValue and back, and
 * that codes 0 and 9 convert to ZIP and NORMAL.
 */
package vn.dalberen.compress.action

import org.junit.Assert.assertEquals
import org.junit.Test

class SmartCompressKtTest {
    @Test
    fun typeAndLevelCodesRoundTripAndUnknownCodesFallBack() {
        SmartCompressType.values().forEach { assertEquals(it, it.rawValue.toSmartCompressType()) }
        CompressLevel.values().forEach { assertEquals(it, it.rawValue.toCompressLevel()) }
        assertEquals(SmartCompressType.ZIP, 0.toSmartCompressType())
        assertEquals(CompressLevel.NORMAL, 9.toCompressLevel())
    }
}
