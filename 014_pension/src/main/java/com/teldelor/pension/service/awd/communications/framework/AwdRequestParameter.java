/*
 * Describes one request input by its XML entity name and parameter type.
 */
package com.teldelor.pension.service.awd.communications.framework;

public interface AwdRequestParameter {

    public abstract String getXmlEntityName();

    public abstract AwdCommunicationConstants.AwdRequestParameterType getParameterType();

}
