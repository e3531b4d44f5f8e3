package com.teldelor.pension.util.content.taglib;

import java.util.List;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * This is the TagExtraInfo associated with the ImageSetTag. It defines a
 * variable that is put into the PageContext so we can grab it later on in the content
 * tag stream.
 * 
 * @see com.teldelor.pension.util.content.taglib.ImageSetTag
 */
public class ImageSetTagTei extends TagExtraInfo {
    
    /**
     * Default Constructor.
     */
    public ImageSetTagTei() {
        super();
    }
    
	public VariableInfo[] getVariableInfo(TagData data)
	{
	    VariableInfo[] variableInfo = new VariableInfo[1];
	    
	    // Declares a List variable named by imageSetListName, visible after the tag closes. It is
	    // filled from the request-scope attribute ImageSetTag sets.
	    variableInfo[0] = new VariableInfo(
                data.getAttributeString("imageSetListName"),
                List.class.getName(),
                true,
                VariableInfo.AT_END);

		return variableInfo;
	}
}
