package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Changing members
 * makes older serialized forms fail to load.
 */
public class ContractEnrollmentStatusChangeVO  implements Serializable{
	
    private int contractNumber;
    private Date fromDate;
    private Date toDate;

    private Date planEntryDate;
    private int numberOfEnrollmentStatusChanges;
    private int numberOfActivelyEnrolledEmployees;
    private int numberOfAutoEnrolledEmployees;
    /**
     * Raw list expected to hold Long profile ids. The getter returns this live list, so outside
     * changes show up here.
     */
    private ArrayList statusChanges = new ArrayList();

  	public ContractEnrollmentStatusChangeVO(int contractNumber, Date fromDate, Date toDate, Date planEntryDate) {
		super();
		this.contractNumber = contractNumber;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.planEntryDate = planEntryDate;
	}

	/**
	 * @return the contractNumber
	 */
	public int getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber the contractNumber to set
	 */
	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @return the fromDate
	 */
	public Date getFromDate() {
		return fromDate;
	}

	/**
	 * @param fromDate the fromDate to set
	 */
	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * @return the numberOfActivelyEnrolledEmployees
	 */
	public int getNumberOfActivelyEnrolledEmployees() {
		return numberOfActivelyEnrolledEmployees;
	}

	/**
	 * @param numberOfActivelyEnrolledEmployees the numberOfActivelyEnrolledEmployees to set
	 */
	public void setNumberOfActivelyEnrolledEmployees(
			int numberOfActivelyEnrolledEmployees) {
		this.numberOfActivelyEnrolledEmployees = numberOfActivelyEnrolledEmployees;
	}

	/**
	 * @return the numberOfAutoEnrolledEmployees
	 */
	public int getNumberOfAutoEnrolledEmployees() {
		return numberOfAutoEnrolledEmployees;
	}

	/**
	 * @param numberOfAutoEnrolledEmployees the numberOfAutoEnrolledEmployees to set
	 */
	public void setNumberOfAutoEnrolledEmployees(
			int numberOfAutoEnrolledEmployees) {
		this.numberOfAutoEnrolledEmployees = numberOfAutoEnrolledEmployees;
	}

	/**
	 * @return the numberOfEnrollmentStatusChanges
	 */
	public int getNumberOfEnrollmentStatusChanges() {
		return numberOfEnrollmentStatusChanges;
	}

	/**
	 * @param numberOfEnrollmentStatusChanges the numberOfEnrollmentStatusChanges to set
	 */
	public void setNumberOfEnrollmentStatusChanges(
			int numberOfEnrollmentStatusChanges) {
		this.numberOfEnrollmentStatusChanges = numberOfEnrollmentStatusChanges;
	}

	/**
	 * @return the planEntryDate
	 */
	public Date getPlanEntryDate() {
		return planEntryDate;
	}

	/**
	 * @param planEntryDate the planEntryDate to set
	 */
	public void setPlanEntryDate(Date planEntryDate) {
		this.planEntryDate = planEntryDate;
	}

	/**
	 * @return the toDate
	 */
	public Date getToDate() {
		return toDate;
	}

	/**
	 * @param toDate the toDate to set
	 */
	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	/**
	 * @return the enrollment status changes plus the actively enrolled employees
	 */
	public int getTotalNumberOfEnrollmentStatusChanges() {
		// Auto-enrolled employees are not included. For example, 4 status changes plus 6 actively
		// enrolled gives 10.
		return numberOfEnrollmentStatusChanges + numberOfActivelyEnrolledEmployees;
	}

	/**
	 * @return the statusChanges
	 */
	public ArrayList getStatusChanges() {
		return statusChanges;
	}

	/**
	 * @param statusChanges the statusChanges to set
	 */
	public void setStatusChanges(ArrayList statusChanges) {
		this.statusChanges = statusChanges;
	}
	
	public void addStatusChange(Long profileId){
		statusChanges.add(profileId);
	}
	
	public int getNumberOfStatusChangesForEligibleEmployees(List eligibleEmployees){
		// Duplicate eligible ids collapse in the set, but a profile id repeated in statusChanges
		// is counted once per entry. An empty eligible list returns 0 without scanning.
		TreeSet eligEmplProfileIds = new TreeSet();
		
		for(Iterator eeIt = eligibleEmployees.iterator(); eeIt.hasNext();){
			EmployeeVO evo = (EmployeeVO)eeIt.next();
			// Each profile id string must parse as a long. A non-numeric or null value throws
			// NumberFormatException.
			eligEmplProfileIds.add(Long.parseLong(evo.getProfileId()));
		}
		
		int count = 0;
		for(Iterator scIt = statusChanges.iterator(); scIt.hasNext() && eligEmplProfileIds.size() > 0;){
			// Elements must be Long. Any other type added through the raw list or the setter
			// causes ClassCastException here.
			Long profileId = (Long)scIt.next();
			if (eligEmplProfileIds.contains(profileId)){
				count++;
			}
		}
		
		return count;
	}
	
}
