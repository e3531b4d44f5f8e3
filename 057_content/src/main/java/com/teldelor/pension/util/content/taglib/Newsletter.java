package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.NewsletterArticle;
import com.teldelor.pension.util.content.manager.ContentCacheManager;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * @jsp:tag  name="Newsletter" body-content="JSP"
 * Puts a newsletter article and its section into the page context.
 */
public class Newsletter extends TagSupport {

    private String id;
    private String section;
    private int contentId;
    
    /**
     * Constructor
     */
    public Newsletter() {
        super();
    }
    
    /**
     * Looks up the newsletter article and stores it and its section in page scope.
     */
    public final int doEndTag() throws JspException 
    {
       try { 
            NewsletterArticle contentBean = null;
            
            // If the article was found in the stream, set the scoped attribute 
            // and return
            
            contentBean  = (NewsletterArticle)pageContext.findAttribute(getId());

            // An article already present under the id in any scope takes priority over contentId.
            // It is copied into page scope so the declared variable sees it.
            if (contentBean != null) {
              setNewsletterSection(contentBean);
              pageContext.setAttribute(
                      getId(),
                      contentBean,
                      PageContext.PAGE_SCOPE);

                return (EVAL_PAGE);
            }
            // With contentId unset or not positive and no existing article, nothing is stored.
            if (contentId <= 0) {
                return (EVAL_PAGE);
            }
            
			contentBean = getNewsletterById();
            
            // A failed lookup is treated as not found, and the page renders without the variables.
            if (contentBean == null) {
                return EVAL_PAGE;
            }

            setNewsletterSection(contentBean);

            pageContext.setAttribute(getId(),
                    contentBean, PageContext.PAGE_SCOPE);
                        
            return (EVAL_PAGE);
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }

    /**
     * section is optional. Its attribute is written only when the article has a section, so a
     * value already stored under that name otherwise stays.
     */
    private void setNewsletterSection(NewsletterArticle contentBean) {
        if (getSection() == null) {
            return;
        }

        if(contentBean.getNewsletterSection() != null) {
            pageContext.setAttribute(
                    getSection(),
                    contentBean.getNewsletterSection(),
                    PageContext.PAGE_SCOPE);
        }
    }

    /**
     * Every exception from the cache becomes null, so doEndTag never fails on the lookup.
     */
    private NewsletterArticle getNewsletterById() {
        try{
            return (NewsletterArticle) ContentCacheManager.getInstance().getContentById(contentId, 
                    ContentTypeManager.instance().NEWSLETTER_ARTICLE);
        } catch (Exception e) {
            return null;
        }                
    }

    /** 
     * Returns the id.
     * @return String
     */
    public String getId() {
        return id;
    }
    
    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the section.
     * @return String
     */
    public String getSection() {
        return section;
    }
    
    /**
     * Sets the section.
     * @param section The section to set
     */
    public void setSection(String section) {
        this.section = section;
    }

    
    /**
     * Get the content ID of the newsletter article.
     * 
     * @return the content ID.
     */
    public int getContentId() {
        return contentId;
    }
    
    /**
     * Set the contentId.
     * @param contentId The newsletter article contentId
     */
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

}
