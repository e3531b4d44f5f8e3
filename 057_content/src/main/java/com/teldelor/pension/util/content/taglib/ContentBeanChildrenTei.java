package com.teldelor.pension.util.content.taglib;

import java.util.List;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class ContentBeanChildrenTei extends TagExtraInfo {

    /**
     * Return information about the scripting variables to be created.
     */
    public VariableInfo[] getVariableInfo(TagData data) {
        // Declares one List variable named by the "collection" attribute. It is a new declaration,
        // available after the end tag, which matches what doEndTag stores.
        VariableInfo[] info = new VariableInfo[1];
       
        // define the variable to hold the collection
        info[0] =
            new VariableInfo(
                data.getAttributeString("collection"),
                List.class.getName(),
                true,
                VariableInfo.AT_END);
        return info;
    }
}
