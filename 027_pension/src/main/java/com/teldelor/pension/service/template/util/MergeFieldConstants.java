package com.teldelor.pension.service.template.util;

import java.util.ArrayList;
import java.util.List;

/**
 * This is just a storage class for constants used for mail merge of document.
 * 
 */

public interface MergeFieldConstants {
    
    /** field name, denotes the contract holder */
    String CONTRACTHOLDER = "ContractHolder";

    /** field name, denotes the contract number */
    String CONTRACTNUMBER = "ContractNumber";
    
    /** field name, denotes the contract issue date */
    String ISSUEDATE = "IssueDate";

    /** field name, denotes the contract issued state */
	String CONTRACTISSUEDSTATE = "ContractIssuedState";
	
    /** field name, denotes the name of the contractholder. */
    String CLIENTNAME = "ClientName";
    
    /** field name, denotes the name of the plan. */
    String PLANNAME = "PlanName";
    
    /** field name, denotes the GIA product. */
    String GIA = "GIA";
    
    /** field name, denotes the SVF product. */
    String SVF = "SVF";
    
    /** field name, denotes the DC product. */
    String DC = "DC";
    
    /** field name, denotes the GIFL product. */
    String GIFL = "GIFL";
    
    /** field name, denotes the FM product. */
    String FM = "FM";    
     
    /** field name, denotes the form number. */
    String FORMNUMBER = "FormNumber";

    /**
     * Interface fields are implicitly public static final, so this one list is shared by every
     * user; the reference is fixed but its contents can be changed.
     */
    List<String> FIELDNAMES = new ArrayList<String>();

}
