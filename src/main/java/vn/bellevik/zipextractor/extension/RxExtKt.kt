/*
 * Combines boolean validation streams and finds AMCFile entries that share a name; every list
 * helper matches files by name only.
 */
@file:JvmName("RxExtKt")

package vn.bellevik.zipextractor.extension

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import vn.bellevik.zipextractor.domain.AMCFile

fun Array<Observable<Boolean>>.validateAll(
    onResult: (Boolean) -> Unit
): Disposable {
    // combineLatestArray emits only after every source has emitted once, then re-checks on each
    // later change, so a single false makes the result false.
    return Observable.combineLatestArray(this) { results ->
        results.all { it == true }
    }
        .subscribe({ onResult(it) }, { Timber.e(it) })
}

fun List<AMCFile>.isHasSameFile(): Boolean {
    val countMap = this.groupingBy { it.name }.eachCount()
    return countMap.any { it.value > 1 }
}

fun List<AMCFile>.filterElementSame(): List<AMCFile> {
    val countMap = this.groupingBy { it.name }.eachCount()
    // Example: names a, b, a count as a=2 and b=1, so filterElementSame keeps both a files and
    // filterElementNotSame keeps only b.
    val duplicateKeys = countMap.filter { it.value > 1 }.mapNotNull { it.key }
    return this.filter { it.name in duplicateKeys }
}

fun List<AMCFile>.filterElementNotSame(): List<AMCFile> {
    val countMap = this.groupingBy { it.name }.eachCount()
    val duplicateKeys = countMap.filter { it.value > 1 }.mapNotNull { it.key }
    return this.filter { it.name !in duplicateKeys }
}

fun List<AMCFile>.groupFileSameName(): Map<String, List<AMCFile>> {
    return this.groupBy { it.name }
}

fun listsEqual(list1: List<AMCFile>, list2: List<AMCFile>): Boolean {
    if (list1.size != list2.size) return false
    // Names are compared position by position, so the same names in a different order give false.
    return list1.zip(list2).all { it.first.name == it.second.name }
}
