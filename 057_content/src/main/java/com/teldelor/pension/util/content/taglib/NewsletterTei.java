package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * This is the Newsletter TagExtraInfo associated with the Newsletter tag.
 * Has attributes id and section, the names of the Content variables. Very
 * simply puts the value objects onto the pageContext and makes them available
 * to subsequent tags in the current unit.
 * 
 * @see com.teldelor.pension.util.content.taglib.Newsletter
 */
public class NewsletterTei extends TagExtraInfo {

	/**
	 * Constructor
	 */
	public NewsletterTei() {
		super();
	}

	public VariableInfo[] getVariableInfo(TagData data) {
		// Declares two Content variables named by the id and section attributes, visible after the
		// tag closes. Newsletter stores these under the same names.
		VariableInfo[] variableInfo = new VariableInfo[2];
		variableInfo[0] = new VariableInfo(data.getAttributeString("id"),
				Content.class.getName(), true, VariableInfo.AT_END);
		variableInfo[1] = new VariableInfo(data.getAttributeString("section"),
				Content.class.getName(), true, VariableInfo.AT_END);

		return variableInfo;
	}
}
