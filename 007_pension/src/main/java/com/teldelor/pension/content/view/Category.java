/*
 * Holds one category row (id, name, order, display name) and keeps a class-wide map from display
 * name to Category. The map is filled once from CategoryDAO when the class is first initialised.
 * valueOf only reads that map, so categories added afterwards are not found until the class is
 * loaded again.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.dao.CategoryDAO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Category implements Serializable {

	/**
	 * Raw HashMap written only by the static block; valueOf returns null for any display name that
	 * is not a key in it.
	 */
	private static Map categoryCache = new HashMap();
	
	// Caches all categories by their display name.
	static {
		Category[] categories = CategoryDAO.getInstance().getAll();
		int max = categories.length; 
		for (int i=0; i < max; i++) {
           // If two categories share a display name, only the later one stays in the map, because
           // put replaces the earlier value.
           categoryCache.put(categories[i].getDisplayName(), categories[i]);    
        }
	}
	
    public static Category valueOf(String displayName) {
    	return (Category) categoryCache.get(displayName);
    }

	private int id;
	private String name;
	private int order;
	private String displayName;
	
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

	public int getId() {
        return id;

    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }	

    public Category() {
    	// Leaves name and display name null and order 0; id also stays 0, since neither
    	// constructor sets it.
    	this(null, 0, null);
    }
    
    public Category(String name, int order, String displayName) {
    	this.name = name;
    	this.order = order;
    	this.displayName = displayName;
    }

    public String toString() {

        StringBuffer myDetails = new StringBuffer();
        myDetails.append("\ninstance of class:");
        myDetails.append(this.getClass().getName());
        myDetails.append("\nId: ");
        myDetails.append(getId());
        myDetails.append("\nName: ");
        myDetails.append(getName());
        myDetails.append("\nOrder: ");
        myDetails.append(getOrder());
        myDetails.append("\nDisplayName: ");
        myDetails.append(getDisplayName());

        return myDetails.toString();
    }
	
}
