package vn.dalberen.extract.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one archive. errorPass is set when the archive needs a password that was not
 * given or is wrong.
 */
public class ArchiveItemsList {
    public final List<ArchiveItem> list = new ArrayList<>();
    public boolean errorPass;

    public static class ArchiveItem {
        private final String itemPath;
        private final boolean isFolder;
        private final String itemDateTime;
        private final long itemPackedSize;

        public ArchiveItem(String itemPath, boolean isFolder, String itemDateTime, long itemPackedSize) {
            this.itemPath = itemPath;
            this.isFolder = isFolder;
            this.itemDateTime = itemDateTime;
            this.itemPackedSize = itemPackedSize;
        }

        public String getItemPath() {
            return itemPath;
        }

        public boolean isFolder() {
            return isFolder;
        }

        public String getItemDateTime() {
            return itemDateTime;
        }

        public long getItemPackedSize() {
            return itemPackedSize;
        }
    }
}
