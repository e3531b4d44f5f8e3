/*
 * Declares one new String scripting variable, named by the tag's id attribute, which is available
 * after the tag ends.
 */
package com.teldelor.pension.util.content.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class TopicsLPFTei extends TagExtraInfo {

    public VariableInfo[] getVariableInfo(TagData data) {

        VariableInfo[] info = new VariableInfo[1];

        info[0] = new VariableInfo(data.getAttributeString("id"), String.class
                .getName(), true, VariableInfo.AT_END);

        return info;

    }

}
