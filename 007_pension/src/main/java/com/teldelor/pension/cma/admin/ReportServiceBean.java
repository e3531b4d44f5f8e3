package com.teldelor.pension.cma.admin;

import com.teldelor.pension.cma.admin.dao.ImageAssociatedContentDao;
import com.teldelor.pension.cma.admin.dao.JspManagedContentDao;
import com.teldelor.pension.cma.admin.dao.ManuallyAssociatedContentDao;
import com.teldelor.pension.cma.admin.dao.MetaTagAssociatedContentDao;
import com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.JspManagedContent;
import com.teldelor.pension.cma.admin.valueobject.ManuallyAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.MetaTagAssociatedContent;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean for the CMA Report module.
 * 
 * @see ReportService
 * @see ReportServiceHome
 */
public class ReportServiceBean implements SessionBean {
    
    /**
     * Context handed in by the container through setSessionContext; no method here reads it.
     */
    private SessionContext mySessionCtx;
    
    /**
     * @return SessionContext
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }
    
    /**
     * Set the sessionContext to the one passed in.
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }
    
    /**
     * Empty method as required by EJB Specification.
     */
    public void ejbActivate() {
    }
    
    /**
     * Standard ejbCreate().
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException {
    }
    
    /**
     * Empty method as required by EJB Specification.
     */
    public void ejbPassivate() {
    }

    /**
     * Empty method as required by EJB Specification.
     */
    public void ejbRemove() {
    }
    
    /**
     * Gets a list of content associated with each layout.
     * 
     * @return a list of the layouts during runtime and associated with each layout
     * a list of content assigned to that layout, in order.
     * 
     * @throws Exception thrown if any exceptions occur.
     * @see ManuallyAssociatedContent
     * @see ManuallyAssociatedContentDao#getManuallyAssociatedContent(ArrayList)
     */
    public ManuallyAssociatedContent getManuallyAssociatedContent() throws Exception {
        // Two queries in order: the layout categories first, then the layouts in those categories
        // along with each layout's related content.
        ManuallyAssociatedContentDao dao = new ManuallyAssociatedContentDao();
        return dao.getManuallyAssociatedContent(dao.getLayoutCategories());
    }

    /**
     * Gets a list of layouts associated with each item of content.
     * 
     * @return a list of content and associated with each content the
     * layouts containing that content.
     * 
     * @throws Exception thrown if any exceptions occur.
     * @see ManuallyAssociatedContent
     */
    public ArrayList getManuallyAssociatedLayouts() throws Exception {
        ManuallyAssociatedContentDao dao = new ManuallyAssociatedContentDao();
        // Runs the same two queries as getManuallyAssociatedContent, then uses invert() to turn
        // layouts-to-content into content-to-layouts.
        return dao.getManuallyAssociatedContent(dao.getLayoutCategories()).invert();
    }

    /**
     * Gets a list of all content associated with images.  Each
     * "content" item contains a list of the images associated
     * with that content item.
     * 
     * @return a list of all content associated with images.
     * 
     * @throws Exception thrown if any exceptions occur.
     * 
     * @see ImageAssociatedContent
     * @see ImageAssociatedContentDao#getImageAssociatedContent()
     */
    public ImageAssociatedContent getImageAssociatedContent() throws Exception {
        ImageAssociatedContentDao dao = new ImageAssociatedContentDao();
        // No arguments are needed here, unlike the JSP and layout reports, because a single query
        // returns every live content and image pair.
        return dao.getImageAssociatedContent();
    }

    /**
     * Gets a list of images and for each image a list of all content
     * items associated with the image.
     * 
     * @return a list of images and for each image a list of all content
     * items associated with the image.  Each image contains a list of all 
     * content items associated with the image.
     * 
     * @throws Exception thrown if any exceptions occur.
     * 
     * @see ImageAssociatedContent
     */
    public ArrayList getContentAssociatedToImages() throws Exception {
        ImageAssociatedContentDao dao = new ImageAssociatedContentDao();
        // Runs the same query as getImageAssociatedContent, then inverts it so each image lists
        // its content.
        return dao.getImageAssociatedContent().invert();
    }

    /**
     * Gets the JSPs stored in the database and the content
     * associated with each JSP.
     * 
     * @return a list of JSPs and the content associated with those JSPs.
     * 
     * @throws Exception thrown if any exceptions occur.
     * 
     * @see JspManagedContent
     * @see JspManagedContentDao#getJspManagedContent(ArrayList)
     */
    public JspManagedContent getJspManagedContent() throws Exception {
        JspManagedContentDao dao = new JspManagedContentDao();
        // Reads every distinct JSP directory first, then looks up the JSPs and their content under
        // those directories.
        return dao.getJspManagedContent(dao.getDirectories());
    }

    /**
     * Gets the content found in JSPs, as given by inverting
     * the JSP managed content.
     * 
     * @return a list of content and the JSPs associated with it.
     * 
     * @throws Exception thrown if any exceptions occur.
     * 
     * @see JspManagedContent
     */
    public ArrayList getContentInJsps() throws Exception {
        JspManagedContentDao dao = new JspManagedContentDao();
        // Runs the same lookups as getJspManagedContent, then inverts the result so each content
        // item lists the JSPs that use it.
        return dao.getJspManagedContent(dao.getDirectories()).invert();
    }

    /**
     * Gets a list of all content associated with meta tags.
     * Each content item contains a list of the meta tags assigned
     * to that item.
     * 
     * @return a list of all content associated with meta tags.
     * 
     * @throws Exception thrown if any exceptions occur.
     * 
     * @see MetaTagAssociatedContent
     * @see MetaTagAssociatedContentDao#getMetaTagAssociatedContent()
     */
    public MetaTagAssociatedContent getMetaTagAssociatedContent() throws Exception {
        MetaTagAssociatedContentDao dao = new MetaTagAssociatedContentDao();
        return dao.getMetaTagAssociatedContent();
    }
    
    /**
     * Gets a list of meta tags and associated with each
     * meta tag is a list of content with that assigned tag.
     * 
     * @return a list of meta tags and with each meta tag a 
     * list of content with that assigned tag.
     * 
     * @throws Exception thrown if any exceptions occur.
     * 
     * @see MetaTagAssociatedContent
     */
    public ArrayList getContentAssociatedToMetaTags() throws Exception {
        MetaTagAssociatedContentDao dao = new MetaTagAssociatedContentDao();
        // Runs the same query as getMetaTagAssociatedContent, then inverts it so each tag lists
        // its content.
        return dao.getMetaTagAssociatedContent().invert();
    }
}
