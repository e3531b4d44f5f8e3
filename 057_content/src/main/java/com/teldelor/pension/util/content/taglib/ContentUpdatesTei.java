/*
 * Declares one scripting variable of type Collection, named by the tag's id attribute. It is newly
 * declared and visible after the end tag, so a collection a tag stores under that id can be used
 * as a page variable.
 */
package com.teldelor.pension.util.content.taglib;

import java.util.Collection;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class ContentUpdatesTei  extends TagExtraInfo
{
    
    public VariableInfo[] getVariableInfo(TagData data)
    {
        VariableInfo[] info = new VariableInfo[1];
        
        info[0] = new VariableInfo(
                        data.getAttributeString("id"), 
                        Collection.class.getName(), true, VariableInfo.AT_END
                    );
                    
        return info;
    }
   
}
