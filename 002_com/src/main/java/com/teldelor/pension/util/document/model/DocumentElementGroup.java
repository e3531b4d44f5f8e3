package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;

/**
 * Represents a type for the group identified in a DocumentElementList.
 * 
 *
 * 
 * @param <D> DAO used to gather input.
 */
public interface DocumentElementGroup<D> {
	/**
	 * Evaluated once per element, so a group shared by several elements is asked repeatedly.
	 */
	boolean doInclude( D dao ) throws SystemException;
}
