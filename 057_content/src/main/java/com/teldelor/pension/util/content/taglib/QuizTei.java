/*
 * Declares the quiz tag's id attribute as a ContentDescription variable available after the end
 * tag, matching the first child quiz item that Quiz stores in page scope.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.ContentDescription;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class QuizTei extends TagExtraInfo {

    public QuizTei() {
    }

    public VariableInfo[] getVariableInfo(TagData data) {
        VariableInfo info[] = new VariableInfo[1];
        info[0] =
                new VariableInfo(data.getAttributeString("id"), ContentDescription.class.getName(),
                        true, VariableInfo.AT_END);
        return info;
    }
}
