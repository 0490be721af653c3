// Stand-in for androidx.room:room-rxjava3 (EmptyResultSetException): a Single query that found no row.
package androidx.room.rxjava3

class EmptyResultSetException(message: String) : RuntimeException(message)
