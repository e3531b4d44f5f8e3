/*
 * Carries the settings of one user search: which kind of search to run as a SEARCH_BY code, the
 * text to look for, the sort column as a SORT_BY code and its direction, a contract id, a flag for
 * excluding user managers and one flag per contact group. No setter checks its value, so any int
 * or string can be stored and it is up to the code reading these criteria to interpret them.
 */
package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class UserSearchCriteria implements Serializable {


    /**
     * Search codes run from 0 to 14 and sort codes from 100 to 109, so the two sets of ints never
     * overlap.
     */
    public static final int SEARCH_BY_CONTRACT_NUMBER = 0 ; 
    
    public static final int SEARCH_BY_INTERNAL_USER_LASTNAME = 1 ;
    public static final int SEARCH_BY_EMPLOYEE_NUMBER = 2 ;
    public static final int SEARCH_BY_TPA_FIRM_ID = 3 ;
    public static final int SEARCH_BY_TPA_LASTNAME = 4 ;
    public static final int SEARCH_BY_SSN = 5 ;
    public static final int SEARCH_BY_USERNAME = 6 ;
    
    public static final int SEARCH_BY_ROLE = 7 ;
    public static final int SEARCH_BY_SPECIFIC_ROLE = 8 ;
    public static final int SEARCH_BY_TPA_FIRM_NAME = 9 ;
    public static final int SEARCH_BY_CONTRACT_NUMBER_EXCLUDE_EXTERNAL_USER_MANAGERS = 10;

    public static final int SEARCH_BY_INTERNAL_USER_NAME = 11; // BDW search by LastName and (optional) First Nmae
    public static final int SEARCH_BY_INTERNAL_PSW_ROLE = 12; // PSW search by First and LastName
    public static final int SEARCH_BY_INTERNAL_BDW_ROLE = 13; // BDW search by First and LastName
    public static final int SEARCH_BY_INTERNAL_BDW_ALL = 14; // BDW search by First and LastName, plus additional search criteria
    
    public static final int SORT_BY_LASTNAME = 100;
    public static final int SORT_BY_USERNAME = 101 ;
    public static final int SORT_BY_PASSWORD_STATUS = 102 ;
    public static final int SORT_BY_ROLE = 103 ;
    public static final int SORT_BY_EMPLOYEE_NUMBER = 104;
    public static final int SORT_BY_MANAGE_USERS = 105;
    public static final int SORT_BY_WEB_ACCESS = 106;
    public static final int SORT_BY_PROFILE_STATUS = 107;
    public static final int SORT_BY_PSW_ROLE = 108; 	// sort by authorization Level
    public static final int SORT_BY_BDW_ROLE = 109; 	// sort by authorization Level when data warehouse
    
    /**
     * Left unset it is 0, which is SEARCH_BY_CONTRACT_NUMBER.
     */
    private int searchCriteria;
    
    /**
     * Held as text whatever the search code, for example a last name with code 1 or a firm id with
     * code 3.
     */
    private String searchObject;
    
    private boolean sortAscending;
    
    /**
     * Sorting starts on last name, code 100, until setSortBy picks another code.
     */
    private int sortBy = SORT_BY_LASTNAME;
    
    /**
     * Stays 0 until setContractId is called.
     */
    private int contractId;
    
    /**
     * Written by setExcludeUserManager and read by isExcludeUserManagers.
     */
    private boolean isExcludeUserManagers;
    
    /**
     * Each of the three contact flags starts false until its setter turns it on.
     */
    private boolean searchTPAContacts;
    private boolean searchPSContacts;
    private boolean searchBrokerContacts;
    
    // sorts ascending by default
    public UserSearchCriteria() {
        this.sortAscending = true;
    }
    
    public int getSearchCriteria() {
        return searchCriteria;
    }
    public void setSearchCriteria(int searchCriteria) {
        this.searchCriteria = searchCriteria;
    }
    public String getSearchObject() {
        return searchObject;
    }
    public void setSearchObject(String searchObject) {
        this.searchObject = searchObject;
    }
    
    public boolean isSortAscending() {
        return sortAscending;
    }
    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }
    public int getSortBy() {
        return sortBy;
    }
    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }
    
    @Override
    public String toString(){
    	// The text form is whatever StaticHelperClass.toString builds from this object.
    	return StaticHelperClass.toString( this );
    }
    
	public int getContractId() {
		return this.contractId;
	}
	public void setContractId(int anInt) {
		contractId = anInt;
	}
	public boolean isExcludeUserManagers() {
		return this.isExcludeUserManagers;
	}
	
	public void setExcludeUserManager(boolean isExcludeUserManager) {
		this.isExcludeUserManagers = isExcludeUserManager;
	}

	public boolean isSearchTPAContacts() {
		return searchTPAContacts;
	}

	public void setSearchTPAContacts(boolean searchTPAContacts) {
		this.searchTPAContacts = searchTPAContacts;
	}

	public boolean isSearchPSContacts() {
		return searchPSContacts;
	}

	public void setSearchPSContacts(boolean searchPSContacts) {
		this.searchPSContacts = searchPSContacts;
	}

	public boolean isSearchBrokerContacts() {
		return searchBrokerContacts;
	}

	public void setSearchBrokerContacts(boolean searchBrokerContacts) {
		this.searchBrokerContacts = searchBrokerContacts;
	}
}
