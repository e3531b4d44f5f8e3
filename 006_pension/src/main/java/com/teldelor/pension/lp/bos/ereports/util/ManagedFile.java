package com.teldelor.pension.lp.bos.ereports.util;

import java.util.Date;

/**
 * Represents a single managed file.
 */
public interface ManagedFile {
    /**
     * Returns the file bytes.
     * 
     * @return byte[] The file bytes
     */
    public byte[] getByteArray();

    /**
     * Returns the file timestamp as a Date.
     * 
     * @return Date
     */
    public Date getTimestamp();
}
