package vn.dalberen.extract;

/**
 * Callbacks for extraction. setOperationResult gets 0 on success, 9 for a wrong or missing
 * password, else 7-Zip's other operation result codes.
 */
public interface ExtractCallback {
    long setTotal(long total);
    long setCompleted(long value);
    long setCurrentFilePath(String filePath, long numFilesCur);
    long setOperationResult(int operationResult, long numFilesCur, boolean encrypted);
    String cryptoGetTextPassword(String password);
    String guiGetPassword();
    boolean guiIsPasswordSet();
    void addErrorMessage(String message);
}
