/*
 * Turns a work-steps XML reply into a map from business-area name to AwdBusinessArea, with each
 * area's work types and, under each type, the status strings of its work steps. processAwdObjects
 * wraps that map as the only element of the returned list, and getBusinessAreas reads it back from
 * index 0 of the inherited items list, so both must agree on that position. Parsing goes down
 * through processBusinessAreaItems, processWorkTypes and processWorkSteps, each handling one level
 * of nesting. An exception at any level is logged and stops parsing, leaving only the areas
 * already stored.
 */
package com.teldelor.pension.service.awd.communications.responses;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdBusinessArea;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdWorkType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jdom.Element;

public class AwdGetWorkStepsResponse extends AwdResponse {

    private static final Logger logger = Logger.getLogger(AwdGetWorkStepsResponse.class);

    private static final long serialVersionUID = 1L;

    /**
     * Public, unlike the init and raw responses, so code outside this package can build it
     * directly.
     */
    public AwdGetWorkStepsResponse(AwdRequest request, String responseXml) {
        super(request, responseXml);
    }

    /**
     * This routine is for processing certain elements of the response.
     * Here is the structure we're trying to process.
     *
     * -> businessAreas
     * -----> businessArea
     * ----------> types
     * ---------------> type
     * -------------------> workSteps
     * ----------------------> workStep
     */
    @Override
    protected List<Map<String, ?>> processAwdObjects(Element awdElement) throws AwdException {

        // Capacity 1 because the list only ever carries the single business-area map.
        List<Map<String, ?>> values = new ArrayList<Map<String, ?>>(1);

        Map<String, AwdBusinessArea> businessAreasMap = processBusinessAreaItems(awdElement);
        values.add(businessAreasMap);

        return values;
    }

    /****
     * Process the Business Area elements
     * @param awdElement Top Level Element
     * @return Map of business area name to AwdBusinessArea
     */
    private Map<String, AwdBusinessArea> processBusinessAreaItems(Element awdElement) {

        // Keyed by the name attribute, so two areas with the same name leave only the later one,
        // and an area with no name is stored under a null key.
        Map<String, AwdBusinessArea> businessAreasMap = new HashMap<String, AwdBusinessArea>();

        try {

            // If businessAreas is absent, getChild gives null and the next call throws; the catch
            // below then returns an empty map.
            Element businessAreasElement = awdElement.getChild("businessAreas");
            List<Element> businessAreas = businessAreasElement.getChildren("businessArea");

            List<AwdWorkType> awdWorkTypes = null;

            // Areas are put into the map one at a time, so if a later area has no types or
            // workSteps element, the areas before it are still returned.
            for (Element businessArea : businessAreas) {

                // setup the AWD Objects now
                AwdBusinessArea awdBusinessArea = new AwdBusinessArea();

                String businessAreaName = businessArea.getAttributeValue("name");
                awdBusinessArea.setName(businessAreaName);

                awdWorkTypes = processWorkTypes(businessArea);
                awdBusinessArea.setWorkTypes(awdWorkTypes);

                businessAreasMap.put(businessAreaName, awdBusinessArea);

            }

        } catch (Exception e) {
            // Only the message is logged, not the stack trace, and the exception is not rethrown,
            // so callers see an empty or partial map rather than a failure.
            logger.error(e.getMessage());
        }

        return businessAreasMap;

    }

    /**
     * Process the type children of a businessArea element
     * @param businessArea
     * @return List<AwdWorkType>
     */
    private List<AwdWorkType> processWorkTypes(Element businessArea) {

        Map<String, Map<String, Set<String>>> allWorkTypes = new HashMap<String, Map<String, Set<String>>>();
        allWorkTypes.put(AwdCommunicationConstants.AwdWorkTypeObjectType.FOLDER.getName(), new HashMap<String, Set<String>>(0));
        allWorkTypes.put(AwdCommunicationConstants.AwdWorkTypeObjectType.CASE.getName(), new HashMap<String, Set<String>>(0));
        allWorkTypes.put(AwdCommunicationConstants.AwdWorkTypeObjectType.TRANSACTION.getName(), new HashMap<String, Set<String>>(0));
        allWorkTypes.put(AwdCommunicationConstants.AwdWorkTypeObjectType.SOURCE.getName(), new HashMap<String, Set<String>>(0));


        // Work types keep document order, unlike the areas, which lose it in the HashMap.
        List<AwdWorkType> workTypes = new ArrayList<AwdWorkType>();

        // There is no null check here, so an area without a types element throws up to
        // processBusinessAreaItems.
        Element typesElement = businessArea.getChild("types");
        List<Element> types = typesElement.getChildren("type");
        List<String> awdWorkSteps = null;

        for (Element type : types) {

            // create the object that will be managed by a Collection
            AwdWorkType awdWorkType = new AwdWorkType();

            String workTypeName = type.getAttributeValue("name");
            // Compared case-insensitively against the codes in AwdCommunicationConstants; at most
            // one flag is set to "Y", and a code that matches none leaves all four flags unset.
            String workTypeObjectType = type.getAttributeValue("objectType");
            awdWorkType.setName(workTypeName);

            // set the type for later use
            if (AwdCommunicationConstants.AwdWorkTypeObjectType.TRANSACTION.getCode().equalsIgnoreCase(workTypeObjectType)) {
                awdWorkType.setTransactionType("Y");
            }else if (AwdCommunicationConstants.AwdWorkTypeObjectType.CASE.getCode().equalsIgnoreCase(workTypeObjectType)) {
                awdWorkType.setCaseType("Y");
            }else if (AwdCommunicationConstants.AwdWorkTypeObjectType.FOLDER.getCode().equalsIgnoreCase(workTypeObjectType)) {
                awdWorkType.setFolderType("Y");
            }else if (AwdCommunicationConstants.AwdWorkTypeObjectType.SOURCE.getCode().equalsIgnoreCase(workTypeObjectType)) {
                awdWorkType.setSourceType("Y");
            }

            // get work steps
            awdWorkSteps = processWorkSteps(type);
            // Each step contributes only its status attribute, so the type's statuses are a plain
            // list of strings in document order.
            awdWorkType.setWorkTypeStatuses(awdWorkSteps);
            workTypes.add(awdWorkType);

        }
        return workTypes;
    }

    /**
     * Process children of type element
     * @param type
     * @return List<String>
     */
    private List<String> processWorkSteps(Element type) {

        // A type whose workSteps element has no workStep children gives an empty list, not null.
        List<String> workTypeStatuses = new ArrayList<String>();

        // Missing workSteps makes getChild return null and the next line throw, which is caught
        // two levels up.
        Element stepsElement = type.getChild("workSteps");
        List<Element> steps = stepsElement.getChildren("workStep");

        for (Element step : steps) {
            // Duplicate statuses are kept, and a step without a status attribute adds null.
            String status = step.getAttributeValue("status");
            workTypeStatuses.add(status);

        }

        return workTypeStatuses;
    }

    @SuppressWarnings("unchecked")
    public Map<String, AwdBusinessArea> getBusinessAreas() {
        if (super.items != null) {
            // Index 0 holds the map added by processAwdObjects; the unchecked cast relies on that.
            return (Map<String, AwdBusinessArea>) super.items.get(0);
        }
        // Null means items was never set, as distinct from an empty map, which means parsing found
        // no areas.
        return null;

    }

    @Override
    public String toString() {

        StringBuffer sb = new StringBuffer(1024);
        // Areas print in HashMap iteration order, not document order; this call needs
        // getBusinessAreas to return a map, not null.
        for (AwdBusinessArea area : (getBusinessAreas()).values()) {
            sb.append("BUSINESS AREA = ").append(area.getName()).append("\n");
            sb.append("-----------------------\n");
            sb.append(area.toString()).append("\n\n");
        }

        return sb.toString();
    }



}
