/*
 * Authenticates logins against in-memory maps of passwords, login value objects and contracts,
 * which the static initializer fills once when the class loads. The initializer builds every
 * contract first and then the fixed users, and each user with exactly one contract number gets
 * that contract looked up from the contract map at setup time. login checks the password and
 * rejects a user with no role or no contracts. For a single contract numbered above 1000 it
 * replaces the cached contract with details fetched through ContractServiceDelegate. A username of
 * the form role.contract[.client[.profile]] that is not yet known becomes a new user with password
 * ps on its first login, and that user is added to the same static maps.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.role.BasicInternalUser;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.JhtcOfficer;
import com.teldelor.pension.service.security.role.PFSRelationshipManager;
import com.teldelor.pension.service.security.role.PayrollAdministrator;
import com.teldelor.pension.service.security.role.RelationshipManager;
import com.teldelor.pension.service.security.role.SuperCAR;
import com.teldelor.pension.service.security.role.TeamLead;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The LoginStub class is used to stub out calls to the Security Service for
 * login. This stub class checks for some preset user/password combinations when
 * attempting a login. If a valid user is found, then it returns a PS Value
 * Object that represents the user's details that can be used for further
 * testing.
 * 
 * Login to this stub with the following username/password combinations: pa/pa -
 * PA user with 1 contract. pa2/pa2 - PA user with 2 contracts. pa22/pa22 - PA
 * user with 22 contracts. paun/paun - PA user with 1 contract. paap/paap - PA
 * user with 1 contract. papa/papa - PYA user with 1 contract. pano/pano - PA
 * user with no contracts. padb/padb - PA user with 1 contract. padb2/padb2 - PA
 * user with 1 contract. tpa123/tpa123 - TPA user with 1 contract. padi/padi -
 * PA user with a direct inquiry contract. padi2/padi2 - PA user with contract
 * 10005.
 * 
 * Upload Submission: pax/pax - Stub User for upload submissions. The user is
 * given SUBMISSION_ACCESS, UPLOAD_SUBMISSIONS, CASH_ACCOUNT_ACCESS and
 * DIRECT_DEBIT_ACCOUNT. pape/pape - Stub User for STP registration.
 * 
 * MPT Employer Statement: pacs/pacs - Stub User for MPT employer Statements
 * page. The user is given EMPLOYER_STATEMENT_ACCESS.
 */
public class LoginStub {
	/**
	 * The three maps are shared static state. The static initializer fills them, and
	 * prepareForDynamicLogin adds to them during login calls. contractMap keys are always
	 * Integer.toString of the contract number, such as "500". A lookup with a padded form such as
	 * "0500" therefore misses, and a dynamic login with that form creates a second entry under
	 * "0500". loginVOMap holds the same value objects that login returns, so changes made to a
	 * returned object persist for later logins of that user. These fields are declared above the
	 * static block, so they already exist when it runs.
	 */
	private static HashMap loginVOMap = new HashMap(); // Key of username, value
														// of LoginPsValueObject
	private static HashMap passwordMap = new HashMap(); // Key of username,
														// value of password
	private static HashMap contractMap = new HashMap(); // Key of contract
														// number, value of
														// Contract

	private static final int MAX_MONTH_END_DATES = 24;

	/**
	 * Looks up a stub contract by its contract number.
	 */
	private static Contract getContract(String contractNumber) {
		// Returns null when no contract was registered under that exact string. A user whose
		// single contract number is missing from contractMap at setup time therefore gets a null
		// contract.
		return (Contract) contractMap.get(contractNumber);
	}

	/**
	 * Builds contract dates with the given as-of date and month end dates
	 * going back month by month from the given month end date.
	 */
	private static ContractDatesVO getContractDates(Calendar asOfDate,
			Calendar monthEndDate) {
		// Cloning keeps the caller's calendar unchanged, because the loop below moves its own copy
		// backwards one month at a time.
		Calendar cal = (Calendar) monthEndDate.clone();
		List monthEndDates = new ArrayList();

		// Adds exactly MAX_MONTH_END_DATES (24) dates, newest first. With a month end of 7 March
		// 2004, the list runs 7 March 2004, 7 February 2004, and so on down to 7 April 2002, which
		// is 23 months before the first entry.
		for (int x = 0; x < MAX_MONTH_END_DATES; x++) {
			// getTime yields a Date for the calendar's current position. Moving the calendar
			// afterwards does not alter the dates already in the list.
			monthEndDates.add(cal.getTime());
			cal = (Calendar) cal.clone();
			// Calendar.add with a negative MONTH steps back across year boundaries. Going back one
			// month from 7 January 2004 gives 7 December 2003.
			cal.add(Calendar.MONTH, -1);
		}

		// The as-of date is independent of the month-end list. It is only converted to a Date
		// here, and the as-of calendar is not modified.
		return new ContractDatesVO(asOfDate.getTime(), monthEndDates);
	}

	/**
	 * Populates the map of stub contracts.
	 */
	private static void populateContracts() {
		// One variable is reused for every contract. Each new object is stored in contractMap
		// before the next one replaces the reference.
		Contract c = null;
		// The loop below creates contract numbers 500 through 521. All of them are at most 1000,
		// so login never refreshes them through ContractServiceDelegate.
		int startContractNumber = 500;

		// 22 iterations give x from 0 to 21, and contract number startContractNumber + x gives 500
		// to 521.
		for (int x = 0; x < 22; x++) {
			// Each looped contract gets the same dates: as-of 15 March 2004 and 24 month ends back
			// from 7 March 2004. GregorianCalendar months are zero-based, so the month argument 2
			// means March. Only these 22 contracts carry contract dates; all the individually
			// created contracts below pass null.
			c = new Contract(startContractNumber + x, true, "AC", false, "AC",
					new Date(), "Company " + (startContractNumber + x),
					getContractDates(new GregorianCalendar(2004, 2, 15),
							new GregorianCalendar(2004, 2, 7)), false, false);

			// Contract 500 has no loan feature
			if (x == 0)
				c.setLoanFeature(false);

			// The key is the decimal string of the number, for example "500". This matches how
			// setupUser and prepareForDynamicLogin look contracts up.
			contractMap.put(Integer.toString(c.getContractNumber()), c);
		}

		// Create contract 601
		c = new Contract(601, false, "AC", false, "AC", new Date(),
				"Company 601", null, false, false);
		// Contract 601 differs from the defaults only in its second constructor argument, which is
		// false. The user paun is bound to it.
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Create contract 602 with status CA
		c = new Contract(602, true, "CA", false, "AC", new Date(),
				"Company 602", null, false, false);
		// Contract 602 has CA as its third constructor argument, and the user paap is bound to it.
		// Being at most 1000, it is not re-checked against the status list in login.
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Create contract 603
		c = new Contract(603, true, "AC", true, "AC", new Date(),
				"Company 603", null, false, false);
		// Contract 603 differs from the defaults only in its fourth constructor argument, which is
		// true.
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Create contract 604 which is a Direct Inquiry contract
		c = new Contract(604, true, "DI", false, "AC", new Date(),
				"Company 604", null, false, false);
		// Contract 604 has DI as its third constructor argument and is the single contract of the
		// user padi. login returns it unchanged because its number is at most 1000.
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Create contract 85357 which corresponds to profile 48785357001 for
		// testing doing business as
		c = new Contract(85357, true, "AC", false, "AC", new Date(),
				"Company 85357", null, false, false);
		// 85357 is later put again by setupQAContracts, and that later put replaces this entry
		// before any user is set up. The users padb, tpa123 and 85357 are therefore all bound to
		// the replacement object.
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Create contract 51103 for testing doing business as
		c = new Contract(51103, true, "AC", false, "AC", new Date(),
				"Company 51103", null, false, false);
		// Contract 51103 is bound to the user padb2. Its number is above 1000, so a login of padb2
		// fetches fresh details for it from ContractServiceDelegate.
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Create contract 10000
		c = new Contract(10000, true, "AC", false, "AC", new Date(),
				"Company 10000", null, false, false);
		// setupQAContracts puts 10000 again, so the object that the user pax finally holds is the
		// one created there, not this one.
		contractMap.put(Integer.toString(c.getContractNumber()), c);
		
		// Runs last, so whenever it repeats a number created above (10000, 85357), its entry is
		// the one left in contractMap.
		setupQAContracts();
	}

	/**
	 * The prepareForDynamicLogin method is used to setup login accounts on a
	 * demand basis. If this method is called with a username that is already
	 * known or that has fewer than two parts, then the method will do
	 * nothing. Most login calls are made against set user and password
	 * combinations. This method goes further to parse the user login and
	 * create a user for this response. The format of the username must be:
	 * 
	 * <pre>
	 *                role.contractNumber[.clientId[.profileId]]
	 * </pre>
	 * 
	 * The role is taken in upper case. The password must be ps. The following
	 * is an example: 'pa.55555.123.1234566001', this example is saying that
	 * the user is a "pa" with contract number 55555, clientId is 123, and
	 * profile id is 1234566001.
	 * 
	 * @param userName
	 *            The login username
	 */
	private static void prepareForDynamicLogin(String userName) {
		// An existing user, whether fixed or created by an earlier dynamic login, is left
		// untouched. A second dynamic login reuses the first one's value object and password.
		if (loginVOMap.get(userName) != null) {
			return;
		}

		// Splits on dots only. Consecutive dots produce no empty token, so "pa..500" yields the
		// same two tokens as "pa.500".
		StringTokenizer tokenizer = new StringTokenizer(userName, ".");

		// A name with no dot, such as "nobody", has one token and creates nothing, so login then
		// reports UserNotFoundException for it.
		if (tokenizer.countTokens() > 1) {
			// Gives a last-login date of one day before now, the same rule the static initializer
			// applies to the fixed users.
			Calendar calendar = Calendar.getInstance();

			// In order to allow for timeout, we have to modify the current date
			// to
			// a previous date. Subtraction 1 Day to current date.
			calendar.add(Calendar.DATE, -1);

			Date lastLoginDate = calendar.getTime();
			// Default client and profile values, used when the username has only two or three
			// parts.
			String clientId = "123";
			String profileId = "48785357001";

			// The role is upper-cased here, but setupUser compares role codes ignoring case
			// anyway. "pa.500" and "PA.500" therefore both map to PayrollAdministrator.
			String role = tokenizer.nextToken().trim().toUpperCase();
			// The contract part is trimmed but kept as a string. A non-numeric value makes
			// Integer.parseInt below throw NumberFormatException out of login.
			String contractNumber = tokenizer.nextToken().trim();

			if (tokenizer.hasMoreTokens()) {
				// The optional third part overrides the default client id.
				clientId = tokenizer.nextToken().trim();
			}

			if (tokenizer.hasMoreTokens()) {
				// The optional fourth part overrides the default profile id. It ends up parsed
				// with Long.parseLong in setupUser, so it must be numeric.
				profileId = tokenizer.nextToken().trim();
			}

			// Reuses an existing contract when the number is already known. For "pa.500", the stub
			// contract 500 with its 24 month-end dates is used and no new contract is created.
			if (contractMap.get(contractNumber) == null) {
				// An unknown number gets a plain contract with AC as the third argument and no
				// contract dates. It is named "Company " plus the number as typed.
				Contract c = new Contract(Integer.parseInt(contractNumber),
						true, "AC", false, "AC", new Date(), "Company "
								+ contractNumber, null, false, false);

				// Stored under the string as typed rather than the parsed number. "pa.0500"
				// therefore creates a contract numbered 500 but keyed "0500".
				contractMap.put(contractNumber, c);
			}

			// clientId is passed in setupUser's profileId position and profileId in its uciId
			// position, which is parsed as the principal's long id. Example:
			// "pa.55555.123.1234566001" creates a PA user with password ps, a 600-second timeout
			// and one contract 55555. Because 55555 is above 1000, login then asks
			// ContractServiceDelegate for that contract.
			setupUser(userName, "ps", new String[] { role }, clientId,
					profileId, 600, lastLoginDate, 0,
					new String[] { contractNumber }, false);
		}
	}

	/**
	 * The login method verifies the user name and password combination to the
	 * hash map of known users.
	 * 
	 * @param userName
	 *            The username
	 * @param password
	 *            The password
	 * 
	 * @throws IncorrectPasswordException
	 *             Thrown if the expected password does not match the supplied
	 *             password
	 * @throws UserNotFoundException
	 *             Thrown if the user is not found in the user map.
	 * @throws DisabledUserException
	 *             Thrown if user's associated contract is not "AC", "CA", "DI",
	 *             or "CF".
	 * @throws SystemException
	 * @return The LoginPsValueObject representing the user.
	 */
	public static LoginPSValueObject login(String userName, String password)
			throws SecurityServiceException, SystemException {
		// Stays null only until a matching password is found. Every other path ends in an
		// exception.
		LoginPSValueObject loginVO = null;

		// Must run before the password lookup, so a dynamic username already has its password "ps"
		// registered when passwordMap is read.
		prepareForDynamicLogin(userName);

		// A missing user gives null here, which leads to UserNotFoundException at the end.
		String pswd = (String) passwordMap.get(userName);

		// Checks run in this order: unknown user, then wrong password, then missing role, then
		// zero contracts, then the single-contract status check.
		if (pswd != null) {
			// The comparison is exact and case-sensitive. A null password never equals the stored
			// string, so it is reported as IncorrectPasswordException.
			if (pswd.equals(password)) {
				// password correct
				loginVO = (LoginPSValueObject) loginVOMap.get(userName);

				// A user without a valid role is disabled
				if (loginVO.getRole() == null) {
					// A user whose role code matched no branch in setupUser was given no principal
					// by this class. Such users, for example the PSEUM codes set up in
					// setupQAUsers, get no role from setupUser.
					throw new DisabledUserException("LoginStub", "login",
							"User's role is not valid.");
				}

				// Must have at least one contract in order to be a valid user
				if (loginVO != null && loginVO.getNumberOfContracts() != 0) {

					// Calling the Contract Service to get the contract details
					// for a single contract user
					// so we always have latest contract details
					// Skip this for stub contracts (contract number 1000 or less)
					if (loginVO.getNumberOfContracts() == 1
							&& loginVO.getContract().getContractNumber() > 1000) {
						// Fetched details replace the cached contract only for users with exactly
						// one contract. Users such as pa2 or pa22, set up with a count but no
						// contract numbers, are returned without any contract lookup.
						Contract c = null;

						// The try block covers the fetch, the replacement and the status test. Any
						// failure among them, including the DisabledUserException thrown inside,
						// ends up as a new DisabledUserException from the catch.
						try {
							ContractServiceDelegate delegate = ContractServiceDelegate
									.getInstance();
							// Asks for the cached contract's number. The number 1000 itself is not
							// above the threshold and is not fetched, while 1001 is.
							c = delegate.getContractDetails(loginVO
									.getContract().getContractNumber(), 6);
							// loginVO is the object held in loginVOMap, so the fetched contract
							// replaces the cached one for every later login of this user. This
							// happens before the status test, so it happens even when the status
							// then disables the user.
							loginVO.setContract(c);

							// Only the statuses AC, CA, DI and CF pass. Any other status string,
							// or a null status, leads to DisabledUserException.
							if (!"AC".equals(c.getStatus())
									&& !"CA".equals(c.getStatus())
									&& !"DI".equals(c.getStatus())
									&& !"CF".equals(c.getStatus())) {
								// Thrown inside the try, so the catch below replaces it with an
								// identical DisabledUserException. Callers see the same exception
								// type either way.
								throw new DisabledUserException("LoginStub",
										"login", "Disabled User");
							}
						} catch (Exception e) {
							// Covers a failing delegate, a null contract returned by it, and the
							// status rejection above. All of them reach the caller as a disabled
							// user rather than as a system error.
							throw new DisabledUserException("LoginStub",
									"login", "Disabled User");
						}
					}

					// Contracts numbered at most 1000 skip the fetch. For example, pa returns with
					// stub contract 500 exactly as setupUser bound it.
					return loginVO;
				} else
					throw new DisabledUserException("LoginStub", "login",
							"Disabled user");
			} else
				throw new IncorrectPasswordException("LoginStub", "login",
						"Incorrect password");
		} else
			throw new UserNotFoundException("LoginStub", "login",
					"User not found");
	}

	/**
	 * 
	 * This method populate users for Stub login
	 */
	private static void setupQAUsers() {

		// The QA users get the same last-login date as the fixed users, one day before the moment
		// this method runs.
		Calendar calendar = Calendar.getInstance();
		// Going back one calendar day from now. For example, a call at 09:00 on the 10th yields
		// 09:00 on the 9th.
		calendar.add(Calendar.DATE, -1);
		// Computed once and shared by every user set up below, so all QA users report the same
		// last-login instant.
		Date lastLoginDate = calendar.getTime();

		// User0 with no Contract number
		setupUser("User0", "User0", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0, null);

		// User1/User1
		setupUser("User1", "User1", new String[] { "PA" }, "325338",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "62199" }, true);

		// User2/User2
		setupUser("User2", "User2", new String[] { "PA" }, "395817",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "84099" }, true);

		// User3/User3
		setupUser("User3", "User3", new String[] { "PA" }, "93688",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "89106" }, true);

		// User12/User12
		setupUser("User12", "User12", new String[] { "PA" }, "304583",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "51690" }, true);

		// User13/User13
		setupUser("User13", "User13", new String[] { "PA" }, "186",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "67122" }, true);

		// User4/User4
		setupUser("User4", "User4", new String[] { "PA" }, "361341",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "12036" }, true);

		// User14/User14
		setupUser("User14", "User14", new String[] { "PA" }, "352500",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "11424" }, true);

		// User15/User15
		setupUser("User15", "User15", new String[] { "PA" }, "351655",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10114" }, true);

		// User16/User16
		setupUser("User16", "User16", new String[] { "PA" }, "395817",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "84099" });

		// User17/User17
		setupUser("User17", "User17", new String[] { "PA" }, "357393",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "84024" });

		// User5/User5
		setupUser("User5", "User5", new String[] { "PA" }, "342697",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "72922" });

		// User 6/User 6
		setupUser("User 6", "User 6", new String[] { "PA" }, "325336",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "61766" });

		// User18/User18
		setupUser("User18", "User18", new String[] { "PA" }, "91764",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80001" });

		// User19/User19
		setupUser("User19", "User19", new String[] { "PA" }, "300779",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "50363" });

		// User20/User20
		setupUser("User20", "User20", new String[] { "PA" }, "339187",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "70300" });

		// User21/User21
		setupUser("User21", "User21", new String[] { "PA" }, "302706",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "51282" });

		// User22/User22
		setupUser("User22", "User22", new String[] { "PA" }, "969",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85666" });

		// User23/User23
		setupUser("User23", "User23", new String[] { "PA" }, "300761",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "50782" });

		// User24/User24
		setupUser("User24", "User24", new String[] { "PA" }, "307825",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "51960" });

		// User9/User9
		setupUser("User9", "User9", new String[] { "PA" }, "",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "90104" });

		// User10/User10
		setupUser("User10", "User10", new String[] { "PA" }, "346915",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "84010" });

		// User11/User11
		setupUser("User11", "User11", new String[] { "PA" }, "",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "90104" });

		// 10004/10004
		setupUser("10004", "10004", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10004" });

		// 10000/10000
		setupUser("10000", "10000", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10000" });

		// 10005/10005
		setupUser("10005", "10005", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10005" });

		// 10034/10034
		setupUser("10034", "10034", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10034" });

		// 10049/10049
		setupUser("10049", "10049", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10049" });

		// 10050/10050
		setupUser("10050", "10050", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10050" });

		// 10070/10070
		setupUser("10070", "10070", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10070" });

		// 10084/10084
		setupUser("10084", "10084", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10084" });

		// 10424/10424
		setupUser("10424", "10424", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10424" });

		// 11473/11473
		setupUser("11473", "11473", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "11473" });

		// 11490/11490
		setupUser("11490", "11490", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "11490" });

		// 11890/11890
		setupUser("11890", "11890", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "11890" });

		// 12036/12036
		setupUser("12036", "12036", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "12036" });

		// 12143/12143
		setupUser("12143", "12143", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "12143" });

		// 15688/15688
		setupUser("15688", "15688", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "15688" });

		// 16410/16410
		setupUser("16410", "16410", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "16410" });

		// 16447/16447
		setupUser("16447", "16447", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "16447" });

		// 16475/16475
		setupUser("16475", "16475", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "16475" });

		// 21345/21345
		setupUser("21345", "21345", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "21345" });

		// 22670/22670
		setupUser("22670", "22670", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "22670" });

		// 50243/50243
		setupUser("50243", "50243", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "50243" });

		// 50900/50900
		setupUser("50900", "50900", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "50900" });

		// 53656/53656
		setupUser("53656", "53656", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "53656" });

		// 55126/55126
		setupUser("55126", "55126", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "55126" });

		// 62333/62333
		setupUser("62333", "62333", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "62333" });

		// 62771/62771
		setupUser("62771", "62771", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "62771" });

		// 63252/63252
		setupUser("63252", "63252", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "63252" });

		// 64242/64242
		setupUser("64242", "64242", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "64242" });

		// 67088/67088
		setupUser("67088", "67088", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "67088" });

		// 67089/67089
		setupUser("67089", "67089", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "67089" });

		// 70300/70300
		setupUser("70300", "70300", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "70300" });

		// 72922/72922
		setupUser("72922", "72922", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "72922" });

		// 73865/73865
		setupUser("73865", "73865", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "73865" });

		// 73970/73970
		setupUser("73970", "73970", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "73970" });

		// 80013/80013
		setupUser("80013", "80013", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80013" });

		// 80019/80019
		setupUser("80019", "80019", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80019" });

		// 80030/80030
		setupUser("80030", "80030", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80030" });

		// 80178/80178
		setupUser("80178", "80178", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80178" });

		// 80354/80354
		setupUser("80354", "80354", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80354" });

		// 80510/80510
		setupUser("80510", "80510", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80510" });

		// 82584/82584
		setupUser("82584", "82584", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "82584" });

		// 82994/82994
		setupUser("82994", "82994", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "82994" });

		// 84010/84010
		setupUser("84010", "84010", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "84010" });

		// 84024/84024
		setupUser("84024", "84024", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "84024" });

		// 85226/85226
		setupUser("85226", "85226", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85226" });

		// 85666/85666
		setupUser("85666", "85666", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85666" });

		// 88874/88874
		setupUser("88874", "88874", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "88874" });

		// 61585/61585
		setupUser("61585", "61585", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "61585" });

		// 61766/61766
		setupUser("61766", "61766", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "61766" });

		// 67131/67131
		setupUser("67131", "67131", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "67131" });

		// 85017/85017
		setupUser("85017", "85017", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85017" });

		// 10099/10099
		setupUser("10099", "10099", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10099" });

		// 10150/10150
		setupUser("10150", "10150", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10150" });

		// 12468/12468
		setupUser("12468", "12468", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "12468" });

		// 12926/12926
		setupUser("12926", "12926", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "12926" });

		// 14645/14645
		setupUser("14645", "14645", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "14645" });

		// 16267/16267
		setupUser("16267", "16267", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "16267" });

		// 18055/18055
		setupUser("18055", "18055", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "18055" });

		// 18527/18527
		setupUser("18527", "18527", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "18527" });

		// 61526/61526
		setupUser("61526", "61526", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "61526" });

		// 67532/67532
		setupUser("67532", "67532", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "67532" });

		// 71876/71876
		setupUser("71876", "71876", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "71876" });

		// 83437/83437
		setupUser("83437", "83437", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "83437" });

		// 89697/89697
		setupUser("89697", "89697", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "89697" });

		// 89773/89773
		setupUser("89773", "89773", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "89773" });

		// 10030/10030
		setupUser("10030", "10030", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10030" });

		// 10039/10039
		setupUser("10039", "10039", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10039" });

		// 13121/13121
		setupUser("13121", "13121", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "13121" });

		// 16343/16343
		setupUser("16343", "16343", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "16343" });

		// 18000/18000
		setupUser("18000", "18000", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "18000" });

		// 18321/18321
		setupUser("18321", "18321", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "18321" });

		// 52617/52617
		setupUser("52617", "52617", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "52617" });

		// 67067/67067
		setupUser("67067", "67067", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "67067" });

		// 73559/73559
		setupUser("73559", "73559", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "73559" });

		// 74663/74663
		setupUser("74663", "74663", new String[] { "PYA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "74663" });

		// 80034/80034
		setupUser("80034", "80034", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80034" });

		// 82608/82608
		setupUser("82608", "82608", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "82608" });

		// 82674/82674
		setupUser("82674", "82674", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "82674" });

		// 82985/82985
		setupUser("82985", "82985", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "82985" });

		// 50629/50629
		setupUser("50629", "50629", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "50629" });

		// 64244/64244
		setupUser("64244", "64244", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "64244" });

		// 85665/85665
		setupUser("85665", "85665", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85665" });

		// 88561/88561
		setupUser("88561", "88561", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "88561" });

		// 88773/88773
		setupUser("88773", "88773", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "88773" });

		// 10735/10735
		setupUser("10735", "10735", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10735" });

		// 13989/13989
		setupUser("13989", "13989", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "13989" });

		// 74562/74562
		setupUser("74562", "74562", new String[] { "TPA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "74562" });

		// 67112/67112
		setupUser("67112", "67112", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "67112" });

		// 10081/10081
		setupUser("10081", "10081", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10081" });

		// 11223/11223
		setupUser("11223", "11223", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "11223" });

		// 13720/13720
		setupUser("13720", "13720", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "13720" });

		// 83073/83073
		setupUser("83073", "83073", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "83073" });

		// 10569/10569
		setupUser("10569", "10569", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10569" });

		// 70915/70915
		setupUser("70915", "70915", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "70915" });

		// 51690/51690
		setupUser("51690", "51690", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "51690" });

		// 10002/10002
		setupUser("10002", "10002", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10002" });

		// 10014/10014
		setupUser("10014", "10014", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10014" });

		// 10019/10019
		setupUser("10019", "10019", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10019" });

		// 10023/10023
		setupUser("10023", "10023", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10023" });

		// 10060/10060
		setupUser("10060", "10060", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10060" });

		// 10073/10073
		setupUser("10073", "10073", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10073" });

		// 10079/10079
		setupUser("10079", "10079", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10079" });

		// 10080/10080
		setupUser("10080", "10080", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10080" });

		// 10087/10087
		setupUser("10087", "10087", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10087" });

		// 10112/10112
		setupUser("10112", "10112", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10112" });

		// 10127/10127
		setupUser("10127", "10127", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10127" });

		// 10144/10144
		setupUser("10144", "10144", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10144" });

		// 10672/10672
		setupUser("10672", "10672", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "10672" });

		// 11619/11619
		setupUser("11619", "11619", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "11619" });

		// 12051/12051
		setupUser("12051", "12051", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "12051" });

		// 13957/13957
		setupUser("13957", "13957", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "13957" });

		// 14007/14007
		setupUser("14007", "14007", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "14007" });

		// 14398/14398
		setupUser("14398", "14398", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "14398" });

		// 14610/14610
		setupUser("14610", "14610", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "14610" });

		// 14908/14908
		setupUser("14908", "14908", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "14908" });

		// 16203/16203
		setupUser("16203", "16203", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "16203" });

		// 18323/18323
		setupUser("18323", "18323", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "18323" });

		// 18603/18603
		setupUser("18603", "18603", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "18603" });

		// 22616/22616
		setupUser("22616", "22616", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "22616" });

		// 50373/50373
		setupUser("50373", "50373", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "50373" });

		// 51105/51105
		setupUser("51105", "51105", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "51105" });

		// 51416/51416
		setupUser("51416", "51416", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "51416" });

		// 52553/52553
		setupUser("52553", "52553", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "52553" });

		// 60755/60755
		setupUser("60755", "60755", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "60755" });

		// 61016/61016
		setupUser("61016", "61016", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "61016" });

		// 61298/61298
		setupUser("61298", "61298", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "61298" });

		// 62616/62616
		setupUser("62616", "62616", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "62616" });

		// 63638/63638
		setupUser("63638", "63638", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "63638" });

		// 67123/67123
		setupUser("67123", "67123", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "67123" });

		// 70195/70195
		setupUser("70195", "70195", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "70195" });

		// 73545/73545
		setupUser("73545", "73545", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "73545" });

		// 80035/80035
		setupUser("80035", "80035", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80035" });

		// 80185/80185
		setupUser("80185", "80185", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80185" });

		// 80198/80198
		setupUser("80198", "80198", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80198" });

		// 80350/80350
		setupUser("80350", "80350", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "80350" });

		// 83079/83079
		setupUser("83079", "83079", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "83079" });

		// 84009/84009
		setupUser("84009", "84009", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "84009" });

		// 85107/85107
		setupUser("85107", "85107", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85107" });

		// 85357/85357
		setupUser("85357", "85357", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85357" });

		// 85535/85535
		setupUser("85535", "85535", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85535" });

		// 85599/85599
		setupUser("85599", "85599", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85599" });

		// 85601/85601
		setupUser("85601", "85601", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "85601" });

		// 88121/88121
		setupUser("88121", "88121", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "88121" });

		// 88391/88391
		setupUser("88391", "88391", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "88391" });

		// 88766/88766
		setupUser("88766", "88766", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "88766" });

		// 89174/89174
		setupUser("89174", "89174", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "89174" });

		// 93983/93983
		setupUser("93983", "93983", new String[] { "PSEUM" }, "12345",
				"12345124000001", 600, lastLoginDate, 0,
				new String[] { "93983" });
	}


	/**
	 * Populates the stub contracts used by the QA users.
	 */
	private static void setupQAContracts() {

		// Every contract here has a number above 1000. When a user holds one of them as a single
		// contract, login replaces it with ContractServiceDelegate's details, so these objects
		// mostly supply the number that is fetched.
		Contract c = null;

		// Contract 62199 is the single contract of User1.
		c = new Contract(62199, true, "AC", false, "AC", new Date(),
				"Company 62199", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 84099 backs User2 and User16. It is put again further down, and the later
		// object replaces this one.
		c = new Contract(84099, true, "AC", false, "AC", new Date(),
				"Company 84099", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 89106 is the single contract of User3.
		c = new Contract(89106, true, "AC", false, "AC", new Date(),
				"Company 89106", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 51690 backs User12 and the user named 51690.
		c = new Contract(51690, true, "AC", false, "AC", new Date(),
				"Company 51690", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 67122 is the single contract of User13.
		c = new Contract(67122, true, "AC", false, "AC", new Date(),
				"Company 67122", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 12036 backs User4 and the user named 12036. It is put again further down, and
		// that later object is the one those users receive.
		c = new Contract(12036, true, "AC", false, "AC", new Date(),
				"Company 12036", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 11424 is the single contract of User14.
		c = new Contract(11424, true, "AC", false, "AC", new Date(),
				"Company 11424", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 10114 is the single contract of User15.
		c = new Contract(10114, true, "AC", false, "AC", new Date(),
				"Company 10114", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// A second contract under key "84099". It replaces the entry put above, and User2 and
		// User16 are bound to this object.
		c = new Contract(84099, true, "AC", false, "AC", new Date(),
				"Company 84099", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 84024 backs User17 and the user named 84024. It is put again further down.
		c = new Contract(84024, true, "AC", false, "AC", new Date(),
				"Company 84024", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 72922 is created here with DI as its third argument. It is put again further
		// down with AC, and that later put replaces this entry before User5 or the user named
		// 72922 are set up.
		c = new Contract(72922, true, "DI", false, "AC", new Date(),
				"Company 72922", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 61766 backs the user "User 6", whose name contains a space, and the user named
		// 61766. It is put again further down.
		c = new Contract(61766, true, "AC", false, "AC", new Date(),
				"Company 61766", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 80001 is the single contract of User18.
		c = new Contract(80001, true, "AC", false, "AC", new Date(),
				"Company 80001", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 50363 is the single contract of User19.
		c = new Contract(50363, true, "AC", false, "AC", new Date(),
				"Company 50363", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 70300 backs User20 and the user named 70300. It is put again further down.
		c = new Contract(70300, true, "AC", false, "AC", new Date(),
				"Company 70300", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 51282 is the single contract of User21.
		c = new Contract(51282, true, "AC", false, "AC", new Date(),
				"Company 51282", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 85666 backs User22 and the user named 85666. It is put again further down.
		c = new Contract(85666, true, "AC", false, "AC", new Date(),
				"Company 85666", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 50782 is the single contract of User23.
		c = new Contract(50782, true, "AC", false, "AC", new Date(),
				"Company 50782", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 51960 is the single contract of User24.
		c = new Contract(51960, true, "AC", false, "AC", new Date(),
				"Company 51960", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 90104 is shared by User9 and User11. It is put again two entries below, and
		// that object is the one both users hold.
		c = new Contract(90104, true, "AC", false, "AC", new Date(),
				"Company 90104", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 84010 backs User10 and the user named 84010.
		c = new Contract(84010, true, "AC", false, "AC", new Date(),
				"Company 84010", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// This replaces the 90104 entry put just above under the same key.
		c = new Contract(90104, true, "AC", false, "AC", new Date(),
				"Company 90104", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// From here on, most contracts match a QA user whose name and password are the same
		// number.
		c = new Contract(10004, true, "AC", false, "AC", new Date(),
				"Company 10004", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// This replaces the contract 10000 created in populateContracts. It is the contract that
		// the user pax and the user named 10000 hold.
		c = new Contract(10000, true, "AC", false, "AC", new Date(),
				"Company 10000", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 10005 is shared by the users padi2, pacs and the user named 10005. The static
		// initializer sets up the first two only after populateContracts has finished, so they
		// also receive this object.
		c = new Contract(10005, true, "AC", false, "AC", new Date(),
				"Company 10005", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10034, true, "AC", false, "AC", new Date(),
				"Company 10034", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10049, true, "AC", false, "AC", new Date(),
				"Company 10049", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10050, true, "AC", false, "AC", new Date(),
				"Company 10050", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10070, true, "AC", false, "AC", new Date(),
				"Company 10070", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10084, true, "AC", false, "AC", new Date(),
				"Company 10084", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10424, true, "AC", false, "AC", new Date(),
				"Company 10424", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(11473, true, "AC", false, "AC", new Date(),
				"Company 11473", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(11490, true, "AC", false, "AC", new Date(),
				"Company 11490", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(11890, true, "AC", false, "AC", new Date(),
				"Company 11890", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// A second put of 12036. This object replaces the earlier one and is what User4 and the
		// user named 12036 hold.
		c = new Contract(12036, true, "AC", false, "AC", new Date(),
				"Company 12036", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(12143, true, "AC", false, "AC", new Date(),
				"Company 12143", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(15688, true, "AC", false, "AC", new Date(),
				"Company 15688", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contracts 16410 to 22670 belong to users that setupQAUsers creates with the PYA role
		// code. Those users get the five extra submission and account permissions.
		c = new Contract(16410, true, "AC", false, "AC", new Date(),
				"Company 16410", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(16447, true, "AC", false, "AC", new Date(),
				"Company 16447", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(16475, true, "AC", false, "AC", new Date(),
				"Company 16475", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(21345, true, "AC", false, "AC", new Date(),
				"Company 21345", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(22670, true, "AC", false, "AC", new Date(),
				"Company 22670", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(50243, true, "AC", false, "AC", new Date(),
				"Company 50243", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(50900, true, "AC", false, "AC", new Date(),
				"Company 50900", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(53656, true, "AC", false, "AC", new Date(),
				"Company 53656", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(55126, true, "AC", false, "AC", new Date(),
				"Company 55126", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(62333, true, "AC", false, "AC", new Date(),
				"Company 62333", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(62771, true, "AC", false, "AC", new Date(),
				"Company 62771", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(63252, true, "AC", false, "AC", new Date(),
				"Company 63252", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(64242, true, "AC", false, "AC", new Date(),
				"Company 64242", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(67088, true, "AC", false, "AC", new Date(),
				"Company 67088", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(67089, true, "AC", false, "AC", new Date(),
				"Company 67089", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// A second put of 70300 that replaces the earlier entry.
		c = new Contract(70300, true, "AC", false, "AC", new Date(),
				"Company 70300", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// This AC entry replaces the DI entry for 72922 put earlier. The users 72922 and User5 are
		// therefore set up with it, and their login status comes from the fetched contract anyway.
		c = new Contract(72922, true, "AC", false, "AC", new Date(),
				"Company 72922", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(73865, true, "AC", false, "AC", new Date(),
				"Company 73865", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(73970, true, "AC", false, "AC", new Date(),
				"Company 73970", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80013, true, "AC", false, "AC", new Date(),
				"Company 80013", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80019, true, "AC", false, "AC", new Date(),
				"Company 80019", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80030, true, "AC", false, "AC", new Date(),
				"Company 80030", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80178, true, "AC", false, "AC", new Date(),
				"Company 80178", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80354, true, "AC", false, "AC", new Date(),
				"Company 80354", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80510, true, "AC", false, "AC", new Date(),
				"Company 80510", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(82584, true, "AC", false, "AC", new Date(),
				"Company 82584", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(82994, true, "AC", false, "AC", new Date(),
				"Company 82994", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// A second put of 84024 that replaces the earlier entry.
		c = new Contract(84024, true, "AC", false, "AC", new Date(),
				"Company 84024", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(85226, true, "AC", false, "AC", new Date(),
				"Company 85226", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// A second put of 85666 that replaces the earlier entry.
		c = new Contract(85666, true, "AC", false, "AC", new Date(),
				"Company 85666", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(88874, true, "AC", false, "AC", new Date(),
				"Company 88874", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(61585, true, "AC", false, "AC", new Date(),
				"Company 61585", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// A second put of 61766 that replaces the earlier entry.
		c = new Contract(61766, true, "AC", false, "AC", new Date(),
				"Company 61766", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(67131, true, "AC", false, "AC", new Date(),
				"Company 67131", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(85017, true, "AC", false, "AC", new Date(),
				"Company 85017", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10099, true, "AC", false, "AC", new Date(),
				"Company 10099", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10150, true, "AC", false, "AC", new Date(),
				"Company 10150", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(12468, true, "AC", false, "AC", new Date(),
				"Company 12468", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(12926, true, "AC", false, "AC", new Date(),
				"Company 12926", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(14645, true, "AC", false, "AC", new Date(),
				"Company 14645", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(16267, true, "AC", false, "AC", new Date(),
				"Company 16267", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(18055, true, "AC", false, "AC", new Date(),
				"Company 18055", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(18527, true, "AC", false, "AC", new Date(),
				"Company 18527", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(61526, true, "AC", false, "AC", new Date(),
				"Company 61526", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(67532, true, "AC", false, "AC", new Date(),
				"Company 67532", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(71876, true, "AC", false, "AC", new Date(),
				"Company 71876", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(83437, true, "AC", false, "AC", new Date(),
				"Company 83437", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contracts 89697 to 74663 belong to further users with the PYA role code.
		c = new Contract(89697, true, "AC", false, "AC", new Date(),
				"Company 89697", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(89773, true, "AC", false, "AC", new Date(),
				"Company 89773", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10030, true, "AC", false, "AC", new Date(),
				"Company 10030", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10039, true, "AC", false, "AC", new Date(),
				"Company 10039", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(13121, true, "AC", false, "AC", new Date(),
				"Company 13121", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(16343, true, "AC", false, "AC", new Date(),
				"Company 16343", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(18000, true, "AC", false, "AC", new Date(),
				"Company 18000", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(18321, true, "AC", false, "AC", new Date(),
				"Company 18321", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(52617, true, "AC", false, "AC", new Date(),
				"Company 52617", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(67067, true, "AC", false, "AC", new Date(),
				"Company 67067", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(73559, true, "AC", false, "AC", new Date(),
				"Company 73559", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(74663, true, "AC", false, "AC", new Date(),
				"Company 74663", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contracts 80034 to 74562 belong to users with the TPA role code. setupUser gives these
		// users a ThirdPartyAdministrator role with no added permissions.
		c = new Contract(80034, true, "AC", false, "AC", new Date(),
				"Company 80034", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(82608, true, "AC", false, "AC", new Date(),
				"Company 82608", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(82674, true, "AC", false, "AC", new Date(),
				"Company 82674", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(82985, true, "AC", false, "AC", new Date(),
				"Company 82985", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(50629, true, "AC", false, "AC", new Date(),
				"Company 50629", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(64244, true, "AC", false, "AC", new Date(),
				"Company 64244", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(85665, true, "AC", false, "AC", new Date(),
				"Company 85665", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(88561, true, "AC", false, "AC", new Date(),
				"Company 88561", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(88773, true, "AC", false, "AC", new Date(),
				"Company 88773", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10735, true, "AC", false, "AC", new Date(),
				"Company 10735", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(13989, true, "AC", false, "AC", new Date(),
				"Company 13989", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(74562, true, "AC", false, "AC", new Date(),
				"Company 74562", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contracts from 67112 onwards, up to 83079, return to users with the plain PA role code.
		c = new Contract(67112, true, "AC", false, "AC", new Date(),
				"Company 67112", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10081, true, "AC", false, "AC", new Date(),
				"Company 10081", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(11223, true, "AC", false, "AC", new Date(),
				"Company 11223", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(13720, true, "AC", false, "AC", new Date(),
				"Company 13720", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(83073, true, "AC", false, "AC", new Date(),
				"Company 83073", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10569, true, "AC", false, "AC", new Date(),
				"Company 10569", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(70915, true, "AC", false, "AC", new Date(),
				"Company 70915", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contract 10002 opens a run of further PA users; 10019 in this run is also the contract
		// of the user pape.
		c = new Contract(10002, true, "AC", false, "AC", new Date(),
				"Company 10002", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10014, true, "AC", false, "AC", new Date(),
				"Company 10014", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10019, true, "AC", false, "AC", new Date(),
				"Company 10019", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10023, true, "AC", false, "AC", new Date(),
				"Company 10023", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10060, true, "AC", false, "AC", new Date(),
				"Company 10060", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10073, true, "AC", false, "AC", new Date(),
				"Company 10073", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10079, true, "AC", false, "AC", new Date(),
				"Company 10079", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10080, true, "AC", false, "AC", new Date(),
				"Company 10080", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10087, true, "AC", false, "AC", new Date(),
				"Company 10087", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10112, true, "AC", false, "AC", new Date(),
				"Company 10112", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10127, true, "AC", false, "AC", new Date(),
				"Company 10127", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10144, true, "AC", false, "AC", new Date(),
				"Company 10144", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(10672, true, "AC", false, "AC", new Date(),
				"Company 10672", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(11619, true, "AC", false, "AC", new Date(),
				"Company 11619", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(12051, true, "AC", false, "AC", new Date(),
				"Company 12051", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(13957, true, "AC", false, "AC", new Date(),
				"Company 13957", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(14007, true, "AC", false, "AC", new Date(),
				"Company 14007", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(14398, true, "AC", false, "AC", new Date(),
				"Company 14398", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(14610, true, "AC", false, "AC", new Date(),
				"Company 14610", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(14908, true, "AC", false, "AC", new Date(),
				"Company 14908", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(16203, true, "AC", false, "AC", new Date(),
				"Company 16203", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(18323, true, "AC", false, "AC", new Date(),
				"Company 18323", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(18603, true, "AC", false, "AC", new Date(),
				"Company 18603", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(22616, true, "AC", false, "AC", new Date(),
				"Company 22616", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(50373, true, "AC", false, "AC", new Date(),
				"Company 50373", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(51105, true, "AC", false, "AC", new Date(),
				"Company 51105", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(51416, true, "AC", false, "AC", new Date(),
				"Company 51416", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(52553, true, "AC", false, "AC", new Date(),
				"Company 52553", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(60755, true, "AC", false, "AC", new Date(),
				"Company 60755", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(61016, true, "AC", false, "AC", new Date(),
				"Company 61016", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(61298, true, "AC", false, "AC", new Date(),
				"Company 61298", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(62616, true, "AC", false, "AC", new Date(),
				"Company 62616", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(63638, true, "AC", false, "AC", new Date(),
				"Company 63638", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(67123, true, "AC", false, "AC", new Date(),
				"Company 67123", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(70195, true, "AC", false, "AC", new Date(),
				"Company 70195", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(73545, true, "AC", false, "AC", new Date(),
				"Company 73545", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80035, true, "AC", false, "AC", new Date(),
				"Company 80035", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80185, true, "AC", false, "AC", new Date(),
				"Company 80185", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80198, true, "AC", false, "AC", new Date(),
				"Company 80198", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(80350, true, "AC", false, "AC", new Date(),
				"Company 80350", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(83079, true, "AC", false, "AC", new Date(),
				"Company 83079", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Contracts 84009 to 93983 belong to users whose role code is PSEUM. No branch in
		// setupUser matches that code.
		c = new Contract(84009, true, "AC", false, "AC", new Date(),
				"Company 84009", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(85107, true, "AC", false, "AC", new Date(),
				"Company 85107", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Replaces the contract 85357 created in populateContracts, before padb and tpa123 are set
		// up, so they bind to this object.
		c = new Contract(85357, true, "AC", false, "AC", new Date(),
				"Company 85357", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(85535, true, "AC", false, "AC", new Date(),
				"Company 85535", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(85599, true, "AC", false, "AC", new Date(),
				"Company 85599", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(85601, true, "AC", false, "AC", new Date(),
				"Company 85601", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(88121, true, "AC", false, "AC", new Date(),
				"Company 88121", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(88391, true, "AC", false, "AC", new Date(),
				"Company 88391", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(88766, true, "AC", false, "AC", new Date(),
				"Company 88766", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		c = new Contract(89174, true, "AC", false, "AC", new Date(),
				"Company 89174", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);

		// Last contract put. When setupQAUsers later runs, contractMap has reached its final state
		// apart from contracts that dynamic logins add.
		c = new Contract(93983, true, "AC", false, "AC", new Date(),
				"Company 93983", null, false, false);
		contractMap.put(Integer.toString(c.getContractNumber()), c);
	}

	/**
	 * Sets up a stub user that is allowed to view contract statements.
	 * 
	 * @return LoginPSValueObject
	 */
	private static LoginPSValueObject setupUser(String userName,
			String password, String[] role, String profileId, String uciId,
			int timeOutSecs, Date lastLoginDate, int numContracts,
			String[] contractNumber) {
		// Delegates with the view-contract-statements flag set to true.
		return setupUser(userName, password, role, profileId, uciId,
				timeOutSecs, lastLoginDate, numContracts, contractNumber, true);
	}

	/**
	 * Sets up a stub user and registers its password and login value object.
	 * When contract numbers are given, their count is used as the number of
	 * contracts; otherwise numContracts is used.
	 * 
	 * @return LoginPSValueObject
	 */
	private static LoginPSValueObject setupUser(String userName,
			String password, String[] role, String profileId, String uciId,
			int timeOutSecs, Date lastLoginDate, int numContracts,
			String[] contractNumber, boolean isAllowedViewContractStatements) {
		// A new value object per call. Calling setupUser twice with the same username replaces
		// both the password and the value object.
		LoginPSValueObject loginVO = new LoginPSValueObject();
		// This calendar and its getTime result below are not used afterwards. The last-login date
		// stored on the user is the lastLoginDate argument.
		Calendar calendar = Calendar.getInstance();

		// In order to allow for timeout, we have to modify the current date to
		// a previous date.
		// Subtraction 1 Day to current date.
		calendar.add(Calendar.DATE, -1);

		calendar.getTime();
		// Set only in the PYA branch, where the extra permissions are added to the principal's
		// role.
		UserRole roleObj = null;

		// The password is stored before the role is parsed. If Long.parseLong then throws on a
		// non-numeric uciId, the password is registered while loginVOMap has no entry for that
		// name.
		passwordMap.put(userName, password);
		loginVO.setUsername(userName);

		// Only role[0] is read, so later entries in the array are ignored. An empty array throws
		// ArrayIndexOutOfBoundsException. Matching ignores case, and a code with no branch leaves
		// the principal unset.
		if (role[0].equalsIgnoreCase("CAR")) {
			// uciId must parse as a long. "12345124000001" fits easily in a long, but a value with
			// letters throws NumberFormatException.
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new CAR(), userName, "Fname", "Lname"));
			// CAR, SCAR, RM, PFS, BIU, PTC, TL and IUM all receive the same four internal-user
			// permissions.
			addInternalUserPermissions(loginVO.getPrincipal());
		} else if (role[0].equalsIgnoreCase("SCAR")) {
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new SuperCAR(), userName, "Fname", "Lname"));
			addInternalUserPermissions(loginVO.getPrincipal());
		} else if (role[0].equalsIgnoreCase("TPA")) {
			// TPA gets its role object without the internal-user permissions.
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new ThirdPartyAdministrator(), userName, "Fname", "Lname"));
		} else if (role[0].equalsIgnoreCase("RM")) {
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new RelationshipManager(), userName, "Fname", "Lname"));
			addInternalUserPermissions(loginVO.getPrincipal());
		} else if (role[0].equalsIgnoreCase("PFS")) {
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new PFSRelationshipManager(), userName, "Fname", "Lname"));
			addInternalUserPermissions(loginVO.getPrincipal());
		} else if (role[0].equalsIgnoreCase("BIU")) {
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new BasicInternalUser(), userName, "Fname", "Lname"));
			addInternalUserPermissions(loginVO.getPrincipal());
		} else if (role[0].equalsIgnoreCase("PTC")) {
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new JhtcOfficer(), userName, "Fname", "Lname"));
			addInternalUserPermissions(loginVO.getPrincipal());
		} else if (role[0].equalsIgnoreCase("PA")) {
			// PA gets PayrollAdministrator with no extra permissions. The static initializer adds
			// permissions afterwards for the users pax and pacs.
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new PayrollAdministrator(), userName, "Fname", "Lname"));
		} else if (role[0].equalsIgnoreCase("PYA")) {
			// PYA uses the same role class as PA and differs only by the five permissions added
			// below.
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new PayrollAdministrator(), userName, "Fname", "Lname"));
			// Permissions are added to the role object obtained from the principal just set, so
			// they apply to this user's principal.
			roleObj = loginVO.getPrincipal().getRole();
			roleObj.addPermission(PermissionType.UPLOAD_SUBMISSIONS);
			roleObj.addPermission(PermissionType.CASH_ACCOUNT_ACCESS);
			roleObj.addPermission(PermissionType.DIRECT_DEBIT_ACCOUNT);
			roleObj.addPermission(PermissionType.SUBMISSION_ACCESS);
			roleObj.addPermission(PermissionType.VIEW_ALL_SUBMISSIONS);
		} else if (role[0].equalsIgnoreCase("TL")) {
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new TeamLead(), userName, "Fname", "Lname"));
			addInternalUserPermissions(loginVO.getPrincipal());
		} else if (role[0].equalsIgnoreCase("IUM")) {
			loginVO.setPrincipal(new Principal(Long.parseLong(uciId),
					new InternalUserManager(), userName, "Fname", "Lname"));
			addInternalUserPermissions(loginVO.getPrincipal());
		}

		// Every user set up in this class passes 600 seconds.
		loginVO.setTimeoutInSecs(timeOutSecs);
		loginVO.setLastLoginDate(lastLoginDate);

		// An array, even an empty one, sets the count from its length and ignores numContracts.
		// pano passes an empty array and ends with zero contracts, which login rejects. pa2 passes
		// null with 2, so its count is 2 and it gets no contract.
		if (contractNumber != null) {
			loginVO.setNumberOfContracts(contractNumber.length);
		} else {
			loginVO.setNumberOfContracts(numContracts);
		}

		// A contract is bound only for exactly one number. Its object is whatever contractMap
		// holds for that string now, so contracts must be populated before users are set up.
		if (contractNumber != null && loginVO.getNumberOfContracts() == 1) {
			loginVO.setContract(getContract(contractNumber[0]));
		}

		// Registered last, so the returned object and the map entry are the same instance. Callers
		// that add permissions to it, as the static initializer does, change the cached user.
		loginVOMap.put(userName, loginVO);

		// Returned so the static initializer can add user-specific permissions without looking the
		// user up again.
		return loginVO;
	}

	/**
	 * Adds the four permissions that every internal role code (CAR, SCAR, RM, PFS, BIU, PTC, TL,
	 * IUM) receives. It modifies the role held by the principal passed in.
	 */
	private static void addInternalUserPermissions(Principal principal) {
		UserRole roleObj = principal.getRole();
		roleObj.addPermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		roleObj.addPermission(PermissionType.SUBMISSION_ACCESS);
		roleObj.addPermission(PermissionType.PARTICIPANT_ADDRESS_ACCESS);
		roleObj.addPermission(PermissionType.VIEW_ALL_SUBMISSIONS);

	}
	// static initialize the maps of valid logins and passwords
	static {
		// Computes one last-login date, a day before class loading, that all fixed users share.
		Calendar calendar = Calendar.getInstance();

		// In order to allow for timeout, we have to modify the current date to
		// a previous date.
		// Subtraction 1 Day to current date.
		calendar.add(Calendar.DATE, -1);

		// Taken after the one-day shift, so the stored date is yesterday at the current time of
		// day.
		Date lastLoginDate = calendar.getTime();
		// Holds the value object returned by setupUser for the users that need permissions added
		// afterwards (pax and pacs).
		LoginPSValueObject loginVO = null;

		// Populate Contracts
		populateContracts();

		// PA with 1 contract
		setupUser("pa", "pa", new String[] { "PA" }, "12345",
				"1234510004001", 600, lastLoginDate, 0, new String[] { "500" });

		// PA with 2 contracts
		setupUser("pa2", "pa2", new String[] { "PA" }, "93688",
				"93688100040001", 600, lastLoginDate, 2, null);

		// PA with 22 contracts
		setupUser("pa22", "pa22", new String[] { "PA" }, "12345",
				"12345100040002", 600, lastLoginDate, 22, null);

		// PA with 1 contract
		setupUser("paun", "paun", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0, new String[] { "601" },
				false);

		// PA with 1 contract
		setupUser("paap", "paap", new String[] { "PA" }, "12345",
				"12345125000001", 600, lastLoginDate, 0, new String[] { "602" },
				false);

		// PYA with 1 contract
		setupUser("papa", "papa", new String[] { "PYA" }, "12345",
				"12345100040003", 600, lastLoginDate, 0, new String[] { "500" });

		// PA with no contracts
		setupUser("pano", "pano", new String[] { "PA" }, "12345",
				"12345100040004", 600, lastLoginDate, 0, new String[] {}, false);

		// PA for doing business as
		setupUser("padb", "padb", new String[] { "PA" }, "487",
				"48785357001", 600, lastLoginDate, 0, new String[] { "85357" },
				false);

		// PA for doing business as
		setupUser("padb2", "padb2", new String[] { "PA" }, "303964",
				"48785357001", 600, lastLoginDate, 0, new String[] { "51103" },
				false);

		// Direct Inquiry PA
		setupUser("padi", "padi", new String[] { "PA" }, "12345",
				"12345124000001", 600, lastLoginDate, 0, new String[] { "604" });

		// TPA for doing business as
		setupUser("tpa123", "tpa123", new String[] { "TPA" }, "487",
				"48785357001", 600, lastLoginDate, 0, new String[] { "85357" },
				false);

		// Stub User for upload submissions.
		loginVO = setupUser("pax", "pax", new String[] { "PA" }, "403810",
				"10000403810001", 600, lastLoginDate, 0,
				new String[] { "10000" });
		// For pax, which holds contract 10000, these four permissions are added to the role after
		// setupUser returns. They apply to the object stored in loginVOMap, which is the one login
		// later returns.
		loginVO.getPrincipal().getRole()
				.addPermission(PermissionType.SUBMISSION_ACCESS);
		loginVO.getPrincipal().getRole()
				.addPermission(PermissionType.UPLOAD_SUBMISSIONS);
		loginVO.getPrincipal().getRole()
				.addPermission(PermissionType.CASH_ACCOUNT_ACCESS);
		loginVO.getPrincipal().getRole()
				.addPermission(PermissionType.DIRECT_DEBIT_ACCOUNT);

		// Stub User for STP registration.
		setupUser("pape", "pape", new String[] { "PA" }, "355640",
				"10004352671001", 600, lastLoginDate, 0,
				new String[] { "10019" }, false);

		// PA with contract 10005
		setupUser("padi2", "padi2", new String[] { "PA" }, "348761",
				"10005348761001", 600, lastLoginDate, 0,
				new String[] { "10005" });

		// Stub User for MPT employer Statements page.
		loginVO = setupUser("pacs", "pacs", new String[] { "PA" }, "348761",
				"12345124000012", 600, lastLoginDate, 0,
				new String[] { "10005" });
		// pacs holds contract 10005, and this adds employer statement access to its role after
		// setup. padi2 has the same contract but not this permission.
		loginVO.getPrincipal().getRole()
				.addPermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		
		// Populate QA users
		setupQAUsers();
	}

}
