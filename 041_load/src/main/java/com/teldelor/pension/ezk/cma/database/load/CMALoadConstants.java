/*
 * Holds the string constants shared by the content load tasks: the XML element names read from
 * content files, the accepted content type names, the mapping-file keys, and the HTML fragments
 * spliced into the assembled article text.
 */
package com.teldelor.pension.ezk.cma.database.load;

/**
 * This file contains the declarations of Constants used by the content load tasks
 *  
 */

class CMALoadConstants {

	//XML definitions
	protected final static String RZCONTENT_TAGS = "RZContentTags";

	protected final static String RZCONTENT_TAG = "RZContentTag";

	protected final static String RZCATEGORY = "RZCategory";

	protected final static String RZKEYWORD = "RZKeyword";

	//Element name definitions
	protected final static String TESTIMONIAL = "Testimonial";

	/**
	 * Besides TESTIMONIAL, this is the only content type the article loader accepts; any other
	 * value fails validation.
	 */
	protected final static String STANDALONE_ARTICLE = "StandAloneArticle";

	protected final static String MONEY_LESSON = "MoneyLesson";

	/**
	 * These are literal tags with angle brackets, unlike the bare element names used for DOM
	 * lookups.
	 */
	protected final static String RECORD_START = "<Record>";

	protected final static String RECORD_END = "</Record>";

	//Newsletter Article (Regular) declarations
	protected final static String NEWSLETTER_ARTICLE_ELEMENT = "NewsletterArticle";

	protected final static String LAYOUT_ELEMENT = "Layout";

	protected final static String LAYOUT_PAGE_ID = "PageId";

	//MethodDeclarations
	protected final static Class[] emptyParameterTypes = new Class[0];

	/**
	 * The empty parameter types and arguments suit a reflective lookup and call of a method that
	 * takes no arguments.
	 */
	protected final static Object[] emptyArguments = new Object[0];

	//EZKContentImportMappingDeclarations
	protected static final String XML_EXTENSION = "xml";

	/**
	 * This relative path resolves against the working directory (the folder the programs are run in).
	 */
	protected static final String XML_MAPPING_FILE = "041_load/xmlFiles/EzkContentLoadPersistenceMapping.xml";

	protected static final String VIEWBEAN = "ViewBean";

	protected static final String PERSISTENCE_CLASS = "PersistenceClass";

	protected static final String PERSISTENCE_METHOD = "PersistenceMethod";

	protected static final String KEY_START = "KeyStart";

	protected static final String GROUP_ID = "GroupId";

	//XML elemenet name definitions
	protected final static String LESSON_TAG = "Lesson";

	protected final static String LESSON_ID_TAG = "LessonID";

	protected final static String LESSON_TITLE_TAG = "LessonTitle";

	protected final static String PARTS_TAG = "parts";

	protected final static String PART_TAG = "Part";

	protected final static String PART_ID_TAG = "PartID";

	protected final static String PART_TITLE_TAG = "PartTitle";

	protected final static String ITEMS_TAG = "items";

	protected final static String ITEM_TAG = "Item";

	protected final static String ITEM_ID_TAG = "ItemID";

	protected final static String ITEM_TITLE_TAG = "ItemTitle";

	protected final static String BODY_TAG = "Body";

	/**
	 * Element names are case-sensitive in DOM lookups, so these must match the input files
	 * exactly; the article loader reads only the first CDATA child of headline, subHeadline,
	 * RZTeaser and RZDescription.
	 */
	protected final static String HEADLINE_TAG = "headline";

	protected final static String SUBHEADLINE_TAG = "subHeadline";

	protected final static String TOOLURL_TAG = "ToolURL";

	protected final static String RZTEASER_TAG = "RZTeaser";

	protected final static String RZDESCRIPTION_TAG = "RZDescription";

	protected final static String PARA_TAG = "para";

	/**
	 * Inside each para element, a heading adds its CDATA text followed by HTML_BREAK and then
	 * HTML_PARA, while a text element adds its CDATA followed by HTML_PARA only.
	 */
	protected final static String HEADING_TAG = "heading"; //STYLE

	protected final static String TEXT_TAG = "text"; //SECTION HEADER

	protected final static String ISSUE_TAG = "Issue";

	protected final static String SECTION_TAG = "Section";

	//html character definitions
	protected final static String COLON = ":";

	protected final static String SPACE = " ";

	/**
	 * Example: a subHeadline of "Intro" followed by a para with heading "Tax" and text "Pay"
	 * builds "Intro<br>Tax<br><p>Pay<p>".
	 */
	protected final static String HTML_BREAK = "<br>";

	protected final static String HTML_PARA = "<p>";

}
