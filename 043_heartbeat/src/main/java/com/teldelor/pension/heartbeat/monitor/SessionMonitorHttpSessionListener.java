package com.teldelor.pension.heartbeat.monitor;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * This class listens to HttpSessionListener events and is notified when a
 * session is destroyed.
 */
public class SessionMonitorHttpSessionListener implements HttpSessionListener{
    public SessionMonitorHttpSessionListener() {
        super();
    }

    /**
     * Drops the destroyed session from SessionMonitor so its entry does not outlive the session.
     * An id that was never added is simply not found.
     */
    public void sessionDestroyed(HttpSessionEvent httpsessionevent) {
        HttpSession session = httpsessionevent.getSession();
        // remove the session from the active list
        SessionMonitor.getSessionMonitor().removeObject(session.getId());
    }

    public void sessionCreated(HttpSessionEvent httpsessionevent) {
    }
}
