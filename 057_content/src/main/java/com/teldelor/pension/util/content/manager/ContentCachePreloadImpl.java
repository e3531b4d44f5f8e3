package com.teldelor.pension.util.content.manager;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This cache preloads the entire set of content objects of the specified
 * type, keyed by <code>contentKey</code> and by display name. So when we ask
 * for <code>getContentByType()</code> it returns all the cached objects of
 * that type rather than going to the content service. The cache is reloaded
 * whenever the content of that type changes.
 * 
 * 
 */
public class ContentCachePreloadImpl implements ContentCache, ContentChangeListener
{
    private static final Logger logger = Logger.getLogger(ContentCachePreloadImpl.class);
    /**
     * Both maps are rebuilt together and read under the contentItems lock.
     */
    protected Map contentItems = new HashMap();

    protected Map contentItemsByName = new HashMap();

    protected String myContentTypeName = null;

    protected long metricNumberOfRequestsById = 0;

    protected long metricNumberOfRequestsByType = 0;

    protected long metricNumberOfEntries = 0;

    /**
     * This same array is handed to every getContentByType caller and replaced on each reload.
     */
    protected Content[] cObjs = null;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelor.pension.util.content.manager.ContentCache#init(com.teldelor
     * .pension.content.valueobject.ContentType,
     * com.teldelor.pension.util.content.manager.ContentCacheManager,
     * java.lang.String)
     */
    public void init( ContentType contentType, ContentCacheManager cacheMgr, String prefix )
    {
        // The name is set first so the log lines in contentChanged can show it.
        myContentTypeName = contentType.getName();
        cacheMgr.addListener( contentType, this );
        // The whole type is loaded synchronously here, during ContentCacheManager construction.
        contentChanged( contentType );
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelor.pension.util.content.manager.ContentCache#getContentById(
     * int, com.teldelor.pension.content.valueobject.ContentType)
     */
    public Content getContentById( int contentId, ContentType contentType ) throws ContentException
    {
        long numRequests;
        Content content;
        synchronized ( contentItems )
        {
            numRequests = ++metricNumberOfRequestsById;
            // Entries are keyed by getKey(), so contentId is looked up against that value.
            content = (Content) contentItems.get( new Integer( contentId ) );
        }

        logger.debug( "ContentType(" + myContentTypeName + "): number of calls to getContentById = "
                + numRequests );
        return content;
    }
    
    /* 
     * (non-Javadoc)
     * @see com.teldelor.pension.util.content.manager.ContentCache#getContentById(int, com.teldelor.pension.content.valueobject.ContentType, com.teldelor.pension.content.valueobject.Location)
     */
    public Content getContentById( int contentId, ContentType contentType, Location contentLocation ) throws ContentException
    {
        // Returning null makes ContentCacheManager fetch location-specific content itself.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelor.pension.util.content.manager.ContentCache#getContentByName(
     * java.lang.String, com.teldelor.pension.content.valueobject.ContentType)
     */
    public Content getContentByName( String displayName, ContentType contentType )
            throws ContentException
    {
        long numRequests;
        Content content;
        synchronized ( contentItems )
        {
            // By-name calls increment the by-id counter and log under the getContentById label.
            numRequests = ++metricNumberOfRequestsById;
            content = (Content) contentItemsByName.get( displayName );
        }

        logger.debug( "ContentType(" + myContentTypeName + "): number of calls to getContentById = "
                + numRequests );
        return content;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelor.pension.util.content.manager.ContentCache#getContentByType
     * (com.teldelor.pension.content.valueobject.ContentType)
     */
    public Content[] getContentByType( ContentType contentType ) throws ContentException
    {
        long numRequests;
        // The counter is updated under the same lock as the maps.
        synchronized ( contentItems )
        {
            numRequests = ++metricNumberOfRequestsByType;
        }
        logger.debug( "ContentType(" + myContentTypeName + "): number of calls to getContentByType = "
                + numRequests );

        return cObjs;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelor.pension.util.content.manager.ContentChangeListener#contentChanged
     * (com.teldelor.pension.content.valueobject.ContentType)
     */
    public void contentChanged( ContentType contentType )
    {
        // Load the entire set of content of this type into cache.
        try
        {
            // The service call runs outside the lock. On ContentException the previous contents
            // and array stay in place.
            Content[] cds = BrowseServiceDelegate.getInstance().findContent( contentType );
            synchronized ( contentItems )
            {
                contentItems.clear();
                contentItemsByName.clear();
                for ( int i = 0; i < cds.length; i++ )
                {
                    contentItems.put( new Integer( cds[i].getKey() ), cds[i] );
                    // For a duplicate key or display name, the later element of the array wins.
                    contentItemsByName.put( cds[i].getDisplayName(), cds[i] );
                }
                metricNumberOfEntries = cds.length;
            }
            // The array is replaced after the maps are rebuilt and outside their lock, so for a
            // moment the maps and the array can differ.
            cObjs = cds;
            logger.debug( "ContentType(" + myContentTypeName
                    + "): cache reloaded, number of entries = " + metricNumberOfEntries );
        }
        catch ( ContentException e )
        {
            logger.error( "ContentType(" + myContentTypeName
                    + "): caught exception trying to reload cache: " + e );
        }
    }
}
