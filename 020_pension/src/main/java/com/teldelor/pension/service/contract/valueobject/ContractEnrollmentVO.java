package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * This class contains Contract Details specific to Enrollment 
 * 
 */
public class ContractEnrollmentVO implements Serializable {
	
	/**
	 * The attribute carId is the Contract Access ID.
	 */
    private String carId;
  
    /**
   	 * The attribute businessStatusCode which holds the Contract Business Status.
     */
    private String businessStatusCode;
    
    
	/**
	 * @return the carId
	 */
	public String getCarId() {
		return carId;
	}
	/**
	 * @param carId the carId to set
	 */
	public void setCarId(String carId) {
		// This stores the access ID as given; null or blank values are kept without any check.
		this.carId = carId;
	}
	/**
	 * @return the businessStatusCode
	 */
	public String getBusinessStatusCode() {
		return businessStatusCode;
	}
	/**
	 * @param businessStatusCode the businessStatusCode to set
	 */
	public void setBusinessStatusCode(String businessStatusCode) {
		// This stores the status code as given, with no check against any set of codes.
		this.businessStatusCode = businessStatusCode;
	}   
    
}
