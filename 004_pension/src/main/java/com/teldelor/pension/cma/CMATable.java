/*
 * Keeps one shared map from content id to Miscellaneous item, filled by CMAHelper.loadContent.
 * initializeContentCache sets contentCached only after loading returns normally, and clearCache
 * empties the map and resets the flag.
 */
package com.teldelor.pension.cma;

import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;

import java.util.HashMap;

/**
 * This table holds the cached CMA content.
 */
public class CMATable {

    private static CMATable instance;
    private HashMap<Integer, Miscellaneous> miscContent = new HashMap<Integer, Miscellaneous>();
    /**
     * Stays false when loading throws, even though entries put before the failure remain in the
     * map.
     */
    private boolean contentCached = false;

    private CMATable() {
    }

    public Miscellaneous getMiscContent(Integer contentId) {
        return miscContent.get(contentId);
    }

    public static CMATable getInstance() {

        if (instance == null) {

            instance = new CMATable();
        }

        return instance;
    }

    public void clearCache() throws SystemException {

        miscContent.clear();
        contentCached = false;
    }

    public Miscellaneous putMiscContent(Integer contentId, Miscellaneous content) {

        // Returns the previous item for that id, or null, so a duplicate id replaces the earlier
        // entry.
        return miscContent.put(contentId, content);
    }

    public void initializeContentCache() throws SystemException {

        CMAHelper.getInstance().loadContent();
        contentCached = true;
    }

    public boolean isContentCached() {

        return contentCached;
    }
}
