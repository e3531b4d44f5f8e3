package com.teldelor.pension.util.content.taglib;

import java.util.List;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * This is the CollectionItem TagExtraInfo associated with the 
 * NewsletterArticleList. Very simply puts the value object onto 
 * the pageContext and makes it available to subsequent tags in the current
 * unit.
 * 
 * @see com.teldelor.pension.util.content.taglib.NewsletterArticleList
 */
public class NewsletterArticleListTei extends TagExtraInfo {
    
    /**
     * Constructor
     */
    public NewsletterArticleListTei() {
        super();
    }
    
	public VariableInfo[] getVariableInfo(TagData data)
	{
	    VariableInfo[] variableInfo = new VariableInfo[1];
	    
	    // Declares a List variable named by the collection attribute, visible after the tag
	    // closes. It is filled from the attribute NewsletterArticleList stores.
	    variableInfo[0] = new VariableInfo(
                data.getAttributeString("collection"),
                List.class.getName(),
                true,
                VariableInfo.AT_END);

		return variableInfo;
	}
}
