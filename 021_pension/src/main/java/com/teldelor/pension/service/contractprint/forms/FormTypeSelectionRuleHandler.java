/*
 * Builds the set of template holders for a contract print request by asking each known form type's
 * selection rule whether the form type belongs in the package. Form types come from the template
 * DAO as a sorted set. Each form type that names an assembly rule gets a fresh rule object, which
 * is called with the shared holder set; form types without a rule are passed over. The method
 * returns that same shared holder set, so its contents come from what the rules place in it, not
 * from each rule's yes or no answer.
 */
package com.teldelor.pension.service.contractprint.forms;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.dao.TemplateManagementDao;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.FormSelectionRule;
import com.teldelor.pension.service.template.valueobject.FormType;

import java.util.TreeSet;

import org.apache.log4j.Logger;

public class FormTypeSelectionRuleHandler {

	private static final Logger logger = Logger
			.getLogger(FormTypeSelectionRuleHandler.class);
				
	public TreeSet<TemplateHolder> getValidFormTypes( ContractContext contractContext,  ContractPrintRequestData contractPrintRequestData) 
	throws NoFormVersionExistsException, SystemException, NoTemplateExistsException
	{
			 
		logger.debug("entry ->  getValidFormTypes");
		TemplateManagementDao templateManagementDao = DaoFactory.INSTANCE.getTemplateManagementDao();
		TreeSet<FormType> formTypeValidTreeSet = new TreeSet();
		FormSelectionRule formSelectionRule = null;
		TreeSet<TemplateHolder> templateHolders = new TreeSet();
				
		// Fetched outside the try block, so a failure here reaches the caller as thrown, without
		// the logging and wrapping below.
		TreeSet<FormType> formTypeTreeSet =templateManagementDao.getFormTypes();
		 
		 
	         try {
			for(FormType formType :formTypeTreeSet) {
			        if (formType.getAssemblyRule() != null) {	 	 	         
			    	 // A new rule object is created for each form type on every call. Failing to
			    	 // create it, or a class that is not a FormSelectionRule, ends in the generic
			    	 // catch below.
			    	 formSelectionRule = (FormSelectionRule) formType.getAssemblyRule().newInstance();
			         if (formSelectionRule.includeContractTemplate(contractContext, templateHolders,formType,contractPrintRequestData)) {  	
			             formTypeValidTreeSet.add(formType);	        
 	                 }
			        }
			   }
	         }
	         catch(NoTemplateExistsException   e) {
	        	  // Both template exceptions are logged and rethrown unchanged, so callers can
	        	  // tell a missing template or form version apart from other failures.
	        	  logger.error("getValidFormTypes -> Cannot obtain valid form types :" + e); 
	        	  throw e;
		      } 
	         catch(NoFormVersionExistsException   e) {
	        	 logger.error("getValidFormTypes -> Cannot obtain valid form types :" + e); 
	        	 throw e;
		    } 
	         catch(Exception    e) {
	        	 // Any other failure, including a RemoteException from a rule, is logged and
	        	 // wrapped as a SystemException.
	        	 logger.error("getValidFormTypes -> Cannot obtain valid form types :" + e); 
	        	 throw new SystemException(e,"Cannot obtain valid form types :");
		    }
		    logger.debug("exit <- getValidFormTypes");
		    return templateHolders;
	}
}
