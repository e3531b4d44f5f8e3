/*
 * Describes a keyword with an id, name, order and display name, and keeps a class-wide map from
 * display name to keyword. The map is filled once, when the class is first initialised, from every
 * keyword the DAO returns; valueOf then answers only from that map, so keywords stored afterwards
 * are not found until the class is loaded again.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.dao.KeywordDAO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Keyword
 * A keyword, with all keywords cached by display name.
 *
 */
public class Keyword implements Serializable  {

	/**
	 * Shared by all instances; written only by the static block below and read only by valueOf.
	 */
	private static Map keywordCache = new HashMap();
	static {

		// If this call throws, class initialisation fails and Keyword cannot be used at all.
		Keyword[] keplist = KeywordDAO.getInstance().getAll();
		// Two keywords with the same display name collide: the one later in the array replaces the
		// earlier one.
		for(int count = 0, max = keplist.length; count < max ; count++)
			keywordCache.put(keplist[count].getDisplayName(),keplist[count]);

	}

	public static Keyword valueOf(String displayName)
	{
		// Gives null for any display name not in the map.
		return (Keyword)keywordCache.get(displayName);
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
        return this.id;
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
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Leaves name and displayName null and both order and id at zero.
     */
    public Keyword () {
		this(null, 0, null);
	}

	public Keyword (String name, int order, String displayName) {
		this.name = name;
		this.order = order;
		this.displayName = displayName;
	}

    /**
     * Returns a <code>String</code> representation of this object.
       */
    public String toString () {

            StringBuffer myDetails = new StringBuffer();

            myDetails.append("\ninstance of class:");
            myDetails.append(this.getClass().getName());
            myDetails.append("\nId: ");
            myDetails.append(this.getId());
            myDetails.append("\nName: ");
            myDetails.append(this.getName());
            myDetails.append("\nOrder: ");
            myDetails.append(this.getOrder());
            myDetails.append("\nDisplayName: ");
            myDetails.append(this.getDisplayName());

            return  myDetails.toString();
    }

}
