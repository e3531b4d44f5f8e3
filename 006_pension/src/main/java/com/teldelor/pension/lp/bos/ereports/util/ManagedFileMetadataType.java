package com.teldelor.pension.lp.bos.ereports.util;

/**
 * An enumeration of metadata items that can be contained in a ManagedFileMetadata
 * implementation.
 */
public enum ManagedFileMetadataType {
    /**
     * ManagedFileMetadataImpl.isContained returns true only for this constant.
     */
    LATEST_TIMESTAMP; 
}
