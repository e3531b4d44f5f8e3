package com.teldelor.pension.cma.admin;

import com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.JspManagedContent;
import com.teldelor.pension.cma.admin.valueobject.ManuallyAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.MetaTagAssociatedContent;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * This is the remote interface for ReportServiceBean.
 * 
 * @see ReportServiceBean
 * @see ReportServiceHome
 */
public interface ReportService extends EJBObject {

    /**
     * Gets the JSPs stored in the database and the content
     * associated with each JSP.
     * 
     * @return a list of JSPs and the content associated with those JSPs.
     * 
     * @throws Exception thrown if any exceptions occur.
     * 
     * @see JspManagedContent
     */
    public JspManagedContent getJspManagedContent() 
    throws Exception, RemoteException;

    /**
     * Gets a list of content associated with each layout.
     * 
     * @return a list of the layouts during runtime and associated with each layout
     * a list of content assigned to that layout, in order.
     * 
     * @throws Exception thrown if any exceptions occur.
     * @see ManuallyAssociatedContent
     */
    public ManuallyAssociatedContent getManuallyAssociatedContent() 
    throws Exception, RemoteException;

    /**
     * Gets a list of layouts associated with each item of content.
     * 
     * @return a list of content and associated with each content the
     * layouts containing that content.
     * 
     * @throws Exception thrown if any exceptions occur.
     * @see ManuallyAssociatedContent
     */
    public ArrayList getManuallyAssociatedLayouts() 
    throws Exception, RemoteException;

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
    public ArrayList getContentInJsps() 
    throws Exception, RemoteException;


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
     */
    public MetaTagAssociatedContent getMetaTagAssociatedContent() 
    throws Exception, RemoteException;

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
    public ArrayList getContentAssociatedToMetaTags() 
    throws Exception, RemoteException;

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
     */
    public ImageAssociatedContent getImageAssociatedContent() 
    throws Exception, RemoteException;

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
    public ArrayList getContentAssociatedToImages()
    throws Exception, RemoteException;
}
