/*
 * Identifies a managed file by a free-form string key instead of a fixed enum, with an optional
 * timestamp.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class ManagedFileIdentifierNew implements Serializable {
    private static final long serialVersionUID = 0L;
    private final Date timestamp;

    private final String key;

    public ManagedFileIdentifierNew(String key, Date timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    public ManagedFileIdentifierNew(String key) {
        this.key = key;
        this.timestamp = null;
    }

    public String getKey() {
        return key;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Objects.equals lets two null keys match. As in ManagedFileIdentifier, a null timestamp here
     * accepts any timestamp on the other identifier.
     */
    public boolean equalsKey(ManagedFileIdentifierNew id) {
        return Objects.equals(key, id.key) && (timestamp == null || timestamp.equals(id.timestamp));
    }

}
