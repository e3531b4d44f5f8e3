package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.ContentDescription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Reorders article descriptions so that they follow the order of the issue list.
 */
public class NewsletterOrder extends TagSupport {

    private String id;
    private String issues;
    private String articles;

    /**
     * Constructor
     */
    public NewsletterOrder() {
        super();
    }

    /**
     * Orders the articles by issue and puts the result into the request and page scopes.
     */
    public final int doEndTag() throws JspException {
        try {

            // Both attributes must exist. A missing one makes iterator() throw, which the page
            // sees as a JspException.
            List articleList = (List) pageContext.findAttribute(getArticles());
            List issueList = (List) pageContext.findAttribute(getIssues());

            Collection newList = new ArrayList();

            Iterator issuesIter = issueList.iterator();

            // Output follows the issue order, and within one issue, the article order. Issues [A,
            // B] with articles [b1 of B, a1 of A, a2 of A] give [a1, a2, b1]. Articles matching no
            // issue are dropped, and a repeated issue key adds its articles again.
            while (issuesIter.hasNext()){
            	ContentDescription issue =(ContentDescription) issuesIter.next();
                Iterator articlesIter = articleList.iterator();

                while (articlesIter.hasNext())
                {
                    ContentDescription article = (ContentDescription)articlesIter.next();

                    if (issue.getKey() == article.getParentKey()){
                        newList.add(article);
                    }
                }
            }

	        // Stored in both scopes under the tag id for later tags in the same request.
	        pageContext.setAttribute(id, newList, PageContext.REQUEST_SCOPE);
	        pageContext.setAttribute(id, newList, PageContext.PAGE_SCOPE);

        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        return (EVAL_PAGE);

    }

    /**
     * Returns the issues.
     * @return String
     */
    public final String getIssues() {
        return issues;
    }

    /**
     * Sets the issues.
     * @param aIssues The issues to set
     */
    public final void setIssues(final String aIssues) {
        this.issues = aIssues;
    }
    
    /** 
     * Returns the id.
     * @return String
     */
    public final String getId() {
        return id;
    }
    
    /**
     * Sets the id.
     * @param anId The id to set
     */
    public final void setId(final String anId) {
        this.id = anId;
    }
    
    /** 
     * Returns the articles.
     * @return String
     */
    public final String getArticles() {
        return articles;
    }
    
    /**
     * Sets the articles.
     * @param aArticles The articles to set
     */
    public final void setArticles(final String aArticles) {
        this.articles = aArticles;
    }
}
