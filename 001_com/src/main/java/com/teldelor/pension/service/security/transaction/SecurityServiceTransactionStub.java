/*
 * Implements SecurityServiceTransaction by answering each call from fixed data and string
 * comparisons, with no store or remote service behind it, so a caller picks an outcome by choosing
 * its inputs. Login first looks the user name up in a static map of canned profiles that is built
 * on first use. Names outside the map are compared against the public scenario constants, which
 * either raise a specific EZKSecurityException subtype or shape the returned LoginValueObject. The
 * contract, registration, challenge and password methods follow the same pattern, testing the user
 * name, SSN or contract number against the constants in a fixed order and throwing on the first
 * match. The other methods do nothing or return null, false, zero, a fixed code or a newly
 * constructed value object, and apart from the one-time fill of the user map no call changes any
 * state.
 */
package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/*
 * add in constants for 
 * UsernameIsNotUnique 
 * UserAlreadyLoggedIn 
 * UserChallengeAnswersDoesNotMatch
 * so that more conditions can be tested
 */
public class SecurityServiceTransactionStub implements SecurityServiceTransaction {

	/**
	 * Scenario user names. None of them is a key in the user map, so login passes over the map
	 * lookup and reaches the branches that test these names.
	 */
	public static final String USER_CONTRACT_STATUS_VALIDATION_FAILED = "theuser1";
	public static final String USER_FAILED_N_TIMES = "theuser2";
	public static final String USER_INCORRECT_PASSWORD = "theuser3";
	public static final String USER_PBA_PARTICIPANT_STATUS_VALIDATION_FAILED = "theuser4";
	public static final String USER_PARTICIPANT_STATUS_VALIDATION_FAILED = "theuser5";
	public static final String USER_PARTICIPANT_WEB_ACESS_VALIDATION_FAILED = "theuser6";
	public static final String USER_ALREADY_LOCKED = "theuser7";
	public static final String USER_LOCKED = "theuser9";
	public static final String USER_NOT_FOUND = "theuser10";
	/**
	 * The MAC-related names are matched nowhere in the login branches below, so login treats them
	 * like any other unknown name and returns the fixed profile.
	 */
	public static final String USER_MAC_SUSPENDED = "theuser11";    
	public static final String USER_MAC_TO_BE_GENERATED = "theuser12";    
	public static final String USER_INVALID_MAC = "theuser13";   
	
	/**
	 * These names break the theuserN pattern, but they are still matched exactly with equals, so
	 * the hyphen, underscore or dot must be sent as written.
	 */
	public static final String USER_CONTRACT_STATUS_VALIDATION_FOR_NONENROLLED_FAILED = "user-14";
	public static final String USER_CONTRACT_INTERNET_STATUS_VALIDATION_FOR_NONENROLLED_FAILED = "user_15";
	public static final String USER_USERNAME_IS_NOT_UNIQUE = "user.16";
	public static final String USER_ALREADY_LOGGED_IN = "user.17";
	public static final String USER_CHALLENGE_ANSWERS_DOES_NOT_MATCH = "user18";
	/**
	 * Login gives USER_CAR and USER_SUPER_CAR their own role, and it gives some of the participant
	 * names below fixed enrolment and validation values, as does registerContinue.
	 */
	public static final String USER_CAR = "theuser51";
	public static final String USER_SUPER_CAR = "theuser52";  
	public static final String USER_NON_ENROLLED_PARTICIPANT = "theuser53";
	public static final String USER_PRE_ENROLLED_PARTICIPANT = "theuser54";
	public static final String USER_ENROLLED_PARTICIPANT_NO_VALIDATION = "theuser55";
	public static final String USER_ENROLLED_PARTICIPANT_MAC_VALIDATION = "theuser56";
	public static final String USER_ENROLLED_PARTICIPANT_PIN_VALIDATION = "theuser57";
	public static final String USER_NON_ENROLLED_PARTICIPANT_ENROLL_NOW_CLICKED = "theuser58";
	public static final String USER_MAC_EMPTY = "theuser59";
	public static final String USER_MAC_VALIDATED = "theuser60";


	/**
	 * Contract numbers that make validateContract, validateRegistration or register throw a
	 * matching exception. CONTRACT_OK is tested by no method here, so it passes like any unlisted
	 * number.
	 */
	public static final String CONTRACT_OK = "11111";
	public static final String CONTRACT_NOT_FOUND = "9999999";
	public static final String CONTRACT_CONTRACT_STATUS_VALIDATION_FOR_NONENROLLED_FAILED = "8888899";
	public static final String CONTRACT_INTERNET_STATUS_VALIDATION_FOR_NONENROLLED_FAILED = "7777777";
	public static final String CONTRACT_INVALID_CONTRACT_ACCESS_CODE = "6666666";
	public static final String CONTRACT_DOES_NOT_BELONG_TO_THIS_LOCATION = "5555555";

	/**
	 * SSNs checked by validateRegistration, register and getChallengeQuestionIds. They are
	 * compared as exact strings, so a value with dashes or spaces would not match.
	 */
	public static final String SSN_USER_ALREADY_REGISTERED = "987654321";
	public static final String SSN_CONTRACT_ACCESS_CODE_REQUIRED = "999887777";
	public static final String SSN_USER_ALREADY_LOGGED_IN = "895656413";
	public static final String SSN_USER_NOT_REGISTERED_YET = "123456432";    

	public String ONT_CRED_COOKIE = "XYTVCXFGXXBXGXGXGX";

	/**
	 * Shared by every instance. It stays null until the first getUserMap call, and no method adds
	 * or removes entries after initializeUserMap.
	 */
	private static HashMap userMap = null;

	/**
	 * Monitor taken only around the first build of userMap.
	 */
	private static Object lock = new Object();

	/**
	 * Gets the UserMap, creating and filling it on first use.
	 * @return the user map
	 */
	private static HashMap getUserMap() {
		// The outer null check skips the lock on every call once the map exists. The inner check
		// makes a caller that waited on the lock reuse the map built by the caller ahead of it,
		// instead of building a second one.
		if (userMap == null) {
			synchronized (lock) {
				if (userMap == null) {
					userMap = new HashMap();
					initializeUserMap(userMap);
				}
			}
		}
		return userMap;
	}

	/**
	 * Initializes the UserMap with values.
	 * @param theMap
	 */
	private static void initializeUserMap(HashMap theMap) {

		// Maps a user name to its mock profile id, contract id and enrolment state.
		theMap.put("300000379", new MockUserInfo("300000379", "11473", 10));
		// The third argument is the enrolment state that login copies into the LoginValueObject.
		// The entries use only 10, 11 and 12.
		theMap.put("300000387", new MockUserInfo("300000387", "51282", 10));
		theMap.put("300000395", new MockUserInfo("300000395", "11473", 10));
		theMap.put("300000452", new MockUserInfo("300000452", "11473", 10));
		theMap.put("300000460", new MockUserInfo("300000460", "51282", 10));
		theMap.put("300000478", new MockUserInfo("300000478", "18055", 10));
		theMap.put("100045079", new MockUserInfo("100045079", "13121", 10));
		theMap.put("100004068", new MockUserInfo("100004068", "12140", 10));
		// States 10, 11 and 12 are the same values login assigns to USER_NON_ENROLLED_PARTICIPANT,
		// USER_PRE_ENROLLED_PARTICIPANT and USER_ENROLLED_PARTICIPANT_NO_VALIDATION. Entries here
		// return them without any scenario name.
		theMap.put("100023340", new MockUserInfo("100023340", "51282", 11));
		theMap.put("100033976", new MockUserInfo("100033976", "82674", 11));
		theMap.put("300000676", new MockUserInfo("300000676", "12140", 10));
		theMap.put(" ", new MockUserInfo("100030816", "70920", 12));
		theMap.put("100021930", new MockUserInfo("100021930", "67123", 12));
		theMap.put("100000074", new MockUserInfo("100000074", "69022", 12));
		theMap.put("100040294", new MockUserInfo("100040294", "11473", 12));
		theMap.put("100040286", new MockUserInfo("100040286", "11473", 12));
		theMap.put("100040112", new MockUserInfo("100040112", "11473", 12));
		theMap.put("100040096", new MockUserInfo("100040096", "11473", 12));
		theMap.put("100048701", new MockUserInfo("100048701", "64191", 12));
		theMap.put("100030733", new MockUserInfo("100030733", "70920", 12));
		theMap.put("100004050", new MockUserInfo("100004050", "12140", 12));
		theMap.put("100004075", new MockUserInfo("100004075", "12140", 12));
		theMap.put("100004035", new MockUserInfo("100004035", "12140", 12));
		theMap.put("100004092", new MockUserInfo("100004092", "12140", 12));
		theMap.put("100004084", new MockUserInfo("100004084", "12140", 12));
		theMap.put("100011741", new MockUserInfo("100011741", "18055", 12));
		theMap.put("100029222", new MockUserInfo("100029222", "64213", 12));
		theMap.put("100034651", new MockUserInfo("100034651", "73426", 12));
		theMap.put("100029255", new MockUserInfo("100029255", "64213", 12));
		theMap.put("100050079", new MockUserInfo("100050079", "88325", 12));
		theMap.put("100050244", new MockUserInfo("100050244", "88325", 12));
		theMap.put("100033349", new MockUserInfo("100033349", "82674", 12));
		theMap.put("100043710", new MockUserInfo("100043710", "13121", 12));
		theMap.put("100026707", new MockUserInfo("100026707", "80013", 12));
		theMap.put("100025550", new MockUserInfo("100025550", "54566", 12));
		theMap.put("100031152", new MockUserInfo("100031152", "70920", 12));
		theMap.put("100015007", new MockUserInfo("100015007", "88121", 12));
		theMap.put("100033919", new MockUserInfo("100033919", "82674", 12));
		theMap.put("100001106", new MockUserInfo("100001106", "18000", 12));
		theMap.put("100014943", new MockUserInfo("100014943", "88121", 12));
		theMap.put("100007426", new MockUserInfo("100007426", "82964", 12));
		theMap.put("100013648", new MockUserInfo("100013648", "67122", 12));
		theMap.put("100000454", new MockUserInfo("100000454", "67532", 12));
		theMap.put("200022432", new MockUserInfo("200022432", "10277", 12));
		theMap.put("100010537", new MockUserInfo("100010537", "12468", 12));
		theMap.put("100005412", new MockUserInfo("100005412", "12468", 12));
		theMap.put("200022440", new MockUserInfo("200022440", "10277", 12));
		theMap.put("100005453", new MockUserInfo("100005453", "12468", 12));
		theMap.put("100000173", new MockUserInfo("100000173", "85357", 12));
		theMap.put("100000744", new MockUserInfo("100000744", "80001", 12));
		theMap.put("100000157", new MockUserInfo("100000157", "85357", 12));

		// These two keys are names, not numbers, yet they carry the profile and contract of the
		// 300000007 and 300000015 entries below. Logging in with either the name or the number
		// therefore yields the same profile.
		theMap.put("bart00", new MockUserInfo("300000007", "85357", 10));
		theMap.put("homer0", new MockUserInfo("300000015", "85357", 10));

		theMap.put("300000007", new MockUserInfo("300000007", "85357", 10));
		theMap.put("300000015", new MockUserInfo("300000015", "85357", 10));
		theMap.put("300000866", new MockUserInfo("300000866", "67123", 10));

		theMap.put("300000874", new MockUserInfo("300000874", "74663", 10));
		theMap.put("300000882", new MockUserInfo("300000882", "13121", 10));
		theMap.put("300000890", new MockUserInfo("300000890", "13121", 10));
		theMap.put("300000908", new MockUserInfo("300000908", "12036", 10));
		theMap.put("300000916", new MockUserInfo("300000916", "12036", 10));
		theMap.put("300000924", new MockUserInfo("300000924", "80510", 10));
		theMap.put("300000932", new MockUserInfo("300000932", "84024", 10));
		theMap.put("300000940", new MockUserInfo("300000940", "88121", 10));
		theMap.put("300000957", new MockUserInfo("300000957", "88121", 10));
		theMap.put("300000965", new MockUserInfo("300000965", "80510", 10));
		theMap.put("300000973", new MockUserInfo("300000973", "84024", 10));
		theMap.put("300000981", new MockUserInfo("300000981", "12036", 10));
		theMap.put("300000999", new MockUserInfo("300000999", "80510", 10));
		theMap.put("300001005", new MockUserInfo("300001005", "12036", 10));
		theMap.put("300001013", new MockUserInfo("300001013", "84024", 10));
		theMap.put("300001021", new MockUserInfo("300001021", "12036", 10));
		theMap.put("300001039", new MockUserInfo("300001039", "84024", 10));
		theMap.put("300001047", new MockUserInfo("300001047", "88121", 10));

		theMap.put("300001054", new MockUserInfo("300001054", "13121", 10));
		theMap.put("300001062", new MockUserInfo("300001062", "13121", 10));

		theMap.put("300001237", new MockUserInfo("300001237", "70300", 10));

		theMap.put("300001138", new MockUserInfo("300001138", "13121", 10));

		theMap.put("300001187", new MockUserInfo("300001187", "74663", 10));
		theMap.put("300001195", new MockUserInfo("300001195", "74663", 10));
		theMap.put("300001120", new MockUserInfo("300001120", "51282", 10));
		// This key maps to profile 300001146, which has no numeric key of its own.
		// login("Enroll03", anything) returns profile id 300001146, contract 74663 and enrolment
		// state 10.
		theMap.put("Enroll03", new MockUserInfo("300001146", "74663", 10));
		theMap.put("300001153", new MockUserInfo("300001153", "51282", 10));
		theMap.put("300001179", new MockUserInfo("300001179", "51282", 10));
	}

	/**
	 * Default constructor.
	 */
	public SecurityServiceTransactionStub() {
		// There is nothing to set up per instance, because the user map is static and built on
		// demand by login.
		super();
	}

	/**
	 * Method getHandle.
	 * @return Handle
	 */
	@Override
	public Handle getHandle() {
		// Returns null, so a caller cannot obtain a handle from this implementation.
		return null;
	}

	/**
	 * Method remove.
	 */
	@Override
	public void remove(){
	}

	/**
	 * Method getEJBHome.
	 * @return EJBHome
	 */
	@Override
	public EJBHome getEJBHome(){
		// Returns null, so a caller cannot reach a home interface from this object.
		return null;
	}

	/**
	 * Method getPrimaryKey.
	 * @return Object
	 */
	@Override
	public Object getPrimaryKey(){
		// There is no primary key, and the result is null.
		return null;
	}

	/**
	 * Method isIdentical.
	 * @param object EJBObject
	 * @return boolean
	 */
	@Override
	public boolean isIdentical(EJBObject object){
		// Reports every EJBObject, null included, as identical to this one.
		return true;
	}

    /**
     * Returns normally for any principal, user name and location, and it generates and stores
     * nothing.
     */
    public void requestPinGeneration(CustomerServicePrincipal principal, String userName,
            String location) throws EZKSecurityException {
        
    }

    /**
	 * @see com.teldelor.pension.service.security.transaction.SecurityServiceTransaction#login(java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public LoginValueObject login(String userName, String password) throws EZKSecurityException {
		// The cast selects the String overload. A bare null would be ambiguous between the String
		// and AdaptiveAuthenticationVO versions and would not compile.
		return login(userName, password, (String) null);
		
	}

	@Override
	public LoginValueObject login(String userName, String password, String remoteAddress) throws EZKSecurityException {
		// Wrapping the address makes all three login overloads end in the same method. The
		// address, null included, is the only field set on the wrapper.
		AdaptiveAuthenticationVO aaVO=new AdaptiveAuthenticationVO();
		aaVO.setIpAddress(remoteAddress);
		return login(userName, password, aaVO);
	}
	
	/**
	 * @see com.teldelor.pension.service.security.transaction.SecurityServiceTransaction#login(java.lang.String,
	 *      java.lang.String, com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO)
	 */
	@Override
	public LoginValueObject login(String userName, String password,
			AdaptiveAuthenticationVO aaVO) throws EZKSecurityException {

		// The user map is built on the first login of the process, not when the class loads.
		HashMap userInfoMap = getUserMap();

		LoginValueObject valueObject = new LoginValueObject();

		// Map keys take priority. A name in the map never reaches the scenario checks, and a name
		// that is neither a key nor a throwing scenario gets the fixed profile assembled below.
		// The password and aaVO are never read, so any password succeeds.
		if (!userInfoMap.containsKey(userName)) {
			/*
			 * It's not one of the users from the Map so work out what it is and throw an exception as appropriate.
			 */
			if (SecurityServiceTransactionStub.USER_CONTRACT_STATUS_VALIDATION_FAILED.equals(userName)) {
				// Sets a participant status and does not throw. Unlike the thrown cases, the
				// caller still gets a complete value object with principal, profile and contract
				// filled in.
				valueObject.setParticipantStatus(21);
			} else if (SecurityServiceTransactionStub.USER_FAILED_N_TIMES.equals(userName)) {
				// Passes 3 to FailedNTimesException. USER_LOCKED below uses the same type with 6,
				// so the number carried by the exception is what separates the two cases.
				throw new FailedNTimesException(
						"SecurityServiceTransactionStub : FailedNTimes.",
						3);
			} else if (SecurityServiceTransactionStub.USER_INCORRECT_PASSWORD.equals(userName)) {
				throw new IncorrectPasswordException(
						"SecurityServiceTransactionStub : IncorrectPassword.");
        } else if (SecurityServiceTransactionStub.USER_PBA_PARTICIPANT_STATUS_VALIDATION_FAILED.equals(userName)) {
            // Like USER_CONTRACT_STATUS_VALIDATION_FAILED, this only records a status and
            // continues on to build the fixed profile.
            valueObject.setParticipantStatus(22);
			} else if (SecurityServiceTransactionStub.USER_PARTICIPANT_STATUS_VALIDATION_FAILED.equals(userName)) {
				// registerContinue throws the same exception for the same user name, so both login
				// paths fail alike.
				throw new ParticipantStatusValidationFailedException(
						"SecurityServiceTransactionStub : ParticipantStatusValidationFailed.");
			} else if (SecurityServiceTransactionStub.USER_PARTICIPANT_WEB_ACESS_VALIDATION_FAILED.equals(userName)) {
				// This is the third status-only scenario, and the login still returns a full value
				// object.
				valueObject.setParticipantStatus(23);
			} else if (SecurityServiceTransactionStub.USER_ALREADY_LOCKED.equals(userName)) {
				throw new UserAlreadyLockedException(
						"SecurityServiceTransactionStub : UserAlreadyLocked.");
			} else if (SecurityServiceTransactionStub.USER_LOCKED.equals(userName)) {
				throw new FailedNTimesException(
						"SecurityServiceTransactionStub : UserLocked.",
						6);
			} else if (SecurityServiceTransactionStub.USER_NOT_FOUND.equals(userName)) {
				// Only this name produces UserNotFoundException at login. Any other unknown name
				// succeeds with the fixed profile below.
				throw new UserNotFoundException(
						"SecurityServiceTransactionStub : UserNotFound.");
			} else if (SecurityServiceTransactionStub.USER_CONTRACT_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals(userName)) {
				throw new ContractStatusValidationForNonEnrolledFailedException(
						"SecurityServiceTransactionStub : ContractStatusValidationForNonEnrolledFailed.");
			} else if (SecurityServiceTransactionStub.USER_CONTRACT_INTERNET_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals(userName)) {
				throw new ContractInternetStatusValidationForNonEnrolledFailedException(
						"SecurityServiceTransactionStub : ContractInternetStatusValidationForNonEnrolledFailed.");
			}
			// Every unknown name that did not throw gets this same profile id and contract number.
			// Two such logins differ only in role and enrolment fields.
			String profileId = "100000025";
			String contractNumber = "18000";
			CustomerServicePrincipal principal = new CustomerServicePrincipal();
			principal.setName("Pat Sample");
			// Role is the only field that differs for USER_CAR and USER_SUPER_CAR. Every other
			// name, the status scenarios above included, is given the Participant role.
			if (SecurityServiceTransactionStub.USER_CAR.equals(userName)) {
				String[] roles = { "CAR" };
				principal.setRoles(roles);
			} else if (SecurityServiceTransactionStub.USER_SUPER_CAR.equals(userName)) {
				String[] roles = { "Super CAR" };
				principal.setRoles(roles);
			} else {
				String[] roles = { "Participant" };
				principal.setRoles(roles);
			}
			valueObject.setPrincipal(principal);
			valueObject.setProfileID(profileId);
			valueObject.setContractNumber(contractNumber);

            // Only the four names tested here set enrolment state and validation. For any other
            // unknown name, both keep whatever the LoginValueObject constructor leaves.
            if (SecurityServiceTransactionStub.USER_NON_ENROLLED_PARTICIPANT.equals(userName)) {
                valueObject
                        .setEnrolmentState(10);
                valueObject
                        .setValidation(0);
            } else if (SecurityServiceTransactionStub.USER_PRE_ENROLLED_PARTICIPANT.equals(userName)) {
                valueObject
                        .setEnrolmentState(11);
                valueObject
                        .setValidation(0);
            } else if (SecurityServiceTransactionStub.USER_ENROLLED_PARTICIPANT_NO_VALIDATION.equals(userName)) {
                valueObject
                        .setEnrolmentState(12);
                valueObject.setValidation(0);
            } else if (SecurityServiceTransactionStub.USER_NON_ENROLLED_PARTICIPANT_ENROLL_NOW_CLICKED.equals(userName)) {
				// Produces the same values as USER_NON_ENROLLED_PARTICIPANT, so a caller of login
				// cannot tell the two names apart from the result.
				valueObject.setEnrolmentState(10);
				valueObject.setValidation(0);
			}
		} else {
			// its a user from the User Map so generate a user info
			MockUserInfo userInfo = (MockUserInfo) userInfoMap.get(userName);
			CustomerServicePrincipal principal = new CustomerServicePrincipal();
			// This name is replaced by the profile id a few lines down whenever the map entry is
			// present.
			principal.setName("someone");
    		String[] roles = { "Participant" }; 
    		principal.setRoles(roles);
			
                
			valueObject.setPrincipal(principal);

			// containsKey already succeeded, so this is null only for a key stored with a null
			// value, and initializeUserMap stores none. Example: "100023340" yields profile id and
			// principal name 100023340, contract 51282 and enrolment state 11.
			if (userInfo != null) {
				valueObject.setProfileID(userInfo.getProfileId());
				// the principal name is set to the profile id
				principal.setName(userInfo.getProfileId());
				valueObject.setContractNumber(userInfo.getContractId());
				// On this path only enrolment state is copied. Validation and participant status
				// are never set for map users.
				valueObject.setEnrolmentState(userInfo.getEnrolmentState());
			}
		}

		return valueObject;
	}


	/**
	 * @see com.teldelor.pension.service.security.transaction.SecurityServiceTransaction#getAllChallengeQuestionsText()
	 */
	@Override
	public HashMap getAllChallengeQuestionsText() {

		// A new map is built on every call, so a caller that changes it does not affect later
		// calls. The keys are the Integers 1 to 6.
		HashMap map = new HashMap();
		map.put(new Integer(1), "WHAT IS YOUR FAVORITE HOBBY?");
		map.put(new Integer(2), "WHAT IS YOUR FAVORITE FOOD?");
		map.put(new Integer(3), "WHAT DID YOU CALL YOUR FIRST PET?");
		map.put(new Integer(4), "WHAT IS THE NAME OF THE STREET WHERE YOU FIRST LIVED");
		map.put(new Integer(5), "WHAT IS YOUR LUCKY NUMBER?");
		map.put(new Integer(6), "WHAT IS YOUR NICKNAME?");
		return map;
	}


	/**
	 * @see com.teldelor.pension.service.security.transaction.SecurityServiceTransaction#getCurrentChallengeQuestionsText()
	 * same as above for the moment 
	 */
	@Override
	public HashMap getCurrentChallengeQuestionsText() {

		// Returns the same six entries as getAllChallengeQuestionsText, again in a freshly built
		// map.
		HashMap map = new HashMap();
		map.put(new Integer(1), "WHAT IS YOUR FAVORITE HOBBY?");
		map.put(new Integer(2), "WHAT IS YOUR FAVORITE FOOD?");
		map.put(new Integer(3), "WHAT DID YOU CALL YOUR FIRST PET?");
		map.put(new Integer(4), "WHAT IS THE NAME OF THE STREET WHERE YOU FIRST LIVED");
		map.put(new Integer(5), "WHAT IS YOUR LUCKY NUMBER?");
		map.put(new Integer(6), "WHAT IS YOUR NICKNAME?");
		return map;
	}

	public void validatePin(String userName, String pin, String location, boolean justRegistered)
			throws EZKSecurityException {
			// Raises a plain EZKSecurityException on every call whatever the arguments, so no PIN
			// validates here.
			throw new EZKSecurityException();
	}

    @Override
    public String validateContract(String contractNumber) throws EZKSecurityException 
	{
			// The checks run in this order, and each throws its own exception type.
			// CONTRACT_INVALID_CONTRACT_ACCESS_CODE is not tested in this one-argument form, so it
			// returns normally here.
			if (SecurityServiceTransactionStub.CONTRACT_NOT_FOUND.equals( contractNumber ))
				{
				throw new ContractNotFoundException("SecurityServiceTransactionStub : ContractNotFound.");
				}

			else if (SecurityServiceTransactionStub.CONTRACT_CONTRACT_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals(contractNumber)) 
				{
				throw new ContractStatusValidationForNonEnrolledFailedException("SecurityServiceTransactionStub : ContractStatusValidationForNonEnrolledFailed.");
				}

			else if (SecurityServiceTransactionStub.CONTRACT_INTERNET_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals( contractNumber ))
				{
				throw new ContractInternetStatusValidationForNonEnrolledFailedException("SecurityServiceTransactionStub : ContractInternetStatusValidationForNonEnrolledFailed.");
				}
			
			else if (SecurityServiceTransactionStub.CONTRACT_DOES_NOT_BELONG_TO_THIS_LOCATION.equals( contractNumber ))
				{
				throw new ContractDoesNotBelongToThisLocationException("SecurityServiceTransactionStub : ContractDoesNotBelongToThisLocation.");
				}

		// Any other contract number, null included, gets the same fixed name, because equals with
		// a null argument is false for every constant.
		return "Contract XYZ";
	}
    

    @Override
    public String validateContract(String contractNumber, String contractAccessCode)
            throws EZKSecurityException
    {
        // The outcome depends on contractNumber alone, because contractAccessCode is never read.
        // Passing CONTRACT_INVALID_CONTRACT_ACCESS_CODE as the contract number is what produces
        // InvalidContractAccessCodeException.
        if (SecurityServiceTransactionStub.CONTRACT_NOT_FOUND.equals(contractNumber))
        {
            throw new ContractNotFoundException(
                    "SecurityServiceTransactionStub : ContractNotFound.");
        }

        else if (SecurityServiceTransactionStub.CONTRACT_CONTRACT_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals(contractNumber))
        {
            throw new ContractStatusValidationForNonEnrolledFailedException(
                    "SecurityServiceTransactionStub : ContractStatusValidationForNonEnrolledFailed.");
        }

        else if (SecurityServiceTransactionStub.CONTRACT_INTERNET_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals(contractNumber))
        {
            throw new ContractInternetStatusValidationForNonEnrolledFailedException(
                    "SecurityServiceTransactionStub : ContractInternetStatusValidationForNonEnrolledFailed.");
        }

        else if (SecurityServiceTransactionStub.CONTRACT_INVALID_CONTRACT_ACCESS_CODE.equals(contractNumber))
        {
            throw new InvalidContractAccessCodeException(
                    "SecurityServiceTransactionStub : InvalidContractAccessCode.");
        }

        else if (SecurityServiceTransactionStub.CONTRACT_DOES_NOT_BELONG_TO_THIS_LOCATION.equals(contractNumber))
        {
            throw new ContractDoesNotBelongToThisLocationException(
                    "SecurityServiceTransactionStub : ContractDoesNotBelongToThisLocation.");
        }

        
        // Returned for every contract number that matched none of the five constants.
        return "Contract XYZ";
    }
    
	@Override
	public RegistrationValueObject validateRegistration(String userName, AuthenticateCensusValueObject censusData) throws EZKSecurityException
	{
			RegistrationValueObject returnValue = new RegistrationValueObject();
			
			// String.valueOf turns the census contract number into text so it can be compared with
			// the String constants; for example, a census contract of 9999999 matches
			// CONTRACT_NOT_FOUND. A null censusData fails here with NullPointerException before
			// any check runs.
			String contractNumber = String.valueOf(censusData.getContractNumber());
			
			// Contract checks come first, then the SSN, then the user name. Contract 9999999 with
			// SSN 987654321 therefore raises ContractNotFoundException, not
			// UserAlreadyRegisteredException.
			if (SecurityServiceTransactionStub.CONTRACT_NOT_FOUND.equals( contractNumber ))
				{
				throw new ContractNotFoundException("SecurityServiceTransactionStub : ContractNotFound.");
				}

			else if (SecurityServiceTransactionStub.CONTRACT_CONTRACT_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals(contractNumber)) 
				{
				throw new ContractStatusValidationForNonEnrolledFailedException("SecurityServiceTransactionStub : ContractStatusValidationForNonEnrolledFailed.");
				}

			else if (SecurityServiceTransactionStub.CONTRACT_INTERNET_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals( contractNumber ))
				{
				throw new ContractInternetStatusValidationForNonEnrolledFailedException("SecurityServiceTransactionStub : ContractInternetStatusValidationForNonEnrolledFailed.");
				}
			
	        else if (SecurityServiceTransactionStub.CONTRACT_INVALID_CONTRACT_ACCESS_CODE.equals(contractNumber))
	        {
	            throw new InvalidContractAccessCodeException(
	                    "SecurityServiceTransactionStub : InvalidContractAccessCode.");
	        }

	        else if (SecurityServiceTransactionStub.CONTRACT_DOES_NOT_BELONG_TO_THIS_LOCATION.equals(contractNumber))
	        {
	            throw new ContractDoesNotBelongToThisLocationException(
	                    "SecurityServiceTransactionStub : ContractDoesNotBelongToThisLocation.");
	        }
			

			else if (SecurityServiceTransactionStub.SSN_USER_ALREADY_REGISTERED.equals( censusData.getSsn() ))
			{
			throw new UserAlreadyRegisteredException("SecurityServiceTransactionStub : UserAlreadyRegistered.");
			}
			
			else if (SecurityServiceTransactionStub.USER_USERNAME_IS_NOT_UNIQUE.equals( userName ))
			{
			throw new UserNameIsNotUniqueException("SecurityServiceTransactionStub : UserNameIsNotUnique.");
			}
			
			// Reached when no scenario matched. Only the enrolled flag is set, and other fields
			// keep their constructed values.
			returnValue.setEnrolled(true);
			
			return returnValue;
	}
	
	@Override
	public boolean register(UserRegistrationInfo userRegistrationInfo) throws EZKSecurityException {
		// A null userRegistrationInfo throws NullPointerException here. Each field is read once
		// and then tested by the chain below.
		String userName = userRegistrationInfo.getUsername();
		String SSN = userRegistrationInfo.getSSN();
		String contractId = userRegistrationInfo.getContractNumber();

		

		// The order is user name, then SSN, then contract id, and the first match wins. User name
		// user.16 with SSN 987654321 raises UserNameIsNotUniqueException.
		if (SecurityServiceTransactionStub.USER_CONTRACT_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals(userName))
			{
			throw new ContractStatusValidationForNonEnrolledFailedException("SecurityServiceTransactionStub : ContractStatusValidationForNonEnrolledFailed.");
			}
		
		else if (SecurityServiceTransactionStub.USER_CONTRACT_INTERNET_STATUS_VALIDATION_FOR_NONENROLLED_FAILED.equals(userName))
			{
			throw new ContractInternetStatusValidationForNonEnrolledFailedException("SecurityServiceTransactionStub : ContractInternetStatusValidationForNonEnrolledFailed.");
			}
		
		else if (SecurityServiceTransactionStub.USER_USERNAME_IS_NOT_UNIQUE.equals(userName))
			{
			throw new UserNameIsNotUniqueException("SecurityServiceTransactionStub : UserNameIsNotUnique.");
			}
		
		else if (SecurityServiceTransactionStub.SSN_USER_ALREADY_REGISTERED.equals(SSN))
			{
			throw new UserAlreadyRegisteredException("SecurityServiceTransactionStub : UserAlreadyRegistered.");
			}
        
        else if (SecurityServiceTransactionStub.SSN_CONTRACT_ACCESS_CODE_REQUIRED.equals(SSN))
        {
        throw new ControlAccessCodeRequiredException("SecurityServiceTransactionStub : ControlAccessCodeRequired.");
        }
		
		else if (SecurityServiceTransactionStub.CONTRACT_NOT_FOUND.equals( contractId ))
			{
			throw new ContractNotFoundException("SecurityServiceTransactionStub : ContractNotFound.");
			}

        else if (SecurityServiceTransactionStub.CONTRACT_INVALID_CONTRACT_ACCESS_CODE.equals(contractId))
        {
            throw new InvalidContractAccessCodeException(
                    "SecurityServiceTransactionStub : InvalidContractAccessCode.");
        }

        else if (SecurityServiceTransactionStub.CONTRACT_DOES_NOT_BELONG_TO_THIS_LOCATION.equals(contractId))
        {
            throw new ContractDoesNotBelongToThisLocationException(
                    "SecurityServiceTransactionStub : ContractDoesNotBelongToThisLocation.");
        }

		// Returned for every registration that matched no scenario, and nothing is recorded.
		return true;
	}

	public LoginValueObject registerContinue(String userName, String password, String contractNumber) throws ParticipantStatusValidationFailedException {
		// The only failure this method can raise, which matches its narrower throws clause.
		if (SecurityServiceTransactionStub.USER_PARTICIPANT_STATUS_VALIDATION_FAILED.equals(userName)) 
			{
			throw new ParticipantStatusValidationFailedException("SecurityServiceTransactionStub : ParticipantStatusValidationFailed.");
			}

		// Uses the same profile id as an unknown-name login, but the contract number is echoed
		// from the argument instead of being fixed.
		String profileId = "100000025";
		LoginValueObject valueObject = new LoginValueObject();
        CustomerServicePrincipal principal = new CustomerServicePrincipal();
        principal.setName("Pat Sample");
        String[] roles = { "Participant" }; 
        principal.setRoles(roles);
 

        valueObject.setPrincipal(principal);
        valueObject.setProfileID(profileId);
		valueObject.setContractNumber(contractNumber);

        /*
         *    For testing registration
         *     non enrolled user:  USER_NON_ENROLLED_PARTICIPANT, USER_NON_ENROLLED_PARTICIPANT_ENROLL_NOW_CLICKED
         *     pre enrolled user: USER_PRE_ENROLLED_PARTICIPANT
         */
        if(USER_NON_ENROLLED_PARTICIPANT.equals(userName)){
        	valueObject.setEnrolmentState(10);
    		valueObject.setValidation(0);
        }else if(USER_PRE_ENROLLED_PARTICIPANT.equals(userName)){
        	valueObject.setEnrolmentState(11);
    		valueObject.setValidation(0);
        }else if(SecurityServiceTransactionStub.USER_NON_ENROLLED_PARTICIPANT_ENROLL_NOW_CLICKED.equals(userName)){
        	valueObject.setEnrolmentState(10);
    		valueObject.setValidation(0);
        }

		return valueObject;
	}

	@Override
	public ChallengeQuestionsValueObject getChallengeQuestionIds(CustomerServicePrincipal principal, String contractNumber, String ssn, Date birthDate) throws EZKSecurityException{
		// The SSN is compared as exact text. Any other SSN, null included, gets the same user name
		// and the ids 1, 2 and 5, which are keys of getAllChallengeQuestionsText once read as
		// integers.
		if (SecurityServiceTransactionStub.SSN_USER_NOT_REGISTERED_YET.equals(ssn))
			{
            throw new UserNotRegisteredYetException(
                    "SecurityServiceTransactionStub : UserNotRegisteredYet.");
			}
		else
			return new ChallengeQuestionsValueObject("user100", new String[] {"1", "2", "5"});

	}

	@Override
	public void validateChallengeAnswers(String userName, Challenge challangeQA, String ipAddress, boolean mrlLogDetails)throws EZKSecurityException
	{
			// Returning without an exception means the answers are accepted, and the Challenge,
			// address and logging flag are never read. USER_LOCKED raises
			// ValidatingChallengeAnswersFailedNTimesException with 3, not the
			// FailedNTimesException that login uses for that name.
			if (SecurityServiceTransactionStub.USER_NOT_FOUND.equals(userName))
			{
			throw new UserNotFoundException("SecurityServiceTransactionStub : UserNotFound.");
			}

			else if (SecurityServiceTransactionStub.USER_ALREADY_LOCKED.equals(userName))
			{
			throw new UserAlreadyLockedException("SecurityServiceTransactionStub : UserAlreadyLocked.");
			}

			else if (SecurityServiceTransactionStub.USER_LOCKED.equals( userName ))
			{
            throw new ValidatingChallengeAnswersFailedNTimesException(
                    "SecurityServiceTransactionStub : UserLocked.", 3);
			}
			
			else if (SecurityServiceTransactionStub.USER_CHALLENGE_ANSWERS_DOES_NOT_MATCH.equals( userName ))
			{
				throw new ChallengeAnswersDoesNotMatchException("SecurityServiceTransactionStub : ChallengeAnswersDoesNotMatch.");
			}
	}
	
	@Override
	public void validateChallengeAnswersForUserName(String userName, Challenge challangeQA, String ipAddress)
				throws EZKSecurityException {
		// Applies the same four checks in the same order as validateChallengeAnswers. Any other
		// name passes without its answers being examined.
		if (SecurityServiceTransactionStub.USER_NOT_FOUND.equals(userName)) {
			throw new UserNotFoundException("SecurityServiceTransactionStub : UserNotFound.");
		} else if (SecurityServiceTransactionStub.USER_ALREADY_LOCKED.equals(userName)) {
			throw new UserAlreadyLockedException("SecurityServiceTransactionStub : UserAlreadyLocked.");
		} else if (SecurityServiceTransactionStub.USER_LOCKED.equals(userName)) {
			throw new ValidatingChallengeAnswersFailedNTimesException(
					"SecurityServiceTransactionStub : UserLocked.", 3);
		} else if (SecurityServiceTransactionStub.USER_CHALLENGE_ANSWERS_DOES_NOT_MATCH.equals(userName)) {
			throw new ChallengeAnswersDoesNotMatchException(
					"SecurityServiceTransactionStub : ChallengeAnswersDoesNotMatch.");
		}
	}							

	@Override
	public void validateCredentialsForforgotPassword(LDAPUser ldapUser, EmployeeContract empContract,
					int contractNumber, String lastName, String ssn, Date dob, String ipAddress)
				throws EZKSecurityException {
		// Only the LDAP user's name decides the outcome, and every other argument is ignored. A
		// null ldapUser raises NullPointerException at this first getUserName call.
		if (SecurityServiceTransactionStub.USER_NOT_FOUND.equals(ldapUser.getUserName())) {
			throw new UserNotFoundException("SecurityServiceTransactionStub : UserNotFound.");
		} else if (SecurityServiceTransactionStub.USER_ALREADY_LOCKED.equals(ldapUser.getUserName())) {
			throw new UserAlreadyLockedException("SecurityServiceTransactionStub : UserAlreadyLocked.");
		} else if (SecurityServiceTransactionStub.USER_LOCKED.equals(ldapUser.getUserName())) {
			throw new ValidatingChallengeAnswersFailedNTimesException(
					"SecurityServiceTransactionStub : UserLocked.", 3);
		} else if (SecurityServiceTransactionStub.USER_CHALLENGE_ANSWERS_DOES_NOT_MATCH.equals(ldapUser.getUserName())) {
			throw new ChallengeAnswersDoesNotMatchException(
					"SecurityServiceTransactionStub : ChallengeAnswersDoesNotMatch.");
		}
	}	


	@Override
	public void changePassword(CustomerServicePrincipal principal, String contractId,
			String userName, Challenge challangeQA, String newPassword, String ipAddress, String ssn)
			throws EZKSecurityException {

		// Uses the same four-way check as the challenge validators. On success the new password is
		// not stored, so a later login is unaffected.
		if (SecurityServiceTransactionStub.USER_NOT_FOUND.equals(userName))
		{
            throw new UserNotFoundException("SecurityServiceTransactionStub : UserNotFound.");
		}
		 else if (SecurityServiceTransactionStub.USER_ALREADY_LOCKED.equals(userName))
		{
            throw new UserAlreadyLockedException(
                    "SecurityServiceTransactionStub : UserAlreadyLocked.");
		} 
		else if (SecurityServiceTransactionStub.USER_LOCKED.equals(userName))
		{
            throw new ValidatingChallengeAnswersFailedNTimesException(
                    "SecurityServiceTransactionStub : UserLocked.", 3);
		}
        else if (SecurityServiceTransactionStub.USER_CHALLENGE_ANSWERS_DOES_NOT_MATCH
                .equals(userName))
		{
            throw new ChallengeAnswersDoesNotMatchException(
                    "SecurityServiceTransactionStub : ChallengeAnswersDoesNotMatch.");
		}
	}

	/**
	 * Accepts any input and has no effect.
	 */
	@Override
	public void changePassword(String profileId, String contractId, String newPassword
			 , String ipAddress, String ssn) throws EZKSecurityException {
	}


	@Override
	public void changeChallengeQuestions(CustomerServicePrincipal principal, String contractId, 
			String userName, String password, Challenge questionsAndAnswer, String location) throws EZKSecurityException {

		// Returns at once, and the new questions and answers are not kept.
		return;
	}


	/**
	 * Accepts any list, empty or null, and does nothing with it.
	 */
	@Override
	public void changeSomeChallengeQuestions(CustomerServicePrincipal principal, String contractId, String userName, String password, List<Challenge> questionsAndAnswer) 
			throws EZKSecurityException
	{
			
	}
	
	@Override
	public void changeUserName(CustomerServicePrincipal principal,
			String contractId, String oldUserName, String newUserName, String password)
			throws EZKSecurityException {

		// Returns at once, so login afterwards still answers only to the old name or to the map
		// keys.
		return;
	}

	@Override
	public void changePassword(CustomerServicePrincipal principal, String contractId,
			String userName, String oldPassword, String newPassword, String ipAddress)
			throws EZKSecurityException {

		// Only two names fail here. USER_LOCKED and USER_ALREADY_LOCKED pass, unlike in the
		// challenge-based changePassword above.
		if (SecurityServiceTransactionStub.USER_NOT_FOUND.equals(userName))
		{
            throw new UserNotFoundException("SecurityServiceTransactionStub : UserNotFound.");
		}
		else if (SecurityServiceTransactionStub.USER_INCORRECT_PASSWORD.equals(userName))
		{
            throw new IncorrectPasswordException(
                    "SecurityServiceTransactionStub : Incorrect Password Exception.");
		}

	}


    @Override
    public void logout(CustomerServicePrincipal principal, String profileId, String contractId){
        // Nothing is tracked across logins, so logout has nothing to clear.
        return;
    }

    /**
     * The update is accepted and discarded.
     */
    @Override
    public void updateGeneralAndAddressInformation(CustomerServicePrincipal principal,
            GeneralInformationValueObject valueObject, String contractNumber, long profileId,
            AddressVO addressVO, boolean isPhoneChanged, String appId) {
    }

    /**
     * The update is accepted and discarded.
     */
    @Override
    public void updateParticipantGeneralInfo(CustomerServicePrincipal principal, GeneralInformationValueObject 
        valueObject, String contractNumber, long profileId, boolean isPhoneChanged) {
    }

	
	@Override
	public void updateParticipantMobileCampaignStatus(CustomerServicePrincipal principal, int contractId, String profileId,
			String phoneNumber, String type){
		// Returns at once for any contract, profile and phone number.
		return;
	}

	/**
	 * Every call gets a newly constructed profile, whereas the three-argument overload below
	 * returns null.
	 */
	public SecurityProfileValueObject getSecurityProfile(String contract, String SSN) throws EZKSecurityException
			{
		return new SecurityProfileValueObject();
	}

    /*
     * @see com.teldelor.pension.service.security.transaction.SecurityServiceTransaction#ivrValidatePINorWebPassword(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public SecurityProfileValueObject ivrValidatePINorWebPassword(String profileID,
            String contractId, String ivrPIN, String sessionLoginFailureCount, String clientVersion)
            throws EZKSecurityException {
        // Each call gets a newly constructed profile whatever the PIN or failure count, so no
        // input counts as a failure.
        return new SecurityProfileValueObject();
    }

    /*
     * @see com.teldelor.pension.service.security.transaction.SecurityServiceTransaction#ivrChangePIN(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public SecurityProfileValueObject ivrChangePIN(String profileID, String contractId,
            String oldPIN, String newPIN, String clientVersion) throws EZKSecurityException {
        // The old and new PIN are not compared or kept, and a newly constructed profile is
        // returned.
        return new SecurityProfileValueObject();
    }

    public SecurityProfileValueObject ivrTriggerPINGeneration(String profileID,
            String contractId, String location) throws EZKSecurityException {
        // Nothing is generated or sent, and a newly constructed profile is returned.
        return new SecurityProfileValueObject();
    }

	@Override
	public String upsert(String profileId, String pinStatus,
			String pin, String location) throws EZKSecurityException {
		// Gives the same fixed result code for any input, and restore returns the same one.
		return "00";
	}

	public String restore(String profileId,
			String pinStatus) throws EZKSecurityException {
		return "00";
	}
	
	@Override
	public SecurityProfileValueObject getSecurityProfile(String contractNumber,
			String SSN,
			String version)
			throws EZKSecurityException
	{
		// Returns null, so callers of this overload must check for it before use.
		return null;
	}

	/**
	 * Returns normally for any input, so every reused PIN passes.
	 */
	public void validateReusePin(String profileId,
			String contractId, String location, String pin,
			BigDecimal statementBalance, Date statementDate,
			boolean justRegistered) throws EZKSecurityException
	{
	}

	public SecurityProfileValueObject ivrValidatePINorWebPassword(
			String profileID,
			String contractNumber, String PIN,
			String sessionLoginFailureCount) throws EZKSecurityException {
		// Returns null, unlike the five-argument overload, which returns a newly constructed
		// profile.
		return null;
	}


	public void activateAccount(String userName,
			String location) throws EZKSecurityException
	{
		// Throws on every call, so account activation never succeeds here.
		throw new EZKSecurityException();
	}

	public void resetPIN(CustomerServicePrincipal principal, String userName,
			String location) throws EZKSecurityException {
            // Throws on every call, like validatePin and activateAccount.
            throw new EZKSecurityException();
	}

	/**
	 * Returns normally without resetting anything.
	 */
	public void triggerResetPIN(CustomerServicePrincipal principal,
                                BigDecimal profileId, int contractId, String actionSourceCode, boolean isFromCar) 
	{
		
	}

	@Override
	public List<ChallengeQuestion> getChallengeQuestionsListForEmployee(
			CustomerServicePrincipal principal, String profileID, String location)
			throws RemoteException, EZKSecurityException {
		// Returns null rather than an empty list, so a caller that iterates needs a null check.
		return null;
	}

	@Override
	public ChallengeQuestion getNextChallengeQuestionForEmployee(
			CustomerServicePrincipal principal, String profileID)
			throws RemoteException, EZKSecurityException {
		// Returns null for any profile.
		return null;
	}

	@Override
	public boolean suspendEmployeeForReturnedMail(String profileId, String contractNumber)
			throws RemoteException {
		// False for every input. The same holds for the next two suspension and reactivation
		// methods.
		return false;
	}

	@Override
	public boolean suspendEmployeeMailingAddressMissing(String profileID, String contractNumber, String sourceSystem)
			throws RemoteException, EZKSecurityException {
		return false;
	}

	@Override
	public boolean reactivateEmployeeForAddressChange(String profileID, String contractNumber, String sourceSystem) 
			throws RemoteException, EZKSecurityException {
		return false;
	}

	@Override
	public BigDecimal authenticateEmployeeCensusData(AuthenticateCensusValueObject censusVO)
			throws RemoteException, EZKSecurityException {
		// Returns null for every census record.
		return null;
	}

	@Override
	public boolean updateProfileForTransitionEmployee(CustomerServicePrincipal principal, String profileID,
			int contractNumber, String webPwd, String email, String mobile, 
			Collection challengeQs, int termsAndConditons, String ipAddress) 
			throws RemoteException, EZKSecurityException {
		// Reports false, and nothing is updated.
		return false;
	}

	@Override
	public SecurityProfileValueObject ivrCreatePIN(String profileID,
			String contractNumber, String pin, String clientVersion)
			throws RemoteException, EZKSecurityException {
		// Returns null, unlike ivrChangePIN, which returns a newly constructed profile.
		return null;
	}

	@Override
	public SecurityProfileValueObject ivrResetPIN(String profileID,
			String contractNumber, String pin, String clientVersion)
			throws RemoteException, EZKSecurityException {
		return null;
	}

	@Override
	public boolean resetPassword(PasswordResetRequestEntity passwordResetRequestEntity)
			throws SystemException, SecurityServiceException {
		// Always false, and no request is processed.
		return false;
	}

	@Override
	public String determineStatementDeliveryMode(String contractNumber,
			String profileId) throws RemoteException, EZKSecurityException {
		// Returns null for both statement delivery lookups.
		return null;
	}

	@Override
	public String determineStatementDeliveryModeForTransition(String contractNumber,
			String profileId) throws RemoteException, EZKSecurityException {
		return null;
	}

	@Override
	public String getUserNameByAuthenticationInfo(String lastName, int contractNumber, String ssn,
			Date dob, String ipAddress) throws RemoteException, EZKSecurityException {
		// Returns null for any combination of details.
		return null;
	}

    @Override
    public EmployeeContract getEmployeeContractBYUserName(String userName)
            throws RemoteException {
        // Returns null for any user name.
        return null;
    }

    @Override
    public int getWebRegistrationTandCId(String contractId, BigDecimal profileId)
            throws RemoteException {
        // Returns zero for every contract and profile.
        return 0;
    }

    @Override
	public Set<PasswordResetRequestEntity.RequestRestriction> validateResetPasswordRequest(int contractId, long profileId,
			Set<PasswordResetRequestEntity.RequestRestriction> restrictionsOfInterest) throws PasswordResetEligibilityException {
		// Returns null rather than an empty set, so callers must not iterate the result without
		// checking.
		return null;
	}

	/**
	 * The activity record is discarded.
	 */
	@Override
	public void insertSecurityActivityRecord(final SecurityActivity securityActivity) throws RemoteException {
		
	}

	@Override
	public LDAPUser getLdapProfileByUserName(String userName, String ipAddress)
			throws RemoteException, EZKSecurityException {
		
		// Returns null, and so does the three-argument overload below.
		return null;
	}

	@Override
	public BigDecimal authenticateVerificationCode(String verificationCode,
			int contractNumber, String ssn, Date dob,
			String ipAddress) throws RemoteException, EZKSecurityException {
		
		// Returns null for every verification code.
		return null;
	}

	/**
	 * The bounce event is discarded.
	 */
	@Override
	public void handleEmployeePasswordResetEmailBounceBackEvent(int requestId, String hashedSecurityToken, String bbEmailAddress, String failureReasonCode) throws RemoteException {
		
	}

	@Override
	public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int RequestEmailId) throws RemoteException {
		
		// Returns null for any request id.
		return null;
	}

	@Override
	public LDAPUser getLdapProfileByUserName(String userName, String ipAddress, boolean logDetails)
			throws RemoteException, EZKSecurityException {
		return null;
	}

	/**
	 * Never throws, so every user counts as not locked.
	 */
	@Override
	public void checkLdapUserAlreadyLockedStatus(String userName)
			throws RemoteException, EZKSecurityException {
		
		
	}

	@Override
	public String validateContractForReg(String contractNumber)
			throws RemoteException, EZKSecurityException {
		
		// Returns null for any contract number, unlike validateContract, which returns a fixed
		// name.
		return null;
	}

    @Override
    public PasscodeVO getStepupPasscode() throws RemoteException {
        // Returns null, and verifyStepupPasscode below returns false, so step-up never passes.
        return null;
    }

    @Override
    public boolean verifyStepupPasscode(String passcode, PasscodeVO passcodeVO)
            throws RemoteException {
        return false;
    }

    /**
     * Nothing is locked for any user name or location.
     */
    @Override
    public void lockUserAccountStepupAuthFailure(String userName, String location)
            throws RemoteException {
        
    }
}
