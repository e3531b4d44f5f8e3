/*
 * Pairs a connection with the XML of one request and sends it on execute, logging request and
 * response at debug level. The XML is generated in the constructor, so generation errors surface
 * when preparing rather than when executing.
 */
package com.teldelor.pension.service.awd.communications.framework;

import org.apache.log4j.Logger;

public class AwdPreparedRequest {
    private String requestXml = null;
    private AwdConnection connection = null;
    private static Logger logger = Logger.getLogger(AwdPreparedRequest.class);

    public AwdPreparedRequest(AwdConnection con, AwdRequest req) throws AwdException {
        this.connection = con;
        this.requestXml = req.getXml();
    }

    public String execute() throws AwdException {
        // (?s) lets the pattern span line breaks, and the lazy .*? masks each password element on
        // its own.
        if (logger.isDebugEnabled()) {
            logger.debug("Executing Request");
            logger.debug("REQUEST\n-------------------\n");
            // the request carries the user's password; mask it before logging
            logger.debug(requestXml == null ? null
                    : requestXml.replaceAll("(?s)<password>.*?</password>", "<password>****</password>"));
        }
        String responseXml = connection.execute(requestXml);
        if (logger.isDebugEnabled()) {
            logger.debug("RESPONSE\n------------------\n");
            logger.debug(responseXml);
        }
        return responseXml;
    }
}
