/*
 * Declares the section tag's id attribute as a Content variable visible after the end tag,
 * matching the section object that Section stores in page scope under that name.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class SectionTei extends TagExtraInfo {

    public SectionTei() {
    }

    public VariableInfo[] getVariableInfo(TagData data) {
        VariableInfo info[] = new VariableInfo[1];
        info[0] =
                new VariableInfo(data.getAttributeString("id"), Content.class.getName(), true,
                        VariableInfo.AT_END);
        return info;
    }
}
