/*
 * Decides, per group of document elements, whether the group appears for the current contract.
 * Each constant holds a ConditionalInclude that is evaluated against the data context when
 * doInclude is called. Constants declared without arguments get an always-true condition.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.DocumentElementGroup;

import java.util.List;

public enum ElementGroup implements DocumentElementGroup<DataContextInterface> {
        
       /**
        * Declared without a condition, so it is always included.
        */
       DEFAULT(),

       WEBSITE_ACCESS(new ConditionalInclude() {
              public boolean doInclude(DataContextInterface dao) throws SystemException {
                     return dao.isParticipantWebsiteAccessOn();
              }
       }),
       
       IVR_ACCESS(new ConditionalInclude() {
              public boolean doInclude(DataContextInterface dao) throws SystemException {
                     return dao.isIvrAccessOn();
              }
       }),
       
       /**
        * Included when at least one trustee-directed employer money type name exists, the same
        * list that EmployerMoneyTypeListBuilder joins.
        */
       EMPLOYER_MONEY_TYPES(new ConditionalInclude() {
              public boolean doInclude(DataContextInterface dao) throws SystemException {
                     List<String> employerTypes = dao.getTrusteeDirectedEmployerMoneyTypeNames();
                     return !employerTypes.isEmpty();
              }
       }),

       GIA(new ConditionalInclude() {
              public boolean doInclude(DataContextInterface dao) throws SystemException {
                     return dao.isGiaSelected();
              }
       }),
       
       STABLE_VALUE_OPTION (new ConditionalInclude() {
              public boolean doInclude(DataContextInterface dao) throws SystemException {
                     return dao.isStableValueFundSelected();
              }
       }),

       GIFL(new ConditionalInclude() {
              public boolean doInclude(DataContextInterface dao) throws SystemException {
                     return dao.isGiflSelected();
              }
       }),

    INDIVIDUAL_EXPENSES(new ConditionalInclude() {
       public boolean doInclude(final DataContextInterface dao) throws SystemException {
           // The checks short-circuit left to right. For example, with GIFL not selected, loan fee
           // 0 and latest loan fee 25.00, the result is true at the third check and the later
           // getters are never called.
           return (dao.isGiflSelected() && (dao.getGiflRiderFee().signum() > 0)) || (dao.getLoanFee().signum() > 0)
                  || (dao.getLoanFeeLatest().signum() > 0) 
				  || (dao.getDetailedParticipantStatementFee().signum() > 0) 
				  || dao.isContractIndividualExpensesExist()
				  || !dao.getProcessingWithdrawalFees().isEmpty();
       }
    }),
    

    /**
     * No condition is given, so it is always included.
     */
    ADMINISTRATIVE_EXPENSES(),

    DISCONTINUANCE_CHARGE(new ConditionalInclude() {
       public boolean doInclude(final DataContextInterface dao) throws SystemException {
           return dao.isDiscontinuanceChargeApplicable();
       }
      }),
    // never included
    UNUSED(new ConditionalInclude() {
		public boolean doInclude(DataContextInterface dao) throws SystemException {
	        return false;
	    }
	}),
    
    DESIGNATED_INVESTMENT_ALTERNATIVE_MANAGED_ACCOUNTS(new ConditionalInclude()
    {
    	public boolean doInclude(DataContextInterface dao) throws SystemException {
			return dao.isManagedAccountAvailable();
		}
    }),
   
    DESIGNATED_INVESTMENT_MANAGER_SECTION(new ConditionalInclude() {
       public boolean doInclude(final DataContextInterface dao) throws SystemException {
           return dao.showDesignatedInvestmentManagerSection();
       }
      }),
    
    PERSONAL_BROKERAGE_ACCOUNT_SECTION(new ConditionalInclude() {
       public boolean doInclude(final DataContextInterface dao) throws SystemException {
           return dao.showPersonalBrokerageAccountSection();
       }
      });


       /**
        * Set once by a constructor and never replaced.
        */
       private final ConditionalInclude condition;
       
       /**
        * Supplies the always-true condition used by the constants declared without arguments.
        */
       private ElementGroup() {
              condition = new ConditionalInclude() {
                     public boolean doInclude(DataContextInterface dao) {
                           return true;
                     }
              };
       }
       
       private ElementGroup(ConditionalInclude condition) {
              this.condition = condition;
       }

       /**
        * Any SystemException from the condition propagates to the caller.
        */
       public boolean doInclude(DataContextInterface dao) throws SystemException {
              return condition.doInclude(dao);
       }
       
       /**
        * Private, so only this enum's constants can supply conditions.
        */
       private interface ConditionalInclude {
              boolean doInclude(DataContextInterface dao) throws SystemException;
       }
       
}
