package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.dao.TagDAO;
import com.teldelor.pension.content.view.Category;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * Value Object for a Meta Tag. MetaTags are defined as a generic way to serve
 * up hierarchical keyword lists.
 * 
 * 
 */
public class MetaTag implements Serializable {

	/**
	 * The single id value for the tag.
	 */
	protected int id;

	/**
	 * Category name for this tag.
	 */
	protected String categoryName;

	/**
	 * Keyword (the key part of the category::keyword pair).
	 */
	protected String keyword;

	/**
	 * The category order
	 */
	protected int categoryOrder;

	/**
	 * The keyword display order.
	 */
	protected int keywordOrder;
	
	/**
	 * The display name for the category.
	 */
	protected String categoryDisplayName;

	/**
	 * The display name for the keyword.
	 */
	protected String keywordDisplayName;

	/**
	 * Lookup table of all MetaTags by a key of category::keyword
	 */
	private static Map allTags;

	/**
	 * Collection of all Meta tags, nested by Category (similar to how a tree
	 * would be stored)
	 */
	private static Map listsByCategory;

	/**
	 * Glue value used in the construction of the key to the Map.
	 */
	private static final String GLUE = "::";

	/**
	 * Constant used to identify the Lifestage Meta Tag Category
	 */
	private static final String CATEGORY_LIFESTAGE = "Lifestage";

	/**
	 * Constant used to identify the Topic Meta Tag Category
	 */
	private static final String CATEGORY_TOPIC = "Topic";
	
	/**
	 * Constant used to identify the PageId Meta Tag Category
	 */
	private static final String CATEGORY_PAGE_ID = "PageId";

	/**
	 * Static block that initializes the collections of MetaTag data.
	 */
	static {
		// initialize both collections
		MetaTag[] tags = TagDAO.getInstance().getAll();
		// The tags are loaded once, on first use of the class. An exception thrown by TagDAO here
		// fails class initialisation, and the class stays unusable after that.
		int max = tags.length;
		allTags = new HashMap(max);
		MetaTag eachTag;
		for (int i = 0; i < max; i++) {
			eachTag = tags[i];
			// The key is the category name, then "::", then the keyword, for example
			// "Topic::retirement". A later tag with the same key replaces the earlier one.
			allTags.put(eachTag.getCategoryName() + GLUE
					+ eachTag.getKeyword(), eachTag);
		}

		// The keys are the three category constants. getTagsByCategory looks up by display name,
		// so a category is found only if its display name equals one of these strings.
		listsByCategory = new HashMap(3);
		MetaTag[] lifestages = TagDAO.getInstance()
				.getForCategoryOrderedByKeywordOrder(
						Category.valueOf(CATEGORY_LIFESTAGE));
		listsByCategory.put(CATEGORY_LIFESTAGE, lifestages);
		MetaTag[] topics = TagDAO.getInstance()
				.getForCategoryOrderedByKeywordOrder(
						Category.valueOf(CATEGORY_TOPIC));
		listsByCategory.put(CATEGORY_TOPIC, topics);
		MetaTag[] pageIds = TagDAO.getInstance()
		.getForCategoryOrderedByKeywordOrder(
				Category.valueOf(CATEGORY_PAGE_ID));
		// Each array is kept in the keyword order returned by TagDAO.
		listsByCategory.put(CATEGORY_PAGE_ID, pageIds);		

	}

	/**
	 * Protected constructor to prevent instantiation other than through the
	 * valueOf acccessors.
	 */
	protected MetaTag() {
	}

	/**
	 * Returns the MetaTag instance identified by the given id.
	 * 
	 * @param id
	 *            The id of the tag
	 * @return The matching MetaTag; null if none has that id.
	 */
	public static MetaTag valueOf(int id) {
		// This scans every tag because ids are not indexed. If two tags share an id, the one
		// returned depends on HashMap iteration order.
		MetaTag result = null;
		Iterator i = allTags.values().iterator();

		MetaTag tag = null;

		while (i.hasNext()) {
			tag = (MetaTag) i.next();
			if (tag.getId() == id) {
				result = tag;
				break;
			}
		}

		return result;
	}

	/**
	 * Returns the MetaTag for the specified category::keyword pairing.
	 * 
	 * @param category
	 *            The category name
	 * @param keyword
	 *            The keyword value
	 * @return The matching MetaTag; null if none is found.
	 */
	public static MetaTag valueOf(String category, String keyword) {
		// A null argument becomes the text "null" in the key.
		return (MetaTag) allTags.get(category + GLUE + keyword);
	}

	/**
	 * Returns an array of MetaTags that belong in the specified category.
	 * 
	 * @param category
	 *            The category, looked up by its display name
	 * @return The tags of that category ordered by keyword order.
	 */
	public static MetaTag[] getTagsByCategory(Category category) {
		// Categories other than the three loaded above return null, and a null category throws
		// NullPointerException. The stored array itself is returned, so callers must not modify
		// it.
		return (MetaTag[]) listsByCategory.get(category.getDisplayName());
	}

	/**
	 * Returns the id value for the MetaTag.
	 * 
	 * @return The id value for this MetaTag.
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return The categoryDisplayName property is the presentation friendly
	 *         name of the category to which the tag belongs.
	 */
	public String getCategoryDisplayName() {
		return categoryDisplayName;
	}
	
	/**
	 * The name of the category to which the tag belongs
	 * There is more than 1 tag for each category_name.
	 * 
	 * @return String - The name of the category.
	 */
	public String getCategoryName() {
		return categoryName;
	}
	
	/**
	 * @return int
	 *  The categoryOrder value of the row in question
	 */
	public int getCategoryOrder() {
		return categoryOrder;
	}
	
	/**
	 * @return The keywordDisplayName property is the presentation friendly 
	 * name of the keyword.
	 */
	public String getKeywordDisplayName() {
		return keywordDisplayName;
	}

	/**
	 * @return The position of the keyword within its resulting array of MetaTags.
	 */
	public int getKeywordOrder() {
		return keywordOrder;
	}

	/**
	 * The ACTUAL, CONTENT-MANAGER-ENTRY value of the tag, one of many in that category.
	 * 
	 * @return String - the programmatic name
	 */
	public String getKeyword() {
		return keyword;
	}
	
	/**
	 * Returns a String that represents the value of this object.
	 * 
	 * 
	 * @return a string representation of the receiver
	 */
	public String toString()
	{

		// Create a stringbuffer to hold the result:
		StringBuffer aResult = new StringBuffer();

		// Each field goes on its own line, in the order of the getters.
		aResult.append("Id :");
		aResult.append(this.getId());
		aResult.append("\nCategoryName :");
		aResult.append(this.getCategoryName());
		aResult.append("\nKeyword :");
		aResult.append(this.getKeyword());
		aResult.append("\nCategoryDisplayName :");
		aResult.append(this.getCategoryDisplayName());
		aResult.append("\nKeywordDisplayName :");
		aResult.append(this.getKeywordDisplayName());
		aResult.append("\nCategoryOrder :");
		aResult.append(this.getCategoryOrder());
		aResult.append("\nKeywordOrder :");
		aResult.append(this.getKeywordOrder());
		

		// Return result
		return aResult.toString();
	}

}
