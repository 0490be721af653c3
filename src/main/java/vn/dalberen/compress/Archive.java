/*
 * Builds an archive from chosen files and folders with 7-Zip. createArchive first walks each path
 * into two parallel lists, the files and their names inside the archive, then opens the output
 * file, applies whichever options the format supports and lets 7-Zip pull the items. 7-Zip asks
 * Create for each item's details and data stream by index into those lists, while progress and
 * errors go to the ZipCallback. A non-empty password swaps in CryptoCreate, which answers 7-Zip's
 * password request.
 */
package vn.dalberen.compress;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.sevenzipjbinding.ArchiveFormat;
import net.sf.sevenzipjbinding.ICryptoGetTextPassword;
import net.sf.sevenzipjbinding.IOutCreateArchive;
import net.sf.sevenzipjbinding.IOutCreateCallback;
import net.sf.sevenzipjbinding.IOutFeatureSetEncryptHeader;
import net.sf.sevenzipjbinding.IOutFeatureSetLevel;
import net.sf.sevenzipjbinding.IOutFeatureSetMultithreading;
import net.sf.sevenzipjbinding.IOutFeatureSetSolid;
import net.sf.sevenzipjbinding.IOutItemAllFormats;
import net.sf.sevenzipjbinding.ISequentialInStream;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.SevenZipNativeInitializationException;
import net.sf.sevenzipjbinding.impl.OutItemFactory;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;
import net.sf.sevenzipjbinding.impl.RandomAccessFileOutStream;

/**
 * Writes a ZIP, 7z or TAR archive through 7-Zip. Returns 0 on success, else 2 (7-Zip's fatal
 * error) after handing the message to the callback.
 */
public class Archive {
    /**
     * Indexed by formatIndex, so its order must match CInfo's FORMAT_ZIP, FORMAT_7Z and
     * FORMAT_TAR, 0 to 2.
     */
    private static final ArchiveFormat[] FORMATS = {ArchiveFormat.ZIP, ArchiveFormat.SEVEN_ZIP, ArchiveFormat.TAR};

    /** Both platform jars hold the same platform list, so the platform is named here. */
    public static void initSevenZip() throws SevenZipNativeInitializationException {
        // After one successful load this returns at once, so every archive or extract job can call
        // it first.
        if (SevenZip.isInitializedSuccessfully()) return;
        String arch = System.getProperty("os.arch");
        // The library's own folder is the same for every process: a folder of this load's own keeps
        // another process from overwriting the native library while it is in use.
        File dir;
        try {
            dir = java.nio.file.Files.createTempDirectory("sevenzip").toFile();
        } catch (IOException e) {
            throw new SevenZipNativeInitializationException(e.getMessage(), e);
        }
        dir.deleteOnExit();
        // Only Linux platform names are built: aarch64 or arm64 picks arm64, and any other
        // architecture gets amd64.
        SevenZip.initSevenZipFromPlatformJAR("Linux-" + (arch.equals("aarch64") || arch.equals("arm64") ? "arm64" : "amd64"), dir);
    }

    /**
     * Only the first count entries of paths are used, and a folder brings in all its content, so
     * one path can become many items.
     */
    public int createArchive(String archiveName, String[] paths, int count, int level, int dictionary, int order,
                             boolean orderMode, boolean solidIsSpecified, long solidBlockSize, String method,
                             String encryptionMethod, int formatIndex, boolean encryptHeaders,
                             boolean encryptHeadersIsAllowed, String password, boolean multiThreadIsAllowed,
                             ZipCallback callback) {
        List<File> files = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(paths[i]);
            collect(file, file.getName(), files, names);
        }
        // The item count is fixed before 7-Zip starts, because createArchive passes the same size
        // and 7-Zip then asks for items by index 0 to size minus 1.
        callback.setNumFiles(files.size());
        IOutCreateArchive<IOutItemAllFormats> out = null;
        // An empty password gives plain Create, which offers 7-Zip no password and so no
        // encryption.
        Create create = password.isEmpty() ? new Create(files, names, callback) : new CryptoCreate(files, names, callback, password);
        try (RandomAccessFile raf = new RandomAccessFile(archiveName, "rw")) {
            initSevenZip();
            // Mode rw does not truncate, so an older, longer file at this path is cut to zero
            // first; otherwise its tail would follow the new archive.
            raf.setLength(0);
            out = SevenZip.openOutArchive(FORMATS[formatIndex]);
            if (out instanceof IOutFeatureSetLevel) ((IOutFeatureSetLevel) out).setLevel(level);
            if (out instanceof IOutFeatureSetSolid && solidIsSpecified) ((IOutFeatureSetSolid) out).setSolidSize(solidBlockSize);
            if (out instanceof IOutFeatureSetMultithreading && !multiThreadIsAllowed) ((IOutFeatureSetMultithreading) out).setThreadCount(1);
            if (out instanceof IOutFeatureSetEncryptHeader && encryptHeadersIsAllowed) ((IOutFeatureSetEncryptHeader) out).setHeaderEncryption(encryptHeaders);
            callback.startArchive(archiveName, true);
            out.createArchive(new RandomAccessFileOutStream(raf), files.size(), create);
            return 0;
        } catch (Exception e) {
            // Any exception, including a failed native load or an unreadable input file, becomes
            // code 2; some exceptions carry no message, so toString is sent instead.
            callback.addErrorMessage(e.getMessage() != null ? e.getMessage() : e.toString());
            return 2;
        } finally {
            // Runs on both outcomes; close errors are dropped so they cannot replace the code
            // already chosen.
            create.closeStreams();
            try {
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Folders come before their content, under their name relative to the chosen item. */
    private static void collect(File file, String name, List<File> files, List<String> names) {
        files.add(file);
        names.add(name);
        File[] children = file.listFiles();
        // listFiles gives null for a plain file, which ends the walk there; a folder it cannot
        // list is still kept as an empty folder item.
        if (children == null) return;
        // Names always use a slash: choosing folder docs that holds a.txt gives names docs and
        // docs/a.txt.
        for (File child : children) collect(child, name + "/" + child.getName(), files, names);
    }

    /**
     * Answers 7-Zip's per-item questions by index into the shared files and names lists and passes
     * progress on to the ZipCallback, turning the ok flag into 0 or 1.
     */
    private static class Create implements IOutCreateCallback<IOutItemAllFormats> {
        private final List<File> files;
        private final List<String> names;
        private final ZipCallback callback;
        private final List<Closeable> streams = new ArrayList<>();

        Create(List<File> files, List<String> names, ZipCallback callback) {
            this.files = files;
            this.names = names;
            this.callback = callback;
        }

        @Override
        public void setTotal(long total) {
            callback.setTotal(total);
        }

        @Override
        public void setCompleted(long complete) {
            callback.setCompleted(complete);
        }

        @Override
        public void setOperationResult(boolean operationResultOk) {
            callback.setOperationResult(operationResultOk ? 0 : 1);
        }

        @Override
        public IOutItemAllFormats getItemInformation(int index, OutItemFactory<IOutItemAllFormats> outItemFactory) {
            File file = files.get(index);
            IOutItemAllFormats item = outItemFactory.createOutItem();
            item.setPropertyPath(names.get(index));
            item.setPropertyIsDir(file.isDirectory());
            item.setPropertyLastModificationTime(new Date(file.lastModified()));
            if (!file.isDirectory()) item.setDataSize(file.length());
            return item;
        }

        @Override
        public ISequentialInStream getStream(int index) throws SevenZipException {
            File file = files.get(index);
            if (file.isDirectory()) return null;
            callback.getStream(names.get(index), false);
            try {
                RandomAccessFileInStream in = new RandomAccessFileInStream(new RandomAccessFile(file, "r"));
                streams.add(in);
                return in;
            } catch (IOException e) {
                throw new SevenZipException(e.getMessage(), e);
            }
        }

        /** ZIP reads several files at once, so each stream stays open until the end. */
        void closeStreams() {
            for (Closeable stream : streams) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 7-Zip asks for the password through ICryptoGetTextPassword on the creating callback, and
     * only this subclass implements it.
     */
    private static class CryptoCreate extends Create implements ICryptoGetTextPassword {
        private final String password;

        CryptoCreate(List<File> files, List<String> names, ZipCallback callback, String password) {
            super(files, names, callback);
            this.password = password;
        }

        @Override
        public String cryptoGetTextPassword() {
            return password;
        }
    }
}
