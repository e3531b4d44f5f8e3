/*
 * Metadata view over a ManagedFileIdentifier that exposes just one item, the identifier's
 * timestamp as a date string.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * Default implementation of ManagedFileMetadata, keyed by the specified
 * ManagedFileIdentifier.
 */
public class ManagedFileMetadataImpl implements ManagedFileMetadata,
        Serializable {
    private static final long serialVersionUID = 1L;
    private final ManagedFileIdentifier id;
    
    private static final long CANONICAL_TIMESTAMP = 0;
    
    public ManagedFileMetadataImpl(ManagedFileIdentifier id) {
        this.id = id;
    }
    
    @Override
    public ManagedFileIdentifier getId() {
        return id;
    }
    
    @Override
    public boolean isContained(ManagedFileMetadataType type) {
        // LATEST_TIMESTAMP is the only type reported as contained.
        return type == ManagedFileMetadataType.LATEST_TIMESTAMP;
    }

    @Override
    public String getMetadata(ManagedFileMetadataType type) {
         String time = null;
         // Returns null when the type is not contained, or when the id or its timestamp is null.
         // Otherwise it returns the timestamp formatted as MM/dd/yyyy.
         if(isContained(type) && id != null && id.getTimestamp() != null) {
             time = new SimpleDateFormat("MM/dd/yyyy").format(id.getTimestamp()); 
         } 
         return time;
    }
}
