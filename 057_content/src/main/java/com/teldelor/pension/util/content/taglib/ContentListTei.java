/*
 * Declares a single List scripting variable, created by the tag and in scope after its end tag,
 * whose name comes from beanName or else from id.
 */
package com.teldelor.pension.util.content.taglib;

import java.util.List;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class ContentListTei extends TagExtraInfo {

    /**
     * Return information about the scripting variables to be created.
     */
    public VariableInfo[] getVariableInfo(TagData data) {
        VariableInfo[] info = new VariableInfo[1];
        // Checking beanName first means it overrides id when a page sets both.
        if (data.getAttributeString("beanName") != null) {
            info[0] = new VariableInfo(data.getAttributeString("beanName"),
                    List.class.getName(), true, VariableInfo.AT_END);
        } else {
            info[0] = new VariableInfo(data.getAttributeString("id"),
            List.class.getName(), true, VariableInfo.AT_END);
        }
        return info;
    }
}
