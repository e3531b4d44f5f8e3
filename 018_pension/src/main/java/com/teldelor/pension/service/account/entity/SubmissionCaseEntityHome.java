package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for Enterprise Bean: SubmissionCaseEntity
 * 
 * @see SubmissionCaseEntityBean
 */
public interface SubmissionCaseEntityHome extends EJBHome {

	/**
	 * Finds an instance using a key for Entity Bean: SubmissionCaseEntity
	 */
	public SubmissionCaseEntity findByPrimaryKey(SubmissionCaseEntityKey key)
			throws FinderException, RemoteException;}
