/*
 * Holds one cached entry's type, key, value, lifetime in seconds and absolute expiry time. The
 * constructor sets every field through its setter, which boxes the two numbers, so the numeric
 * getters report 0 only if a field was never set.
 */
package com.teldelor.pension.service.cache;

/**  
 * This class is simply used as a nice container for the 
 * organizing of all the data for an object in our cache.
 * <p>
 */
public class CacheElement {

    private String m_cacheType;
    private Object m_cacheKey;
    private Object m_cacheObject;
    private Integer m_secondsToLive;
    private Long m_expiryTime;

    public CacheElement(String cacheType,Object cacheKey,Object cacheObject,int secondsToLive,long expiryTime) {
        setCacheType(cacheType);
        setCacheKey(cacheKey);
        setCacheObject(cacheObject);  
        setSecondsToLive(secondsToLive);  
        setExpiryTime(expiryTime);
    }

    public void setCacheType(String cacheType) {
        m_cacheType = cacheType;
    }

    public void setSecondsToLive(int seconds) {
        m_secondsToLive = new Integer(seconds);
    }

    public void setCacheKey(Object cacheKey) {
        m_cacheKey = cacheKey;
    }

    public void setCacheObject(Object cacheObject) {
        m_cacheObject = cacheObject;
    }

    public void setExpiryTime(long expiryTime) {
        m_expiryTime = new Long(expiryTime);
    }

    public String getCacheType() {
        return m_cacheType;
    }

    public int getSecondsToLive() {
        if(m_secondsToLive==null)
            return 0;
        return m_secondsToLive.intValue();
    }

    public Object getCacheKey() {
        return m_cacheKey;
    }

    public Object getCacheObject() {
        return m_cacheObject;
    }

    /**
     * CacheImpl.get reads this value. A negative value never expires and 0 returns nothing. Any
     * other value is a System.currentTimeMillis() deadline: caching at 1,000,000 ms with 600
     * seconds gives 1,600,000.
     */
    public long getExpiryTime() {
        if(m_expiryTime==null)
            return 0;
        return m_expiryTime.longValue();
    }
}
