package com.teldelor.pension.service.security.ldap;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * Maps attribute names to the names configured in the
 * <objectType>_ATTRIBUTES section of an INI file
 * 
 */
public class OntAttributeNameMap extends java.util.HashMap {
    private String objectType;
    /**
     * True when no INI file was given; every name then maps to itself.
     */
    private boolean iniFileNull;
    /**
     * OntAttributeNameMap constructor. 
     * @param objectType object type selecting the INI section
     * @param iniFile INI file holding the mappings, may be null
     */
    public OntAttributeNameMap(String objectType, INIFile iniFile) {
        super();
        
        this.objectType = objectType;
        loadDataFromIni(iniFile);
    }
    
    /**
     * @return the object type
     */
    public String getObjectType() {
        return objectType;
    }
    
    /**
     * Map an attribute name to its configured name
     * @param attributeName attribute name
     * @return mapped name, or the given name when no mapping exists
     */
    public String get(String attributeName) {
        String mappedName = null;
        if (iniFileNull) {
        	mappedName = attributeName;
        } else {
        	mappedName = (String) super.get(attributeName);
        	if (mappedName == null)
        		mappedName = attributeName;
        }
        return mappedName;
    }
    
    private void loadDataFromIni(INIFile iniFile) {
        if (iniFile == null){
            iniFileNull = true;
            return;
        }
        iniFileNull = false;
        // objectType "USER" reads section "USER_ATTRIBUTES".
        String sectionName = objectType + "_ATTRIBUTES";
        String attributeName = null;
        String attributeValue = null;
        Enumeration enumeration = iniFile.names(sectionName);
        // A missing section leaves the map empty, so every name maps to itself.
        if (enumeration == null)
        	return;
        while (enumeration.hasMoreElements()) {
            attributeName = (String)enumeration.nextElement();
            attributeValue = iniFile.getValue(sectionName, attributeName);
            // A repeated name keeps the last value read.
            put(attributeName, attributeValue);
        }
    }
}
