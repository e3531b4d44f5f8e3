package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.ContentDescription;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * This is the CollectionItem TagExtraInfo associated with the CurrentIssue tag. Very simply puts
 * the value object onto the pageContext and makes it available to subsequent tags in the current
 * unit.
 *
 * @see com.teldelor.pension.util.content.taglib.CurrentIssue
 */
public class CurrentIssueTei extends TagExtraInfo {

    /**
     * Constructor
     */
    public CurrentIssueTei() {
        super();
    }

    /**
     * @return the scripting variable named by the id attribute
     */
    public VariableInfo[] getVariableInfo(TagData data) {
        // Declares one new scripting variable, named by the id attribute and typed as
        // ContentDescription. AT_END makes it visible only after the tag closes, which is when
        // CurrentIssue stores it.
        VariableInfo[] variableInfo = new VariableInfo[1];
        variableInfo[0] =
                new VariableInfo(
                        data.getAttributeString("id"),
                        ContentDescription.class.getName(),
                        true,
                        VariableInfo.AT_END);
        return variableInfo;
    }

}
