/*
 * Holds two nullable timestamps, one for the Ecomm pages and one for the Dba pages, which callers
 * read and set independently; both start as null.
 */
package com.teldelor.pension.service.environment.valueobject;

import java.sql.Timestamp;

public class ReplicationPagingTracker {

    private Timestamp lastEcommPageTimestamp = null;
    private Timestamp lastDbaPageTimestamp = null;

    /**
     * Clears both timestamps together, returning the tracker to its initial state.
     */
    public void resetLastPageTimestamp() {
        this.lastEcommPageTimestamp = null;
        this.lastDbaPageTimestamp = null;

    }

    public Timestamp getLastDbaPageTimestamp() {
        return this.lastDbaPageTimestamp;
    }

    public Timestamp getLastEcommPageTimestamp() {
        return this.lastEcommPageTimestamp;
    }

    /**
     * Stores the given value as passed, null included.
     */
    public void setLastDbaPageTimestamp(Timestamp now) {
        this.lastDbaPageTimestamp = now;
    }

    public void setLastEcommPageTimestamp(Timestamp now) {
        this.lastEcommPageTimestamp = now;
    }

}
