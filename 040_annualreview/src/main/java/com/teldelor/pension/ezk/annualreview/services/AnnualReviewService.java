package com.teldelor.pension.ezk.annualreview.services;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** 
 * Remote interface of the stateless session bean for accessing
 * information from the Annual Review table.
 */  

public interface AnnualReviewService extends EJBObject {
	
	/**
     * @ejb.interface-method   
     */
    public boolean saveParticipantAnnualReview(AnnualReviewData[] arDataArray) throws RemoteException, AnnualReviewException;
    
    /**
     * @ejb.interface-method   
     */
    public boolean deleteParticipantAnnualReview() throws RemoteException, AnnualReviewException;
    
    /**
     *   @ejb.interface-method
     */
	public AnnualReviewExtractVO getParticipantAnnualReview( String contractNumber, String profileId ) 
	throws RemoteException, DAOException, AnnualReviewException;
	
}
