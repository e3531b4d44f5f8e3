/*
 * Stateless session bean behind the AnnualReviewService remote interface. Each business method
 * creates a new DAO, calls it, and turns DAO failures into AnnualReviewException or DAOException
 * for the caller. The bean keeps no state between calls except the session context the container
 * supplies.
 */
package com.teldelor.pension.ezk.annualreview.services;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.NotFoundException;
import com.teldelor.pension.ezk.annualreview.dao.ARBatchProcessDAO;
import com.teldelor.pension.ezk.annualreview.dao.AnnualReviewDAO;
import com.teldelor.pension.ezk.annualreview.dao.AnnualReviewRejectDAO;
import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class AnnualReviewServiceBean implements SessionBean {

	private static Logger logger = Logger.getLogger(AnnualReviewServiceBean.class);

	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbActivate() {
	}

	/**
	 * @ejb.create-method
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * @ejb.interface-method
	 */
	public boolean saveParticipantAnnualReview(AnnualReviewData[] arDataArray)
			throws AnnualReviewException {
		// An empty array inserts nothing and still returns true. A null array fails here, outside
		// the try, so it is not converted to AnnualReviewException. The first failed insert stops
		// the loop, and this method does nothing to undo rows already inserted.
		for (int i = 0; i < arDataArray.length; i++) {
			try {
				ARBatchProcessDAO arDAO = new ARBatchProcessDAO();
				arDAO.insertAnnualReview(arDataArray[i]);
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new AnnualReviewException(ex.getMessage());
			}
		}
		// Always true when it returns; failure is signalled only by an exception.
		return true;
	}
	
	/**
	 * @ejb.interface-method
	 */
	public boolean deleteParticipantAnnualReview() throws AnnualReviewException {
		try {
			ARBatchProcessDAO arDAO = new ARBatchProcessDAO();
			// Review rows are deleted before reject rows; if the first delete fails, the reject
			// delete is never attempted.
			arDAO.deleteAnnualReview();

			AnnualReviewRejectDAO arRejectDAO = new AnnualReviewRejectDAO();
			arRejectDAO.deleteAnnualReviewReject();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new AnnualReviewException(ex.getMessage());
		}
		System.out.println("Done deleting......");
		return true;
	}

	/**
	 * @ejb.interface-method
	 */
	public AnnualReviewExtractVO getParticipantAnnualReview(String contractNumber,
			String profileId) throws DAOException, AnnualReviewException {
		AnnualReviewExtractVO aRExtract = null;
		try {
			AnnualReviewDAO arDAO = new AnnualReviewDAO();
			aRExtract = arDAO.selectAnnualReview(contractNumber, profileId );
		} catch (DAOException daoException) {
			logger.error("Problem accessing Participant Annual Review Table!", daoException);
			// Logged here with its stack because the rethrown DAOException carries only the
			// message.
			throw new DAOException(daoException.getMessage());
		} catch (NotFoundException objNotFound) {
			throw new AnnualReviewException("Annual Review object not found");
		}
		return aRExtract;
	}

}
