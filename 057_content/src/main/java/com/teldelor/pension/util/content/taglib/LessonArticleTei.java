package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * This is the LessonArticle TagExtraInfo associated with the LessonArticle tag.
 * Has attribute id, the name of the Content variable. Very simply puts the
 * value object onto the pageContext and makes it available to subsequent tags
 * in the current unit.
 * 
 * @see com.teldelor.pension.util.content.taglib.LessonArticle
 */
public class LessonArticleTei extends TagExtraInfo {

	/**
	 * Constructor
	 */
	public LessonArticleTei() {
		super();
	}

	public VariableInfo[] getVariableInfo(TagData data) {
		VariableInfo[] variableInfo = new VariableInfo[1];
		// Declares a Content variable named by the id attribute, visible after the tag closes.
		variableInfo[0] = new VariableInfo(data.getAttributeString("id"),
				Content.class.getName(), true, VariableInfo.AT_END);
		return variableInfo;
	}

}
