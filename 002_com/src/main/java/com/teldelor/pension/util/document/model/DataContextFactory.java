package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;

/**
 * Used to provide a DocumentFactory with a hook to gather data from data source for the document.
 * 
 *
 * 
 * @param <D> DAO used by document
 * @param <E> Type used to identify D
 */
public interface DataContextFactory<D,E> {
	/**
	 * Called once per createModel, and the result is shared by every element.
	 */
	public D createDataContext( E id ) throws SystemException;
}
