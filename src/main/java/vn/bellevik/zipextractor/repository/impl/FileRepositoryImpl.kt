/*
 * Builds file lists from device storage, media queries or a single directory, and marks each file
 * as selected when its path matches a row stored through FileDao. Every operation is wrapped in an
 * Rx Single or Observable that subscribes on the io scheduler, so the blocking storage and
 * database work runs off the caller's thread. The bulk insert, delete and file-removal calls split
 * their input into interleaved groups and emit one item per group. History comes either from the
 * temp folder on disk, for downloads, or from HistoryFileDao rows whose files still exist.
 */
package vn.bellevik.zipextractor.repository.impl

import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import vn.bellevik.zipextractor.data.local.database.FileDao
import vn.bellevik.zipextractor.data.local.database.FileEntity
import vn.bellevik.zipextractor.data.local.database.HistoryFileDao
import vn.bellevik.zipextractor.data.local.database.pathToActionEntity
import vn.bellevik.zipextractor.data.local.database.toZipFile
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.DocumentType
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.domain.toFileEntity
import vn.bellevik.zipextractor.extension.CheckPathExt
import vn.bellevik.zipextractor.extension.storageExt.getListFile
import vn.bellevik.zipextractor.extension.storageExt.getListFiles
import vn.bellevik.zipextractor.extension.storageExt.getAllMediaAudioFile
import vn.bellevik.zipextractor.extension.storageExt.getAllMediaImageFile
import vn.bellevik.zipextractor.extension.storageExt.getAllMediaVideoFile
import vn.bellevik.zipextractor.extension.storageExt.getAllStorageFile
import vn.bellevik.zipextractor.extension.storageExt.searchFile
import vn.bellevik.zipextractor.repository.FileRepository
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.utils.command.FileCommand

class FileRepositoryImpl(
    private val context: Context,
    private val fileDao: FileDao,
    private val historyFileDao: HistoryFileDao
) : FileRepository {

    /**
     * Picks the storage or media query by type. For ARCHIVED it appends the archives found under
     * Constants.COMPRESS_PATH, and distinctBy keeps the first entry for each path, so a file found
     * by both scans appears once.
     */
    override fun getAllStorageFile(typeFile: TypeFile): Single<List<AMCFile>> {
        val fileSingle = Single.fromCallable<List<AMCFile>> {
            return@fromCallable when (typeFile) {
                TypeFile.IMAGE -> {
                    context.getAllMediaImageFile(typeFile)
                }

                TypeFile.VIDEO -> {
                    context.getAllMediaVideoFile(typeFile)
                }

                TypeFile.AUDIO -> {
                    context.getAllMediaAudioFile(typeFile)
                }

                TypeFile.ARCHIVED -> {
                    return@fromCallable (context.getAllStorageFile(typeFile) + getListFile(
                        Constants.COMPRESS_PATH
                    ).filter { it.isArchive }).distinctBy { it.path }

                }

                else -> context.getAllStorageFile(typeFile)
            }
        }
        // The zip waits for both the file list and the stored rows before mapping. A file is
        // marked selected only on an exact path string match, and the same AMCFile objects are
        // mutated and returned.
        return Single.zip(
            fileSingle,
            fileDao.findAll(),
            BiFunction<List<AMCFile>, List<FileEntity>, Pair<List<AMCFile>, List<FileEntity>>> { t1, t2 ->
                return@BiFunction Pair(t1, t2)
            }).map { data ->
            return@map data.first.map {
                // For each file this scans every stored row, so the cost grows with the file count
                // times the row count.
                it.isSelected = data.second.any { t2 -> (t2.path == it.path) }
                it
            }
        }.subscribeOn(Schedulers.io())

    }

    /**
     * Same selection marking as above, applied to the plain listing of one directory.
     */
    override fun getAllStorageFile(path: String): Single<List<AMCFile>> {
        return Single.zip(Single.fromCallable { getListFile(path) }, fileDao.findAll(),
            BiFunction<List<AMCFile>, List<FileEntity>, Pair<List<AMCFile>, List<FileEntity>>> { t1, t2 -> return@BiFunction Pair<List<AMCFile>, List<FileEntity>>(t1, t2) })
            .map {
                return@map it.first.map { f ->
                    f.isSelected = it.second.any { t2 -> t2.path == f.path }
                    f
                }
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Same pattern, with the storage scan narrowed to documents of the given DocumentType.
     */
    override fun getAllDocumentFile(documentType: DocumentType): Single<List<AMCFile>> {
        return Single.zip(
            Single.fromCallable { context.getAllStorageFile(TypeFile.DOCUMENT, documentType) },
            fileDao.findAll(),
            BiFunction<List<AMCFile>, List<FileEntity>, Pair<List<AMCFile>, List<FileEntity>>> { t1, t2 -> return@BiFunction Pair(t1, t2) }).map {
            return@map it.first.map { f ->
                f.isSelected = it.second.any { t2 -> t2.path == f.path }
                f
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Same pattern, with the storage scan limited by recentTimeType.
     */
    override fun getAllRecentFile(recentTimeType: RecentTimeType): Single<List<AMCFile>> {
        return Single.zip(Single.fromCallable {
            context.getAllStorageFile(TypeFile.RECENT_FILE, recentTimeType = recentTimeType)
        }, fileDao.findAll(),
            BiFunction<List<AMCFile>, List<FileEntity>, Pair<List<AMCFile>, List<FileEntity>>> { t1, t2 -> return@BiFunction Pair(t1, t2) }).map {
            return@map it.first.map { f ->
                f.isSelected = it.second.any { t2 -> t2.path == f.path }
                f
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * blockSize is the smaller of the path count and SIZE_SPLIT, and blockNum is the count divided
     * by blockSize. Groups are formed by index modulo blockNum, so they interleave rather than
     * being contiguous runs. For example, if SIZE_SPLIT were 10, then 25 paths give blockNum 2,
     * with even indices in one group (13 paths) and odd indices in the other (12). With fewer
     * paths than SIZE_SPLIT there is one group. An empty list skips the division by zero via
     * blockNum 1, but groupBy yields no groups, so nothing is emitted.
     */
    override fun deleteAllFile(paths: List<String>): Observable<Int> {
        val blockSize = if (paths.size >= Constants.SIZE_SPLIT) Constants.SIZE_SPLIT else paths.size
        val blockNum = if (paths.isEmpty()) 1 else paths.size / blockSize
        return Observable.fromIterable(paths.withIndex()
            .groupBy { it.index % blockNum }
            .values
            .map {
                it.map { it.value }
            }).map {
            // Emits the Int that executeDelete returns for this group, one value per group.
            FileCommand.executeDelete(context, it)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Clears the stored selection rows through fileDao. It does not touch the listed files on
     * disk.
     */
    override fun deleteAll(): Single<Unit> {
        return Single.fromCallable {
            fileDao.deleteAll()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits the Boolean that the DAO returns for this single entity.
     */
    override fun insertOrDelete(amcFile: AMCFile): Single<Boolean> {
        return Single.fromCallable { fileDao.insertOrDelete(amcFile.toFileEntity()) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the same interleaved grouping as deleteAllFile, but with SIZE_SPLIT_DATABASE. Each
     * group becomes one insertAll call and emits one Unit.
     */
    override fun insertFiles(files: List<AMCFile>): Observable<Unit> {
        val blockSize = if (files.size < Constants.SIZE_SPLIT_DATABASE) files.size else Constants.SIZE_SPLIT_DATABASE
        val blockNum = if (files.isEmpty()) 1 else files.size / blockSize
        return Observable.fromIterable(files.withIndex()
            .groupBy { it.index % blockNum }
            .values
            .map {
                it.map { it.value }
            })
            .map {
                fileDao.insertAll(it.map { f -> f.toFileEntity() })
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Groups the files as in insertFiles, then deletes the stored rows by path only.
     */
    override fun deleteFiles(files: List<AMCFile>): Observable<Unit> {
        val blockSize = if (files.size < Constants.SIZE_SPLIT_DATABASE) files.size else Constants.SIZE_SPLIT_DATABASE
        val blockNum = if (files.isEmpty()) 1 else files.size / blockSize
        return Observable.fromIterable(files.withIndex()
            .groupBy { it.index % blockNum }
            .values
            .map {
                it.map { it.value }
            })
            .map {
                fileDao.deleteFiles(it.map { it.path })
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Relies on the DAO's own Single, whereas the rx2 variants below wrap the blocking rx2FindAll
     * call in fromCallable.
     */
    override fun getAllFiles(): Single<List<AMCFile>> {
        return fileDao.findAll().map { list -> return@map list.map { it.toZipFile() } }
            .subscribeOn(Schedulers.io())
    }

    override fun rx2GetAllFiles(): Single<List<AMCFile>> {
        return Single.fromCallable { fileDao.rx2FindAll() }
            .map { list -> return@map list.map { it.toZipFile() } }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same as rx2GetAllFiles, but keeps only the entries whose isArchive is true.
     */
    override fun rx2GetAllZipFiles(): Single<List<AMCFile>> {
        return Single.fromCallable { fileDao.rx2FindAll() }
            .map { list -> return@map list.map { it.toZipFile() }.filter { d -> d.isArchive } }
            .subscribeOn(Schedulers.io())
    }

    /**
     * A Single cannot emit null, so a missing row is replaced by FileEntity.DEFAULT.
     */
    override fun findByPath(path: String): Single<FileEntity> {
        return Single.fromCallable { fileDao.findByPath(path) ?: FileEntity.DEFAULT }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits true whenever updateName returns. If it throws, the Single fails instead of emitting
     * false.
     */
    override fun updateName(newName: String, newPath: String, id: Int): Single<Boolean> {
        return Single.fromCallable {
            fileDao.updateName(newName, newPath, id)
            true
        }
            .subscribeOn(Schedulers.io())
    }

    override fun countFileSelected(): Single<Int> {
        return Single.fromCallable { fileDao.countAll() }.subscribeOn(Schedulers.io())
    }

    override fun insertHistory(outputPath: String, actionEvent: ActionEvent): Single<Boolean> {
        return Single.fromCallable {
            historyFileDao.insertHistory(
                outputPath.pathToActionEntity(
                    actionEvent
                )
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * For DOWNLOAD the list is read straight from the temp folder. The date is lastModified
     * divided by 1000, turning milliseconds into seconds. The size is the child count for a
     * directory, or 0 when listFiles gives null, and the byte length for a file. Results are
     * sorted newest first. Other events read the history rows of that type and drop entries whose
     * file no longer exists.
     */
    override fun getAllHistory(actionEvent: ActionEvent): Single<List<AMCFile>> {
        val historySource = if (actionEvent == ActionEvent.DOWNLOAD) Single.fromCallable {
            getListFiles(File(Constants.TEMP_PATH)).map {
                return@map AMCFile(
                    it.absolutePath,
                    it.name,
                    it.lastModified() / 1000,
                    if (it.isDirectory) it.listFiles()?.size?.toLong() ?: 0 else it.length()
                )
            }.sortedByDescending { it.date }
        } else historyFileDao.findAllWithType(actionEvent.rawValue)
            .map { list ->
                return@map list.map {
                    it.toZipFile()
                }.filter { f -> f.file.exists() }
            }

        // Marks each history entry as selected by path, in the same way as the storage listings.
        return Single.zip(
            historySource,
            fileDao.findAll(),
            { t1, t2 -> return@zip Pair(t1, t2) })
            .map { data ->
                return@map data.first.map {
                    it.isSelected = data.second.any { t2 -> t2.path == it.path }
                    it
                }
            }.subscribeOn(Schedulers.io())
    }

    override fun deleteHistory(path: String): Single<Unit> {
        return Single.fromCallable { historyFileDao.deleteHistory(path) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Deletes the rows one path at a time and collects the paths in input order. An exception ends
     * the stream with an error, so any later paths are not processed.
     */
    override fun deleteHistories(path: List<String>): Single<List<String>> {
        return Observable.fromIterable(path)
            .map {
                historyFileDao.deleteHistory(it)
                return@map it
            }
            .toList().subscribeOn(Schedulers.io())
    }

    /**
     * Builds the list of stored paths once. Each search result is then flagged through a linear
     * contains check against that list.
     */
    override fun searchFile(searchText: String): Single<List<AMCFile>> {
        return Single.zip(
            fileDao.findAll(),
            Single.fromCallable { context.searchFile(searchText) },
            { t1: List<FileEntity>, t2: List<AMCFile> -> return@zip Pair(t1, t2) }
        ).map { it ->
            val listPath = it.first.map {
                return@map it.path
            }
            return@map it.second.map { file ->
                return@map file.apply {
                    isSelected = listPath.contains(file.path)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The download runs inside fromCallable on the io scheduler, and the Single emits the String
     * that CheckPathExt.download returns. The progress callback is passed through unchanged.
     */
    override fun downloadFile(
        uriDownload: Uri,
        progress: (totalBytesRead: Long, downloadedBytes: Int) -> Unit
    ): Single<String> {
        return Single.fromCallable {
            CheckPathExt.download(context, uriDownload, progress)
        }.subscribeOn(Schedulers.io())
    }
}
