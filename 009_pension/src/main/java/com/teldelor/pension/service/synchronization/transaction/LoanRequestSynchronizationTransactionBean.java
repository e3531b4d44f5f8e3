/*
 * Session bean that turns a stored loan request into a flat LoanTransaction record, and hands
 * number generation and transaction creation to static ApolloDAO calls. getLoanTransactionData
 * reads the Loan through LoanServiceDelegate and passes it to populateLoanTransactionData. That
 * method formats dates as yyyy-MM-dd, rounds amounts, upper-cases address and bank text, and picks
 * the payee, bank and money type fields. Each other business method makes one ApolloDAO call; if
 * it throws either Apollo stored procedure exception, the method marks the container transaction
 * rollback-only and rethrows it. The session context is the only state kept across calls, and the
 * container sets it through setSessionContext before any business method runs.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.teldelor.pension.delegate.LoanServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.distribution.valueobject.DistributionAddress;
import com.teldelor.pension.service.distribution.valueobject.Payee;
import com.teldelor.pension.service.distribution.valueobject.PaymentInstruction;
import com.teldelor.pension.service.loan.LoanDocumentFactory;
import com.teldelor.pension.service.loan.valueobject.Loan;
import com.teldelor.pension.service.loan.valueobject.LoanMoneyType;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloDAO;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.LoanTransaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.log4j.Logger;

public class LoanRequestSynchronizationTransactionBean implements SessionBean {

    private static final long serialVersionUID = 1L;

    private Logger logger = Logger.getLogger(LoanRequestSynchronizationTransactionBean.class);

	/** The EJB session context. */
	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * Stored for the catch blocks below, which call setRollbackOnly on it.
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * The lifecycle callbacks are empty; the bean holds no state besides the session context, so
	 * nothing is acquired or released here.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * Returns the next transaction number from ApolloDAO. Database and application stored
	 * procedure failures mark rollback and reach the caller unchanged. A SystemException instead
	 * goes through ExceptionHandlerUtility.wrap without marking rollback.
	 */
	public String getNextApolloTransactionNumber() throws ApolloStoredProcDatabaseException,
			ApolloStoredProcApplicationException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getNextApolloTransactionNumber");
		}
        // Starts empty but is only returned once the DAO call has completed, because every catch
        // branch throws.
        String transactionNumber = "";
		try {
			 transactionNumber = ApolloDAO.getNextApolloTransactionNumber();
		} catch (ApolloStoredProcDatabaseException ex) {
			mySessionCtx.setRollbackOnly();
			throw ex;
		} catch (ApolloStoredProcApplicationException ex) {
			mySessionCtx.setRollbackOnly();
			throw ex;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getNextApolloTransactionNumber");
		}

        return transactionNumber;
	}

	/**
	 * Same flow and error handling as getNextApolloTransactionNumber, but the value comes from
	 * ApolloDAO.getNextPayeeNumber.
	 */
	public String getNextApolloPayeeId() throws ApolloStoredProcDatabaseException,
			ApolloStoredProcApplicationException, SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getNextApolloPayeeId");
		}
        String payeeId = "";
		try {
			payeeId = ApolloDAO.getNextPayeeNumber();
		} catch (ApolloStoredProcDatabaseException ex) {
			mySessionCtx.setRollbackOnly();
			throw ex;
		} catch (ApolloStoredProcApplicationException ex) {
			mySessionCtx.setRollbackOnly();
			throw ex;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getNextApolloPayeeId");
		}
    	return payeeId;
	}

	/**
	 * Reads the loan with a null first argument followed by contract id and then submission id,
	 * the reverse of this method's parameter order. A null loan raises a SystemException naming
	 * both ids; otherwise the Loan is flattened by populateLoanTransactionData.
	 */
	public LoanTransaction getLoanTransactionData(int submissionId, int contractId)
	    throws SystemException {
        LoanServiceDelegate loanServiceDelegate = LoanServiceDelegate.getInstance();
	    Loan loan = loanServiceDelegate.read(null, new Integer(contractId), new Integer(submissionId));

	    if (loan == null) {
	        throw new SystemException("The get method returned null. Input Parameters are " +
	                "SubmissionId: " + submissionId +
	                ", Contract Id : " + contractId);
	    }

	    return populateLoanTransactionData(loan);
	}

	/**
	 * Sends the transaction to ApolloDAO.generateLoanTransactions and returns the object the DAO
	 * gives back in place of the one passed in. A null loanTxn skips the DAO and returns null.
	 */
	public LoanTransaction generateLoanTransactions(LoanTransaction loanTxn, String applicationId) 
	    throws ApolloStoredProcDatabaseException, 
                ApolloStoredProcApplicationException, 
                SystemException {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> generateLoanTransactions");
            }

            if(loanTxn != null) {
                loanTxn = ApolloDAO.generateLoanTransactions(loanTxn);
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit -> generateLoanTransactions");
            }
        } catch (ApolloStoredProcDatabaseException ex) {
			mySessionCtx.setRollbackOnly();
			throw ex;
		} catch (ApolloStoredProcApplicationException ex) {
			mySessionCtx.setRollbackOnly();
			throw ex;
		} catch (SystemException ex) {
            throw ExceptionHandlerUtility.wrap( ex );
        } catch (RuntimeException ex) {
            throw ExceptionHandlerUtility.wrap( ex );
        }
		return loanTxn;
	}

    /**
     * The DAO result is not kept here: the same loanTxn reference that was passed in is returned,
     * or null when none was given. Error handling and rollback follow generateLoanTransactions.
     */
    public LoanTransaction generateLoanFeeTransaction(LoanTransaction loanTxn, String applicationId) 
        throws ApolloStoredProcDatabaseException, 
                ApolloStoredProcApplicationException, 
                SystemException {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> generateLoanFeeTransactions");
            }

            if(loanTxn != null) {
                ApolloDAO.generateFeeTransactions(loanTxn);
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit -> generateLoanFeeTransactions");
            }
        } catch (ApolloStoredProcDatabaseException ex) {
			mySessionCtx.setRollbackOnly();
			throw ex;
		} catch (ApolloStoredProcApplicationException ex) {
			mySessionCtx.setRollbackOnly();
			throw ex;
		} catch (SystemException ex) {
            throw ExceptionHandlerUtility.wrap( ex );
        } catch (RuntimeException ex) {
            throw ExceptionHandlerUtility.wrap( ex );
        }
		return loanTxn;
    }
    
    /**
     * Builds a new LoanTransaction from the loan. The loan must have a participant id, a current
     * loan parameter and a last updated id, because these are dereferenced directly. Recipient,
     * address, payment instruction, money types and fee may each be null.
     */
    private LoanTransaction populateLoanTransactionData(Loan loan) throws SystemException {

        LoanTransaction loanTransaction = new LoanTransaction();
        
        loanTransaction.setContractId(loan.getContractId());
        loanTransaction.setSubmissionId(loan.getSubmissionId());
        // The participant id passes through intValue, so the BigDecimal holds a whole number.
        loanTransaction.setParticipantId(new BigDecimal(loan.getParticipantId().intValue()));
        loanTransaction.setLoanType(loan.getLoanType());
        
        loanTransaction.setEffectiveDate(DateFormatUtils.format(loan.getEffectiveDate(), "yyyy-MM-dd"));
        
        // The payment amount comes from the amortization schedule built by LoanDocumentFactory,
        // not from the loan itself. HALF_UP to two places turns 123.455 into 123.46.
        LoanAmortizationSchedule amortizationSchedule = LoanDocumentFactory.getLoanAmortizationSchedule(loan);
        BigDecimal adjustedPaymentAmount = amortizationSchedule.getLoanScenario().getPaymentAmount();
        if (adjustedPaymentAmount != null) {
        	adjustedPaymentAmount = adjustedPaymentAmount.setScale(2, RoundingMode.HALF_UP);
        }

        loanTransaction.setPaymentAmount(adjustedPaymentAmount);
        loanTransaction.setMaturityDate(DateFormatUtils.format(loan.getMaturityDate(), "yyyy-MM-dd"));
        // The received date is the loan's last updated timestamp.
        loanTransaction.setReceivedDate(DateFormatUtils.format(loan.getLastUpdated(), "yyyy-MM-dd"));
        BigDecimal loanAmount = loan.getCurrentLoanParameter().getLoanAmount();
        if (loanAmount != null) {
        	loanAmount = loanAmount.setScale(2, RoundingMode.HALF_UP);
        }
        loanTransaction.setLoanAmount(loanAmount);
        BigDecimal interestRate = loan.getCurrentLoanParameter().getInterestRate();
        if (interestRate != null) {
        	// The interest rate keeps three places, so 5.2345 becomes 5.235.
        	interestRate = interestRate.setScale(3, RoundingMode.HALF_UP);
        }
        loanTransaction.setInterestRate(interestRate);
        // The id of the last updater is sent as the approver profile id.
        loanTransaction.setApproverProfileId(loan.getLastUpdatedId().toString());
        loanTransaction.setCreatedByRoleCode(loan.getCreatedByRoleCode());
        // With no recipient there are no payees, so payee type and payment method stay empty
        // strings.
        Collection<Payee> payees = loan.getRecipient() != null ? loan.getRecipient().getPayees() : null;
        
        String payeeTypeCode = "";
        String paymentMethodCode = "";
        PaymentInstruction paymentInstruction = null;
        if (payees != null) {
            // Each pass overwrites all three values, so with several payees the type, method and
            // instruction come from the last one the iterator yields.
            for (Iterator<Payee> payeeIterator = payees.iterator(); payeeIterator.hasNext();) {
                Payee payee = payeeIterator.next();
                payeeTypeCode = payee.getTypeCode();
                paymentMethodCode = payee.getPaymentMethodCode();
                paymentInstruction = payee.getPaymentInstruction();
            }
        }
        
        loanTransaction.setPayeeType(payeeTypeCode);
        loanTransaction.setPaymentMethod(paymentMethodCode);
        
        // Address fields are set only when both the recipient and its address exist; otherwise
        // they are left unset. Address lines default to empty strings when absent. City, state,
        // zip and country go through StringUtils.upperCase, which returns null for null.
        if (loan.getRecipient() != null) {
            DistributionAddress address = loan.getRecipient().getAddress();
            String addressLine1 = "" ;
            String addressLine2 = "" ;
            
            if(address != null) {
                if(address.getAddressLine1() != null) {
                    addressLine1 = StringUtils.upperCase(address.getAddressLine1());
                }
                if(address.getAddressLine2() != null) {
                    addressLine2 = StringUtils.upperCase(address.getAddressLine2());
                }
                loanTransaction.setAddressLine1(addressLine1);
                loanTransaction.setAddressLine2(addressLine2);
                loanTransaction.setCity(StringUtils.upperCase(address.getCity()));
                loanTransaction.setStateCode(StringUtils.upperCase(address.getStateCode()));
                loanTransaction.setZip(StringUtils.upperCase(address.getZipCode()));
                loanTransaction.setCountry(StringUtils.upperCase(address.getCountryCode()));
            }
        }

        String bankName = "";
        String payeeBankAddress = "";
        String abaNumber = "";
        String bankAcctNumber = "";
        String bankAcctType = "";
        // Bank name, routing number and account number are filled only for payment method AC or WT
        // with an instruction present; every other case sends empty strings.
        if (("AC".equals(paymentMethodCode) || "WT".equals(paymentMethodCode)) 
                && paymentInstruction != null) {

            // The bank name goes through ApolloDAO.ensureStringLength with length 70 before it is
            // upper-cased.
            bankName = StringUtils.upperCase(ApolloDAO.ensureStringLength(paymentInstruction.getBankName(), 70));

            if(paymentInstruction.getBankTransitNumber() != null) {
                // The routing number is left-padded with zeros to nine characters, so 12345678
                // becomes 012345678. A null transit number leaves it empty.
                abaNumber = StringUtils.leftPad(String.valueOf(paymentInstruction.getBankTransitNumber()), 9, '0');
            }
            bankAcctNumber = paymentInstruction.getBankAccountNumber();
        }
        
        // The account type is sent only for method AC, not for WT.
        if ("AC".equals(paymentMethodCode) && paymentInstruction != null) {

            bankAcctType = paymentInstruction.getBankAccountTypeCode();
        }

        loanTransaction.setBankName(bankName);
        loanTransaction.setPayeeBankAddress(payeeBankAddress);
        loanTransaction.setAbaRoutingNumber(abaNumber);
        loanTransaction.setBankAccountNumber(bankAcctNumber);
        loanTransaction.setBankAccountTypeCode(bankAcctType);
        
        List<LoanMoneyType> moneyTypes = loan.getMoneyTypes();
        
        StringBuffer formattedMoneyTypeForApollo = null;
        // A null or empty money type list leaves moneyTypes unset on the transaction. A non-empty
        // list always produces a string, which is empty when no entry is excluded.
        if (moneyTypes != null && moneyTypes.size()>0) {
            formattedMoneyTypeForApollo = new StringBuffer();
            Iterator<LoanMoneyType> moneyTypeIterator = moneyTypes.iterator();
            int i = 0;
            while (moneyTypeIterator.hasNext()) {
                LoanMoneyType moneyType = moneyTypeIterator.next();
                if(moneyType.getExcludeIndicator()){ // only excluded money types go into the comma-separated list
                    // i counts appended entries, not entries seen, so commas fall only between
                    // excluded ids. With three money types where only the first and third are
                    // excluded, the output is those two adjusted ids joined by one comma.
                    if(i>0) {
                        formattedMoneyTypeForApollo.append(",");
                    }
                    // Each id passes through ApolloDAO.ensureStringLength with length 5 before it
                    // is appended.
                    int length = 5;
                    String moneyTypeStringForApollo = ApolloDAO.ensureStringLength(moneyType.getMoneyTypeId(), length);
                    formattedMoneyTypeForApollo.append(moneyTypeStringForApollo);
                    i++;
                }
            }
        } 
        
        if(formattedMoneyTypeForApollo != null ) {
            loanTransaction.setMoneyTypes(formattedMoneyTypeForApollo.toString());
        }
        
        // The fee indicator is Y only for a fee value above zero, and only then are the amount and
        // the fee's last updated date sent. A missing, null, zero or negative fee gives N and
        // leaves amount and date unset.
        if(loan.getFee() != null && loan.getFee().getValue() != null && loan.getFee().getValue().compareTo(BigDecimal.ZERO) > 0 ) {
            loanTransaction.setLoanRequestFeesIndicator("Y");
            loanTransaction.setTpaFeeAmount(loan.getFee().getValue());
            loanTransaction.setTpaFeeReceivedDate(DateFormatUtils.format(loan.getFee().getLastUpdated(), "yyyy-MM-dd"));            
        }else {
            loanTransaction.setLoanRequestFeesIndicator("N");
        }
        
        return loanTransaction;
    }

}
