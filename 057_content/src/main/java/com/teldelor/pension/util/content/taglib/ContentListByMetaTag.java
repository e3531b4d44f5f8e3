package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MetaTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * This class provides implementation of a JSP tag to retrieve all content of a
 * given meta tag as described in the taglibrary descriptor.
 */

public class ContentListByMetaTag extends TagSupport {

    private String id;

    private String type;

    private ContentType contentType;

    private String language;

    private String orderBy;

    private String metaTags;

    /**
     * One logger per tag instance.
     */
    private Logger logger = Logger.getLogger(ContentListByMetaTag.class);

    /**
     * Called when the server encounters the end tag of this tag
     */
    public final int doEndTag() throws JspException {
        try {
            BrowseServiceDelegate browseDelegate = BrowseServiceDelegate
                    .getInstance();

            ContentDescription[] desc;
            // Nothing is published when metaTags is null; a type alone does not trigger a lookup.
            if (getMetaTags() != null) {
                List ltags = new ArrayList();
                // metaTags is a comma-separated list of name:value pairs. Tokens are not trimmed.
                StringTokenizer st = new StringTokenizer(getMetaTags(), ",");
                while (st.hasMoreTokens()) {
                    ltags.add(st.nextToken());
                }

                int index = -1;
                List mtags = new ArrayList();
                MetaTag mtag = null;
                for (Iterator it = ltags.iterator(); it.hasNext();) {
                    String s = (String) it.next();
                    // The pair is split at the first colon. For example, "topic:tax:2" gives name
                    // "topic" and value "tax:2". Tokens with no colon, or ending in a colon, are
                    // skipped, as are pairs that MetaTag.valueOf rejects.
                    if ((index = s.indexOf(":")) != -1
                            && index < (s.length() - 1)) {
                        mtag = MetaTag.valueOf(s.substring(0, index), s
                                .substring(index + 1));
                        if (mtag != null) {
                            mtags.add(mtag);
                        }
                    }
                }

                // contentType is null when no recognised type was set. orderBy is passed through
                // as given, possibly null.
                desc = browseDelegate.getByMetaTag(
                        (MetaTag[]) mtags.toArray(new MetaTag[] {}),
                        contentType, orderBy);

                Collection list = Arrays.asList(desc);

                // Stored in both request and page scope under the id.
                pageContext.setAttribute(this.getId(), list,
                        PageContext.REQUEST_SCOPE);
                pageContext.setAttribute(this.getId(), list,
                        PageContext.PAGE_SCOPE);
            }    
        }
        catch (UnsupportedOperationException ue) {
            // On failure, the message is logged and an empty list is set in request scope only.
            // Other exceptions propagate.
            logger.error(ue.getMessage());
            pageContext.setAttribute(this.getId(), new ArrayList(),
            PageContext.REQUEST_SCOPE);
        } catch (ContentException e) {
            logger.error(e.getMessage());
            pageContext.setAttribute(this.getId(), new ArrayList(),
            PageContext.REQUEST_SCOPE);
        }
        return EVAL_PAGE;
    }

    /**
     * Sets the content type
     */
    public final void setType(String type) {
        // handle the case of a wrong type
        try {
            // An unknown name, or one whose lookup throws, is ignored and leaves the previous type
            // and contentType in place.
            ContentType contentType = ContentTypeManager.instance().valueOf(type);

            if (contentType != null) {
                this.contentType = contentType;
                this.type = type;
            }
        } catch (Exception e) {
            // do nothing
        }
    }
    
    public final String getType() {
        return this.type;
    }
    
    /**
     * Sets the content type object
     */
    public final void setType(ContentType contentType) {
        this.contentType = contentType;
        this.type = contentType.getName();
    }    

    /**
     * Sets the name of the collection variable that will be exposed within the
     * page scope when the description data is returned from the service.
     */
    public final void setBeanName(String beanName) {
        // Shares the field with setId, so whichever is set last wins.
        this.id = beanName;
    }

    /**
     * Returns the name of the collection variable that will be exposed within
     * the page scope when the description data is returned from the service.
     */
    public final String getBeanName() {
        return this.id;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public final String getOrderBy() {
        return this.orderBy;
    }

    public final void setMetaTags(String metaTags) {
        this.metaTags = metaTags;
    }

    public final String getMetaTags() {
        return this.metaTags;
    }

}
