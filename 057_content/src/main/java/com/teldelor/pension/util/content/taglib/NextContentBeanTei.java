/*
 * Declares to the JSP container the one variable the next-content tag leaves in page scope, typed
 * by which attribute names it, so scripts after the tag can use it.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class NextContentBeanTei extends TagExtraInfo {

    public VariableInfo[] getVariableInfo(TagData data) {
        VariableInfo info[] = new VariableInfo[1];

        if (data.getAttributeString("id") != null) {
            info[0] =
                    new VariableInfo(data.getAttributeString("id"), Content.class.getName(), true,
                            VariableInfo.AT_END);
        }

        if (data.getAttributeString("lightWeight") != null) {
            // Checked last, so when both attributes are given the lightWeight ContentDescription
            // replaces the id entry; with neither, the single slot stays null.
            info[0] =
                    new VariableInfo(data.getAttributeString("lightWeight"), ContentDescription.class
                            .getName(), true, VariableInfo.AT_END);
        }

        return (info);
    }
}
