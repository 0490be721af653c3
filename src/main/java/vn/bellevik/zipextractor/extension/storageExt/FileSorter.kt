/*
 * Orders AMCFile items in two stages: dirsOnTop first groups directories, then the key chosen by
 * sort breaks ties within a group. The three constructor values are set once per instance and read
 * on every compare, so one sorter gives Collections.sort a single consistent ordering.
 */
package vn.bellevik.zipextractor.extension.storageExt

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.orEmpty
import java.util.Comparator
import java.util.Locale

/**
 * dirsOnTop 0 puts directories first, 1 puts them last, and any other value mixes them in. sort 0
 * orders by name, 1 by date, 2 by size and 3 by extension. asc multiplies the key result, so -1
 * reverses it, but it never changes the directory grouping.
 */
class FileSorter constructor(
    private var dirsOnTop: Int = 0, private var sort: Int = 0, private var asc: Int = 1
) : Comparator<AMCFile> {

    private fun isDirectory(f: AMCFile): Boolean {
        return f.isDirectory
    }

    override fun compare(file1: AMCFile, file2: AMCFile): Int {
        when (dirsOnTop) {
            0 -> {
                when {
                    (isDirectory(file1) && !isDirectory(file2)) -> return -1
                    (isDirectory(file2) && !isDirectory(file1)) -> return 1
                }
            }

            1 -> {
                when {
                    (isDirectory(file1) && !isDirectory(file2)) -> return 1
                    (isDirectory(file2) && !isDirectory(file1)) -> return -1
                }
            }
        }

        when (sort) {
            0 -> {
                return asc * file1.name.orEmpty().compareTo(file2.name.orEmpty(), true)
            }

            2 -> {
                return when {
                    (file1.isDirectory || file2.isDirectory) -> asc * file1.size.orEmpty().compareTo(
                        file2.size.orEmpty()
                    )
                    else -> asc * file1.size.orEmpty().compareTo(file2.size.orEmpty())
                }
            }

            1 -> {
                return asc * file1.date.orEmpty().compareTo(file2.date.orEmpty())
            }

            // Orders by extension, then by name, e.g. with asc 1 "b.rar" comes before "a.zip"
            // because "rar" < "zip". When either item is a directory, only the names are compared,
            // ignoring case.
            3 -> {
                var result: Int
                if (file1.isDirectory || file2.isDirectory) {
                    result = file1.name.orEmpty().compareTo(file2.name.orEmpty(), true)
                } else {
                    result = asc * getExtension(file1.name.orEmpty()).compareTo(
                        (getExtension(file2.name.orEmpty()))
                    )
                    if (result == 0) {
                        result = asc * file1.name.orEmpty().compareTo(file2.name.orEmpty(), true)
                    }
                }
                return result
            }

            else -> return 0
        }
    }

    companion object {
        /**
         * Returns the text after the last dot, lowercased. A name with no dot makes lastIndexOf
         * return -1, so the whole name is used, e.g. "README" gives "readme".
         */
        private fun getExtension(a: String): String {
            return a.substring(a.lastIndexOf(".") + 1).lowercase(Locale.ROOT)
        }
    }
}
