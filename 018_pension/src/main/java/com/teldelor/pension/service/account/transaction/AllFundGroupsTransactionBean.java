/*
 * Returns every fund risk category as a FundGroup for display. getAllFundGroups validates the
 * principal, reads the categories through FundOfferingsDAO, and maps each one through createGroup
 * into a name, colours and a presentation order. A DAO failure becomes an EJBException, and the
 * transaction is logged whether the call succeeds, is refused or fails. checkAccess returns true
 * for any input.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundGroup;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This class contains the runtime behavior for accessing the AllFundGroupsTransaction.
 * 
 */
public class AllFundGroupsTransactionBean extends
		BaseStatelessTransactionBean implements SessionBean {

	/**
	 * Context supplied by the container. It is kept only so that getSessionContext can hand it
	 * back.
	 */
	private SessionContext mySessionCtx;

	/**
	 * Method getAllFundGroups. Executes the AllFundGroupsTransaction.
	 * 
	 * @param principal
	 * @return FundGroup[]
	 */
	public FundGroup[] getAllFundGroups(CustomerServicePrincipal principal)
			throws EJBException, AccountException {
		try {

			// The principal's own name is passed as the profile id, so the user is validated
			// against its own profile. A failure is logged and rejected with an
			// AccountActionNotAllowedException that has an empty message.
			if (!validatePrincipalAgainstProfileId(principal, principal
					.getName(), false)) {
				generalLog
						.error("ACCESS DENIED: to AllFundGroupsTransactionBean.getAllFundGroups(...) by profile id: ["
								+ principal.getName() + "]");
				throw new AccountActionNotAllowedException("");
			}
			
			// Get the risk categories as also associated colors and display order
			FundOfferingsDAO dao = new FundOfferingsDAO();
			
			FundGrouping[] groups = dao.getRiskCategories();
			
			List listOfInstructionGroups = new ArrayList();
						
			// A null result from the DAO counts as zero categories, which yields an empty array
			// instead of a NullPointerException. The output keeps the order of the DAO's array.
			int length = groups == null ? 0 : groups.length;
			for ( int i = 0; i < length; i++ ) {
				FundGroup instructionsGroup = createGroup(groups[i]);
				listOfInstructionGroups.add(instructionsGroup);
			}
		
			return (FundGroup[])listOfInstructionGroups.toArray(new FundGroup[0]);		

		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} finally {
			// Runs after success, refusal and DAO failure alike, so every call is logged under
			// this transaction type.
			logTransaction(ALL_FUND_GROUPS_TRAN_TYPE_ID);
		}
	}
	
	/**
	 * Builds a FundGroup from the given fund grouping.
	 * 
	 * @param group
	 * @return the fund group
	 */
	private FundGroup createGroup(FundGrouping group) {
		
		// Copies the description, both colours and the order one to one. No value is checked or
		// defaulted here.
		FundGroup instructionsGroup = new FundGroup();
		
		instructionsGroup.setGroupName(group.getDescription());
		instructionsGroup.setBackgroundColorCode(group.getBackgroundColor());
		instructionsGroup.setForegroundColorCode(group.getForegroundColor());
		instructionsGroup.setPresentationOrder(group.getOrder());
		
		return instructionsGroup;
	}


	/**
	 * @see javax.ejb.SessionBean#getSessionContext()
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext aContext) {
		mySessionCtx = aContext;
	}

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
	}

	/**
	 * @see com.teldelor.pension.service.account.transaction.BaseTransactionBean#checkAccess()
	 */
	protected boolean checkAccess(
			AccessControlInformation accessControlInformation,
			Object accessControlRule) {

		// Returns true for any arguments, so the access control information places no limit on
		// this transaction.
		return true;
	}
}
