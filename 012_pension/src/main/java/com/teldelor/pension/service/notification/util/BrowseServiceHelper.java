/*
 * Singleton helper that fetches content through a BrowseService EJB. Each lookup gets the home
 * from BaseServiceHelper.getHome, creates a bean, runs one findContent query and removes the bean
 * before returning, so no bean is held between calls. The EzK variant differs only in the home
 * name it looks up. Checked EJB and content exceptions become SystemException. Two static methods
 * convert company ids to locations and locations to one-letter codes.
 */
package com.teldelor.pension.service.notification.util;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.BaseServiceHelper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.StringUtils;

public class BrowseServiceHelper extends BaseServiceHelper {
	
    /**
     * Created eagerly when the class loads; the private constructor prevents other instances.
     */
    private static BrowseServiceHelper instance = new BrowseServiceHelper();
    
    private BrowseServiceHelper() {
        super();
    }

    public static BrowseServiceHelper getInstance() {
        return instance;
    }

    /**
     * This method retrieves a piece of content by content id
     */
    public Content getContentById(int id, ContentType document, Location location) throws SystemException {
        Content content = null;
        try {
            // initialize the browseService EJB Home home handle
            BrowseServiceHome EJBHome = (BrowseServiceHome) getHome(BrowseServiceHome.class);
            BrowseService browseService = EJBHome.create();
            content = browseService.findContent(id, document, location);
            // Removal comes after the query, and the result has already been stored in content.
            browseService.remove();
        } catch (CreateException createException) {
            // All four checked exception types are reported the same way, tagged with the id and
            // location.
            throw generateSystemException(id, location, createException);
        } catch (RemoveException removeException) {
            throw generateSystemException(id, location, removeException);
        } catch (RemoteException remoteException) {
            throw generateSystemException(id, location, remoteException);
        } catch (RecoverableException recoverableException) {
            throw generateSystemException(id, location, recoverableException);
        }
        return content;
    }

    /**
     * This method retrieves content for a specific content type
     */
    public Content[] getContentByType(ContentType document, Location location)
    throws SystemException {
        Content[] content = null;
        try {
        	// initialize the browseService EJB Home home handle
            BrowseServiceHome EJBHome = (BrowseServiceHome) getHome(BrowseServiceHome.class);
            BrowseService browseService = EJBHome.create();
            content = browseService.findContent(document, location);
            browseService.remove();
        } catch (CreateException e) {
            // Type-based lookups report only the content type; the location is not in the message.
            throw new SystemException(e, "content type [" + document + "]");
        } catch (RemoveException e) {
            throw new SystemException(e, "content type [" + document + "]");
        } catch (RemoteException e) {
            throw new SystemException(e, "content type [" + document + "]");
        } catch (RecoverableException e) {
            throw new SystemException(e, "content type [" + document + "]");
        }
        return content;
    }

    /**
     * This method retrieves a piece of content by content id through the
     * EzK browse service.
     */
    public Content getEzkContentById(int id, ContentType document, Location location) throws SystemException {
        Content content = null;
        try {
            // initialize the browseService EJB Home home handle
            BrowseServiceHome EJBHome = (BrowseServiceHome) getHome(BrowseServiceHome.class, "ezk/" + BrowseServiceHome.class.getName());
            BrowseService browseService = EJBHome.create();
            content = browseService.findContent(id, document, location);
            browseService.remove();
        } catch (CreateException createException) {
            throw generateSystemException(id, location, createException);
        } catch (RemoveException removeException) {
            throw generateSystemException(id, location, removeException);
        } catch (RemoteException remoteException) {
            throw generateSystemException(id, location, remoteException);
        } catch (RecoverableException recoverableException) {
            throw generateSystemException(id, location, recoverableException);
        }
        return content;
    }

    /**
     * The method name in the message is always getContentById, including for failures from
     * getEzkContentById. For example, id 42 gives "ContentId:42, location:" followed by the
     * location.
     */
    private SystemException generateSystemException(int id, Location location,
            Exception exception) {
        return new SystemException(exception,
                this.getClass().getName(), "getContentById", "ContentId:" + id
                        + ", location:" + location);
    }
    
    /**
     * "019" maps to USA and "094" maps to NEW_YORK. Any other id, including null, throws the
     * unchecked NotImplementedException rather than defaulting the way translateLocation in the
     * email handler does.
     */
    public static Location convertTeldelorCompanyIdToLocation(String teldelorCompanyId) {
        Location location = null;
        if (StringUtils.equals(teldelorCompanyId, "019")) {
            location = Location.USA;
        } else if (StringUtils.equals(teldelorCompanyId, "094")){
            location = Location.NEW_YORK;
        } else {
            throw new NotImplementedException("No site location defined for teldelor company id value: " + teldelorCompanyId);
        }
        
        
        return location;
    }
    
    /**
     * USA gives "U" and NEW_YORK gives "N". Any other location throws NotImplementedException.
     */
    public static String getLocationCodeFromLocation(Location location) {
        if (Location.USA.equals(location)) {
            return "U";
        } else if (Location.NEW_YORK.equals(location)) {
            return "N";
        } else {
            throw new NotImplementedException("No location code defined for location: " + location.toString());
        }
    }
}
