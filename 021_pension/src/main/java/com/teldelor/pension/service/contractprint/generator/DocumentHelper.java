/*
 * Supports contract package generation by picking the valid form types, choosing the form version
 * and template that apply to one contract, checking each stored template file against its recorded
 * hash key, merging the chosen templates with contract data, and building package file names.
 * getFormTypeTemplate(TreeSet, ...) handles one form type: it asks FormVersionSelectionRuleHandler
 * for candidate versions, passes them to the map-returning overload to pick a template, fetches
 * that file, and adds a TemplateHolder to the caller's set. mergeDocument then turns such an
 * ordered set, plus any application form, into one request to the document service. Every method
 * is static, and the class keeps no state besides its logger.
 */
package com.teldelor.pension.service.contractprint.generator;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.documents.model.ContractTemplateInfo;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.contractprint.forms.FormTypeSelectionRuleHandler;
import com.teldelor.pension.service.contractprint.forms.FormVersionSelectionRuleHandler;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.DocumentData;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;
import com.teldelor.pension.util.HashCodeGeneratorutility;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class performs several supporting functions for contract package generation.
 */
public class DocumentHelper {

    private static final Logger logger = Logger
            .getLogger(DocumentHelper.class);

    /**
     * This method returns the template holders of the valid form types for the contract.
     */
    public static TreeSet<TemplateHolder> generateContractPackage(
            ContractContext contractContext,
            ContractPrintRequestData contractPrintRequestData)throws SystemException, NoFormVersionExistsException, RemoteException, NoTemplateExistsException {

        logger.debug("entry ->  generateContractPackage");

        TreeSet<TemplateHolder> treeSetTemplateHolder = new TreeSet<TemplateHolder>();

        FormTypeSelectionRuleHandler formTypeSelectionRuleHandler = new FormTypeSelectionRuleHandler();
        // FormTypeSelectionRuleHandler alone decides which form types are valid and which holders
        // come back for them; its result is returned unchanged, and its checked exceptions pass
        // straight to the caller.
        treeSetTemplateHolder = formTypeSelectionRuleHandler
                .getValidFormTypes(contractContext, contractPrintRequestData);
        
        logger.debug("exit <- generateContractPackage");
        return treeSetTemplateHolder;
    }

    /**
     * This method returns the template ("TEMPLATE") and form version ("FORMNUMBER") to be selected,
     * or null if none matches.
     */
    public static Map<String, Object> getFormTypeTemplate(
            ContractContext contractContext, 
            LinkedHashSet<FormVersion> formVersions) throws SystemException, RemoteException {
        
        List<String> productGroupid = ContractPrintServiceDelegate.getInstance().getProductGroup(contractContext.getProductId());
        String productGroup = "";
        // The product's group list is reduced to one value: the last entry, in list order, that is
        // not "ALL". If every entry is "ALL" or the list is empty, productGroup keeps its initial
        // value.
        for(String product:productGroupid)
        {
            if(!"ALL".equals(product)){
                productGroup = product;
            }
        }
	        for (FormVersion formVersion : formVersions) {
	
	            // Templates are fetched for one form version at a time, in the LinkedHashSet's
	            // order. The four slot variables below are reset for each version, so templates
	            // from one version never fill another version's slot.
	            LinkedHashSet<Template> templateList = ContractPrintServiceDelegate.getInstance().getTemplateByFormVersion(formVersion.getFormVersionId());
	            Template filteredProductGenericTemplate = null;
	            Template genericProductGenericTemplate = null;
	            Template genericProductSpecificTemplate = null;
	            Template filteredProductSpecificTemplate = null;
	            Map<String, Object> selectedformTemplate = new HashMap<String, Object>();  
	            // Each active template goes into one of four slots, chosen by product type ("ALL"
	            // or the contract's product group) and by state (blank, or equal to the contract's
	            // issued state, both trimmed). Inactive templates and templates for other states
	            // or product groups are ignored, and a later template in the same slot replaces an
	            // earlier one.
	            for (Template template : templateList) {
	                	
                // ProductType All - Generic or state specific 
                if("ALL".equals(template.getProductType().name())){
                    
                    if(template.getState().trim().equals(StringUtils.EMPTY)  && 
                            TemplateStatus.ACTIVE.getCode().equals(template.getTemplateStatus().getCode())) {                  
                        genericProductGenericTemplate = template;
                    }
                    else if((contractContext.getContractIssuedStateCode().trim().equals(template.getState().trim())) &&
                                TemplateStatus.ACTIVE.getCode().equals(template.getTemplateStatus().getCode())){
                          genericProductSpecificTemplate = template;                            
                     }
                }
                else {
                                       
	                    if (productGroup.equals(template.getProductType().name()))
	                    { 
                        	if (contractContext.getContractIssuedStateCode().trim().equals(template.getState().trim()) &&
                                TemplateStatus.ACTIVE.getCode().equals(template.getTemplateStatus().getCode()))
                        	{ 
                            	    filteredProductSpecificTemplate = template;
                        	}
                        	else if(template.getState().trim().equals(StringUtils.EMPTY)
                                && TemplateStatus.ACTIVE.getCode().equals(template.getTemplateStatus().getCode()))
                        	{
                        	
                            	    filteredProductGenericTemplate = template;
                        	}

	                    }
	            	 }
	            }
	
	            // Only form versions launched on or before the contract effective date qualify;
	            // product specific templates take precedence over generic ones, state specific over generic state.
	            if (contractContext.getEffectiveDate().after(formVersion.getLaunchDate())
	            				|| contractContext.getEffectiveDate().equals(formVersion.getLaunchDate())){
                    // Example: a contract issued in NY with active templates ALL/NY and
                    // group/blank gets the group's blank-state template, because any product-group
                    // match outranks an ALL template. If the launch date is after the effective
                    // date, or no slot is filled, the loop moves on, so the first qualifying
                    // version in set order wins.
                    if (filteredProductSpecificTemplate != null) {
                        selectedformTemplate.put("TEMPLATE", filteredProductSpecificTemplate);
                        selectedformTemplate.put("FORMNUMBER", formVersion);
                        return selectedformTemplate;
	                } else if (filteredProductGenericTemplate != null){
                        selectedformTemplate.put("TEMPLATE", filteredProductGenericTemplate);
                        selectedformTemplate.put("FORMNUMBER", formVersion);
                        return selectedformTemplate;
                    } else if (genericProductSpecificTemplate != null){
                         selectedformTemplate.put("TEMPLATE", genericProductSpecificTemplate);
                         selectedformTemplate.put("FORMNUMBER", formVersion);
                         return selectedformTemplate;
                    } else if (genericProductGenericTemplate != null){
                        selectedformTemplate.put("TEMPLATE", genericProductGenericTemplate);
                        selectedformTemplate.put("FORMNUMBER", formVersion);
                        return selectedformTemplate;
	        			}
	            }
	        }
        
        // Reached when the set is empty, or when no version has both a launch date on or before
        // the effective date and a matching active template.
        return null;
    }
    
    /**
     * This method merges the templates with the contract data to create the contract package for end user.
     */
    public static HashMap<Integer, byte[]> mergeDocument(TreeSet<TemplateHolder> treeSetTemplateHolder, HashMap<String, Object> contractDataMap, 
    														ContractPrintRequestData contractPrintRequestData)  throws SystemException, InvalideMergeFieldException {
    	List<DocumentData> documentList = new ArrayList<DocumentData>();
        DocumentData documentData = null;
        RequestCriteria requestCriteria = new RequestCriteria();
        
        // count ends as the largest templateOrder seen, or 0 for an empty set. For example, orders
        // 3, 7 and 5 give 7, so the application form gets order 8; with no templates it gets order
        // 1.
        int count = 0;
        for (TemplateHolder templateHolder : treeSetTemplateHolder) {
        	// Every template entry passes the literal 2 as its second argument, while the
        	// application form below passes 1. The order comes from the holder, and a null
        	// templateOrder throws NullPointerException when unboxed on the next check.
        	documentData = new DocumentData(templateHolder.getTemplate(), new Integer("2"), templateHolder.getTemplateOrder());
    		documentList.add(documentData);
    		if(templateHolder.getTemplateOrder().intValue() > count){
    			count = templateHolder.getTemplateOrder();
    		}
		}
		
		// The application form is appended after the last template
		if(contractPrintRequestData.getApplicationFormData() != null){
			documentData = new DocumentData(contractPrintRequestData.getApplicationFormData(), new Integer("1"), count+1);
			documentList.add(documentData);
		}
		
    	requestCriteria.setDocumentList(documentList);
    	requestCriteria.setDataMap(contractDataMap);
    	List<Integer> outputFormat = new ArrayList<Integer>();
    	// Only one output format is requested, parsed from the request's document output string. A
    	// non-numeric value makes Integer.parseInt throw NumberFormatException before the document
    	// service is called.
    	outputFormat.add(Integer.parseInt(contractPrintRequestData.getDocumentOutput()));
    	requestCriteria.setOutputFormat(outputFormat);
        // The document service gets all entries and the same contractDataMap in one request, and
        // its map of generated bytes is returned unchanged.
        HashMap<Integer, byte[]> generatedDocument = DocumentServiceDelegate.getInstance().generateDocument(requestCriteria);
        logger.error("DocumentHelper - > mergeDocument : All templates byte array merged for contract "+contractPrintRequestData.getContractId());
        return generatedDocument;
        
    }
    /**
     * This method create and returns the contract package name.
     */
	public static String getcontractPackageName(Integer contractPackageRequestId, Integer contractId,
												Date date, boolean displayFileName) {
		StringBuffer contractPackageName = new StringBuffer();
		
		// A formatter is created per call, so no SimpleDateFormat instance is shared between
		// callers.
		SimpleDateFormat packageNameDateFormat = new SimpleDateFormat("MMddyyyy");
		
		// With displayFileName false, the name starts with the request id. For example, request 12
		// and contract 345 give "12-345-CON-", then the eight date digits, then ".pdf"; with true
		// the name is "345-CON-" plus the date and ".pdf". A null id is written as "null" by
		// string concatenation.
		if(!displayFileName){
			contractPackageName.append(contractPackageRequestId+"-");
		}
		
		contractPackageName.append(contractId+"-");
		contractPackageName.append("CON-");
		contractPackageName.append(packageNameDateFormat.format(date));
		contractPackageName.append(".pdf");
		return contractPackageName.toString();
		
	}
	
	/**
	 * Returns the contract package name.
	 * @param contractPackageRequestId
	 * @param contractId
	 * @param date
	 * @param documentType
	 * @return {@link String}
	 */
	public static String getDownloadContractPackageName(Integer contractPackageRequestId,
			Integer contractId, Date date, String documentType) 
	{
		StringBuffer contractPackageName = new StringBuffer();
		
		SimpleDateFormat packageNameDateFormat = new SimpleDateFormat("MMddyyyy");
		
		// Unlike getcontractPackageName, the request id never appears here. documentType is
		// appended right after the date with no separator added, so it must carry any dot and
		// extension itself.
		contractPackageName.append(contractId+"-");
		contractPackageName.append("CON-");
		contractPackageName.append(packageNameDateFormat.format(date));
		contractPackageName.append(documentType);
		return contractPackageName.toString();		
	}
	
    /**
     * This method returns the Individual form type template.
     */
    public static Template getFormTypeTemplate(TreeSet<TemplateHolder> templateHolderList, FormType formType, ContractContext contractContext, boolean isPinPointConiditionalApplyFormtype)
            throws SystemException, RemoteException, NoTemplateExistsException {
        
    	Map<String, Object> searchedFormTemplate = null;
    	EReportsServiceDelegate eReportsServiceDelegate = EReportsServiceDelegate.getInstance();
        // selectedTemplate is returned on every path that does not throw. It holds only the form
        // type code and name when no version is found, and it gains version and template ids as
        // selection succeeds.
        Template selectedTemplate = new Template();
        Template template = null;
        FormVersion formVersion = null;
        selectedTemplate.setFormTypeCode(formType.getFormTypeCode());
        selectedTemplate.setFormTypeName(formType.getFormTypeName());
        DocumentInfo documentInfo = null;
        DocumentFileOutput documentFileOutput = null;
        TemplateHolder templateHolder = null;
        
        FormVersionSelectionRuleHandler formVersionSelectionRuleHandler = new FormVersionSelectionRuleHandler();
        LinkedHashSet<FormVersion> formVersions = null;
        
            formVersions = formVersionSelectionRuleHandler.
                  getValidFormVersion(contractContext, formType, isPinPointConiditionalApplyFormtype);          
     
           // A null set and an empty set both end with only the form type fields filled: null
           // returns here, and empty skips the block and reaches the final return.
           if(formVersions == null){
                return selectedTemplate;
            }
            else if(formVersions != null && !formVersions.isEmpty()){
                // A null or empty map from the overload leaves formVersion null, and the check
                // below turns that into an early return.
                searchedFormTemplate = getFormTypeTemplate(contractContext, formVersions);
                 if(searchedFormTemplate !=null && !searchedFormTemplate.isEmpty()) {
                    template = (Template) searchedFormTemplate.get("TEMPLATE");
                    formVersion = (FormVersion) searchedFormTemplate.get("FORMNUMBER");
                 }
                
        	
		        if(formVersion == null){
                    return selectedTemplate;
                } 
		        else {
		        	selectedTemplate.setFormVersionId(formVersion.getFormVersionId());
		        	selectedTemplate.setFormVersionName(formVersion.getFormVersionName());
		        	// The form type code set earlier is overwritten with the one the chosen form
		        	// version reports.
		        	selectedTemplate.setFormTypeCode(formVersion.getFormType());
		        	selectedTemplate.setFormVersion(formVersion);
		        }
        
		        if(template==null){
                    return selectedTemplate;    
				} else {
				        	selectedTemplate.setTemplateId(template.getTemplateId());

				        	// The template file is fetched through the eReports service by its
				        	// file name. The returned bytes are both hashed for the check below
				        	// and stored in the new holder.
				        	documentInfo = new ContractTemplateInfo("CON", false,
				        	        template.getFileName());
				        	documentFileOutput = eReportsServiceDelegate.
				        	getDocument(documentInfo);
				        	
				        	// The stored template must match the hash key recorded for it
				        	String hashText = StringUtils.trimToEmpty(HashCodeGeneratorutility.getHashCode(documentFileOutput
                                            .getReportFragment()));
				        	// Both hash values are trimmed, with null counted as empty. On a
				        	// mismatch, NoTemplateExistsException is thrown with the form type and
				        	// version name, and no holder is added.
				        	if (!hashText.equals(StringUtils
                                        .trimToEmpty(template.getHashKey()))) {                                
		                        throw new NoTemplateExistsException("Template not matching for contract id: " 
		                                +contractContext.getContractId() +" for the form Type" +formVersion.getFormType()
		                                +"No Template Selected for Form Number " +formVersion.getFormVersionName(), formVersion.getFormType(), formVersion.getFormVersionName());
		        	}
		        	
    	        	// The holder is ordered by the form type's assembly order, not by anything in
    	        	// the template. Because TemplateHolder compares only that order, TreeSet.add
    	        	// leaves the caller's set unchanged if a holder with the same order is already
    	        	// there.
    	        	templateHolder = new TemplateHolder(template.getTemplateId(), formType.getAssemblyOrderNo(), template.getFileName(), documentFileOutput.getReportFragment());
		        	templateHolder.setSelectedFormTypeCode(formVersion.getFormType());		        	
		        	templateHolder.setSelectedTemplateFormVersionId(formVersion.getFormVersionId());		        	
    	        	templateHolderList.add(templateHolder);
    	        	}
			}
        
        return selectedTemplate;
    }

	/**
	 * Checks whether the form version is excluded for the form type.
	 */
	public static boolean isFormVersionExcluded(final Integer formVersionId,
			final String formTypeCode) throws SystemException {
			
		// Delegates straight to the amendment management DAO; nothing is cached or checked here.
		return DaoFactory.INSTANCE.getAmendmentManagementDao()
				.isFormVersionExcluded(formVersionId,formTypeCode);
	}
}
