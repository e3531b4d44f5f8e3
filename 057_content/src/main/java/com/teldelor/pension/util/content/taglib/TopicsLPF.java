/*
 * Looks up the bean named by beanName and, when it is a Content, joins its topic meta tags into
 * one comma-separated category:keyword string. The string replaces the content field and is stored
 * under the id attribute in both request and page scope. A positive contentId swaps the bean's own
 * topic tags for the single tag of that topic.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.valueobject.PersonalFinanceTopic;
import com.teldelor.pension.util.content.manager.ContentCacheManager;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Builds a comma separated string of the topic meta tags of a content bean
 * and sets it to a variable.
 * 
 **/
public class TopicsLPF extends TagSupport {

    /**
     * Debug output records which branch getTopicMetaTags takes for the contentId.
     */
    private Logger logger = Logger
            .getLogger(this.getClass());
    
    private String id;
    private String beanName;
    private String content = "";
    private int contentId = 0;

    public final int doEndTag() throws JspException {

        try {
            Object bean = TagUtils.getInstance().lookup(pageContext,
                    this.getBeanName(), null);
            // A missing or non-Content bean sets no attribute and leaves the content field
            // unchanged.
            if (bean != null && bean instanceof Content) {
                Collection metatags = getTopicMetaTags((Content) bean);
                // The computed string overwrites any value set through setContent.
                this.content = getMetaTagString(metatags);
                pageContext.setAttribute(getId(), this.content,
                        PageContext.REQUEST_SCOPE);
                pageContext.setAttribute(getId(), this.content,
                        PageContext.PAGE_SCOPE);
            }
            return EVAL_PAGE;
        } catch (Exception e) {
            e.printStackTrace();
            throw new JspException(e.toString());
        }
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    private Collection getTopicMetaTags(Content content) {
        if (content == null)
            return null;
        MetaTag[] tags = content.getTags();
        List metatags = new ArrayList();
        // A bean with no tags yields an empty list even when contentId is set, because the topic
        // lookup is inside this check.
        if (tags != null && tags.length > 0) {
            // With a positive contentId, only that topic's tag is used; a failed lookup leaves the
            // list empty, which gives an empty string.
            if (contentId > 0) {
                logger.debug("contentId is :" + contentId);
                PersonalFinanceTopic topic = getTopicById();
                if (topic != null)
                    metatags.add(MetaTag.valueOf(topic.getTagId()));
            } else {
                logger.debug("no contentId supplied");
                for (int i = 0; i < tags.length; i++) {
                    MetaTag tag = tags[i];
                    if (tag.getCategoryName().equalsIgnoreCase("topic")) {
                        metatags.add(tags[i]);
                    }
                }
            }
        }
        return metatags;
    }

    /**
     * Example: tags topic:loans and topic:savings give "topic:loans,topic:savings"; a null or
     * empty collection gives an empty string.
     */
    private String getMetaTagString(Collection tags) {
        if (tags == null || tags.size() == 0)
            return "";
        Iterator i = tags.iterator();
        StringBuffer result = null;
        while (i.hasNext()) {
            MetaTag tag = (MetaTag) i.next();
            if (result == null) {
                result = new StringBuffer();
                result.append(tag.getCategoryName() + ":" + tag.getKeyword());
            } else {
                result.append("," + tag.getCategoryName() + ":"
                        + tag.getKeyword());
            }
        }
        return result.toString();
    }

    /**
     * @return Returns the content.
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content
     *            The content to set.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return Returns the beanName.
     */
    public String getBeanName() {
        return beanName;
    }

    /**
     * @param beanName
     *            The beanName to set.
     */
    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    /**
     * Cache failures are swallowed and returned as null, so the tag list stays empty.
     */
    private PersonalFinanceTopic getTopicById() {
        try {
            return (PersonalFinanceTopic) ContentCacheManager
                    .getInstance().getContentById(contentId, 
                            ContentTypeManager.instance().PERSONAL_FINANCE_TOPIC);
        } catch (Exception e) {
            return null;
        }
    }
}
