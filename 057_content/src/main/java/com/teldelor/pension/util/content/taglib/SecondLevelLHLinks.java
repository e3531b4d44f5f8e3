/*
 * Renders the left-hand link list for a second-level content page. doEndTag looks up a list of
 * ContentDescription items by collectionName, sorts it by page id and keeps those whose category
 * equals the category attribute. It then drops admin-guide entries that ContentUtility rules out,
 * using the positional params inherited from ContentParamBasedTag. Each remaining item becomes
 * plain text when it is the current contentKey, or else a link to url with a contentKey query.
 * createLHLinks wraps each entry in a table row, and the rows are printed to the page output.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * Custom tag used by the content second level pages.
 */
public class SecondLevelLHLinks extends ContentParamBasedTag {

    /**
     * Key of the page being shown; the matching entry is printed as its name only instead of a
     * link.
     */
    private int contentKey;

    private String category;

    private String url;

    private String collectionName;

    public final int doEndTag()
        throws JspException
    {
        JspWriter out = pageContext.getOut();

        Vector hrefList = new Vector();

        // When nothing is found under the name, no rows are built, but an empty string is still
        // printed.
        Object collectionObj = TagUtils.getInstance().lookup(pageContext, getCollectionName(), null);
        if (collectionObj != null) {
            Collection contentList = (Collection) collectionObj;
            // The looked-up object must be a List, or the cast throws ClassCastException; sorting
            // happens before any filtering.
            ContentUtility.sortOnPageId((List) contentList);
            Iterator contentListIterator = contentList.iterator();
            while (contentListIterator.hasNext()) {
                ContentDescription content = (ContentDescription) contentListIterator.next();
                // getCategory() must be non-null here because equals is called on it; items with a
                // different or null category are skipped.
                if (getCategory().equals(content.getCategory())) {
                    // spike for 'Determine GIFL' link
                    if (ContentUtility.isAdminGuideGiflLink(content.getKey())
                            && !this.params.isEmpty()) {
                        // params is read by position: 0 and 1 feed the GIFL check, 2 and 3 the
                        // default check, 4 the bundle check and 6 the notice manager check. Once
                        // params is non-empty, it needs at least as many entries as the highest
                        // index a matching check reads, or get fails.
                        String giflInd = (String) this.params.get(0);
                        String giflVersion3Indicator = (String) this.params.get(1);
                        // The entry is skipped when the GIFL flag is present and not "true", or
                        // when ContentUtility matches the version indicator against this key; a
                        // null flag alone never causes a skip.
                        if ((giflInd != null && !giflInd.equals("true"))
                                || ContentUtility.isAdminGuideGiflContentId(
                                        giflVersion3Indicator, content.getKey())) {
                            continue;
                        }
                    }
                    // spike for 'Default' link
                    if (ContentUtility.isAdminGuideDefLink(content.getKey())
                            && !this.params.isEmpty()) {
                        String deferralInd = (String) this.params.get(2);
                        String deferralMode = (String) this.params.get(3);
                        // Same rule as the GIFL check, using the deferral flag and the deferral
                        // mode.
                        if ((deferralInd != null && !deferralInd.equals("true"))
                                || ContentUtility.isAdminGuideDefContentId(deferralMode, content
                                        .getKey())) {
                            continue;
                        }
                    }

                    // spike for bundle installation
                    if (ContentUtility.isAdminGuideBundledLink(content.getKey())
                            && !this.params.isEmpty()) {
                        String bundledIndicator = (String) this.params.get(4);
                        if (ContentUtility.skipAdminGuideBundledContent(bundledIndicator, content
                                .getKey())) {
                            continue;
                        }
                    }

                    // spike for notice manager
                    if (ContentUtility.isAdminGuideLink(content.getKey()) && !this.params.isEmpty()) {
                        String requestNoticeManagerIndicator = (String) this.params.get(6);
                        if (ContentUtility.skipAdminGuideContent(requestNoticeManagerIndicator,
                                content.getKey())) {
                            continue;
                        }
                    }

                    StringBuffer href = new StringBuffer();
                    // The current page is marked by key: with contentKey 12, the item with key 12
                    // prints only its name, while key 15 becomes <a
                    // href="url?contentKey=15">name</a>.
                    if (content.getKey() == this.contentKey) {
                        href.append(content.getName());
                    } else {
                        href.append("<a href=\"");
                        href.append(this.url);
                        href.append("?contentKey=").append(content.getKey());
                        href.append("\">").append(content.getName());
                        href.append("</a>");
                    }
                    hrefList.add(href.toString());
                }
            }
        }

        // Create left section links display
        String linksHtml = createLHLinks(hrefList);
        try {
            out.print(linksHtml);
        } catch (IOException ex) {
            ex.printStackTrace();
            // The stack trace is printed, and the failure is rethrown as a JspException that
            // carries the content key.
            throw new JspException("SecondLevelLHLinks:doEndTag() - Failed to write to output. Content Key: "
                    + this.contentKey + ". " + ex.toString());
        }

        // Continue processing this page
        return EVAL_PAGE;
    }

    /**
     * Each entry becomes one table row holding a 5-pixel spacer cell and a highlighted cell; no
     * table element is emitted, so the page must provide the surrounding table.
     */
    private String createLHLinks(Vector hrefList) {
        StringBuffer strBuff = new StringBuffer();

        // Construct content list
        for (int i = 0; i < hrefList.size(); i++) {
            strBuff.append("<tr>");
            strBuff.append("<td width=5><img src=\"/assets/unmanaged/images/spacer.gif\" width=\"5\" height=\"1\"></td>");
            strBuff.append("<td class=\"highlight\">");
            strBuff.append("<span class=\"highlight\">");
            strBuff.append((String) hrefList.get(i));
            strBuff.append("</span>");
            strBuff.append("<br>");
            strBuff.append("</td>");
            strBuff.append("</tr>");
        }
        return strBuff.toString();
    }

    public final void setContentKey(int contentKey) {
        this.contentKey = contentKey;
    }

    public final int getContent() {
        return this.contentKey;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getCollectionName() {
        return collectionName;
    }

}
