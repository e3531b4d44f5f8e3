/*
 * Declares the scripting variables the topic tag exposes after it ends: one named by the id
 * attribute and typed as Content, plus the fixed topic_metatag String and anyTopic Boolean, each
 * newly declared.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class TopicTei extends TagExtraInfo {

    public VariableInfo[] getVariableInfo(TagData data) {

        VariableInfo[] info = new VariableInfo[3];

        info[0] = new VariableInfo(data.getAttributeString("id"), Content.class
                .getName(), true, VariableInfo.AT_END);

        info[1] = new VariableInfo("topic_metatag", String.class.getName(),
                true, VariableInfo.AT_END);

        info[2] = new VariableInfo("anyTopic", Boolean.class.getName(), true,
                VariableInfo.AT_END);
        return info;

    }

}
