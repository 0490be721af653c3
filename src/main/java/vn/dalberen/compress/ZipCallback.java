/*
 * Declares callbacks for reporting totals, progress, file counts, results and ratios, requesting
 * streams, checking for a break and passing errors; every method returns a long except
 * addErrorMessage.
 */
package vn.dalberen.compress;

public interface ZipCallback {
    long setTotal(long total);
    long setCompleted(long complete);
    long checkBreak();
    long openCheckBreak();
    long setNumFiles(long numfiles);
    long setOperationResult(long operationResult);
    long setRatioInfo(long packsize_, long unpacksize);
    long getStream(String filename, boolean isWrite);
    long startArchive(String name, boolean createNew);
    long scanProgress(long folders, long files, String path);
    long openSetCompleted(long files, long total);
    void addErrorMessage(String name);
}
