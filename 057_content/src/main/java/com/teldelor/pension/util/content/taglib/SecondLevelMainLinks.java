package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.GuideArticle;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.content.valueobject.UserGuide;
import com.teldelor.pension.content.view.MutableGuideArticle;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * Custom tag used by the main body of {@link UserGuide} second level page. This tag is specifically used for
 * substituting internal links.
 */
public class SecondLevelMainLinks extends ContentParamBasedTag {

    private String secondLevelName;

    /**
     * Only a LayoutPage bean is rendered. Any other bean, or no bean, prints nothing.
     */
    public final int doEndTag() throws JspException {

        JspWriter out = pageContext.getOut();

        try {
            // Retrieve content object
            Content bean = (Content) TagUtils.getInstance().lookup(pageContext, getId(), null);

            if (bean instanceof LayoutPage) {
                // Retrieve UserGuide object
                HashMap articleMap = new HashMap();
                LayoutPage page = (LayoutPage) bean;
                // The group 1 fixed module must be a UserGuide. Otherwise the ClassCastException
                // is not caught by the handlers below. A null module still renders the page text,
                // but every placeholder becomes an INVALID_PARAM_ marker.
                UserGuide userGuide = (UserGuide) page.getFixedModuleByGroup1();

                ContentDescription[] items = null;
                if (userGuide != null) {
                    BrowseServiceDelegate browseDelegate = BrowseServiceDelegate.getInstance();
                    items = browseDelegate.findChildren(userGuide.getId());

                    if (items != null && items.length > 0) {
                        // Retrieve Guide Article for the This UserGuide
                        int articleCounter = 1;
                        for (int i = 0; i < items.length; i++) {
                            // Each child must resolve to a MutableGuideArticle.
                            MutableGuideArticle ga = (MutableGuideArticle) browseDelegate
                                    .findContent(items[i].getKey(), ContentTypeManager.instance()
                                            .GUIDE_ARTICLE);
                            // Articles are keyed by order number, the n in the {n} placeholders.
                            // Children sharing an order number leave only the last one read.
                            articleMap.put(new Integer(ga.getOrderNumber()), ga);
                            articleCounter++;
                        }
                    }
                }

                // Create main section display
                String pageDisplay = createLinks(articleMap, page);
                out.print(pageDisplay);
            }

            // Continue processing this page
            return EVAL_PAGE;

        } catch (ContentException ex) {
            ex.printStackTrace();
            throw new JspException("Content Exception: " + ex.getMessage());
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new JspException("IO Exception: " + ex.getMessage());
        }
    }

    /**
     * Appends header then body for sections 1 to 3, skipping null parts, each with its
     * placeholders replaced.
     */
    private String createLinks(HashMap articleMap, LayoutPage page) throws JspException {

        StringBuffer strBuff = new StringBuffer();
        String text = null;

        // Construct body 1 section
        text = page.getBody1Header();
        if (text != null) {
            // Replace text inside { } braces with correct links
            strBuff.append(replaceLinks(text, articleMap));
        }
        text = page.getBody1();
        if (text != null) {
            // Replace text inside { } braces with correct links
            strBuff.append(replaceLinks(text, articleMap));
        }

        // Construct body 2 section
        text = page.getBody2Header();
        if (page.getBody2Header() != null) {
            // Replace text inside { } braces with correct links
            strBuff.append(replaceLinks(text, articleMap));
        }
        text = page.getBody2();
        if (page.getBody2() != null) {
            // Replace text inside { } braces with correct links
            strBuff.append(replaceLinks(text, articleMap));
        }

        // Construct body 3 section
        text = page.getBody3Header();
        if (page.getBody3Header() != null) {
            // Replace text inside { } braces with correct links
            strBuff.append(replaceLinks(text, articleMap));
        }
        text = page.getBody3();
        if (page.getBody3() != null) {
            // Replace text inside { } braces with correct links
            strBuff.append(replaceLinks(text, articleMap));
        }

        return strBuff.toString();
    }

    /**
     * Replaces each {n} with a link to the third-level page of the article whose order number is
     * n. Non-numeric text in braces, unknown numbers and an opening brace with no close become
     * INVALID_PARAM_ markers. Example: "See {3}." with article 3 present gives "See " plus its
     * link, then ".".
     */
    private String replaceLinks(String text, HashMap articleMap) throws JspException {

        StringBuffer strBuff = new StringBuffer();
        int indOpen = 0;
        int indClose = 0;
        int nextOffset = 0;
        int param = 0;
        String paramStr = null;
        GuideArticle ga = null;
        int c = 0;

        indOpen = text.indexOf("{");
        while (indOpen != -1) {
            // Add text characters up to the reference article
            strBuff.append(text.substring(c, indOpen));
            // Retrieve closing brace position
            indClose = text.indexOf("}", indOpen);
            if (indClose != -1) {
                // Closing brace found, now parse for parameter
                paramStr = text.substring(indOpen + 1, indClose);
                // Update the next offset
                nextOffset = paramStr.length() + 1;

                // Parse for parameter
                param = 0;
                try {
                    param = Integer.parseInt(paramStr);
                } catch (NumberFormatException ex) {
                    strBuff.append("INVALID_PARAM_").append(paramStr);
                }

                if (param > 0) {
                    // Retrieve Article to be referenced
                    ga = (GuideArticle) articleMap.get(new Integer(param));
                    if (ga != null) {
                        // Create hyperlink for this article
                        strBuff.append("<a href=\"");
                        strBuff.append("/do/contentpages/userguide/thirdlevel/?contentKey=");
                        strBuff.append(ga.getKey()).append("\">");
                        strBuff.append(ga.getLinkText());
                        strBuff.append("</a>");
                    } else {
                        strBuff.append("INVALID_PARAM_").append(param);
                    }
                }
            } else {
                // Closing brace not found, insert warning here
                strBuff.append("INVALID_PARAM_").append("NO_CLOSING_BRACE");
                nextOffset = 1;
            }
            // Update the character position
            c = 1;

            // Strip the characters processed so far
            text = text.substring(indOpen + nextOffset);
            indOpen = text.indexOf("{");
        }

        // Get remaining characters
        if (text.length() > c)
            strBuff.append(text.substring(c));

        // Check for unmatched braces
        int badClosingBrace = strBuff.toString().indexOf("}");
        if (badClosingBrace != -1) {
            // Closing brace found, insert warning here
            strBuff.append("INVALID_PARAM_UNMATCHED_CLOSING_BRACE(S)");
        }

        return strBuff.toString();
    }

    public final void setSecondLevelName(String secondLevelName) {
        this.secondLevelName = secondLevelName;
    }

    public final String getSecondLevelName() {
        return this.secondLevelName;
    }

}
