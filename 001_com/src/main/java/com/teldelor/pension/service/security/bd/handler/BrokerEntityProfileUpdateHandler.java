/*
 * Works out which broker entity profile fields changed between two lists and emails an HTML
 * summary of the changes. updateBrokerEntityProfiles pairs each current profile with the earlier
 * profile that has the same id, and getChangedProperties collects the names of changed getters
 * through reflection in getChangedSet. generateChangedEmailBody then renders one section per
 * changed profile from EMAIL_TEXT_ARRAY, with changed values in bold, and createEmail wraps the
 * finished HTML in an EmailMessageVO. The shared state is the single instance and the static
 * sender, recipient and reply-to addresses, which are resolved once when the class loads.
 */
package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityAddress;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.security.bd.BDSecurityUtils;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.log.LogUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.mail.internet.InternetAddress;

import org.apache.log4j.Logger;

public class BrokerEntityProfileUpdateHandler {
	protected Logger logger = Logger.getLogger(BrokerEntityProfileUpdateHandler.class);
	/**
	 * Eager singleton, reached through getInstance because the constructor is private.
	 */
	private static final BrokerEntityProfileUpdateHandler instance = new BrokerEntityProfileUpdateHandler();
	/**
	 * Each name is prefixed with "get" to call a no-argument getter on the profile, and the same
	 * names appear in the third column of EMAIL_TEXT_ARRAY so a changed field can be found and
	 * bolded.
	 */
	private static final String[] BROKER_ENTITY_PROFILE_AGENCY_PROPERTY_ARRAY = {"OrgName","FirstName",
																	"MiddleInit","LastName",
																	"EmailAddress","PhoneNum",
																	"CellPhoneNum","FaxNum"};
	/**
	 * These getters are called on the chosen address object rather than on the profile itself.
	 */
	private static final String[] BROKER_ENTITY_ADDRESS_PROPERTY_ARRAY = {"AddressLine1","AddressLine2",
																"AddressLine3","City",
																"State","ZipCode",
																"UsaIndicator"};
	/**
	 * Each row holds an extra td attribute, a label written as raw HTML, a property name (empty
	 * for a label-only row), and "address" when the value comes from the address. For example,
	 * {"","Surname:","LastName",""} renders the label cell and then updated.getLastName(), in bold
	 * if "LastName" changed.
	 */
	private static final String[][] EMAIL_TEXT_ARRAY = {
			{"colspan='2'","&nbsp;","",""},
			{"","Firm Name:","OrgName",""},
			{"colspan='2'","&nbsp;","",""},
			{"","Given Name:","FirstName",""},
			{"","Initial:","MiddleInit",""},
			{"","Surname:","LastName",""},
			{"colspan='2'","&nbsp;","",""},
			{"colspan='2'","Mailing Address:","",""},
			{"","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Line 1:","AddressLine1","address"},
			{"","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Line 2:","AddressLine2","address"},
			{"","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Line 3:","AddressLine3","address"},
			{"","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;City:","City","address"},
			{"","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;State:","State","address"},
			{"","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Zip Code:","ZipCode","address"},
			{"","U.S. Address:","UsaIndicator","address"},
			{"colspan='2'","&nbsp;","",""},
			{"","Telephone #:","PhoneNum",""},
			{"","Cellular Phone #:","CellPhoneNum",""},
			{"","Fax #:","FaxNum",""},
			{"","Email:","EmailAddress",""}};
	
	/**
	 * The lookup keys are resolved under "bd" in the static block.
	 */
	static String ToEmailAddressKey = "agencyEmailTo";
	static String FromEmailAddressKey = "fromEmailAddress";
	/**
	 * Opens the table that updateBrokerEntityProfiles fills with rows and closes with </table>.
	 */
	static String EMAIL_INTRO_TEXT = "<table><tr><td colspan='2'>The following " +
	 		"contact information update request(s) have been made within BDW. Please " +
	 		"apply to Agency data. The updates are shown in bold.</td></tr>" +
	 		"<tr><td colspan='2'>&nbsp;</td></tr>";
	private static InternetAddress fromAddress;
	private static InternetAddress[] toAddress = new InternetAddress[1];
	private static InternetAddress replyToAddress;
	
	static {
		// Any exception escaping this block aborts class initialization, so a missing naming
		// variable makes the whole class unusable.
		try {
			BaseEnvironment environment = new BaseEnvironment();
			
			BrokerEntityProfileUpdateHandler.fromAddress = new InternetAddress(
					environment.getNamingVariable(FromEmailAddressKey, "bd"));

		
			BrokerEntityProfileUpdateHandler.toAddress[0] = new InternetAddress(
					environment.getNamingVariable(ToEmailAddressKey, "bd"));
			
			BrokerEntityProfileUpdateHandler.replyToAddress = new InternetAddress("do_not_reply@sender.example");
		} catch (Exception e) {
	        SystemException se = new SystemException(e, "Static block failed for ");
	        throw ExceptionHandlerUtility.wrap(se);			
		}
	}

	public static BrokerEntityProfileUpdateHandler getInstance() {
		return instance;
	}

	private BrokerEntityProfileUpdateHandler() {
	}
	
	/**
	 * Compares the current profiles with the last updated ones and, if any
	 * of them changed, sends an email listing the changes through
	 * EmailProcessingServiceDelegate.
	 * 
	 * @see EmailProcessingServiceDelegate#sendAndReceiveConfirmation(EmailMessageVO)
	 * 
	 * @param lastUpdatedProfilesList The last updated profiles list
	 * @param currentProfilesList The current profiles list
	 * 
	 * @throws SystemException If the email could not be created or sent.
	 */	
	public void updateBrokerEntityProfiles(List<BrokerEntityExtendedProfile> lastUpdatedProfilesList, List<BrokerEntityExtendedProfile> currentProfilesList) throws SystemException{

		// The intro and closing tag are always built, but this flag stops an email from being sent
		// when no profile changed.
		boolean profileChanged = false;
		StringBuffer emailBody = new StringBuffer();
		emailBody.append(EMAIL_INTRO_TEXT);
		// A current profile with no earlier counterpart of the same id is skipped. Each changed
		// profile adds its own section followed by two blank spacer rows.
		for(BrokerEntityExtendedProfile updated:currentProfilesList){
			BrokerEntityExtendedProfile original = findBrokerEntityProfile(lastUpdatedProfilesList, updated);
			if (original != null) {
				Set<String> changedSet = getChangedProperties(original, updated);
				if (!changedSet.isEmpty()) {
					profileChanged = true;
					emailBody.append(generateChangedEmailBody(original, updated, changedSet));
					emailBody.append("<tr><td colspan='2'>&nbsp;</td></tr>" +
							"<tr><td colspan='2'>&nbsp;</td></tr>");
				}
			}
		}
		emailBody.append("</table>");
		
		try {
			if (profileChanged) {
				// The delegate is obtained only when something changed. Only EmailMessageException
				// is logged here before being rethrown as SystemException; other SystemExceptions
				// pass through without being logged.
				EmailProcessingServiceDelegate emailService = EmailProcessingServiceDelegate.getInstance("BD");
				EmailMessageVO message = createEmail(emailBody.toString());
			    emailService.sendAndReceiveConfirmation(message);
			}
		} catch (EmailMessageException e) {
			SystemException se = new SystemException(e, "Couldn't prepare mail message");
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
			throw se;
		} 
	}
	
	/**
	 * Linear search in which the first profile with a matching id wins and null means none was
	 * found, so the whole comparison costs list size times list size.
	 */
	private BrokerEntityExtendedProfile findBrokerEntityProfile(List<BrokerEntityExtendedProfile> lastUpdatedBrokerEntityProfilesList, BrokerEntityExtendedProfile profile) {
		for (BrokerEntityExtendedProfile lastUpdateProfile : lastUpdatedBrokerEntityProfilesList) {
			if (lastUpdateProfile.getId() == profile.getId()) {
				return lastUpdateProfile;
			}
		}
		return null;
	}
	
	/**
	 * Fills and builds the email message.
	 * 
	 * @param emailBody The contents of the email
	 * @return EmailMessageVO The compiled message which is ready to send.
	 * @throws EmailMessageException If there were problems with building the
	 *                email message.
	 */
	@SuppressWarnings("unchecked")
	public EmailMessageVO createEmail(String emailBody) throws EmailMessageException, SystemException{

		// The message carries exactly one HTML body part.
		ArrayList<BodyPart> bodyParts = new ArrayList<BodyPart>(1);
		bodyParts.add(new BodyPart("body", true, "text/html",
				emailBody, null));
		// Uses the current time in milliseconds, a fixed subject and the addresses resolved at
		// class load.
		return new EmailMessageVO(
				System.currentTimeMillis(), fromAddress,
				replyToAddress, toAddress, null, null,
				"update broker information",
				bodyParts);	
	}
	
	@SuppressWarnings("unchecked")
	private Set<String> getChangedProperties(BrokerEntityExtendedProfile original, BrokerEntityExtendedProfile updated) throws SystemException{
		// The profile and address property arrays share no names, so the union holds each changed
		// name once.
		Set<String> changedSet = new HashSet<String>();
		changedSet.addAll(getChangedSet(original, updated, BROKER_ENTITY_PROFILE_AGENCY_PROPERTY_ARRAY));
			//compare the mailing address, or the home address if the mailing address is blank
		BrokerEntityAddress originalAddress =  original.getMailingAddress().isBlank()?
												original.getHomeAddress():
												original.getMailingAddress();
		BrokerEntityAddress updatedAddress =  updated.getMailingAddress().isBlank()?
												updated.getHomeAddress():
												updated.getMailingAddress();
		// If one side has a blank mailing address and the other does not, a home address is
		// compared with a mailing address, and the differing lines are reported as changed.
		changedSet.addAll(getChangedSet(originalAddress, updatedAddress, BROKER_ENTITY_ADDRESS_PROPERTY_ARRAY));
		return changedSet;
	}
	
	@SuppressWarnings("unchecked")
	private String generateChangedEmailBody(BrokerEntityExtendedProfile original, BrokerEntityExtendedProfile updated, Set<String> changedSet) throws SystemException{
		StringBuffer sb = new StringBuffer();
		// The header row identifies the person from the original profile. String.valueOf turns a
		// null into the text "null", so escapeHtml never receives null.
		sb.append("<tr><td colspan='2'>");
		
		// The two checks are independent, so a value that matches neither gets no prefix.
		if (BDSecurityUtils.isSsn(original.getSsnTaxId())) {
			sb.append("SSN:");
		}
		if (BDSecurityUtils.isTaxId(original.getSsnTaxId())) {
			sb.append("Tax ID:");
		}
		sb.append(escapeHtml(String.valueOf(BDSecurityUtils.maskSsnTaxId(original.getSsnTaxId()))));
		sb.append(", ");
		sb.append(escapeHtml(String.valueOf(original.getFirstName())));
		sb.append(" ");
		sb.append(escapeHtml(String.valueOf(original.getLastName())));
 		
		sb.append("</td></tr>");
		for(int i = 0; i < EMAIL_TEXT_ARRAY.length; i++){
			String rowArr[] = EMAIL_TEXT_ARRAY[i];
			sb.append("<tr><td");
			// An empty attribute produces a plain <td>.
			if(!rowArr[0].equals("")){
				sb.append(" ");
				sb.append(rowArr[0]);
				sb.append(">");
			} else {
				sb.append(">");
			}
			sb.append(rowArr[1]);
			sb.append("</td>");
			// Label-only rows get just the label cell.
			if(!rowArr[2].equals("")){
				sb.append("<td>");
				String text = "";
				try{
					Object value = null;
					//rows marked "address" are read from the mailing (or home) address
					if(rowArr[3].equals("")){
						// Values are always read from the updated profile, so the email shows the
						// new values and marks the changed ones.
						value = updated.getClass().getMethod("get" + rowArr[2], (Class[])null).invoke(updated, (Object[])null);
					} else {
						// Uses the same blank-mailing rule as getChangedProperties, so the shown
						// address is the one that was compared.
						BrokerEntityAddress address =  updated.getMailingAddress().isBlank()?
															updated.getHomeAddress():
															updated.getMailingAddress();
						value = address.getClass().getMethod("get" + rowArr[2], (Class[])null).invoke(address, (Object[])null);
					}
					// Booleans show as Y or N, and null shows as blank. Other values are escaped.
					// Labels are written unescaped because they hold fixed markup such as &nbsp;.
					if(value instanceof Boolean){
						text = ((Boolean)value).booleanValue()?"Y":"N";
					} else {
						text = (value == null)?"":escapeHtml(value.toString());
					}
				} catch(NoSuchMethodException nsme){
					// Reflection failures become a SystemException that keeps only the message
					// text.
					throw new SystemException(nsme.toString());
				} catch(InvocationTargetException ite){
					throw new SystemException(ite.toString());
				} catch(IllegalAccessException iae){
					throw new SystemException(iae.toString());
				}
				// For example, if "ZipCode" is in changedSet, its cell becomes <strong> followed
				// by the new zip code and </strong>.
				if(changedSet.contains(rowArr[2])){
					sb.append("<strong>");
					sb.append(text);
					sb.append("</strong>");
				} else {
					sb.append(text);
				}
				sb.append("</td></tr>");
			}
		}
		if(logger.isDebugEnabled()){
			logger.debug("Email Text - Generated HTML : "+ sb.toString());
		}
		return sb.toString();
	}
	
	/**
	 * Escapes the five HTML-special characters, so "A&B" becomes "A&amp;B". The value must not be
	 * null, because its length is read first.
	 */
	private static String escapeHtml(String value) {
		// The initial capacity is the input length; the builder grows when an entity replaces a
		// character.
		StringBuilder out = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '&': out.append("&amp;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
	
	@SuppressWarnings("unchecked")
	private Set<String> getChangedSet(Object original, Object updated, String[] propertyArray) throws SystemException{
		Set<String> changedSet = new HashSet<String>();
		try{
			for(String property:propertyArray){
				String methodName = "get" + property;
				// Getters are looked up on each object's own runtime class, so the two objects
				// only need public getters with matching names.
				Class originalClass = original.getClass();
				Class updatedClass = updated.getClass();
				
				// getMethod finds only public methods; a missing getter raises
				// NoSuchMethodException and ends the whole comparison.
				Method originalMethod = originalClass.getMethod(methodName, (Class[])null);
				Method updatedMethod = updatedClass.getMethod(methodName, (Class[])null);
				
				Object newValue = updatedMethod.invoke(updated, (Object[])null);
				Object originalValue = originalMethod.invoke(original, (Object[])null);
				
				// Null-aware comparison: old "5" and new null counts as changed, both null counts
				// as unchanged, and otherwise equals decides.
				if ((newValue == null && originalValue != null)
						|| (newValue != null && !newValue.equals(originalValue))) {
					changedSet.add(property);
				}
			}
		} catch(NoSuchMethodException nsme){
			throw new SystemException(nsme.toString());
		} catch(InvocationTargetException ite){
			throw new SystemException(ite.toString());
		} catch(IllegalAccessException iae){
			throw new SystemException(iae.toString());
		}
		if(logger.isDebugEnabled()){
			logger.debug("Changed Properties : "+ changedSet.toString());
		}
		return changedSet;
	}
}
