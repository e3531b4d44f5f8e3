/*
 * Resolves a personal finance topic for the page and publishes it with a topic meta tag string.
 * doEndTag tries three sources in order. The first is a topic already stored under the id
 * attribute, and the second is the topic with the configured contentId. The last is the topic
 * whose tag matches the first topic-category tag of the content bean named by the content
 * attribute, or the first listed topic when there is no such tag. A found topic is stored under id
 * in request and page scope, and the topic_metatag and anyTopic page attributes record the chosen
 * tag.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.valueobject.PersonalFinanceTopic;
import com.teldelor.pension.util.content.manager.ContentCacheManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag define how the topic should be defined based on selected content
 * 
 **/
public class Topic extends TagSupport {

    private String id;
    private int contentId;
    /**
     * Name of the page attribute that holds the content bean used for tag matching; it is not the
     * content itself.
     */
    private String content = "";
    /**
     * Chooses which tags feed topic_metatag. "article" or "testimonial", ignoring case, use the
     * topic's own tag and set anyTopic false; any other value uses the content bean's
     * topic-category tag and sets anyTopic true.
     */
    private String mode = "article";

    public final int doEndTag() throws JspException {

        try {
            PersonalFinanceTopic topic = null;

            topic = (PersonalFinanceTopic) pageContext.findAttribute(this
                    .getId());
            // An existing topic is used as it is and not stored again; only the meta tag
            // attributes are set. An attribute of another type fails the cast and is rethrown as
            // JspException.
            if (topic != null) {
                this.setTopicMetaTagString(MetaTag.valueOf(topic.getTagId()));
                return EVAL_PAGE;
            } else {
                // A contentId of zero or less, or a lookup that yields null, falls through to the
                // content-based search.
                if (contentId > 0) {
                    topic = getTopicById();
                    if (topic != null) {
                        this.setTopicVarialbe(topic);
                        this.setTopicMetaTagString(MetaTag.valueOf(topic
                                .getTagId()));
                        return EVAL_PAGE;
                    }
                }

            }

            Content content = (Content) pageContext.findAttribute(this
                    .getContent());
            MetaTag tag = getTopicMetaTag(content);

            Iterator i = this.getTopics().iterator();
            // When the content bean is absent or has no topic-category tag, the first listed topic
            // is taken; with no topics at all, nothing is set.
            if (tag == null) {
                if (i.hasNext()) {

                    ContentDescription description = (ContentDescription) i
                            .next();
                    topic = (PersonalFinanceTopic) ContentCacheManager
                            .getInstance().getContentById(
                                    description.getKey(),
                                    ContentTypeManager.instance().PERSONAL_FINANCE_TOPIC);
                    this.setTopicVarialbe(topic);
                    this.setTopicMetaTagString(topic, content);
                    return EVAL_PAGE;
                } else {
                    return EVAL_PAGE;
                }
            }
            while (i.hasNext()) {
                ContentDescription description = (ContentDescription) i.next();
                topic = (PersonalFinanceTopic) ContentCacheManager
                        .getInstance().getContentById(description.getKey(),
                                ContentTypeManager.instance().PERSONAL_FINANCE_TOPIC);

                // If no topic's tag id matches, the loop ends and the tag returns EVAL_PAGE
                // without setting any attribute.
                if (topic.getTagId() == tag.getId()) {
                    this.setTopicVarialbe(topic);
                    this.setTopicMetaTagString(topic, content);
                    return EVAL_PAGE;
                }
            }

        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        return EVAL_PAGE;
    }

    /**
     * Cache failures are swallowed and returned as null, so doEndTag can fall back to the
     * content-based search.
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

    private void setTopicMetaTagString(PersonalFinanceTopic topic,
            Content content) {
        if (mode.equalsIgnoreCase("testimonial")
                || mode.equalsIgnoreCase("article")) {
            this.setTopicMetaTagString(MetaTag.valueOf(topic.getTagId()));
        } else {
            this.setTopicMetaTagString(content == null ? null : content.getTags());
        }
    }

    /**
     * Keeps the first topic-category tag, since the loop stops on the second one. anyTopic is set
     * true even when no topic tag is found, but topic_metatag is then left unset; a null array
     * sets neither.
     */
    private void setTopicMetaTagString(MetaTag[] tags) {
        if (tags == null)
            return;
        String metatag = null;
        for (int i = 0; i < tags.length; i++) {
            MetaTag tag = tags[i];
            if (tag.getCategoryName().equalsIgnoreCase("topic")) {
                if (metatag != null) {
                    break;
                }
                metatag = getMetaTagString(tag);
            }
        }
        pageContext
                .setAttribute("anyTopic", Boolean.TRUE, PageContext.PAGE_SCOPE);
        if (metatag != null)
            pageContext.setAttribute("topic_metatag", metatag,
                    PageContext.PAGE_SCOPE);
    }

    /**
     * Always writes topic_metatag, as an empty string when the tag is null, and sets anyTopic
     * false.
     */
    private void setTopicMetaTagString(MetaTag tag) {
        pageContext.setAttribute("topic_metatag", getMetaTagString(tag),
                PageContext.PAGE_SCOPE);
        pageContext.setAttribute("anyTopic", Boolean.FALSE,
                PageContext.PAGE_SCOPE);

    }

    private void setTopicVarialbe(PersonalFinanceTopic topic) {
        pageContext
                .setAttribute(this.getId(), topic, PageContext.REQUEST_SCOPE);
        pageContext.setAttribute(this.getId(), topic, PageContext.PAGE_SCOPE);

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    /**
     * Returns the first tag whose category is "topic", ignoring case, or null when the bean is
     * null or has no such tag.
     */
    private MetaTag getTopicMetaTag(Content content) {
        if (content == null)
            return null;
        MetaTag[] tags = content.getTags();
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                MetaTag tag = tags[i];
                if (tag.getCategoryName().equalsIgnoreCase("topic")) {
                    return tags[i];
                }
            }
        }
        return null;
    }

    /**
     * A failed lookup yields an empty collection, which doEndTag treats as having no topics.
     */
    private Collection getTopics() {
        ContentDescription[] desc = null;
        try {
            BrowseServiceDelegate browseDelegate = BrowseServiceDelegate
                    .getInstance();
            desc = browseDelegate.findContentDescriptions(ContentTypeManager
                    .instance().PERSONAL_FINANCE_TOPIC);
        } catch (Exception e) {
            return new ArrayList();

        }
        return Arrays.asList(desc);

    }

    /**
     * Formats a tag as category:keyword; for example, category topic with keyword savings gives
     * "topic:savings".
     */
    private String getMetaTagString(MetaTag tag) {
        if (tag == null)
            return "";
        return tag.getCategoryName() + ":" + tag.getKeyword();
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
     * @return Returns the mode.
     */
    public String getMode() {
        return mode;
    }

    /**
     * @param mode
     *            The mode to set.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }
}
