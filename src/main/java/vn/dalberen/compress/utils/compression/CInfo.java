package vn.dalberen.compress.utils.compression;

/**
 * Settings for Archive.createArchive. 7-Zip picks Dictionary, Order, OrderMode, Method and
 * EncryptionMethod from Level, so they keep their defaults.
 */
public class CInfo {
    public static final int FORMAT_ZIP = 0;
    public static final int FORMAT_7Z = 1;
    public static final int FORMAT_TAR = 2;

    public String ArchiveName;
    public int Level;
    public int Dictionary;
    public int Order;
    public boolean OrderMode;
    public boolean SolidIsSpecified;
    public long SolidBlockSize;
    public String Method;
    public String EncryptionMethod;
    public int FormatIndex;
    public boolean EncryptHeaders;
    public boolean EncryptHeadersIsAllowed;
    public String Password;
    public boolean MultiThreadIsAllowed = true;

    public void initZip(String password, String archiveName, int level) {
        init(FORMAT_ZIP, password, archiveName, level);
    }

    /** A password also hides the file names. */
    public void init7Z(String password, String archiveName, int level) {
        init(FORMAT_7Z, password, archiveName, level);
        EncryptHeadersIsAllowed = true;
        EncryptHeaders = !password.isEmpty();
    }

    /** TAR has neither level nor encryption, so the password is dropped. */
    public void initTar(String password, String archiveName) {
        init(FORMAT_TAR, "", archiveName, 0);
    }

    private void init(int format, String password, String archiveName, int level) {
        FormatIndex = format;
        Password = password;
        ArchiveName = archiveName;
        Level = level;
    }
}
