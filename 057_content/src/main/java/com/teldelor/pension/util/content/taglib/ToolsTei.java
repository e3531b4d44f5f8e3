/*
 * Declares two new List scripting variables, named by the manTools and cnnTools attribute values.
 * They become available after the tools tag ends and match the attributes that tag sets.
 */
package com.teldelor.pension.util.content.taglib;

import java.util.List;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class ToolsTei extends TagExtraInfo {
    
    public VariableInfo[] getVariableInfo(TagData data) {

        VariableInfo[] info = new VariableInfo[2];

            info[0] = new VariableInfo(data.getAttributeString("manTools"),
                    List.class.getName(), true, VariableInfo.AT_END);
            
            info[1] = new VariableInfo(data.getAttributeString("cnnTools"),
                    List.class.getName(), true, VariableInfo.AT_END);
            
        return info;

    }

}
