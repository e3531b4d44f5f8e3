package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.List;
import java.util.Map;

import org.jdom.Element;

/**
 * This class represents an AWD "LOOKUP" job configuration. The
 * "getDomElement()" method returns a JDOM element configured based on the
 * contents of the field configuration.
 * 
 * TODO: need to make a factory
 */
public class AwdLookupConfiguration extends BaseSerializableCloneableObject
        implements AwdCommunicationConstants {
    private static final long serialVersionUID = 1L;

    /**
     * These instances are shared by every AwdLookupRequest of the matching type, so the node limit
     * stored on them is seen by all requests of that type.
     */
    public static final AwdLookupConfiguration SIL_OR_TX_LOOKUP = new SilOrTxLookupConfiguration();

    public static final AwdLookupConfiguration CONTRACT_NUMBER_LOOKUP = new ContractNumberLookupConfiguration();

    public static final AwdLookupConfiguration PARTICIPANT_LOOKUP = new ParticipantLookupConfiguration();

    public static final AwdLookupConfiguration USER_INBOX_LOOKUP = new UserInboxLookupConfiguration();
    public static final AwdLookupConfiguration TEAM_USER_LOOKUP = new TeamUserLookupConfiguration();

    public static final AwdLookupConfiguration WORK_TYPE_STATUS_QUEUE_LOOKUP = new WorkTypeStatusQueueLookupConfiguration();

    public String id;

    public List<AwdLookupField> fields;

    /**
     * Stays -1 until a JOB_CONFIG_MAX_NODES_TO_POPULATE value is supplied; a later call without
     * that value keeps whatever an earlier call stored.
     */
    public Integer maximumNumberOfNodesToPopulate = -1;

    /**
     * Constructor for this class.
     * 
     * @param id
     *            the configuration ID for this lookup job configuration
     * @param fields
     *            the list of fields that are included in this configuration
     *            (also see AwdLookupField)
     */
    public AwdLookupConfiguration(String id, List<AwdLookupField> fields) {
        super();
        this.id = id;
        this.fields = fields;
    }

    /**
     * Getter for the configuration ID
     */
    public String getId() {
        return this.id;
    }

    /**
     * Getter for the list of fields that are included in this configuration
     */
    public List<AwdLookupField> getFields() {
        return this.fields;
    }

    /**
     * Returns a JDOM element configured based on the contents of the field
     * configuration.
     * 
     * @param parameters
     *            the field values are passed in via a map that is keyed on the
     *            AwdRequestParameter (also see AwdLookupField)
     */
    public Element getDomElement(Map<AwdRequestParameter, ?> parameters) {
        // First validate the field input parameters
        validate(parameters);

        // Next try to marshall the configuration map into a DOM element
        Element lookupElement = new Element("lookup");
        // Child elements follow the order of the fields list.
        lookupElement.setAttribute("id", id);
        // A required field throws IllegalArgumentException when its value is null or absent, and
        // also when a value is present but its parameter type is neither REQUEST_ELEMENT nor
        // JOB_CONFIG_MAX_NODES_TO_POPULATE.
        for (AwdLookupField field : fields) {
            AwdRequestParameter parameter = field.getParameter();
            // A key mapped to null is treated the same as a missing key.
            Object value = parameters.get(parameter);

            // handle request elements
            if (value != null
                    && parameter.getParameterType().equals(
                            AwdRequestParameterType.REQUEST_ELEMENT)) {
                Element fieldElement = new Element(field.getParameter()
                        .getXmlEntityName());
                fieldElement.addContent(field.getFieldStringValue(value));
                lookupElement.addContent(fieldElement);
            } else if (value != null
                    && parameter.getParameterType().equals(
                            AwdRequestParameterType.JOB_CONFIG_MAX_NODES_TO_POPULATE)) {
                // This parameter adds no XML element; it is stored on the shared configuration and
                // must be an Integer or the cast fails.
                setMaximumNumberOfNodesToPopulate((Integer) value);
            } else if (field.isRequired()) {
                // check to see if the field is required
                throw new IllegalArgumentException(field.getParameter()
                        .getXmlEntityName() + " is a required field.");
            }
        }
        //TODO : Timezone should be dynamically assigned
        Element timeZoneElement = new Element("timeZone");
        // A fixed offset is appended after all field elements on every lookup.
        timeZoneElement.addContent("-05:00");
        lookupElement.addContent(timeZoneElement);
        return lookupElement;
    }

    /**
     * Validates the input field values (TEMPORARY METHOD - DOES NOTHING)
     * 
     * @param parameters
     */
    protected void validate(Map<AwdRequestParameter, ?> parameters) {
        // TODO: validate the input parameters
    }

    /**
     * Returns the maximum number of nodes for this request to populate.
     */
    public Integer getMaximumNumberOfNodesToPopulate() {
        return maximumNumberOfNodesToPopulate;
    }

    /**
     * Sets the maximum number of nodes for this request.
     * 
     * @param maximumNumberOfNodesToPopulate
     */
    public void setMaximumNumberOfNodesToPopulate(
            Integer maximumNumberOfNodesToPopulate) {
        this.maximumNumberOfNodesToPopulate = maximumNumberOfNodesToPopulate;
    }

}
