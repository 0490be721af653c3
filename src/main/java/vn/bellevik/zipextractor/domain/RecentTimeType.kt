/*
 * Four choices of time window for recent items, one of which selects everything.
 */
package vn.bellevik.zipextractor.domain

enum class RecentTimeType {
    LAST_7_DAY,
    LAST_14_DAY,
    LAST_30_DAY,
    SELECT_ALL
}
