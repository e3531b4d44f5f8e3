/*
 * Identifies a managed file by an enum constant that holds its relative path, plus an optional
 * timestamp for versioning. Both fields are final and have no setters.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import java.io.Serializable;
import java.util.Date;

/**
 * Immutable key for a managed file. Optional timestamp value allows clients
 * to maintain versioning if desired.
 */
public class ManagedFileIdentifier implements Serializable {
    private static final long serialVersionUID = 0L;
    private final Date timestamp;
    
    private final File key;
    
    public ManagedFileIdentifier(File key, Date timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
    
    public ManagedFileIdentifier(File key) {
    	this.key = key;
    	this.timestamp = null;
    }

    public File getKey() {
        return key;
    }

    public Date getTimestamp() {
        return timestamp;
    }
    
    /**
     * Enum constants are compared by identity. A null timestamp on this side matches any timestamp
     * on the other side, so a.equalsKey(b) can differ from b.equalsKey(a).
     */
    public boolean equalsKey(ManagedFileIdentifier id) {
        return (key == id.key) && (timestamp == null || timestamp.equals(id.timestamp));
    }
    
    public enum File {
        KEY_80000("404a5\\SupportingDocuments\\ICC_COVER_PAGE.pdf"),
        KEY_80001("404a5\\SupportingDocuments\\ICC_RETIREMENT_CHOICES_TDF.pdf"),
        KEY_80002("404a5\\SupportingDocuments\\ICC_RETIREMENT_LIVING_TDF.pdf"),
        KEY_80003("404a5\\SupportingDocuments\\ICC_RETIREMENT_COMBO_TDF.pdf"),
        ;
        
        private final String dbCode;
        
        File(String dbCode) {
            this.dbCode = dbCode;
        }
        
        /**
         * Returns the stored relative path, with backslash separators.
         */
        public String getFilePath() {
            return dbCode;
        }

        /**
         * Suffix match over every constant: "ICC_COVER_PAGE.pdf" resolves to KEY_80000, while
         * "TDF.pdf" matches three constants and throws.
         */
        static public File convertFromDbCode(String dbCode) {
            File type = null;
            int matchedFileCount = 0;
            for (File value : File.values()) {
                if (value.dbCode.endsWith(dbCode)) {
                    type = value;
                    matchedFileCount++;
                }
            }
            
            if (type == null) {
                throw new IllegalArgumentException(
                        "No such file exists, " + dbCode);
            }
            if (matchedFileCount > 1) {
                throw new IllegalArgumentException(
                        "More than one file exists with name, " + dbCode);
            }
            
            return type;
        }
    }
}
