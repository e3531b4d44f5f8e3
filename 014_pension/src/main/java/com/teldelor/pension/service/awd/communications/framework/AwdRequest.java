/*
 * Base for requests sent to AWD: each subclass builds its XML in generateXmlForRequest, and getXml
 * keeps that text so it is built once while non-empty. The protected helpers build a DST root
 * holding an AWD element with the user ID and password from the credentials; the job variant also
 * adds a jobName with its version, the readable Y or N flag from AwdConfiguration and a trace
 * level of 0. Credentials must be non-null before either helper runs.
 */
package com.teldelor.pension.service.awd.communications.framework;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.awd.communications.requests.AwdCredentials;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public abstract class AwdRequest extends BaseSerializableCloneableObject implements AwdCommunicationConstants {
    private static final long serialVersionUID = 1L;

    public static enum AwdRequestType {
        INIT, GET_OBJECT, AUTHENTICATE, UPDATE, GET_PLAIN_XML, LOOKUP_OBJECTS, LOOKUP_SIL_OR_TX, LOOKUP_CONTRACT_NUMBER, LOOKUP_USER_INBOX, LOOKUP_PARTICIPANT, LOOKUP_TEAM_USER, LOOKUP_WORKTYPE_STATUS_QUEUE, GET_WORKFLOW, CHANGE_LOCK, GET_WORK_STEPS, GET_PERSONAL_INBOX, ASSIGN_OBJECT_TO_USER, CREATE_OBJECT, RELATIONSHIP
    }

    /**
     * Maps each server job to its name and version string; every job listed here uses version 1.0.
     */
    public static enum AwdJob {

        LOOKUP("SRVLookup", "1.0"), LOOKUP_OBJECTS("SRVLookupObjs", "1.0"), GET_OBJECT("SRVGetObject", "1.0"), AUTHENTICATE(
                "SRVAuthenticate", "1.0"), OBJECT_UPDATE("SRVObjectUpdate", "1.0"), INIT("SRVInit", "1.0"), GET_WORKFLOW(
                "SRVGetWFlow", "1.0"), CHANGE_LOCK("SRVChangeLock", "1.0"), GET_WORK_STEPS("SRV00013", "1.0"), GET_PERSONAL_INBOX(
                "SRVGetPaib", "1.0"), ASSIGN_OBJECT_TO_USER("SRVAssign", "1.0"), CREATE_OBJECT("SRVObjectCreate", "1.0"), RELATIONSHIP(
                "SRV00057", "1.0");

        private String name;
        private String version;

        private AwdJob(String name, String version) {
            this.name = name;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }

    protected AwdRequestType type;
    protected String xml = "";
    protected AwdCredentials credentials = null;
    protected Map<AwdRequestParameter, ?> inputParams = null;
    /**
     * Starts at -1 and changes only through the protected setter.
     */
    private Integer maximumNumberOfNodesToPopulate = -1;

    protected AwdRequest(AwdRequestType type, AwdCredentials credentials, Map<AwdRequestParameter, ?> inputParams) {
        this.type = type;
        this.credentials = credentials;
        this.inputParams = inputParams;
    }

    public AwdRequestType getType() {
        return type;
    }

    public Map<AwdRequestParameter, ?> getInputParams() {
        return inputParams;
    }

    /**
     * Get the XML
     * 
     * @return xml string
     * @throws AwdException
     */
    public final String getXml() throws AwdException {
        // Final so subclasses cannot skip the stored text; an empty result is not kept, so a
        // generator returning an empty string runs again on each call.
        if (StringUtils.isEmpty(xml)) {
            xml = generateXmlForRequest();
        }
        return xml;
    }

    /**
     * Get the XML page for the concrete request.
     * 
     * @return xml string
     */
    protected abstract String generateXmlForRequest() throws AwdException;

    /**
     * Same credential block as the job document, but with no jobName, readable or trace element.
     */
    protected Document createAWDBlankRequestDocument() {

        // Root element
        Element dstRequest = new Element("DST");

        // Auth Credentials
        Element awdElement = new Element("AWD");

        Element userIdElement = new Element("userID");
        userIdElement.addContent(credentials.getUserId());

        Element rot13PasswordElement = new Element("password");
        rot13PasswordElement.addContent(credentials.getPassword());

        awdElement.addContent(userIdElement);
        awdElement.addContent(rot13PasswordElement);

        dstRequest.addContent(awdElement);

        return new Document(dstRequest);
    }

    protected Document createAWDJobRequestDocument(AwdJob jobType) {
        int traceLevel = 0;

        // Root element
        Element dstRequest = new Element("DST");

        // Auth Credentials
        Element awdElement = new Element("AWD");

        Element userIdElement = new Element("userID");
        userIdElement.addContent(credentials.getUserId());

        Element rot13PasswordElement = new Element("password");
        rot13PasswordElement.addContent(credentials.getPassword());

        awdElement.addContent(userIdElement);
        awdElement.addContent(rot13PasswordElement);

        // Job Selection
        Element jobTypeElement = getJobTypeElement(jobType);

        // Children end up in the order jobName, readable, trace, AWD.
        dstRequest.addContent(jobTypeElement);

        // Other Setups
        Element readableElement = new Element("readable");
        // getInstance may load the environment settings on first use and throw RuntimeException if
        // they are missing.
        readableElement.addContent(AwdConfiguration.getInstance().getReadableXmlParam());

        Element traceElement = new Element("trace");
        traceElement.addContent(Integer.valueOf(traceLevel).toString());

        dstRequest.addContent(readableElement);
        dstRequest.addContent(traceElement);
        dstRequest.addContent(awdElement);

        return new Document(dstRequest);
    }

    /**
     * For example, GET_OBJECT gives <jobName version="1.0">SRVGetObject</jobName>.
     */
    private Element getJobTypeElement(AwdJob jobType) {
        Element jobTypeElement = new Element("jobName");
        jobTypeElement.setAttribute("version", jobType.getVersion());
        jobTypeElement.addContent(jobType.getName());

        return jobTypeElement;
    }

    /**
     * Letters are tested in the order T, F, C, G, so an id containing both T and F becomes a
     * transaction; the id must contain one of them, otherwise element stays null and setAttribute
     * throws NullPointerException.
     */
    protected Element createElementForId(String id) {
        Element element = null;
        if (id.contains("T")) {
            element = new Element("transaction");
        } else if (id.contains("F")) {
            element = new Element("folder");
        } else if (id.contains("C")) {
            element = new Element("case");
        } else if (id.contains("G")) {
            element = new Element("group");
        }
        element.setAttribute("id", id);
        return element;
    }

    public AwdCredentials getCredentials() {
        return credentials;
    }

    protected void setMaximumNumberOfNodesToPopulate(Integer maximumNumberOfNodesToPopulate) {
        this.maximumNumberOfNodesToPopulate = maximumNumberOfNodesToPopulate;
    }

    public Integer getMaximumNumberOfNodesToPopulate() {
        return maximumNumberOfNodesToPopulate;
    }
}
