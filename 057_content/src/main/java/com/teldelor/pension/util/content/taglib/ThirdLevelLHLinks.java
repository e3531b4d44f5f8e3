/*
 * Renders the left-hand link list for a third-level user guide page, based on the guide article
 * bean named by the tag id. doEndTag collects the articles that share the current article's parent
 * into a map keyed by order number. It then picks a layout page related to the parent user guide
 * and passes both to generateLinks, which runs getLinks over the page's three body texts in turn.
 * getLinks turns each {n} placeholder into a link to the sibling with order number n, or into
 * highlighted text for the current article, and the joined markup is printed to the JSP output.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.GuideArticle;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.content.view.MutableGuideArticle;
import com.teldelor.pension.content.view.MutableUserGuide;
import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * This custom tag generates the left hand side links for the 3rd page
 * of user guide.
 * 
 *
 */
public class ThirdLevelLHLinks extends ContentParamBasedTag {
    private String secondLevelName;

    public final int doEndTag() throws JspException {
        JspWriter out = pageContext.getOut();
        
        try {
            BrowseServiceDelegate browseDelegate = BrowseServiceDelegate
                    .getInstance();
            // Get the guide article
            Content bean = (Content) TagUtils.getInstance().lookup(pageContext,
                    getId(), null);
            
            ContentDescription[] items = null;
            HashMap articleMap = new HashMap();
                     
            // A bean that is not a MutableGuideArticle, including null, prints nothing, and the
            // tag still returns EVAL_PAGE.
            if (bean instanceof MutableGuideArticle) {
                MutableGuideArticle guideArticle = (MutableGuideArticle) bean;
                
                int parentKey = guideArticle.getParentKey();
                int parentId = guideArticle.getParentId();
                // Siblings are the children of the article's parent id; the parent key is used
                // separately below to load the user guide itself.
                items = browseDelegate.findChildren(parentId);
                
                // Get all of the guide articles
                if (items != null && items.length > 0) {
                    int articleCounter = 1;

                    for (int i = 0; i < items.length; i++) {
                        Integer key = items[i].getKey();
                        MutableGuideArticle ga = (MutableGuideArticle) browseDelegate
                                .findContent(key.intValue(), 
                                ContentTypeManager.instance().GUIDE_ARTICLE);                        
                        // Keyed by order number so getLinks can resolve {n}; when two siblings
                        // share an order number, the later one replaces the earlier in the map.
                        articleMap.put(new Integer(ga.getOrderNumber()), ga);
                        articleCounter++;
                    }
                }
                
                // Get all of the layout pages
                
                MutableUserGuide userGuide = 
                    (MutableUserGuide) browseDelegate.findContent(parentKey, ContentTypeManager
                            .instance().USER_GUIDE);
                ContentDescription[] pageDescs = browseDelegate
                    .findRelatedTo(userGuide.getId());
                
                // Find the page that has the links info:
                // the last bundled link page not skipped for the bundled indicator,
                // otherwise the first related page.
                
                ContentDescription pageDesc = null;
                if (pageDescs != null && pageDescs.length > 0) {
                    for (ContentDescription pageDesc1 : pageDescs) {
                    // A page qualifies only when the tag has at least one param, whose first entry
                    // is the bundled indicator. With no params nothing qualifies and the fallback
                    // below applies; among several qualifying pages each overwrites the last.
                    if(ContentUtility.isAdminGuideBundledLink(pageDesc1.getKey()) && 
                            !params.isEmpty()){
                        String bundledIndicator = (String) params.get(0);
                        if(!ContentUtility.skipAdminGuideBundledContent(
                                bundledIndicator, pageDesc1.getKey())){
                            pageDesc = pageDesc1;
                        }
                    }
                }
                }
                if(pageDesc == null)
                    pageDesc = pageDescs[0];

                    // The chosen description's key is loaded as a layout page, whose body texts
                    // hold the {n} placeholders that getLinks reads.
                    LayoutPage page = (LayoutPage) browseDelegate.
                    findContent(pageDesc.getKey(),
                            ContentTypeManager.instance().LAYOUT_PAGE);

                    // Output the guide article links
                    String links = 
                        generateLinks(articleMap, page, guideArticle);
                    out.print(links);
                
            }
            return EVAL_PAGE;
        } catch (ContentException ex) {
            ex.printStackTrace();
            throw new JspException("Failed to get guide articles. exception: " + ex.getMessage());
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new JspException("Failed to display third page left hand links. Exception: " + ex.getMessage());
        }
    }
    
    /**
     * Concatenates the links from body1, body2 and body3 in that order, skipping any body that is
     * null; all three use the same article map and current article.
     */
    private String generateLinks(HashMap articleMap, LayoutPage page, GuideArticle guideArticle) {
        
        StringBuffer strBuff = new StringBuffer();
        
        String text = page.getBody1();
        if (text != null) {
            strBuff.append(getLinks(text, articleMap, guideArticle));
        }
        text = page.getBody2();
        if (text != null) {
            strBuff.append(getLinks(text, articleMap, guideArticle));
        }        
        text = page.getBody3();
        if (text != null) {
            strBuff.append(getLinks(text, articleMap, guideArticle));
        }               
        return strBuff.toString();
    }
    
    /**
     * Replaces each {n} placeholder in the text with a link to the guide
     * article whose order number is n, or a highlighted label for the
     * current article.
     */
    private String getLinks(String text, HashMap articleMap, GuideArticle guideArticle) {
        int indOpen = text.indexOf("{"); 
        StringBuffer strBuff = new StringBuffer();
        int c = 0;

        // Example: for text "{1}{2}" where the current article has order number 2, the first pass
        // finds {1} and appends a link, and text becomes "}{2}". The second pass finds {2} and
        // appends the highlighted label, then text becomes "2}" and the loop ends.
        while (indOpen != -1) {
            int indClose = text.indexOf("}", indOpen);
            if (indClose != -1) {
                // The text between the braces must parse as an integer; otherwise a marker with
                // the raw text is emitted and param stays 0, so no link follows it.
                String paramStr = text.substring(indOpen + 1, indClose);                
                int param = 0;
                try {
                    param = Integer.parseInt(paramStr);
                } catch (NumberFormatException ex) {
                    strBuff.append("INVALID_PARAM_").append(paramStr);
                }
                // Zero, negative numbers and order numbers with no matching sibling produce no
                // output.
                if (param > 0) {
                    GuideArticle ga = (GuideArticle) articleMap.get(new Integer(param));
                    if (ga != null) {
                        // An article other than the current one becomes a link to its third-level
                        // page by key; the current one is shown as highlighted text with no link.
                        if (ga.getKey() != guideArticle.getKey()) {
                            strBuff.append("<a href=\"");
                            strBuff.append("/do/contentpages/userguide/thirdlevel/?contentKey=");
                            strBuff
                                    .append(ga.getKey()).append("\">");
                            strBuff.append(ga.getLinkText());
                            strBuff.append("</a><br>");
                        } else {
                            strBuff.append("<span class=\"highlight\">");
                            strBuff.append(ga.getLinkText());
                            strBuff.append("</span><br>");
                        }
                    }
                }                
            }
            c = 1;
            // Moves past the opening brace and one more character before the next search, and
            // Math.min keeps a trailing "{" from overrunning the text. Text outside placeholders
            // is never copied, and an unmatched "{" just moves the scan on.
            text = text.substring(Math.min(indOpen + 2, text.length()));
            indOpen = text.indexOf("{");   
        }        
        return strBuff.toString();
    }    

    /**
     * @param secondLevelName The secondLevelName to set.
     */
    public void setSecondLevelName(String secondLevelName) {
        this.secondLevelName = secondLevelName;
    }

    /**
     * @return Returns the secondLevelName.
     */
    public String getSecondLevelName() {
        return secondLevelName;
    }
}
