package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

/**
 * ContractRules is a collection of validation rules within one validation
 * use case. To preserve the structure, all validation rules are defined
 * as static inner classes so that they can be grouped together.
 */
public class ContractRules extends EmployeeValidationRuleList {
	/**
	 * Status codes are matched exactly and case-sensitively by the rules below.
	 */
	private static final String DI_STATUS = "DI";  
	private static final String IA_STATUS = "IA";  
	private static final String CR_STATUS = "CR";  
	private static final String CV_STATUS = "CV"; 
	
	/**
	 * Creates a contract rule object and add defined rules to this list.
	 */	
	public ContractRules() {
		// add contract rules here
		addEmployeeValidationRule(new InvalidContractNumberRule());
	}

 
	/**
	 * InvalidContractNumberRule enforces the rule related to an
	 * invalid ContractNumber
	 */
	public static class InvalidContractNumberRule extends AbstractRecordLevelValidationRule {
	
		public InvalidContractNumberRule() {
			super(EmployeeValidationErrorCode.InvalidContractNumber); 
		}
	
		@Override
		protected boolean isValid(EmployeeData contractData, EmployeeValidationAuxData auxData) throws SystemException 
		{
			// Only a null contract status fails this rule. Any non-null status passes, including
			// the codes that DIContractRule and CRCVContractRule reject.
			if(auxData.getContractStatus() == null)
			{
				return false;
			}
			return true;
		}		
	}

	/**
	 * DIContractRule enforces the rule related to if a 
	 * contract that status is DI or IA
	 */
	public static class DIContractRule extends AbstractRecordLevelValidationRule {
	
		public DIContractRule() {
			super(EmployeeValidationErrorCode.DIContract); 
		}
	
		@Override
		protected boolean isValid(EmployeeData contractData, EmployeeValidationAuxData auxData) throws SystemException 
		{
			String status = auxData.getContractStatus();
			// A null status passes, since equals on a constant never matches null.
			if( DI_STATUS.equals(status) || IA_STATUS.equals(status) )
				return false;
			else
				return true;
		}		
	}
	
	/**
	 * CRCVContractRule enforces the rule related to if a 
	 * contract that status is CR or CV
	 */
	public static class CRCVContractRule extends AbstractRecordLevelValidationRule {
	
		public CRCVContractRule() {
			super(EmployeeValidationErrorCode.CRCVContract); 
		}
	
		@Override
		protected boolean isValid(EmployeeData contractData, EmployeeValidationAuxData auxData) throws SystemException 
		{
			// As in DIContractRule, a null status passes and only an exact CR or CV fails.
			if( CR_STATUS.equals(auxData.getContractStatus()) || CV_STATUS.equals(auxData.getContractStatus()) )
				return false;
			else
				return true;
		}		
	}
}
