package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.util.content.manager.ContentCacheManager;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A public lesson article can be specified by the content id on the taglib
 * or by a collection of content descriptions.
 * 
 * The content id on the taglib has priority over the collection. This tag
 * simply determines which content bean is to be displayed and puts that
 * content bean into the page context under the tag id.
 * 
 */
public class LessonArticle extends TagSupport {

	private String id;
	private String articles;
	private int contentId;

	/**
	 * Constructor
	 */
	public LessonArticle() {
		super();
	}

	/**
	 * Looks up the lesson article and stores it under the tag id.
	 */
	public final int doEndTag() throws JspException {
		try {
            Content contentBean = null;
			// contentId is 0 when unset. Zero or a negative value skips the direct lookup and uses
			// the articles collection.
			if (contentId > 0) {
				contentBean = (Content)pageContext.findAttribute(getId());
				
				// A Content already stored under the id in any scope is reused, and the cache is
				// not consulted.
				if (contentBean != null && contentBean instanceof Content) {
					return (EVAL_PAGE);
				}
				
				contentBean = ContentCacheManager.getInstance()
						.getContentById(contentId, ContentTypeManager.instance().MONEY_ARTICLE);

				if (contentBean != null) {
					// Stored in both request and page scope so later tags in the same request find
					// it by id.
					pageContext.setAttribute(getId(), contentBean,
							PageContext.REQUEST_SCOPE);
					pageContext.setAttribute(getId(), contentBean,
							PageContext.PAGE_SCOPE);
					// A null result from the cache falls through to the collection.
					return EVAL_PAGE;

				}

			}

			Collection c = getArticles() == null ? null : (Collection) pageContext.findAttribute(getArticles());

			if (c != null)
            {
				Iterator iterator = c.iterator();
				// Only the first description is used. Its bean, possibly null, goes into page
				// scope only.
				if (iterator.hasNext()) {	
                    ContentDescription desc = (ContentDescription) iterator.next();

                    contentBean = ContentCacheManager.getInstance().getContentById(
                    		desc.getKey(), desc.getContentType());
                    
                    pageContext.setAttribute(getId(), contentBean,
                            PageContext.PAGE_SCOPE);
				}
			}

		} catch (ContentException e) {
			// Only ContentException is wrapped; other exceptions propagate unchanged.
			throw new JspException(e.toString());

		}

		return (EVAL_PAGE);
	}

	/**
	 * Returns the id.
	 * 
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            The id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the articles.
	 * 
	 * @return String
	 */
	public String getArticles() {
		return articles;
	}

	/**
	 * Sets the articles.
	 * 
	 * @param articles
	 *            The articles to set
	 */
	public void setArticles(String articles) {
		this.articles = articles;
	}

	/**
	 * Get the content ID of the lesson article tag.
	 * 
	 * @return the content ID.
	 */
	public int getContentId() {
		return contentId;
	}

	/**
	 * Set the contentId.
	 * 
	 * @param contentId
	 *            The LessonArticle contentId
	 */
	public void setContentId(int contentId) {
		this.contentId = contentId;
	}
}
