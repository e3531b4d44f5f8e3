/*
 * Gets remote EJB references through JNDI: a new bean for each of four session services, or one
 * participation entity found by its key. Every method builds a fresh InitialContext and looks up
 * the home under its interface's fully qualified class name. It then narrows the result with
 * PortableRemoteObject and calls create() or findByPrimaryKey. Nothing is cached, so each call
 * repeats the lookup. When the lookup yields null, the method prints a message and returns null;
 * any exception is printed and then rethrown unchanged to the caller.
 */
package com.teldelor.pension.ezk.annualreview.util;

import com.teldelor.pension.ezk.annualreview.services.AnnualReviewService;
import com.teldelor.pension.ezk.annualreview.services.AnnualReviewServiceHome;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntityHome;
import com.teldelor.pension.service.account.entity.ParticipationEntityKey;
import com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction;
import com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransactionHome;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class AnnualReviewServiceHelper {

    /**
     * Returns a new loan inquiry bean made by create(). It returns null only when JNDI gives no
     * object for the home name.
     */
    public static RetirementEngineLoanInquiryTransaction getRetirementEngineLoanInquiryTransaction() throws Exception {

        RetirementEngineLoanInquiryTransaction loanService = null;
        Object objref = null;
        
        try {
            @SuppressWarnings("unchecked")
			Class homeClass = RetirementEngineLoanInquiryTransactionHome.class;
            Context ctx = new InitialContext();
            // The JNDI name is the home interface's binary class name, e.g.
            // com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransactionHome,
            // so the binding must match that exact string.
            objref = ctx.lookup(homeClass.getName());
            if (objref != null) {
                // narrow is used instead of a plain cast because a remote reference from JNDI may
                // be an IIOP stub, which only narrow converts to the home interface type.
                RetirementEngineLoanInquiryTransactionHome home = (RetirementEngineLoanInquiryTransactionHome) PortableRemoteObject.narrow(objref,
                        RetirementEngineLoanInquiryTransactionHome.class);
                loanService = home.create();
            } else {
                System.out.println("Unable to retrieve object reference for RetirementEngineLoanInquiryTransaction!");
            }

        } catch (Exception e) {
            System.out.println("Unable to get RetirementEngineLoanInquiryTransaction!");
            e.printStackTrace();
            // Rethrowing passes the original exception up unchanged; the printed message and stack
            // trace only add a log record.
            throw e;
        }
        return loanService;
    }

    /**
     * Uses the same lookup, narrow and create sequence for the party service home. A null return
     * means only that the lookup yielded null.
     */
    public static PartyService getPartyService() throws Exception  {

    	PartyService partyService = null;
        Object objref = null;
        
        try {
            @SuppressWarnings("unchecked")
			Class homeClass = PartyServiceHome.class;
            Context ctx = new InitialContext();
            objref = ctx.lookup(homeClass.getName());
            if (objref != null) {
                PartyServiceHome home = (PartyServiceHome) PortableRemoteObject.narrow(objref, PartyServiceHome.class);
                partyService = home.create();
            } else {
                System.out.println("Unable to retrieve object reference for PartyService!");
            }

        } catch (Exception e) {
            System.out.println("Unable to get PartyService!");
            e.printStackTrace();
            throw e;
        }
        return partyService;
    }     
    
    /**
     * Uses the same sequence for the account service home. Each call makes a new InitialContext
     * and a new bean, so callers wanting one instance should keep the returned reference.
     */
    public static AccountService getAccountService() throws Exception  {

    	AccountService accountService = null;
        Object objref = null;
        
        try {
            @SuppressWarnings("unchecked")
			Class homeClass = AccountServiceHome.class;
            Context ctx = new InitialContext();
            objref = ctx.lookup(homeClass.getName());
            if (objref != null) {
                AccountServiceHome home = (AccountServiceHome) PortableRemoteObject.narrow(objref, AccountServiceHome.class);
                accountService = home.create();
            } else {
                System.out.println("Unable to retrieve object reference for AccountService!");
            }

        } catch (Exception e) {
            System.out.println("Unable to get AccountService!");
            e.printStackTrace();
            throw e;
        }
        return accountService;
    }     

    /**
     * Finds an existing participation entity instead of creating a bean. The key holds the decimal
     * strings of both ids; profileId 1234 and contractId 56 give "1234" and "56".
     */
    public static ParticipationEntity getParticipationEntity(long profileId, int contractId) throws Exception  {

        ParticipationEntity participationEntity = null;
        ParticipationEntityKey pek = null;
    	Object objref = null;
        
        try {
            pek = new ParticipationEntityKey(Long.toString(profileId), Integer.toString(contractId));        	
            @SuppressWarnings("unchecked")
			Class homeClass = ParticipationEntityHome.class;
            Context ctx = new InitialContext();
            objref = ctx.lookup(homeClass.getName());
            if (objref != null) {
                ParticipationEntityHome home = (ParticipationEntityHome) PortableRemoteObject.narrow(objref, ParticipationEntityHome.class);
                // Under EJB finder rules, a key with no matching entity raises a finder exception
                // rather than returning null. The catch below prints that exception and rethrows
                // it.
                participationEntity = home.findByPrimaryKey(pek);
            } else {
                System.out.println("Unable to retrieve object reference for ParticipationEntity!");
            }

        } catch (Exception e) {
            System.out.println("Unable to get ParticipationEntity!");
            e.printStackTrace();
            throw e;
        }
        return participationEntity;
    }  
    
    /**
     * Uses the same lookup, narrow and create sequence for the annual review service home.
     * Failures from any step reach the caller after being printed.
     */
    public static AnnualReviewService getAnnualReviewService() throws Exception  {

    	AnnualReviewService annualReviewService = null;
        Object objref = null;
        
        try {
            @SuppressWarnings("unchecked")
			Class homeClass = AnnualReviewServiceHome.class;
            Context ctx = new InitialContext();
            objref = ctx.lookup(homeClass.getName());
            if (objref != null) {
                AnnualReviewServiceHome home = (AnnualReviewServiceHome) PortableRemoteObject.narrow(objref, AnnualReviewServiceHome.class);
                annualReviewService = home.create();
            } else {
                System.out.println("Unable to retrieve object reference for AnnualReviewService!");
            }

        } catch (Exception e) {
            System.out.println("Unable to get AnnualReviewService!");
            e.printStackTrace();
            throw e;
        }
        return annualReviewService;
    }     

}
