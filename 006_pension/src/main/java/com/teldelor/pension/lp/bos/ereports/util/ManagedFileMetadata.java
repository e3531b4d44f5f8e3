package com.teldelor.pension.lp.bos.ereports.util;

/**
 * Represents the metadata contained for a single managed file.
 */
public interface ManagedFileMetadata {
    /**
     * Returns the ManagedFileIdentifier
     * 
     * @return ManagedFileIdentifier
     */
    ManagedFileIdentifier getId();

    /**
     * Returns true if the metadata item is contained.
     * 
     * @param type the ManagedFileMetadataType.
     * @return boolean
     */
    boolean isContained(ManagedFileMetadataType type);

    /**
     * Returns the metadata item.
     * 
     * @param type the ManagedFileMetadataType.
     * @return String
     */
    String getMetadata(ManagedFileMetadataType type);
}
