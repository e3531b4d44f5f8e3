package com.teldelor.pension.util.content.manager;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * This class is an implementation of <code>ContentCache</code> interface. 
 * This class caches <code>Content</code> objects in a Most Recently Used
 * matter. It has a buffer of finite size that would cache the most recently
 * retrieved content objects. The cache is flushed when the content-change-listener
 * is notified; when the cache is full, the last item is replaced.
 * 
 *  
 */
public class ContentCacheMRUImpl
implements ContentCache, ContentChangeListener
{
    private static final Logger logger = Logger.getLogger(ContentCacheMRUImpl.class);
    
    protected ArrayList items = null;

    protected HashMap itemsMap = new HashMap();

    /**
     * Default capacity. It is kept when the maxItems property is missing, cannot be parsed, or
     * cannot be read.
     */
    protected int maxItems = 100;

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
        // Establish the listener...
        cacheMgr.addListener( contentType, this );

        // Get the size of the cache...
        try
        {
            // With prefix "MF.content.web.cache" and a type named "X", the key is
            // "MF.content.web.cache.X.maxItems".
            String s = ContentProperties.getInstance().getProperty(
                    prefix + "." + contentType.getName() + ".maxItems" );
            if ( s != null )
            {
                try
                {
                    maxItems = Integer.parseInt( s );
                }
                catch ( NumberFormatException nfe )
                {
                    logger.error( "Parsing error in config file:",nfe );
                }
            }
        }
        catch ( Exception e )
        {
            // The default cache size is kept.
            logger.error( "Exception:",e );
        }

        // The list is created only after maxItems is settled, so its initial capacity matches the
        // configured size.
        items = new ArrayList( maxItems );
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelor.pension.util.content.manager.ContentCache#getContentById(
     * int, com.teldelor.pension.content.valueobject.ContentType)
     */
    public synchronized Content getContentById( int contentId, ContentType contentType ) throws ContentException
    {
        Content item = null;
        // itemsMap maps a content id to its index in items. Every move or eviction must update
        // both structures together.
        Integer position = (Integer) itemsMap.get( new Integer( contentId ) );
        if ( position != null )
        {
            // Found it
            item = (Content) items.get( position.intValue() );

            // Shuffle the elments to move the accessed item slightly
            // toward the top.
            if ( position.intValue() > 0 && items.get( position.intValue() - 1 ) != null )
            {

                // A hit swaps the item with its non-null neighbour one slot up. Frequently read
                // items drift toward index 0, away from the last slot, which is the one evicted.
                Content orig = (Content) items.get( position.intValue() - 1 );
                items.set( position.intValue() - 1, item );
                items.set( position.intValue(), orig );
                itemsMap.put( new Integer( contentId ), new Integer( position.intValue() - 1 ) );
                itemsMap.put( new Integer( orig.getId() ), position );
            }
        }
        else
        {
            // Haven't seen this one before.
            BrowseServiceDelegate browseDelegate = BrowseServiceDelegate.getInstance();
            item = browseDelegate.findContent( contentId, contentType );

            Content c;
            // The next free slot is the number of mapped ids. At capacity the last slot is reused:
            // with maxItems 100 and 100 entries, the item at index 99 is dropped and the new one
            // takes index 99.
            int index = itemsMap.size();
            if ( index == maxItems )
            {
                c = (Content) items.get( maxItems - 1 );
                if ( c != null )
                    itemsMap.remove( new Integer( c.getId() ) );
                else
                    itemsMap.values().remove( new Integer( maxItems - 1 ) );
                // Reuse the slot of the evicted item.
                index = maxItems - 1;
            }

            // Set when the slot already exists, and add while the list has not grown that far.
            if ( index < items.size() )
                items.set( index, item );
            else
                items.add( item );
            itemsMap.put( new Integer( contentId ), new Integer( index ) );
        }
        return item;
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
        // ContentCacheManager does not catch this for by-name lookups, so the exception reaches
        // its caller.
        logger.error("ContentCacheMRUImpl:getContentByName() - No implementation. This method should not be invoked!!");
        throw new UnsupportedOperationException(
            "ContentCacheMRUImpl:getContentByName() - No implementation. This method should not be invoked!!");
    }

    /*
     * (non-Javadoc)
     * @see
     * com.teldelor.pension.util.content.manager.ContentChangeListener#contentChanged
     * (com.teldelor.pension.content.valueobject.ContentType)
     */
    public synchronized void contentChanged( ContentType contentType )
    {
        // Emptying the index map turns every id into a miss. Slots in items are then overwritten
        // from index 0 on.
        itemsMap.clear();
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
        // ContentCacheManager catches this exception and falls back to the browse service.
        throw new UnsupportedOperationException( "not supported" );
    }

    /* 
     * (non-Javadoc)
     * @see com.teldelor.pension.util.content.manager.ContentCache#getContentById(int, com.teldelor.pension.content.valueobject.ContentType, com.teldelor.pension.content.valueobject.Location)
     */
    public Content getContentById( int contentId, ContentType contentType,
            Location contentLocation ) throws ContentException
    {
        // A null result makes ContentCacheManager fetch the content from the browse service.
        return null;
    }
}
