package com.teldelor.pension.service.fund._404a5.icc;

/**
 * Provides access to the properties required by ICC.
 * 
 */
interface IccProperty {

    /**
     * The file-based implementation throws instead of returning null for a missing property.
     */
    String get(DataContextInterface.PropertyKey key);
}
