/*
 * Renders a two-column HTML table of links from a collection of content descriptions found under
 * the tag's collectionName. doEndTag sorts the collection by page id and makes list-item anchors
 * in two ways. Items whose category equals the tag's category link to url with their content key,
 * unless the positional params tell it to skip certain admin-guide items. Items whose category
 * starts with the tag's category and contains "external" link to the body of a layout page fetched
 * through the browse delegate. createLinks then splits the anchors across the two columns. The
 * setters supply collectionName, category and url, and params comes from the parent tag.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.view.MutableLayoutPage;
import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Displays a list of links for users guide pages.
 */
public class UserGuideLinks extends ContentParamBasedTag {

    /**
     * The object found under this name must be a List of ContentDescription, because the code
     * below casts it to Collection, to List and then casts each element.
     */
    private String collectionName;

    /**
     * Matched in two ways: as an exact match of an item's category, or as a match of only its
     * first character, for external links.
     */
    private String category;

    /**
     * Base address for internal links; a null value is appended as the text "null".
     */
    private String url;

    /**
     * Process the tag
     * 
     * @return int
     * @exception JspException
     *                if an error occurs
     */
    public final int doEndTag() throws JspException {
        // get the jsp writer
        JspWriter out = pageContext.getOut();
        Object collectionObj = TagUtils.getInstance().lookup(pageContext, getCollectionName(),
                null);
        Vector hrefList = new Vector();
        BrowseServiceDelegate browseDelegate = BrowseServiceDelegate.getInstance();

        String linksDisplay = null;
        // When the lookup finds nothing, the tag prints nothing at all.
        if (collectionObj != null) {
            Collection contentList = (Collection) collectionObj;
            // The cast means a collection that is not a List fails here with a ClassCastException.
            ContentUtility.sortOnPageId((List) contentList);
            Iterator it = contentList.iterator();

            while (it.hasNext()) {
                ContentDescription content = (ContentDescription) it.next();
                String linkText = null;
                linkText = content.getName();
                // A null category never passes this exact match, and it also fails the
                // first-character test below, so it yields no links.
                if (category != null && category.equals(content.getCategory())) {
                    if (linkText != null && linkText.length() > 0) {
                        // params is read by position: 0 and 1 for this check, 2 and 3 for
                        // deferral, 4 for bundled and 6 for request notice manager. A non-empty
                        // list shorter than the index being read throws.
                        if (ContentUtility.isAdminGuideGiflLink(content.getKey())
                                && !params.isEmpty()) {
                            String giflInd = (String) params.get(0);
                            String giflVersion3Indicator = (String) params.get(1);
                            // && binds tighter than ||, so a non-null indicator other than "true"
                            // skips the item by itself. A null indicator leaves the choice to the
                            // content id check alone.
                            if (giflInd != null && !giflInd.equals("true")
                                    || ContentUtility.isAdminGuideGiflContentId(
                                            giflVersion3Indicator, content.getKey())) {
                                // Skipping the item means no anchor is made for it.
                                continue;
                            }
                        }

                        // Deferral Content
                        if (ContentUtility.isAdminGuideDefLink(content.getKey())
                                && !params.isEmpty()) {
                            String deferralInd = (String) params.get(2);
                            String deferralMode = (String) params.get(3);
                            if (deferralInd != null && !deferralInd.equals("true")
                                    || ContentUtility.isAdminGuideDefContentId(deferralMode,
                                            content.getKey())) {
                                continue;
                            }
                        }

                        // Bundled Content
                        if (ContentUtility.isAdminGuideBundledLink(content.getKey())
                                && !params.isEmpty()) {
                            String bundledIndicator = (String) params.get(4);
                            if (ContentUtility.skipAdminGuideBundledContent(bundledIndicator,
                                    content.getKey())) {
                                continue;
                            }
                        }

                        // Request Notice Manager Content
                        if (ContentUtility.isAdminGuideLink(content.getKey()) && !params.isEmpty()) {
                            String requestNoticeManagerIndicator = (String) params.get(6);
                            if (ContentUtility.skipAdminGuideContent(requestNoticeManagerIndicator,
                                    content.getKey())) {
                                continue;
                            }
                        }

                        // Make the anchor tag for link
                        StringBuffer href = new StringBuffer("<li><a href=\"");
                        href.append(url);
                        href.append("?contentKey=").append(content.getKey());
                        href.append("\">").append(linkText);
                        href.append("</a></li>");
                        hrefList.add(href.toString());
                    }
                } else if (content.getCategory().substring(0, 1).equals(category)) {
                    // Items that match on the first character but lack "external" are dropped
                    // without a link.
                    if (content.getCategory().indexOf("external") >= 0) {
                        MutableLayoutPage layoutPage = null;
                        try {
                            // The cast assumes findContent returns a MutableLayoutPage when asked
                            // for the LAYOUT_PAGE type; its body1 is used as the link target.
                            layoutPage = (MutableLayoutPage) browseDelegate.findContent(
                                    content.getKey(), ContentTypeManager.instance().LAYOUT_PAGE);
                        } catch (ContentException ex) {
                            ex.printStackTrace();
                            // A lookup failure stops the tag as a JspException instead of leaving
                            // out just that link.
                            throw new JspException("Content Exception: " + ex.getMessage());
                        }
                        String extUrl = layoutPage.getBody1();
                        // Make the anchor tag for link for external link
                        StringBuffer href = new StringBuffer("<li><a href=\"");
                        href.append(extUrl);
                        href.append("\">").append(linkText);
                        href.append("</a></li>");
                        hrefList.add(href.toString());
                    }
                }
            }
            // An empty list still gives a table with two empty columns.
            linksDisplay = createLinks(hrefList);
            try {
                out.print(linksDisplay);
            } catch (java.io.IOException ex) {
                ex.printStackTrace();
                throw new JspException(ex.getMessage());
            }
        }
        // Continue processing this page
        return Tag.EVAL_PAGE;
    }

    /**
     * This method converts contents into a two column table.
     * 
     * @param hrefList
     *            the list items to lay out
     * @return the HTML table
     */
    private String createLinks(Vector hrefList) {

        int size = hrefList.size();
        // The first column takes the larger half. For 5 links, ceil(2.5) puts 3 in the first
        // column and 2 in the second; for 0 links both columns are empty.
        int firstHalf = (int) Math.ceil((float) size / (float) 2);
        int secondHalf = size - firstHalf;

        StringBuffer output = new StringBuffer();

        // The two 247-wide cells fit inside the 495-wide table.
        output.append("<table width=\"495\" border=\"0\">");
        output.append("<tr>");

        // first column holds the first half of the links, second column the rest
        output.append("<td valign=\"top\" width=\"247\">");
        output.append("<ul class=\"noindent\">");
        for (int i = 0; i < firstHalf; i++) {
            output.append((String) hrefList.get(i));
        }
        output.append("</ul>");
        output.append("</td>");

        output.append("<td valign=\"top\" width=\"247\">");
        output.append("<ul class=\"noindent\">");
        // Starting at firstHalf makes each anchor appear exactly once, in sorted order down the
        // first column and then down the second.
        for (int i = firstHalf; i < size; i++) {
            output.append((String) hrefList.get(i));
        }
        output.append("</ul>");
        output.append("</td>");
        output.append("</tr></table>");

        return output.toString();
    }

    /**
     * @param collectionName
     *            The collectionName to set.
     */
    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    /**
     * @return Returns the collectionName.
     */
    public String getCollectionName() {
        return collectionName;
    }

    /**
     * @param category
     *            The category to set.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return Returns the category.
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param url
     *            The url to set.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return Returns the url.
     */
    public String getUrl() {
        return url;
    }
}
