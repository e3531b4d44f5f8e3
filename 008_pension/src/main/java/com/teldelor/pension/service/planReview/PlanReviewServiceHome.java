/*
 * Remote home interface whose create hands back a PlanReviewServiceRemote; the two constants
 * locate it in JNDI.
 */
package com.teldelor.pension.service.planReview;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface PlanReviewServiceHome extends javax.ejb.EJBHome {
	String JNDI_NAME = "com.teldelor.pension.service.planReview.PlanReviewServiceHome";
	
	String COMP_NAME = "java:comp/env/ejb/PlanReviewService";

	public PlanReviewServiceRemote create() throws CreateException,
			RemoteException;
}
