/*
 * Serves an EJB remote interface over RMI-IIOP. The ORB hands each request to _invoke, which picks
 * a private handler by operation name. The handler unmarshals the arguments from the request
 * stream, calls the matching method on the target wrapper, and marshals either the return value
 * into a normal reply or a declared checked exception into an exception reply. The target must be
 * installed through setTarget, and the ORB connection through orb(ORB) and _set_delegate, before
 * requests arrive, because every handler dereferences target and builds its reply from the
 * ResponseHandler the ORB passes in. Failures a handler does not turn into an exception reply
 * surface from _invoke as CORBA system exceptions. Class objects needed for value marshalling are
 * resolved by name on first use and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.security.transaction;

import com.ibm.ejs.container.EJSWrapper;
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

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.Remote;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie extends ObjectImpl implements Tie {
    /**
     * Every business call and every EJBObject call goes through this reference. It stays null
     * until setTarget runs. A request that arrives before then throws NullPointerException inside
     * its handler, and _invoke turns that into UnknownException. The EJBObject handlers also cast
     * it to EJSWrapper, so the object installed here must be an EJSWrapper at runtime as well as
     * the declared type.
     */
    private com.teldelor.pension.service.security.transaction.EJSRemoteStatelessSecurityServiceTransaction_a63c4002 target = null;
    /**
     * Holds the ORB of the current delegate. _set_delegate fills it when a delegate is installed
     * and clears it when the delegate is set to null. deactivate reads a non-null value as meaning
     * the servant is still connected. orb(ORB) does not write this field itself.
     */
    private ORB orb = null;
    /**
     * Repository IDs this servant reports through _ids: the business interface,
     * javax.ejb.EJBObject and two container interfaces. The array is static and shared by every
     * instance, which is why _ids hands out a clone instead of this array.
     */
    private static final String[] _type_ids = new String[]{"RMI:com.teldelor.pension.service.security.transaction.SecurityServiceTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
    /**
     * Lazily filled cache of Class objects, one per type that some handler reads or writes by
     * value or reference. Each use site tests its field for null and, on first use, resolves the
     * class through class$ and stores the result. The fields are not synchronized, so two
     * concurrent first uses may both call Class.forName and store the same Class object.
     */
    static Class class$javax$ejb$RemoveException;
    /**
     * Used only as the expected stub type when isIdentical reads its argument with read_Object.
     */
    static Class class$javax$ejb$EJBObject;
    /**
     * The busiest cache entry: every string argument and every string result in this class travels
     * as a value of this type, so the first handler that touches a string resolves it for all the
     * others.
     */
    static Class class$java$lang$String;
    /**
     * Used by most handlers: each business method that declares EZKSecurityException writes it
     * into an exception reply with this class as the expected type.
     */
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$entity$LoginValueObject;
    static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO;
    static Class class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$RegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$entity$UserRegistrationInfo;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    /**
     * Date arguments, read by value in authenticateVerificationCode, getChallengeQuestionIds,
     * getUserNameByAuthenticationInfo and validateCredentialsForforgotPassword, share this entry.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject;
    static Class class$com$teldelor$pension$service$security$entity$Challenge;
    static Class class$com$teldelor$pension$service$security$entity$LDAPUser;
    static Class class$com$teldelor$pension$service$party$entity$EmployeeContract;
    /**
     * Shared by the List argument of changeSomeChallengeQuestions and the List result of
     * getChallengeQuestionsListForEmployee.
     */
    static Class class$java$util$List;
    /**
     * Shared by the two challenge-question text getters, so whichever runs first resolves HashMap
     * for both.
     */
    static Class class$java$util$HashMap;
    static Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;
    static Class class$java$math$BigDecimal;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$service$security$dao$ChallengeQuestion;
    static Class class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity;
    /**
     * This is the application's own SystemException, not the org.omg.CORBA.SystemException
     * imported above; only resetPassword uses it.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    /**
     * Used by validateResetPasswordRequest for both its Set argument and its Set result.
     */
    static Class class$java$util$Set;
    static Class class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException;
    static Class class$com$teldelor$pension$service$security$entity$SecurityActivity;
    /**
     * Resolved through the binary name with a dollar sign, because Class.forName needs that form
     * to find a nested class; the dotted source name would fail and raise NoClassDefFoundError
     * through class$.
     */
    static Class class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal;
    static Class class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject;
    static Class class$com$teldelor$pension$service$employee$valueobject$AddressVO;
    static Class class$com$teldelor$pension$service$security$transaction$PasscodeVO;

    /**
     * Serves EJBObject.getEJBHome. It reads no arguments and asks the wrapper for the home.
     * Util.writeRemoteObject marshals the home as an object reference rather than a copy, so the
     * caller gets a remote reference to the home. The cast to EJSWrapper is needed because the
     * EJBObject methods are reached through the container wrapper class, while the business
     * methods are reached through the declared target type.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh) throws Throwable {
        Object obj = ((EJSWrapper)this.target).getEJBHome();
        OutputStream o;
        // createReply runs only after the target has returned, so a failure in getEJBHome leaves
        // no reply half built. Every handler keeps this order: call the target first, then open
        // the reply.
        Util.writeRemoteObject(o = rh.createReply(), obj);
        return o;
    }

    /**
     * The operation name carries the _get_ prefix because the Java-to-IDL mapping exposes a
     * no-argument getter as a read-only attribute, so a client call to
     * getAllChallengeQuestionsText arrives here. The map is written by value, so the caller gets
     * its own copy. The Serializable cast only satisfies write_value's parameter type. Nothing is
     * caught here, so any failure in the target reaches _invoke and becomes UnknownException.
     */
    private OutputStream _get_allChallengeQuestionsText(InputStream in, ResponseHandler rh) throws Throwable {
        HashMap hashmap = this.target.getAllChallengeQuestionsText();
        org.omg.CORBA_2_3.portable.OutputStream o = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        o.write_value((Serializable)hashmap, class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.HashMap")));
        return o;
    }

    /**
     * Same shape as _get_allChallengeQuestionsText, but it reads the target's
     * getCurrentChallengeQuestionsText. It also replies with a by-value HashMap and maps no
     * exception.
     */
    private OutputStream _get_currentChallengeQuestionsText(InputStream in, ResponseHandler rh) throws Throwable {
        HashMap hashmap = this.target.getCurrentChallengeQuestionsText();
        org.omg.CORBA_2_3.portable.OutputStream o = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        o.write_value((Serializable)hashmap, class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.HashMap")));
        return o;
    }

    /**
     * Serves EJBObject.getHandle. Util.writeAbstractObject is used because a handle is declared
     * through an abstract interface: it goes out as an object reference when it is a remote object
     * and as a value otherwise, and the caller reads it back the same way.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler rh) throws Throwable {
        Object obj = ((EJSWrapper)this.target).getHandle();
        OutputStream o;
        Util.writeAbstractObject(o = rh.createReply(), obj);
        return o;
    }

    /**
     * Serves EJBObject.getPrimaryKey. The key has no fixed type, so Util.writeAny wraps it in a
     * CORBA any that carries its own type description for the caller to unpack.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh) throws Throwable {
        Object obj = ((EJSWrapper)this.target).getPrimaryKey();
        OutputStream o;
        Util.writeAny(o = rh.createReply(), obj);
        return o;
    }

    /**
     * Exposes getStepupPasscode as a read-only attribute. Unlike most handlers it passes the
     * result to write_value without a Serializable cast. That compiles only because the declared
     * type PasscodeVO is already Serializable.
     */
    private OutputStream _get_stepupPasscode(InputStream in, ResponseHandler rh) throws Throwable {
        PasscodeVO passcodevo = this.target.getStepupPasscode();
        org.omg.CORBA_2_3.portable.OutputStream o = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        o.write_value(passcodevo, class$com$teldelor$pension$service$security$transaction$PasscodeVO != null ? class$com$teldelor$pension$service$security$transaction$PasscodeVO : (class$com$teldelor$pension$service$security$transaction$PasscodeVO = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.PasscodeVO")));
        return o;
    }

    /**
     * Returns a fresh copy of _type_ids on every call, so a caller that edits the returned array
     * cannot change what later callers see.
     */
    @Override
    public String[] _ids() {
        return _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie._type_ids.clone();
    }

    /**
     * Entry point for every request. The ORB passes the operation name, the argument stream and a
     * ResponseHandler, and this method returns the reply stream the chosen handler built.
     * Overloaded Java methods arrive under mangled names such as
     * login__CORBA_WStringValue__CORBA_WStringValue. The Java-to-IDL mapping appends each
     * parameter's IDL type after double underscores and maps String to CORBA::WStringValue, so
     * each overload gets its own case and handler.
     */
    @Override
    public OutputStream _invoke(String method_name, org.omg.CORBA.portable.InputStream _in, ResponseHandler rh) throws SystemException {
        try {
            // The narrower CORBA_2_3 stream is needed for read_value(Class), which every handler
            // uses for strings and value objects. The cast sits inside the try, so a stream of
            // another type raises ClassCastException and reaches the caller as UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // dispatch on the operation name's hash, then confirm the exact name
            switch (method_name.hashCode()) {
                // When a label's hash matches but the exact name differs, the case falls to break,
                // so a colliding name cannot reach the wrong handler and ends at BAD_OPERATION
                // instead.
                case -2097277861: {
                    if (!method_name.equals("validateResetPasswordRequest")) break;
                    return this.validateResetPasswordRequest(in, rh);
                }
                case -1819911602: {
                    // validateContract is overloaded, so its one-string and two-string forms
                    // arrive under separate mangled names and go to separate handlers.
                    if (!method_name.equals("validateContract__CORBA_WStringValue__CORBA_WStringValue")) break;
                    return this.validateContract__CORBA_WStringValue__CORBA_WStringValue(in, rh);
                }
                case -1761875882: {
                    if (!method_name.equals("getBouncebackOriginal")) break;
                    return this.getBouncebackOriginal(in, rh);
                }
                case -1756439342: {
                    if (!method_name.equals("authenticateEmployeeCensusData")) break;
                    return this.authenticateEmployeeCensusData(in, rh);
                }
                case -1740259191: {
                    if (!method_name.equals("getUserNameByAuthenticationInfo")) break;
                    return this.getUserNameByAuthenticationInfo(in, rh);
                }
                case -1734218491: {
                    if (!method_name.equals("getChallengeQuestionIds")) break;
                    return this.getChallengeQuestionIds(in, rh);
                }
                case -1670615987: {
                    if (!method_name.equals("handleEmployeePasswordResetEmailBounceBackEvent")) break;
                    return this.handleEmployeePasswordResetEmailBounceBackEvent(in, rh);
                }
                case -1592186421: {
                    if (!method_name.equals("ivrResetPIN")) break;
                    return this.ivrResetPIN(in, rh);
                }
                case -1550521068: {
                    // Names starting with _get_ come from the EJBObject getters and from
                    // no-argument business getters, which the mapping turns into attribute reads;
                    // there are six such cases.
                    if (!method_name.equals("_get_EJBHome")) break;
                    return this._get_EJBHome(in, rh);
                }
                case -1345510333: {
                    if (!method_name.equals("getEmployeeContractBYUserName")) break;
                    return this.getEmployeeContractBYUserName(in, rh);
                }
                case -1160135634: {
                    if (!method_name.equals("updateParticipantMobileCampaignStatus")) break;
                    return this.updateParticipantMobileCampaignStatus(in, rh);
                }
                case -1097329270: {
                    // logout has a single Java signature, so it arrives under its plain name with
                    // no type suffix.
                    if (!method_name.equals("logout")) break;
                    return this.logout(in, rh);
                }
                case -1024748643: {
                    if (!method_name.equals("authenticateVerificationCode")) break;
                    return this.authenticateVerificationCode(in, rh);
                }
                case -1011244123: {
                    // _get_primaryKey and _get_EJBHome, _get_handle, isIdentical and remove are
                    // the EJBObject operations; their handlers call through EJSWrapper rather than
                    // through the business methods.
                    if (!method_name.equals("_get_primaryKey")) break;
                    return this._get_primaryKey(in, rh);
                }
                case -1000062605: {
                    if (!method_name.equals("validateContractForReg")) break;
                    return this.validateContractForReg(in, rh);
                }
                case -934610812: {
                    // remove is the EJBObject removal call; its handler maps only RemoveException
                    // to an exception reply.
                    if (!method_name.equals("remove")) break;
                    return this.remove(in, rh);
                }
                case -895018161: {
                    // Three login overloads are told apart only by these names: two strings, three
                    // strings, or two strings plus an AdaptiveAuthenticationVO.
                    if (!method_name.equals("login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO")) break;
                    return this.login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO(in, rh);
                }
                case -883053340: {
                    if (!method_name.equals("lockUserAccountStepupAuthFailure")) break;
                    return this.lockUserAccountStepupAuthFailure(in, rh);
                }
                case -838395601: {
                    // upsert takes four strings and returns a string; like every plain name here
                    // it has exactly one Java signature on the target.
                    if (!method_name.equals("upsert")) break;
                    return this.upsert(in, rh);
                }
                case -797850785: {
                    if (!method_name.equals("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue")) break;
                    return this.getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue(in, rh);
                }
                case -690213213: {
                    if (!method_name.equals("register")) break;
                    return this.register(in, rh);
                }
                case -604882677: {
                    if (!method_name.equals("validateContract__CORBA_WStringValue")) break;
                    return this.validateContract__CORBA_WStringValue(in, rh);
                }
                case -552221498: {
                    if (!method_name.equals("changeUserName")) break;
                    return this.changeUserName(in, rh);
                }
                case -514626431: {
                    if (!method_name.equals("validateCredentialsForforgotPassword")) break;
                    return this.validateCredentialsForforgotPassword(in, rh);
                }
                case -507656775: {
                    if (!method_name.equals("insertSecurityActivityRecord")) break;
                    return this.insertSecurityActivityRecord(in, rh);
                }
                case -505985243: {
                    if (!method_name.equals("suspendEmployeeForReturnedMail")) break;
                    return this.suspendEmployeeForReturnedMail(in, rh);
                }
                case -417896326: {
                    if (!method_name.equals("checkLdapUserAlreadyLockedStatus")) break;
                    return this.checkLdapUserAlreadyLockedStatus(in, rh);
                }
                case -246519814: {
                    if (!method_name.equals("changeChallengeQuestions")) break;
                    return this.changeChallengeQuestions(in, rh);
                }
                case -179511896: {
                    if (!method_name.equals("_get_currentChallengeQuestionsText")) break;
                    return this._get_currentChallengeQuestionsText(in, rh);
                }
                case -111297425: {
                    // Two-string login; the mangled name lists two WStringValue segments, which
                    // matches the two read_value calls in its handler.
                    if (!method_name.equals("login__CORBA_WStringValue__CORBA_WStringValue")) break;
                    return this.login__CORBA_WStringValue__CORBA_WStringValue(in, rh);
                }
                case -40798256: {
                    if (!method_name.equals("_get_allChallengeQuestionsText")) break;
                    return this._get_allChallengeQuestionsText(in, rh);
                }
                case -24412918: {
                    if (!method_name.equals("resetPassword")) break;
                    return this.resetPassword(in, rh);
                }
                case -19774542: {
                    // Three-string login; it differs from the two-string case only by the third
                    // WStringValue segment, and its handler reads one more string.
                    if (!method_name.equals("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue")) break;
                    return this.login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(in, rh);
                }
                case 33452023: {
                    if (!method_name.equals("validateChallengeAnswersForUserName")) break;
                    return this.validateChallengeAnswersForUserName(in, rh);
                }
                case 85922167: {
                    if (!method_name.equals("getNextChallengeQuestionForEmployee")) break;
                    return this.getNextChallengeQuestionForEmployee(in, rh);
                }
                case 100736968: {
                    if (!method_name.equals("validateChallengeAnswers")) break;
                    return this.validateChallengeAnswers(in, rh);
                }
                case 138104818: {
                    if (!method_name.equals("ivrValidatePINorWebPassword")) break;
                    return this.ivrValidatePINorWebPassword(in, rh);
                }
                case 167601391: {
                    if (!method_name.equals("validateRegistration")) break;
                    return this.validateRegistration(in, rh);
                }
                case 196205582: {
                    if (!method_name.equals("changeSomeChallengeQuestions")) break;
                    return this.changeSomeChallengeQuestions(in, rh);
                }
                case 379715002: {
                    // Three changePassword overloads reach separate handlers. Each mangled name
                    // lists the parameter types in wire order, which is the order its handler
                    // reads them.
                    if (!method_name.equals("changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue")) break;
                    return this.changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(in, rh);
                }
                case 558112147: {
                    if (!method_name.equals("suspendEmployeeMailingAddressMissing")) break;
                    return this.suspendEmployeeMailingAddressMissing(in, rh);
                }
                case 730844638: {
                    if (!method_name.equals("verifyStepupPasscode")) break;
                    return this.verifyStepupPasscode(in, rh);
                }
                case 756538260: {
                    if (!method_name.equals("ivrCreatePIN")) break;
                    return this.ivrCreatePIN(in, rh);
                }
                case 805306498: {
                    // The overload whose Challenge sits between the strings; the Challenge
                    // segment's position in the name matches where its handler reads the
                    // Challenge.
                    if (!method_name.equals("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue")) break;
                    return this.changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(in, rh);
                }
                case 947770387: {
                    if (!method_name.equals("getSecurityProfile")) break;
                    return this.getSecurityProfile(in, rh);
                }
                case 1064121739: {
                    if (!method_name.equals("determineStatementDeliveryModeForTransition")) break;
                    return this.determineStatementDeliveryModeForTransition(in, rh);
                }
                case 1180603073: {
                    if (!method_name.equals("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue")) break;
                    return this.changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(in, rh);
                }
                case 1239495897: {
                    if (!method_name.equals("getChallengeQuestionsListForEmployee")) break;
                    return this.getChallengeQuestionsListForEmployee(in, rh);
                }
                case 1264756395: {
                    // isIdentical is an EJBObject method; its handler reads an object reference
                    // with read_Object rather than a value.
                    if (!method_name.equals("isIdentical")) break;
                    return this.isIdentical(in, rh);
                }
                case 1290460105: {
                    // The __boolean suffix marks the three-argument getLdapProfileByUserName,
                    // whose handler reads a trailing boolean after the two strings.
                    if (!method_name.equals("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean")) break;
                    return this.getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean(in, rh);
                }
                case 1366757293: {
                    // The passcode getter is reached as an attribute read with no arguments.
                    if (!method_name.equals("_get_stepupPasscode")) break;
                    return this._get_stepupPasscode(in, rh);
                }
                case 1391488048: {
                    if (!method_name.equals("updateGeneralAndAddressInformation")) break;
                    return this.updateGeneralAndAddressInformation(in, rh);
                }
                case 1481762703: {
                    if (!method_name.equals("reactivateEmployeeForAddressChange")) break;
                    return this.reactivateEmployeeForAddressChange(in, rh);
                }
                case 1534177452: {
                    if (!method_name.equals("updateParticipantGeneralInfo")) break;
                    return this.updateParticipantGeneralInfo(in, rh);
                }
                case 1613429856: {
                    if (!method_name.equals("ivrChangePIN")) break;
                    return this.ivrChangePIN(in, rh);
                }
                case 1729745971: {
                    if (!method_name.equals("determineStatementDeliveryMode")) break;
                    return this.determineStatementDeliveryMode(in, rh);
                }
                case 1875241740: {
                    if (!method_name.equals("updateProfileForTransitionEmployee")) break;
                    return this.updateProfileForTransitionEmployee(in, rh);
                }
                case 1908902148: {
                    if (!method_name.equals("getWebRegistrationTandCId")) break;
                    return this.getWebRegistrationTandCId(in, rh);
                }
                case 1944413392: {
                    if (!method_name.equals("_get_handle")) break;
                    // The last case; every name not listed above, or listed but mismatched on the
                    // equals check, drops out of the switch.
                    return this._get_handle(in, rh);
                }
            }
            // Reached when no case matched or an exact-name check broke out of a case. For
            // example, an operation named "foo" matches no label, and the caller receives
            // BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            throw ex;
        }
        catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Installs or clears the delegate and keeps the orb field in step with it. super._set_delegate
     * must run first, because _orb() asks the newly set delegate for its ORB. When the delegate is
     * null the _orb() call is skipped, since ObjectImpl throws BAD_OPERATION when asked for a
     * missing delegate, and orb is set to null instead.
     */
    @Override
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        this.orb = delegate != null ? this._orb() : null;
    }

    /**
     * Reads one AuthenticateCensusValueObject by value, forwards it to the target and replies with
     * the BigDecimal it returns. This is the shape most handlers below follow: a declared
     * EZKSecurityException becomes an exception reply and returns early, and otherwise a normal
     * reply carries the result.
     */
    private OutputStream authenticateEmployeeCensusData(InputStream in, ResponseHandler rh) throws Throwable {
        // read_value returns Object, so the cast fixes the type. A value of another class fails
        // here, before the target is ever called.
        AuthenticateCensusValueObject authenticatecensusvalueobject = (AuthenticateCensusValueObject)in.read_value(class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject != null ? class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject : (class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject")));
        BigDecimal bigdecimal = null;
        try {
            // Only EZKSecurityException is caught. Any other exception skips both replies and
            // propagates to _invoke.
            bigdecimal = this.target.authenticateEmployeeCensusData(authenticatecensusvalueobject);
        }
        catch (EZKSecurityException ex$) {
            // The exception reply is written as the repository ID string followed by the exception
            // as a value. The caller reads the ID first to choose which exception class to
            // unmarshal, so this string must match what the caller expects. The IDL name ends in
            // Ex because the mapping replaces a trailing Exception with Ex.
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        // Each path through the handler calls exactly one of createExceptionReply and createReply,
        // so the ORB never receives two replies for one request.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The BigDecimal is written by value. A null result still passes the Serializable cast,
        // because casting null never fails in Java.
        out.write_value((Serializable)bigdecimal, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.math.BigDecimal")));
        return out;
    }

    /**
     * The arguments arrive in the order string, 32-bit int, string, Date, string. read_long reads
     * an IDL long, which is 32 bits and maps to a Java int, so the caller must write the int with
     * the matching write_long. The Date and the strings travel as values, and the BigDecimal
     * result is written by value.
     */
    private OutputStream authenticateVerificationCode(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        // The read order must stay exactly as written. Each read consumes the next item in the
        // stream, so swapping two reads shifts every later argument or fails on a type mismatch.
        int i = in.read_long();
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        Date date = (Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.Date")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        BigDecimal bigdecimal = null;
        try {
            bigdecimal = this.target.authenticateVerificationCode(s, i, s1, date, s2);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)bigdecimal, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.math.BigDecimal")));
        return out;
    }

    /**
     * Reads a CustomerServicePrincipal, three strings, a Challenge and a final string, in that
     * order, and passes them positionally to changeChallengeQuestions. The target returns nothing,
     * so success is an empty normal reply and failure is an EZKSecurityException reply.
     */
    private OutputStream changeChallengeQuestions(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerserviceprincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        Challenge challenge = (Challenge)in.read_value(class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.Challenge")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        try {
            this.target.changeChallengeQuestions(customerserviceprincipal, s, s1, s2, challenge, s3);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        // With no result to write, the empty normal reply itself tells the caller that the call
        // completed without EZKSecurityException.
        return rh.createReply();
    }

    /**
     * Handles the changePassword overload that takes five strings. The five values are read in
     * sequence and passed in the same order. Because all five share one type, swapping two reads
     * would compile and run but hand the target the wrong strings.
     */
    private OutputStream changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s4 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        try {
            this.target.changePassword(s, s1, s2, s3, s4);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Handles the overload whose first parameter is a CustomerServicePrincipal followed by five
     * strings. Java overload resolution on the argument types used here selects the matching
     * changePassword on the target.
     */
    private OutputStream changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerserviceprincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s4 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        try {
            // The principal leads the argument list here, mirroring the order in which it was read
            // off the stream.
            this.target.changePassword(customerserviceprincipal, s, s1, s2, s3, s4);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Handles the third changePassword overload, whose Challenge sits between the second and third
     * strings. The reads follow that interleaving: principal, string, string, Challenge, string,
     * string, string.
     */
    private OutputStream changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerserviceprincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        Challenge challenge = (Challenge)in.read_value(class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.Challenge")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s4 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        try {
            this.target.changePassword(customerserviceprincipal, s, s1, challenge, s2, s3, s4);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Reads a principal, three strings and a List, then forwards them. List is only the expected
     * type handed to read_value. The cast throws ClassCastException, reported as UnknownException,
     * if the value read is not a List.
     */
    private OutputStream changeSomeChallengeQuestions(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerserviceprincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        List list = (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.List")));
        try {
            this.target.changeSomeChallengeQuestions(customerserviceprincipal, s, s1, s2, list);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Reads a principal followed by four strings and calls changeUserName. The reply is empty on
     * success and an EZKSecurityException reply otherwise.
     */
    private OutputStream changeUserName(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerserviceprincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        try {
            this.target.changeUserName(customerserviceprincipal, s, s1, s2, s3);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Takes a single string and returns nothing on success, so the caller learns the outcome only
     * from whether an EZKSecurityException reply comes back.
     */
    private OutputStream checkLdapUserAlreadyLockedStatus(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        try {
            this.target.checkLdapUserAlreadyLockedStatus(s);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Resolves a class by name for the cache fields. The one-argument Class.forName uses the class
     * loader that defined this class, so every marshalled type must be visible to that loader.
     * ClassNotFoundException is rethrown as NoClassDefFoundError with the same message; being a
     * Throwable, it escapes the handler and becomes UnknownException in _invoke.
     */
    static Class class$(String class_name) {
        try {
            return Class.forName(class_name);
        }
        catch (ClassNotFoundException cl) {
            throw new NoClassDefFoundError(cl.getMessage());
        }
    }

    /**
     * Disconnects the servant from the ORB and drops its delegate. The disconnect must run before
     * the delegate is cleared, because clearing it through _set_delegate also sets orb to null. A
     * second call then finds orb null and does nothing.
     */
    @Override
    public void deactivate() {
        if (this.orb != null) {
            this.orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    /**
     * Reads two strings and replies with the string the target returns, written by value, or with
     * an EZKSecurityException reply.
     */
    private OutputStream determineStatementDeliveryMode(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = null;
        try {
            s2 = this.target.determineStatementDeliveryMode(s, s1);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The String result is written as a value, the same WStringValue form used for string
        // arguments, so the caller reads it back with read_value.
        out.write_value((Serializable)s2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        return out;
    }

    /**
     * Same argument and reply layout as determineStatementDeliveryMode, two strings in and one
     * string out, but forwarded to determineStatementDeliveryModeForTransition.
     */
    private OutputStream determineStatementDeliveryModeForTransition(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = null;
        try {
            s2 = this.target.determineStatementDeliveryModeForTransition(s, s1);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)s2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        return out;
    }

    /**
     * Reads one 32-bit int and replies with a BouncebackDao.PasswordResetEmailBouncebackOriginal
     * by value. No exception is mapped here, so any failure in the target reaches the caller as
     * UnknownException rather than as a typed exception.
     */
    private OutputStream getBouncebackOriginal(InputStream in, ResponseHandler rh) throws Throwable {
        int i = in.read_long();
        // The call sits outside any try, so whatever the target throws leaves through this
        // method's throws Throwable clause before a reply is created.
        BouncebackDao.PasswordResetEmailBouncebackOriginal passwordresetemailbouncebackoriginal = this.target.getBouncebackOriginal(i);
        org.omg.CORBA_2_3.portable.OutputStream o = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        o.write_value((Serializable)passwordresetemailbouncebackoriginal, class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal != null ? class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal : (class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.psr.dao.BouncebackDao$PasswordResetEmailBouncebackOriginal")));
        return o;
    }

    /**
     * Reads a principal, two strings and a Date, in that order, and replies with a
     * ChallengeQuestionsValueObject by value, or with an EZKSecurityException reply.
     */
    private OutputStream getChallengeQuestionIds(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerserviceprincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        Date date = (Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.Date")));
        ChallengeQuestionsValueObject challengequestionsvalueobject = null;
        try {
            challengequestionsvalueobject = this.target.getChallengeQuestionIds(customerserviceprincipal, s, s1, date);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)challengequestionsvalueobject, class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject != null ? class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject : (class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject")));
        return out;
    }

    /**
     * Reads a principal and two strings and replies with the List the target returns, or with an
     * EZKSecurityException reply.
     */
    private OutputStream getChallengeQuestionsListForEmployee(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerserviceprincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        List list = null;
        try {
            list = this.target.getChallengeQuestionsListForEmployee(customerserviceprincipal, s, s1);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Serializable cast throws ClassCastException, reported as UnknownException, if the
        // runtime list does not implement Serializable. A null list passes the cast.
        out.write_value((Serializable)list, class$java$util$List != null ? class$java$util$List : (class$java$util$List = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.List")));
        return out;
    }

    /**
     * Reads one string and replies with an EmployeeContract by value. The result needs no cast,
     * because its declared type is already Serializable. No exception is mapped.
     */
    private OutputStream getEmployeeContractBYUserName(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        EmployeeContract employeecontract = this.target.getEmployeeContractBYUserName(s);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value(employeecontract, class$com$teldelor$pension$service$party$entity$EmployeeContract != null ? class$com$teldelor$pension$service$party$entity$EmployeeContract : (class$com$teldelor$pension$service$party$entity$EmployeeContract = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.party.entity.EmployeeContract")));
        return out;
    }

    /**
     * Two-string form of getLdapProfileByUserName. It replies with an LDAPUser by value or with an
     * EZKSecurityException reply.
     */
    private OutputStream getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        LDAPUser ldapuser = null;
        try {
            ldapuser = this.target.getLdapProfileByUserName(s, s1);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)ldapuser, class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser : (class$com$teldelor$pension$service$security$entity$LDAPUser = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.LDAPUser")));
        return out;
    }

    /**
     * Three-argument form: two strings, then a boolean. The name ending in __boolean is how the
     * ORB tells this form apart from the two-string form at dispatch.
     */
    private OutputStream getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        // read_boolean consumes one octet and comes after the two strings, matching the boolean's
        // position in the mangled name.
        boolean flag = in.read_boolean();
        LDAPUser ldapuser = null;
        try {
            ldapuser = this.target.getLdapProfileByUserName(s, s1, flag);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)ldapuser, class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser : (class$com$teldelor$pension$service$security$entity$LDAPUser = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.LDAPUser")));
        return out;
    }

    /**
     * Reads a principal and one string and replies with the ChallengeQuestion the target returns,
     * written by value, or with an EZKSecurityException reply.
     */
    private OutputStream getNextChallengeQuestionForEmployee(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerserviceprincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        ChallengeQuestion challengequestion = null;
        try {
            challengequestion = this.target.getNextChallengeQuestionForEmployee(customerserviceprincipal, s);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)challengequestion, class$com$teldelor$pension$service$security$dao$ChallengeQuestion != null ? class$com$teldelor$pension$service$security$dao$ChallengeQuestion : (class$com$teldelor$pension$service$security$dao$ChallengeQuestion = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.dao.ChallengeQuestion")));
        return out;
    }

    /**
     * Reads three strings in order and replies with a SecurityProfileValueObject by value, or with
     * an EZKSecurityException reply.
     */
    private OutputStream getSecurityProfile(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        SecurityProfileValueObject securityprofilevalueobject = null;
        try {
            securityprofilevalueobject = this.target.getSecurityProfile(s, s1, s2);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)securityprofilevalueobject, class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
        return out;
    }

    /**
     * Returns the current target, which is null before setTarget has run.
     */
    @Override
    public Remote getTarget() {
        return this.target;
    }

    /**
     * Reads the same layout as authenticateVerificationCode (string, 32-bit int, string, Date,
     * string) but replies with a string instead of a BigDecimal.
     */
    private OutputStream getUserNameByAuthenticationInfo(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        int i = in.read_long();
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        Date date = (Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.Date")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = null;
        try {
            s3 = this.target.getUserNameByAuthenticationInfo(s, i, s1, date, s2);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)s3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        return out;
    }

    /**
     * Reads a string and a BigDecimal and replies with the target's int. No exception is mapped.
     */
    private OutputStream getWebRegistrationTandCId(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        BigDecimal bigdecimal = (BigDecimal)in.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.math.BigDecimal")));
        int i = this.target.getWebRegistrationTandCId(s, bigdecimal);
        OutputStream out = rh.createReply();
        // write_long sends the int as a bare 32-bit IDL long with no value header, unlike the
        // by-value replies, so the caller must read it back with read_long.
        out.write_long(i);
        return out;
    }

    /**
     * Reads a 32-bit int followed by three strings. The int is read first because it is first on
     * the wire. The target returns nothing and no exception is mapped, so a successful call always
     * gets an empty reply.
     */
    private OutputStream handleEmployeePasswordResetEmailBounceBackEvent(InputStream in, ResponseHandler rh) throws Throwable {
        int i = in.read_long();
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        this.target.handleEmployeePasswordResetEmailBounceBackEvent(i, s, s1, s2);
        return rh.createReply();
    }

    /**
     * Reads one SecurityActivity by value and passes it on. An empty reply means success, and any
     * failure becomes UnknownException.
     */
    private OutputStream insertSecurityActivityRecord(InputStream in, ResponseHandler rh) throws Throwable {
        SecurityActivity securityactivity = (SecurityActivity)in.read_value(class$com$teldelor$pension$service$security$entity$SecurityActivity != null ? class$com$teldelor$pension$service$security$entity$SecurityActivity : (class$com$teldelor$pension$service$security$entity$SecurityActivity = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.SecurityActivity")));
        this.target.insertSecurityActivityRecord(securityactivity);
        return rh.createReply();
    }

    /**
     * Serves EJBObject.isIdentical. The argument is read with read_Object, not read_value, because
     * it arrives as an object reference. The EJBObject class tells the stream which stub type to
     * return, and the wrapper answers the comparison. The result goes out as a single IDL boolean.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler rh) throws Throwable {
        EJBObject ejbobject = (EJBObject)in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("javax.ejb.EJBObject")));
        boolean flag = ((EJSWrapper)this.target).isIdentical(ejbobject);
        OutputStream out = rh.createReply();
        out.write_boolean(flag);
        return out;
    }

    /**
     * Reads five strings and replies with a SecurityProfileValueObject by value, or with an
     * EZKSecurityException reply.
     */
    private OutputStream ivrChangePIN(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s4 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        SecurityProfileValueObject securityprofilevalueobject = null;
        try {
            securityprofilevalueobject = this.target.ivrChangePIN(s, s1, s2, s3, s4);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)securityprofilevalueobject, class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
        return out;
    }

    /**
     * Four-string form: reads four strings in order and replies with a SecurityProfileValueObject,
     * or with an EZKSecurityException reply.
     */
    private OutputStream ivrCreatePIN(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        SecurityProfileValueObject securityprofilevalueobject = null;
        try {
            securityprofilevalueobject = this.target.ivrCreatePIN(s, s1, s2, s3);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)securityprofilevalueobject, class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
        return out;
    }

    /**
     * Same layout as ivrCreatePIN, four strings in and a SecurityProfileValueObject out, but
     * forwarded to ivrResetPIN.
     */
    private OutputStream ivrResetPIN(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        SecurityProfileValueObject securityprofilevalueobject = null;
        try {
            securityprofilevalueobject = this.target.ivrResetPIN(s, s1, s2, s3);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)securityprofilevalueobject, class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
        return out;
    }

    /**
     * Five strings in and a SecurityProfileValueObject out, with the same EZKSecurityException
     * mapping as ivrChangePIN.
     */
    private OutputStream ivrValidatePINorWebPassword(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s4 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        SecurityProfileValueObject securityprofilevalueobject = null;
        try {
            securityprofilevalueobject = this.target.ivrValidatePINorWebPassword(s, s1, s2, s3, s4);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)securityprofilevalueobject, class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
        return out;
    }

    /**
     * Reads two strings and forwards them. There is no return value and no mapped exception, so
     * success is an empty reply and any failure is UnknownException.
     */
    private OutputStream lockUserAccountStepupAuthFailure(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        this.target.lockUserAccountStepupAuthFailure(s, s1);
        return rh.createReply();
    }

    /**
     * login with two strings. It replies with a LoginValueObject by value, or with an
     * EZKSecurityException reply.
     */
    private OutputStream login__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        LoginValueObject loginvalueobject = null;
        try {
            loginvalueobject = this.target.login(s, s1);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)loginvalueobject, class$com$teldelor$pension$service$security$entity$LoginValueObject != null ? class$com$teldelor$pension$service$security$entity$LoginValueObject : (class$com$teldelor$pension$service$security$entity$LoginValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
        return out;
    }

    /**
     * login with three strings. Apart from the extra read it matches the two-string form, and the
     * extra string must be the third value on the wire.
     */
    private OutputStream login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        LoginValueObject loginvalueobject = null;
        try {
            loginvalueobject = this.target.login(s, s1, s2);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)loginvalueobject, class$com$teldelor$pension$service$security$entity$LoginValueObject != null ? class$com$teldelor$pension$service$security$entity$LoginValueObject : (class$com$teldelor$pension$service$security$entity$LoginValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
        return out;
    }

    /**
     * login with two strings and an AdaptiveAuthenticationVO, which is read last as a value. The
     * reply again carries a LoginValueObject.
     */
    private OutputStream login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        AdaptiveAuthenticationVO adaptiveauthenticationvo = (AdaptiveAuthenticationVO)in.read_value(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null ? class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO : (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
        LoginValueObject loginvalueobject = null;
        try {
            loginvalueobject = this.target.login(s, s1, adaptiveauthenticationvo);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)loginvalueobject, class$com$teldelor$pension$service$security$entity$LoginValueObject != null ? class$com$teldelor$pension$service$security$entity$LoginValueObject : (class$com$teldelor$pension$service$security$entity$LoginValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
        return out;
    }

    /**
     * Reads a principal and two strings, forwards them and replies empty. No exception is mapped,
     * so a failing logout reaches the caller as UnknownException.
     */
    private OutputStream logout(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerserviceprincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String it = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        this.target.logout(customerserviceprincipal, s, it);
        return rh.createReply();
    }

    /**
     * Returns the delegate's ORB. With no delegate installed, ObjectImpl's _orb() throws
     * BAD_OPERATION.
     */
    @Override
    public ORB orb() {
        return this._orb();
    }

    /**
     * Connects this servant to the given ORB. The orb field is not set here; it is filled only
     * when a delegate arrives through _set_delegate.
     */
    @Override
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Reads three strings and replies with the target's boolean as a single IDL boolean, or with
     * an EZKSecurityException reply.
     */
    private OutputStream reactivateEmployeeForAddressChange(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        boolean flag = false;
        try {
            flag = this.target.reactivateEmployeeForAddressChange(s, s1, s2);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        OutputStream out = rh.createReply();
        out.write_boolean(flag);
        return out;
    }

    /**
     * Reads one UserRegistrationInfo by value and replies with the target's boolean, or with an
     * EZKSecurityException reply.
     */
    private OutputStream register(InputStream in, ResponseHandler rh) throws Throwable {
        UserRegistrationInfo userregistrationinfo = (UserRegistrationInfo)in.read_value(class$com$teldelor$pension$service$security$entity$UserRegistrationInfo != null ? class$com$teldelor$pension$service$security$entity$UserRegistrationInfo : (class$com$teldelor$pension$service$security$entity$UserRegistrationInfo = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.UserRegistrationInfo")));
        boolean flag = false;
        try {
            flag = this.target.register(userregistrationinfo);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        OutputStream out = rh.createReply();
        out.write_boolean(flag);
        return out;
    }

    /**
     * Serves EJBObject.remove through the wrapper. Only RemoveException becomes an exception
     * reply, under a javax/ejb repository ID. Other failures reach the caller as UnknownException.
     */
    private OutputStream remove(InputStream in, ResponseHandler rh) throws Throwable {
        try {
            ((EJSWrapper)this.target).remove();
        }
        catch (RemoveException ex$) {
            String reply_repository_id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("javax.ejb.RemoveException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Reads one PasswordResetRequestEntity and replies with a boolean. Unlike the
     * EZKSecurityException handlers, it maps two exception types, each under its own repository
     * ID. The application SystemException is written with its full name, because
     * org.omg.CORBA.SystemException is imported under the same simple name.
     */
    private OutputStream resetPassword(InputStream in, ResponseHandler rh) throws Throwable {
        PasswordResetRequestEntity resetRequest = (PasswordResetRequestEntity)in.read_value(class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity != null ? class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity : (class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity")));
        boolean ret = false;
        try {
        	ret = this.target.resetPassword(resetRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            // The package segment reads _exception because exception is an IDL keyword, and the
            // mapping escapes clashing names with a leading underscore.
            String reply_repository_id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        catch (SecurityServiceException ex$) {
            // Java rejects a catch of a subclass placed after a catch of its superclass. Since
            // this compiles, SecurityServiceException does not extend the SystemException caught
            // above.
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
            return out;
        }
        OutputStream out = rh.createReply();
        // The boolean goes out as one IDL boolean, so the caller reads it with read_boolean rather
        // than read_value.
        out.write_boolean(ret);
        return out;
    }

    /**
     * Installs the wrapper that every call goes to. The cast throws ClassCastException if the
     * Remote passed in is not an EJSRemoteStatelessSecurityServiceTransaction_a63c4002.
     */
    @Override
    public void setTarget(Remote target) {
        this.target = (com.teldelor.pension.service.security.transaction.EJSRemoteStatelessSecurityServiceTransaction_a63c4002)target;
    }

    /**
     * Reads two strings and replies with a boolean. No exception is mapped here, unlike
     * suspendEmployeeMailingAddressMissing, which maps EZKSecurityException.
     */
    private OutputStream suspendEmployeeForReturnedMail(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        boolean ret = this.target.suspendEmployeeForReturnedMail(s, s1);
        OutputStream out = rh.createReply();
        out.write_boolean(ret);
        return out;
    }

    /**
     * Reads three strings and replies with a boolean, or with an EZKSecurityException reply.
     */
    private OutputStream suspendEmployeeMailingAddressMissing(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        boolean ret = false;
        try {
            ret = this.target.suspendEmployeeMailingAddressMissing(s, s1, s2);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        OutputStream out = rh.createReply();
        out.write_boolean(ret);
        return out;
    }

    /**
     * The Tie is itself the CORBA object the ORB dispatches to, so it returns this.
     */
    @Override
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
    
    /**
     * Reads seven arguments in a fixed order: principal, GeneralInformationValueObject, string,
     * 64-bit long, AddressVO, boolean, string. The target returns nothing and no exception is
     * mapped, so success is an empty reply.
     */
    private OutputStream updateGeneralAndAddressInformation(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        GeneralInformationValueObject informationValueObject = (GeneralInformationValueObject)in.read_value(class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject != null ? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
        String strUserId = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        // read_longlong takes an 8-byte IDL long long. Reading it with read_long would take only 4
        // bytes and misalign every value after it.
        long strChangeSetId = in.read_longlong();
        AddressVO addressVO = (AddressVO)in.read_value(class$com$teldelor$pension$service$employee$valueobject$AddressVO != null ? class$com$teldelor$pension$service$employee$valueobject$AddressVO : (class$com$teldelor$pension$service$employee$valueobject$AddressVO = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.employee.valueobject.AddressVO")));
        // The boolean sits between the AddressVO and the last string. Its position, not its name,
        // links it to the target's parameter.
        boolean partiallyApply = in.read_boolean();
        String privateIpAddress = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        this.target.updateGeneralAndAddressInformation(customerServicePrincipal, informationValueObject, strUserId, strChangeSetId, addressVO, partiallyApply, privateIpAddress);
        return rh.createReply();
    }
    
    /**
     * Same leading layout as updateGeneralAndAddressInformation (principal,
     * GeneralInformationValueObject, string, 64-bit long), but it ends with the boolean and
     * carries no AddressVO or trailing string. Empty reply, no mapped exception.
     */
    private OutputStream updateParticipantGeneralInfo(InputStream in, ResponseHandler rh) throws Throwable {
    	CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    	GeneralInformationValueObject informationValueObject = (GeneralInformationValueObject)in.read_value(class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject != null ? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
    	String strUserId = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
    	long strChangeSetId = in.read_longlong();
    	boolean partiallyApply = in.read_boolean();
    	this.target.updateParticipantGeneralInfo(customerServicePrincipal, informationValueObject, strUserId, strChangeSetId, partiallyApply);
    	return rh.createReply();
    }
    
    /**
     * Reads a principal, a 32-bit int and three strings. strProfileId is read as an int with
     * read_long. The reply is empty and no exception is mapped.
     */
    private OutputStream updateParticipantMobileCampaignStatus(InputStream in, ResponseHandler rh) throws Throwable {
    	CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    	int strProfileId = in.read_long();
    	String strMobileCampStatus = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
    	String loginUserId = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
    	String privateIpAddress = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
    	this.target.updateParticipantMobileCampaignStatus(customerServicePrincipal, strProfileId, strMobileCampStatus, loginUserId, privateIpAddress);
    	return rh.createReply();
    }
    
    /**
     * Reads nine arguments: principal, string, int, three strings, a Collection, int, string. Both
     * ints are 32-bit IDL longs. Here strProfileId is a string and strProfileIdType is the int,
     * the reverse of updateParticipantMobileCampaignStatus, so reads copied between these handlers
     * must be checked. The reply is the target's boolean or an EZKSecurityException reply.
     */
    private OutputStream updateProfileForTransitionEmployee(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal)in.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String strProfileId = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        int strProfileIdType = in.read_long();
        String strOldMailingAddressId = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String strNewAddressId = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String strNewWebId = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        // The Collection is read by value and cast. A value of another type fails the cast and
        // reaches the caller as UnknownException.
        Collection strSecurityActivity = (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.Collection")));
        // The second int comes after the Collection and before the last string. Moving this read
        // would swap it with the value beside it on the wire.
        int statementDeliveryMedium = in.read_long();
        String newEmailAddress = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));

        boolean strResult = false;
        try {
            strResult = this.target.updateProfileForTransitionEmployee(customerServicePrincipal, strProfileId, strProfileIdType,
            		strOldMailingAddressId, strNewAddressId, strNewWebId, strSecurityActivity, statementDeliveryMedium, newEmailAddress);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        OutputStream out = rh.createReply();
        out.write_boolean(strResult);
        return out;
    }

    /**
     * Reads four strings and replies with the string the target returns, or with an
     * EZKSecurityException reply.
     */
    private OutputStream upsert(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s3 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s4 = null;
        try {
            s4 = this.target.upsert(s, s1, s2, s3);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)s4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        return out;
    }

    /**
     * Reads a string, a Challenge, a string and a boolean. The target returns nothing, so an empty
     * reply signals that validation raised no EZKSecurityException.
     */
    private OutputStream validateChallengeAnswers(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        Challenge challenge = (Challenge)in.read_value(class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.Challenge")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        boolean flag = in.read_boolean();
        try {
            this.target.validateChallengeAnswers(s, challenge, s1, flag);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Same as validateChallengeAnswers without the trailing boolean: string, Challenge, string. It
     * also replies empty on success.
     */
    private OutputStream validateChallengeAnswersForUserName(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        Challenge challenge = (Challenge)in.read_value(class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.Challenge")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        try {
            this.target.validateChallengeAnswersForUserName(s, challenge, s1);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Reads one string and replies with a string. validateContractForReg is a separate operation
     * from the two validateContract overloads and has its own plain name.
     */
    private OutputStream validateContractForReg(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = null;
        try {
            s1 = this.target.validateContractForReg(s);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)s1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        return out;
    }

    /**
     * The one-string validateContract overload, reached under the name ending in a single
     * __CORBA_WStringValue. It replies with a string or an EZKSecurityException reply.
     */
    private OutputStream validateContract__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = null;
        try {
            s1 = this.target.validateContract(s);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)s1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        return out;
    }

    /**
     * The two-string validateContract overload. It reads both strings in order and replies with
     * the string the target returns.
     */
    private OutputStream validateContract__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s2 = null;
        try {
            s2 = this.target.validateContract(s, s1);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)s2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        return out;
    }

    /**
     * Reads seven arguments: an LDAPUser and an EmployeeContract by value, a 32-bit int, two
     * strings, a Date and a string. The target returns nothing, so an empty reply means no
     * EZKSecurityException was raised.
     */
    private OutputStream validateCredentialsForforgotPassword(InputStream in, ResponseHandler rh) throws Throwable {
        LDAPUser lDAPUser = (LDAPUser)in.read_value(class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser : (class$com$teldelor$pension$service$security$entity$LDAPUser = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.entity.LDAPUser")));
        EmployeeContract employeeContract = (EmployeeContract)in.read_value(class$com$teldelor$pension$service$party$entity$EmployeeContract != null ? class$com$teldelor$pension$service$party$entity$EmployeeContract : (class$com$teldelor$pension$service$party$entity$EmployeeContract = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.party.entity.EmployeeContract")));
        int i = in.read_long();
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        Date date = (Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.Date")));
        String s2 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        try {
            this.target.validateCredentialsForforgotPassword(lDAPUser, employeeContract, i, s, s1, date, s2);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Reads a string and an AuthenticateCensusValueObject and replies with a
     * RegistrationValueObject by value, or with an EZKSecurityException reply.
     */
    private OutputStream validateRegistration(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        AuthenticateCensusValueObject authenticatecensusvalueobject = (AuthenticateCensusValueObject)in.read_value(class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject != null ? class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject : (class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject")));
        RegistrationValueObject registrationvalueobject = null;
        try {
            registrationvalueobject = this.target.validateRegistration(s, authenticatecensusvalueobject);
        }
        catch (EZKSecurityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable)registrationvalueobject, class$com$teldelor$pension$service$security$transaction$RegistrationValueObject != null ? class$com$teldelor$pension$service$security$transaction$RegistrationValueObject : (class$com$teldelor$pension$service$security$transaction$RegistrationValueObject = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.RegistrationValueObject")));
        return out;
    }

    /**
     * Reads a 32-bit int, a 64-bit long and a Set, and replies with the Set the target returns.
     * This is the only handler that maps PasswordResetEligibilityException. It does not map
     * EZKSecurityException, so if the target threw one it would reach the caller as
     * UnknownException.
     */
    private OutputStream validateResetPasswordRequest(InputStream in, ResponseHandler rh) throws Throwable {
        int psrId = in.read_long();
        // The change-set number is a 64-bit IDL long long, read with read_longlong, while psrId
        // before it is a 32-bit long. The two reads cannot be swapped or share one method.
        long strChangeSetId = in.read_longlong();
		Set validationResults = (Set) in.read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.Set")));
        Set ret = null;
        try {
            ret = this.target.validateResetPasswordRequest(psrId, strChangeSetId, validationResults);
        }
        catch (PasswordResetEligibilityException ex$) {
            String reply_repository_id = "IDL:com/teldelor/pension/service/security/transaction/PasswordResetEligibilityEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(reply_repository_id);
            out.write_value(ex$, class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException != null ? class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException : (class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A null Set from the target passes the Serializable cast. A Set that does not implement
        // Serializable fails it with ClassCastException, reported as UnknownException.
        out.write_value((Serializable)ret, class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.util.Set")));
        return out;
    }

    /**
     * Reads a string and a PasscodeVO and replies with the target's boolean as one IDL boolean. No
     * exception is mapped, so any failure reaches the caller as UnknownException.
     */
    private OutputStream verifyStepupPasscode(InputStream in, ResponseHandler rh) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("java.lang.String")));
        PasscodeVO thisPasscode = (PasscodeVO)in.read_value(class$com$teldelor$pension$service$security$transaction$PasscodeVO != null ? class$com$teldelor$pension$service$security$transaction$PasscodeVO : (class$com$teldelor$pension$service$security$transaction$PasscodeVO = _EJSRemoteStatelessSecurityServiceTransaction_a63c4002_Tie.class$("com.teldelor.pension.service.security.transaction.PasscodeVO")));
        boolean ret = this.target.verifyStepupPasscode(s, thisPasscode);
        OutputStream out = rh.createReply();
        out.write_boolean(ret);
        return out;
    }

}
