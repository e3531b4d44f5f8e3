package com.teldelor.pension.content.cache;

/**
 * ContentChangeObserver is used for listening the content changes.
 */
public interface ContentChangeObserver {
	
	/**
	 * notify observers that the content is modified.
	 * 
	 * @param contentType 
	 */
	public void contentChange(String contentType);
}
