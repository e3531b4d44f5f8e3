/*
 * Picks who receives a plan sponsor message by starting from the recipients built by the role and
 * permission based parent and narrowing them for the contract named in the event context. If the
 * contract service reports a passive trustee contract, only recipients whose email address
 * contains one of the comma-separated ids are kept. Those ids are loaded once, at class
 * initialisation, from a naming variable. For any other contract, recipients whose stored
 * preference allows display are sorted into role groups using the contract's contact options, and
 * the highest ranked non-empty group is returned.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientMessagePreference;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.util.BaseEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class provides methods implementation which is specific to Base 
 *         Plan sponsor
 * 
 */
public class BasePlanSponsorHierarchyRecipientListGenerator extends RoleAndPermissionBasedRecipientListGenerator {
    /**
     * Set per instance from the class given to the constructor, so log lines carry that class's
     * name.
     */
    private Logger logger; 
    private static final String PASSIVE_TRUSTEE_EMAIL = "passiveTrusteeEmailIds";
    /**
     * Shared by all instances; filled once by the static block below and only read after that.
     */
    private static String[] passiveTrusteeEmailIds;
    static {
        try {
            BaseEnvironment environment = new BaseEnvironment();
            // StringUtils.split treats adjacent commas as one separator, so no empty ids are
            // produced.
            passiveTrusteeEmailIds = StringUtils.split(environment.getNamingVariable(
                    PASSIVE_TRUSTEE_EMAIL, null),",");
        } catch (Exception e) {
            SystemException se = new SystemException(
                    "Could not retrieve passive trustee email id from naming");
            // A static initialiser cannot throw a checked exception, so the wrapped exception is
            // unchecked; it aborts class initialisation and the class cannot be used afterwards.
            throw ExceptionHandlerUtility.wrap(se);
        }
    }    
    /**
     * Constructor.
     * @param clazz
     */
    public BasePlanSponsorHierarchyRecipientListGenerator(
            Class clazz) {
        logger = Logger.getLogger(clazz);
    }

    /**
     * This method returns, for a passive trustee contract, the recipients with a
     * passive trustee email address; otherwise the highest ranked group of
     * recipients in the plan sponsor hierarchy
     * 
     * @param context
     * @param template
     * @return List<Recipient>
     * @throws SystemException
     */
    @Override
    public List<Recipient> generateRecipients(
            Map<Event.Context, Object> context, MessageTemplate template) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateRecipients");
        }
       
        // The parent's result is the pool both branches filter; recipients are only removed, never
        // added.
        List<Recipient> allRecipients = super.generateRecipients(context, template);
        Integer contractId = (Integer) context.get(Event.Context.CONTRACT_ID);
        boolean isPassiveTrusteeContract = ContractServiceDelegate.getInstance().isPassiveTrusteeContract(contractId);
       
        if(isPassiveTrusteeContract){
            return generateRecipientForPassiveTrusteeContract(allRecipients);
        }else{
            // CONTRACT_ID must be present in the context, because the Integer is unboxed to the
            // int parameter here.
            return generateRecipientForNonPassiveTrusteeContract(allRecipients, contractId, template);
        }
    }

    /**
     * True when the contract has a PRIMARY_CONTACT option whose profile id equals the given one; a
     * missing option gives false. Example: contact profile 42 and user 42 gives true.
     */
    private boolean checkIfPrimaryContact(Map<ContactOptionType, ContractContact> contactOptions, Long userProfileId){
        ContractContact contractContact = contactOptions.get(ContactOptionType.PRIMARY_CONTACT);
        if(contractContact != null){
            return contractContact.getProfileId() == userProfileId.longValue();
        }else{
            return false;
        }
    }

    /**
     * Same test as checkIfPrimaryContact, but against the TRUSTEE_MAIL_RECIPIENT option.
     */
    private boolean checkIfTrusteeMailRecipient(Map<ContactOptionType, ContractContact> contactOptions, Long userProfileId){
        ContractContact contractContact = contactOptions.get(ContactOptionType.TRUSTEE_MAIL_RECIPIENT);
        if(contractContact != null){
            return contractContact.getProfileId() == userProfileId.longValue();
        }else{
            return false;
        }
    }
    
    /**
     * Passive trustee contracts skip preferences and role ranking; the parent's order is kept, and
     * the result may be empty.
     */
    private List<Recipient> generateRecipientForPassiveTrusteeContract(List<Recipient> allRecipients){
        List<Recipient> passiveTrusteeRecipients = new ArrayList<Recipient>();
        for(Recipient recipient : allRecipients){
            if(isPassiveTrusteeEmail(recipient.getEmailAddress())){
                passiveTrusteeRecipients.add(recipient);
            }
        }
        return passiveTrusteeRecipients;
    }
    
    private List<Recipient> generateRecipientForNonPassiveTrusteeContract(List<Recipient> allRecipients, int contractId, MessageTemplate template) throws SystemException
    {
        Map<Long, RecipientMessagePreference> recipientMessagePreference = new HashMap<Long, RecipientMessagePreference>();  
        // With no recipients the preference lookup is skipped and the empty map above is used, so
        // the loop below does nothing.
        if(!allRecipients.isEmpty()){
         recipientMessagePreference = 
            MessageServiceDelegate.getInstance("evt").getRecipientContractPreferences
            (contractId, template.getId(), allRecipients);
        }
        List<Recipient> fileterRecipients = new ArrayList<Recipient>();
        for(Recipient recipient : allRecipients) {
            // Each recipient is expected to have a preference keyed by its user profile id; only
            // those whose preference allows display go on.
            RecipientMessagePreference messagePreference = recipientMessagePreference.get(recipient.getUserProfileId());
            if(messagePreference.isDisplayMessage()){
                fileterRecipients.add(recipient);
            }
        }
        Map<ContactOptionType, ContractContact> contactOptions =  ContractServiceDelegate.getInstance().getContractContactOptions(contractId);
        List<Recipient> trusteeRecipientAsTrusteeMailRecipient = new ArrayList<Recipient>();
        List<Recipient> recipientsAsPrimaryContact = new ArrayList<Recipient>();
        List<Recipient> trusteeRecipients = new ArrayList<Recipient>();
        List<Recipient> recipientsAsAuthSignor = new ArrayList<Recipient>();
        List<Recipient> recipientsAsAdminContact = new ArrayList<Recipient>();
        // Checks run in order, so a non-trustee who is primary contact lands only in the primary
        // group even if also a signor, and recipients matching no check are dropped. A trustee
        // always joins trusteeRecipients, and also the mail-recipient group when named as
        // TRUSTEE_MAIL_RECIPIENT.
        for(Recipient recipient : fileterRecipients){
            if(recipient.getUserRole() instanceof Trustee) {
                trusteeRecipients.add(recipient);
                if(checkIfTrusteeMailRecipient(contactOptions, recipient.getUserProfileId())){
                    trusteeRecipientAsTrusteeMailRecipient.add(recipient);
                }
            } else if(checkIfPrimaryContact(contactOptions, recipient.getUserProfileId())){
                recipientsAsPrimaryContact.add(recipient);
            } else if(recipient.getUserRole() instanceof AuthorizedSignor){
                recipientsAsAuthSignor.add(recipient);
            } else if(recipient.getUserRole() instanceof AdministrativeContact){
                recipientsAsAdminContact.add(recipient);
            }
        }
        // the first non-empty group in order of precedence receives the message
        if(trusteeRecipientAsTrusteeMailRecipient.size()>0){
            return trusteeRecipientAsTrusteeMailRecipient;
        }else if(trusteeRecipients.size() > 0){
            // Example: with no trustee mail recipient, one trustee and two signors, this
            // one-trustee list is returned and the signors get nothing.
            return trusteeRecipients;
        }else if(recipientsAsPrimaryContact.size() > 0){
            return recipientsAsPrimaryContact;
        }else if (recipientsAsAuthSignor.size()> 0){
            return recipientsAsAuthSignor;
        }else{
           // Reached when every higher group is empty; this list may itself be empty.
           return recipientsAsAdminContact;
        }
    }
    
    private boolean isPassiveTrusteeEmail (String emailId) {
        boolean emailFlag = false;
        // Only the address is lowercased; each configured id is used as read and matched as a
        // substring anywhere in it, so id abc matches any address containing abc.
        emailId = emailId.toLowerCase();
        for (String passiveTrusteeEmailId : passiveTrusteeEmailIds) {
            if ( StringUtils.indexOf(emailId,passiveTrusteeEmailId)!= -1) {
                emailFlag = true;
                break;
            }
        }
        return emailFlag;
     }
}
