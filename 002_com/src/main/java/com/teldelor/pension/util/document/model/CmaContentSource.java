/*
 * Supplies static content text for a numeric id, read by CmaContentRetriever.
 */
package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;

public interface CmaContentSource {
	public String getStaticContent( int id ) throws SystemException;
}
