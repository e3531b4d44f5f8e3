/*
 * Serves content lookups from per-type caches and falls back to BrowseServiceDelegate, while
 * gathering hit, miss and response-time figures for a health page. A single instance is built when
 * the class loads. It reads a comma-separated list of content types from ContentProperties, then
 * creates and initializes the cache class configured for each type. Each lookup first asks the
 * type's cache and goes to the browse service when no cache exists, the cache returns null, or
 * (for getContentByType only) the cache throws UnsupportedOperationException. Change notifications
 * arrive through contentChanged and are passed to the listeners that caches registered through
 * addListener during init. ping copies the counters under their locks and renders them as an HTML
 * table.
 */
package com.teldelor.pension.util.content.manager;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.heartbeat.util.PingManager;
import com.teldelor.pension.heartbeat.util.PingResult;
import com.teldelor.pension.heartbeat.util.PingableComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * This delegate manages a content cache and serves as a proxy to the browse
 * service. The actual implementation of the content may be varied outside of
 * this code by simply changing the configuration - a variety of caching
 * algorithms may be used to maximize performance over different sets of
 * characteristics. This object also provides monitoring methods.
 * 
 * 
 */
public class ContentCacheManager implements ContentChangeListener, PingableComponent,
        ContentCacheConstants
{
    private static final Logger logger = Logger.getLogger(ContentCacheManager.class);
    
    /**
     * Created eagerly during class initialization, so the constructor runs once, on first use of
     * the class. Its failures are logged rather than thrown, which means getInstance never fails
     * because of bad configuration.
     */
    private static ContentCacheManager instance = new ContentCacheManager();

    /**
     * Set only after at least one cache was created and initialized. While false, lookups skip the
     * caches map, and ping prints a disabled notice.
     */
    private boolean anyCaching = false;

    // Performance metrics for getContentById

    private long metricHitsById = 0;

    private long metricMissesById = 0;

    /**
     * Seeded high so the first measured call replaces it. ping never shows this seed, because it
     * prints n/a while the hit and miss total is zero.
     */
    private long metricMinResponseTimeById = 999999999;

    private long metricMaxResponseTimeById = 0;

    private long metricTotalResponseTimeById = 0;

    /**
     * Guards every by-id figure. getContentByName also updates these same counters and times, so
     * its calls are counted as by-id calls.
     */
    private Object metricLockById = new Object();

    // Performance metrics for getContentByType

    private long metricHitsByType = 0;

    private long metricMissesByType = 0;

    private long metricMinResponseTimeByType = 999999999;

    private long metricMaxResponseTimeByType = 0;

    private long metricTotalResponseTimeByType = 0;

    private Object metricLockByType = new Object();

    /**
     * Maps ContentType to its ContentCache. It is filled only in the constructor and is read
     * without locking afterwards.
     */
    private Map caches = new HashMap();

    /**
     * Maps ContentType to a List of ContentChangeListener. Access goes only through the
     * synchronized methods on this object.
     */
    private Map listeners = new HashMap();

    /**
     * The site location. A lookup at this location, or with a null location, uses the
     * location-free cache and browse methods.
     */
    private Location defaultLocation = null;

    private ContentCacheManager()
    {
        logger.debug( "About to initialize content cache based on initial context ..." );

        try
        {
            // The value is split on commas. For a token T, the cache class name is read from the
            // key "MF.content.web.cache.T.class".
            String s = ContentProperties.getInstance().getProperty( WEB_CONTENT_CACHE );
            if ( s != null )
            {
                for ( StringTokenizer st = new StringTokenizer( s, "," ); st.hasMoreTokens(); )
                {
                    String type = st.nextToken();
                    logger.debug( "Found ContentType: " + type );
                    // Each type has its own try block, so an unknown type name, a missing class or
                    // a failing init skips only that type.
                    try
                    {
                        ContentType contentType = ContentTypeManager.instance().valueOf( type );
                        String className = ContentProperties.getInstance().getProperty(
                                WEB_CONTENT_CACHE + "." + type + ".class" );
                        if ( className != null )
                        {
                            // The class needs a public no-argument constructor. A class that does
                            // not implement ContentCache fails the cast, and the catch below
                            // handles it.
                            ContentCache c = (ContentCache) Class.forName( className )
                                    .newInstance();
                            logger.debug( "Initializing cache for " + type + "|"
                                    + c.getClass().getName() );

                            // init receives this manager so the cache can register itself through
                            // addListener, and WEB_CONTENT_CACHE is its property prefix. If init
                            // throws, the put and anyCaching steps are skipped.
                            c.init( contentType, this, WEB_CONTENT_CACHE );
                            caches.put( contentType, c );

                            anyCaching = true;
                        }
                        else
                            logger.error( "Can't find class name for content type '" + type
                                    + "'." );
                    }
                    catch ( Exception e )
                    {
                        logger.error( "Exception when initializing cache for " + type + ":",e );
                    }
                }
            }
            // This runs after the loop, inside the outer try. If reading the property throws
            // first, defaultLocation stays null, and then every non-null location takes the
            // location-specific path.
            this.defaultLocation = BrowseServiceDelegate.getInstance().getSiteLocation();
        }
        catch ( Exception e )
        {
            logger.error( "Exception: ",e );
        }

        // Outside the try, so the manager is registered for pinging even when configuration
        // failed.
        PingManager.getInstance().registerPingableComponent( this );

        logger.debug( "Done initializing content cache." );
    }

    public static ContentCacheManager getInstance()
    {
        return instance;
    }

    public Content getContentById( int contentId, ContentType contentType ) throws ContentException
    {
        // A null location selects the location-free path in both the cache and the browse service.
        return getContentById( contentId, contentType, null );
    }

    public Content getContentById( int contentId, ContentType contentType,
            Location contentLocation ) throws ContentException
    {
        // Holds the start time, which is turned into the elapsed time after the lookup.
        long elapsedTime = System.currentTimeMillis();
        Content result = null;
        if ( anyCaching )
        {
            ContentCache cache = (ContentCache) caches.get( contentType );
            if ( cache != null )
            {
                long numHits, numMisses;
                synchronized ( metricLockById )
                {
                    // The hit is counted as soon as a cache exists for the type, before it
                    // answers. A null answer then also bumps the miss counter below, so one call
                    // can count as both.
                    numHits = ++metricHitsById;
                    numMisses = metricMissesById;
                }
                logger.debug( "getContentById(" + contentType.getName() + "): hits = "
                        + numHits + ", misses = " + numMisses );

                // Both cache classes in this package return null from the three-argument form, so
                // with them, requests for a non-default location always reach the browse service.
                if ( contentLocation != null && !contentLocation.equals( this.defaultLocation ) )
                {
                    result = cache.getContentById( contentId, contentType, contentLocation );
                }
                else
                {
                    result = cache.getContentById( contentId, contentType );
                }
            }
        }
        // Covers no caching, no cache for the type, or a null from the cache. The fetched result
        // is returned but is not put into any cache here.
        if ( result == null )
        {
            long numHits, numMisses;
            synchronized ( metricLockById )
            {
                numHits = metricHitsById;
                numMisses = ++metricMissesById;
            }
            logger.debug( "getContentById(" + contentType.getName() + "): hits = " + numHits
                    + ", misses = " + numMisses );

            if ( contentLocation != null && !contentLocation.equals( this.defaultLocation ) )
            {
                result = BrowseServiceDelegate.getInstance().findContent( contentId, contentType,
                        contentLocation );
            }
            else
            {
                result = BrowseServiceDelegate.getInstance().findContent( contentId, contentType );
            }
        }

        // Performance metrics
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        // Every call is timed, whether it was a hit or a miss. Min, max and total change together
        // under one lock, so ping sees a consistent set.
        synchronized ( metricLockById )
        {
            if ( elapsedTime < metricMinResponseTimeById )
            {
                metricMinResponseTimeById = elapsedTime;
            }
            if ( elapsedTime > metricMaxResponseTimeById )
            {
                metricMaxResponseTimeById = elapsedTime;
            }
            metricTotalResponseTimeById += elapsedTime;
        }

        return result;
    }

    public Content getContentByName( String displayName, ContentType contentType )
            throws ContentException
    {
        long elapsedTime = System.currentTimeMillis();

        Content result = null;

        if ( anyCaching )
        {
            ContentCache cache = (ContentCache) caches.get( contentType );
            if ( cache != null )
            {
                long numHits, numMisses;
                synchronized ( metricLockById )
                {
                    numHits = ++metricHitsById;
                    numMisses = metricMissesById;
                }
                logger.debug( "getContentByName(" + contentType.getName() + "): hits = "
                        + numHits + ", misses = " + numMisses );

                // Unlike getContentByType, nothing here catches UnsupportedOperationException.
                // ContentCacheMRUImpl throws it for this method, so that exception reaches the
                // caller.
                result = cache.getContentByName( displayName, contentType );
            }
        }

        if ( result == null )
        {
            long numHits, numMisses;
            synchronized ( metricLockById )
            {
                numHits = metricHitsById;
                numMisses = ++metricMissesById;
            }
            logger.debug( "getContentByName(" + contentType.getName() + "): hits = " + numHits
                    + ", misses = " + numMisses );
            // The fallback loads every item of the type and returns the first one whose display
            // name is equal. If none matches, result stays null.
            Content[] results = BrowseServiceDelegate.getInstance().findContent( contentType );
            for ( int i = 0; i < results.length; i++ )
            {
                if ( results[i].getDisplayName().equals( displayName ) )
                {
                    result = results[i];
                    break;
                }
            }
        }

        // Performance metrics
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        synchronized ( metricLockById )
        {
            if ( elapsedTime < metricMinResponseTimeById )
            {
                metricMinResponseTimeById = elapsedTime;
            }
            if ( elapsedTime > metricMaxResponseTimeById )
            {
                metricMaxResponseTimeById = elapsedTime;
            }
            metricTotalResponseTimeById += elapsedTime;
        }
        return result;
    }

    public Content[] getContentByType( ContentType contentType ) throws ContentException
    {
        long elapsedTime = System.currentTimeMillis();
        Content[] result = null;
        if ( anyCaching )
        {
            ContentCache cache = (ContentCache) caches.get( contentType );
            if ( cache != null )
            {
                try
                {
                    // Here the hit is counted only after the cache returns without throwing. A
                    // null return still falls through and also counts a miss.
                    result = cache.getContentByType( contentType );

                    long numHits, numMisses;
                    synchronized ( metricLockByType )
                    {
                        numHits = ++metricHitsByType;
                        numMisses = metricMissesByType;
                    }
                    logger.debug( "getContentByType(" + contentType.getName() + "): hits = "
                            + numHits + ", misses = " + numMisses );
                }
                catch ( UnsupportedOperationException e )
                {
                    // The particular caching method does not support
                    // direct retrieval of all values of a certain type,
                    // so we'll have to fall to the bottom.
                }
            }
        }
        if ( result == null )
        {
            long numHits, numMisses;
            synchronized ( metricLockByType )
            {
                numHits = metricHitsByType;
                numMisses = ++metricMissesByType;
            }
            logger.debug( "getContentByType(" + contentType.getName() + "): hits = " + numHits
                    + ", misses = " + numMisses );

            // Reached when there is no cache, the cache returned null, or the cache does not
            // support whole-type retrieval, as ContentCacheMRUImpl does not.
            result = BrowseServiceDelegate.getInstance().findContent( contentType );
        }

        // Performance metrics
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        synchronized ( metricLockByType )
        {
            if ( elapsedTime < this.metricMinResponseTimeByType )
            {
                metricMinResponseTimeByType = elapsedTime;
            }
            if ( elapsedTime > this.metricMaxResponseTimeByType )
            {
                metricMaxResponseTimeByType = elapsedTime;
            }
            metricTotalResponseTimeByType += elapsedTime;
        }
        return result;
    }

    /**
     * The list for a type is created on first registration. The same listener added twice is kept
     * twice and notified twice.
     */
    public synchronized void addListener( ContentType contentType, ContentChangeListener listener )
    {
        List list = (List) listeners.get( contentType );
        if ( list == null )
        {
            list = new ArrayList();
            listeners.put( contentType, list );
        }

        list.add( listener );
    }

    /**
     * Removes the first equal entry. Nothing happens for a type that has no list.
     */
    public synchronized void removeListener( ContentType contentType,
            ContentChangeListener listener )
    {
        List list = (List) listeners.get( contentType );
        if ( list != null )
            list.remove( listener );
    }

    /**
     * Notifies listeners in order of registration while holding this object's monitor. Any reload
     * a listener does, such as the full reload in ContentCachePreloadImpl, blocks addListener and
     * removeListener until it ends.
     */
    public synchronized void contentChanged( ContentType contentType )
    {
        List list = (List) listeners.get( contentType );
        if ( list != null )
        {
            for ( Iterator it = list.iterator(); it.hasNext(); )
            {
                ( (ContentChangeListener) it.next() ).contentChanged( contentType );
            }
        }
    }

    /**
     * Always reports success. Each set of figures is copied under its own lock, so HTML is built
     * without holding either lock.
     */
    public PingResult ping()
    {
        PingResult result = new PingResult();
        result.componentName = "ContentCacheManager";
        result.success = true;

        long hitsById, missesById, minResponseById, maxResponseById, totalResponseById;
        synchronized ( metricLockById )
        {
            hitsById = metricHitsById;
            missesById = metricMissesById;
            minResponseById = metricMinResponseTimeById;
            maxResponseById = metricMaxResponseTimeById;
            totalResponseById = metricTotalResponseTimeById;
        }

        long hitsByType, missesByType, minResponseByType, maxResponseByType, totalResponseByType;
        synchronized ( metricLockByType )
        {
            hitsByType = metricHitsByType;
            missesByType = metricMissesByType;
            minResponseByType = metricMinResponseTimeByType;
            maxResponseByType = metricMaxResponseTimeByType;
            totalResponseByType = metricTotalResponseTimeByType;
        }

        StringBuffer buffer = new StringBuffer( 1000 );

        if ( !anyCaching )
        {
            buffer.append( "<P><FONT color=\"red\">Content caching is disabled.</FONT></P>" );
        }
        buffer
                .append(
                        "<TABLE align=\"center\" border=\"1\" cellSpacing=\"0\" cellPadding=\"5\"><TR><TH rowspan=\"2\">&nbsp;</TH><TH colspan=\"4\" bgcolor=\"#009999\">Cache Hit Ratio</TH><TH colspan=\"3\" bgcolor=\"#009999\">Response Time</TH></TR><TR bgcolor=\"#009999\"><TH>Hits</TH><TH>Misses</TH><TH>Total</TH><TH>Ratio</TH><TH>Min</TH><TH>Max</TH><TH>Avg</TH></TR><TR><TD>getContentById</TD><TD align=\"right\">" )
                .append( hitsById ).append( "</TD><TD align=\"right\">" ).append( missesById )
                .append( "</TD><TD align=\"right\">" );
        long total = hitsById + missesById;
        buffer.append( total ).append( "</TD><TD align=\"right\">" );
        // A zero total would make the ratio and average divide by zero, so the ratio, min, max and
        // average cells show n/a.
        if ( total == 0 )
        {
            buffer.append( "n/a</TD><TD align=\"right\">n/a</TD>" ).append(
                    "<TD align=\"right\">n/a</TD><TD align=\"right\">n/a" );
        }
        else
        {
            // Integer percent, rounded down: 3 hits out of 4 calls gives 75.
            buffer
                    .append( 100L * hitsById / total )
                    .append( "%</TD><TD align=\"right\">" ).append( minResponseById ).append(
                            " ms.</TD><TD align=\"right\">" )
                    .append( maxResponseById ).append( " ms.</TD><TD align=\"right\">" );
            // The average keeps two decimals using integer math. For 10 ms over 3 calls, wholePart
            // is 3 and decimalPart is 333 - 300 = 33, giving "3.33 ms.". For 1 ms over 20 calls,
            // decimalPart is 5 and is padded to "0.05". A decimalPart of 0 prints only the whole
            // part.
            long wholePart = totalResponseById / total;
            long decimalPart = 100L * totalResponseById / total - 100L * wholePart;
            buffer.append( wholePart );
            if ( decimalPart > 0 )
                buffer.append( "." ).append( ( decimalPart < 10 ) ? "0" : "" ).append(
                        decimalPart );
            buffer.append( " ms." );
        }
        buffer.append( "</TD></TR><TR><TD>getContentByType</TD><TD align=\"right\">" ).append(
                hitsByType ).append( "</TD><TD align=\"right\">" ).append( missesByType ).append(
                "</TD><TD align=\"right\">" );
        // The by-type row repeats the same ratio and two-decimal average logic, using the by-type
        // figures.
        total = hitsByType + missesByType;
        buffer.append( total ).append( "</TD><TD align=\"right\">" );
        if ( total == 0 )
        {
            buffer.append( "n/a</TD><TD align=\"right\">n/a</TD>" ).append(
                    "<TD align=\"right\">n/a</TD><TD align=\"right\">n/a" );
        }
        else
        {
            buffer
                    .append( 100L * hitsByType / total )
                    .append( "%</TD><TD align=\"right\">" ).append( minResponseByType ).append(
                            " ms.</TD><TD align=\"right\">" )
                    .append( maxResponseByType ).append( " ms.</TD><TD align=\"right\">" );
            long wholePart = totalResponseByType / total;
            long decimalPart = 100L * totalResponseByType / total - 100L * wholePart;
            buffer.append( wholePart );
            if ( decimalPart > 0 ) buffer.append( "." ).append(
                    ( decimalPart < 10 ) ? "0" : "" ).append( decimalPart );
            buffer.append( " ms." );
        }
        buffer.append( "</TD></TR></TABLE>" );

        result.setHtmlMessage( buffer.toString() );

        return result;
    }

}
