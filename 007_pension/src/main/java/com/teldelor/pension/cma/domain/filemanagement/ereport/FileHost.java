/*
 * Maps a two-letter host code to the fully qualified name of the FileManager class that handles
 * files on that host. EREPORTS maps to EReportsFileManager and WEBSERVER to DBFileManager.
 */
package com.teldelor.pension.cma.domain.filemanagement.ereport;

public enum FileHost {
    EREPORTS("ER",
             "com.teldelor.pension.cma.domain.filemanagement.ereport.EReportsFileManager"),
    WEBSERVER("WS",
              "com.teldelor.pension.cma.domain.filemanagement.db.DBFileManager"),;

    private String hostCode;
    private String hostClass;

    private FileHost(String id, String className) {
        this.hostCode = id;
        this.hostClass = className;
    }

    public String getHostCode() {
        return hostCode;
    }

    public String getHostClass() {
        return hostClass;
    }

    /**
     * Scans values() in declaration order; hostCode.equals(id) is false for a null id, so null
     * ends in IllegalArgumentException. For example "ER" returns the EReportsFileManager class
     * name, while "er" throws.
     */
    public static String convertFileHostCode(String id) {
        FileHost co = null;
        for (FileHost value : values()) {
            if (value.hostCode.equals(id)) {
                co = value;
                break;
            }
        }
        if (co == null) {
            throw new IllegalArgumentException(
                    "No such FILE_HOST_CODE, " + id);
        }
        return co.getHostClass();
    }
}
