package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.valueobject.ContentDescription;

import java.util.Arrays;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * @jsp:tag name="NewsletterArticleList" body-content="JSP"
 */
public class NewsletterArticleList extends TagSupport {

	private int sectionId;
	private String collection;

	/**
	 * Constructor
	 */
	public NewsletterArticleList() {
		super();
	}

	/**
	 * Puts the descriptions of the articles related to the section into the
	 * request and page scopes.
	 */
	public final int doEndTag() throws JspException {
		try {

			// sectionId defaults to 0 when the attribute is omitted and is passed on as is.
			ContentDescription[] articleDescs = BrowseServiceDelegate
					.getInstance().findRelatedTo(sectionId);

			// The list is fixed-size and backed by the returned array. A null array makes asList
			// throw, failing the page.
			Collection l = Arrays.asList(articleDescs);

			// Stored in both scopes so later tags in the same request find it by name.
			pageContext.setAttribute(collection, l, PageContext.REQUEST_SCOPE);
			pageContext.setAttribute(collection, l, PageContext.PAGE_SCOPE);

		} catch (Exception e) {
			throw new JspException(e.toString());
		}

		return (EVAL_PAGE);
	}

	/**
	 * Returns the collection.
	 * 
	 * @return String
	 */
	public final String getCollection() {
		return collection;
	}

	/**
	 * Sets the collection.
	 * 
	 * @param aCollection
	 *            The collection to set
	 */
	public final void setCollection(final String aCollection) {
		this.collection = aCollection;
	}

	/**
	 * @return Returns the sectionId.
	 */
	public final int getSectionId() {
		return sectionId;
	}

	/**
	 * @param sectionId
	 *            The sectionId to set.
	 * @jsp:attribute required="false" rtexprvalue="false"
	 */
	public final void setSectionId(int sectionId) {
		this.sectionId = sectionId;
	}
}
