/*
 * Adds an int id and a String category to Content.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Content;

public interface CategorizableContent extends Content {

	public int getId();
	
    public String getCategory();    	
    
}
