/*
 * Version modes for a managed file, each holding a code string that getManagedFileVersion maps
 * back to a constant.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import org.apache.commons.lang.StringUtils;

/**
 * This Enum represents type of version of the managed file.
 *
 */
public enum ManagedFileVersion {            
	 
     FORCE_PREVIEW("PREVIEW"),
     PREVIEW("PREVIEW,LIVE"),
	 LIVE("Live");
	 
	 final String dbCode; 
	
	 ManagedFileVersion(String dbCode) {
	        this.dbCode = dbCode;
	 }
	 
	/**
	 * Case-sensitive exact match, in declaration order. "PREVIEW" resolves to FORCE_PREVIEW. Blank
	 * or unknown codes give null.
	 */
	public ManagedFileVersion getManagedFileVersion(String dbCode) {
	        ManagedFileVersion version = null;
	        if(!StringUtils.isBlank(dbCode)){
		        for (ManagedFileVersion each : values()) {
		            if (each.dbCode != null && each.dbCode.equals(dbCode)) {
		            	version = each;
		            	break;
		            }
		        }
	        }
	        return version;
	}
}
