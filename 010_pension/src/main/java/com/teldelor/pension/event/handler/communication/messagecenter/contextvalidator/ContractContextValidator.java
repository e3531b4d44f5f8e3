package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.message.MessageService;
import com.teldelor.pension.service.message.MessageServiceUtil;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplateContext;
import com.teldelor.pension.service.message.valueobject.MessageTemplateContractStatusContext;
import com.teldelor.pension.service.message.valueobject.MessageTemplateCsfContext;
import com.teldelor.pension.service.message.valueobject.MessageTemplateProductIdContext;

import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * This class is the context validator for the contract.  It uses the contract
 * data to validate
 *  
 */
public class ContractContextValidator {
    private static final Logger logger = Logger.getLogger(ContractContextValidator.class);

    /**
     * Negate flags are compared ignoring case. A rule whose flag is neither N nor Y never adds a
     * match, so its sequence can never pass.
     */
    private static final String NEGATE_NO = "N";

    private static final String NEGATE_YES = "Y";

    /**
     * This method is responsible to do data validations for the passed Contract and MessageTemplate.
     *          
     * @param contract - Contract which needs to be validated
     * @param messageTemplate - MessageTemplate which needs to be validated against contract
     * @return - Boolean value
     *           - true if the passed contract meets all the requirements for messageTemplate  
     *           - false if the passed contract fails at least one requirement for passed messageTemplate
     * @throws SystemException
     */
    public boolean validateDataDrivenRules(Contract contract, MessageTemplate messageTemplate)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateDataDrivenRules");
        }
        /* default return value initialized to true  */
        boolean isValid = true;
        // The contract number is the id used for the service feature lookup.
        int contractId = contract.getContractNumber();
        try {
            /* retrieve the MessageService from the local home */
            MessageService service = MessageServiceUtil.getLocalHome().create();

            /* gets the list of sequenceNumber for the passed messageTemplate */
            List<Integer> sequenceNumbers = service.getMessageTemplateContextSequenceNumbers(messageTemplate);

            // A template with no sequence numbers has no data-driven rules and stays valid. The
            // contract's service features are fetched only when there is something to check
            // against them.
            if (!sequenceNumbers.isEmpty()) {
                /* 
                 * Contract service feature from delegate and passed serviceFeatures 
                 * will be matched under the passed messageTemplate                 
                 */
                Map<String, String> csfMap = ContractServiceDelegate.getInstance().getContractServiceFeaturesNoDefaultValues(
                        contractId);
        
                /* 
                 * validate method will make the validations for all
                 * the data defined for the passed messageTemplate and return final result.
                 */
                                    
                isValid = validate(sequenceNumbers, csfMap, messageTemplate, service, contract.getStatus(), contract.getProductId());
        }
    
    } catch (CreateException e) {
        // EJB creation and JNDI lookup failures are both wrapped in SystemException, so callers
        // deal with a single checked type.
        throw new SystemException(e, "CreateException occurred");    
    } catch (NamingException e) {
        throw new SystemException(e, "NamingException occurred");
    } 
    if (logger.isDebugEnabled()) {
        logger.debug("exit <- validateDataDrivenRules");  
    }  
    return isValid;
    }

    /**
     * This method is a helper method which makes all the validations for the passed list of 
     * sequenceNumbers to check whether all the validations are satisfied or not.            
     *          
     * @param sequenceNumbers - List of Integers
     * @param csfMap - Map of selected contract service features
     * @param messageTemplate - MessageTemplate which needs to be validated 
     * @param messageService - MessageService 
     * @param contractStatus - status of the contract
     * @param productId - product id of the contract
     * 
     * @return - Boolean value
     *           - true if all the rules of at least one sequenceNumber are met  
     *           - false if every sequenceNumber fails at least one of its rules
     * 
     */
    private boolean validate( List<Integer> sequenceNumbers, Map<String, String> csfMap, MessageTemplate messageTemplate, MessageService messageService, String contractStatus, String productId) {
        /* default return value initialized to false  */
        boolean isValid = false;
        /* 
         * loop to perform validations for each sequenceNumber
         */
        for( Integer sequenceNumber: sequenceNumbers){
    
        /* 
         * For each sequenceNumber found create List<MessageTemplateContext> to check each requirement
         * for sequenceNumber for the messageTemplate.
         */
        List<MessageTemplateContext> rulesForAnds = messageService.getMessageTemplateContextForSequenceNumber(messageTemplate, sequenceNumber);
        
            /*
             * numberOfMatches variable counts the number of match for each validation of sequenceNumber
             */
            int numberOfMatches = 0;
                 
            // Every rule in a sequence must add exactly one match for the sequence to pass. A rule
            // that is not a CSF, contract status or product id context never adds a match, so one
            // such rule makes its whole sequence fail.
            for (MessageTemplateContext mtContext: rulesForAnds) {
                /*                  
                 * Check instance of the mtContext for MessageTemplateCsfContext
                 * if mtContext is instance of MessageTemplateCsfContext perform all 
                 * the checks for Contract Service Feature Validations 
                 */
                if (mtContext instanceof MessageTemplateCsfContext) {

                    MessageTemplateCsfContext csfContext = (MessageTemplateCsfContext)mtContext;

                    /* get the ServiceFeatureCode from MessageTemplateCsfContext */
                    String contextServiceFeatureCode = csfContext.getServiceFeatureCode();
                
                    /* get the ServiceFeatureValue from MessageTemplateCsfContext */
                    String contextServiceFeatureValue = csfContext.getServiceFeatureValue();
                
                    /* get the negate ind from MessageTemplateCsfContext */
                    String negateInd = csfContext.getNegateInd();

                    // For a non-negated rule, the feature code must be present and its value must
                    // equal the rule's value ignoring case. A null value in the map compares as
                    // unequal.
                    if ( negateInd.equalsIgnoreCase(NEGATE_NO) ) {
                       /* 
                        * if csfMap contains ServiceFeatureCode and Value then numberOfMatches will be increased.
                        * ServiceFeatureCode       ServiceFeatureValue       Result
                        * 1. found                    found                     increase the counter
                        * 2. notFound                 notFound                  counter unchanged
                        * 3. found                    notFound                  counter unchanged
                        * 4. notfound                 found                     counter unchanged
                        */                                                
                        if(csfMap.containsKey(contextServiceFeatureCode) && contextServiceFeatureValue.equalsIgnoreCase(csfMap.get(contextServiceFeatureCode))){
                            numberOfMatches++;
                        } 
                    } else if ( negateInd.equalsIgnoreCase(NEGATE_YES) ) {
                        /* 
                         * If csfMap does not contain ServiceFeatureCode or Value
                         * then numberOfMatches will be increased.
                         * ServiceFeatureCode       ServiceFeatureValue       Result
                         * 1. found                    found                     counter unchanged
                         * 2. notFound                 notFound                  increase the counter
                         * 3. found                    notFound                  increase the counter
                         * 4. notfound                 found                     NA
                         */
                         if(!csfMap.containsKey(contextServiceFeatureCode) || !contextServiceFeatureValue.equalsIgnoreCase(csfMap.get(contextServiceFeatureCode))){
                              // For a negated rule, a match means the code is absent or its value
                              // differs. Example: the rule says feature X equals Y, negated. A
                              // contract with X=N matches, a contract without X matches, and a
                              // contract with X=y does not.
                              numberOfMatches++;
                         } 
                    }
                } else if (mtContext instanceof MessageTemplateContractStatusContext) {
                    /*
                     * if mtContext is instance of MessageTemplateContractStatusContext performs 
                     * all the checks for Contract Status Validations
                     */
                    MessageTemplateContractStatusContext contractStatusContext = (MessageTemplateContractStatusContext)mtContext;

                    /* get the contract status code from MessageTemplateContractStatusContext */
                    String csCode = contractStatusContext.getContractStatusCode();

                    /* get the negate ind from MessageTemplateContractStatusContext */
                    String negateInd = contractStatusContext.getNegateInd();

                    // equalsIgnoreCase returns false for a null argument. A contract with a null
                    // status therefore matches every negated status rule and no non-negated one.
                    if ( negateInd.equalsIgnoreCase(NEGATE_NO) ) {
                        /*
                         * If contractStatus from contract matches with the status from the messageTemplateContractStatusContext
                         * then numberOfMatches will be increased.
                         * contractStatusCode       contractStatus       Result
                         * 1. matches                  matches                     increase the counter
                         * 2. matches                  notMatches                  counter unchanged
                         */
                        if(csCode.equalsIgnoreCase(contractStatus)){
                            numberOfMatches++;
                        }    
                    } else if ( negateInd.equalsIgnoreCase(NEGATE_YES) ) {
                        /*
                         * If contractStatus from contract does not matches with the status from the 
                         * messageTemplateContractStatusContext then numberOfMatches will be increased.
                         * contractStatusCode       contractStatus       Result
                         * 1. matches                  notMatches                     IncreaseCounter
                         * 2. matches                  matches                        counter unchanged
                         * 
                         */
                        if(!csCode.equalsIgnoreCase(contractStatus)){
                            numberOfMatches++;
                        }
                    }
                } else if (mtContext instanceof MessageTemplateProductIdContext) {
                    /*
                     * if mtContext is instance of MessageTemplateProductIdContext, perform all the checks for product based validations
                     */
                    MessageTemplateProductIdContext productContext = (MessageTemplateProductIdContext)mtContext;

                    /* get the product id from MessageTemplateProductIdContext */
                    String prodId = productContext.getProductId();

                    /* get the negate ind from MessageTemplateProductIdContext */
                    String negateInd = productContext.getNegateInd();

                    // The same null rule applies here: a null product id matches every negated
                    // product rule and no non-negated one.
                    if ( negateInd.equalsIgnoreCase(NEGATE_NO) ) {
                        /*
                         * If productId of contract matches that of the productId from the
                         * messageTemplateProductIdContext then numberOfMatches will be increased.
                         * Prodid      contractProdid      Result
                         * 1. matches                  matches                     increase the counter
                         * 2. matches                  notMatches                  counter unchanged
                         * 
                         */
                        if(prodId.equalsIgnoreCase(productId)){
                            numberOfMatches++;
                        }    
                    } else if ( negateInd.equalsIgnoreCase(NEGATE_YES) ) {
                        /*
                         * If productId of contract does not matches that of the productId from the 
                         * messageTemplateProductIdContext then numberOfMatches will be increased.
                         * Prodid      contractProdid      Result
                         * 1. matches                  NotMatches                     IncreaseCounter
                         * 2. matches                  matches                        counter unchanged
                         * 
                         */
                        if(!prodId.equalsIgnoreCase(productId)){
                            numberOfMatches++;
                        }
                    }
                }
            }
        /* 
         * if numberOfMatches equals to number of the rules for the sequenceNumber then
         * set value of isValid boolean variable to true, since all the rules
         * of a sequenceNumber are combined with AND.
         */
        if ( numberOfMatches == rulesForAnds.size()) {
            // Sequences are combined with OR. One fully matched sequence is enough, and later
            // sequences cannot reset the result, although the loop still evaluates all of them.
            // Example: sequence 1 has 3 rules with 2 matches (2 != 3) and sequence 2 has 1 rule
            // with 1 match (1 == 1), so the result is valid. A sequence with an empty rule list
            // gives 0 == 0 and counts as matched.
            isValid = true;
        } 
    }
    return isValid;
    }

}
