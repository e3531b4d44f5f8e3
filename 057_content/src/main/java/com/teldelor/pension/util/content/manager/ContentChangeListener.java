package com.teldelor.pension.util.content.manager;

import com.teldelor.pension.content.valueobject.ContentType;

/**
 * This interface should be implemented by the ContentCache implementation
 * classes to be notified when specific events occur in Content Repository
 * during runtime.
 * 
 */
public interface ContentChangeListener {

	/**
	 * The content for a particular type has changed.
	 * 
	 * @param contentType
	 *            the type of the ContentObject to be changed.
	 */
	public void contentChanged(ContentType contentType);
}
