/*
 * Serializable record describing one contract document: contract number and name, type and subtype
 * codes with a subtype name, a creation date, availability and modification timestamps, and a
 * party identifier code. Three overloaded constructors fill growing subsets of the fields, and
 * setters can fill the rest afterwards. No field is validated or defaulted beyond Java's null.
 */
package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class ContractDocumentInfo implements Serializable {

	private String contractNumber;
	private String contractName;
	private String documentType; // CON = Contract, AMD = Amendment, CFD=Disclaimer
	private String documentSubType; // for CFD, values would be AC= AccuWrite, 
	private String documentSubTypeName; // for CFD, values would be: Master Compensation Disclosure Reference Guide,Sample Compensation Disclosure Details
	/**
	 * Creation is held as java.util.Date while availability and modification use
	 * java.sql.Timestamp, so callers must supply each type as declared.
	 */
	private java.util.Date documentCreatedDate;
	private Timestamp documentAvailableTS;
	private Timestamp documentModifiedTS; 
	private String partyIdentifierCode ;
	
	
	/**
	 * No-argument constructor leaves every field null for callers that fill the object through
	 * setters.
	 */
	public ContractDocumentInfo() {	
		
	}
	
	/**
	 * Sets six fields and leaves documentSubType, documentSubTypeName and partyIdentifierCode
	 * null.
	 */
	public ContractDocumentInfo(String contractNumber, String contractName, 
			String documentType, java.util.Date documentCreatedDate, java. sql.Timestamp documentAvailableTS, java. sql.Timestamp documentModifiedTS) {		
		this.contractNumber = contractNumber;
		this.contractName = contractName;
		this.documentType = documentType;
		// Date and Timestamp objects are stored as given, so later mutation by the caller changes
		// this record too.
		this.documentCreatedDate = documentCreatedDate;
		this.documentAvailableTS = documentAvailableTS;
		this.documentModifiedTS = documentModifiedTS;		
	}

	/**
	 * Adds subtype and subtype name to the six-field form; partyIdentifierCode stays null.
	 */
	public ContractDocumentInfo(String contractNumber, String contractName, 
			String documentType, String documentSubType,String documentSubTypeName, java.util.Date documentCreatedDate, java. sql.Timestamp documentAvailableTS, java. sql.Timestamp documentModifiedTS) {		
		this.contractNumber = contractNumber;
		this.contractName = contractName;
		this.documentType = documentType;
		this.documentSubType = documentSubType;
		this.documentSubTypeName = documentSubTypeName;
		this.documentCreatedDate = documentCreatedDate;
		this.documentAvailableTS = documentAvailableTS;
		this.documentModifiedTS = documentModifiedTS;		
	}

	/**
	 * The only constructor that sets all nine fields, partyIdentifierCode included.
	 */
	public ContractDocumentInfo(String contractNumber, String contractName, 
			String documentType, String documentSubType,String documentSubTypeName, java.util.Date documentCreatedDate, java. sql.Timestamp documentAvailableTS, java. sql.Timestamp documentModifiedTS,String partyIdentifierCode) {		
		this.contractNumber = contractNumber;
		this.contractName = contractName;
		this.documentType = documentType;
		this.documentSubType = documentSubType;
		this.documentSubTypeName = documentSubTypeName;
		this.documentCreatedDate = documentCreatedDate;
		this.documentAvailableTS = documentAvailableTS;
		this.documentModifiedTS = documentModifiedTS;
		this.partyIdentifierCode = partyIdentifierCode;
	}
	
       public String getContractNumber() {
                return contractNumber;
        }
        public String getContractName() {
                return contractName;
        }
        public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
        public java.util.Date getDocumentCreatedDate(){
        	return documentCreatedDate;
        }
        public void setDocumentCreatedDate(java.util.Date documentCreatedDate){
        	this.documentCreatedDate = documentCreatedDate;
        }
        public String getDocumentType() {
		return documentType;
	}
	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
	public String getDocumentSubType() {
		return documentSubType;
	}
	public void setDocumentSubType(String documentSubType) {
		this.documentSubType = documentSubType;
	}
	
	public String getDocumentSubTypeName() {
		return documentSubTypeName;
	}
	public void setDocumentSubTypeName(String documentSubTypeName) {
		this.documentSubTypeName = documentSubTypeName;
	}
	
	/**
	 * Returns the stored Timestamp itself, so changes made through the returned object alter this
	 * record.
	 */
	public java.sql.Timestamp getDocumentAvailableTS(){
        	return documentAvailableTS;
        }
        public void setDocumentAvailableTS(java.sql.Timestamp documentAvailableTS){
        	this.documentAvailableTS = documentAvailableTS;
        }
        public java. sql.Timestamp getDocumentModifiedTS(){
        	return documentModifiedTS;
        }
        public void setDocumentModifiedTS(java.sql.Timestamp documentModifiedTS){
        	this.documentModifiedTS = documentModifiedTS;
        }
        /**
         * partyIdentifierCode can be set only through this setter or the nine-argument
         * constructor.
         */
        public void setPartyIdentifierCode(String partyIdentifierCode) {
    		this.partyIdentifierCode = partyIdentifierCode;
    	}

    	public String getPartyIdentifierCode() {
    		return partyIdentifierCode;
    	}
        
}
