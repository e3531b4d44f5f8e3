/*
 * Tracks live HTTP sessions by session id and renders them as an HTML table when pinged.
 * addSession stores each session with its user and profile data. Entries leave the table through
 * removeSession, through the session-destroyed listener, or during ping when the session turns out
 * to be invalidated. Values taken from the session and the entry pass through escapeHtml before
 * they go into the page. The single instance registers itself with PingManager when the class
 * loads.
 */
package com.teldelor.pension.heartbeat.monitor;

import com.teldelor.pension.heartbeat.util.PingManager;
import com.teldelor.pension.heartbeat.util.PingResult;
import com.teldelor.pension.heartbeat.util.memory.Sizeof;

import java.text.DateFormat;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;

import javax.servlet.http.HttpSession;

/**
 * This monitor keeps track of all active sessions.  It also removes session if the session has been
 * destroyed.
 */
public class SessionMonitor extends AbstractPingableMonitor
{
    private static SessionMonitor sessionMonitor = new SessionMonitor();

    private SessionMonitor()
    {
        PingManager.getInstance().registerPingableComponent(this);
    }

    public static SessionMonitor getSessionMonitor()
    {
        return sessionMonitor;
    }

    public PingResult ping()
    {
        PingResult result = new PingResult();
        result.componentName = "SessionMonitor";
        result.success = true;
        // iterate through objects and collect data
        StringBuffer buffer = new StringBuffer();
        buffer
                .append("<table align=\"center\" border=\"1\" cellPadding=\"3\">");
        buffer
                .append("<tr><td>id</td><td>userId</td><td>profileId</td><td>createTS</td><td>idle time (ms)</td><td>size</td>");

        // for each object get its size
        if( objects != null && !objects.isEmpty())
        {
            Iterator iter = objects.values().iterator();
            while( iter.hasNext())
            {
                try
                {
                    // The Hashtable values iterator is fail-fast, so an add or remove from another
                    // thread during this loop makes next() throw ConcurrentModificationException,
                    // which is handled below.
                    SessionMonitorEntry sme = (SessionMonitorEntry) iter
                            .next();
                    int size = Sizeof.sizeof(sme.session);
                    Date createTS = null;
                    try
                    {
                        // An invalidated session throws IllegalStateException here; its entry is
                        // dropped through the iterator, which keeps the iteration valid, and no
                        // row is written for it.
                        createTS = new Date(sme.session.getCreationTime());
                    }
                    catch( java.lang.IllegalStateException e )
                    {
                        iter.remove();
                        continue;
                    }
                    buffer.append("<tr>");
                    buffer.append("<td>" + escapeHtml(sme.session.getId()) + "</td>");
                    buffer.append("<td>" + escapeHtml(sme.userId) + "</td>");
                    // Entries flagged isCar show the fixed text CAR in place of a profile id.
                    if( sme.isCar )
                        buffer.append("<td>CAR</td>");
                    else
                        buffer.append("<td>" + escapeHtml(sme.profileId) + "</td>");
                    buffer.append("<td>"
                            + DateFormat.getInstance().format(createTS)
                            + "</td>");
                    // Idle time is now minus the last access, in milliseconds; for example, a last
                    // access at 10,000 with now at 70,000 shows 60000.
                    buffer.append("<td>"
                            + (System.currentTimeMillis() - sme.session
                                    .getLastAccessedTime()) + "</td>");
                    buffer.append("<td>" + size + "</td>");
                    buffer.append("</tr>");
                }
                catch( ConcurrentModificationException ex )
                {
                    // Stops at the first concurrent change rather than retrying; the rows already
                    // written stay in the table above this notice.
                    buffer
                            .append("<tr><td colspan=\"6\">Unable to collect all session data at this time.  Please try again.</td></tr>");
                    break;
                }
            }
        }
        buffer.append("</table>");
        result.htmlMessage = buffer.toString();
        return result;
    }

    public void addSession(HttpSession session, String userId, String profileId, boolean isCar)
    {
        SessionMonitorEntry sme = new SessionMonitorEntry();
        sme.session = session;
        sme.userId = userId;
        sme.profileId = profileId;
        sme.isCar = isCar;
        // Keyed by session id, so adding the same session again replaces its entry; session must
        // be non-null.
        addObject(session.getId(), sme);
    }

    public void removeSession(HttpSession session)
    {
        removeObject(session.getId());
    }

    private static String escapeHtml(String value)
    {
        // Null becomes the literal text null, so a missing user or profile id still fills its
        // cell.
        if( value == null )
            return "null";
        StringBuffer escaped = new StringBuffer(value.length());
        // Replaces the five characters that are special in HTML text and in quoted attributes; for
        // example, a<b&c becomes a&lt;b&amp;c.
        for( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt(i);
            switch( c )
            {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    private class SessionMonitorEntry
    {
        String userId;
        String profileId;
        boolean isCar;
        HttpSession session;
    }
}
