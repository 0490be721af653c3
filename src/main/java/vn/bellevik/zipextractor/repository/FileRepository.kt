/*
 * Declares the asynchronous contract for listing, searching, recording history for, renaming,
 * inserting, deleting and downloading AMCFile values. Every operation returns an RxJava Single,
 * except deleteFiles, insertFiles and deleteAllFile, which return an Observable. Nothing runs
 * until a caller subscribes, and results or errors arrive through that stream.
 */
package vn.bellevik.zipextractor.repository

import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import vn.bellevik.zipextractor.data.local.database.FileEntity
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.DocumentType
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.domain.TypeFile

interface FileRepository {

    fun insertHistory(outputPath: String, actionEvent: ActionEvent): Single<Boolean>

    fun deleteHistory(path: String): Single<Unit>

    fun deleteFiles(files: List<AMCFile>): Observable<Unit>

    fun rx2GetAllFiles(): Single<List<AMCFile>>

    fun rx2GetAllZipFiles(): Single<List<AMCFile>>

    fun getAllDocumentFile(documentType: DocumentType): Single<List<AMCFile>>

    fun searchFile(searchText: String): Single<List<AMCFile>>

    fun countFileSelected(): Single<Int>

    fun getAllFiles(): Single<List<AMCFile>>

    fun getAllHistory(actionEvent: ActionEvent): Single<List<AMCFile>>

    fun getAllRecentFile(recentTimeType: RecentTimeType): Single<List<AMCFile>>

    fun getAllStorageFile(typeFile: TypeFile): Single<List<AMCFile>>

    /**
     * This overload selects by a path string, while the one above selects by a TypeFile.
     */
    fun getAllStorageFile(path: String): Single<List<AMCFile>>

    /**
     * Unlike the other lookups, this returns the stored FileEntity rather than a domain AMCFile.
     */
    fun findByPath(path: String): Single<FileEntity>

    fun insertOrDelete(amcFile: AMCFile): Single<Boolean>

    fun insertFiles(files: List<AMCFile>): Observable<Unit>

    fun deleteAll(): Single<Unit>

    /**
     * Takes a list of paths and emits a list of strings, not Unit like deleteHistory.
     */
    fun deleteHistories(path: List<String>): Single<List<String>>

    fun deleteAllFile(paths: List<String>): Observable<Int>

    fun updateName(newName: String, newPath: String, id: Int): Single<Boolean>

    /**
     * The progress callback receives a Long and an Int, and the Single emits a String when the
     * download finishes.
     */
    fun downloadFile(uriDownload: Uri, progress: (Long, Int) -> Unit): Single<String>
}
