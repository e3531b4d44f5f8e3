/*
 * Gives every state operation a default that throws InvalidOperationException with "Not
 * implemented". A concrete state then overrides only the transitions it allows, and calls to any
 * other operation fail. A static helper, setState, writes a review request's current state through
 * IPSRDAO and wraps that write in debug logging. It is the only member that does work instead of
 * throwing.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.exception.InvalidOperationException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

import org.apache.log4j.Logger;

/**
 * AbstractIPSRState is a base class for state implementations; every
 * operation throws InvalidOperationException unless a subclass overrides it.
 *
 *
 */
public abstract class AbstractIPSRState implements IPSRState {

	/**
	 * A static logger shared by all subclasses. In this class it is used only by setState.
	 */
	private static final Logger logger = Logger.getLogger(AbstractIPSRState.class);
	
	public AbstractIPSRState() {
		super();
	}

	/**
	 * The default never returns false. It throws, so callers get an exception and not a boolean.
	 */
	public boolean validate(IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException{
		throw new InvalidOperationException("Not implemented"); 
	}

	/**
	 * This default and each transition default below ignore the request they are given, change
	 * nothing and persist nothing before they throw.
	 */
	public IPSRReviewRequest analyzeAndSendForReportGeneration(
			IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException {
		throw new InvalidOperationException("Not implemented"); 
	}

	public IPSRReviewRequest approveAndSendForCompletion(
			IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException{
		throw new InvalidOperationException("Not implemented"); 
	}

	public IPSRReviewRequest complete(IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException{
		throw new InvalidOperationException("Not implemented"); 
	}

	public IPSRReviewRequest forceComplete(IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException{
		throw new InvalidOperationException("Not implemented"); 
	}

	public IPSRReviewRequest cancel(IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException{
		throw new InvalidOperationException("Not implemented"); 
	}

	public IPSRReviewRequest expire(IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException{
		throw new InvalidOperationException("Not implemented"); 
	}
	
	public IPSRReviewRequest failed(IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException{
		throw new InvalidOperationException("Not implemented"); 
	}

	public IPSRReviewRequest generateReportAndSendForApproval(
			IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException {
		throw new InvalidOperationException("Not implemented"); 
	}

	public IPSRReviewRequest sendForAnalysis(IPSRReviewRequest ipsrReviewRequest)throws InvalidOperationException {
		throw new InvalidOperationException("Not implemented"); 
	}

	public IPSRReviewRequest sendToVoid(IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException{
		throw new InvalidOperationException("Not implemented"); 
	}
	
	/**
	 * Persists the current state of the review request
	 * 
	 * @param ipsrReviewRequest
	 * @throws SystemException
	 */
	public static void setState( IPSRReviewRequest ipsrReviewRequest ) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> setState"); 
		}
		// Writes whatever status and sub status the request holds now. setState does not change
		// them itself, so callers must set the new codes first. A SystemException from the DAO
		// propagates unchanged.
		IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> setState"); 
		}
	}

	/**
	 * Listed apart from the other transition defaults, but it behaves the same way and always
	 * throws.
	 */
	public IPSRReviewRequest partiallyComplete(
			IPSRReviewRequest ipsrReviewRequest) throws InvalidOperationException {
		throw new InvalidOperationException("Not implemented"); 
	}

}
