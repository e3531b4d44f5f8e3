/*
 * A scheduled job builds a quoted, comma-separated report of internal users and emails it as an
 * attachment. The static block reads the sender and recipient addresses once, when the class
 * loads. execute then builds a principal and searches the security service for users. It writes
 * one row per match, then adds rows for two LDAP role groups. Every lookup runs on the single
 * StringBuffer in execute. Failures are logged and swallowed, so the scheduler never sees an
 * exception.
 */
package com.teldelor.pension.service.security.utility;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.SecurityService;
import com.teldelor.pension.service.security.SecurityServiceHome;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.ldap.LdapDao;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.email.EmailSenderFactory;
import com.teldelor.pension.util.log.LogUtility;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Periodic process that emails the internal users web access report.
 * 
 */
public class SecurityInternalUsersReportProcess implements PeriodicProcess {

	/**
	 * The leading newline puts the header on its own line below the banner. Its eight columns
	 * match the rows from appendData. Both appendDataFromLdap overloads write seven fields.
	 */
	private static final String HEADER = "\nEmployee Number,User Name,First Name,Last Name,Email,Ezk Role,PlanSponsor Role, BDW Role";
	private static final String TO_ADDRESS_VAR = "security.internalusers.report.to.addresses";
	private static final String FROM_ADDRESS_VAR = "security.internalusers.report.from.address";
	private static final String COMMA = ",";
	/**
	 * FROM, REPLY_TO and TO are set only by the static block, which is why they are not final.
	 */
	private static String FROM;
	private static String REPLY_TO;
	private static String[] TO;

	private static final String SUBJECT = "EZK & PlanSponsor & BDW Internal Users report";
	/**
	 * Name of the attachment for the email.
	 */
	private static final String FILE_NAME = "webaccess.csv";
	private static final String BODY = "Hi,\n" + "Attached to this email you will find weekly "
			+ "report of EZK & PlanSponsor & BDW internal Acme Retirement users.\n\n"
			+ "Please do not hesitate and contact me if you have any questions "
			+ "or concerns about any of this report.\n\n" + "Regards, \n\n"
			+ "Jordan Smith\n\n\n";

	/**
	 * Logger
	 * 
	 */
	private static final Logger logger = Logger.getLogger(SecurityInternalUsersReportProcess.class);

	static {
		// Any exception while reading the addresses is rethrown wrapped. Class initialization then
		// fails, so no instance can run execute.
		try {
			BaseEnvironment environment = new BaseEnvironment();

			// StringTokenizer skips empty tokens and does not trim. "a,,b" gives two recipients,
			// and "a, b" keeps the space before b.
			StringTokenizer st = new StringTokenizer(
					environment.getNamingVariable(TO_ADDRESS_VAR, null), COMMA);
			// The array is sized from countTokens before any token is consumed, so the loop fills
			// every slot exactly once.
			TO = new String[st.countTokens()];
			int i = 0;
			while (st.hasMoreTokens()) {
				TO[i] = st.nextToken();
				i++;
			}
			FROM = environment.getNamingVariable(FROM_ADDRESS_VAR, null);
			// Replies go back to the sender address.
			REPLY_TO = FROM;
		} catch (Exception e) {
			SystemException se = new SystemException(
					e,
					"com.teldelor.pension.service.contract.misc.SecurityInternalUsersReportProcess",
					"static",
					"Static block failed for "
							+ "SecurityInternalUsersReportProcess Could not load the email related properties");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	public void execute() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> execute");
		}

		try {
			// The principal is built first because every security service call below takes it.
			Principal principal = getPrincipal();
			StringBuffer attachment = new StringBuffer();

			Collection internalUsers = searchUsers(principal);

			// A null result still sends an email, with only this message as the attachment. An
			// empty collection instead gets the banner and header with no user rows, and both LDAP
			// sections still run.
			if (internalUsers == null) {
				attachment.append("No Internal User found!!!");
			} else {
				Iterator it = internalUsers.iterator();
				attachment.append("**********************************************************");
				attachment.append("\n    RPS Internal Users");
				// Date.toString prints the time in the JVM's default time zone.
				attachment.append("\n " + new java.util.Date());
				attachment.append("\n**********************************************************");
				attachment.append(HEADER);
				while (it.hasNext()) {
					UserInfo intUser = (UserInfo) it.next();

					appendData(intUser, principal, attachment);
				}
				Collection<LDAPUser> ldapIumUsers = getAllInternalUserManagers();
				if (CollectionUtils.isEmpty(ldapIumUsers)) {
					attachment.append("No Internal User Managers found !!!");
				} else {
					Iterator<LDAPUser> iumIt = ldapIumUsers.iterator();

					while (iumIt.hasNext()) {
						LDAPUser iumLdapUser = iumIt.next();

						// This three-argument overload looks up each manager's full profile. A
						// manager whose lookup ends in SystemException produces no row.
						appendDataFromLdap(iumLdapUser, principal, attachment);
					}
				}

				Collection<LDAPUser> ldapUsers = getAllSystemAdmin();
				if (CollectionUtils.isEmpty(ldapUsers)) {
					attachment.append("No System Administrators found !!!");
				} else {
					Iterator<LDAPUser> sysIt = ldapUsers.iterator();

					while (sysIt.hasNext()) {
						LDAPUser user = sysIt.next();

						// The two-argument overload makes no service call and fills most columns
						// with placeholder text.
						appendDataFromLdap(user, attachment);
					}
				}

			}

			// The report string is wrapped as a text/plain DataSource so the email sender can
			// attach it under FILE_NAME.
			DataHandler dataHandler = new DataHandler(attachment.toString(), "text/plain");
			DataSource dataSource = dataHandler.getDataSource();

			// Define a new outbound email message
			EmailSender emailSender = EmailSenderFactory.createEmailSender();
			EmailMessage emailMessage = new EmailMessage(FROM, TO, REPLY_TO, SUBJECT, BODY,
					"text/plain");
			emailSender.sendWithAttachment(emailMessage, dataSource, FILE_NAME);

		} catch (EmailSenderException e) {
			SystemException se = new SystemException(
					e,
					getClass().getName(),
					"execute",
					"The email can't be send for the Monthly Participants With Mulltiple Address Changes.");

			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
		} catch (Exception e) {
			SystemException se = new SystemException(e, getClass().getName(), "execute",
					"Internal Users Report generation failed.");

			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- execute");
		}

	}

	/**
	 * Get the Principal required by the SecurityService to execute the
	 * search service.
	 */
	private Principal getPrincipal() throws Exception {

		// The first declared constructor is made accessible so it can be called even if not
		// public. If its parameters do not fit the five arguments below, newInstance throws and
		// execute logs a report failure.
		Constructor[] theConstructors = Principal.class.getDeclaredConstructors();
		theConstructors[0].setAccessible(true);

		return (Principal) theConstructors[0].newInstance(new Long(1009083L),
				new InternalUserManager(), "systone", "Systems", "InternalUserManager1");

	}

	/**
	 * Get the collection of user info matching an empty user name search.
	 * 
	 * @param principal
	 */
	private Collection searchUsers(Principal principal) throws Exception {
		UserSearchCriteria searchCriteria = new UserSearchCriteria();
		// A null return from searchUser is treated by execute as "no users found".
		searchCriteria.setSearchCriteria(1);
		searchCriteria.setSearchObject("");
		return getSecurityService().searchUser(principal, searchCriteria);

	}

	private Collection<LDAPUser> getAllSystemAdmin() throws Exception {
		Collection<LDAPUser> sysAdmins = new ArrayList<LDAPUser>();
		LDAPUser[] ldapUsers = null;

		// An empty array yields an empty list, and execute prints its "not found" text. A null
		// array makes Arrays.asList throw NullPointerException, which fails the whole report.
		ldapUsers = LdapDao.getAllUsersWithinOrgWithRole("SysAdmin", "MFC Super Admin", 100);
		sysAdmins = Arrays.asList(ldapUsers);

		return sysAdmins;
	}

	private Collection<LDAPUser> getAllInternalUserManagers() throws Exception {
		Collection<LDAPUser> iums = new ArrayList<LDAPUser>();
		LDAPUser[] ldapUsers = null;

		// This behaves like getAllSystemAdmin, but with a different organization and role.
		ldapUsers = LdapDao.getAllUsersWithinOrgWithRole("OP", "USGP PS Internal User Manager", 100);
		iums = Arrays.asList(ldapUsers);

		return iums;
	}

	private void appendData(UserInfo intUser, Principal principal, StringBuffer attachment)
			throws Exception {

		// Each search hit is fetched again by user name to get the full profile, costing one
		// remote call per row. A null profile is skipped without output. A profile whose getRole()
		// is null throws NullPointerException and aborts the report.
		UserInfo user = getSecurityService().searchByUserName(principal, intUser.getUserName());
		if (user != null) {
			attachment.append("\n");
			attachment.append("\"").append(user.getEmployeeNumber()).append("\",");
			attachment.append("\"").append(user.getUserName()).append("\",");
			attachment.append("\"").append(user.getFirstName()).append("\",");
			attachment.append("\"").append(user.getLastName()).append("\",");
			attachment.append("\"").append(user.getEmail()).append("\",");
			attachment.append("\"").append(user.getParticipantRole()).append("\",");
			attachment.append("\"").append(user.getRole().getDisplayName()).append("\",");
			// The BD role column is optional. When getBdUserRole() is null, the field is written
			// as an empty quoted string "".
			String bdRole = "";
			if (user.getBdUserRole() != null) {
				bdRole = user.getBdUserRole().getRoleType().getLdapRoleCode();
			}
			attachment.append("\"").append(bdRole).append("\"");
		}
	}

	/**
	 * This overload only marks a blank or null LDAP user name as N/A. Every other column is fixed
	 * text, and a null user adds nothing.
	 */
	private void appendDataFromLdap(LDAPUser ldapUser, StringBuffer attachment) {
		if (ldapUser != null) {
			attachment.append("\n");
			attachment.append("\"").append("N/A").append("\",");
			if (StringUtils.isEmpty(ldapUser.getUserName())) {
				attachment.append("\"").append("N/A").append("\",");
			} else {
				attachment.append("\"").append(ldapUser.getUserName()).append("\",");
			}
			attachment.append("\"").append("N/A").append("\",");
			attachment.append("\"").append("N/A").append("\",");
			attachment.append("\"").append("N/A").append("\",");
			attachment.append("\"").append("No Access").append("\",");
			attachment.append("\"").append("MFC Super Admin").append("\"");
		}
	}

	private void appendDataFromLdap(LDAPUser ldapUser, Principal principal, StringBuffer attachment)
			throws Exception {

		UserInfo user = null;
		try {
			// SystemException alone is tolerated and simply omits the row. Every other failure is
			// rethrown as a plain Exception with a fixed message, which ends the report in
			// execute.
			user = getSecurityService().searchByProfileId(principal, new Long(ldapUser.getProfileId()));
		}catch (SecurityServiceException e) {
			throw new Exception("Encountered SecurityServiceException " + 
		             "methodName: appendDataFromLdap()" + " + " +
		             "className: " + "SecurityInternalUsersReportProcess");	
		}catch (RemoteException e) {
			throw new Exception("Encountered RemoteException " + 
		             "methodName: appendDataFromLdap()" + " + " +
		             "className: " + "SecurityInternalUsersReportProcess");	
		}catch (SystemException e) {
			user = null;
		} catch (Exception e) {
			throw new Exception("Encountered unknown Exception " + 
		             "methodName: appendDataFromLdap()" + " + " +
		             "className: " + "SecurityInternalUsersReportProcess");				
		}
		if (user != null) {
			attachment.append("\n");
			attachment.append("\"").append(user.getEmployeeNumber()).append("\",");
			attachment.append("\"").append(user.getUserName()).append("\",");
			attachment.append("\"").append(user.getFirstName()).append("\",");
			attachment.append("\"").append(user.getLastName()).append("\",");
			attachment.append("\"").append(user.getEmail()).append("\",");
			attachment.append("\"").append(user.getParticipantRole()).append("\",");
			attachment.append("\"").append(user.getRole().getDisplayName()).append("\"");
		}
	}

	/**
	 * Each call does a fresh JNDI lookup and creates a new bean. appendData and the profile-id
	 * overload pay that cost for every row. A missing binding raises NamingException.
	 */
	private SecurityService getSecurityService() throws Exception {

		EJBHome home = null;
		Context context = new InitialContext();
		Object objref = context.lookup(SecurityServiceHome.class.getName());
		if (objref != null) {
			// The remote reference must be narrowed before the cast to work with RMI-IIOP stubs.
			home = (EJBHome) PortableRemoteObject.narrow(objref,
					Class.forName(SecurityServiceHome.class.getName()));
			SecurityServiceHome securityHome = (SecurityServiceHome) home;

			return securityHome.create();

		} else {
			throw new NamingException("Home not found " + SecurityServiceHome.class.getName());
		}

	}

}
