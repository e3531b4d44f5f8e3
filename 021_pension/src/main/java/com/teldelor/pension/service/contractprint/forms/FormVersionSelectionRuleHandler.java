/*
 * Chooses which versions of one form type apply to a contract. The DAO returns candidate versions
 * as map keys for the contract and the form type code. A candidate that names its own assembly
 * rule is tested by that rule; any other candidate is tested by the default rules. Passing
 * versions are collected in the order the map's key set yields them.
 */
package com.teldelor.pension.service.contractprint.forms;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.template.dao.TemplateManagementDao;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.DefaultFormVersionAssemblyRules;
import com.teldelor.pension.service.template.util.FormVersionAssemblyRule;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class FormVersionSelectionRuleHandler {
	
	/**
	 * Logs under the FormTypeSelectionRuleHandler category, so this class's debug output follows
	 * that logger's level settings.
	 */
	private static final Logger logger = Logger
	.getLogger(FormTypeSelectionRuleHandler.class);

	public LinkedHashSet<FormVersion> getValidFormVersion(ContractContext contractContext,  FormType formType, boolean isPinPointConiditionalApplyFormtype) throws SystemException
	{
		logger.debug("entry ->  getValidFormVersion");
		TemplateManagementDao templateManagementDao = DaoFactory.INSTANCE.getTemplateManagementDao();
		LinkedHashSet<FormVersion> formVersionValid = new LinkedHashSet<FormVersion>();
		DefaultFormVersionAssemblyRules defaultFormVersionAssemblyRules=new DefaultFormVersionAssemblyRules();
		
		Map<FormVersion, Boolean> formVersionmap = null ;
		
		// Called outside the try block, so DAO failures reach the caller unwrapped. A null map
		// would also fail at keySet before the try.
		formVersionmap = templateManagementDao.getPackageGenerationFormVersions(contractContext,formType.getFormTypeCode());
		
		Set<FormVersion>  formVersionList = formVersionmap.keySet();
		try {
			for (FormVersion formVersion : formVersionList) {
			 
					if(formVersion.getFormAssemblyRule()!= null) {
		        			
		        		   FormVersionAssemblyRule formVersionAssemblyRule = (FormVersionAssemblyRule ) formVersion.getFormAssemblyRule().newInstance();
		                 if (formVersionAssemblyRule.useFormVersion(contractContext, formVersion)) {  	
		                     formVersionValid.add(formVersion);	        
		                 }
		        		}  else {
		        			// Versions without their own rule fall back to the shared default
		        			// rules object created above.
		        			if(defaultFormVersionAssemblyRules.useFormVersion(contractContext, formVersion)) {
		        				formVersionValid.add(formVersion);
		        			}
		        			
		        		}
				}
			
		} catch (Exception  e) {
			// Wraps any rule failure with only the exception's text in the message; the exception
			// object itself is not passed along.
			throw new SystemException("Cannot obtain valid form version :" + e);
		}
		logger.debug("exit <- getValidFormVersion");
		return formVersionValid;
	}

}
