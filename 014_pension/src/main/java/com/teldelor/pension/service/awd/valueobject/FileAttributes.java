/*
 * Takes a one-time snapshot of a file's size and last-modified time at construction, so later
 * changes to the file do not show here.
 */
package com.teldelor.pension.service.awd.valueobject;

import java.io.File;

public class FileAttributes {
    
    private final long fileTimestamp;
    private final long fileSize;
    private final String toString;
    
    public FileAttributes(File file) {
        this.fileTimestamp = file.lastModified();
        this.fileSize = file.length();
        // The text is built once, for example "<in.dat: 120, 5000>"; a missing file gives 0 for
        // both numbers.
        this.toString = "<" + file + ": " + fileSize + ", " + fileTimestamp + ">";
    }
    
    public long getFileTimestamp() {
        return this.fileTimestamp;
    }
    
    public long getFileSize() {
        return this.fileSize;
    }
    
    @Override
    public String toString(){
        return this.toString;
    }

}
