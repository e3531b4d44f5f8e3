package com.teldelor.pension.service.util;

/**
 * Supports comparison of persistent enterprise solution objects.
 */
public abstract class BaseComparator {
    
    /**
     * Override the default <code>equals</code> method so that <code>Object</code>s can compare their 
     * values to other objects' values.
     * 
     * @param other the other object to compare against.
     * @return true if the current object's values equal those of the other object's values, false otherwise.
     */
    public abstract boolean equals(Object other);
}
