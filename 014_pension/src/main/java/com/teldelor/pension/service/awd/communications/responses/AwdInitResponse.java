/*
 * Parses the INIT reply into five collections: dictionary fields, users, the user's privileges,
 * business areas with their work types, and queue names. processAwdObjects stores them all in one
 * map keyed by the AwdInitResponseValueSet keys, and that map is the only element of the returned
 * list. The public getters read it back through getDataListFromMap, which looks at index 0 of the
 * inherited items. Each process method catches and logs its own exceptions, so one broken section
 * cannot stop the others and only shortens its own result. An element that is absent gives an
 * empty collection.
 */
package com.teldelor.pension.service.awd.communications.responses;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdBusinessArea;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdDictionaryField;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdUser;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdUserPrivileges;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdWorkType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * This response encapsulates an INIT XML response.
 * An INIT transaction provides the basic configuration
 * information needed by the application.
 */
public class AwdInitResponse extends AwdResponse {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger(AwdInitResponse.class);

    /**
     * Protected, so only this package or a subclass can create an INIT response.
     */
    protected AwdInitResponse(AwdRequest request, String responseXml) {
        super(request, responseXml);
    }

    /**
     * Compared case-insensitively against trimmed first and last names when batch users are
     * filtered out.
     */
    private static final String BATCH = "BATCH";

    /**
     * Keys of the value sets held in the init values map.
     */
    public enum AwdInitResponseValueSet {

        DATA_DICTIONARY("dictionary"),
        AWD_USERS("users"),
        USER_PRIVILEGES("userPrivileges"),
        USER_BUSINESS_AREAS("businessAreas"),
        QUEUES("queues"),
        AWD_OPTIONS("options");

        /**
         * The setter below changes the key for every use of the constant, because
         * processAwdObjects and the getters read getKey each time; a change made between storing
         * and reading would make the getters miss.
         */
        private String key;

        private AwdInitResponseValueSet(String key) {
            setKey(key);
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }

	/**
	 * Processes the dictionary, users, userPrivileges, businessAreas and
	 * queues elements of the response into a single map keyed by
	 * AwdInitResponseValueSet.
	 */
	@Override
	protected List<Map<String, Object>> processAwdObjects(Element awdElement) throws AwdException {

		List<Map<String, Object>> values = new ArrayList<Map<String, Object>>(1);

        // Capacity 6 matches the enum size, but only five entries are put below.
        HashMap<String, Object> initValuesMap = new HashMap<String, Object>(6);
 		// The five sections are parsed independently and in any order, since each catches its own
 		// exceptions and reads only awdElement or the original request.
 		Map<String, Object> dataDictionary = processDictionaryItems(awdElement);

		List<AwdUser> awdUsers = processAwdUserItems(awdElement);
		List<AwdUserPrivileges> userPrivileges = processUserPriviligeItems(awdElement);
        List<AwdBusinessArea> userBusinessAreas = processUserBusinessAreaItems(awdElement);
		List<String> queues = processQueueItems(awdElement);
		// Adding the map before filling it is harmless because the list holds the same map object
		// that the puts below fill.
		values.add(initValuesMap);
        initValuesMap.put(AwdInitResponseValueSet.DATA_DICTIONARY.getKey(), dataDictionary);
        initValuesMap.put(AwdInitResponseValueSet.AWD_USERS.getKey(), awdUsers);
        initValuesMap.put(AwdInitResponseValueSet.USER_PRIVILEGES.getKey(), userPrivileges);
        initValuesMap.put(AwdInitResponseValueSet.USER_BUSINESS_AREAS.getKey(), userBusinessAreas);
        initValuesMap.put(AwdInitResponseValueSet.QUEUES.getKey(), queues);

        return values;
	}

	/**
     * Processes the field elements of the dictionary element.
     *
     * returns HashMap <key: field name, Value: AwdDictionaryField>, plus the
     * special keys "teamList" and "processFlowStatusList"
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> processDictionaryItems(Element awdElement) {

        // Holds mixed value types: AwdDictionaryField objects under field names plus the lists
        // under "teamList" and "processFlowStatusList", so callers iterating values cannot assume
        // one type.
        Map<String, Object> dictionaryFields = new HashMap<String, Object>(50);

        try {

            Element dictionaryElement = awdElement.getChild("dictionary");

            // A reply without a dictionary element gives an empty map, which later makes
            // getTeamNameList and getProcessFlowStatusList throw.
            if (dictionaryElement != null) {

                List<Element> fields = dictionaryElement.getChildren("field");

                for (Element field : fields) {

                    AwdDictionaryField dictionaryField = new AwdDictionaryField();

                    // the following attributes are directly under the field element
                    dictionaryField.setWork(field.getAttributeValue("work"));
                    dictionaryField.setFolder(field.getAttributeValue("folder"));
                    dictionaryField.setSource(field.getAttributeValue("source"));
                    dictionaryField.setName(field.getAttributeValue("name"));  // this is the field name - such as TEAM

                    // pick off the elements of field element
                    dictionaryField.setLabel(field.getChildText("label"));
                    dictionaryField.setType(field.getChildText("type"));
                    // Every child of the field is passed, including label, type and valueDomain,
                    // not only its value elements.
                    dictionaryField.setValues((Map<String, String>) convertElementsToHashMap(field.getChildren()));

                    // The name match ignores case, e.g. "team" also qualifies. A second TEAM field
                    // replaces the earlier teamList.
                    if ("TEAM".equalsIgnoreCase(dictionaryField.getName())) {

                        List<String> teams = new ArrayList<String>(10);
                        // A TEAM field with no valueDomain throws here, and the outer catch ends
                        // the loop before this field and any later field are stored.
                        Element valueDomainElement = field.getChild("valueDomain");
                        List<Element> dataElements = valueDomainElement.getChildren("dataElement");
                        for (Element dataElement : dataElements) {
                            String value = dataElement.getChildText("value");
                            teams.add(value);
                        }
                        dictionaryFields.put("teamList", teams);
                    }

                    // Each value becomes a one-entry map, e.g. a value "OPEN" yields
                    // {status=OPEN}, so the list has one map per dataElement in document order.
                    if ("NSST".equalsIgnoreCase(dictionaryField.getName())) {

                        // list of status maps built from the field's data elements
                        List<Map<String, String>> statuses = new ArrayList<Map<String, String>>();

                        Element valueDomainElement = field.getChild("valueDomain");
                        List<Element> dataElements = valueDomainElement.getChildren("dataElement");
                        for (Element dataElement : dataElements) {
                            Map<String, String> dictionaryStatus = new HashMap<String, String>();

                            String value = dataElement.getChildText("value");
                            // construct the map for adding to my list
                            dictionaryStatus.put("status", value);
                            statuses.add(dictionaryStatus);
                        }

                        // stored under a special key rather than the field name
                        dictionaryFields.put("processFlowStatusList", statuses);
                    }

                    // The field itself is still stored under its own name after any special list,
                    // so TEAM and NSST appear twice in different forms.
                    dictionaryFields.put(dictionaryField.getName(), dictionaryField);
                }
            }
        } catch (Exception e) {
            logger.error("Exception logged in processDictionaryItems: ", e);
        }

        return dictionaryFields;
    }

    private List<AwdUser> processAwdUserItems(Element awdElement) {

        // Users are appended in document order, apart from those dropped by the batch filter.
        List<AwdUser> awdUsers = new ArrayList<AwdUser>(700);

        try {

            Element usersElement = awdElement.getChild("users");

            if (usersElement != null) {

                List<Element> users = usersElement.getChildren("user");

                for (Element user : users) {

                    AwdUser awdUser = new AwdUser();

                    // Absent child elements give null names through getChildText, which matters to
                    // the filter below.
                    awdUser.setUserId(user.getAttributeValue("id"));
                    awdUser.setFirstName(user.getChildText("firstName"));
                    awdUser.setLastName(user.getChildText("lastName"));
                    awdUser.setMiddleInitial(user.getChildText("middleInitial"));
                    awdUser.setAdvanced(user.getAttributeValue("advanced"));

                    // No need for BATCH users
                    String filterBatchUsers = (String) getOriginalRequest().getInputParams().get(AwdCommunicationConstants.AwdInitRequestParameters.FILTER_BATCH_USERS_FROM_USERS);
                    // The filter is read from the original request on every user and applies only
                    // when the value is exactly "Y", case-sensitive.
                    if (filterBatchUsers != null && filterBatchUsers.equals("Y")) {
                        // bypass BATCH users
                        if (!BATCH.equalsIgnoreCase(awdUser.getLastName().trim().toUpperCase()) &&
                            !BATCH.equalsIgnoreCase(awdUser.getFirstName().trim().toUpperCase())) {
                            // A user is kept only if neither trimmed name equals BATCH ignoring
                            // case; e.g. first name "Batch " is dropped. A null name here throws,
                            // and the catch ends the loop for the remaining users.
                            awdUsers.add(awdUser);
                        }
                    } else {
                        // keep all users
                        awdUsers.add(awdUser);
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Exception logged in processAwdUserItems: ", e);
        }

        return awdUsers;
    }

    private List<AwdUserPrivileges> processUserPriviligeItems(Element awdElement) {

        // At most one entry: the list holds a single privileges object or is empty when the
        // element is absent.
        List<AwdUserPrivileges> awdUserPrivileges = new ArrayList<AwdUserPrivileges>(1);

        try {

            Element userPrivilegesElement = awdElement.getChild("userPrivileges");

            if (userPrivilegesElement != null) {

                // Each privilege is the text of a same-named child, or null if that child is
                // absent.
                AwdUserPrivileges awdUserPrivilege = new AwdUserPrivileges();

                // get the elements of the userPrivileges element
                awdUserPrivilege.setAssign(userPrivilegesElement.getChildText("assign"));
                awdUserPrivilege.setChangePriority(userPrivilegesElement.getChildText("changePriority"));
                awdUserPrivilege.setCreateFolder(userPrivilegesElement.getChildText("createFolder"));
                awdUserPrivilege.setBreakRelationship(userPrivilegesElement.getChildText("breakReltionship"));
                awdUserPrivilege.setClone(userPrivilegesElement.getChildText("clone"));
                awdUserPrivilege.setChangeQueue(userPrivilegesElement.getChildText("changeQueue"));
                awdUserPrivilege.setLookupAdmin(userPrivilegesElement.getChildText("lookupAdmin"));
                awdUserPrivilege.setGroupTemplateAdmin(userPrivilegesElement.getChildText("groupTemplateAdmin"));
                awdUserPrivilege.setGroupDefinitionAdmin(userPrivilegesElement.getChildText("groupDefinitionAdmin"));
                awdUserPrivilege.setLinkingAdmin(userPrivilegesElement.getChildText("linkingAdmin"));
                awdUserPrivilege.setDataIntegrationAdmin(userPrivilegesElement.getChildText("dataIntegrationAdmin"));
                awdUserPrivilege.setContentServicesAdmin(userPrivilegesElement.getChildText("contentServicesAdmin"));
                awdUserPrivilege.setSecurityLevel(userPrivilegesElement.getChildText("securityLevel"));

                // add to get the collection
                awdUserPrivileges.add(awdUserPrivilege);
            }
        } catch (Exception e) {
            logger.error("Exception logged in processUserPriviligeItems: ", e);
        }

        return awdUserPrivileges;
    }

    private List<AwdBusinessArea> processUserBusinessAreaItems(Element awdElement) {

        // An area is added to this list, with its still-empty types list attached, before its
        // types are parsed. The types then fill the same list object.
        List<AwdBusinessArea> awdBusinessAreas = new ArrayList<AwdBusinessArea>(0);

        try {
            Element businessAreasElement = awdElement.getChild("businessAreas");

            if (businessAreasElement != null) {

                List<Element> businessAreas = businessAreasElement.getChildren("businessArea");

                for (Element businessArea : businessAreas) {

                    // create the main business area object
                    AwdBusinessArea awdBusinessArea = new AwdBusinessArea();

                    // create the property that will store all the types
                    List<AwdWorkType> awdBusinessAreaTypes = new ArrayList<AwdWorkType>(50);

                    // get the attributes
                    awdBusinessArea.setName(businessArea.getAttributeValue("name"));

                    // get the sub-elements
                    awdBusinessArea.setPermission(businessArea.getChildText("permission"));

                    // assign the types list
                    awdBusinessArea.setWorkTypes(awdBusinessAreaTypes);

                    // all done - save this AWD Business Area
                    awdBusinessAreas.add(awdBusinessArea);

                    // now process the types

                    Element typesElement = businessArea.getChild("types");

                    // A business area without a types element throws here; that area stays in the
                    // result with an empty types list, and later areas are skipped.
                    List<Element> types = typesElement.getChildren("type");

                    for (Element type : types) {

                        AwdWorkType awdWorkType = new AwdWorkType();
                        awdWorkType.setName(type.getAttributeValue("name"));
                        // Unlike the work-steps response, the four type flags come straight from
                        // attributes, so each holds whatever text the reply carries, or null.
                        awdWorkType.setTransactionType(type.getAttributeValue("transaction"));
                        awdWorkType.setCaseType(type.getAttributeValue("case"));
                        awdWorkType.setFolderType(type.getAttributeValue("folder"));
                        awdWorkType.setSourceType(type.getAttributeValue("source"));
                        awdWorkType.setMaximumSuspendDays(type.getChildText("maximumSuspendDays"));
                        awdWorkType.setPermission(type.getChildText("permission"));

                        // add this to the list
                        awdBusinessAreaTypes.add(awdWorkType);
                    }

                }
            }
        } catch (Exception e) {
            logger.error("Exception logged in processBusinessAreaItems: ", e);
        }

        return awdBusinessAreas;
    }

    private List<String> processQueueItems(Element awdElement) {

        // A queue without a name attribute still adds an entry, as null.
        List<String> awdQueues = new ArrayList<String>(100);

        try {

            Element queuesElement = awdElement.getChild("queues");

            if (queuesElement != null) {

                List<Element> queues = queuesElement.getChildren("queue");

                for (Element queue : queues) {
                    String queueName = queue.getAttributeValue("name");
                    awdQueues.add(queueName);
                }
            }
        } catch (Exception e) {
            logger.error("Exception logged in processQueueItems: ", e);
        }

        return awdQueues;
    }

    /**
     * Get the named value from the Objects Map<String, Object> 
     * 
     * @param dataSetName
     * @return the named value, or null
     */
    @SuppressWarnings("unchecked")
    private Object getDataListFromMap(String dataSetName) {

        // Stays null when there are no items, the key is absent, or the lookup throws.
        Object namedMap = null;

        try {
            // the data values are stored in the "items" List<Map<String, ?>>;
            List<?> items = this.getItems();
            if (items != null && items.size() > 0) {
                // Index 0 holds the map built by processAwdObjects; a wrong type there throws
                // ClassCastException, which is logged and gives null.
                Map<String, Object> dataSetMap = (Map<String, Object>) items.get(0);
                namedMap = dataSetMap.get(dataSetName);
            }
        } catch (Exception e) {
            logger.error("Exception logged in getDataListFromMap: ", e);
        }

        return namedMap;
    }

    @SuppressWarnings("unchecked")
    public Map<String, AwdDictionaryField> getDataDictionary() {

        // The declared value type hides the two list entries stored in the same map.
        return (Map<String, AwdDictionaryField>) getDataListFromMap(AwdInitResponseValueSet.DATA_DICTIONARY.getKey());
    }

    @SuppressWarnings("unchecked")
    public List<AwdUser> getAwdUsers() {

        return (List<AwdUser>) getDataListFromMap(AwdInitResponseValueSet.AWD_USERS.getKey());
    }

    @SuppressWarnings("unchecked")
    public AwdUserPrivileges getUserPrivileges() {

        // this map only holds one element - so return the first element
        List<AwdUserPrivileges> singleItemList = (List<AwdUserPrivileges>) getDataListFromMap(AwdInitResponseValueSet.USER_PRIVILEGES.getKey());

        // Null covers both a missing entry and a reply with no userPrivileges element.
        if (singleItemList != null && singleItemList.size() > 0) {
            return singleItemList.get(0);
        } else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public List<AwdBusinessArea> getUserBusinessAreas() {

        return (List<AwdBusinessArea>) getDataListFromMap(AwdInitResponseValueSet.USER_BUSINESS_AREAS.getKey());
    }

    @SuppressWarnings("unchecked")
    public List<String> getQueues() {

        return (List<String>) getDataListFromMap(AwdInitResponseValueSet.QUEUES.getKey());
    }


    @SuppressWarnings("unchecked")
    public List<String> getTeamNameList() {

        // The dictionary must be present and non-empty, otherwise this throws rather than
        // returning null.
        Map<String, AwdDictionaryField> dictionary = getDataDictionary();

        if (dictionary != null && dictionary.size() != 0) {
            // The raw Map cast is needed because the teams are a List stored in a map whose
            // declared values are AwdDictionaryField. Null is returned if the dictionary had no
            // TEAM field.
            return (List<String>) ((Map) dictionary).get("teamList");
        } else {
            throw new RuntimeException("getTeams called without requesting AwdInitRequestParameters.FETCH_DICTIONARY = \"Y\" ");
        }
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, String>> getProcessFlowStatusList() {

        Map<String, AwdDictionaryField> dictionary = getDataDictionary();

        if (dictionary != null && dictionary.size() != 0) {
            // Same raw lookup as getTeamNameList; null if no NSST field was present, otherwise one
            // status map per data element.
            return (List<Map<String, String>>) ((Map) dictionary).get("processFlowStatusList");
        } else {
            throw new RuntimeException("getProcessFlowStatusList called without requesting AwdInitRequestParameters.FETCH_DICTIONARY = \"Y\" ");
        }
    }
}
