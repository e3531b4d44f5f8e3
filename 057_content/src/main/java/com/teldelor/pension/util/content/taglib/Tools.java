/*
 * Publishes two lists of stand-alone tool descriptions as scripting variables: tools whose source
 * equals one fixed string, and all other tools. doEndTag builds a list only when no attribute with
 * the configured name exists yet. Both builders share a single description lookup, cached in the
 * desc field for the length of the call.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;

import java.util.List;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class Tools extends TagSupport{
 
    private String manTools;
    private String cnnTools;

    /**
     * Cache for getContentDescriptions; it is cleared at the start of each doEndTag, so a reused
     * tag instance fetches fresh descriptions.
     */
    private ContentDescription[] desc;
    public final int doEndTag() throws JspException {
        
        desc = null;
        try {
            // These locals shadow the attribute-name fields and hold any list already present in
            // page, request, session or application scope.
            List manTools = (List) pageContext.findAttribute(getManTools());
            List cnnTools = (List) pageContext.findAttribute(getCnnTools());
            
                if (manTools == null) {
                    this.setTeldelorToolsVariable(getContentDescriptions());
                }
                if (cnnTools == null) {
                    this.setCnnToolsVariable(getContentDescriptions());
                }
                      
        } catch (Exception e) {
            // Any failure, including a failed lookup, surfaces as a JspException that carries only
            // the exception's toString text.
            throw new JspException(e.toString());
        }
        
        return EVAL_PAGE;
    }
    
    private ContentDescription[] getContentDescriptions() throws Exception{
        // The descriptions are fetched at most once per doEndTag call, so both lists come from the
        // same lookup.
        if(desc == null) { 
            BrowseServiceDelegate browseDelegate = BrowseServiceDelegate.getInstance();
            desc = browseDelegate.findContentDescriptions(ContentTypeManager.instance().STAND_ALONE_TOOL);
        }
        return desc;
    }
    
    private void setTeldelorToolsVariable(ContentDescription[] desc){
        List tools = new Vector();
        for(int i = 0; i < desc.length; i++){
            // Only the exact, case-sensitive source "Teldelor" goes here.
            if("Teldelor".equals(desc[i].getSource())){
                tools.add(desc[i]);
            }
        }

        // Stored in both request and page scope under the name given by the manTools attribute.
        pageContext.setAttribute(getManTools(), tools, PageContext.REQUEST_SCOPE);
        pageContext.setAttribute(getManTools(), tools, PageContext.PAGE_SCOPE);
    }
    
    private void setCnnToolsVariable(ContentDescription[] desc){
        List tools = new Vector();
        for(int i = 0; i < desc.length; i++){
            // This is the complement of the filter above, so any other source, including a null
            // one, lands in this list.
            if(!"Teldelor".equals(desc[i].getSource())){
                tools.add(desc[i]);
            }
        }

        pageContext.setAttribute(getCnnTools(), tools, PageContext.REQUEST_SCOPE);
        pageContext.setAttribute(getCnnTools(), tools, PageContext.PAGE_SCOPE);
    }
    /**
     * @return Returns the cnnTools.
     */
    public String getCnnTools() {
        return cnnTools;
    }
    /**
     * @param cnnTools The cnnTools to set.
     */
    public void setCnnTools(String cnnTools) {
        this.cnnTools = cnnTools;
    }
    /**
     * @return Returns the manTools.
     */
    public String getManTools() {
        return manTools;
    }
    /**
     * @param manTools The manTools to set.
     */
    public void setManTools(String manTools) {
        this.manTools = manTools;
    }
}
