/*
 * Filters the form versions that the template dao returns for a contract context and form type
 * code, keeping each one that its assembly rule accepts. Any exception raised while applying the
 * rules, including the failure to instantiate a version's own rule, ends the whole selection with
 * a SystemException instead of skipping that version.
 */
package com.teldelor.pension.service.amendment.forms;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.template.dao.TemplateManagementDao;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.FormVersionAssemblyRule;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Selects the form versions of a form type that are valid for an amendment.
 * Each form version is checked with its own assembly rule when one is set,
 * otherwise with {@link DefaultAmendmentFormVersionAssemblyRules}. The order
 * returned by the dao is kept.
 */
public class AmendmentFormVersionSelectionRuleHandler {
    private static final Logger logger = Logger.getLogger(AmendmentFormVersionSelectionRuleHandler.class);

	/**
	 * Returns an empty set when the dao map has no keys or when no rule accepts any version.
	 */
	public LinkedHashSet<FormVersion> getValidAmendmentFormVersion(ContractContext contractContext,
			FormType formType) throws SystemException {
	       	logger.debug("entry ->  getValidFormVersion");
    		TemplateManagementDao templateManagementDao = DaoFactory.INSTANCE.getTemplateManagementDao();
    		LinkedHashSet<FormVersion> formVersionValid = new LinkedHashSet<FormVersion>();
    		FormVersionAssemblyRule formVersionAssemblyRule;
        	// One default rule instance is shared by every version that has no rule of its own.
        	DefaultAmendmentFormVersionAssemblyRules defaultAmendmentFormVersionAssemblyRules = new DefaultAmendmentFormVersionAssemblyRules();

    		LinkedHashMap<FormVersion, Boolean> formVersionmap = null;
    						
    		// Only the map's keys are used, and their Boolean values are ignored; the cast to
    		// LinkedHashMap is what carries the dao's ordering into the loop.
    		formVersionmap = (LinkedHashMap<FormVersion, Boolean>) templateManagementDao.getPackageGenerationFormVersions(
    						contractContext, formType.getFormTypeCode());
    	
    		Set<FormVersion> formVersionList = formVersionmap.keySet();		
    		boolean useFormVersionResult = false;  		
            //check each form version returned by the dao against its assembly rule
            try {
                 // Exceptions from instantiating or running a rule, whether the version's own rule
                 // or the default one, all reach the catch below and become a SystemException
                 // whose message includes the original exception's text.
                 for (FormVersion formVersion : formVersionList) 
                 {                 
                	 if (formVersion.getFormAssemblyRule() != null) 
                     {
                		 // A fresh rule instance is created for each version that names one, so no
                		 // rule state carries over from one version to the next.
                		 formVersionAssemblyRule = (FormVersionAssemblyRule) formVersion.getFormAssemblyRule().newInstance();
                		 useFormVersionResult = formVersionAssemblyRule.useFormVersion(
                				contractContext, 
                				formVersion
                				);
                		 if(useFormVersionResult) {
                             // The LinkedHashSet keeps the dao's order and drops a version equal
                             // to one already added.
                             formVersionValid.add(formVersion);
                		 }
                     } else{                        
                    	 // A version without its own rule is accepted only when the contract's
                    	 // effective date falls within its launch and stop-use dates.
                    	 useFormVersionResult = defaultAmendmentFormVersionAssemblyRules.useFormVersion(
                    			 contractContext, 
                    			 formVersion
                    			 );
                    	 
                		 if(useFormVersionResult) {
                             formVersionValid.add(formVersion);
                		 }
                	 }
                }
            } catch (Exception e) {
            	// due to errors in auxilary rules
            	throw new SystemException("Cannot obtain valid form version :" + e);
            }                   
    	    logger.debug("exit <- getValidFormVersion");
    	    return formVersionValid;
    }
}
