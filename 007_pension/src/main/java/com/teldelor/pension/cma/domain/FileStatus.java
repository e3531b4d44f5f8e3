/*
 * File status strings: EditService marks created or updated files ready, launched files Live.
 */
package com.teldelor.pension.cma.domain;

/**
 * 
 * Content File Status Enumeration
 *
 */
public class FileStatus {
    public static final String READY_TO_LAUNCH = "Ready To Launch";    
    public static final String LIVE = "Live";
}
