/*
 * Remote view of one submission case. It reads the case's status, contribution date, count and
 * type code, or writes a status change, with or without a new date. Each call crosses the EJB
 * remote boundary and can throw RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: SubmissionCaseEntity
 * 
 * @see SubmissionCaseEntityHome
 * @see SubmissionCaseEntityBean
 */
public interface SubmissionCaseEntity extends EJBObject {

	public String getStatus() throws RemoteException;

	public Date getContributionApplicableDate() throws RemoteException;
	
	public int getSubmissionCount() throws RemoteException;

	public String getSubmissionCaseTypeCode() throws RemoteException;

	/**
	 * In the bean, a null date writes only the status and count and leaves the stored date alone.
	 */
	public void updateContributionStatusAndDate(String status,
			Date contributionApplicableDate, int submissionCount) throws RemoteException;
	
	public void updatePaymentStatus(String status, int submissionCount) throws RemoteException;}
