package com.teldelor.pension.service.broker.valueobject;

/**
 * Represents the CM side concept of content registry.
 * 
 *
 */
public interface PageMenuIDs {
    // RD page
    public static final String PRIME = "PRIME";
    // Pt of Dt page
    public static final String PARTNERING = "PARTNERING";
    // Literature page
    public static final String LITERATURE = "LITERATURE";    
}
