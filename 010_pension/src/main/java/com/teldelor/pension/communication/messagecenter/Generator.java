/*
 * Contract for components handed a shared CacheUtil through setCache.
 */
package com.teldelor.pension.communication.messagecenter;

import com.teldelor.pension.communication.messagecenter.util.CacheUtil;

public interface Generator {
    
    public void setCache(CacheUtil cache);
}
