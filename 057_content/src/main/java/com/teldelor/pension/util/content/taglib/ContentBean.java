/*
 * A JSP tag that loads one Content item through ContentCacheManager and publishes it under its id
 * in both request and page scope. The item is chosen by contentName when one is set, otherwise by
 * contentId. The request's contentLocation attribute selects the location-aware lookup. A Content
 * already in request scope under the same id is reused unless override is set, so repeated tags in
 * one request load it once.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.util.content.manager.ContentCacheManager;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class ContentBean extends TagSupport {
    private static final long serialVersionUID = 1L;

    private Logger logger = Logger.getLogger(ContentBean.class);

    /**
     * Scope attribute name for the loaded item; setId and setBeanName both set it.
     */
    private String id;

    private int contentId;

    private String contentName;

    private String type;

    private ContentType contentType;

    private String language;

    /**
     * When true, the item is reloaded even if request scope already holds one under this id.
     */
    private boolean override = false;

    public final int doEndTag() throws JspException {
        // With neither a positive id nor a name, nothing is loaded.
        if (contentId <= 0 && contentName == null) {
            return SKIP_BODY;
        }

        try {
            Object contentBean = pageContext.getAttribute(getId(), PageContext.REQUEST_SCOPE);
            // Only a Content value counts as already loaded; any other object under the same name
            // is replaced.
            if (contentBean != null && contentBean instanceof Content && !override) {
                return EVAL_PAGE;
            }

            Content bean = null;
            // A name takes priority over contentId when both are set.
            if (contentName != null) {
                bean = ContentCacheManager.getInstance().getContentByName(contentName, contentType);
            }
            else {
                // A null contentLocation uses the id-only lookup; any other location is passed on,
                // and the cache decides whether it is the default.
                Location location = (Location) pageContext.getAttribute("contentLocation",
                        PageContext.REQUEST_SCOPE);
                if (location == null) {
                    bean = ContentCacheManager.getInstance().getContentById(contentId,
                            contentType);
                }
                else {
                    bean = ContentCacheManager.getInstance().getContentById(contentId,
                            contentType, location);
                }
            }

            if (bean != null) {
                // Stored in request scope for reuse by later tags in the request and in page scope
                // for this page; when nothing is found, neither scope is touched and any earlier
                // value under the id stays.
                pageContext.setAttribute(getId(), bean, PageContext.REQUEST_SCOPE);
                pageContext.setAttribute(getId(), bean, PageContext.PAGE_SCOPE);
                logger.debug("Bean found for " + getId());

            }
            else {
                logger.debug("Bean not found for " + getId());
            }
        }
        catch (ContentException e) {
            logger.warn("Got an exception while processing tag", e);

            // Only the exception text is passed on; the full stack is in the warning log.
            throw new JspException(e.toString());
        }

        return EVAL_PAGE;
    }

    public final void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public final int getContentId() {
        return contentId;
    }

    public final void setType(String type) {
        // An unknown or failing type name is ignored, leaving the previous type and name in place.
        try {
            ContentType contentType = ContentTypeManager.instance().valueOf(type);
            if (contentType != null) {
                this.contentType = contentType;
                this.type = type;
            }
        }
        catch (Exception ex) {
            // skip
        }
    }

    public final void setType(ContentType contentType) {
        // Unlike the string form, a null type here throws NullPointerException from getName.
        this.contentType = contentType;
        this.type = contentType.getName();
    }

    public final String getType() {
        return type;
    }

    public final void setBeanName(String beanName) {
        this.id = beanName;
    }

    public final String getBeanName() {
        return id;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final void setOverride(boolean override) {
        this.override = override;
    }

    public final boolean getOverride() {
        return this.override;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String name) {
        this.contentName = name;
    }
}
