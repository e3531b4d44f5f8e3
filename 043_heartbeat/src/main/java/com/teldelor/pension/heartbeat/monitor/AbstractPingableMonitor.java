/*
 * Base for monitors that keep named objects in one shared table, which subclasses read when
 * pinged; the add, update, remove and flush calls change that table by string key.
 */
package com.teldelor.pension.heartbeat.monitor;

import com.teldelor.pension.heartbeat.util.PingableComponent;

import java.util.Hashtable;

public abstract class AbstractPingableMonitor implements PingableComponent
{
    protected Hashtable objects = new Hashtable();
    
    public void addObject(String key, Object obj)
    {
        if( objects.keySet().contains(key))
            objects.remove(key);
        objects.put(key,obj);
    }
    
    public void removeObject(String key)
    {
        objects.remove(key);
    }
    
    /**
     * Replaces whatever is stored under key. Both key and obj must be non-null, because Hashtable
     * rejects null keys and values.
     */
    public void updateObject(String key, Object obj)
    {
        objects.remove(key);
        objects.put(key, obj);
    }
    
    public void flush()
    {
        objects.clear();
    }
}
