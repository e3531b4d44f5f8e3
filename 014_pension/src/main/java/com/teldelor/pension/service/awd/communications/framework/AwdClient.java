package com.teldelor.pension.service.awd.communications.framework;

/**
 * Hands out connections to an AWD server.
 *
 */

public class AwdClient {

    /**
     * Builds a new AwdConnection on every call. Nothing is pooled or reused, so each caller gets a
     * connection of its own.
     */
    public AwdConnection getConnection(String serverDomain, int port) throws AwdException{
        return new AwdConnection(serverDomain, port);
    }
}
