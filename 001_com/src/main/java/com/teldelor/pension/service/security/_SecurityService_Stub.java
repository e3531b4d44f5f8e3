package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import java.math.BigDecimal;
import java.util.Date;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.Challenge;
import java.io.Serializable;
import java.util.List;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import com.teldelor.pension.service.security.utility.email.Company;
import java.util.HashMap;
import com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import java.util.Set;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import java.util.Map;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import java.util.ArrayList;
import javax.ejb.Handle;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import org.omg.CORBA.portable.ObjectImpl;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.transaction.PasscodeVO;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.passcode.PasscodeChannel;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import javax.ejb.RemoveException;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import java.util.Collection;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject;
import com.teldelor.pension.service.security.transaction.RegistrationValueObject;

/**
 * Client-side stub for SecurityService. Each call either goes over IIOP to a remote object or
 * straight to a servant in the same ORB. On the local path, arguments, results and exceptions are
 * copied so that both paths keep pass-by-value semantics.
 */
public class _SecurityService_Stub extends Stub implements SecurityService
{

    /**
     * Returns a copy so callers cannot alter the shared repository ID array.
     */
    public String[] _ids()
    {
        try
        {
            return _type_ids.clone();
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    public UserInfo addUser(Principal principal, UserInfo userinfo, String applicationType)
        throws RemoteException, SystemException, SecurityServiceException
    {
        try
        {
            // The loop repeats only when the ORB asks for a remarshal or no local servant is
            // handed out. Every other outcome returns or throws, but there is no retry limit.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        // The operation name must match exactly the name the skeleton dispatches
                        // on. The trailing type list tells this overload apart from the
                        // four-argument one, which ends in __boolean. The true flag means a reply
                        // is expected.
                        OutputStream _output = (OutputStream)_request("addUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue", true);
                        // Values are written in parameter order: principal, userinfo,
                        // applicationType. The server reads them back in the same order, so
                        // reordering these writes breaks the call.
                        _output.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        _output.write_value(userinfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        _output.write_value(applicationType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _input = (InputStream)_invoke(_output);
                        return (UserInfo)_input.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        // A user-exception reply starts with the exception's repository ID,
                        // followed by the exception value. The ID has to be read first to know
                        // which type to unmarshal.
                        _input = (InputStream)applicationexception.getInputStream();
                        String _id = _input.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (SecurityServiceException)_input.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        // Any repository ID not listed above is reported as UnexpectedException
                        // carrying that ID, rather than being silently dropped.
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // The ORB asked for the request to be sent again. The whole request is
                        // rebuilt from the start of the loop, and isLocal is checked again.
                        continue;
                    }
                    catch(org.omg.CORBA.SystemException systemexception)
                    {
                        // CORBA system exceptions are turned into RemoteException subclasses, so
                        // callers only see the declared exception types.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        // Runs on every exit from the remote path, including when the request
                        // failed before any reply stream was set.
                        _releaseReply(_input);
                    }
                }
                ServantObject _so = _servant_preinvoke("addUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // A null result means no local servant is available for this call. Looping back
                // re-checks isLocal, which may now choose the remote path.
                if(_so == null)
                {
                    continue;
                }
                try
                {
                    Object _args[] = new Object[3];
                    _args[0] = principal;
                    _args[1] = userinfo;
                    _args[2] = applicationType;
                    // All arguments are copied in one call so that objects shared between them
                    // stay shared in the copy. The servant therefore never changes the caller's
                    // own objects.
                    Object _arguments[] = Util.copyObjects(_args, _orb());
                    principal = (Principal)_arguments[0];
                    userinfo = (UserInfo)_arguments[1];
                    applicationType = (String)_arguments[2];
                    UserInfo userinfo2 = ((SecurityService)_so.servant).addUser(principal, userinfo, applicationType);
                    // The result is copied too, so the caller and the servant never hold the same
                    // UserInfo instance.
                    return (UserInfo)Util.copyObject(userinfo2, _orb());
                }
                catch(Throwable throwable)
                {
                    // The exception is copied before it is rethrown, just as a remote call would
                    // deliver it. Only the two declared checked types are rethrown as they are;
                    // anything else goes through Util.wrapException.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    if(throwable1 instanceof SecurityServiceException)
                        throw (SecurityServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Every successful _servant_preinvoke is paired with this call, whether the
                    // servant returned or threw.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }

    /**
     * Same flow as the three-argument addUser. The only difference is the createExternalUser flag,
     * which travels as a primitive boolean.
     */
    public UserInfo addUser(Principal principal, UserInfo userinfo, String applicationType, boolean createExternalUser)
        throws RemoteException, SystemException, SecurityServiceException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = (OutputStream)_request("addUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean", true);
                        _output.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        _output.write_value(userinfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        _output.write_value(applicationType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The flag is written last, after the three values, to match the server's
                        // read order.
                        _output.write_boolean(createExternalUser);
                        _input = (InputStream)_invoke(_output);
                        return (UserInfo)_input.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        _input = (InputStream)applicationexception.getInputStream();
                        String _id = _input.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (SecurityServiceException)_input.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                    catch(org.omg.CORBA.SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(_input);
                    }
                }
                // Must use the same operation name as the remote request above, so both paths
                // resolve to the same overload.
                ServantObject _so = _servant_preinvoke("addUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if(_so == null)
                {
                    continue;
                }
                try
                {
                    // createExternalUser is a primitive and cannot be mutated by the servant. That
                    // is why only the three object arguments are copied.
                    Object _args[] = new Object[3];
                    _args[0] = principal;
                    _args[1] = userinfo;
                    _args[2] = applicationType;
                    Object _arguments[] = Util.copyObjects(_args, _orb());
                    principal = (Principal)_arguments[0];
                    userinfo = (UserInfo)_arguments[1];
                    applicationType = (String)_arguments[2];
                    UserInfo userinfo2 = ((SecurityService)_so.servant).addUser(principal, userinfo, applicationType, createExternalUser);
                    return (UserInfo)Util.copyObject(userinfo2, _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    if(throwable1 instanceof SecurityServiceException)
                        throw (SecurityServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable throwable2)
        {
            throw rethrow$(throwable2);
        }
    }

    /**
     * Repository IDs this stub reports through _ids. The SecurityService interface comes first,
     * followed by the EJBObject interface it extends.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.security.SecurityService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Class references cached on first use by the conditional expressions in the methods. Each is
     * looked up by name only while the field is still null.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$entity$LoginValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO;
    static Class class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$RegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$entity$UserRegistrationInfo;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$security$entity$Challenge;
    static Class class$com$teldelor$pension$service$security$entity$LDAPUser;
    static Class class$com$teldelor$pension$service$party$entity$EmployeeContract;
    static Class class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject;
    static Class class$com$teldelor$pension$service$employee$valueobject$AddressVO;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$HashMap;
    static Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$service$security$valueobject$DefaultRolePermissions;
    static Class class$java$lang$Long;
    static Class class$java$util$Map;
    static Class class$com$teldelor$pension$service$security$valueobject$UserPreferences;
    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
    static Class class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject;
    static Class class$com$teldelor$pension$service$security$valueobject$UserSearchCriteria;
    static Class class$java$util$ArrayList;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo;
    static Class class$com$teldelor$pension$service$security$role$permission$PermissionType;
    static Class class$com$teldelor$pension$service$security$utility$sms$PasscodeSMSSender$PasscodeSmsResponse;
    static Class class$com$teldelor$pension$service$security$role$UserRole;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$security$valueobject$ContactInfo;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO;
    static Class class$com$teldelor$pension$service$security$valueobject$ContractPermission;
    static Class class$java$util$Set;
    static Class class$com$teldelor$pension$service$security$dao$ChallengeQuestion;
    static Class class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity;
    static Class class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException;
    static Class class$com$teldelor$pension$service$security$entity$SecurityActivity;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskForgetUserName;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskWebRegistrationVO;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskAddressChangeVO;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskPasswordResetVO;
    static Class class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO;
    static Class class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal;
    static Class class$com$teldelor$pension$service$security$bd$UserPartyStatus;
    static Class class$com$teldelor$pension$service$security$valueobject$RelationshipManagerVO;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeRecipient;
    static Class class$com$teldelor$pension$service$security$utility$email$Company;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult;
    static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException;
    static Class class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$MailServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeChannel;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeDeliveryPreference;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult;
    static Class class$com$teldelor$pension$service$security$passcode$UserPasscodeInfo;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo;
    static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException;
    static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationClient$RsaCall$Type;
    static Class class$com$teldelor$pension$service$security$transaction$PasscodeVO;
    static Class class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject;
    static Class class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject;
    static Class class$com$teldelor$pension$service$authtoken$AuthTokenRegistrationVO;
    static Class class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshRunDateType;
    static Class class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshMessage;

    /**
     * Sends addUserParty to the SecurityService. A servant in the same ORB is called directly on
     * copies of the arguments. Otherwise a request is sent over IIOP. Either way, only
     * SystemException and RemoteException reach the caller.
     */
    public void addUserParty(long bpmProcessId, long taskId, UserPartyStatus partyStatus, long modifyUserId)
        throws SystemException, RemoteException
    {
        try {
            // The loop ends only by return or throw. It runs again when no local servant is handed
            // out and when the ORB asks for the request to be sent again.
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = this._servant_preinvoke("addUserParty",class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
                    
                    // no local servant available; try again
                    if (_so == null) {
                        // Going back to the top checks isLocal again, so the next attempt may go
                        // out as a remote request.
                        continue;
                    }
                    
                    try {
                        // The argument is copied so the local servant gets pass-by-value
                        // behaviour, as if it had come over the wire. Changes the servant makes to
                        // it do not reach the caller's object.
                        UserPartyStatus userpartystatusCopy = (UserPartyStatus)Util.copyObject(partyStatus,_orb());
                        ((SecurityService)_so.servant).addUserParty(bpmProcessId,taskId,userpartystatusCopy,modifyUserId);
                        return;
                    } catch(Throwable ex) {
                        // The exception is copied too, so the caller never holds the object the
                        // servant threw. Only the declared SystemException is rethrown as is;
                        // anything else goes through wrapException.
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }
                        
                        throw Util.wrapException(exCopy);
                    } finally {
                        // This has to pair with the _servant_preinvoke above on every path,
                        // including when an exception is thrown.
                        this._servant_postinvoke(_so);
                    }
                }
                
                // For a void call that succeeds this stays null, and _releaseReply below is then
                // given null.
                InputStream _ret = null;
                
                try {
                    try {
                        // Arguments must be written in the same order and with the same types the
                        // server reads them. A Java long goes out as a 64-bit longlong.
                        OutputStream _output = (OutputStream)this._request("addUserParty",true);
                        _output.write_longlong(bpmProcessId);
                        _output.write_longlong(taskId);
                        _output.write_value(partyStatus,class$com$teldelor$pension$service$security$bd$UserPartyStatus != null ? class$com$teldelor$pension$service$security$bd$UserPartyStatus : (class$com$teldelor$pension$service$security$bd$UserPartyStatus=class$("com.teldelor.pension.service.security.bd.UserPartyStatus")));
                        _output.write_longlong(modifyUserId);
                        this._invoke(_output);
                        return ;
                    } catch(ApplicationException _aex) {
                        _ret = (InputStream)_aex.getInputStream();
                        // The repository id comes first in the reply. Only the id of the declared
                        // SystemException is decoded into that type; any other id becomes an
                        // UnexpectedException naming it.
                        String _id = _ret.read_string();
                        
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_ret.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // The reply stream is released on every exit, including return, rethrow
                        // and resend.
                        this._releaseReply(_ret);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable undeclared$) {
            // Every throwable leaving the method is passed through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public AdaptiveAuthenticationVO analyze(AdaptiveAuthenticationVO adaptiveAuthenticationVO)
        throws SystemException, RemoteException
    {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = this._servant_preinvoke("analyze",class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
                    
                    // no local servant available; try again
                    if (_so == null) {
                        continue;
                    }
                    
                    try {
                        AdaptiveAuthenticationVO adaptiveauthenticationvoCopy = (AdaptiveAuthenticationVO)Util.copyObject(adaptiveAuthenticationVO,_orb());
                        AdaptiveAuthenticationVO _result  = ((SecurityService)_so.servant).analyze(adaptiveauthenticationvoCopy);
                        // The result is copied as well, so the caller and the local servant never
                        // share the returned object.
                        return (AdaptiveAuthenticationVO)Util.copyObject(_result,_orb());
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }
                        
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
                
                InputStream _ret = null;
                
                try {
                    try {
                        OutputStream _output = (OutputStream)this._request("analyze",true);
                        _output.write_value(adaptiveAuthenticationVO,class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null ? class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO : (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO=class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
                        _ret = (InputStream)this._invoke(_output);
                        return (AdaptiveAuthenticationVO)_ret.read_value(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null ? class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO : (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO=class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
                    } catch(ApplicationException _aex) {
                        _ret = (InputStream)_aex.getInputStream();
                        String _id = _ret.read_string();
                        
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_ret.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        this._releaseReply(_ret);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends authenticateEmployeeCensusData and returns its BigDecimal result. EZKSecurityException
     * is the only application exception passed through unchanged.
     */
    public BigDecimal authenticateEmployeeCensusData(String firstName, int contractId, String lastName, Date dateOfBirth, String key)
        throws RemoteException, EZKSecurityException
    {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = this._servant_preinvoke("authenticateEmployeeCensusData",class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
                    
                    // no local servant available; try again
                    if (_so == null) {
                        continue;
                    }
                    
                    try {
                        // The four reference arguments are copied in one call, so references they
                        // share with each other stay shared in the copies. contractId is a
                        // primitive and needs no copy.
                        Object[] _copies = Util.copyObjects(new Object[] {
                            firstName, lastName, dateOfBirth, key
                        },_orb());
                        
                        firstName = (String)_copies[0];
                        lastName = (String)_copies[1];
                        dateOfBirth = (Date)_copies[2];
                        key = (String)_copies[3];
                        
                        BigDecimal _result  = ((SecurityService)_so.servant).authenticateEmployeeCensusData(firstName,contractId,lastName,dateOfBirth,key);
                        return (BigDecimal)Util.copyObject(_result,_orb());
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        
                        // Unlike the other methods, EZKSecurityException is the exception passed
                        // through here, not SystemException.
                        if (exCopy instanceof EZKSecurityException) {
                            throw (EZKSecurityException)exCopy;
                        }
                        
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
                
                InputStream _ret = null;
                
                try {
                    try {
                        OutputStream _output = (OutputStream)this._request("authenticateEmployeeCensusData",true);
                        _output.write_value(firstName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                        // The int goes out as a 32-bit CORBA long, while the Strings and the Date
                        // are written as values.
                        _output.write_long(contractId);
                        _output.write_value(lastName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                        _output.write_value(dateOfBirth,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date=class$("java.util.Date")));
                        _output.write_value(key,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                        _ret = (InputStream)this._invoke(_output);
                        return (BigDecimal)_ret.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal=class$("java.math.BigDecimal")));
                    } catch(ApplicationException _aex) {
                        _ret = (InputStream)_aex.getInputStream();
                        String _id = _ret.read_string();
                        
                        // Only this repository id is decoded into EZKSecurityException; any other
                        // id becomes an UnexpectedException.
                        if(_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (EZKSecurityException)_ret.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException=class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        this._releaseReply(_ret);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the BigDecimal produced by the service. On the local path it is a copy, and on the
     * remote path it is unmarshalled from the reply.
     */
    public java.math.BigDecimal authenticateVerificationCode(java.lang.String param0,int param1,java.lang.String param2,java.util.Date param3,java.lang.String param4) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
        // Same-process calls skip marshalling and go straight to the servant. Otherwise the
        // request travels over IIOP.
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    // true asks for a reply, which carries either the BigDecimal result or an
                    // exception.
                    OutputStream _out = (OutputStream)_request("authenticateVerificationCode", true);
                    _out.write_value(param0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The int goes out as a 32-bit IDL long. The writes must stay in the parameter
                    // order the server reads them back in, or every later argument is misread.
                    _out.write_long(param1);
                    _out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param3, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _out.write_value(param4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (InputStream)_invoke(_out);

                    return (java.math.BigDecimal)_in.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // The Java-to-IDL mapping turns the EZKSecurityException class name into this
                    // repository id ending in "Ex". Any other id, or a renamed exception class,
                    // falls through to UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return authenticateVerificationCode(param0,param1,param2,param3,param4);
                } finally {
                    // Releases the reply stream on every exit, whether a result, an application
                    // exception or a remarshal ended the attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                // Marshalling and transport failures arrive as CORBA system exceptions.
                // Util.mapSystemException converts them, so callers see RMI exception types
                // instead of CORBA ones.
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("authenticateVerificationCode", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            // no local servant available: try again
            if (_so == null)
               return authenticateVerificationCode(param0,param1,param2,param3,param4);
            try {
                // copied together so that shared references stay shared
                Object[] _copies = Util.copyObjects(new Object[]{param0, param2, param3, param4}, _orb());
                java.lang.String _arg0 = (java.lang.String)_copies[0];
                java.lang.String _arg1 = (java.lang.String)_copies[1];
                java.util.Date _arg2 = (java.util.Date)_copies[2];
                java.lang.String _arg3 = (java.lang.String)_copies[3];
                // The int is passed as is between the copied arguments. The copies keep the
                // servant from altering objects the caller still holds.
                java.math.BigDecimal _result = ((SecurityService)_so.servant).authenticateVerificationCode(_arg0,param1,_arg1,_arg2,_arg3);
                // The result is copied as well, so the caller never shares an object with the
                // servant.
                return (java.math.BigDecimal)Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                // The exception is copied before it leaves, so the caller does not hold the
                // servant's own instance.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_exCopy;
                // Only EZKSecurityException passes through as itself. Every other throwable is
                // wrapped by Util.wrapException before it is thrown.
                throw Util.wrapException(_exCopy);
            } finally {
                // Runs on every exit from the try and balances the _servant_preinvoke above. The
                // early return when _so is null skips it, because no servant was obtained.
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable _thrown) {
            // Every throwable from either branch, including the declared exceptions, passes
            // through rethrow$ before leaving the method.
            throw rethrow$(_thrown);
        }
    }

    /**
     * Follows the same two paths as authenticateVerificationCode but has no result. A normal
     * remote reply is released without being read.
     */
    public void changeChallengeQuestions(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0,java.lang.String param1,java.lang.String param2,java.lang.String param3,com.teldelor.pension.service.security.entity.Challenge param4,java.lang.String param5) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("changeChallengeQuestions", true);
                    _out.write_value(param0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    _out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param4, class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                    _out.write_value(param5, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // Nothing is read from a normal reply because the method returns no value. The
                    // stream is only inspected when an exception comes back.
                    _in = (InputStream)_invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    changeChallengeQuestions(param0,param1,param2,param3,param4,param5);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("changeChallengeQuestions", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            // no local servant available: try again
            if (_so == null) {
               changeChallengeQuestions(param0,param1,param2,param3,param4,param5);
               return;
            }
            try {
                // copied together so that shared references stay shared
                Object[] _copies = Util.copyObjects(new Object[]{param0, param1, param2, param3, param4, param5}, _orb());
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_copies[0];
                java.lang.String _arg1 = (java.lang.String)_copies[1];
                java.lang.String _arg2 = (java.lang.String)_copies[2];
                java.lang.String _arg3 = (java.lang.String)_copies[3];
                com.teldelor.pension.service.security.entity.Challenge _arg4 = (com.teldelor.pension.service.security.entity.Challenge)_copies[4];
                java.lang.String _arg5 = (java.lang.String)_copies[5];
                ((SecurityService)_so.servant).changeChallengeQuestions(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5);
                return;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }


    /**
     * Follows the same two paths as changeChallengeQuestions, under an overloaded operation name.
     */
    public void changePassword(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0,java.lang.String param1,java.lang.String param2,com.teldelor.pension.service.security.entity.Challenge param3,java.lang.String param4,java.lang.String param5,java.lang.String param6) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    // The operation name spells out every parameter type, which is the form the
                    // Java-to-IDL mapping gives an overloaded method. It must match the string the
                    // server dispatches on, so it changes whenever this signature does.
                    OutputStream _out = (OutputStream)_request("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                    _out.write_value(param0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    _out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param3, class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                    _out.write_value(param4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param5, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param6, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (InputStream)_invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    changePassword(param0,param1,param2,param3,param4,param5,param6);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Uses the same mangled operation name as the remote request, so the local servant is
            // found under the same operation.
            ServantObject _so = _servant_preinvoke("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            // no local servant available: try again
            if (_so == null) {
               changePassword(param0,param1,param2,param3,param4,param5,param6);
               return;
            }
            try {
                // copied together so that shared references stay shared
                Object[] _copies = Util.copyObjects(new Object[]{param0, param1, param2, param3, param4, param5, param6}, _orb());
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_copies[0];
                java.lang.String _arg1 = (java.lang.String)_copies[1];
                java.lang.String _arg2 = (java.lang.String)_copies[2];
                com.teldelor.pension.service.security.entity.Challenge _arg3 = (com.teldelor.pension.service.security.entity.Challenge)_copies[3];
                java.lang.String _arg4 = (java.lang.String)_copies[4];
                java.lang.String _arg5 = (java.lang.String)_copies[5];
                java.lang.String _arg6 = (java.lang.String)_copies[6];
                ((SecurityService)_so.servant).changePassword(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5,_arg6);
                return;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }

	public void changePassword(CustomerServicePrincipal principal, String oldPassword, String newPassword, String verifyPassword, String secretQuestion, String secretAnswer) throws RemoteException, EZKSecurityException {
		try {
			while (true) {
				// When the servant lives in this ORB the call skips marshalling; if that changes
				// between retries, the next pass takes the remote path.
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					// no local servant available: try again
					if (so == null)
						continue;
					SecurityService servant = (SecurityService) so.servant;
					try {
						Object[] args = {principal, oldPassword, newPassword, verifyPassword, secretQuestion, secretAnswer};
						// Copying all arguments in one call gives the co-located servant the same
						// by-value view a remote call would, and keeps references shared between
						// arguments shared in the copies.
						args = Util.copyObjects(args, _orb());
						principal = (CustomerServicePrincipal) args[0];
						oldPassword = (String) args[1];
						newPassword = (String) args[2];
						verifyPassword = (String) args[3];
						secretQuestion = (String) args[4];
						secretAnswer = (String) args[5];
						servant.changePassword(principal, oldPassword, newPassword, verifyPassword, secretQuestion, secretAnswer);
						return;
					} catch (Throwable ex) {
						// The exception is copied so the caller never holds the servant's own
						// instance.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// Only the declared EZKSecurityException is rethrown as itself; anything
						// else goes through Util.wrapException.
						if (exCopy instanceof EZKSecurityException)
							throw (EZKSecurityException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						// Runs on success and on failure so every successful _servant_preinvoke is
						// paired with a postinvoke.
						_servant_postinvoke(so);
					}
				}
				try {
					InputStream _in = null;
					try {
						// The operation name encodes the overload's parameter types and must equal
						// the name the server side dispatches on, or the request hits the wrong
						// method or none.
						OutputStream _out = (OutputStream) _request("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
						// Arguments are written in declared order because the server reads them
						// back in that same order.
						_out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						_out.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(newPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(verifyPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(secretQuestion, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(secretAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_invoke(_out);
						return;
					} catch (ApplicationException _ax) {
						_in = (InputStream) _ax.getInputStream();
						// The reply stream starts with the exception's repository ID, which
						// decides how the rest of the stream is read.
						String _id = _in.read_string();
						// Java-to-IDL mapping shortens a trailing "Exception" to "Ex" in
						// repository IDs, so this ID must stay as written to match what the server
						// sends.
						if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
							throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
						// Any ID not declared for this operation surfaces as UnexpectedException
						// carrying that ID.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						// The ORB asked for the request to be sent again, so the loop rebuilds it
						// from the same arguments.
						continue;
					} finally {
						// Releases the reply on every exit from the remote attempt, including a
						// retry.
						_releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					// CORBA system errors reach the caller as RemoteException subclasses.
					throw Util.mapSystemException(_ex);
				}
			}
		} catch (Throwable undeclared$) {
			// Any other Throwable leaving the call is passed to rethrow$, and what it returns is
			// thrown.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * This overload declares two application exceptions, each matched by type locally and by
	 * repository ID remotely.
	 */
	public void changePassword(Principal principal, UserInfo userInfo, String decodedNewPassword) throws RemoteException, SystemException, SecurityServiceException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("changePassword__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					// no local servant available: try again
					if (so == null)
						continue;
					SecurityService servant = (SecurityService) so.servant;
					try {
						Object[] args = {principal, userInfo, decodedNewPassword};
						args = Util.copyObjects(args, _orb());
						principal = (Principal) args[0];
						userInfo = (UserInfo) args[1];
						decodedNewPassword = (String) args[2];
						servant.changePassword(principal, userInfo, decodedNewPassword);
						return;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// The project SystemException is named in full here because
						// org.omg.CORBA.SystemException is also used in this class.
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
				try {
					InputStream _in = null;
					try {
						OutputStream _out = (OutputStream) _request("changePassword__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue", true);
						_out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
						_out.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
						_out.write_value(decodedNewPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_invoke(_out);
						return;
					} catch (ApplicationException _ax) {
						_in = (InputStream) _ax.getInputStream();
						String _id = _in.read_string();
						// The "_exception" package segment is escaped with an underscore because
						// "exception" is an IDL keyword; a plain segment would never match the
						// server's ID.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) _in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * All arguments are Strings, which are immutable, so the local path hands them to the servant
	 * without copying them first.
	 */
	public void changePassword(String oldPassword, String newPassword, String verifyPassword, String secrectQuestion, String secrectAnswer) throws RemoteException, EZKSecurityException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					// no local servant available: try again
					if (so == null)
						continue;
					SecurityService servant = (SecurityService) so.servant;
					try {
						servant.changePassword(oldPassword, newPassword, verifyPassword, secrectQuestion, secrectAnswer);
						return;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof EZKSecurityException)
							throw (EZKSecurityException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
				try {
					InputStream _in = null;
					try {
						OutputStream _out = (OutputStream) _request("changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
						_out.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(newPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(verifyPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(secrectQuestion, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(secrectAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_invoke(_out);
						return;
					} catch (ApplicationException _ax) {
						_in = (InputStream) _ax.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
							throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void changePasswordThroughForgotPassword(UserInfo userInfo,
                String oldPassword) throws RemoteException, SystemException,
	                SecurityServiceException 
	{		   
		try {
		// The loop repeats the whole call when the ORB asks for a remarshal. It also repeats when
		// the local servant cannot be obtained, and isLocal is then checked again.
		while(true) {
    	if(!Util.isLocal(this)) {
    		InputStream inputstream = null;
    		try{
    			// The true flag requests a two-way call, so _invoke waits for the reply.
    			OutputStream outputstream = (OutputStream)super._request("changePasswordThroughForgotPassword", true);
    			// Arguments must be written in the order the server reads them: userInfo first,
    			// then oldPassword.
    			outputstream.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
    			outputstream.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));       			
                _invoke(outputstream);
    			return;
    		}catch(ApplicationException applicationexception){
    			try{
	    			inputstream = (InputStream)applicationexception.getInputStream();
	    			// The repository ID comes first in the reply stream and must be read before
	    			// the exception value.
	    			java.lang.String s = inputstream.read_string();
	    			// Only SystemEx and SecurityServiceEx map to declared exceptions. Any other ID
	    			// becomes an UnexpectedException carrying that ID.
	    			if(!s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
	    	    	    if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")){
	    	    	    	throw (SecurityServiceException)inputstream.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
	    	    	    }else {
	    	    	    	throw new UnexpectedException(s);
	    	    	    }
	    			}else{
	    				// This is the application SystemException. CORBA's own SystemException is
	    				// always named in full here so the two never clash.
	    				throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
	    			}
    			}catch(org.omg.CORBA.SystemException systemexception){
    				// CORBA system failures while reading the reply are turned into
    				// RemoteException subclasses.
    				throw Util.mapSystemException(systemexception);
    			}
    		}catch(RemarshalException remarshalexception){
    			// the request has to be sent again
    			continue;
    		}catch(org.omg.CORBA.SystemException systemexception){
    			throw Util.mapSystemException(systemexception);
    		}finally{
    			// inputstream is null when no reply stream was obtained.
    			_releaseReply(inputstream);
    		}
    	}else{
	    	// A null result means the servant cannot be called in process, so the loop tries
	    	// again.
	    	ServantObject servantobject = _servant_preinvoke("changePasswordThroughForgotPassword", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
	    	if(servantobject != null){  
	    		try{
		    		// Arguments are copied so that the servant gets pass-by-value semantics, as in
		    		// a remote call. Changes it makes never reach the caller's objects.
		    		java.lang.Object[] aobj = Util.copyObjects(new java.lang.Object[]{userInfo, oldPassword}, _orb());
		    		UserInfo userinfo = (UserInfo)aobj[0];
		    		java.lang.String s1 = (java.lang.String)aobj[1];
		    		((SecurityService)servantobject.servant).changePasswordThroughForgotPassword(userinfo, s1);
	    		}catch(Throwable throwable1){
		    		// The thrown object is copied for the same reason before it is checked against
		    		// the declared types.
		    		Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
		    		if(throwable instanceof SystemException){
		    			throw (SystemException)throwable;
		    		}
		    		if(throwable instanceof SecurityServiceException){
		    			throw (SecurityServiceException)throwable;
		    		}else{
		    			// Anything not declared by the interface is wrapped rather than thrown as
		    			// is.
		    			throw Util.wrapException(throwable);
		    		}
	    		}finally{
	    			// This must run after every successful _servant_preinvoke, whether the servant
	    			// returns or throws.
	    			_servant_postinvoke(servantobject);
	    		}
	    		// Returning here is what ends the loop on the local path.
	    		return;
		    }
    	}
		}
		} catch (Throwable undeclared$) {
			// Every throwable from the loop, declared or not, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
    }

	
	/**
	 * The same remote and local pattern as above, but EZKSecurityException is the only declared
	 * application exception.
	 */
	public void changeSomeChallengeQuestions(CustomerServicePrincipal customerservicepricipal, String oldPassword, String mostPreviousAnswer, String previousAnswer,  List newQuestion) throws RemoteException, EZKSecurityException {
		try {
		while(true) {
    	if(!Util.isLocal(this)) {
    		InputStream inputstream = null;
    		try {
    			OutputStream outputstream = (OutputStream)super._request("changeSomeChallengeQuestions", true);    			    			
    			outputstream.write_value(customerservicepricipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    			outputstream.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			outputstream.write_value(mostPreviousAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			outputstream.write_value(previousAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			// newQuestion must be a Serializable List implementation, or this cast throws
    			// ClassCastException before anything is sent.
    			outputstream.write_value((Serializable)newQuestion, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    			
                _invoke(outputstream);
                return;
          }
          catch(ApplicationException applicationexception)
          {
            try {
	            inputstream = (InputStream)applicationexception.getInputStream();
	            java.lang.String s = inputstream.read_string();
	            // Any repository ID other than EZKSecurityEx becomes an UnexpectedException.
	            if(!s.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
	                throw new UnexpectedException(s);
	            else
	                throw (EZKSecurityException)inputstream.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            }
            catch(org.omg.CORBA.SystemException systemexception){
            	throw Util.mapSystemException(systemexception);
            }
          }
          catch(RemarshalException remarshalexception){
        	  // the request has to be sent again
        	  continue;
          }
          catch(org.omg.CORBA.SystemException systemexception){
        	  throw Util.mapSystemException(systemexception);
          }finally{
        	  _releaseReply(inputstream);
          }
    	}else{
	    	ServantObject servantobject = _servant_preinvoke("changeSomeChallengeQuestions", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
	    	if(servantobject != null){  
	    		try{
		    		// The copy keeps the parameter order, so aobj[4] is newQuestion.
		    		java.lang.Object[] aobj = Util.copyObjects(new java.lang.Object[]{customerservicepricipal, oldPassword, mostPreviousAnswer, previousAnswer, newQuestion}, _orb());
		    		CustomerServicePrincipal customerservicepricipal1 = (CustomerServicePrincipal)aobj[0];
		    		java.lang.String s1 = (java.lang.String)aobj[1];
		    		java.lang.String s2 = (java.lang.String)aobj[2];
		    		java.lang.String s3 = (java.lang.String)aobj[3];
		    		java.util.List l = (java.util.List)aobj[4];		    		
		    		((SecurityService)servantobject.servant).changeSomeChallengeQuestions(customerservicepricipal1, s1, s2, s3, l);
	    		}catch(Throwable throwable1){
		    		Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
		    		// Only EZKSecurityException passes through unwrapped.
		    		if(throwable instanceof EZKSecurityException){
		    			throw (EZKSecurityException)throwable;
		    		}else{
		    			throw Util.wrapException(throwable);
		    		}
	    		}finally{
	    			_servant_postinvoke(servantobject);
	    		}
	    		return;
		    }
    	}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
    }

	
	/**
	 * The same pattern as changeSomeChallengeQuestions, with a new user name in place of the
	 * question list.
	 */
	public void changeUserName(CustomerServicePrincipal customerservicepricipal, String oldPassword, String mostPreviousAnswer, String previousAnswer, String newUserName) throws RemoteException, EZKSecurityException{
		try {
		while(true) {
    	if(!Util.isLocal(this)) {
    		InputStream inputstream = null;
    		try {
    			OutputStream outputstream = (OutputStream)super._request("changeUserName", true);    			    			
    			outputstream.write_value(customerservicepricipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    			outputstream.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			outputstream.write_value(mostPreviousAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			outputstream.write_value(previousAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			// The write order must match the parameter order the server reads: principal,
    			// oldPassword, mostPreviousAnswer, previousAnswer, newUserName.
    			outputstream.write_value(newUserName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			
                _invoke(outputstream);
                return;
          }
          catch(ApplicationException applicationexception)
          {
            try {
	            inputstream = (InputStream)applicationexception.getInputStream();
	            java.lang.String s = inputstream.read_string();
	            if(!s.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
	                throw new UnexpectedException(s);
	            else
	                throw (EZKSecurityException)inputstream.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            }
            catch(org.omg.CORBA.SystemException systemexception){
            	throw Util.mapSystemException(systemexception);
            }
          }
          catch(RemarshalException remarshalexception){
        	  // the request has to be sent again
        	  continue;
          }
          catch(org.omg.CORBA.SystemException systemexception){
        	  throw Util.mapSystemException(systemexception);
          }finally{
        	  _releaseReply(inputstream);
          }
    	}else {
	    	ServantObject servantobject = _servant_preinvoke("changeUserName", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
	    	if(servantobject != null){  
	    		try{
		    		java.lang.Object[] aobj = Util.copyObjects(new java.lang.Object[]{customerservicepricipal, oldPassword, mostPreviousAnswer, previousAnswer, newUserName}, _orb());
		    		CustomerServicePrincipal customerservicepricipal1 = (CustomerServicePrincipal)aobj[0];
		    		java.lang.String oldPass = (java.lang.String)aobj[1];
		    		// prevPass holds mostPreviousAnswer and newPass holds previousAnswer. The
		    		// position in aobj, not the local name, decides which servant parameter each
		    		// value fills.
		    		java.lang.String prevPass = (java.lang.String)aobj[2];
		    		java.lang.String newPass = (java.lang.String)aobj[3];
		    		java.lang.String newUserName1 = (java.lang.String)aobj[4];
		    		
		    		((SecurityService)servantobject.servant).changeUserName(customerservicepricipal1, oldPass, prevPass, newPass, newUserName1);
	    		}catch(Throwable throwable1){
		    		Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
		    		if(throwable instanceof EZKSecurityException){
		    			throw (EZKSecurityException)throwable;
		    		}else{
		    			throw Util.wrapException(throwable);
		    		}
	    		}finally{
	    			_servant_postinvoke(servantobject);
	    		}
	    		return;
		    }
    	}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
    }

  public boolean checkChangePasswordForNewUser(String userName, String password) throws SystemException, SecurityServiceException, RemoteException
  {
    try {
      // retried after a remarshal request or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              // true asks for a reply, which both the boolean result and user exceptions need.
              OutputStream out = (OutputStream)_request("checkChangePasswordForNewUser", true);
              out.write_value(userName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);

              out.write_value(password, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);

              in = (InputStream)_invoke(out);
              // The result is read before the finally block releases the reply stream.
              return in.read_boolean();
            } catch (ApplicationException ex) {
              // A user-exception reply starts with its repository id, so the id must be read
              // before the exception value.
              in = (InputStream)ex.getInputStream();
              String exceptionId = in.read_string();

              // These ids must match what the server writes exactly. Any mismatch ends in
              // UnexpectedException instead of the declared exception.
              if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              {
                throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
              }

              if (exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              {
                throw ((SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException));
              }

              // An id with no branch here becomes an UnexpectedException, which is a
              // RemoteException.
              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException ex) {
              // The ORB asked for the request to be sent again. continue restarts from the isLocal
              // check, so a retry may also switch to the local path.
              continue;
            }
          } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions, such as communication failures, reach the caller as
            // RemoteException subclasses.
            throw Util.mapSystemException(ex);
          } finally {
            // The reply stream is still null here when the request failed before any reply was
            // read.
            _releaseReply(in);
          }
        }
        // A null servant means the local call cannot proceed right now. The loop then tries again
        // from the isLocal check.
        ServantObject so = _servant_preinvoke("checkChangePasswordForNewUser", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
        if (so == null) continue;
        try {
          // The String arguments are passed without copying, since they are immutable. The List
          // and UserInfo in the other methods are copied.
          return ((SecurityService)so.servant).checkChangePasswordForNewUser(userName, password);
        } catch (Throwable ex) {
          // The exception is copied through the ORB so the caller does not hold the servant's
          // instance. Only the declared types are rethrown as they are; everything else goes
          // through Util.wrapException.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof SystemException))
            throw ((SystemException)exCopy);
          if ((exCopy instanceof SecurityServiceException)) {
            throw ((SecurityServiceException)exCopy);
          }
          throw Util.wrapException(exCopy);
        } finally {
          // Every successful _servant_preinvoke is paired with this call, including when the
          // servant throws.
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable ex)
    {
      // Every throwable leaving the loop, declared or not, passes through rethrow$.
      throw rethrow$(ex);
    }
  }

  public void checkLdapUserAlreadyLockedStatus(String userName) throws RemoteException, EZKSecurityException
  {
    try {
      // retried after a remarshal request or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request("checkLdapUserAlreadyLockedStatus", true);
              out.write_value(userName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);

              // The reply carries no value, so the reply stream stays null and the finally block
              // releases null.
              _invoke(out);

              return;
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String exceptionId = in.read_string();

              // EZKSecurityException is the only user exception this operation declares. It does
              // not declare the SystemException that the other operations handle.
              if (exceptionId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
              {
                throw ((EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
              }

              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException ex) {
              continue;
            }
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(in);
          }
        }
        ServantObject so = _servant_preinvoke("checkLdapUserAlreadyLockedStatus", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
        if (so == null) continue;
        try {
          ((SecurityService)so.servant).checkLdapUserAlreadyLockedStatus(userName);
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          // Only EZKSecurityException is passed through unwrapped, matching the throws clause.
          if ((exCopy instanceof EZKSecurityException)) {
            throw ((EZKSecurityException)exCopy);
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable ex)
    {
      throw rethrow$(ex);
    }
  }

  public boolean checkUserActive(List users)
    throws RemoteException, SystemException
  {
    try
    {
      // retried after a remarshal request or when no local servant is available
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream in = null;
          try
          {
            try
            {
              OutputStream out = (OutputStream)_request("checkUserActive", true);
              // write_value takes a Serializable. A List implementation that is not Serializable
              // fails here with ClassCastException before anything is sent.
              out.write_value((Serializable)users, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);

              in = (InputStream)_invoke(out);
              return in.read_boolean();
            }
            catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String exceptionId = in.read_string();

              if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              {
                throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
              }

              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException ex) {
              continue;
            }
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(in);
          }
        }
        ServantObject so = _servant_preinvoke("checkUserActive", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
        if (so == null) continue;
        try
        {
          // The servant gets its own copy so that changes it makes to the list never reach the
          // caller, matching the remote path.
          List list = (List)Util.copyObject(users, _orb());

          return ((SecurityService)so.servant).checkUserActive(list);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof SystemException))
            throw ((SystemException)exCopy);
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable ex)
    {
      throw rethrow$(ex);
    }
  }

  public boolean checkUserProfileDisclaimerTS(UserInfo userInfo) throws RemoteException, SystemException
  {
    try {
      // retried after a remarshal request or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request("checkUserProfileDisclaimerTS", true);
              out.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo == null ? (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")) : class$com$teldelor$pension$service$security$valueobject$UserInfo);

              in = (InputStream)_invoke(out);
              return in.read_boolean();
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String exceptionId = in.read_string();

              if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              {
                throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
              }

              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException ex) {
              continue;
            }
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(in);
          }
        }
        ServantObject so = _servant_preinvoke("checkUserProfileDisclaimerTS", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
        if (so == null) continue;
        try {
          // UserInfo is copied for the same reason, so the servant cannot alter the caller's
          // object.
          UserInfo localUserInfo = (UserInfo)Util.copyObject(userInfo, _orb());
          return ((SecurityService)so.servant).checkUserProfileDisclaimerTS(localUserInfo);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if ((exCopy instanceof SystemException))
            throw ((SystemException)exCopy);
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable ex)
    {
      throw rethrow$(ex);
    }
  }

  /**
   * ClassNotFoundException is turned into the unchecked NoClassDefFoundError, so lookups made
   * inside field-caching expressions need no try block.
   */
  static Class class$(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

	public void convertToCSDB(java.util.Map users) throws RemoteException,
			com.teldelor.pension.exception.SystemException,
			com.teldelor.pension.service.security.exception.SecurityServiceException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) _request(
									"convertToCSDB", true);
							// write_value needs a Serializable, so a map that does not implement
							// it fails here with a ClassCastException before anything is sent.
							_out.write_value((java.io.Serializable) users,
									(class$java$util$Map != null ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map"))));
							_invoke(_out);
							return;
						} catch (org.omg.CORBA.portable.ApplicationException _ex) {
							_in = (InputStream) _ex
									.getInputStream();
							// The reply body starts with the exception's repository id, which
							// selects the type to unmarshal; an id this method does not declare
							// becomes an UnexpectedException.
							String _id = _in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) _in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else if (_id
									.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
								throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _in
										.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
												: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							// A RemarshalException asks for the request to be rebuilt and sent
							// again, so the loop restarts and checks again whether the target is
							// local.
							continue;
						}
					} catch (org.omg.CORBA.SystemException _ex) {
						// Turns a CORBA system exception into the matching RemoteException subtype
						// for the caller.
						throw javax.rmi.CORBA.Util.mapSystemException(_ex);
					} finally {
						// Runs on every path, including when _in is still null because no
						// application exception was read.
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"convertToCSDB",
							(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// A null servant means the call cannot be made in-process; the loop tries
					// again and goes down the remote branch if isLocal now reports false.
					if (_so == null)
						continue;
					try {
						// Copying keeps pass-by-value semantics for the in-process call, so the
						// servant and the caller never share the same map.
						java.util.Map usersCopy = (java.util.Map) javax.rmi.CORBA.Util
								.copyObject(users, _orb());
						((com.teldelor.pension.service.security.SecurityService) _so.servant)
								.convertToCSDB(usersCopy);
						return;
					} catch (java.lang.Throwable ex) {
						// The throwable is copied as well, so the caller never shares an object
						// graph with the servant; only the declared checked types are rethrown
						// unwrapped.
						java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
								.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						else if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException) exCopy;
						else
							throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						// Pairs with the preinvoke above and must run even when the servant
						// throws.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void convertUsers(com.teldelor.pension.service.security.Principal p,
			int version, java.util.Collection users)
			throws java.rmi.RemoteException, SystemException,
			SecurityServiceException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) _request(
									"convertUsers", true);
							_out.write_value(
									p,
									(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal
											: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
							// Arguments go out in declaration order, p then version then users,
							// and the receiving side reads them back in that order, so reordering
							// breaks unmarshalling. The int is sent as a 32-bit IDL long.
							_out.write_long(version);
							_out.write_value((java.io.Serializable) users,
									(class$java$util$Collection != null ? class$java$util$Collection
											: (class$java$util$Collection = class$("java.util.Collection"))));
							_invoke(_out);
							return;
						} catch (org.omg.CORBA.portable.ApplicationException _ex) {
							_in = (InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException) _in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else if (_id
									.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
								throw (SecurityServiceException) _in
										.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
												: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException _ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(_ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"convertUsers",
							(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						// Copying both arguments in one call keeps any sharing between them: if p
						// is reachable from users, the copies point to each other in the same way.
						java.lang.Object _obj[] = javax.rmi.CORBA.Util
								.copyObjects(
										new java.lang.Object[] { p, users }, _orb());
						com.teldelor.pension.service.security.Principal pCopy = (com.teldelor.pension.service.security.Principal) _obj[0];
						java.util.Collection usersCopy = (java.util.Collection) _obj[1];
						((com.teldelor.pension.service.security.SecurityService) _so.servant)
								.convertUsers(pCopy, version, usersCopy);
						return;
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
								.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
							throw (SecurityServiceException) exCopy;
						else
							throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void createClientAddressChangeEvent(
			com.teldelor.pension.service.security.Principal p, int version,
			java.util.Map users) throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) _request(
									"createClientAddressChangeEvent", true);
							_out.write_value(
									p,
									(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal
											: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
							_out.write_long(version);
							_out.write_value((java.io.Serializable) users,
									(class$java$util$Map != null ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map"))));
							_invoke(_out);
							return;
						} catch (org.omg.CORBA.portable.ApplicationException _ex) {
							_in = (InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							// This method declares only SystemException, so any other repository
							// id is reported as unexpected.
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) _in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException _ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(_ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"createClientAddressChangeEvent",
							(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						java.lang.Object _obj[] = javax.rmi.CORBA.Util
								.copyObjects(
										new java.lang.Object[] { p, users }, _orb());
						com.teldelor.pension.service.security.Principal pCopy = (com.teldelor.pension.service.security.Principal) _obj[0];
						java.util.Map usersCopy = (java.util.Map) _obj[1];
						((com.teldelor.pension.service.security.SecurityService) _so.servant)
								.createClientAddressChangeEvent(pCopy, version,
										usersCopy);
						return;
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
								.copyObject(ex, _orb());
						// Any other throwable is wrapped, not rethrown as is, since this method
						// declares no other checked exception.
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						else
							throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    /**
     * Remote path writes principal, role, flag, info, value in that order. The server reads them
     * in the same order, so reordering breaks the call.
     */
    public void createHistoryForSigningAuthorityChange(Principal principal, UserRole role, boolean flag, UserInfo info, int value) throws SystemException, RemoteException {
        try {
            // Repeats the call after a remarshal request or when no local servant is available
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            // The operation name must match the one the server dispatches on. True
                            // means a reply is expected even though the method returns nothing.
                            OutputStream out = (OutputStream)this._request("createHistoryForSigningAuthorityChange", true);
                            out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null
                                    ? class$com$teldelor$pension$service$security$Principal
                                    : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_value(role, class$com$teldelor$pension$service$security$role$UserRole != null
                                    ? class$com$teldelor$pension$service$security$role$UserRole
                                    : (class$com$teldelor$pension$service$security$role$UserRole = class$("com.teldelor.pension.service.security.role.UserRole")));
                            out.write_boolean(flag);
                            out.write_value(info, class$com$teldelor$pension$service$security$valueobject$UserInfo != null
                                    ? class$com$teldelor$pension$service$security$valueobject$UserInfo
                                    : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                            // An IDL long is 32 bits, the same as a Java int, so value passes
                            // unchanged, negatives included.
                            out.write_long(value);
                            this._invoke(out);
                            // A void call reads no reply, so the reply stream stays null and the finally block
                            // is handed null.
                            return;
                        } catch (ApplicationException e) {
                            in = (InputStream)e.getInputStream();
                            String exceptionId = in.read_string();
                            // The repository ID must match the one the server writes for
                            // SystemException. Any other ID falls through to UnexpectedException.
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                // The message carries the unrecognised repository ID so the caller
                                // can see what the server sent.
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (RemarshalException e) {
                            // The ORB asked for the request to be resent. The loop rebuilds it
                            // from scratch and rechecks whether the target is local.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException e) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers only see the declared exception types.
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every exit, including a remarshal retry, so each reply stream is
                        // released before the next attempt.
                        this._releaseReply(in);
                    }

                } else {
                    ServantObject servantObject = this._servant_preinvoke("createHistoryForSigningAuthorityChange",
                            class$com$teldelor$pension$service$security$SecurityService != null
                            ? class$com$teldelor$pension$service$security$SecurityService
                            : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    // Null means the servant cannot be used locally right now. Looping rechecks
                    // Util.isLocal and may take the remote path instead.
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // Object arguments are copied so the servant cannot change the caller's
                        // instances. flag and value are primitives and need no copy. The casts
                        // below depend on the order of this array.
                        Object[] copies = Util.copyObjects(new Object[]{principal, role, info}, this._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserRole roleCopy = (UserRole)copies[1];
                        UserInfo infoCopy = (UserInfo)copies[2];
                        ((SecurityService)servantObject.servant).createHistoryForSigningAuthorityChange(principalCopy, roleCopy, flag, infoCopy, value);
                        return;
                    } catch (Throwable e) {
                        // The exception is copied for the same reason as the arguments, so the
                        // caller never shares the servant's instance.
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if(e instanceof SystemException) {
                            throw (SystemException)e;
                        }

                        // Any exception not declared by the method is wrapped, so checked types
                        // outside the throws clause cannot escape unwrapped.
                        throw Util.wrapException(e);
                    } finally {
                        // Always pairs with the _servant_preinvoke above, whether the call returns
                        // or throws.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the method, declared ones included, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Argument order on the wire is principal, id, text, otherId, amount. The server reads them in
     * this same order.
     */
    public boolean deleteStagingContact(Principal principal, int id, String text, int otherId, BigDecimal amount) throws SystemException, RemoteException, SecurityServiceException {
        try {
            // Repeats the call after a remarshal request or when no local servant is available
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("deleteStagingContact", true);
                            out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null
                                    ? class$com$teldelor$pension$service$security$Principal
                                    : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_long(id);
                            out.write_value(text, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            out.write_long(otherId);
                            out.write_value(amount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal
                                    : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            in = (InputStream)this._invoke(out);
                            // The boolean is read before the finally block releases the reply
                            // stream. Reading it after the release would touch a stream that has
                            // already been returned.
                            return in.read_boolean();
                        } catch (ApplicationException e) {
                            in = (InputStream)e.getInputStream();
                            String exceptionId = in.read_string();
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else if(exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null
                                        ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                        : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }

                } else {
                    ServantObject servantObject = this._servant_preinvoke("deleteStagingContact",
                            class$com$teldelor$pension$service$security$SecurityService != null
                            ? class$com$teldelor$pension$service$security$SecurityService
                            : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // Only the object arguments are copied. id and otherId are ints and pass
                        // by value. The element order must match the casts below.
                        Object[] copies = Util.copyObjects(new Object[]{principal, text, amount}, this._orb());
                        Principal principalCopy = (Principal)copies[0];
                        String textCopy = (String)copies[1];
                        BigDecimal amountCopy = (BigDecimal)copies[2];
                        return ((SecurityService)servantObject.servant).deleteStagingContact(principalCopy, id, textCopy, otherId, amountCopy);
                    } catch (Throwable e) {
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if(e instanceof SystemException) {
                            throw (SystemException)e;
                        }

                        // Only SystemException and SecurityServiceException are rethrown as they
                        // are. Everything else is wrapped below.
                        if(e instanceof SecurityServiceException) {
                            throw (SecurityServiceException)e;
                        }

                        throw Util.wrapException(e);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as the other methods, with no return value. Argument order on the wire is
     * principal, info, text.
     */
    public void deleteUser(Principal principal, UserInfo info, String text) throws RemoteException, SystemException, SecurityServiceException {
        try {
            // Repeats the call after a remarshal request or when no local servant is available
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("deleteUser", true);
                            out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null
                                    ? class$com$teldelor$pension$service$security$Principal
                                    : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_value(info, class$com$teldelor$pension$service$security$valueobject$UserInfo != null
                                    ? class$com$teldelor$pension$service$security$valueobject$UserInfo
                                    : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                            out.write_value(text, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // No reply body is read, so in stays null unless the server answers
                            // with an application exception.
                            this._invoke(out);
                            return;
                        } catch (ApplicationException e) {
                            in = (InputStream)e.getInputStream();
                            String exceptionId = in.read_string();
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else if(exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null
                                        ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                        : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }

                } else {
                    ServantObject servantObject = this._servant_preinvoke("deleteUser",
                            class$com$teldelor$pension$service$security$SecurityService != null
                            ? class$com$teldelor$pension$service$security$SecurityService
                            : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // All three arguments are objects, so all are copied. The casts below take
                        // them in this same order.
                        Object[] copies = Util.copyObjects(new Object[]{principal, info, text}, this._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo infoCopy = (UserInfo)copies[1];
                        String textCopy = (String)copies[2];
                        ((SecurityService)servantObject.servant).deleteUser(principalCopy, infoCopy, textCopy);
                        return;
                    } catch (Throwable e) {
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if(e instanceof SystemException) {
                            throw (SystemException)e;
                        }

                        if(e instanceof SecurityServiceException) {
                            throw (SecurityServiceException)e;
                        }

                        throw Util.wrapException(e);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String determineStatementDeliveryMode(String contractId, String profileId) throws RemoteException, EZKSecurityException
    {
      try {
        // The loop exists only for retries: a remarshal request or a missing local servant sends
        // control back here. Every other path returns or throws.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream) _request("determineStatementDeliveryMode", true);
                        // Arguments are written in the order the server reads them: contractId
                        // first, then profileId.
                        _out.write_value(contractId, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(profileId, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream) _invoke(_out);
                        return (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        // The exception's ID comes first in the reply stream and its value
                        // follows, so the read order here cannot change.
                        String _exception_id = _in.read_string();
                        // The repository ID must match the server's text exactly, including the
                        // shortened "Ex" ending of the Java-to-IDL name mapping; any other ID
                        // becomes an UnexpectedException.
                        if (_exception_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                    ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                    : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // the request has to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    // CORBA system exceptions reach the caller as RemoteException subtypes,
                    // matching the throws clause.
                    throw Util.mapSystemException(_exception);
                } finally {
                    // This runs on return, on exception and before a remarshal retry, so every
                    // reply stream is released before the loop sends a new request.
                    _releaseReply(_in);
                }
            }
            // local call on the servant in this VM; retried when no servant is available
            ServantObject _so = _servant_preinvoke("determineStatementDeliveryMode",
                    class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            // A null servant means the local call cannot go ahead yet, so the loop starts over and
            // may take the remote path.
            if (_so == null)
               continue;
            try {
                return ((SecurityService) _so.servant).determineStatementDeliveryMode(contractId, profileId);
            } catch (Throwable _ex) {
                // The exception is copied through the ORB so a local caller gets its own instance,
                // as it would after a remote call, and not the servant's object.
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof EZKSecurityException) {
                    throw (EZKSecurityException) _exception;
                }
                // Exceptions that are not declared are wrapped or rethrown by Util, so only
                // EZKSecurityException passes through unchanged.
                throw Util.wrapException(_exception);
            } finally {
                // This is paired with the preinvoke above and runs even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
      }
      catch (Throwable ex) {
        // Every throwable from both paths leaves the method through this one point.
        throw rethrow$(ex);
      }
    }

    /**
     * This method has the same call and retry rules as determineStatementDeliveryMode, under its
     * own operation name.
     */
    public String determineStatementDeliveryModeForTransition(String contractId, String profileId) throws RemoteException, EZKSecurityException
    {
      try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream) _request("determineStatementDeliveryModeForTransition", true);
                        _out.write_value(contractId, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(profileId, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream) _invoke(_out);
                        return (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        // This ID must match the server's exactly, as in
                        // determineStatementDeliveryMode.
                        if (_exception_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                    ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                    : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // the request has to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in);
                }
            }
            // local call on the servant in this VM; retried when no servant is available
            ServantObject _so = _servant_preinvoke("determineStatementDeliveryModeForTransition",
                    class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (_so == null)
               continue;
            try {
                return ((SecurityService) _so.servant).determineStatementDeliveryModeForTransition(contractId, profileId);
            } catch (Throwable _ex) {
                // The copy keeps local and remote callers seeing the same exception semantics.
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof EZKSecurityException) {
                    throw (EZKSecurityException) _exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      catch (Throwable ex) {
        throw rethrow$(ex);
      }
    }

    /**
     * The int contract ID is sent as an IDL long, which is 32 bits and holds every Java int value.
     */
    public boolean displayBrokerContactsTab(int contractId) throws SystemException, RemoteException
    {
      try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("displayBrokerContactsTab", true);
                        _out.write_long(contractId);
                        _in = (InputStream) _invoke(_out);
                        return _in.read_boolean();
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        // The "_exception" segment is the escaped form of the package name
                        // "exception", which is an IDL keyword, so this ID must stay in that form
                        // to match what the server sends.
                        if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                    ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        // Any ID other than SystemException's becomes an UnexpectedException.
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // the request has to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in);
                }
            }
            // local call on the servant in this VM; retried when no servant is available
            ServantObject _so = _servant_preinvoke("displayBrokerContactsTab",
                    class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (_so == null)
               continue;
            try {
                return ((SecurityService) _so.servant).displayBrokerContactsTab(contractId);
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                // SystemException is the only checked exception this operation passes back
                // unchanged.
                if (_exception instanceof SystemException) {
                    throw (SystemException) _exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      catch (Throwable ex) {
        throw rethrow$(ex);
      }
    }

    /**
     * This method has the same wire format and exception handling as displayBrokerContactsTab: an
     * int is sent, a boolean comes back, and only SystemException is declared.
     */
    public boolean doesContractHasTrusteeUser(int contractId) throws SystemException, RemoteException
    {
      try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("doesContractHasTrusteeUser", true);
                        _out.write_long(contractId);
                        _in = (InputStream) _invoke(_out);
                        return _in.read_boolean();
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        // This ID must stay identical to the one in displayBrokerContactsTab.
                        if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                    ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // the request has to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in);
                }
            }
            // local call on the servant in this VM; retried when no servant is available
            ServantObject _so = _servant_preinvoke("doesContractHasTrusteeUser",
                    class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (_so == null)
               continue;
            try {
                return ((SecurityService) _so.servant).doesContractHasTrusteeUser(contractId);
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof SystemException) {
                    throw (SystemException) _exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      catch (Throwable ex) {
        throw rethrow$(ex);
      }
    }

    /**
     * Sends executeService to the remote object, or calls the servant directly when it lives in
     * this ORB. The return value and any declared exception reach the caller as copies.
     */
    @Override
    public AdaptiveAuthenticationVO executeService(
        AdaptiveAuthenticationVO vo, AdaptiveAuthenticationClient.RsaCall.Type type, int uid)
        throws SystemException, RemoteException
    {
        try {
        // Repeats only after a RemarshalException or a null ServantObject. Every other path
        // returns or throws, and each pass decides again whether the target is local.
        while (true) {
            if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The true flag means a reply is expected, so _invoke waits for a result
                        // or an exception.
                        OutputStream _out = (OutputStream)_request("executeService", true);
                        // Arguments must be written in the order the server reads them: vo, then
                        // type, then uid.
                        _out.write_value(vo, 
                                         class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO == null ? (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")) : class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO);
                        _out.write_value(type, 
                                         class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationClient$RsaCall$Type == null ? (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationClient$RsaCall$Type = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient$RsaCall$Type")) : class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationClient$RsaCall$Type);
                        // An IDL long is 32 bits, so the Java int is sent without loss.
                        _out.write_long(uid);
                        _in = (InputStream)_invoke(_out);
                        return (AdaptiveAuthenticationVO)_in.read_value(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO == null ? (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")) : class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO);
                    } catch (ApplicationException _ex) {
                        try {
                            _in = (InputStream)_ex.getInputStream();
                            // The reply starts with the repository id, which picks the exception
                            // class to read. These ids follow the Java-to-IDL naming, with
                            // Exception shortened to Ex and an escaped exception package, so they
                            // must match the server side exactly.
                            String _id = _in.read_string();
                            // executeService declares only SystemException, so any other id
                            // becomes UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException _sysEx) {
                            // A CORBA failure while reading the exception body is turned into a
                            // RemoteException.
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (RemarshalException _rm) {
                        // The request is built again from scratch on the next pass, so nothing
                        // from this attempt is reused.
                        continue;
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Runs on every exit from this attempt, including retries, so each reply
                        // stream is released before the next request. _in is still null if the
                        // failure came before _invoke.
                        _releaseReply(_in);
                    }

            } else {
                // A null result means the servant cannot be used in place, and the loop goes back
                // to the isLocal check.
                ServantObject _so = _servant_preinvoke("executeService", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
                if (_so == null) {
                    continue;
                }
                try {
                    // Copying keeps pass-by-value semantics in the local case, so the servant
                    // cannot change the caller's objects. Both arguments are copied in one call so
                    // references shared between them stay shared. uid is a primitive and needs no
                    // copy.
                    Object[] _args = Util.copyObjects(new Object[] {vo, type}, _orb());
                    AdaptiveAuthenticationVO _result = ((SecurityService)_so.servant).executeService(
                        (AdaptiveAuthenticationVO)_args[0], (AdaptiveAuthenticationClient.RsaCall.Type)_args[1], uid);
                    // The result is copied so the caller and the servant never share the returned
                    // object.
                    return (AdaptiveAuthenticationVO)Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    // The exception is copied as well. Declared checked exceptions are rethrown as
                    // is, and anything else goes through Util.wrapException.
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    // Pairs with _servant_preinvoke on every path once a servant was obtained.
                    _servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            // Every Throwable from the loop, declared or not, passes through rethrow$, so its
            // result is what callers see.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks the service to exempt a passcode and returns its boolean answer. It can fail with
     * SystemException or IllegalPasscodeExemptException.
     */
    @Override
    public boolean exemptPasscode( PasscodeExemptInfo exemptInfo, Principal principal)
    throws SystemException, IllegalPasscodeExemptException, RemoteException {
        try {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("exemptPasscode", true);
                    _out.write_value(exemptInfo, class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo == null ? (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo = class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")) : class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo);
                    _out.write_value(principal, class$com$teldelor$pension$service$security$Principal == null ? (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")) : class$com$teldelor$pension$service$security$Principal);
                    _in = (InputStream)_invoke(_out);
                    // The boolean comes back as a primitive, so no value type is read and no copy
                    // is needed.
                    return _in.read_boolean();
                } catch (ApplicationException _ex) {
                    try {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                        // Checked after the SystemException id, and any id matching neither ends
                        // in UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeExemptEx:1.0"))
                            throw (IllegalPasscodeExemptException)_in.read_value(class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException == null ? (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException")) : class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException);
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("exemptPasscode", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
                if (_so == null) {
                    continue;
                }
                try {
                    // exemptInfo and principal are copied together, so an object they both refer
                    // to stays one object for the servant.
                    Object _args[] = Util.copyObjects(new Object[] {exemptInfo, principal}, _orb());
                    PasscodeExemptInfo _cartentExemptInfo = (PasscodeExemptInfo)_args[0];
                    Principal _cartentPrincipal = (Principal)_args[1];
                    return ((SecurityService)_so.servant).exemptPasscode(_cartentExemptInfo, _cartentPrincipal);
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException)_exCopy;
                    if (_exCopy instanceof IllegalPasscodeExemptException)
                        throw (IllegalPasscodeExemptException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards a forgotten-password request and returns the LoginPSValueObject from the service.
     * Declared failures are SystemException and SecurityServiceException.
     */
    @Override
    public LoginPSValueObject forgotPasswordPS(String ssn, String password, RequestDetails requestDetails,
            String clientIp, boolean bypassFlag)
    throws RemoteException, SystemException, SecurityServiceException {

        try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("forgotPasswordPS", true);
                    // The strings are written as value types, so a null ssn, password or clientIp
                    // is carried through.
                    _out.write_value(ssn, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _out.write_value(password, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _out.write_value(requestDetails, class$com$teldelor$pension$service$security$passcode$RequestDetails == null ? (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")) : class$com$teldelor$pension$service$security$passcode$RequestDetails);
                    _out.write_value(clientIp, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // bypassFlag is the last field written and must stay last to match the
                    // server's read order.
                    _out.write_boolean(bypassFlag);
                    _in = (InputStream)_invoke(_out);
                    return (LoginPSValueObject)_in.read_value(class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject == null ? (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject = class$("com.teldelor.pension.service.security.valueobject.LoginPSValueObject")) : class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject);
                } catch (ApplicationException _ex) {
                    try {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                        // The SecurityServiceException id is checked only after the
                        // SystemException id.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (SecurityServiceException)_in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException);
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("forgotPasswordPS", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
                if (_so == null) {
                    continue;
                }
                try {
                    // Only the four object arguments are copied. bypassFlag is a primitive and is
                    // passed straight through.
                    Object[] _args = Util.copyObjects(new Object[] {ssn, password, requestDetails, clientIp}, _orb());
                    String _ssn = (String)_args[0];
                    String _password = (String)_args[1];
                    RequestDetails _requestDetails = (RequestDetails)_args[2];
                    String _clientIp = (String)_args[3];
                    LoginPSValueObject _result = ((SecurityService)_so.servant).
                        forgotPasswordPS(_ssn, _password, _requestDetails, _clientIp, bypassFlag);
                    return (LoginPSValueObject)Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    // SystemException is tested before SecurityServiceException, and anything else
                    // is wrapped.
                    if (_exCopy instanceof SystemException)
                        throw (SystemException)_exCopy;
                    if (_exCopy instanceof SecurityServiceException)
                        throw (SecurityServiceException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Sends the request to the remote service, or calls a co-located servant directly, looping until
   * one path returns or throws.
   */
  public PasscodeGenerationResult generatePasscodeForUser(String in0, long in1, PasscodeRecipient in2, Company in3, RequestDetails in4) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException, java.rmi.RemoteException, com.teldelor.pension.service.security.passcode.SmsServerInactiveException, com.teldelor.pension.service.security.passcode.MailServerInactiveException, com.teldelor.pension.service.security.passcode.VoiceServerInactiveException {
    // retried on remarshal or when no local servant is available
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            // Passing true asks for a reply, which is why _invoke below can return a stream to
            // read the result from.
            org.omg.CORBA_2_3.portable.OutputStream _os = (OutputStream)_request( "generatePasscodeForUser", true );


      // Arguments must be written in the exact order and types the server reads them in.
      // Reordering or changing a write call breaks the call with no compile error.
      _os.write_value(in0, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

      // The Java long travels as a 64-bit IDL longlong. Sent as a smaller type, large values would
      // be cut short.
      _os.write_longlong(in1);

      _os.write_value(in2, (class$com$teldelor$pension$service$security$passcode$PasscodeRecipient != null ? class$com$teldelor$pension$service$security$passcode$PasscodeRecipient : (class$com$teldelor$pension$service$security$passcode$PasscodeRecipient = class$("com.teldelor.pension.service.security.passcode.PasscodeRecipient"))));

      _os.write_value(in3, (class$com$teldelor$pension$service$security$utility$email$Company != null ? class$com$teldelor$pension$service$security$utility$email$Company : (class$com$teldelor$pension$service$security$utility$email$Company = class$("com.teldelor.pension.service.security.utility.email.Company"))));

      _os.write_value(in4, (class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails"))));

            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
            return (PasscodeGenerationResult)_is.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult != null ? class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult : (class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult"))));
          } catch( ApplicationException _ex ) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            // The reply stream opens with the exception's repository id. That id decides which
            // declared exception is read next.
            String _id = _is.read_string();
            // These ids must match, character for character, what the server writes. If one does
            // not match, the call falls through to UnexpectedException.
            if ( _id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0") )
                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            if ( _id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0") )
                throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)_is.read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException"))));
            if ( _id.equals("IDL:com/teldelor/pension/service/security/passcode/SmsServerInactiveEx:1.0") )
                throw (com.teldelor.pension.service.security.passcode.SmsServerInactiveException)_is.read_value((class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException != null ? class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException : (class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException = class$("com.teldelor.pension.service.security.passcode.SmsServerInactiveException"))));
            if ( _id.equals("IDL:com/teldelor/pension/service/security/passcode/MailServerInactiveEx:1.0") )
                throw (com.teldelor.pension.service.security.passcode.MailServerInactiveException)_is.read_value((class$com$teldelor$pension$service$security$passcode$MailServerInactiveException != null ? class$com$teldelor$pension$service$security$passcode$MailServerInactiveException : (class$com$teldelor$pension$service$security$passcode$MailServerInactiveException = class$("com.teldelor.pension.service.security.passcode.MailServerInactiveException"))));
            if ( _id.equals("IDL:com/teldelor/pension/service/security/passcode/VoiceServerInactiveEx:1.0") )
                throw (com.teldelor.pension.service.security.passcode.VoiceServerInactiveException)_is.read_value((class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException != null ? class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException : (class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException = class$("com.teldelor.pension.service.security.passcode.VoiceServerInactiveException"))));
            // An id matching none of the declared exceptions is reported as UnexpectedException,
            // carrying that id.
            throw new UnexpectedException(_id);
          } catch( RemarshalException _rm ) {
            // A RemarshalException means the request must be sent again. The loop rebuilds it from
            // the start.
            continue;
          }
        } catch( org.omg.CORBA.SystemException _sx ) {
          // CORBA system exceptions are turned into the matching RemoteException for the caller.
          throw Util.mapSystemException(_sx);
        } finally {
          // Runs on every remote exit. _is is still null if no reply stream was obtained.
          _releaseReply( _is );
        }
      } else {
        // Returns null when the servant cannot be called locally right now. The loop then retries,
        // and Util.isLocal is checked again.
        ServantObject _so = _servant_preinvoke("generatePasscodeForUser", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if ( _so == null )
            continue;
        try {
          // All reference arguments are copied in one call, so the local servant gets by-value
          // copies just as a remote caller would. Copying them together keeps any sharing between
          // them. The primitive in1 needs no copy.
          Object[] _copies = Util.copyObjects(new Object[]{in0, in2, in3, in4}, _orb());
          String _arg0=(String)_copies[0];
          PasscodeRecipient _arg1=(PasscodeRecipient)_copies[1];
          Company _arg2=(Company)_copies[2];
          RequestDetails _arg3=(RequestDetails)_copies[3];
          PasscodeGenerationResult _result = ((SecurityService)_so.servant).generatePasscodeForUser(_arg0,in1, _arg1,_arg2, _arg3);
          // The result is copied too, so the caller cannot change an object the servant still
          // holds.
          return (PasscodeGenerationResult)Util.copyObject(_result, _orb());
        } catch( Throwable _ex ) {
          // The exception is copied before its type is checked, so the caller never holds the
          // servant's own instance. Anything not declared by this method goes through
          // Util.wrapException.
          Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
          if ( _exception instanceof com.teldelor.pension.exception.SystemException) {
          throw (com.teldelor.pension.exception.SystemException)_exception;
          } else if ( _exception instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) {
          throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)_exception;
          } else if ( _exception instanceof com.teldelor.pension.service.security.passcode.SmsServerInactiveException) {
          throw (com.teldelor.pension.service.security.passcode.SmsServerInactiveException)_exception;
          } else if ( _exception instanceof com.teldelor.pension.service.security.passcode.MailServerInactiveException) {
          throw (com.teldelor.pension.service.security.passcode.MailServerInactiveException)_exception;
          } else if ( _exception instanceof com.teldelor.pension.service.security.passcode.VoiceServerInactiveException) {
          throw (com.teldelor.pension.service.security.passcode.VoiceServerInactiveException)_exception;
          }  else {
          throw Util.wrapException(_exception);
          }
        } finally {
          // Always pairs with _servant_preinvoke above, including when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same pattern as above, with one BigDecimal argument and no declared application exceptions.
   */
  public String generateSerialNoforDirectMail(BigDecimal in0) throws java.rmi.RemoteException {
    // retried on remarshal or when no local servant is available
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _os = (OutputStream)_request( "generateSerialNoforDirectMail", true );


      _os.write_value(in0, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));

            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
            return (String)_is.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          } catch( ApplicationException _ex ) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _is.read_string();
            // This method declares no application exceptions, so any user exception ends up as
            // UnexpectedException.
            throw new UnexpectedException(_id);
          } catch( RemarshalException _rm ) {
            continue;
          }
        } catch( org.omg.CORBA.SystemException _sx ) {
          throw Util.mapSystemException(_sx);
        } finally {
          _releaseReply( _is );
        }
      } else {
        ServantObject _so = _servant_preinvoke("generateSerialNoforDirectMail", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if ( _so == null )
            continue;
        try {
          // The argument is copied so the servant cannot change the caller's BigDecimal.
          BigDecimal _arg0=(BigDecimal)Util.copyObject(in0, _orb());
          String _result = ((SecurityService)_so.servant).generateSerialNoforDirectMail(_arg0);
          // The String result is returned as is, without a copy.
          return _result;
        } catch( Throwable _ex ) {
          Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exception);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The getter is sent as the operation _get_allChallengeQuestionsText. That name must match the
   * one the server expects.
   */
  public HashMap getAllChallengeQuestionsText() throws java.rmi.RemoteException {
    // retried on remarshal or when no local servant is available
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            // There are no arguments, so the request is invoked without writing anything to _os.
            org.omg.CORBA_2_3.portable.OutputStream _os = (OutputStream)_request( "_get_allChallengeQuestionsText", true );
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
            return (HashMap)_is.read_value((class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
          } catch( ApplicationException _ex ) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _is.read_string();
            throw new UnexpectedException(_id);
          } catch( RemarshalException _rm ) {
            continue;
          }
        } catch( org.omg.CORBA.SystemException _sx ) {
          throw Util.mapSystemException(_sx);
        } finally {
          _releaseReply( _is );
        }
      } else {
        ServantObject _so = _servant_preinvoke("_get_allChallengeQuestionsText", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if ( _so == null )
            continue;
        try {
          HashMap _result = ((SecurityService)_so.servant).getAllChallengeQuestionsText();
          // The map is copied before it is returned, so the caller and the servant never share one
          // HashMap.
          return (HashMap)Util.copyObject(_result, _orb());
        } catch( Throwable _ex ) {
          Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exception);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

	public java.util.List getAllContactsforSDU(int pid, java.lang.String str1, java.lang.String str2) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		try {
			// retried after a remarshal request or while no local servant is available
			while (true) {
				// Checked on every loop pass, because a retry may find the object has stopped
				// being local, or has become local.
				if (!Util.isLocal(this)) {
					InputStream _is = null;
					try {
						try {
							OutputStream _os = (OutputStream) _request("getAllContactsforSDU", true);
							// Arguments must be written in the same order and with the same IDL
							// types the server reads them. The int goes as a 32-bit IDL long, then
							// str1, then str2.
							_os.write_long(pid);
							_os.write_value(str1,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							_os.write_value(str2,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							_is = (InputStream) _invoke(_os);
							return (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch(org.omg.CORBA.portable.ApplicationException _aex) {
							// The reply for a user exception starts with its repository id. That
							// id must be read before the exception body.
							_is = (InputStream) _aex.getInputStream ();
							String _id = _is.read_string ();
							// Only the SystemEx id maps to the declared SystemException. Any other
							// id reaches the caller as UnexpectedException carrying that id.
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException (_id);
						} catch(org.omg.CORBA.portable.RemarshalException _rex) {
							// The ORB asked for the request to be sent again, so the loop rebuilds
							// and resends it from the start.
							continue;
						}
					} catch(org.omg.CORBA.SystemException se) {  
						// CORBA system exceptions are turned into RemoteException types, so
						// callers see only the declared exceptions.
						throw Util.mapSystemException(se);
					} finally {
						// Runs on return, on throw and on retry. _is is still null if the request
						// failed before any reply was read.
						_releaseReply(_is);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAllContactsforSDU", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// No usable local servant, so the loop checks isLocal again and may fall back
					// to the remote path.
					if (_so == null)
						continue;
					try {
						// The result is copied so the caller cannot change the servant's list, as
						// with a remote call. The arguments are passed without copying. They are
						// primitives and Strings, which cannot be modified.
						return (java.util.List) Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).getAllContactsforSDU(pid, str1, str2), _orb());
					} catch(Throwable ex) {
						// The exception is copied for the same reason. A declared SystemException
						// is rethrown as it is, and anything else is wrapped by
						// Util.wrapException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						// Every successful _servant_preinvoke must be paired with this call,
						// including when the servant throws.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.util.List getAllRMs() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		try {
			// retried after a remarshal request or while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _is = null;
					try {
						try {
							// The base OutputStream type is enough here because no value types are
							// written. Adding a write_value argument needs the CORBA_2_3 cast, as
							// in getAllSysAdminUsers.
							org.omg.CORBA.portable.OutputStream _os = _request("getAllRMs", true);
							_is = (InputStream) _invoke(_os);
							return (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch(org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (InputStream) _aex.getInputStream ();
							String _id = _is.read_string ();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException (_id);
						} catch(org.omg.CORBA.portable.RemarshalException _rex) {
							continue;
						}
					} catch(org.omg.CORBA.SystemException se) {  
						throw Util.mapSystemException(se);
					} finally {
						_releaseReply(_is);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAllRMs", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						return (java.util.List) Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).getAllRMs(), _orb());
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.util.List getAllSysAdminUsers(java.lang.String str1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		try {
			// retried after a remarshal request or while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _is = null;
					try {
						try {
							OutputStream _os = (OutputStream) _request("getAllSysAdminUsers", true);
							_os.write_value(str1,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							_is = (InputStream) _invoke(_os);
							return (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch(org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (InputStream) _aex.getInputStream ();
							String _id = _is.read_string ();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException (_id);
						} catch(org.omg.CORBA.portable.RemarshalException _rex) {
							continue;
						}
					} catch(org.omg.CORBA.SystemException se) {  
						throw Util.mapSystemException(se);
					} finally {
						_releaseReply(_is);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAllSysAdminUsers", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						return (java.util.List) Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).getAllSysAdminUsers(str1), _orb());
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.util.List getAllUserPartyForUser(long pid) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		try {
			// retried after a remarshal request or while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _is = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream _os = _request("getAllUserPartyForUser", true);
							// A Java long needs the 64-bit longlong. write_long would not carry
							// the full value.
							_os.write_longlong(pid);
							_is = (InputStream) _invoke(_os);
							return (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch(org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (InputStream) _aex.getInputStream ();
							String _id = _is.read_string ();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException (_id);
						} catch(org.omg.CORBA.portable.RemarshalException _rex) {
							continue;
						}
					} catch(org.omg.CORBA.SystemException se) {  
						throw Util.mapSystemException(se);
					} finally {
						_releaseReply(_is);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAllUserPartyForUser", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						return (java.util.List) Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).getAllUserPartyForUser(pid), _orb());
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public LoginValueObject getAuthTokenUserInfo(long tokenId, String userName)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException, EZKSecurityException {
        try {
            // retried until a remote reply or a local servant answers
            while (true) {
                // The remote path runs only when the servant is not colocated; otherwise the call
                // skips marshalling and goes to the local servant below.
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream) _request("getAuthTokenUserInfo", true);
                            // Arguments must be written in the order the server reads them: the
                            // token id as a 64-bit long long, then the user name as a value.
                            _out.write_longlong(tokenId);
                            _out.write_value(userName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _in = (InputStream) _invoke(_out);
                            return (LoginValueObject) _in.read_value((class$com$teldelor$pension$service$security$entity$LoginValueObject != null) ? class$com$teldelor$pension$service$security$entity$LoginValueObject : (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
                        } catch (ApplicationException _ex) {
                            // The reply for a server exception starts with its repository id,
                            // which must be read before the exception value that follows it.
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            }
                            // Any id not matched above becomes UnexpectedException, so only the
                            // declared exception types reach the caller as themselves.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            // The request has to be sent again; the finally block releases the
                            // reply before the loop restarts.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        // CORBA system exceptions are turned into the RemoteException form callers
                        // of the interface expect.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // This runs on every exit from the remote attempt, including return, throw
                        // and retry.
                        _releaseReply(_in);
                    }
                }
                // optimized case
                ServantObject _so = _servant_preinvoke("getAuthTokenUserInfo", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // A null servant means the local call cannot be made now, so the loop starts over
                // and checks again whether the object is local.
                if (_so == null) {
                    continue;
                }
                try {
                    // The result is copied so the caller never shares state with the servant, as
                    // on the remote path. The arguments are not copied because a long is primitive
                    // and a String is immutable.
                    return ((LoginValueObject) Util.copyObject(((SecurityService) _so.servant).getAuthTokenUserInfo(tokenId, userName), _orb()));
                } catch (Throwable _ex) {
                    // The exception is copied for the same reason. The declared types are rethrown
                    // as they are, and anything else is wrapped for the client.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    }
                    if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be matched by this call, whether
                    // the servant call returns or throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable that leaves the loop, declared or not, is passed to rethrow$, and
            // its result is what gets thrown.
            throw rethrow$(undeclared$);
        }
	}

	

    /**
     * @return AtRiskForgetUserName
     */
    public AtRiskForgetUserName getAtRiskActivitiesForgotUserName(
            AtRiskDetailsInputVO atRiskDetailsInputVO) throws java.rmi.RemoteException {
        try {
            // retried until a remote reply or a local servant answers
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream) _request("getAtRiskActivitiesForgotUserName", true);
                            _out.write_value(atRiskDetailsInputVO, (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null) ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO")));
                            _in = (InputStream) _invoke(_out);
                            return (AtRiskForgetUserName) _in.read_value(
                            		(class$com$teldelor$pension$service$distribution$valueobject$AtRiskForgetUserName != null) ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskForgetUserName : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskForgetUserName = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName")));
                        } catch (ApplicationException _ex) {
                        	_in = (InputStream) _ex.getInputStream();
                        	String _id = _in.read_string();
                            // This method declares no application exceptions, so every id is
                            // reported as UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            // The request has to be sent again; the reply is released in the
                            // finally block before the retry.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
                // optimized case
                ServantObject _so = _servant_preinvoke("getAtRiskActivitiesForgotUserName", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // The argument is copied before the servant sees it, so changes the servant
                    // makes do not reach the caller's object. On the remote path, marshalling
                    // gives the same isolation.
                    AtRiskDetailsInputVO atRiskDetailsInputVOCopy = ((AtRiskDetailsInputVO) Util.copyObject(atRiskDetailsInputVO, _orb()));
                    return ((AtRiskForgetUserName) Util.copyObject(((SecurityService) _so.servant).getAtRiskActivitiesForgotUserName(atRiskDetailsInputVOCopy), _orb()));
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    // No checked exception is declared here, so every servant exception is
                    // wrapped.
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     *@see com.teldelor.pension.service.security.SecurityService#getAuthTokenUserRegistrationInfo(long)
     */
    public AuthTokenRegistrationVO getAuthTokenUserRegistrationInfo(long authTokenId)
            throws SystemException, RemoteException {
        try {
            // retried until a remote reply or a local servant answers
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream _out = _request("getAuthTokenUserRegistrationInfo", true);
                            // The token id is the only argument and is sent as a 64-bit long long.
                            _out.write_longlong(authTokenId);
                            _in = (InputStream) _invoke(_out);
                            return (AuthTokenRegistrationVO) _in.read_value((class$com$teldelor$pension$service$authtoken$AuthTokenRegistrationVO != null) ? class$com$teldelor$pension$service$authtoken$AuthTokenRegistrationVO : (class$com$teldelor$pension$service$authtoken$AuthTokenRegistrationVO = class$("com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO")));
                        } catch (ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            // SystemException is the only application exception this method
                            // declares; every other id falls through to UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
                // optimized case
                ServantObject _so = _servant_preinvoke("getAuthTokenUserRegistrationInfo", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // A null servant sends the call back to the top of the loop to try again.
                if (_so == null) {
                    continue;
                }
                try {
                    // Only the result is copied; the long argument is passed by value anyway.
                    return ((AuthTokenRegistrationVO) Util.copyObject(((SecurityService) _so.servant).getAuthTokenUserRegistrationInfo(authTokenId), _orb()));
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public Set getBGAAccessibleContracts( String userId ) throws SystemException, RemoteException
	{
		try
		{
			while ( true )
			{
				// Util.isLocal is checked again on every pass of the loop, so a retry may take the
				// other path.
				if ( !Util.isLocal( this ) )
				{
					OutputStream _output = null;
					InputStream _input = null;

					try
					{
						// The true flag marks this as a request that expects a reply.
						_output = (OutputStream)_request( "getBGAAccessibleContracts", true );

						_output.write_value( userId, class$java$lang$String != null ? class$java$lang$String :  (class$java$lang$String = class$( "java.lang.String" ) ));
						_input = (InputStream)_invoke( _output );

						return (Set)_input.read_value( class$java$util$Set != null ? class$java$util$Set :  (class$java$util$Set = class$( "java.util.Set" ) ));
					}
					catch ( ApplicationException _exception_inner )
					{
						try
						{
							_input = (InputStream)_exception_inner.getInputStream();

							// The reply stream starts with the repository id. It must be read
							// before the exception value, or the value read would start at the
							// wrong position.
							String _exception_Id_inner = _input.read_string();


							 if ( _exception_Id_inner.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0" ) )
							{
								throw (SystemException)_input.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException" ) ));
							}

							// Any id other than the ones matched above becomes an
							// UnexpectedException.
							throw new UnexpectedException( _exception_Id_inner );
						}
						catch ( org.omg.CORBA.SystemException _ex )
						{
							throw Util.mapSystemException( _ex );
						}

					}
					catch ( RemarshalException _remarshal )
					{
						// the ORB asked for the request to be sent again
						continue;

					}
					catch ( org.omg.CORBA.SystemException _ex )
					{
						throw Util.mapSystemException( _ex );
					}
					finally
					{
						// Runs on every exit, including a return, so each reply stream is handed
						// back to the ORB.
						_releaseReply( _input );
					}
				}
				else
				{

					ServantObject _so = _servant_preinvoke( "getBGAAccessibleContracts", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService :  (class$com$teldelor$pension$service$security$SecurityService = class$( "com.teldelor.pension.service.security.SecurityService" ) ));
					// A null servant sends the loop round again instead of failing the call.
					if ( _so == null )
					{
						continue;

					}
					
					try
					{
						// userId is passed without a copy. A String cannot be changed by the
						// servant.
						Set __result = ( (SecurityService)_so.servant ).getBGAAccessibleContracts( userId );

						// The result is copied so the caller gets the same by-value result it
						// would get over the wire. Changes to it cannot reach the servant's
						// object.
						return (Set)Util.copyObject( __result, this._orb() );

					}
					catch ( Throwable ex )
					{
						// Exceptions are copied for the same reason as results. Declared checked
						// exceptions are rethrown as their own type, and everything else goes
						// through Util.wrapException.
						Throwable ex2 = (Throwable)Util.copyObject( ex, this._orb() );
						if ( ex2 instanceof SystemException )
						{
							throw (SystemException)ex2;
						}

						throw Util.wrapException( ex2 );

					}
					finally
					{
						// Must pair with every non-null _servant_preinvoke, whether the call
						// returns or throws.
						_servant_postinvoke( _so );
					}

				 }
			}
		}
		catch ( Throwable ex )
		{
			// passes every exception on unchanged
			throw rethrow$( ex );
		}
	}

	public com.teldelor.pension.service.psr.dao.BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int id) throws SystemException, RemoteException
	{
		try
		{
			while ( true )
			{
				if ( !Util.isLocal( this ) )
				{
					// Only the base portable stream type is needed here, because the int goes out
					// as a primitive and not as a value type.
					org.omg.CORBA.portable.OutputStream _output = null;
					InputStream _input = null;

					try
					{
						_output = _request( "getBouncebackOriginal", true );

						// An IDL long is 32 bits, which matches a Java int.
						_output.write_long( id );
						_input = (InputStream)_invoke( _output );

						return (BouncebackDao.PasswordResetEmailBouncebackOriginal)_input.read_value( class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal != null ? class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal :  (class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal = class$( "com.teldelor.pension.service.psr.dao.BouncebackDao$PasswordResetEmailBouncebackOriginal" ) ));
					}
					catch ( ApplicationException _exception_inner )
					{
						try
						{
							_input = (InputStream)_exception_inner.getInputStream();

							String _exception_Id_inner = _input.read_string();


							 if ( _exception_Id_inner.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0" ) )
							{
								throw (SystemException)_input.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException" ) ));
							}

							throw new UnexpectedException( _exception_Id_inner );
						}
						catch ( org.omg.CORBA.SystemException _ex )
						{
							throw Util.mapSystemException( _ex );
						}

					}
					catch ( RemarshalException _remarshal )
					{
						// the ORB asked for the request to be sent again
						continue;

					}
					catch ( org.omg.CORBA.SystemException _ex )
					{
						throw Util.mapSystemException( _ex );
					}
					finally
					{
						_releaseReply( _input );
					}
				}
				else
				{

					ServantObject _so = _servant_preinvoke( "getBouncebackOriginal", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService :  (class$com$teldelor$pension$service$security$SecurityService = class$( "com.teldelor.pension.service.security.SecurityService" ) ));
					if ( _so == null )
					{
						continue;

					}
					
					try
					{
						BouncebackDao.PasswordResetEmailBouncebackOriginal __result = ( (SecurityService)_so.servant ).getBouncebackOriginal( id );

						return (BouncebackDao.PasswordResetEmailBouncebackOriginal)Util.copyObject( __result, this._orb() );

					}
					catch ( Throwable ex )
					{
						Throwable ex2 = (Throwable)Util.copyObject( ex, this._orb() );
						if ( ex2 instanceof SystemException )
						{
							throw (SystemException)ex2;
						}

						throw Util.wrapException( ex2 );

					}
					finally
					{
						_servant_postinvoke( _so );
					}

				 }
			}
		}
		catch ( Throwable ex )
		{
			// passes every exception on unchanged
			throw rethrow$( ex );
		}
	}

	public UserInfo getChallengeQuestion( UserInfo userAnswerInfo ) throws RemoteException, SystemException, SecurityServiceException
	{
		try
		{
			while ( true )
			{
				if ( !Util.isLocal( this ) )
				{
					OutputStream _output = null;
					InputStream _input = null;

					try
					{
						_output = (OutputStream)_request( "getChallengeQuestion", true );

						_output.write_value( userAnswerInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo :  (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$( "com.teldelor.pension.service.security.valueobject.UserInfo" ) ));
						_input = (InputStream)_invoke( _output );

						return (UserInfo)_input.read_value( class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo :  (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$( "com.teldelor.pension.service.security.valueobject.UserInfo" ) ));
					}
					catch ( ApplicationException _exception_inner )
					{
						try
						{
							_input = (InputStream)_exception_inner.getInputStream();

							String _exception_Id_inner = _input.read_string();


							 if ( _exception_Id_inner.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0" ) )
							{
								throw (SystemException)_input.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException" ) ));
							}

							 // This method also declares SecurityServiceException, so that id is
							 // mapped to its own type instead of falling through to
							 // UnexpectedException.
							 if ( _exception_Id_inner.equals( "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0" ) )
							{
								throw (SecurityServiceException)_input.read_value( class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException :  (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$( "com.teldelor.pension.service.security.exception.SecurityServiceException" ) ));
							}

							throw new UnexpectedException( _exception_Id_inner );
						}
						catch ( org.omg.CORBA.SystemException _ex )
						{
							throw Util.mapSystemException( _ex );
						}

					}
					catch ( RemarshalException _remarshal )
					{
						// the ORB asked for the request to be sent again
						continue;

					}
					catch ( org.omg.CORBA.SystemException _ex )
					{
						throw Util.mapSystemException( _ex );
					}
					finally
					{
						_releaseReply( _input );
					}
				}
				else
				{

					ServantObject _so = _servant_preinvoke( "getChallengeQuestion", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService :  (class$com$teldelor$pension$service$security$SecurityService = class$( "com.teldelor.pension.service.security.SecurityService" ) ));
					if ( _so == null )
					{
						continue;

					}
					
					try
					{
						// The argument is copied before the local call so that the servant cannot
						// change the caller's UserInfo. This keeps the same pass-by-value meaning
						// as the remote path.
						UserInfo __result = ( (SecurityService)_so.servant ).getChallengeQuestion( (UserInfo)Util.copyObject( userAnswerInfo, this._orb() ) );

						return (UserInfo)Util.copyObject( __result, this._orb() );

					}
					catch ( Throwable ex )
					{
						Throwable ex2 = (Throwable)Util.copyObject( ex, this._orb() );
						if ( ex2 instanceof SystemException )
						{
							throw (SystemException)ex2;
						}
						// This check mirrors the extra id check on the remote path, so both paths
						// throw the same declared types.
						if ( ex2 instanceof SecurityServiceException )
						{
							throw (SecurityServiceException)ex2;
						}

						throw Util.wrapException( ex2 );

					}
					finally
					{
						_servant_postinvoke( _so );
					}

				 }
			}
		}
		catch ( Throwable ex )
		{
			// passes every exception on unchanged
			throw rethrow$( ex );
		}
	}

    
    public ChallengeQuestionsValueObject getChallengeQuestionIds(CustomerServicePrincipal customerServicePrincipal, String roleName, String contractNumber, Date date) throws RemoteException,EZKSecurityException {
        
        // Util.isLocal decides the route. Remote calls marshal their arguments; local calls copy
        // them instead, so the servant never shares the caller's objects.
        if( ! Util.isLocal(this) ) {
            InputStream _in = null;
            try {
                try {
                    // The operation name must match what the server dispatches on, and true means
                    // a reply is expected.
                    OutputStream _out = (OutputStream)_request( "getChallengeQuestionIds", true );
                    // Arguments are written in parameter order, and the server reads them back in
                    // that same order, so reordering these writes breaks the call.
                    _out.write_value( customerServicePrincipal, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class );
                    _out.write_value( roleName, java.lang.String.class );
                    _out.write_value( contractNumber, java.lang.String.class );
                    _out.write_value( date, java.util.Date.class );
                    _in = (InputStream)_invoke(_out);
                    return (ChallengeQuestionsValueObject)_in.read_value(com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject.class);
                } catch (ApplicationException _ax) {
                    // A user exception arrives as its repository id followed by the exception
                    // body. The id must be read first to know which type to read next.
                    _in = (InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    // Only this exact id maps to EZKSecurityException. Any other id is raised as
                    // UnexpectedException.
                    if ( _id.equals( "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0" ) )
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value( 
                        com.teldelor.pension.service.security.transaction.EZKSecurityException.class);
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return getChallengeQuestionIds(customerServicePrincipal,roleName,contractNumber,date);
                }
            } catch (org.omg.CORBA.SystemException _ex ) {
                // CORBA system exceptions are turned into RemoteException subclasses, so callers
                // only see the declared exception types.
                throw Util.mapSystemException(_ex);
            } finally {
                // _in is still null if _request or _invoke failed; the reply is released on every
                // exit path.
                _releaseReply( _in);
            }
        } else {
            // Returns null when the local servant cannot be used. The call then starts over, with
            // no limit on how many times it retries.
            ServantObject _so = _servant_preinvoke("getChallengeQuestionIds",com.teldelor.pension.service.security.SecurityService.class);
            // no local servant available: start over
            if( _so == null )
                return getChallengeQuestionIds(customerServicePrincipal,roleName,contractNumber,date);
            try {
                // Copying all arguments in one call keeps shared references between them, giving
                // the same by-value rules as a remote call.
                Object[] _args = Util.copyObjects( new java.lang.Object[] { customerServicePrincipal,roleName,contractNumber,date },_orb());
                customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_args[0];
                roleName = (java.lang.String)_args[1];
                contractNumber = (java.lang.String)_args[2];
                date = (java.util.Date)_args[3];
                ChallengeQuestionsValueObject _ret = ((SecurityService)_so.servant).getChallengeQuestionIds(customerServicePrincipal,roleName,contractNumber,date);
                // The result is copied as well, so the caller cannot change the servant's state
                // through it.
                return (com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject)Util.copyObject( _ret, _orb() );
            } catch (Throwable _ex) {
                // The thrown exception is copied as well before it is checked and rethrown.
                _ex = (Throwable)Util.copyObject(_ex,_orb());
                // The declared checked exception is passed through as is. Everything else is
                // wrapped the way a remote caller would receive it.
                if( _ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException )
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_ex;
                else throw Util.wrapException(_ex);
            } finally {
                // Must always pair with _servant_preinvoke, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    
    public List getChallengeQuestionsListForEmployee(CustomerServicePrincipal customerServicePrincipal, String userName, String ezkInd) throws RemoteException,EZKSecurityException {
        
        if( ! Util.isLocal(this) ) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request( "getChallengeQuestionsListForEmployee", true );
                    _out.write_value( customerServicePrincipal, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class );
                    _out.write_value( userName, java.lang.String.class );
                    _out.write_value( ezkInd, java.lang.String.class );
                    _in = (InputStream)_invoke(_out);
                    return (List)_in.read_value(java.util.List.class);
                } catch (ApplicationException _ax) {
                    _in = (InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    if ( _id.equals( "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0" ) )
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value( 
                        com.teldelor.pension.service.security.transaction.EZKSecurityException.class);
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return getChallengeQuestionsListForEmployee(customerServicePrincipal,userName,ezkInd);
                }
            } catch (org.omg.CORBA.SystemException _ex ) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply( _in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getChallengeQuestionsListForEmployee",com.teldelor.pension.service.security.SecurityService.class);
            // no local servant available: start over
            if( _so == null )
                return getChallengeQuestionsListForEmployee(customerServicePrincipal,userName,ezkInd);
            try {
                Object[] _args = Util.copyObjects( new java.lang.Object[] { customerServicePrincipal,userName,ezkInd },_orb());
                customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_args[0];
                userName = (java.lang.String)_args[1];
                ezkInd = (java.lang.String)_args[2];
                List _ret = ((SecurityService)_so.servant).getChallengeQuestionsListForEmployee(customerServicePrincipal,userName,ezkInd);
                return (java.util.List)Util.copyObject( _ret, _orb() );
            } catch (Throwable _ex) {
                _ex = (Throwable)Util.copyObject(_ex,_orb());
                if( _ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException )
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_ex;
                else throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    
    /**
     * This method declares no application exception, so any user exception in the reply becomes
     * UnexpectedException.
     */
    public UserInfo getContactByProfileId(Long profileId) throws RemoteException {
        
        if( ! Util.isLocal(this) ) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request( "getContactByProfileId", true );
                    _out.write_value( profileId, java.lang.Long.class );
                    _in = (InputStream)_invoke(_out);
                    return (UserInfo)_in.read_value(com.teldelor.pension.service.security.valueobject.UserInfo.class);
                } catch (ApplicationException _ax) {
                    _in = (InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return getContactByProfileId(profileId);
                }
            } catch (org.omg.CORBA.SystemException _ex ) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply( _in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getContactByProfileId",com.teldelor.pension.service.security.SecurityService.class);
            // no local servant available: start over
            if( _so == null )
                return getContactByProfileId(profileId);
            try {
                // The single argument is copied with copyObject instead of copyObjects.
                profileId = (java.lang.Long)Util.copyObject( profileId,_orb());
                UserInfo _ret = ((SecurityService)_so.servant).getContactByProfileId(profileId);
                return (com.teldelor.pension.service.security.valueobject.UserInfo)Util.copyObject( _ret, _orb() );
            } catch (Throwable _ex) {
                _ex = (Throwable)Util.copyObject(_ex,_orb());
                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public com.teldelor.pension.service.security.valueobject.UserInfo getContactByProfileIdAndContractId(
            Long profileId, int contractId) throws java.rmi.RemoteException {
        try {
            // Loops only on retry: after a RemarshalException, or when no local servant is handed
            // out. Every other outcome returns or throws.
            while (true) {
                // Remote path. The target is not co-located, so arguments are marshalled into a
                // request.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    // Stays null if the failure comes before a reply arrives, so the finally block
                    // may see null.
                    InputStream $in = null;
                    try {
                        try {
                            // The operation name must match the server side exactly. The true flag
                            // asks for a reply, making this a two-way call.
                            OutputStream $out = (OutputStream) _request(
                                    "getContactByProfileIdAndContractId", true);
                            // Sent as a value type, so a null profileId is carried as null rather
                            // than failing here.
                            $out.write_value(
                                    profileId,
                                    ((class$java$lang$Long == null) ? (class$java$lang$Long = class$("java.lang.Long"))
                                            : class$java$lang$Long));
                            // A CORBA long is 32 bits, matching Java int. Arguments must be
                            // written in the order the server reads them.
                            $out.write_long(contractId);
                            $in = (InputStream) _invoke($out);
                            com.teldelor.pension.service.security.valueobject.UserInfo $result = (com.teldelor.pension.service.security.valueobject.UserInfo) $in
                                    .read_value(((class$com$teldelor$pension$service$security$valueobject$UserInfo == null) ? (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))
                                            : class$com$teldelor$pension$service$security$valueobject$UserInfo));
                            return $result;
                        } catch (ApplicationException $ex) {
                            // The server threw an application exception. Its repository id comes
                            // first in the reply stream.
                            $in = (InputStream) $ex.getInputStream();
                            String id = $in.read_string();
                            // This method declares no application exceptions, so every id becomes
                            // UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException $rm) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions are turned into java.rmi.RemoteException
                        // subtypes for the caller.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit, including a retry, so each pass releases its own
                        // reply before the loop starts again.
                        _releaseReply($in);
                    }
                } else {
                    // Local path. It asks the ORB for the co-located servant. A null result means
                    // the local call is not allowed now, and the loop goes round again, rechecking
                    // isLocal.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                            "getContactByProfileIdAndContractId",
                            ((class$com$teldelor$pension$service$security$SecurityService == null) ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
                                    : class$com$teldelor$pension$service$security$SecurityService));
                    if ($so == null)
                        continue;
                    try {
                        // The argument is copied before the call, so the servant cannot change the
                        // caller's object. This keeps the by-value semantics of the remote path.
                        Long long1 = (Long) Util.copyObject(profileId, _orb());
                        com.teldelor.pension.service.security.valueobject.UserInfo userinfo = ((SecurityService) $so.servant)
                                .getContactByProfileIdAndContractId(long1, contractId);
                        // The result is copied back for the same reason, so caller and servant
                        // never share it.
                        return (com.teldelor.pension.service.security.valueobject.UserInfo) Util
                                .copyObject(userinfo, _orb());
                    } catch (Throwable throwable) {
                        // The exception is copied too, so the caller never holds the servant's own
                        // instance.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());
                        throw Util.wrapException(throwable1);
                    } finally {
                        // Must pair with every successful _servant_preinvoke, whether the call
                        // returns or throws.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop passes through rethrow$ before reaching the caller.
            throw rethrow$(undeclared$);
        }
    }

    public com.teldelor.pension.service.contract.valueobject.ContactCommentVO getContactComment(
            com.teldelor.pension.service.security.valueobject.ContactInfo contactInfo)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = (OutputStream) _request(
                                    "getContactComment", true);
                            $out.write_value(
                                    contactInfo,
                                    ((class$com$teldelor$pension$service$security$valueobject$ContactInfo == null) ? (class$com$teldelor$pension$service$security$valueobject$ContactInfo = class$("com.teldelor.pension.service.security.valueobject.ContactInfo"))
                                            : class$com$teldelor$pension$service$security$valueobject$ContactInfo));
                            $in = (InputStream) _invoke($out);
                            com.teldelor.pension.service.contract.valueobject.ContactCommentVO $result = (com.teldelor.pension.service.contract.valueobject.ContactCommentVO) $in
                                    .read_value(((class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO == null) ? (class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO = class$("com.teldelor.pension.service.contract.valueobject.ContactCommentVO"))
                                            : class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO));
                            return $result;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String id = $in.read_string();
                            // Only this repository id is read back as the declared
                            // SystemException. Any other id becomes UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) $in
                                        .read_value(((class$com$teldelor$pension$exception$SystemException == null) ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                                : class$com$teldelor$pension$exception$SystemException));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException $rm) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                            "getContactComment",
                            ((class$com$teldelor$pension$service$security$SecurityService == null) ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
                                    : class$com$teldelor$pension$service$security$SecurityService));
                    if ($so == null)
                        continue;
                    try {
                        com.teldelor.pension.service.security.valueobject.ContactInfo contactinfo = (com.teldelor.pension.service.security.valueobject.ContactInfo) Util
                                .copyObject(contactInfo, _orb());
                        com.teldelor.pension.service.contract.valueobject.ContactCommentVO contactcommentvo = ((SecurityService) $so.servant)
                                .getContactComment(contactinfo);
                        return (com.teldelor.pension.service.contract.valueobject.ContactCommentVO) Util
                                .copyObject(contactcommentvo, _orb());
                    } catch (Throwable throwable) {
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());
                        // The declared SystemException reaches the caller unchanged. Anything else
                        // is wrapped.
                        if (throwable1 instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) throwable1;
                        else
                            throw Util.wrapException(throwable1);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List getContractStagingContactList(int contractId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request(
                                    "getContractStagingContactList", true);
                            // Only an int is sent, and no value types, so nothing else is written
                            // before the reply is read.
                            $out.write_long(contractId);
                            $in = (InputStream) _invoke($out);
                            // A null or empty list is returned as sent. The element types depend
                            // on what the server wrote.
                            List $result = (List) $in
                                    .read_value(((class$java$util$List == null) ? (class$java$util$List = class$("java.util.List"))
                                            : class$java$util$List));
                            return $result;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String id = $in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) $in
                                        .read_value(((class$com$teldelor$pension$exception$SystemException == null) ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                                : class$com$teldelor$pension$exception$SystemException));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException $rm) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                            "getContractStagingContactList",
                            ((class$com$teldelor$pension$service$security$SecurityService == null) ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
                                    : class$com$teldelor$pension$service$security$SecurityService));
                    if ($so == null)
                        continue;
                    try {
                        // A primitive argument needs no copy. Only the returned list is copied.
                        List list = ((SecurityService) $so.servant)
                                .getContractStagingContactList(contractId);
                        return (List) Util.copyObject(list, _orb());
                    } catch (Throwable throwable) {
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());
                        if (throwable1 instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) throwable1;
                        else
                            throw Util.wrapException(throwable1);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public AtRiskAddressChangeVO getCurrentAddress(
            AtRiskDetailsInputVO atRiskDetailsInputVO)
            throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = (OutputStream) _request(
                                    "getCurrentAddress", true);
                            // May be null. It is written as a value type just like the other
                            // object arguments.
                            $out.write_value(
                                    atRiskDetailsInputVO,
                                    ((class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO == null) ? (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO"))
                                            : class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO));
                            $in = (InputStream) _invoke($out);
                            AtRiskAddressChangeVO $result = (AtRiskAddressChangeVO) $in
                                    .read_value(((class$com$teldelor$pension$service$distribution$valueobject$AtRiskAddressChangeVO == null) ? (class$com$teldelor$pension$service$distribution$valueobject$AtRiskAddressChangeVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO"))
                                            : class$com$teldelor$pension$service$distribution$valueobject$AtRiskAddressChangeVO));
                            return $result;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String id = $in.read_string();
                            // No application exceptions are declared, so any id from the server
                            // becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException $rm) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                            "getCurrentAddress",
                            ((class$com$teldelor$pension$service$security$SecurityService == null) ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
                                    : class$com$teldelor$pension$service$security$SecurityService));
                    if ($so == null)
                        continue;
                    try {
                        AtRiskDetailsInputVO atriskdetailsinputvo = (AtRiskDetailsInputVO) Util
                                .copyObject(atRiskDetailsInputVO, _orb());
                        AtRiskAddressChangeVO atriskaddresschangevo = ((SecurityService) $so.servant)
                                .getCurrentAddress(atriskdetailsinputvo);
                        return (AtRiskAddressChangeVO) Util.copyObject(
                                atriskaddresschangevo, _orb());
                    } catch (Throwable throwable) {
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());
                        throw Util.wrapException(throwable1);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
	public java.util.HashMap getCurrentChallengeQuestionsText() throws java.rmi.RemoteException {
        try {
        // The loop only ends by return or throw. It repeats after a RemarshalException, or when
        // the servant cannot be obtained for a local call; each pass checks locality again.
        while(true) {
            if(!Util.isLocal(this)) {
                // Remote call over IIOP, retried when the ORB asks for a remarshal
                InputStream in = null;
                // The getter maps to a read-only IDL attribute, so the wire name is "_get_" plus
                // the property name. Renaming the method changes the operation the server must
                // recognise.
                try {
                try {
                    in = (InputStream)this._invoke(this._request("_get_currentChallengeQuestionsText", true));
                    return (java.util.HashMap)in.read_value(((class$java$util$HashMap != null) ? class$java$util$HashMap : (class$java$util$HashMap = _SecurityService_Stub.class$("java.util.HashMap"))));
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    // The reply body starts with the exception's repository id, and it must be
                    // read before anything else. This method declares no application exception, so
                    // any id becomes UnexpectedException.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(RemarshalException _rx) {
                	// The ORB asked for the request to be sent again. The loop builds a new
                	// request instead of reusing the old stream.
                	continue;
                } finally {
                    // Runs on every exit path, including retries, so each reply stream is released
                    // before the next attempt.
                    this._releaseReply(in);
                }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    // CORBA system exceptions reach callers only as RemoteException subclasses, as
                    // the interface declares.
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                // Colocated servant: invoke directly, copying the result and any exception
                ServantObject so = this._servant_preinvoke("_get_currentChallengeQuestionsText", ((class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                // A null servant means the local call is not possible right now. Looping back lets
                // the isLocal check pick the remote path.
                if(so == null) {
                    continue;
                }
                try {
                    // The result is copied so the caller cannot share mutable state with the
                    // servant, keeping the same by-value behaviour as a remote call.
                    return (java.util.HashMap)Util.copyObject(((SecurityService)so.servant).getCurrentChallengeQuestionsText(), this._orb());
                } catch(Throwable ex) {
                    // The exception is copied for the same reason as results before it reaches the
                    // caller.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful preinvoke is paired with this call, whether the servant
                    // returned or threw.
                    this._servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable thrown) {
            // Every Throwable leaving the loop passes through rethrow$, including the
            // RemoteException and UnexpectedException thrown above.
            throw rethrow$(thrown);
        }
    }

    
	public com.teldelor.pension.service.security.valueobject.UserInfo getDatabaseUserByProfileId(java.lang.Long profileId) throws java.rmi.RemoteException {
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    // Arguments are written in the declared parameter order, which the server
                    // reads back in the same order.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getDatabaseUserByProfileId", true);
                    out.write_value(profileId, ((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = _SecurityService_Stub.class$("java.lang.Long"))));
                    in = (InputStream)this._invoke(out);
                    return (com.teldelor.pension.service.security.valueobject.UserInfo)in.read_value(((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(RemarshalException _rx) {
                	continue;
                } finally {
                    this._releaseReply(in);
                }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("getDatabaseUserByProfileId", ((class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if(so == null) {
                    continue;
                }
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object.
                    java.lang.Long copiedProfileId = (java.lang.Long)Util.copyObject(profileId, this._orb());
                    return (com.teldelor.pension.service.security.valueobject.UserInfo)Util.copyObject(((SecurityService)so.servant).getDatabaseUserByProfileId(copiedProfileId), this._orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    
	/**
	 * Unlike the two methods above, this one declares SystemException. It must reach the caller as
	 * itself on both paths, not wrapped.
	 */
	public com.teldelor.pension.service.security.valueobject.DefaultRolePermissions getDefaultRolePermissions(java.lang.String role) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getDefaultRolePermissions", true);
                    out.write_value(role, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
                    in = (InputStream)this._invoke(out);
                    return (com.teldelor.pension.service.security.valueobject.DefaultRolePermissions)in.read_value(((class$com$teldelor$pension$service$security$valueobject$DefaultRolePermissions != null) ? class$com$teldelor$pension$service$security$valueobject$DefaultRolePermissions : (class$com$teldelor$pension$service$security$valueobject$DefaultRolePermissions = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.DefaultRolePermissions"))));
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    String id = in.read_string();
                    // Only this repository id is unmarshalled as the declared exception. It must
                    // match the id the server writes for SystemException, or the error arrives as
                    // UnexpectedException.
                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        com.teldelor.pension.exception.SystemException _ex = (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        throw _ex;
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException _rx) {
                	continue;
                } finally {
                    this._releaseReply(in);
                }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("getDefaultRolePermissions", ((class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if(so == null) {
                    continue;
                }
                try {
                    // The String argument is passed without copying. Strings are immutable, so
                    // sharing one with the servant is harmless.
                    return (com.teldelor.pension.service.security.valueobject.DefaultRolePermissions)Util.copyObject(((SecurityService)so.servant).getDefaultRolePermissions(role), this._orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    // The declared exception is rethrown directly. Anything else is wrapped, and
                    // an undeclared checked exception becomes unchecked.
                    if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    
	public java.lang.Long getDeletedByProfileId(java.lang.String username) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getDeletedByProfileId", true);
                    out.write_value(username, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
                    in = (InputStream)this._invoke(out);
                    return (java.lang.Long)in.read_value(((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = _SecurityService_Stub.class$("java.lang.Long"))));
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        com.teldelor.pension.exception.SystemException _ex = (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        throw _ex;
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException _rx) {
                	continue;
                } finally {
                    this._releaseReply(in);
                }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("getDeletedByProfileId", ((class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if(so == null) {
                    continue;
                }
                try {
                    return (java.lang.Long)Util.copyObject(((SecurityService)so.servant).getDeletedByProfileId(username), this._orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	/*--------------------------- EJBObject methods --------------------------*/

	/**
	 * Returns the home interface of this <code>EJBObject</code>.
	 */
	public EJBHome getEJBHome() throws RemoteException {

		try {
			while (true) {

				// The locality check runs on every pass, so a retry can switch between the remote
				// and local paths.
				if (!Util.isLocal(this)) {

					org.omg.CORBA.portable.InputStream $in = null;

					try {

						// The boolean argument asks for a reply, which _invoke waits for.
						org.omg.CORBA.portable.OutputStream $out = _request(
								"_get_EJBHome", true);
						$in = _invoke($out);
						EJBHome $result = (EJBHome) $in
								.read_Object((class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
										: class$javax$ejb$EJBHome));
						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						// A RemarshalException means the ORB wants the request built and sent
						// again, so the loop starts over with a fresh _request.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						// This runs on every exit, including when _invoke fails and $in is still
						// null.
						_releaseReply($in);
					}

				} else {
					ServantObject $so = _servant_preinvoke(
							"_get_EJBHome",
							(class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
									: class$javax$ejb$EJBObject));
					// A null ServantObject means the local servant can't take this call, so the
					// loop re-checks locality and may go remote.
					if ($so == null)
						continue;
					try {
						EJBHome $result = ((EJBObject) $so.servant).getEJBHome();
						// The result is copied so the local caller gets by-value semantics, as it
						// would over the wire, and never shares the servant's object.
						$result = (EJBHome) Util.copyObject($result, _orb());
						return $result;
					} catch (Throwable ex) {
						// The exception is copied too, so the caller can't alter state that the
						// servant still holds.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						// This pairs with _servant_preinvoke and must run even when the servant
						// throws.
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/*---------------------- Remote interface methods ------------------------*/

	public int getEmpCampaignStatus(int planId, long contractId, String userName)
			throws RemoteException {

		try {
			while (true) {

				if (!Util.isLocal(this)) {

					org.omg.CORBA.portable.InputStream $in = null;

					try {

						OutputStream $out = (OutputStream) _request(
								"getEmpCampaignStatus", true);
						// IDL long is 32 bits and long long is 64, matching Java int and long.
						$out.write_long(planId);
						$out.write_longlong(contractId);
						// Sending the String as a value lets a null userName go across.
						$out.write_value(
								userName,
								(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
										: class$java$lang$String));
						$in = (InputStream) _invoke($out);
						int $result = $in.read_long();
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}

				} else {
					ServantObject $so = _servant_preinvoke(
							"getEmpCampaignStatus",
							(class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
									: class$com$teldelor$pension$service$security$SecurityService));
					if ($so == null)
						continue;
					try {
						// No copies are made here because the arguments and result are int, long
						// and String.
						int $result = ((com.teldelor.pension.service.security.SecurityService) $so.servant)
								.getEmpCampaignStatus(planId, contractId, userName);
						return $result;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The calling pattern is the same as getEmpCampaignStatus, but the returned EmployeeContract
	 * is copied on the local path.
	 */
	public com.teldelor.pension.service.party.entity.EmployeeContract getEmployeeContractBYUserName(
			String userName) throws RemoteException {

		try {
			while (true) {

				if (!Util.isLocal(this)) {

					InputStream $in = null;

					try {

						OutputStream $out = (OutputStream) _request(
								"getEmployeeContractBYUserName", true);
						$out.write_value(
								userName,
								(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
										: class$java$lang$String));
						$in = (InputStream) _invoke($out);
						com.teldelor.pension.service.party.entity.EmployeeContract $result = (com.teldelor.pension.service.party.entity.EmployeeContract) $in
								.read_value((class$com$teldelor$pension$service$party$entity$EmployeeContract == null ? (class$com$teldelor$pension$service$party$entity$EmployeeContract = class$("com.teldelor.pension.service.party.entity.EmployeeContract"))
										: class$com$teldelor$pension$service$party$entity$EmployeeContract));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}

				} else {
					ServantObject $so = _servant_preinvoke(
							"getEmployeeContractBYUserName",
							(class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
									: class$com$teldelor$pension$service$security$SecurityService));
					if ($so == null)
						continue;
					try {
						com.teldelor.pension.service.party.entity.EmployeeContract $result = ((com.teldelor.pension.service.security.SecurityService) $so.servant)
								.getEmployeeContractBYUserName(userName);
						$result = (com.teldelor.pension.service.party.entity.EmployeeContract) Util
								.copyObject($result, _orb());
						return $result;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Map getExternalUsersWithRolePermission(int contractNumber,
			List roleList, List permissionList) throws RemoteException,
			SystemException {

		try {
			while (true) {

				if (!Util.isLocal(this)) {

					InputStream $in = null;

					try {

						OutputStream $out = (OutputStream) _request(
								"getExternalUsersWithRolePermission", true);
						$out.write_long(contractNumber);
						// write_value takes a Serializable, so a List that isn't Serializable
						// fails with ClassCastException before anything is sent.
						$out.write_value(
								(Serializable) roleList,
								(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
										: class$java$util$List));
						$out.write_value(
								(Serializable) permissionList,
								(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
										: class$java$util$List));
						$in = (InputStream) _invoke($out);
						Map $result = (Map) $in
								.read_value((class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map"))
										: class$java$util$Map));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						// Only this repository id is turned back into the declared
						// SystemException; any other application exception becomes an
						// UnexpectedException that carries the id.
						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in
									.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}

				} else {
					ServantObject $so = _servant_preinvoke(
							"getExternalUsersWithRolePermission",
							(class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
									: class$com$teldelor$pension$service$security$SecurityService));
					if ($so == null)
						continue;
					try {
						// Both lists are copied in one call so that, if they are the same object,
						// the copies stay the same object too.
						Object[] $copies = Util.copyObjects(new Object[] {
								roleList, permissionList }, _orb());
						roleList = (List) $copies[0];
						permissionList = (List) $copies[1];

						Map $result = ((com.teldelor.pension.service.security.SecurityService) $so.servant)
								.getExternalUsersWithRolePermission(contractNumber,
										roleList, permissionList);
						$result = (Map) Util.copyObject($result, _orb());
						return $result;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// SystemException is declared by this method, so it is rethrown as is
						// instead of being wrapped.
						if (exCopy instanceof SystemException) {
							throw (SystemException) exCopy;
						}
						Throwable th = Util.wrapException(exCopy);
						throw (java.rmi.RemoteException) th;
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    public ArrayList getForgotUserNameAndPassowordFunction(AtRiskDetailsInputVO atRiskDetailsInputVO)
        throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("getForgotUserNameAndPassowordFunction",
                class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService 
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
    
            if (so != null) {
                try {
                    // The argument is copied before the servant sees it, so the call keeps
                    // pass-by-value behaviour. Changes the servant makes never reach the caller's
                    // object.
                    AtRiskDetailsInputVO copyOfParamAtRiskDetailsInputVO = 
                        (AtRiskDetailsInputVO)Util.copyObject(atRiskDetailsInputVO, _orb());
                    ArrayList arrayList = ((SecurityService)so.servant).getForgotUserNameAndPassowordFunction(copyOfParamAtRiskDetailsInputVO);
    
                    // The result is copied for the same reason, so the caller cannot share state
                    // with the servant.
                    return (ArrayList)Util.copyObject(arrayList, _orb());
                } catch (Throwable ex) {
                    // The exception is copied so the caller gets no reference into servant state.
                    // wrapException turns it into the RemoteException or unchecked throwable this
                    // method may raise.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // This must run on every path, in pair with _servant_preinvoke, or the ORB's
                    // per-call local state is never released.
                    _servant_postinvoke(so);
                }
            }
            // No servant available: try again from the start
            return getForgotUserNameAndPassowordFunction(atRiskDetailsInputVO);
        }
        InputStream in = null;
        try {
            // The true flag means a reply is expected, so _invoke blocks until the reply or an
            // exception arrives.
            OutputStream out = (OutputStream)_request("getForgotUserNameAndPassowordFunction", true);
            // write_value needs the declared type so the value is marshalled as that valuetype.
            out.write_value(atRiskDetailsInputVO, class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO")));
            in = (InputStream)_invoke(out);
            return (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
        } catch (ApplicationException ex) {
            // No user exceptions are declared on this interface, so any ApplicationException is
            // unexpected. The first string in its stream is the exception's repository id, which
            // becomes the message.
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
    
            throw new UnexpectedException(str);
        } catch (RemarshalException ex) {
    
            // The ORB asked for the request to be sent again, for example after a location
            // forward, so the whole call is repeated, including the isLocal check.
            return getForgotUserNameAndPassowordFunction(atRiskDetailsInputVO);
    
    
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions are mapped to the matching RemoteException subtype for RMI
            // callers.
            throw Util.mapSystemException(ex);
        } finally {
            // `in` stays null if _invoke threw before any reply stream was set. It is
            // reassigned in the ApplicationException case so that stream is released too.
            _releaseReply(in);
         } 
       }

    public String getInternalUserNameByProfileId(Long profileId)
        throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("getInternalUserNameByProfileId",
                class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService 
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
    
            if (so != null) {
                try {
                    Long copyOfParamLong = (Long)Util.copyObject(profileId, _orb());
                    // The String result is returned without a copy because String is immutable, so
                    // sharing it keeps value semantics.
                    return ((SecurityService)so.servant).getInternalUserNameByProfileId(copyOfParamLong);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            // No servant available: try again from the start
            return getInternalUserNameByProfileId(profileId);
        }
        InputStream in = null;
        try {
            OutputStream out = (OutputStream)_request("getInternalUserNameByProfileId", true);
            out.write_value(profileId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
            in = (InputStream)_invoke(out);
            return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
    
            throw new UnexpectedException(str);
        } catch (RemarshalException ex) {
    
            return getInternalUserNameByProfileId(profileId);
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    public AtRiskPasswordResetVO getForgotPasswordFunction(AtRiskDetailsInputVO atRiskDetailsInputVO)
        throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("getForgotPasswordFunction",
                class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService 
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
    
            if (so != null) {
                try {
                    AtRiskDetailsInputVO copyOfParamAtRiskDetailsInputVO = 
                        (AtRiskDetailsInputVO)Util.copyObject(atRiskDetailsInputVO, _orb());
                    AtRiskPasswordResetVO atRiskPasswordResetVO = ((SecurityService)so.servant).getForgotPasswordFunction(copyOfParamAtRiskDetailsInputVO);
    
                    return (AtRiskPasswordResetVO)Util.copyObject(atRiskPasswordResetVO, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            // No servant available: try again from the start
            return getForgotPasswordFunction(atRiskDetailsInputVO);
        }
        InputStream in = null;
        try {
            OutputStream out = (OutputStream)_request("getForgotPasswordFunction", true);
            out.write_value(atRiskDetailsInputVO, class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO")));
            in = (InputStream)_invoke(out);
            return (AtRiskPasswordResetVO)in.read_value(class$com$teldelor$pension$service$distribution$valueobject$AtRiskPasswordResetVO != null ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskPasswordResetVO : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskPasswordResetVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO")));
        } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
    
            throw new UnexpectedException(str);
        } catch (RemarshalException ex) {
    
            return getForgotPasswordFunction(atRiskDetailsInputVO);
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    public Handle getHandle()
        throws RemoteException {
        if (Util.isLocal(this)) {
            // Handle comes from EJBObject, so the servant is requested with EJBObject as its
            // expected type. "_get_handle" is the IDL attribute-getter name for the handle
            // property.
            ServantObject so = _servant_preinvoke("_get_handle",
                class$javax$ejb$EJBObject != null
                    ? class$javax$ejb$EJBObject 
                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
    
            if (so != null) {
                try {
                    // Takes no arguments, so only the returned Handle needs copying.
                    Handle handle = ((EJBObject)so.servant).getHandle();
    
                    return (Handle)Util.copyObject(handle, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            // No servant available: try again from the start
            return getHandle();
        }
        InputStream in = null;
        try {
            // No arguments are written. The request consists of the operation name only.
            OutputStream out = (OutputStream)_request("_get_handle", true);
            in = (InputStream)_invoke(out);
            // Handle is read as an abstract interface because on the wire it may come as either an
            // object reference or a value.
            return (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
        } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
    
            throw new UnexpectedException(str);
        } catch (RemarshalException ex) {
            return getHandle();
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    @Override
    public java.lang.String getLDAPUserNameByProfileId(long profileId) throws RemoteException {
        // The loop repeats after a RemarshalException or a null servant from _servant_preinvoke,
        // so the call is retried and isLocal is tested again.
        while (true) {
            if (Util.isLocal(this)) {
                java.lang.String servantResult = null;
                // The operation name must match the server's dispatch name. This method is not
                // overloaded, so its plain name is used.
                org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getLDAPUserNameByProfileId", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (servantObj != null) {
                    try {
                        // The String result is returned without copyObject, since Strings are
                        // immutable.
                        servantResult = ((SecurityService) servantObj.servant).getLDAPUserNameByProfileId(profileId);
                        return servantResult;
                    } catch (java.lang.Throwable throwable) {
                        // The exception is copied so the caller never shares an object with the
                        // servant. wrapException then turns a checked throwable into a
                        // RemoteException.
                        throw Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb()));
                    } finally {
                        // This runs on return and on throw, and always pairs with the successful
                        // preinvoke above.
                        _servant_postinvoke(servantObj);
                    }
                }
            } else {
                InputStream in = null;
                try {
                    try {
                        // The true flag means a reply is expected.
                        OutputStream out = (OutputStream) _request("getLDAPUserNameByProfileId", true);
                        // A Java long is marshalled as IDL long long (64 bits).
                        out.write_longlong(profileId);
                        in = (InputStream) _invoke(out);
                        return (java.lang.String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The repository id is read first. This method declares no application
                        // exception, so any id is unexpected.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);

                    } catch (RemarshalException ex) {
                        // loop again

                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Maps the CORBA system exception to a RemoteException subclass.
                    throw Util.mapSystemException(ex);
                } finally {
                    // in stays null if the call failed before a reply. In the ApplicationException
                    // path it holds the exception's stream, which must also be released.
                    _releaseReply(in);
                }
            }
        }
    }

    @Override
    public com.teldelor.pension.service.security.entity.LDAPUser getLdapProfileByUserName(java.lang.String userName, java.lang.String password) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        while (true) {
            if (Util.isLocal(this)) {
                com.teldelor.pension.service.security.entity.LDAPUser servantResult = null;
                // This is an overloaded name, mangled with the IDL types of its parameters.
                // Strings map to CORBA_WStringValue. It must match the name at lines 90 and 122's
                // counterpart.
                org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (servantObj != null) {
                    try {
                        // The result is copied so the caller gets value semantics, as it would
                        // over the wire.
                        servantResult = (com.teldelor.pension.service.security.entity.LDAPUser) javax.rmi.CORBA.Util.copyObject(((SecurityService) servantObj.servant).getLdapProfileByUserName(userName, password), _orb());
                        return servantResult;
                    } catch (java.lang.Throwable throwable) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                        // Only the declared exception is rethrown as is. Anything else is wrapped.
                        if (copiedException instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) copiedException;
                        } else {
                            throw Util.wrapException(copiedException);

                        }
                    } finally {
                        _servant_postinvoke(servantObj);
                    }
                }
            } else {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue", true);
                        // Strings are written as value types, so a null argument can be
                        // marshalled. The write order must match the server's read order.
                        out.write_value(userName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(password, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke(out);
                        return (com.teldelor.pension.service.security.entity.LDAPUser) in.read_value((class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser : (class$com$teldelor$pension$service$security$entity$LDAPUser = class$("com.teldelor.pension.service.security.entity.LDAPUser"))));

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // Java-to-IDL replaces a trailing "Exception" in the class name with "Ex",
                        // which is why the id differs from the class name.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        // Any other id is not a declared exception, so it surfaces as
                        // UnexpectedException carrying the id.
                        throw new UnexpectedException(_id);

                    } catch (RemarshalException ex) {
                        // loop again

                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        }
    }

    @Override
    public com.teldelor.pension.service.security.entity.LDAPUser getLdapProfileByUserName(java.lang.String userName, java.lang.String password, boolean isMobile) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        while (true) {
            if (Util.isLocal(this)) {
                com.teldelor.pension.service.security.entity.LDAPUser servantResult = null;
                // This is the three-argument overload. The extra __boolean suffix keeps its name
                // distinct from the two-argument one.
                org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (servantObj != null) {
                    try {
                        servantResult = (com.teldelor.pension.service.security.entity.LDAPUser) javax.rmi.CORBA.Util.copyObject(((SecurityService) servantObj.servant).getLdapProfileByUserName(userName, password, isMobile), _orb());
                        return servantResult;
                    } catch (java.lang.Throwable throwable) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                        if (copiedException instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) copiedException;
                        } else {
                            throw Util.wrapException(copiedException);
                        }
                    } finally {
                        _servant_postinvoke(servantObj);
                    }
                }
            } else {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
                        out.write_value(userName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(password, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // The boolean is written after both strings. The server reads the
                        // arguments in this same order.
                        out.write_boolean(isMobile);
                        in = (InputStream) _invoke(out);
                        return (com.teldelor.pension.service.security.entity.LDAPUser) in.read_value((class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser : (class$com$teldelor$pension$service$security$entity$LDAPUser = class$("com.teldelor.pension.service.security.entity.LDAPUser"))));

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        throw new UnexpectedException(_id);

                    } catch (RemarshalException ex) {
                        // loop again

                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        }
    }

	public ChallengeQuestion getNextChallengeQuestionForEmployee(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0, java.lang.String param1)
			throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
		try {
			// The loop retries the whole call after a RemarshalException, or when the local
			// servant cannot be obtained.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The true flag asks for a reply. Arguments must be written in the
							// order the server reads them: principal first, then the string.
							OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getNextChallengeQuestionForEmployee", true);
							out.write_value(param0, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$(
									"com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
							out.write_value(param1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							return (ChallengeQuestion) in.read_value((class$com$teldelor$pension$service$security$dao$ChallengeQuestion != null ? class$com$teldelor$pension$service$security$dao$ChallengeQuestion : (class$com$teldelor$pension$service$security$dao$ChallengeQuestion = class$(
									"com.teldelor.pension.service.security.dao.ChallengeQuestion"))));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// An application exception reply starts with the repository id,
							// followed by the exception value. Any id other than the one expected
							// here becomes an UnexpectedException.
							String id = in.read_string();
							if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
								throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$(
										"com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							else
								throw new UnexpectedException(id);
						} catch (RemarshalException remarshal) {
							// The ORB asked for the request to be sent again, so the loop rebuilds
							// it from scratch.
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses for
						// the caller.
						throw Util.mapSystemException(ex);
					} finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				} else {
					// A null result means the servant cannot be called in-process. The next pass
					// checks Util.isLocal again and may go remote.
					ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getNextChallengeQuestionForEmployee", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
							"com.teldelor.pension.service.security.SecurityService"))));
					if (so == null)
						continue;
					try {
						// Both arguments are copied in one call, so references they share stay
						// shared in the copies. This keeps pass-by-value behaviour even when no
						// marshalling happens.
						Object args[] = Util.copyObjects(new Object[] { param0, param1 }, ((ObjectImpl) this)._orb());
						CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) args[0];
						String stringCopy = (String) args[1];
						return (ChallengeQuestion) Util.copyObject(
								((SecurityService) so.servant).getNextChallengeQuestionForEmployee(principalCopy, stringCopy),
								((ObjectImpl) this)._orb());
					} catch (Throwable ex) {
						// The exception is copied so the caller never holds the servant's own
						// instance. Only the declared checked exception is rethrown as is;
						// anything else is wrapped.
						Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
						if (exCopy instanceof EZKSecurityException)
							throw (EZKSecurityException) exCopy;
						else
							throw Util.wrapException(exCopy);
					} finally {
						((ObjectImpl) this)._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Every throwable leaving the body, declared or not, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public java.lang.String getPasscodeCreatedTS(long param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request("getPasscodeCreatedTS", true);
							// A Java long is sent as an IDL long long, so all 64 bits are kept.
							out.write_longlong(param0);
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							return (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id = in.read_string();
							// In this id the package segment "exception" is escaped as
							// "_exception" because it is an IDL keyword, and the "Exception"
							// suffix of the class name is mapped to "Ex".
							if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(id);
						} catch (RemarshalException remarshal) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				} else {
					ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getPasscodeCreatedTS", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
							"com.teldelor.pension.service.security.SecurityService"))));
					if (so == null)
						continue;
					try {
						// The primitive argument needs no copy. The String result is immutable, so
						// it is returned without copying.
						return ((SecurityService) so.servant).getPasscodeCreatedTS(param0);
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else
							throw Util.wrapException(exCopy);
					} finally {
						((ObjectImpl) this)._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference getPasscodeDeliveryPreference(long param0)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request("getPasscodeDeliveryPreference", true);
							out.write_longlong(param0);
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							return (PasscodeDeliveryPreference) in.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeDeliveryPreference != null ? class$com$teldelor$pension$service$security$passcode$PasscodeDeliveryPreference : (class$com$teldelor$pension$service$security$passcode$PasscodeDeliveryPreference = class$(
									"com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference"))));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id = in.read_string();
							if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(id);
						} catch (RemarshalException remarshal) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				} else {
					ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getPasscodeDeliveryPreference", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
							"com.teldelor.pension.service.security.SecurityService"))));
					if (so == null)
						continue;
					try {
						// The returned preference is copied, so the caller cannot change the
						// servant's object.
						return (PasscodeDeliveryPreference) Util.copyObject(
								((SecurityService) so.servant).getPasscodeDeliveryPreference(param0),
								((ObjectImpl) this)._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else
							throw Util.wrapException(exCopy);
					} finally {
						((ObjectImpl) this)._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

public com.teldelor.pension.service.security.passcode.PasscodeExemptInfo getPasscodeExemptInfo(long lvalue) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    org.omg.CORBA_2_3.portable.InputStream _is;

    org.omg.CORBA.portable.OutputStream _os;

    try {
    // a remarshal or a missing local servant starts the call over
    while(true) {

        if(!Util.isLocal(this)){

            _is = null;
            try
            {
                _os = _request("getPasscodeExemptInfo", true);

                // Arguments must be written in the order the server reads them. The Java long goes
                // out as a CORBA longlong, which is 64 bits.
                _os.write_longlong(lvalue);

                _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);

                return (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo)_is.read_value(
                            (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo == null ? 
                                    (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo = 
                                    	class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")) : 
                                        class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo));
            } catch(ApplicationException excep) {

                _is = (org.omg.CORBA_2_3.portable.InputStream)excep.getInputStream();
                String s = _is.read_string();
                // Only this repository ID turns into a SystemException. Any other ID is raised as
                // an UnexpectedException that carries the ID string.
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
                else
                    throw new UnexpectedException(s);
            } catch(RemarshalException remarshalexception) {
                // A remarshal means the request must be sent again, so a fresh request is built on
                // the next pass.
                continue;
            } catch(org.omg.CORBA.SystemException systemexception)
            {
                // CORBA system exceptions are mapped to their RemoteException counterparts.
                throw Util.mapSystemException(systemexception);
            }finally
            {
                // The reply stream is released on every exit path, including exceptions. It stays
                // null when no reply was obtained.
                _releaseReply(_is);
            }
        }

        ServantObject servantobject = _servant_preinvoke("getPasscodeExemptInfo", (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
        if (servantobject == null)
        continue;

        try
        {
            com.teldelor.pension.service.security.passcode.PasscodeExemptInfo ObjectTempResult = 
                (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo)Util.copyObject(
                        ((com.teldelor.pension.service.security.SecurityService)servantobject.servant).getPasscodeExemptInfo(lvalue), _orb());
            return ObjectTempResult;
        }
        catch(Throwable throwable)
        {
            // The exception is copied before it is rethrown. A SystemException keeps its declared
            // type, and anything else is wrapped by Util.wrapException.
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            // Every non-null preinvoke is paired with this postinvoke, even when the servant
            // throws.
            _servant_postinvoke(servantobject);
        }
    }
    } catch(Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

public java.util.HashMap getPermPrefNames() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
	org.omg.CORBA_2_3.portable.InputStream _is;

	try {
	while(true) {

		if(!Util.isLocal(this)){

			_is = null;
			try
			{
				// There are no arguments, so the request is invoked as soon as it is created.
				_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getPermPrefNames", true));
				java.util.HashMap ObjectTempResult = 
					(java.util.HashMap)_is.read_value(
							(class$java$util$HashMap == null ? 
									(class$java$util$HashMap = class$("java.util.HashMap")) : 
										class$java$util$HashMap));

				return ObjectTempResult;
			} catch(ApplicationException excep) {
				_is = (org.omg.CORBA_2_3.portable.InputStream)excep.getInputStream();
				String s = _is.read_string();
				if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
				else
					throw new UnexpectedException(s);
			} catch(RemarshalException remarshalexception) {
				continue;
			} catch(org.omg.CORBA.SystemException systemexception)
			{
				throw Util.mapSystemException(systemexception);
			}finally
			{
				_releaseReply(_is);
			}
		}

		ServantObject servantobject = _servant_preinvoke("getPermPrefNames", (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
		if (servantobject == null)
			continue;

		try
		{
			java.util.HashMap ObjectTempResult = 
				(java.util.HashMap)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)servantobject.servant).getPermPrefNames(), _orb());
			return ObjectTempResult;
		}
		catch(Throwable throwable)
		{
			Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
			if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
				throw (com.teldelor.pension.exception.SystemException)throwable1;
			else
				throw Util.wrapException(throwable1);
		}
		finally
		{
			_servant_postinvoke(servantobject);
		}
	}
	} catch(Throwable undeclared$) {
		throw rethrow$(undeclared$);
	}
}

public Object getPrimaryKey() throws RemoteException {
	org.omg.CORBA.portable.InputStream _in_cdr;
	org.omg.CORBA.portable.OutputStream _out_cdr;
	Object result;
	try {
	while(true) {
		if(!Util.isLocal(this)) {
			_in_cdr = null;
			try {
				_out_cdr = 
					_request("_get_primaryKey",true);
				// The stream is assigned inside the call so the finally block can release it. The
				// result travels as a CORBA any.
				result = Util.readAny(_in_cdr = _invoke(_out_cdr));
				return result;
			}
			catch(ApplicationException _aex) {
				_in_cdr = _aex.getInputStream();
				String _id = _in_cdr.read_string();
				// getPrimaryKey declares no application exceptions, so any user exception from the
				// server becomes an UnexpectedException.
				throw new UnexpectedException(_id);
			}
			catch(RemarshalException _rm) { continue; }
			catch(org.omg.CORBA.SystemException _sysEx) {
				throw Util.mapSystemException(_sysEx);
			}
			finally { _releaseReply(_in_cdr); }
		}
		// The servant is checked against EJBObject because getPrimaryKey is declared there, not on
		// SecurityService.
		ServantObject servantObject = 
			_servant_preinvoke("_get_primaryKey", 
					class$javax$ejb$EJBObject == null ?
							(class$javax$ejb$EJBObject =
								 class$("javax.ejb.EJBObject")) :
                        class$javax$ejb$EJBObject);
		if(servantObject == null)
			continue;
		try {
			result = Util.copyObject(((javax.ejb.EJBObject)servantObject.servant).getPrimaryKey(),_orb());
			return result;
		}
		catch(Throwable ex) {
			throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
		}
		finally {
			_servant_postinvoke(servantObject);
		}
	}
	} catch(Throwable undeclared$) {
		throw rethrow$(undeclared$);
	}
}

public Principal getRoleForContract(Principal security1, int int1) throws RemoteException, com.teldelor.pension.exception.SystemException{
	try {
	while(true) {
	if(!Util.isLocal(this)) {
	// Both streams start as null on each pass, so the finally block releases only this attempt's
	// reply.
	org.omg.CORBA_2_3.portable.OutputStream outputstreamCorba5 = null;
	org.omg.CORBA_2_3.portable.InputStream inputstreamCorba5 = null;
	try
	{
		outputstreamCorba5 = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRoleForContract", true);
		// Principal is marshalled as a value type, so the server receives a copy of its state.
		outputstreamCorba5.write_value(security1,class$com$teldelor$pension$service$security$Principal == null ?(class$com$teldelor$pension$service$security$Principal =class$("com.teldelor.pension.service.security.Principal")):class$com$teldelor$pension$service$security$Principal);
		// A CORBA long is 32 bits, the same width as a Java int.
		outputstreamCorba5.write_long(int1);
		inputstreamCorba5 = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstreamCorba5);
		return (Principal)inputstreamCorba5.read_value(class$com$teldelor$pension$service$security$Principal== null ?(class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")):class$com$teldelor$pension$service$security$Principal);
	}
	catch(ApplicationException applicationexceptioncorba) {
		inputstreamCorba5 = (org.omg.CORBA_2_3.portable.InputStream)applicationexceptioncorba.getInputStream();
		String s = inputstreamCorba5.read_string();
		if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
			throw (com.teldelor.pension.exception.SystemException)inputstreamCorba5.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
		else
			throw new UnexpectedException(s);
	}
	catch(RemarshalException remarshalexception) {
		continue;
	}
	catch(org.omg.CORBA.SystemException systemexception) {
		throw Util.mapSystemException(systemexception);
	}
	finally {
		_releaseReply(inputstreamCorba5);
	}
	}

	ServantObject servantobject = _servant_preinvoke("getRoleForContract", (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
	if (servantobject == null)
		continue;

	try
	{
		// The argument is copied before the local call so the servant cannot alter the caller's
		// Principal.
		Principal security3 = (Principal)Util.copyObject(security1, _orb());
		return (Principal)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)servantobject.servant).getRoleForContract(security3, int1), _orb());
	}
	catch(Throwable throwable)
	{
		Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
		if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
			throw (com.teldelor.pension.exception.SystemException)throwable1;
		else
			throw Util.wrapException(throwable1);
	}
	finally
	{
		_servant_postinvoke(servantobject);
	}
	}
	} catch(Throwable undeclared$) {
		throw rethrow$(undeclared$);
	}
}

	public com.teldelor.pension.service.security.entity.SecurityProfileValueObject getSecurityProfile(java.lang.String contractID, java.lang.String userName, java.lang.String subprofileID)
		throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
		try {
			// Retries without limit on a RemarshalException or a null servant; it leaves only by
			// returning or throwing.
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getSecurityProfile",true);
							// Strings go out as value types, so they are written with write_value
							// rather than as plain IDL strings.
							out.write_value(contractID, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							out.write_value(userName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							out.write_value(subprofileID, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject) in.read_value((class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject"))));
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							// Must match the repository id exactly. Java-to-IDL renames an
							// "Exception" suffix to "Ex". Any other id becomes an
							// UnexpectedException.
							if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							} else throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						// Maps CORBA system exceptions onto RemoteException so callers see only
						// the declared RMI types.
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					} finally {
						// Runs on every exit, including the continue after a remarshal. `in` is
						// still null if the failure came before a reply.
						this._releaseReply(in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSecurityProfile", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// no local servant available: try again
					if (so == null) continue;
					try {
						// Copying through the ORB gives the caller a value that is independent of
						// the servant, as it would be after a remote call.
						return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.SecurityService) so.servant).getSecurityProfile(contractID, userName, subprofileID),this._orb());
					} catch(java.lang.Throwable ex) {
						// The throwable is copied as well. Only the declared EZKSecurityException
						// is rethrown as is; anything else is wrapped.
						java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,this._orb());
						if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) { throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy; } else throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						// Must pair with the preinvoke on every exit path, including exceptions.
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.util.Map getSpecialActivityCodes(int contactID, int contractID)
		throws java.rmi.RemoteException
	{
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = this._request("getSpecialActivityCodes",true);
							// IDL long is 32 bits, matching the Java int parameters.
							out.write_long(contactID);
							out.write_long(contractID);
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							return (java.util.Map) in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							// This method declares no application exceptions, so any
							// ApplicationException is unexpected.
							throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSpecialActivityCodes", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// no local servant available: try again
					if (so == null) continue;
					try {
						return (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.SecurityService) so.servant).getSpecialActivityCodes(contactID, contractID),this._orb());
					} catch(java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,this._orb());
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public com.teldelor.pension.service.security.valueobject.ContactInfo getStagingContactInfo(int contractID)
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = this._request("getStagingContactInfo",true);
							out.write_long(contractID);
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							return (com.teldelor.pension.service.security.valueobject.ContactInfo) in.read_value((class$com$teldelor$pension$service$security$valueobject$ContactInfo != null ? class$com$teldelor$pension$service$security$valueobject$ContactInfo : (class$com$teldelor$pension$service$security$valueobject$ContactInfo = class$("com.teldelor.pension.service.security.valueobject.ContactInfo"))));
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							// The package segment is "_exception" because "exception" is an IDL
							// keyword. The id must match exactly or the SystemException is
							// reported as unexpected.
							if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							} else throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getStagingContactInfo", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// no local servant available: try again
					if (so == null) continue;
					try {
						return (com.teldelor.pension.service.security.valueobject.ContactInfo) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.SecurityService) so.servant).getStagingContactInfo(contractID),this._orb());
					} catch(java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,this._orb());
						// Only the declared SystemException passes through unwrapped.
						if (exCopy instanceof com.teldelor.pension.exception.SystemException) { throw (com.teldelor.pension.exception.SystemException)exCopy; } else throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  /**
   * The retry loop below ends only by returning or throwing.
   */
  public StepupAuthStatisticsValueObject getStepupAuthenticationStatistics(BigDecimal bigDecimal) throws com.teldelor.pension.exception.SystemException, RemoteException {
    try {
        while(true) {
            // This is re-evaluated on every pass, so a retry can switch between the remote and the
            // in-process path.
            if(!Util.isLocal(this)){
                StepupAuthStatisticsValueObject result = null;
                InputStream _input = null;
                try {
                    // The operation name and the true response flag must match what the servant
                    // side expects, or the call fails.
                    OutputStream _output = (OutputStream)_request("getStepupAuthenticationStatistics", true);
                    // Arguments must be written in the same order and with the same types that the
                    // servant reads them.
                    _output.write_value(bigDecimal,
                            class$java$math$BigDecimal == null? class$java$math$BigDecimal = class$("java.math.BigDecimal") : class$java$math$BigDecimal);
                    _input = (InputStream) this._invoke(_output);
                    result = (StepupAuthStatisticsValueObject) _input.read_value(
                            class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject == null? class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject = class$("com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject") : class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject);
                    return result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream) _ex.getInputStream();
                        // The repository id comes first on the exception stream; the exception
                        // value follows it and is read only if the id is recognised.
                        String _id = _input.read_string ();
                        // Only this id is turned back into the declared SystemException.
                        if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _input.read_value(
                                    class$com$teldelor$pension$exception$SystemException == null? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        // Any other application exception id is surfaced to the caller as an
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException (_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException (_sysEx);
                    }
                } catch (RemarshalException _exx) {
                    // The ORB asked for the request to be sent again, so the whole call is rebuilt
                    // from the start.
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    // Runs on every exit, including returns, throws and retries.
                    this._releaseReply(_input);
                }
            }else {
                ServantObject _so = _servant_preinvoke ("getStepupAuthenticationStatistics",
                        class$com$teldelor$pension$service$security$SecurityService == null? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
                // A null result means the servant could not be used locally, so the loop retries,
                // possibly over the remote path.
                if(_so == null) {
                    continue;
                }
                try {
                    // servant_invoke
                    StepupAuthStatisticsValueObject result;
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object, matching the remote path.
                    BigDecimal in0 = (BigDecimal) Util.copyObject(bigDecimal, this._orb());

                    result = ((SecurityService)_so.servant).getStepupAuthenticationStatistics(in0);
                    // The result is copied for the same reason: the caller must not share state
                    // with the servant.
                    return (StepupAuthStatisticsValueObject) Util.copyObject(result, this._orb());

                } catch (Throwable _ex) {
                    // The exception is copied as well. The declared SystemException is rethrown as
                    // is, and anything else is passed through Util.wrapException.
                    Throwable _exception = (Throwable)Util.copyObject(_ex, this._orb());
                    if (_exception instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exception;
                    throw  Util.wrapException(_exception);
                }finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable undeclared$) {
        // Every Throwable that escapes the loop, including the checked ones already declared, goes
        // through rethrow$.
        throw rethrow$(undeclared$);
    }
    }

  /**
   * Same flow as getStepupAuthenticationStatistics, but the result is read as a List.
   */
  public List getStepupAuthenticationTransactions(BigDecimal bigDecimal) throws com.teldelor.pension.exception.SystemException, RemoteException {
    try {
        while(true) {
            if(!Util.isLocal(this)){
                List result = null;
                InputStream _input = null;
                try {
                    OutputStream _output = (OutputStream)_request("getStepupAuthenticationTransactions", true);
                    _output.write_value(bigDecimal,
                            class$java$math$BigDecimal == null? class$java$math$BigDecimal = class$("java.math.BigDecimal") : class$java$math$BigDecimal);
                    _input = (InputStream) this._invoke(_output);
                    result = (List) _input.read_value(
                            class$java$util$List == null? class$java$util$List = class$("java.util.List") : class$java$util$List);
                    return result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string ();
                        if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _input.read_value(
                                    class$com$teldelor$pension$exception$SystemException == null? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        throw new UnexpectedException (_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException (_sysEx);
                    }
                } catch (RemarshalException _exx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    this._releaseReply(_input);
                }
            }else {
                ServantObject _so = _servant_preinvoke ("getStepupAuthenticationTransactions",
                        class$com$teldelor$pension$service$security$SecurityService == null? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
                if(_so == null) {
                    continue;
                }
                try {
                    // servant_invoke
                    List result;
                    BigDecimal in0 = (BigDecimal) Util.copyObject(bigDecimal, this._orb());

                    result = ((SecurityService)_so.servant).getStepupAuthenticationTransactions(in0);
                    return (List) Util.copyObject(result, this._orb());

                } catch (Throwable _ex) {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, this._orb());
                    if (_exception instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exception;
                    throw  Util.wrapException(_exception);
                }finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

  /**
   * Declares no application exceptions, so every ApplicationException reply becomes an
   * UnexpectedException.
   */
  public PasscodeVO getStepupPasscode() throws RemoteException {
    try {
        while(true) {
            if(!Util.isLocal(this)){
                PasscodeVO result = null;
                InputStream _input = null;
                try {
                    // The operation is named "_get_stepupPasscode" rather than after the method,
                    // and the servant side must use the same name.
                    org.omg.CORBA.portable.OutputStream _output = _request("_get_stepupPasscode", true);
                    _input = (InputStream) this._invoke(_output);
                    result = (PasscodeVO) _input.read_value(
                            class$com$teldelor$pension$service$security$transaction$PasscodeVO == null? class$com$teldelor$pension$service$security$transaction$PasscodeVO = class$("com.teldelor.pension.service.security.transaction.PasscodeVO") : class$com$teldelor$pension$service$security$transaction$PasscodeVO);
                    return result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string ();
                        // No repository id is checked here; this path always ends in an exception.
                        throw new UnexpectedException (_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException (_sysEx);
                    }
                } catch (RemarshalException _exx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    this._releaseReply(_input);
                }
            }else {
                ServantObject _so = _servant_preinvoke ("_get_stepupPasscode",
                        class$com$teldelor$pension$service$security$SecurityService == null? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
                if(_so == null) {
                    continue;
                }
                try {
                    // servant_invoke
                    PasscodeVO result;
                    result = ((SecurityService)_so.servant).getStepupPasscode();
                    return (PasscodeVO) Util.copyObject(result, this._orb());

                } catch (Throwable _ex) {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, this._orb());
                    // Without a declared application exception, every failure from the servant is
                    // passed through Util.wrapException.
                    throw  Util.wrapException(_exception);
                }finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

  /**
   * The three arguments are written as an int followed by two List values, and the servant must
   * read them in that order.
   */
  public Map getTPAUsersWithRolePermission(int i, List list, List list1) throws RemoteException, com.teldelor.pension.exception.SystemException {
    try {
        while(true) {
            if(!Util.isLocal(this)){
                Map result = null;
                InputStream _input = null;
                try {
                    OutputStream _output = (OutputStream)_request("getTPAUsersWithRolePermission", true);
                    // Java int goes out as a 32-bit IDL long, so the full int range, for example
                    // -1 or 2147483647, passes unchanged.
                    _output.write_long(i);
                    // The cast requires the List implementation to be Serializable; one that is
                    // not fails here with ClassCastException before anything is sent.
                    _output.write_value((Serializable)list,
                            class$java$util$List == null? class$java$util$List = class$("java.util.List") : class$java$util$List);
                    _output.write_value((Serializable)list1,
                            class$java$util$List == null? class$java$util$List = class$("java.util.List") : class$java$util$List);
                    _input = (InputStream) this._invoke(_output);
                    result = (Map) _input.read_value(
                            class$java$util$Map == null? class$java$util$Map = class$("java.util.Map") : class$java$util$Map);
                    return result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string ();
                        if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _input.read_value(
                                    class$com$teldelor$pension$exception$SystemException == null? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        throw new UnexpectedException (_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException (_sysEx);
                    }
                } catch (RemarshalException _exx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    this._releaseReply(_input);
                }
            }else {
                ServantObject _so = _servant_preinvoke ("getTPAUsersWithRolePermission",
                        class$com$teldelor$pension$service$security$SecurityService == null? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
                if(_so == null) {
                    continue;
                }
                try {
                    // servant_invoke
                    Map result;
                    // Both lists are copied in one call so that sharing between them is kept; if
                    // the same list is passed twice, the servant also receives one shared copy.
                    Object[] params = Util.copyObjects(new Object[]{list,list1}, this._orb());

                    List in1 = (List)params[0];
                    List in2 = (List)params[1];

                    // The int is passed unchanged because primitives need no copy.
                    result = ((SecurityService)_so.servant).getTPAUsersWithRolePermission(i,in1,in2);
                    return (Map) Util.copyObject(result, this._orb());

                } catch (Throwable _ex) {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, this._orb());
                    if (_exception instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exception;
                    throw  Util.wrapException(_exception);
                }finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

	/*
	 * Methods for RMI over IIOP
	 */

	public com.teldelor.pension.service.security.valueobject.ContractPermission getTpaFirmContractPermission(int int0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
	 // retried when the request must be remarshalled or no local servant is available
	 while (true) {
	 	if (Util.isLocal(this)) {
	 		ServantObject so = _servant_preinvoke("getTpaFirmContractPermission", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
	 		// A null servant means local dispatch is not possible for now. The loop starts again
	 		// and checks isLocal once more.
	 		if (so == null) continue;
	 		SecurityService delegate = (SecurityService) so.servant;
	 		try {
	 			Object ret_ = delegate.getTpaFirmContractPermission(int0);

	 			// The result is copied so caller and servant never share a mutable object, just as
	 			// if it had been sent over the wire.
	 			return (com.teldelor.pension.service.security.valueobject.ContractPermission) Util.copyObject(ret_, _orb());

	 		} catch (Throwable ex_) {

	 			// The exception is copied for the same reason. Only the declared SystemException
	 			// passes through unchanged; anything else becomes the client-side exception from
	 			// Util.wrapException.
	 			Throwable ex = (java.lang.Throwable) Util.copyObject(ex_, _orb());
	 			if (ex instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) ex;
	 			throw Util.wrapException(ex);

	 		} finally {

	 			// Runs on every exit path so the servant acquired by _servant_preinvoke is always
	 			// released.
	 			_servant_postinvoke(so);

	 		}
	 	} else {
	 		InputStream inputStream = null;
	 		try {
	 			// true asks for a reply, so _invoke waits for the result.
	 			org.omg.CORBA.portable.OutputStream out = this._request("getTpaFirmContractPermission", true);
	 			// A Java int goes out as a 32-bit IDL long. The order of writes must match what
	 			// the server reads.
	 			out.write_long(int0);
	 			inputStream = (InputStream) _invoke(out);
	 			Object ret = inputStream.read_value((class$com$teldelor$pension$service$security$valueobject$ContractPermission != null ? class$com$teldelor$pension$service$security$valueobject$ContractPermission : (class$com$teldelor$pension$service$security$valueobject$ContractPermission = class$("com.teldelor.pension.service.security.valueobject.ContractPermission"))));
	 			return (com.teldelor.pension.service.security.valueobject.ContractPermission) ret;

	 		} catch (ApplicationException ex) {

	 			try {
	 				inputStream = (InputStream) ex.getInputStream();
	 				String _id = inputStream.read_string();
	 				// The repository ID at the head of the reply selects the exception type. Only
	 				// the SystemException ID is unmarshalled; any other ID becomes an
	 				// UnexpectedException carrying that ID.
	 				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
	 					throw (com.teldelor.pension.exception.SystemException) inputStream.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
	 				else
	 					throw new UnexpectedException(_id);
	 			} catch (org.omg.CORBA.SystemException sysEx) {
	 				// A CORBA failure while reading the exception body is mapped to a
	 				// RemoteException instead of escaping.
	 				throw Util.mapSystemException(sysEx);
	 			}

	 		} catch (RemarshalException ex) {

	 			// The ORB asked for the request to be resent, for example after a forward. The
	 			// loop builds a fresh request.
	 			continue;

	 		} catch (org.omg.CORBA.SystemException ex) {

	 			throw Util.mapSystemException(ex);

	 		} finally {

	 			// inputStream is still null if the call failed before any reply arrived. It also
	 			// points at the exception stream after an ApplicationException, so that stream is
	 			// released as well.
	 			_releaseReply(inputStream);

	 		}
	 	}
	 }
	}

	public com.teldelor.pension.service.security.role.UserRole getTpaUserRoleForContract(com.teldelor.pension.service.security.valueobject.UserInfo userInfo0, int int1) throws java.rmi.RemoteException {
	 // retried when the request must be remarshalled or no local servant is available
	 while (true) {
	 	if (Util.isLocal(this)) {
	 		ServantObject so = _servant_preinvoke("getTpaUserRoleForContract", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
	 		if (so == null) continue;
	 		SecurityService delegate = (SecurityService) so.servant;
	 		try {
	 			// The argument is copied before the servant sees it, so changes made by the
	 			// servant never reach the caller's object.
	 			Object ret_ = delegate.getTpaUserRoleForContract((com.teldelor.pension.service.security.valueobject.UserInfo) Util.copyObject(userInfo0, _orb()), int1);

	 			return (com.teldelor.pension.service.security.role.UserRole) Util.copyObject(ret_, _orb());

	 		} catch (Throwable ex_) {

	 			// This method declares no application exception, so every throwable is wrapped.
	 			throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex_, _orb()));

	 		} finally {

	 			_servant_postinvoke(so);

	 		}
	 	} else {
	 		InputStream inputStream = null;
	 		try {
	 			OutputStream out = (OutputStream) this._request("getTpaUserRoleForContract", true);
	 			// Written as a value type, with the class giving the type information the receiver
	 			// needs to unmarshal it.
	 			out.write_value(userInfo0, (class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
	 			out.write_long(int1);
	 			inputStream = (InputStream) _invoke(out);
	 			Object ret = inputStream.read_value((class$com$teldelor$pension$service$security$role$UserRole != null ? class$com$teldelor$pension$service$security$role$UserRole : (class$com$teldelor$pension$service$security$role$UserRole = class$("com.teldelor.pension.service.security.role.UserRole"))));
	 			return (com.teldelor.pension.service.security.role.UserRole) ret;

	 		} catch (ApplicationException ex) {

	 			try {
	 				inputStream = (InputStream) ex.getInputStream();
	 				String _id = inputStream.read_string();
	 				// No application exception is declared here, so any ID read from the reply is
	 				// reported as unexpected.
	 				throw new UnexpectedException(_id);
	 			} catch (org.omg.CORBA.SystemException sysEx) {
	 				throw Util.mapSystemException(sysEx);
	 			}

	 		} catch (RemarshalException ex) {

	 			continue;

	 		} catch (org.omg.CORBA.SystemException ex) {

	 			throw Util.mapSystemException(ex);

	 		} finally {

	 			_releaseReply(inputStream);

	 		}
	 	}
	 }
	}

	public com.teldelor.pension.service.security.valueobject.UserInfo getUserDetailsFromDatabase(com.teldelor.pension.service.security.Principal principal0, long long1) throws java.rmi.RemoteException {
	 // retried when the request must be remarshalled or no local servant is available
	 while (true) {
	 	if (Util.isLocal(this)) {
	 		ServantObject so = _servant_preinvoke("getUserDetailsFromDatabase", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
	 		if (so == null) continue;
	 		SecurityService delegate = (SecurityService) so.servant;
	 		try {
	 			Object ret_ = delegate.getUserDetailsFromDatabase((com.teldelor.pension.service.security.Principal) Util.copyObject(principal0, _orb()), long1);

	 			return (com.teldelor.pension.service.security.valueobject.UserInfo) Util.copyObject(ret_, _orb());

	 		} catch (Throwable ex_) {

	 			throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex_, _orb()));

	 		} finally {

	 			_servant_postinvoke(so);

	 		}
	 	} else {
	 		InputStream inputStream = null;
	 		try {
	 			OutputStream out = (OutputStream) this._request("getUserDetailsFromDatabase", true);
	 			out.write_value(principal0, (class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
	 			// A Java long goes out as a 64-bit IDL long long, so the full range is kept.
	 			out.write_longlong(long1);
	 			inputStream = (InputStream) _invoke(out);
	 			Object ret = inputStream.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
	 			return (com.teldelor.pension.service.security.valueobject.UserInfo) ret;

	 		} catch (ApplicationException ex) {

	 			try {
	 				inputStream = (InputStream) ex.getInputStream();
	 				String _id = inputStream.read_string();
	 				throw new UnexpectedException(_id);
	 			} catch (org.omg.CORBA.SystemException sysEx) {
	 				throw Util.mapSystemException(sysEx);
	 			}

	 		} catch (RemarshalException ex) {

	 			continue;

	 		} catch (org.omg.CORBA.SystemException ex) {

	 			throw Util.mapSystemException(ex);

	 		} finally {

	 			_releaseReply(inputStream);

	 		}
	 	}
	 }
	}

	public java.util.List getUserInfoForLock(java.math.BigDecimal bigDecimal0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
	 // retried when the request must be remarshalled or no local servant is available
	 while (true) {
	 	if (Util.isLocal(this)) {
	 		ServantObject so = _servant_preinvoke("getUserInfoForLock", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
	 		if (so == null) continue;
	 		SecurityService delegate = (SecurityService) so.servant;
	 		try {
	 			// BigDecimal is copied even though it is immutable, matching the handling of the
	 			// other arguments.
	 			Object ret_ = delegate.getUserInfoForLock((java.math.BigDecimal) Util.copyObject(bigDecimal0, _orb()));

	 			// The list is copied deeply, so its elements are not shared with the servant
	 			// either.
	 			return (java.util.List) Util.copyObject(ret_, _orb());

	 		} catch (Throwable ex_) {

	 			Throwable ex = (java.lang.Throwable) Util.copyObject(ex_, _orb());
	 			if (ex instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) ex;
	 			throw Util.wrapException(ex);

	 		} finally {

	 			_servant_postinvoke(so);

	 		}
	 	} else {
	 		InputStream inputStream = null;
	 		try {
	 			OutputStream out = (OutputStream) this._request("getUserInfoForLock", true);
	 			out.write_value(bigDecimal0, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
	 			inputStream = (InputStream) _invoke(out);
	 			Object ret = inputStream.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
	 			return (java.util.List) ret;

	 		} catch (ApplicationException ex) {

	 			try {
	 				inputStream = (InputStream) ex.getInputStream();
	 				String _id = inputStream.read_string();
	 				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
	 					throw (com.teldelor.pension.exception.SystemException) inputStream.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
	 				else
	 					throw new UnexpectedException(_id);
	 			} catch (org.omg.CORBA.SystemException sysEx) {
	 				throw Util.mapSystemException(sysEx);
	 			}

	 		} catch (RemarshalException ex) {

	 			continue;

	 		} catch (org.omg.CORBA.SystemException ex) {

	 			throw Util.mapSystemException(ex);

	 		} finally {

	 			_releaseReply(inputStream);

	 		}
	 	}
	 }
	}

    /**
     * Arguments are marshalled in declared order, and the int goes out as a 32-bit IDL long. The
     * receiving side must read them in the same order and with the same widths.
     */
    public String getUserNameByAuthenticationInfo(String text, int number, String secondText, Date date, String thirdText) throws EZKSecurityException, SystemException, RemoteException, SecurityServiceException {
        InputStream inputStream = null;
        try {
            while (true) {
                // isLocal is checked again on every pass, so a retried call can switch between the
                // remote and local paths.
                if (!Util.isLocal((Stub)this)) {
                    // This is reset on every attempt so the finally block never releases a reply
                    // stream left over from an earlier pass.
                    inputStream = null;
                    try {
                        try {
                            // The 'true' requests a reply; an ApplicationException can only be
                            // read because of it.
                            OutputStream outputStream = (OutputStream)((ObjectImpl)this)._request("getUserNameByAuthenticationInfo", true);
                            outputStream.write_value(text, _SecurityService_Stub.class$java$lang$String != null ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                            // write_long carries only 32 bits; a Java long parameter would need
                            // write_longlong instead.
                            outputStream.write_long(number);
                            outputStream.write_value(secondText, _SecurityService_Stub.class$java$lang$String != null ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                            outputStream.write_value(date, _SecurityService_Stub.class$java$util$Date != null ? _SecurityService_Stub.class$java$util$Date : (_SecurityService_Stub.class$java$util$Date = _SecurityService_Stub.class$("java.util.Date")));
                            outputStream.write_value(thirdText, _SecurityService_Stub.class$java$lang$String != null ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                            // _invoke blocks until the reply comes back. It throws
                            // ApplicationException for a declared user exception and
                            // RemarshalException when the request must be sent again.
                            inputStream = (InputStream)((ObjectImpl)this)._invoke((org.omg.CORBA.portable.OutputStream)outputStream);
                            return (String)inputStream.read_value((_SecurityService_Stub.class$java$lang$String != null) ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                        }
                        catch (ApplicationException ex) {
                            inputStream = (InputStream)ex.getInputStream();
                            // The repository ID is read before the exception body because the
                            // stream holds the ID first.
                            final String id = inputStream.read_string();
                            // These IDs follow the Java-to-IDL name mapping, so they must change
                            // whenever an exception class or its package is renamed.
                            if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (EZKSecurityException)inputStream.read_value((_SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (_SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            }
                            // This is the application SystemException, not
                            // org.omg.CORBA.SystemException, which is handled further down.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)inputStream.read_value((_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _SecurityService_Stub.class$com$teldelor$pension$exception$SystemException : (_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException")));
                            }
                            if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException)inputStream.read_value((_SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (_SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }
                            // An ID that matches no declared exception is raised as
                            // UnexpectedException carrying that ID.
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException remarshalException) {
                            // The whole request is rebuilt and sent again. The loop has no retry
                            // limit.
                            continue;
                        }
                        finally {
                            ((ObjectImpl)this)._releaseReply((org.omg.CORBA.portable.InputStream)inputStream);
                        }
                    }
                    catch (org.omg.CORBA.SystemException corbaException) {
                        // CORBA system exceptions reach the caller as the RemoteException subtype
                        // that Util.mapSystemException picks.
                        throw Util.mapSystemException(corbaException);
                    }
                }
                // A null result means the servant cannot be used in-process right now. The loop
                // then tries again and may take the remote path.
                final ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getUserNameByAuthenticationInfo", (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null) {
                    continue;
                }
                try {
                    // Only the object arguments are copied, which keeps pass-by-value behaviour:
                    // the servant cannot change the caller's Date. The int needs no copy.
                    final Object[] copied = Util.copyObjects(new Object[] { text, secondText, date, thirdText }, ((ObjectImpl)this)._orb());
                    text = (String)copied[0];
                    secondText = (String)copied[1];
                    date = (Date)copied[2];
                    thirdText = (String)copied[3];
                    // The String result is returned without a copy.
                    return ((SecurityService)so.servant).getUserNameByAuthenticationInfo(text, number, secondText, date, thirdText);
                }
                catch (Throwable thrown) {
                    // The exception is copied so the caller never shares an object with the
                    // servant. Only the three declared checked types are rethrown as they are.
                    final Throwable copiedThrown = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                    if (copiedThrown instanceof EZKSecurityException) {
                        throw (EZKSecurityException)copiedThrown;
                    }
                    if (copiedThrown instanceof SystemException) {
                        throw (SystemException)copiedThrown;
                    }
                    if (copiedThrown instanceof SecurityServiceException) {
                        throw (SecurityServiceException)copiedThrown;
                    }
                    // Anything not declared goes through Util.wrapException.
                    throw Util.wrapException(copiedThrown);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Every exception leaving the method passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * The method declares only RemoteException, so every ApplicationException ID ends as
     * UnexpectedException.
     */
    public String getUserNameByProfileId(final long profileId) throws RemoteException {
        InputStream inputStream = null;
        try {
            while (true) {
                if (!Util.isLocal((Stub)this)) {
                    inputStream = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream outputStream = ((ObjectImpl)this)._request("getUserNameByProfileId", true);
                            // The Java long goes out as a 64-bit IDL long long.
                            outputStream.write_longlong(profileId);
                            inputStream = (InputStream)((ObjectImpl)this)._invoke(outputStream);
                            return (String)inputStream.read_value((_SecurityService_Stub.class$java$lang$String != null) ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                        }
                        catch (ApplicationException ex) {
                            inputStream = (InputStream)ex.getInputStream();
                            final String id = inputStream.read_string();
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException remarshalException) {
                            // The request is sent again from the start, the same as in
                            // getUserNameByAuthenticationInfo.
                            continue;
                        }
                        finally {
                            ((ObjectImpl)this)._releaseReply((org.omg.CORBA.portable.InputStream)inputStream);
                        }
                    }
                    catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    }
                }
                final ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getUserNameByProfileId", (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null) {
                    continue;
                }
                try {
                    // The only argument is a primitive and the result is a String, so nothing is
                    // copied before the call or after it returns.
                    return ((SecurityService)so.servant).getUserNameByProfileId(profileId);
                }
                catch (Throwable thrown) {
                    // Every servant exception is copied and then passed to Util.wrapException,
                    // because no checked application exception is declared.
                    throw Util.wrapException((Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb()));
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * Both ids are sent as IDL long long, first id then second. Swapping the two would still
     * marshal but would pass the values the wrong way round.
     */
    public RelationshipManagerVO getUserParty(final long firstId, final long secondId) throws SystemException, RemoteException {
        InputStream inputStream = null;
        try {
            while (true) {
                if (!Util.isLocal((Stub)this)) {
                    inputStream = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream outputStream = ((ObjectImpl)this)._request("getUserParty", true);
                            outputStream.write_longlong(firstId);
                            outputStream.write_longlong(secondId);
                            inputStream = (InputStream)((ObjectImpl)this)._invoke(outputStream);
                            return (RelationshipManagerVO)inputStream.read_value((_SecurityService_Stub.class$com$teldelor$pension$service$security$valueobject$RelationshipManagerVO != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$valueobject$RelationshipManagerVO : (_SecurityService_Stub.class$com$teldelor$pension$service$security$valueobject$RelationshipManagerVO = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.RelationshipManagerVO")));
                        }
                        catch (ApplicationException ex) {
                            inputStream = (InputStream)ex.getInputStream();
                            // SystemException is the only user exception declared here.
                            final String id = inputStream.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)inputStream.read_value((_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _SecurityService_Stub.class$com$teldelor$pension$exception$SystemException : (_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException remarshalException) {
                            continue;
                        }
                        finally {
                            ((ObjectImpl)this)._releaseReply((org.omg.CORBA.portable.InputStream)inputStream);
                        }
                    }
                    catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    }
                }
                final ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getUserParty", (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null) {
                    continue;
                }
                try {
                    // The arguments are primitives and need no copy.
                    final RelationshipManagerVO value = ((SecurityService)so.servant).getUserParty(firstId, secondId);
                    // The value object is copied so the caller gets the same detached instance it
                    // would get over the wire.
                    return (RelationshipManagerVO)Util.copyObject((Object)value, ((ObjectImpl)this)._orb());
                }
                catch (Throwable thrown) {
                    // The exception is copied before the instanceof checks, so the type tests look
                    // at the copy rather than the original.
                    final Throwable copiedThrown = (Throwable)Util.copyObject((Object)thrown, ((ObjectImpl)this)._orb());
                    if (copiedThrown instanceof SystemException) {
                        throw (SystemException)copiedThrown;
                    }
                    throw Util.wrapException(copiedThrown);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

 
    public com.teldelor.pension.service.security.passcode.UserPasscodeInfo getUserPasscodeInfo(long profileId)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        try {
            // Util.isLocal decides per call, so a stub can switch between the remote and local
            // paths over its lifetime.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {

                    // Non-overloaded operations go on the wire under their plain Java name, which
                    // must match the name the server side dispatches on.
                    org.omg.CORBA.portable.OutputStream out = _request("getUserPasscodeInfo", true);
                    // A Java long is sent as the 64-bit IDL long long.
                    out.write_longlong(profileId);
                    in = (InputStream)_invoke(out);
                    return (com.teldelor.pension.service.security.passcode.UserPasscodeInfo)in.read_value((class$com$teldelor$pension$service$security$passcode$UserPasscodeInfo != null) ? class$com$teldelor$pension$service$security$passcode$UserPasscodeInfo : (class$com$teldelor$pension$service$security$passcode$UserPasscodeInfo = class$("com.teldelor.pension.service.security.passcode.UserPasscodeInfo")));
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        // Application errors begin with the repository id of the exception that
                        // was raised, and the value is read only after that id is matched.
                        String _id = in.read_string();
                        // SystemException is the only application exception this operation
                        // declares. Any other id becomes UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            {throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));}
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    // The ORB asked for the request to be sent again, for example after a forward,
                    // so the whole call is redone, including the isLocal check.
                    return getUserPasscodeInfo( profileId);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    // The variable in is still null if _invoke failed before returning a reply.
                    // The reply is released on every exit path.
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getUserPasscodeInfo", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // A null ServantObject means the local servant can't be used for this call, so the
                // method re-enters and may take the remote path instead.
                if (so == null)
                    return getUserPasscodeInfo( profileId);
                try {
                   // The result is copied so the caller can't share mutable state with the
                   // servant, just as if it had crossed the wire.
                   return (com.teldelor.pension.service.security.passcode.UserPasscodeInfo)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)so.servant).getUserPasscodeInfo( profileId), _orb());
                } catch (Throwable ex) {
                    // The exception is copied for the same reason. After copying, only the
                    // declared SystemException keeps its type. Everything else is wrapped by
                    // Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with this call, even when
                    // the servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public com.teldelor.pension.service.security.valueobject.UserPreferences getUserPreferences(long profileId)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {

                    // getUserPreferences is overloaded, so each overload gets a suffix made from
                    // its parameter types. For example, "__long_long" stands for a single Java
                    // long. Renaming either overload changes these names on both sides.
                    org.omg.CORBA.portable.OutputStream out = _request("getUserPreferences__long_long", true);
                    out.write_longlong(profileId);
                    in = (InputStream)_invoke(out);
                    return (com.teldelor.pension.service.security.valueobject.UserPreferences)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserPreferences != null) ? class$com$teldelor$pension$service$security$valueobject$UserPreferences : (class$com$teldelor$pension$service$security$valueobject$UserPreferences = class$("com.teldelor.pension.service.security.valueobject.UserPreferences")));
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            {throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));}
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    return getUserPreferences( profileId);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // The local dispatch uses the same mangled name as the remote request.
                ServantObject so = _servant_preinvoke("getUserPreferences__long_long", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null)
                    return getUserPreferences( profileId);
                try {
                   return (com.teldelor.pension.service.security.valueobject.UserPreferences)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)so.servant).getUserPreferences( profileId), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public com.teldelor.pension.service.security.valueobject.UserPreferences getUserPreferences(com.teldelor.pension.service.security.Principal principal)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {

                    // Value types need write_value, which the CORBA 2.3 stream provides, hence the
                    // cast.
                    OutputStream out = (OutputStream)_request("getUserPreferences__com_teldelor_pension_service_security_Principal", true);
                    // Principal is sent as a value type together with its declared class, and it
                    // may be null.
                    out.write_value(principal, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                    in = (InputStream)_invoke(out);
                    return (com.teldelor.pension.service.security.valueobject.UserPreferences)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserPreferences != null) ? class$com$teldelor$pension$service$security$valueobject$UserPreferences : (class$com$teldelor$pension$service$security$valueobject$UserPreferences = class$("com.teldelor.pension.service.security.valueobject.UserPreferences")));
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            {throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));}
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    return getUserPreferences(principal);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getUserPreferences__com_teldelor_pension_service_security_Principal", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null)
                    return getUserPreferences(principal);
                try {
                    // The argument is copied before the servant sees it, so servant-side changes
                    // don't reach the caller's Principal.
                    com.teldelor.pension.service.security.Principal org_omg_boxedRMI_arg0 = (com.teldelor.pension.service.security.Principal)Util.copyObject(principal, _orb());
                   return (com.teldelor.pension.service.security.valueobject.UserPreferences)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)so.servant).getUserPreferences( org_omg_boxedRMI_arg0), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This operation declares no application exceptions. Every ApplicationException and every
     * local failure therefore reaches the caller as a RemoteException subtype.
     */
    public com.teldelor.pension.service.security.valueobject.UserInfo getUserProfileByProfileId(Long profileId)
        throws java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {

                    OutputStream out = (OutputStream)_request("getUserProfileByProfileId", true);
                    // The boxed Long goes as a value type rather than a long long, which allows a
                    // null argument.
                    out.write_value(profileId, (class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    in = (InputStream)_invoke(out);
                    return (com.teldelor.pension.service.security.valueobject.UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        // No application exception ids are expected here, so any id is reported as
                        // unexpected.
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    return getUserProfileByProfileId(profileId);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getUserProfileByProfileId", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null)
                    return getUserProfileByProfileId(profileId);
                try {
                    // The Long is copied locally to keep the same value semantics as the other
                    // parameters.
                    Long org_omg_boxedRMI_arg0 = (Long)Util.copyObject(profileId, _orb());
                   return (com.teldelor.pension.service.security.valueobject.UserInfo)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)so.servant).getUserProfileByProfileId( org_omg_boxedRMI_arg0), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable from either path, including declared ones, passes through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    public UserInfo getUserProfileWithUserNameByProfileId(long profileId) throws RemoteException {
        // Local means the servant is in the same ORB, so the call skips marshalling and goes
        // through the servant directly.
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            // The loop ends only by return or throw; a RemarshalException leaves the catch empty,
            // so control comes back here and the whole request is built and sent again.
            while(true) {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getUserProfileWithUserNameByProfileId", 
                                                                           true);
                        // A Java long is 64 bits, so it goes out as IDL long long.
                        out.write_longlong(profileId);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return (UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo!=null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // A user exception reply starts with its repository id; the id is read
                        // first to decide what the rest of the stream holds.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        // Runs on every path, including when _invoke threw before in was assigned,
                        // so each reply stream is handed back to the ORB.
                        _releaseReply(in);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    // Turns a CORBA system exception into the RemoteException that callers of this
                    // interface expect.
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            ServantObject so = _servant_preinvoke("getUserProfileWithUserNameByProfileId", (class$com$teldelor$pension$service$security$SecurityService!=null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if(so == null) {
                // servant not available locally, retry the call
                return getUserProfileWithUserNameByProfileId(profileId);
            }
            try {
                SecurityService target = (SecurityService)so.servant;
                // The result is copied through the ORB so the caller gets the same by-value result
                // a remote call would give, not an object the servant still holds.
                return (UserInfo)Util.copyObject(target.getUserProfileWithUserNameByProfileId(profileId), _orb());
            } catch(Throwable ex) {
                // Exceptions are copied for the same reason as results before they are rethrown.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with _servant_preinvoke and runs whether the servant call returned or
                // threw.
                _servant_postinvoke(so);
            }
        }
    }

    public List getUserProfilesByEmailAddress(String emailAddress) throws RemoteException {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            while(true) {
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getUserProfilesByEmailAddress", 
                                                                           true);
                        // A String goes out as a value type, so a null emailAddress can be sent.
                        out.write_value(emailAddress, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return (List)in.read_value((class$java$util$List!=null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(in);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            ServantObject so = _servant_preinvoke("getUserProfilesByEmailAddress", (class$com$teldelor$pension$service$security$SecurityService!=null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if(so == null) {
                // servant not available locally, retry the call
                return getUserProfilesByEmailAddress(emailAddress);
            }
            try {
                SecurityService target = (SecurityService)so.servant;
                return (List)Util.copyObject(target.getUserProfilesByEmailAddress(emailAddress), _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public UserRole getUserRoleByRoleCode(String roleCode) throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            while(true) {
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getUserRoleByRoleCode", 
                                                                           true);
                        out.write_value(roleCode, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return (UserRole)in.read_value((class$com$teldelor$pension$service$security$role$UserRole!=null) ? class$com$teldelor$pension$service$security$role$UserRole : (class$com$teldelor$pension$service$security$role$UserRole = class$("com.teldelor.pension.service.security.role.UserRole")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // Only this repository id is unmarshalled as the declared SystemException;
                        // any other id becomes an UnexpectedException.
                        if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(in);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            ServantObject so = _servant_preinvoke("getUserRoleByRoleCode", (class$com$teldelor$pension$service$security$SecurityService!=null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if(so == null) {
                // servant not available locally, retry the call
                return getUserRoleByRoleCode(roleCode);
            }
            try {
                SecurityService target = (SecurityService)so.servant;
                return (UserRole)Util.copyObject(target.getUserRoleByRoleCode(roleCode), _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // SystemException is in the throws clause, so it is rethrown as itself; every
                // other throwable is wrapped.
                if(exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public Map getUserRolePermissions(int id, List list) throws RemoteException {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            while(true) {
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getUserRolePermissions", 
                                                                           true);
                        // A Java int is 32 bits, which is IDL long; the long parameter in the
                        // other method uses write_longlong.
                        out.write_long(id);
                        // write_value takes a Serializable; a List that is not Serializable fails
                        // this cast with ClassCastException before anything is sent.
                        out.write_value((Serializable)list, (class$java$util$List!=null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return (Map)in.read_value((class$java$util$Map!=null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String exceptionId = in.read_string();
                        throw new UnexpectedException(exceptionId);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(in);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            ServantObject so = _servant_preinvoke("getUserRolePermissions", (class$com$teldelor$pension$service$security$SecurityService!=null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if(so == null) {
                // servant not available locally, retry the call
                return getUserRolePermissions(id, list);
            }
            try {
                SecurityService target = (SecurityService)so.servant;
                // The argument is copied before the servant sees it, so changes the servant makes
                // to the list do not reach the caller's list.
                List copyan2 = (List)Util.copyObject(list, _orb());
                return (Map)Util.copyObject(target.getUserRolePermissions(id, copyan2), _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

	public Map getUserRolePermissionsForTpaFirm(int tpaFirmId, List roles)
			throws RemoteException {
		try {
			// The loop repeats only after a RemarshalException or a null servant from
			// _servant_preinvoke. Every other path returns or throws.
			while (true) {
				// This is checked on every pass of the loop, so a servant that stops being local
				// between passes is reached through the remote path instead.
				if (!Util.isLocal(this)) {
					try {
						InputStream in = null;
						try {
							OutputStream out = (OutputStream) _request(
									"getUserRolePermissionsForTpaFirm", true);
							// Arguments must be written in the order the server reads them. The
							// int goes out as a 32-bit CORBA long.
							out.write_long(tpaFirmId);
							// The cast throws ClassCastException if the caller passes a List
							// implementation that is not Serializable.
							out.write_value((Serializable) roles,
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")));
							in = (InputStream) _invoke(out);
							Map $result = (Map) in
									.read_value((class$java$util$Map != null) ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException rm) {
							// the request is sent again
						} finally {
							// This runs on every path, including when in is still null because the
							// request failed before a reply arrived.
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions reach the caller as RemoteException subclasses,
						// never as raw CORBA exceptions.
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke(
							"getUserRolePermissionsForTpaFirm",
							(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (so == null) {
						// the servant is no longer local, the call is retried
					} else {
						try {
							// The servant works on a copy, so local calls keep the pass-by-value
							// behaviour of remote ones. Changes the servant makes to the list
							// never reach the caller's list, and the returned map is copied for
							// the same reason.
							List roles_copy = (List) Util.copyObject(roles,
									_orb());
							Map $result = (Map) Util.copyObject(
									((SecurityService) so.servant)
											.getUserRolePermissionsForTpaFirm(
													tpaFirmId, roles_copy),
									_orb());
							return $result;
						} catch (Throwable ex) {
							// The exception is copied like any return value, so the caller never
							// holds the servant's own exception object.
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									_orb());
							throw Util.wrapException(exCopy);
						} finally {
							// Every non-null result of _servant_preinvoke is paired with this
							// call, whether the servant returned or threw.
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Map getUsersWithRolePermission(int proposalNumber,
			List rolePermissions, List users) throws RemoteException,
			SystemException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					try {
						InputStream in = null;
						try {
							OutputStream out = (OutputStream) _request(
									"getUsersWithRolePermission", true);
							out.write_long(proposalNumber);
							out.write_value((Serializable) rolePermissions,
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")));
							out.write_value((Serializable) users,
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")));
							in = (InputStream) _invoke(out);
							Map $result = (Map) in
									.read_value((class$java$util$Map != null) ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							// Only this repository id is turned back into SystemException, the one
							// checked exception this method declares. Any other id becomes
							// UnexpectedException.
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch (RemarshalException rm) {
							// the request is sent again
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke(
							"getUsersWithRolePermission",
							(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (so == null) {
						// the servant is no longer local, the call is retried
					} else {
						try {
							// Both lists are copied in one call so that an object shared between
							// rolePermissions and users is still shared between the two copies.
							Object[] stack = Util.copyObjects(new Object[] {
									rolePermissions, users }, _orb());
							List rolePermissions_copy = (List) stack[0];
							List users_copy = (List) stack[1];
							Map $result = (Map) Util.copyObject(
									((SecurityService) so.servant)
											.getUsersWithRolePermission(
													proposalNumber,
													rolePermissions_copy,
													users_copy), _orb());
							return $result;
						} catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									_orb());
							// SystemException is rethrown as is, so local callers see the same
							// declared exception as remote ones. Everything else is wrapped.
							if (exCopy instanceof SystemException) {
								throw (SystemException) exCopy;
							}
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public int getWebRegistrationTandCId(String reportType,
			BigDecimal totalAssets) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					try {
						org.omg.CORBA.portable.InputStream in = null;
						try {
							OutputStream out = (OutputStream) _request(
									"getWebRegistrationTandCId", true);
							out.write_value(
									reportType,
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")));
							out.write_value(
									totalAssets,
									(class$java$math$BigDecimal != null) ? class$java$math$BigDecimal
											: (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
							in = (InputStream) _invoke(out);
							// The reply carries the int as a 32-bit CORBA long, matching how the
							// server writes it.
							int $result = in.read_long();
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException rm) {
							// the request is sent again
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke(
							"getWebRegistrationTandCId",
							(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (so == null) {
						// the servant is no longer local, the call is retried
					} else {
						try {
							Object[] stack = Util.copyObjects(
									new Object[] { reportType, totalAssets },
									_orb());
							String reportType_copy = (String) stack[0];
							BigDecimal totalAssets_copy = (BigDecimal) stack[1];
							// An int result needs no copy.
							int $result = ((SecurityService) so.servant)
									.getWebRegistrationTandCId(reportType_copy,
											totalAssets_copy);
							return $result;
						} catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									_orb());
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public AtRiskWebRegistrationVO getWebRigistrationInfo(
			AtRiskDetailsInputVO webRegistrationVO) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					try {
						InputStream in = null;
						try {
							// The operation name must match the interface method name exactly as
							// it is spelled there.
							OutputStream out = (OutputStream) _request(
									"getWebRigistrationInfo", true);
							out.write_value(
									webRegistrationVO,
									(class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null) ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO
											: (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO")));
							in = (InputStream) _invoke(out);
							AtRiskWebRegistrationVO $result = (AtRiskWebRegistrationVO) in
									.read_value((class$com$teldelor$pension$service$distribution$valueobject$AtRiskWebRegistrationVO != null) ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskWebRegistrationVO
											: (class$com$teldelor$pension$service$distribution$valueobject$AtRiskWebRegistrationVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException rm) {
							// the request is sent again
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke(
							"getWebRigistrationInfo",
							(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (so == null) {
						// the servant is no longer local, the call is retried
					} else {
						try {
							AtRiskDetailsInputVO webRegistrationVO_copy = (AtRiskDetailsInputVO) Util
									.copyObject(webRegistrationVO, _orb());
							AtRiskWebRegistrationVO $result = (AtRiskWebRegistrationVO) Util
									.copyObject(
											((SecurityService) so.servant)
													.getWebRigistrationInfo(webRegistrationVO_copy),
											_orb());
							return $result;
						} catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									_orb());
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	public void handleEmployeePasswordResetEmailBounceBackEvent(int int_1, String string_2, String string_3, String string_4)
		throws SystemException, RemoteException
	{
		try {
			// The loop repeats the whole call after a RemarshalException, or when the local
			// servant cannot be obtained and the remote path must be retried.
			while(true) {
				if( !Util.isLocal(this) ) {
					InputStream in = null;
					try {
						try {
							OutputStream out =
								(OutputStream)_request("handleEmployeePasswordResetEmailBounceBackEvent",true);

							// A Java int goes out as a CORBA long, which is 32 bits, so there is
							// no loss. Arguments must be written in the order the server reads
							// them.
							out.write_long(int_1);
							out.write_value(string_2,(class$java$lang$String!=null)? class$java$lang$String:(class$java$lang$String=class$("java.lang.String")));
							out.write_value(string_3,(class$java$lang$String!=null)? class$java$lang$String:(class$java$lang$String=class$("java.lang.String")));
							out.write_value(string_4,(class$java$lang$String!=null)? class$java$lang$String:(class$java$lang$String=class$("java.lang.String")));
							_invoke(out);
							return;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// The repository id is read before the exception body. Only the
							// declared SystemException id is unmarshalled; any other id becomes
							// UnexpectedException.
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException!=null)? class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rx) {
							// the request is sent again by the enclosing loop
						} finally {
							// in is still null on a normal return from a void method, because no
							// reply stream was kept.
							_releaseReply(in);
						}
					} catch(org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are mapped to RemoteException for the caller.
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke("handleEmployeePasswordResetEmailBounceBackEvent",(class$com$teldelor$pension$service$security$SecurityService!=null)? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
					// A null servant means the local call is not possible right now, so the loop
					// checks again.
					if( so == null )
						continue;
					try {
						((SecurityService)so.servant).handleEmployeePasswordResetEmailBounceBackEvent(int_1,string_2,string_3,string_4);
						return;
					} catch(Throwable ex) {
						// The exception is copied so the caller does not share the servant's
						// object, as it would not over a real remote call.
						Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
						if( exCopy instanceof SystemException )
								throw (SystemException)exCopy;
						else
								throw Util.wrapException(exCopy);
					} finally {
						// This must run after every successful preinvoke, even when the servant
						// throws.
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean hasRia338DesignationForUser(int int_0, BigDecimal bigDecimal_1)
		throws SystemException, RemoteException
	{
		try {
			while(true) {
				if( !Util.isLocal(this) ) {
					InputStream in = null;
					try {
						try {
							OutputStream out =
								(OutputStream)_request("hasRia338DesignationForUser",true);

							out.write_long(int_0);
							out.write_value(bigDecimal_1,(class$java$math$BigDecimal!=null)? class$java$math$BigDecimal:(class$java$math$BigDecimal=class$("java.math.BigDecimal")));
							in = (InputStream)_invoke(out);
							// The boolean reply is read from the stream returned by _invoke. That
							// stream is released in the finally block.
							boolean $result = in.read_boolean();
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException!=null)? class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rx) {
							// the request is sent again by the enclosing loop
						} finally {
							_releaseReply(in);
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke("hasRia338DesignationForUser",(class$com$teldelor$pension$service$security$SecurityService!=null)? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
					if( so == null )
						continue;
					try {
						// The BigDecimal is copied before the local call to keep pass-by-value
						// semantics. The int is a primitive and needs no copy.
						BigDecimal bigDecimal_1_copy = (BigDecimal)Util.copyObject(bigDecimal_1,_orb());
						boolean $result = ((SecurityService)so.servant).hasRia338DesignationForUser(int_0,bigDecimal_1_copy);
						return $result;
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
						if( exCopy instanceof SystemException )
								throw (SystemException)exCopy;
						else
								throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void insertSecurityActivityRecord(SecurityActivity securityActivity_0)
		throws RemoteException
	{
		try {
			while(true) {
				if( !Util.isLocal(this) ) {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							OutputStream out =
								(OutputStream)_request("insertSecurityActivityRecord",true);

							out.write_value(securityActivity_0,(class$com$teldelor$pension$service$security$entity$SecurityActivity!=null)? class$com$teldelor$pension$service$security$entity$SecurityActivity:(class$com$teldelor$pension$service$security$entity$SecurityActivity=class$("com.teldelor.pension.service.security.entity.SecurityActivity")));
							_invoke(out);
							return;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							// This method declares no SystemException, so every application
							// exception id ends up as UnexpectedException.
							throw new UnexpectedException(_id);
						} catch (RemarshalException _rx) {
							// the request is sent again by the enclosing loop
						} finally {
							_releaseReply(in);
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke("insertSecurityActivityRecord",(class$com$teldelor$pension$service$security$SecurityService!=null)? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
					if( so == null )
						continue;
					try {
						// The argument is copied so the servant cannot change the caller's object.
						SecurityActivity securityActivity_0_copy = (SecurityActivity)Util.copyObject(securityActivity_0,_orb());
						((SecurityService)so.servant).insertSecurityActivityRecord(securityActivity_0_copy);
						return;
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
						// Here every servant exception is wrapped, because no checked application
						// exception is declared.
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void insertUserAgentString(int int_0, String string_1)
		throws SystemException, RemoteException
	{
		try {
			while(true) {
				if( !Util.isLocal(this) ) {
					InputStream in = null;
					try {
						try {
							OutputStream out =
								(OutputStream)_request("insertUserAgentString",true);

							out.write_long(int_0);
							out.write_value(string_1,(class$java$lang$String!=null)? class$java$lang$String:(class$java$lang$String=class$("java.lang.String")));
							_invoke(out);
							return;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException!=null)? class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rx) {
							// the request is sent again by the enclosing loop
						} finally {
							_releaseReply(in);
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke("insertUserAgentString",(class$com$teldelor$pension$service$security$SecurityService!=null)? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
					if( so == null )
						continue;
					try {
						((SecurityService)so.servant).insertUserAgentString(int_0,string_1);
						return;
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
						if( exCopy instanceof SystemException )
								throw (SystemException)exCopy;
						else
								throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    /**
     * Checks if the user whose userProfileId is passed is allowed to change the password.
     * @param userProfileId
     * @param newPassword
     * @throws SystemException
     * @throws RemoteException
     * @throws SecurityServiceException
     * @return boolean
     */
    public boolean isAllowedToChangePasswordViaForgotPassword(long userProfileId, String newPassword) throws com.teldelor.pension.service.security.exception.SecurityServiceException, SystemException, java.rmi.RemoteException
    {
        try {
            // This loop repeats only when a RemarshalException is caught or _servant_preinvoke
            // returns null. Every other path returns or throws.
            while(true) {
                // isLocal is checked again on each pass, so a retry can switch between the remote
                // and local paths.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // Passing true asks for a reply. Without it, the boolean result could
                            // not be read.
                            OutputStream out = (OutputStream)
                                _request("isAllowedToChangePasswordViaForgotPassword", true);
                            // The write order must match the order in which the server reads the
                            // arguments. Here the order is the long first, then the String.
                            out.write_longlong(userProfileId);
                            // Writing the String as a value type lets a null newPassword be sent.
                            out.write_value(newPassword, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)_invoke(out);
                            boolean $result = in.read_boolean();
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The reply stream for an application exception starts with a
                            // repository ID. The ID must be read before the exception value.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            } else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                // Any repository ID not listed above is reported as
                                // UnexpectedException, carrying that ID.
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions (communication, marshalling) are mapped to
                        // RemoteException subtypes for the caller.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every path, including after an exception
                        // has been unmarshalled from it.
                        _releaseReply(in);
                    }
                } else {
                    // A null result means the local servant cannot take this call. The loop then
                    // starts again.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isAllowedToChangePasswordViaForgotPassword", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The servant is called directly in this process, with no marshalling of
                        // the arguments.
                        com.teldelor.pension.service.security.SecurityService target = (com.teldelor.pension.service.security.SecurityService) so.servant;
                        boolean $result = target.isAllowedToChangePasswordViaForgotPassword(userProfileId, newPassword);
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        // The exception is copied through the ORB so that the caller gets a copy,
                        // as it would from a remote call, rather than the servant's own object.
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                        if (exCopy instanceof SystemException) throw (SystemException)exCopy;
                        // Any other throwable is converted by wrapException. It never leaves this
                        // method unwrapped.
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // Each successful _servant_preinvoke is paired with this postinvoke,
                        // whether the call returns or throws.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Every throwable that escapes the loop, including the declared ones, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * @param newPassword
     * @param profileId
     * @throws RemoteException
     * @throws SecurityServiceException
     * @exception SystemException
     * @return boolean
     */
    public boolean isAllowedToUpdatePassword(String newPassword, long profileId) throws com.teldelor.pension.service.security.exception.SecurityServiceException, SystemException, java.rmi.RemoteException
    {
        try {
            while(true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)
                                _request("isAllowedToUpdatePassword", true);
                            // In this method the argument order is reversed: the String goes
                            // before the long. The server must read them in this same order.
                            out.write_value(newPassword, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_longlong(profileId);
                            in = (InputStream)_invoke(out);
                            // The boolean is read only after _invoke returns a normal reply.
                            boolean $result = in.read_boolean();
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            } else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isAllowedToUpdatePassword", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.security.SecurityService target = (com.teldelor.pension.service.security.SecurityService) so.servant;
                        boolean $result = target.isAllowedToUpdatePassword(newPassword, profileId);
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                        if (exCopy instanceof SystemException) throw (SystemException)exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Checks if the given answer holds context-specific words
     * @param questionAnswer
     * @throws RemoteException
     * @return boolean
     */
    public boolean isContextSpecificWords(String questionAnswer) throws java.rmi.RemoteException
    {
        try {
            while(true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)
                                _request("isContextSpecificWords", true);
                            out.write_value(questionAnswer, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)_invoke(out);
                            boolean $result = in.read_boolean();
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                                // This method declares no application exceptions, so every
                                // repository ID ends up as UnexpectedException.
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isContextSpecificWords", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.security.SecurityService target = (com.teldelor.pension.service.security.SecurityService) so.servant;
                        boolean $result = target.isContextSpecificWords(questionAnswer);
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        // With no declared checked exceptions, every throwable from the local
                        // servant is copied and then wrapped.
                        throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * check Firm 404a5 fee access permission.
     * @return boolean
     */
    public boolean isFirmHolding404a5FeeAccessPermission(int contractId) throws SystemException, java.rmi.RemoteException
    {
        try {
            while(true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream out = _request("isFirmHolding404a5FeeAccessPermission", true);
                            // A Java int is sent as an IDL long (32 bits). A Java long elsewhere
                            // uses write_longlong (64 bits).
                            out.write_long(contractId);
                            in = (InputStream)_invoke(out);
                            boolean $result = in.read_boolean();
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            // SystemException is the only application exception this method
                            // declares. Any other ID falls through to UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isFirmHolding404a5FeeAccessPermission", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.security.SecurityService target = (com.teldelor.pension.service.security.SecurityService) so.servant;
                        boolean $result = target.isFirmHolding404a5FeeAccessPermission(contractId);
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // Only SystemException is rethrown as itself. Everything else goes through
                        // wrapException.
                        if (exCopy instanceof SystemException) throw (SystemException)exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public boolean isICCDesignateEligible(int i) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
		// This loop ends only by return or throw. A RemarshalException or a null local servant
		// starts another attempt.
		do
		{
			// Util.isLocal is true when the servant lives in this same ORB. The call then goes
			// straight to it without marshaling, but it must still behave like a remote call.
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				InputStream inputStream = null;
				try
				{
					try
					{
						// True asks for a reply, because the boolean result must be read back.
						org.omg.CORBA.portable.OutputStream _orb = _request("isICCDesignateEligible", true);
						_orb.write_long(i);
						inputStream = (InputStream) _invoke(_orb);
						return inputStream.read_boolean();
					}
					catch (ApplicationException applicationexception)
					{
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						// Only the SystemException repository id is turned back into the declared
						// checked exception. Any other id becomes an UnexpectedException carrying
						// that id.
						if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						{
							throw (com.teldelor.pension.exception.SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						}
						throw new UnexpectedException(s);
					}
					catch (RemarshalException _exception)
					{
						// retry the request
					}
				}
				catch (org.omg.CORBA.SystemException systemexception)
				{
					// CORBA system exceptions are mapped to their RemoteException equivalents for
					// RMI callers.
					throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
				}
				finally
				{
					// This runs on every exit, including a remarshal retry, so each attempt's
					// reply is released before the next one starts.
					_releaseReply(inputStream);
				}
			}
			else
			{
				ServantObject serv = _servant_preinvoke("isICCDesignateEligible",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
				// A null servant means local dispatch is not possible right now. Continue
				// re-enters the loop, which tests isLocal again and may take the remote path
				// instead.
				if (serv == null)
					continue;
				try
				{
					try
					{
						return ((com.teldelor.pension.service.security.SecurityService) serv.servant).isICCDesignateEligible(i);
					}
					catch (Throwable throwable)
					{
						// The exception is copied through the ORB so the caller gets by-value
						// semantics, just as on the remote path. SystemException is rethrown as
						// declared, and anything else is wrapped.
						Throwable throwable1 = (Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
						if (throwable1 instanceof com.teldelor.pension.exception.SystemException)
						{
							throw (com.teldelor.pension.exception.SystemException) throwable1;
						}
						else
						{
							throw javax.rmi.CORBA.Util.wrapException(throwable1);
						}
					}
				}
				finally
				{
					// Every non-null _servant_preinvoke must be paired with this call, whether the
					// servant call returns or throws.
					_servant_postinvoke(serv);
				}
			}
		}
		while (true);
	}

	/**
	 * EJBObject: isIdentical
	 */
	public boolean isIdentical(EJBObject object) throws java.rmi.RemoteException
	{
		do
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA.portable.InputStream inputStream = null;
				try
				{
					try
					{
						org.omg.CORBA.portable.OutputStream _orb = _request("isIdentical", true);
						// The argument is written as a remote object reference rather than by
						// value.
						javax.rmi.CORBA.Util.writeRemoteObject(_orb, object);
						inputStream = _invoke(_orb);
						return inputStream.read_boolean();
					}
					catch (ApplicationException applicationexception)
					{
						inputStream = applicationexception.getInputStream();
						String s = inputStream.read_string();
						// EJBObject.isIdentical declares no application exception, so any user
						// exception in the reply becomes an UnexpectedException.
						throw new UnexpectedException(s);
					}
					catch (RemarshalException _exception)
					{
						// retry the request
					}
				}
				catch (org.omg.CORBA.SystemException systemexception)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
				}
				finally
				{
					_releaseReply(inputStream);
				}
			}
			else
			{
				// The local servant is checked against EJBObject, since isIdentical belongs to
				// that interface.
				ServantObject serv = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject);
				if (serv == null)
					continue;
				try
				{
					try
					{
						// The argument is copied before the local call so that the servant never
						// shares the caller's instance, keeping pass-by-value semantics.
						object = (EJBObject) javax.rmi.CORBA.Util.copyObject(object, _orb());
						return ((EJBObject) serv.servant).isIdentical(object);
					}
					catch (Throwable t)
					{
						Throwable throwable = (Throwable) javax.rmi.CORBA.Util.copyObject(t, _orb());
						throw javax.rmi.CORBA.Util.wrapException(throwable);
					}
				}
				finally
				{
					_servant_postinvoke(serv);
				}
			}
		}
		while (true);
	}

	public boolean isPartyAssociatedWithUserProfile(String s) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		do
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				InputStream inputStream = null;
				try
				{
					try
					{
						OutputStream _orb = (OutputStream) _request("isPartyAssociatedWithUserProfile", true);
						// The String is marshaled as a value type with its explicit class, not as
						// a plain CORBA string.
						_orb.write_value(s, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						inputStream = (InputStream) _invoke(_orb);
						return inputStream.read_boolean();
					}
					catch (ApplicationException applicationexception)
					{
						inputStream = (InputStream) applicationexception.getInputStream();
						String s1 = inputStream.read_string();
						if (s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						{
							throw (com.teldelor.pension.exception.SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						}
						throw new UnexpectedException(s1);
					}
					catch (RemarshalException _exception)
					{
						// retry the request
					}
				}
				catch (org.omg.CORBA.SystemException systemexception)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
				}
				finally
				{
					_releaseReply(inputStream);
				}
			}
			else
			{
				ServantObject serv = _servant_preinvoke("isPartyAssociatedWithUserProfile",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
				if (serv == null)
					continue;
				try
				{
					try
					{
						return ((com.teldelor.pension.service.security.SecurityService) serv.servant).isPartyAssociatedWithUserProfile(s);
					}
					catch (Throwable throwable)
					{
						Throwable throwable1 = (Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
						if (throwable1 instanceof com.teldelor.pension.exception.SystemException)
						{
							throw (com.teldelor.pension.exception.SystemException) throwable1;
						}
						else
						{
							throw javax.rmi.CORBA.Util.wrapException(throwable1);
						}
					}
				}
				finally
				{
					_servant_postinvoke(serv);
				}
			}
		}
		while (true);
	}

	public boolean isPasscodeChannelDown(PasscodeChannel channel) throws java.rmi.RemoteException
	{
		do
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA.portable.InputStream inputStream = null;
				try
				{
					try
					{
						OutputStream _orb = (OutputStream) _request("isPasscodeChannelDown", true);
						// The channel is marshaled as a value type using its explicit class.
						_orb.write_value(channel, class$com$teldelor$pension$service$security$passcode$PasscodeChannel == null ? class$com$teldelor$pension$service$security$passcode$PasscodeChannel = class$("com.teldelor.pension.service.security.passcode.PasscodeChannel") : class$com$teldelor$pension$service$security$passcode$PasscodeChannel);
						inputStream = (InputStream) _invoke(_orb);
						return inputStream.read_boolean();
					}
					catch (ApplicationException applicationexception)
					{
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						// This method declares no application exception, so any user exception in
						// the reply becomes an UnexpectedException.
						throw new UnexpectedException(s);
					}
					catch (RemarshalException _exception)
					{
						// retry the request
					}
				}
				catch (org.omg.CORBA.SystemException systemexception)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
				}
				finally
				{
					_releaseReply(inputStream);
				}
			}
			else
			{
				ServantObject serv = _servant_preinvoke("isPasscodeChannelDown",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
				if (serv == null)
					continue;
				try
				{
					try
					{
						// The channel is copied before the local call so that the servant cannot
						// change the caller's instance.
						channel = (PasscodeChannel) javax.rmi.CORBA.Util.copyObject(channel, _orb());
						return ((com.teldelor.pension.service.security.SecurityService) serv.servant).isPasscodeChannelDown(channel);
					}
					catch (Throwable t)
					{
						Throwable throwable = (Throwable) javax.rmi.CORBA.Util.copyObject(t, _orb());
						throw javax.rmi.CORBA.Util.wrapException(throwable);
					}
				}
				finally
				{
					_servant_postinvoke(serv);
				}
			}
		}
		while (true);
	}

    public boolean isRMUser(long long1) throws SystemException, RemoteException {
        // Retries the call whenever the ORB asks for a remarshal or the local servant is unavailable.
        while(true) {
            InputStream okStream;
            boolean value = false;
            if(!Util.isLocal(this)) {
                okStream = null;
                try {
                    try {
                        // The operation name must match the server's operation name exactly. The
                        // true flag asks the ORB to wait for a reply.
                        org.omg.CORBA.portable.OutputStream out = this._request("isRMUser", true);
                        out.write_longlong(long1);
                        okStream = (InputStream)this._invoke(out);
                        value = okStream.read_boolean();

                        return value;
                    } catch(ApplicationException appEx) {
                        okStream = (InputStream)appEx.getInputStream();
                        String id = okStream.read_string();
                        // Only this repository id is turned back into a SystemException. Any other
                        // application exception id reaches the caller as an UnexpectedException.
                        if(!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }

                        throw (SystemException)okStream.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } catch(RemarshalException remarshalEx) {
                        // The ORB asked for the request to be sent again. The finally block
                        // releases the reply before the loop builds a fresh request.
                        continue;
                    } finally {
                        // Runs on every exit path, including return and continue, so each reply
                        // stream is released before another attempt.
                        this._releaseReply(okStream);
                    }
                } catch(org.omg.CORBA.SystemException corbaEx) {
                    // CORBA system exceptions are mapped to RemoteException types, so callers only
                    // see exceptions declared on the interface.
                    throw Util.mapSystemException(corbaEx);
                }
            } else {
                // A null result means the local servant cannot be used for this call. The loop
                // then goes round again and may take the remote path instead.
                ServantObject so = this._servant_preinvoke("isRMUser", (class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));

                if(so != null) {
                    try {
                        // The argument is a primitive long, so it is passed without copying.
                        value = ((SecurityService)so.servant).isRMUser(long1);
                    } catch(Throwable thrown) {
                        // The exception is copied through the ORB, as it would be after
                        // marshalling. Only a SystemException is rethrown as itself; anything else
                        // is wrapped.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if(copied instanceof SystemException) {
                            throw (SystemException)copied;
                        }
                        throw Util.wrapException(copied);
                    } finally {
                        // Every successful preinvoke must be matched by a postinvoke, which is why
                        // this sits in finally.
                        this._servant_postinvoke(so);
                    }

                    return value;
                }
            }
        }
    }

    public boolean isRegistrationAtRiskPeriod(AtRiskDetailsInputVO atRiskDetailsInputVO1) throws RemoteException {
        while(true) {
            InputStream okStream;
            if(!Util.isLocal(this)) {
                okStream = null;
                try {
                    try {
                        OutputStream out = (OutputStream)this._request("isRegistrationAtRiskPeriod", true);
                        out.write_value(atRiskDetailsInputVO1, (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null?class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO:(class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO"))));
                        okStream = (InputStream)this._invoke(out);
                        return okStream.read_boolean();
                    } catch(ApplicationException appEx) {
                        okStream = (InputStream)appEx.getInputStream();
                        String id = okStream.read_string();
                        // This operation declares no application exceptions, so any id read here
                        // becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch(RemarshalException remarshalEx) {
                        continue;
                    } finally {
                        this._releaseReply(okStream);
                    }
                } catch(org.omg.CORBA.SystemException corbaEx) {
                    throw Util.mapSystemException(corbaEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("isRegistrationAtRiskPeriod", (class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));

                if(so != null) {
                    try {
                        // The input is copied before the local call so the servant cannot change
                        // the caller's object, as with a remote call.
                        AtRiskDetailsInputVO inputCopy = (AtRiskDetailsInputVO)Util.copyObject(atRiskDetailsInputVO1, this._orb());
                        return ((SecurityService)so.servant).isRegistrationAtRiskPeriod(inputCopy);
                    } catch(Throwable thrown) {
                        throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    public boolean isSecurityActivityRecordExitsByActivityType(BigDecimal bigDecimal1, Integer integer1, String string) throws RemoteException {
        while(true) {
            InputStream okStream;
            if(!Util.isLocal(this)) {
                okStream = null;
                try {
                    try {
                        OutputStream out = (OutputStream)this._request("isSecurityActivityRecordExitsByActivityType", true);
                        // Values are written in parameter order (BigDecimal, Integer, String). The
                        // server reads them positionally, so the order must not change.
                        out.write_value(bigDecimal1, (class$java$math$BigDecimal != null?class$java$math$BigDecimal:(class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
                        out.write_value(integer1, (class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer"))));
                        out.write_value(string, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        okStream = (InputStream)this._invoke(out);
                        return okStream.read_boolean();
                    } catch(ApplicationException appEx) {
                        okStream = (InputStream)appEx.getInputStream();
                        String id = okStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(RemarshalException remarshalEx) {
                        continue;
                    } finally {
                        this._releaseReply(okStream);
                    }
                } catch(org.omg.CORBA.SystemException corbaEx) {
                    throw Util.mapSystemException(corbaEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("isSecurityActivityRecordExitsByActivityType", (class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));

                if(so != null) {
                    try {
                        // All three arguments are copied in one call. Arguments that refer to the
                        // same object therefore stay shared in the copies, as they would after
                        // marshalling.
                        Object[] copies = Util.copyObjects(new Object[]{bigDecimal1, integer1, string}, this._orb());
                        BigDecimal decimalCopy = (BigDecimal)copies[0];
                        Integer integerCopy = (Integer)copies[1];
                        String stringCopy = (String)copies[2];
                        return ((SecurityService)so.servant).isSecurityActivityRecordExitsByActivityType(decimalCopy, integerCopy, stringCopy);
                    } catch(Throwable thrown) {
                        throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    public SecurityProfileValueObject ivrChangePIN(String string, String string1, String string2, String string3, String string4) throws RemoteException, EZKSecurityException {
        while(true) {
            InputStream okStream;
            if(!Util.isLocal(this)) {
                okStream = null;

                try {
                    try {
                        OutputStream out = (OutputStream)this._request("ivrChangePIN", true);
                        // The five strings are written in parameter order, and the server reads
                        // them positionally. Reordering them would swap values on the server side.
                        out.write_value(string, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(string1, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(string2, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(string3, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(string4, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        okStream = (InputStream)this._invoke(out);
                        SecurityProfileValueObject profile = (SecurityProfileValueObject)okStream.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null?class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject:(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                        return profile;
                    } catch(ApplicationException appEx) {
                        okStream = (InputStream)appEx.getInputStream();
                        String id = okStream.read_string();
                        // EZKSecurityException is the only application exception this operation
                        // maps back to its own type.
                        if(!id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw new UnexpectedException(id);
                        }

                        throw (EZKSecurityException)okStream.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null?class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } catch(RemarshalException remarshalEx) {
                        continue;
                    } finally {
                        this._releaseReply(okStream);
                    }
                } catch(org.omg.CORBA.SystemException corbaEx) {
                    throw Util.mapSystemException(corbaEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("ivrChangePIN", (class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));

                // When the local servant is unavailable, the loop retries and may take the remote
                // path.
                if(so == null) {
                    continue;
                }

                try {
                    // The strings are immutable, so the arguments are passed as they are. Only the
                    // returned profile is copied, keeping the caller's result separate from the
                    // servant's object.
                    SecurityProfileValueObject profile = (SecurityProfileValueObject)Util.copyObject(((SecurityService)so.servant).ivrChangePIN(string, string1, string2, string3, string4), this._orb());
                    return profile;
                } catch(Throwable thrown) {
                    Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                    // Only EZKSecurityException is rethrown as itself; any other throwable is
                    // wrapped by Util.wrapException.
                    if(copied instanceof EZKSecurityException) {
                        throw (EZKSecurityException)copied;
                    }
                    throw Util.wrapException(copied);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    public SecurityProfileValueObject ivrCreatePIN(String firstArg, String secondArg, String thirdArg, String fourthArg)
        throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                // Util.isLocal is false when the servant lives in another ORB or process. In that
                // case the request is marshalled; otherwise control falls through to the servant
                // path below.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            try {
                                // The second argument asks for a reply. The operation name must
                                // equal the one the server skeleton dispatches on, or the call
                                // will not be found.
                                OutputStream out = (OutputStream)((ObjectImpl)this)._request("ivrCreatePIN", true);
                                // Arguments are written in the order the skeleton reads them.
                                // Reordering parameters here without changing the server side
                                // silently swaps values.
                                out.write_value(firstArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(secondArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(thirdArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(fourthArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                in = (InputStream)((ObjectImpl)this)._invoke(out);
                                // The reply is read as a value of this exact type and must match
                                // what the server writes.
                                return (SecurityProfileValueObject)in.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null?class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject:(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                            } catch (ApplicationException appException) {
                                in = (InputStream)appException.getInputStream();
                                // A user exception reply starts with its repository ID, and its
                                // body follows on the same stream.
                                String exceptionId = in.read_string();
                                // The IDL name ends in "Ex", not "Exception", because the
                                // Java-to-IDL mapping replaces that suffix. The comparison must
                                // use the mapped ID, not the class name.
                                if(exceptionId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null?class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }

                                // Any other user exception ID, even a valid one, reaches the
                                // caller only as an UnexpectedException carrying that ID.
                                throw new UnexpectedException(exceptionId);
                            } catch (RemarshalException remarshal) {
                                // the ORB asks for the request to be sent again
                                continue;
                            }
                        } catch (org.omg.CORBA.SystemException systemException) {
                            // CORBA system exceptions are converted into their RemoteException
                            // equivalents, so callers never see org.omg types.
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }

                // Returns null when the local servant cannot be used for this call. The loop then
                // starts again and re-checks Util.isLocal, which may now choose the remote path.
                ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("ivrCreatePIN", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // no local servant available: try again
                if(servantObject != null) {
                    // _servant_postinvoke must follow every successful _servant_preinvoke,
                    // including when the servant throws. That is why it sits in finally.
                    try {
                        try {
                            // The result is copied through the ORB so the caller never shares
                            // state with the servant, as if it had crossed the wire. String
                            // arguments are passed as is, since they are immutable.
                            return (SecurityProfileValueObject)Util.copyObject(((SecurityService)servantObject.servant).ivrCreatePIN(firstArg, secondArg, thirdArg, fourthArg), ((ObjectImpl)this)._orb());
                        } catch (Throwable thrown) {
                            // Exceptions are copied for the same reason as results. Only the copy
                            // is inspected or rethrown.
                            Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                            if(copied instanceof EZKSecurityException) {
                                throw (EZKSecurityException)copied;
                            }

                            // Anything other than the declared application exception is wrapped,
                            // so undeclared checked exceptions surface as RemoteException.
                            throw Util.wrapException(copied);
                        }
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the body, including the declared RemoteException and
            // EZKSecurityException, passes through rethrow$. Its handling decides what the caller
            // finally receives.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as ivrCreatePIN, with the operation name "ivrResetPIN" and four string
     * arguments in this order.
     */
    public SecurityProfileValueObject ivrResetPIN(String firstArg, String secondArg, String thirdArg, String fourthArg)
        throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            try {
                                // On the remote path this name selects the server operation, so it
                                // must stay in step with the method on the servant.
                                OutputStream out = (OutputStream)((ObjectImpl)this)._request("ivrResetPIN", true);
                                out.write_value(firstArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(secondArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(thirdArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(fourthArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                in = (InputStream)((ObjectImpl)this)._invoke(out);
                                return (SecurityProfileValueObject)in.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null?class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject:(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                            } catch (ApplicationException appException) {
                                in = (InputStream)appException.getInputStream();
                                String exceptionId = in.read_string();
                                if(exceptionId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null?class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (RemarshalException remarshal) {
                                // the ORB asks for the request to be sent again
                                continue;
                            }
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }

                ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("ivrResetPIN", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // no local servant available: try again
                if(servantObject != null) {
                    try {
                        try {
                            return (SecurityProfileValueObject)Util.copyObject(((SecurityService)servantObject.servant).ivrResetPIN(firstArg, secondArg, thirdArg, fourthArg), ((ObjectImpl)this)._orb());
                        } catch (Throwable thrown) {
                            Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                            if(copied instanceof EZKSecurityException) {
                                throw (EZKSecurityException)copied;
                            }

                            throw Util.wrapException(copied);
                        }
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as ivrCreatePIN, but with five string arguments. All five are written on the
     * remote path and passed on the local one, in the same order.
     */
    public SecurityProfileValueObject ivrValidatePINorWebPassword(String firstArg, String secondArg, String thirdArg, String fourthArg, String fifthArg)
        throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            try {
                                OutputStream out = (OutputStream)((ObjectImpl)this)._request("ivrValidatePINorWebPassword", true);
                                out.write_value(firstArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(secondArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(thirdArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(fourthArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                // The fifth argument is the only one the other two operations do
                                // not send, and it must stay last to line up with the skeleton.
                                out.write_value(fifthArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                in = (InputStream)((ObjectImpl)this)._invoke(out);
                                return (SecurityProfileValueObject)in.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null?class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject:(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                            } catch (ApplicationException appException) {
                                in = (InputStream)appException.getInputStream();
                                String exceptionId = in.read_string();
                                if(exceptionId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null?class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (RemarshalException remarshal) {
                                // the ORB asks for the request to be sent again
                                continue;
                            }
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }

                ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("ivrValidatePINorWebPassword", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // no local servant available: try again
                if(servantObject != null) {
                    try {
                        try {
                            // The servant receives all five arguments in declaration order,
                            // mirroring what the remote path writes.
                            return (SecurityProfileValueObject)Util.copyObject(((SecurityService)servantObject.servant).ivrValidatePINorWebPassword(firstArg, secondArg, thirdArg, fourthArg, fifthArg), ((ObjectImpl)this)._orb());
                        } catch (Throwable thrown) {
                            Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                            if(copied instanceof EZKSecurityException) {
                                throw (EZKSecurityException)copied;
                            }

                            throw Util.wrapException(copied);
                        }
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public void lockUserAccountStepupAuthFailure(String userName, String ssnTin) throws RemoteException {
		try {
			// The loop only repeats when a RemarshalException asks for a resend or no local
			// servant is available. Every other path returns or throws.
			while (true) {
				// This is checked again on every pass, so a retry can switch between the remote
				// path and the local path.
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							// The operation name and the order of the writes below must match what
							// the server side reads. Changing either breaks the call.
							OutputStream _out = (OutputStream) _request("lockUserAccountStepupAuthFailure", true);
							_out.write_value(userName, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(ssnTin, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));

							_invoke(_out);
							return;

						} catch (ApplicationException _ex) {
							// The reply stream is kept in _in so the finally block releases it.
							_in = (InputStream) _ex.getInputStream();
							// The repository id comes first in the stream. This method declares no
							// application exceptions, so any id becomes an UnexpectedException.
							String _exName = _in.read_string();
							throw new UnexpectedException(_exName);
						} catch (RemarshalException _rm) {
							// request has to be sent again
						}
					} catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					} finally {
						// _in is still null when no reply stream was read.
						_releaseReply(_in);
					}

				} else {
					ServantObject _so = _servant_preinvoke("lockUserAccountStepupAuthFailure",
							class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (_so == null) {
						// no local servant available, try again
					} else {
						try {
							((SecurityService) _so.servant).lockUserAccountStepupAuthFailure(userName, ssnTin);
							return;

						} catch (Throwable _ex) {
							// The exception is copied so the caller cannot share state with the
							// servant's objects.
							throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
						} finally {
							// Every non-null preinvoke is matched by a postinvoke, even when the
							// servant throws.
							_servant_postinvoke(_so);
						}

					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public LoginValueObject login(String userName, String password, AdaptiveAuthenticationVO authenticationVO)
			throws RemoteException, EZKSecurityException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							// The name carries the parameter types because login is overloaded,
							// and it must differ from the three-String overload.
							OutputStream _out = (OutputStream) _request(
									"login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO",
									true);
							_out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(password, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(authenticationVO,
									class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null ? class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO
											: (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));

							// A normal reply carries the marshalled LoginValueObject.
							_in = (InputStream) _invoke(_out);

							return (LoginValueObject) _in.read_value(class$com$teldelor$pension$service$security$entity$LoginValueObject != null ? class$com$teldelor$pension$service$security$entity$LoginValueObject
									: (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
						} catch (ApplicationException _ex) {
							_in = (InputStream) _ex.getInputStream();
							String _exName = _in.read_string();
							// Only this repository id is turned back into the declared
							// EZKSecurityException. Any other id becomes an UnexpectedException.
							if (_exName
									.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
								throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
										: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
							throw new UnexpectedException(_exName);
						} catch (RemarshalException _rm) {
							// request has to be sent again
						}
					} catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					} finally {
						_releaseReply(_in);
					}

				} else {
					ServantObject _so = _servant_preinvoke(
							"login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO",
							class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (_so == null) {
						// no local servant available, try again
					} else {
						try {
							// The arguments are copied so the servant works on values, as it would
							// across the wire. Mutating authenticationVO on either side stays
							// invisible to the other.
							Object[] _args = Util.copyObjects(new Object[] { userName, password, authenticationVO }, _orb());
							String userNameCopy = (String) _args[0];
							String passwordCopy = (String) _args[1];
							AdaptiveAuthenticationVO authenticationVOCopy = (AdaptiveAuthenticationVO) _args[2];
							// The result is copied for the same reason: the caller never holds the
							// servant's own instance.
							return (LoginValueObject) Util.copyObject(
									((SecurityService) _so.servant).login(userNameCopy, passwordCopy, authenticationVOCopy), _orb());
						} catch (Throwable _ex) {
							Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
							// The declared checked exception passes through unwrapped. Anything
							// else is wrapped for RMI.
							if ((_exCopy instanceof EZKSecurityException))
								throw (EZKSecurityException) _exCopy;
							throw Util.wrapException(_exCopy);
						} finally {
							_servant_postinvoke(_so);
						}

					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public LoginValueObject login(String userName, String password, String ipAddress) throws RemoteException, EZKSecurityException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) _request(
									"login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
							_out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(password, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(ipAddress, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

							_in = (InputStream) _invoke(_out);

							return (LoginValueObject) _in.read_value(class$com$teldelor$pension$service$security$entity$LoginValueObject != null ? class$com$teldelor$pension$service$security$entity$LoginValueObject
									: (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
						} catch (ApplicationException _ex) {
							_in = (InputStream) _ex.getInputStream();
							String _exName = _in.read_string();
							if (_exName
									.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
								throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
										: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
							throw new UnexpectedException(_exName);
						} catch (RemarshalException _rm) {
							// request has to be sent again
						}
					} catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					} finally {
						_releaseReply(_in);
					}

				} else {
					ServantObject _so = _servant_preinvoke(
							"login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
							class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (_so == null) {
						// no local servant available, try again
					} else {
						try {
							// The arguments are passed without copying here because all three are
							// immutable Strings. The result is still copied.
							return (LoginValueObject) Util.copyObject(((SecurityService) _so.servant)
									.login(userName, password, ipAddress), _orb());
						} catch (Throwable _ex) {
							Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
							if ((_exCopy instanceof EZKSecurityException))
								throw (EZKSecurityException) _exCopy;
							throw Util.wrapException(_exCopy);
						} finally {
							_servant_postinvoke(_so);
						}

					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public LoginPSValueObject loginPS(String userName, String password, String contractId,
			RequestDetails requestDetails) throws java.rmi.RemoteException,
			SystemException, SecurityServiceException {
		LoginPSValueObject $result = null;

		// The loop only repeats when the request must be resent (RemarshalException) or the local
		// servant could not be obtained. Every other outcome returns or throws.
		while (true) {
			if (!Util.isLocal((Stub) this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;

				try {
					// The operation name must match what the server dispatches on. Because loginPS
					// is overloaded, each overload sends a name that encodes its parameter types.
					// The second argument true asks for a reply.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"loginPS__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails",
							true);

					// Arguments are written in declaration order, and the receiving side reads
					// them in that same order. Reordering or retyping any write breaks the call.
					$out.write_value(userName,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(password,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(
							contractId,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(
							requestDetails,
							class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails
									: (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					$result = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) $in
							.read_value(class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject != null ? class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject
									: (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject = class$("com.teldelor.pension.service.security.valueobject.LoginPSValueObject")));

					return $result;
				} catch (ApplicationException $ex) {
					try {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						// The reply starts with the repository ID of the thrown exception, which
						// selects the type to unmarshal.
						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in
									.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
							throw (SecurityServiceException) $in
									.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						} else {
							// A repository ID matching neither declared exception is reported as
							// UnexpectedException carrying that ID.
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.SystemException $sysEx) {
						// CORBA system errors raised while reading the exception are converted to
						// RMI exceptions.
						throw Util.mapSystemException($sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// The ORB asked for the request to be sent again. The finally block still
					// releases the reply before the next pass.
					continue;
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					// This runs on every exit, including the retry. $in is still null if the call
					// failed before a reply arrived.
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
						"loginPS__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails",
						class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
								: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
				// When no local servant is available, the next pass calls isLocal again and may
				// fall back to the remote path.
				if ($so == null) {
					continue;
				}

				try {
					// Arguments are copied so the servant gets the same pass-by-value view a
					// remote call would give. Changes it makes never reach the caller's objects.
					Object[] $args = Util
							.copyObjects(
									new java.lang.Object[] { userName, password, contractId,
											requestDetails }, ((Stub) this)._orb());
					String _arg0 = (String) $args[0];
					String _arg1 = (String) $args[1];
					String _arg2 = (String) $args[2];
					RequestDetails _arg3 = (RequestDetails) $args[3];

					// The result is copied for the same reason, so the caller and the servant
					// never share one instance.
					$result = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) Util
							.copyObject(((SecurityService) $so.servant).loginPS(
									_arg0, _arg1, _arg2, _arg3),
									((Stub) this)._orb());

					return $result;
				} catch (java.lang.Throwable $ex) {
					// The exception is copied before it is inspected, so the caller never holds
					// the servant's own exception object.
					$ex = (java.lang.Throwable) Util.copyObject($ex,
							((Stub) this)._orb());

					if ($ex instanceof com.teldelor.pension.exception.SystemException) { throw (com.teldelor.pension.exception.SystemException) $ex; }
					if ($ex instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) { throw (com.teldelor.pension.service.security.exception.SecurityServiceException) $ex; }
					// Anything that is not a declared checked exception is handed to
					// Util.wrapException, which turns it into a RemoteException.
					throw Util.wrapException($ex);
				} finally {
					// Always paired with the _servant_preinvoke above, whether the servant
					// returned, threw, or the copy failed.
					_servant_postinvoke($so);
				}
			}
		}

	}

	public LoginPSValueObject loginPS(String userName, String password, String contractId,
			RequestDetails requestDetails, String eventTarget, boolean forDRP)
			throws java.rmi.RemoteException, SystemException,
			SecurityServiceException {
		LoginPSValueObject $result = null;

		while (true) {
			if (!Util.isLocal((Stub) this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;

				try {
					// This name differs from the four-argument overload only in the trailing
					// __CORBA_WStringValue__boolean, which is how the server tells the two apart.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"loginPS__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__CORBA_WStringValue__boolean",
							true);

					$out.write_value(userName,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(password,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(
							contractId,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(
							requestDetails,
							class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails
									: (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
					$out.write_value(
							eventTarget,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					// The boolean is a primitive, so it goes straight onto the stream without a
					// value type. For the same reason it is left out of the copyObjects array in
					// the local path.
					$out.write_boolean(forDRP);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					$result = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) $in
							.read_value(class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject != null ? class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject
									: (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject = class$("com.teldelor.pension.service.security.valueobject.LoginPSValueObject")));

					return $result;
				} catch (ApplicationException $ex) {
					try {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in
									.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
							throw (SecurityServiceException) $in
									.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.SystemException $sysEx) {
						throw Util.mapSystemException($sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
						"loginPS__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__CORBA_WStringValue__boolean",
						class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
								: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
				if ($so == null) {
					continue;
				}

				try {
					Object[] $args = Util
							.copyObjects(
									new java.lang.Object[] { userName, password, contractId,
											requestDetails, eventTarget }, ((Stub) this)._orb());
					String _arg0 = (String) $args[0];
					String _arg1 = (String) $args[1];
					String _arg2 = (String) $args[2];
					RequestDetails _arg3 = (RequestDetails) $args[3];
					String _arg4 = (String) $args[4];

					$result = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) Util
							.copyObject(((SecurityService) $so.servant)
									.loginPS(_arg0, _arg1, _arg2, _arg3, _arg4,
											forDRP), ((Stub) this)._orb());

					return $result;
				} catch (java.lang.Throwable $ex) {
					$ex = (java.lang.Throwable) Util.copyObject($ex,
							((Stub) this)._orb());

					if ($ex instanceof com.teldelor.pension.exception.SystemException) { throw (com.teldelor.pension.exception.SystemException) $ex; }
					if ($ex instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) { throw (com.teldelor.pension.service.security.exception.SecurityServiceException) $ex; }
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}

	}

	/**
	 * Sends no result back. A successful call returns with nothing to read from the reply.
	 */
	public void logout(CustomerServicePrincipal principal, String userName, String userType,
			String userUniqueId) throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal((Stub) this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;

				try {
					// logout has no overload, so its plain name is enough to identify it.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"logout", true);

					$out.write_value(
							principal,
							class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
									: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					$out.write_value(userName,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(userType,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(userUniqueId,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_invoke($out);

					return;
				} catch (ApplicationException $ex) {
					try {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						String _id = $in.read_string();
						// logout declares no application exceptions, so every repository ID it
						// receives is unexpected.
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException $sysEx) {
						throw Util.mapSystemException($sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
						"logout",
						class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
								: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
				if ($so == null) {
					continue;
				}

				try {
					Object[] $args = Util
							.copyObjects(
									new java.lang.Object[] { principal, userName, userType,
											userUniqueId }, ((Stub) this)._orb());
					CustomerServicePrincipal _arg0 = (CustomerServicePrincipal) $args[0];
					String _arg1 = (String) $args[1];
					String _arg2 = (String) $args[2];
					String _arg3 = (String) $args[3];

					((SecurityService) $so.servant).logout(_arg0, _arg1,
							_arg2, _arg3);

					return;
				} catch (java.lang.Throwable $ex) {
					$ex = (java.lang.Throwable) Util.copyObject($ex,
							((Stub) this)._orb());
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}

	}

  public AdaptiveAuthenticationVO notify(AdaptiveAuthenticationVO event) throws SystemException, RemoteException {
    try {
      while (true) {
        // The loop exists for retries. A null servant or a RemarshalException restarts it, and
        // isLocal is checked again on each pass, so a retried call can switch from the local path
        // to the remote one.
        if (Util.isLocal(this)) {
          // The cached Class is filled on first use from the interface name and reused after that.
          // The same lazy-fill pattern is used for every class$ field below.
          ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("notify", _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null
              ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService
              : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
          // A null result means the servant cannot be used in-process right now. The loop retries
          // instead of calling through a null servant.
          if (_so == null)
            continue;
          AdaptiveAuthenticationVO _result;
          try {
            // Both the argument and the result are copied through the ORB. This keeps
            // pass-by-value semantics when the call is local, so the caller and the servant never
            // share one mutable AdaptiveAuthenticationVO.
            AdaptiveAuthenticationVO arg0_copy = (AdaptiveAuthenticationVO) Util.copyObject(event, ((ObjectImpl) this)._orb());
            _result = (AdaptiveAuthenticationVO) Util.copyObject(((SecurityService) _so.servant).notify(arg0_copy), ((ObjectImpl) this)._orb());
          }
          catch (Throwable _ex) {
            // The exception is copied for the same reason as the arguments. Only the declared
            // SystemException is rethrown as is. Anything else goes through Util.wrapException, so
            // the caller sees what a remote call would produce.
            java.lang.Throwable _exception = (java.lang.Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
            if (_exception instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException) _exception;
            }
            throw Util.wrapException(_exception);

          }
          finally {
            ((ObjectImpl) this)._servant_postinvoke(_so);
          }
          // The result is returned only after the finally block has released the servant with
          // _servant_postinvoke.
          return _result;
        }
        InputStream _in = null;
        try {
          try {
            // The second argument, true, asks for a reply, so _invoke below waits for a result or
            // an exception.
            OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("notify", true);

            // Must write value 'event' of type
            // 'com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO'.
            _out.write_value(event, _SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null
                ? _SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO
                : (_SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = _SecurityService_Stub.class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
            // _invoke reports a declared server exception as ApplicationException and asks for a
            // resend with RemarshalException. Both are handled in the catch blocks below.
            _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
            return (com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO) _in
                .read_value(_SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null
                    ? _SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO
                    : (_SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = _SecurityService_Stub.class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
          }
          catch (ApplicationException _ex) {
            // Get the _id of the user exception in string format.
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            // The repository ID comes before the exception body in the reply stream, so it must be
            // read first to choose the type for read_value.
            String _id = _in.read_string();

            // This ID must match the IDL name under which the server writes SystemException. An ID
            // that matches none of these branches becomes an UnexpectedException whose message is
            // the ID.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException) _in.read_value(_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null
                  ? _SecurityService_Stub.class$com$teldelor$pension$exception$SystemException
                  : (_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException")));

            else
              throw new UnexpectedException(_id);
          }
          catch (RemarshalException _ex) {
            // Retry the request.
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          // CORBA system exceptions, such as communication failures, are mapped to RemoteException
          // or one of its runtime counterparts.
          throw Util.mapSystemException(ex);
        }
        finally {
          ((ObjectImpl) this)._releaseReply(_in);
        }
      }
    }
    catch (Throwable undeclared$) {
      // Every Throwable from the body, including those not in the throws clause, is passed to
      // rethrow$.
      throw rethrow$(undeclared$);
    }
  } // notify

  /**
   * The parameter write order below must match the order in which the server reads them: userId,
   * password, then isLengthEnforcementOnly.
   */
  public String passwordStrengthValidation(String userId, String password, boolean isLengthEnforcementOnly) throws SystemException,
      SecurityServiceException, RemoteException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("passwordStrengthValidation", _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null
              ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService
              : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
          if (_so == null)
            continue;
          try {
            // Unlike notify, the arguments and the result are not copied. String and boolean are
            // immutable, so sharing them with the servant is indistinguishable from by-value
            // passing.
            return ((SecurityService) _so.servant).passwordStrengthValidation(userId, password, isLengthEnforcementOnly);
          }
          catch (Throwable _ex) {
            java.lang.Throwable _exception = (java.lang.Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
            // Only the two declared checked exceptions keep their type here. Every other exception
            // is wrapped.
            if (_exception instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException) _exception;
            }
            else if (_exception instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
              throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exception;
            }
            throw Util.wrapException(_exception);

          }
          finally {
            ((ObjectImpl) this)._servant_postinvoke(_so);
          }
        }
        InputStream _in = null;
        try {
          try {
            OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("passwordStrengthValidation", true);

            // Must write value 'userId' of type 'java.lang.String'.
            _out.write_value(userId, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
            // Must write value 'password' of type 'java.lang.String'.
            _out.write_value(password, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
            // A primitive is written directly and does not need the value-type form used for the
            // Strings.
            _out.write_boolean(isLengthEnforcementOnly);

            _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
            return (java.lang.String) _in.read_value(_SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
          }
          catch (ApplicationException _ex) {
            // Get the _id of the user exception in string format.
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();

            // Both IDs are checked before falling back to UnexpectedException. A new declared
            // exception needs a branch here and one in the local catch above.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException) _in.read_value(_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null
                  ? _SecurityService_Stub.class$com$teldelor$pension$exception$SystemException
                  : (_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException")));

            else if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              throw (SecurityServiceException) _in.read_value(_SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null
                  ? _SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException
                  : (_SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            else
              throw new UnexpectedException(_id);
          }
          catch (RemarshalException _ex) {
            // Retry the request.
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          ((ObjectImpl) this)._releaseReply(_in);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  } // passwordStrengthValidation

  /**
   * This method declares EZKSecurityException but not SystemException. A SystemException from the
   * servant is therefore wrapped on the local path, and its ID is unexpected on the remote path.
   */
  public boolean reactivateEmployeeForAddressChange(String firstName, String lastName, String address) throws RemoteException,
      EZKSecurityException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("reactivateEmployeeForAddressChange", _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null
              ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService
              : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
          if (_so == null)
            continue;
          try {
            // The Strings and the boolean result are immutable, so no copy is made.
            return ((SecurityService) _so.servant).reactivateEmployeeForAddressChange(firstName, lastName, address);
          }
          catch (Throwable _ex) {
            java.lang.Throwable _exception = (java.lang.Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
            if (_exception instanceof EZKSecurityException) {
              throw (EZKSecurityException) _exception;
            }
            throw Util.wrapException(_exception);

          }
          finally {
            ((ObjectImpl) this)._servant_postinvoke(_so);
          }
        }
        InputStream _in = null;
        try {
          try {
            OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("reactivateEmployeeForAddressChange", true);

            // Must write value 'firstName' of type 'java.lang.String'.
            _out.write_value(firstName, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
            // Must write value 'lastName' of type 'java.lang.String'.
            _out.write_value(lastName, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
            // Must write value 'address' of type 'java.lang.String'.
            _out.write_value(address, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));

            _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
            // The boolean result is read as a primitive, which matches how the server writes it.
            return _in.read_boolean();
          }
          catch (ApplicationException _ex) {
            // Get the _id of the user exception in string format.
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
              throw (EZKSecurityException) _in.read_value(_SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                  ? _SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                  : (_SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));

            else
              throw new UnexpectedException(_id);
          }
          catch (RemarshalException _ex) {
            // Retry the request.
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          ((ObjectImpl) this)._releaseReply(_in);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  } // reactivateEmployeeForAddressChange

    public MyPlanParticipantCacheRefreshMessage refreshMyPlanParticipantCache(MyPlanParticipantCacheRefreshRunDateType refreshRunDateType, int contractNumber, int maxLookupDays, String participantSSN, String startPositionInPsFile, String fileName, String lastRowNumber) throws SystemException, SecurityServiceException, RemoteException
    {
        
 // Every throwable from the loop, including the declared ones, passes through rethrow$.
 try {

            // retried on remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // The true flag asks for a reply. The arguments must then be written in
                        // the order the server reads them.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("refreshMyPlanParticipantCache", true);

                        out.write_value(refreshRunDateType, class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshRunDateType != null ? class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshRunDateType : (class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshRunDateType = class$("com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType")));
                        // A CORBA long is 32 bits, matching the Java int argument.
                        out.write_long(contractNumber);
                        out.write_long(maxLookupDays);
                        out.write_value(participantSSN, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(startPositionInPsFile, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(fileName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(lastRowNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

                        return (MyPlanParticipantCacheRefreshMessage)in.read_value(class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshMessage != null ? class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshMessage : (class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshMessage = class$("com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage")));
                    } catch(ApplicationException e) {

                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();

                        // The reply stream for a user exception starts with its repository id. The
                        // value follows only if the id is recognized.
                        String id = in.read_string();

                        // These ids must match exactly what the server writes. Any other id
                        // reaches the caller as UnexpectedException, not as the declared type.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        }
                        // Unknown ids become UnexpectedException rather than being thrown as-is.
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {

                        // The ORB asked for the request to be sent again. The loop builds a fresh
                        // request and checks isLocal again.
                        continue;
                    } catch(org.omg.CORBA.SystemException e) {

                        // CORBA system exceptions reach the caller as RemoteException subclasses.
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every path. in stays null if no reply stream was obtained.
                        _releaseReply(in);
                    }

                } else {

                    // Returns null when the servant cannot be used in-process for this call. The
                    // loop then retries and may take the remote branch.
                    ServantObject obj = _servant_preinvoke("refreshMyPlanParticipantCache", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                    // Retries without copying or calling anything.
                    if (obj == null)
                        continue;

                    try {

                        // The arguments are copied so the local call keeps pass-by-value
                        // behaviour. They are copied in one call so that arguments referring to
                        // the same object still do after copying. The int arguments are primitives
                        // and are passed unchanged.
                        Object[] arg_list = Util.copyObjects(new Object[] {refreshRunDateType,participantSSN,startPositionInPsFile,fileName,lastRowNumber}, _orb());

                        MyPlanParticipantCacheRefreshRunDateType arg0_copy = (MyPlanParticipantCacheRefreshRunDateType)arg_list[0];
                        String arg3_copy = (String)arg_list[1];
                        String arg4_copy = (String)arg_list[2];
                        String arg5_copy = (String)arg_list[3];
                        String arg6_copy = (String)arg_list[4];

                        // The result is also copied, so the caller cannot change objects held by
                        // the servant.
                        return (MyPlanParticipantCacheRefreshMessage)Util.copyObject(((SecurityService)obj.servant).refreshMyPlanParticipantCache(arg0_copy, contractNumber, maxLookupDays, arg3_copy, arg4_copy, arg5_copy, arg6_copy), _orb());
                    } catch(Throwable ex) {

                        // The exception is copied before it crosses back to the caller. The
                        // declared checked types are rethrown as they are, and anything else goes
                        // to Util.wrapException.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof SystemException) throw (SystemException)exCopy;
                        if(exCopy instanceof SecurityServiceException) throw (SecurityServiceException)exCopy;
                        throw Util.wrapException(exCopy);

                    } finally {
                        // Always pairs with _servant_preinvoke, even when the call or a copy
                        // throws.
                        _servant_postinvoke(obj);
                    }
                }
            }

        } catch(Throwable thr) {throw rethrow$(thr);}
    }

    /**
     * Same remote/local logic as refreshMyPlanParticipantCache, with EZKSecurityException as the
     * only declared application exception.
     */
    public boolean register(UserRegistrationInfo registrationInfo) throws java.rmi.RemoteException, EZKSecurityException
    {

 try {

            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        OutputStream out = (OutputStream) _request("register", true);

                        out.write_value(registrationInfo, class$com$teldelor$pension$service$security$entity$UserRegistrationInfo != null ? class$com$teldelor$pension$service$security$entity$UserRegistrationInfo : (class$com$teldelor$pension$service$security$entity$UserRegistrationInfo = class$("com.teldelor.pension.service.security.entity.UserRegistrationInfo")));

                        in = (InputStream)_invoke(out);

                        // A primitive result is read directly, with no value type needed.
                        return in.read_boolean();
                    } catch(ApplicationException e) {

                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();

                        String id = in.read_string();

                        // This is the only user exception id recognized here. SystemException or
                        // SecurityServiceException ids from the server would surface as
                        // UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {

                        // The loop builds a new request for the remarshal.
                        continue;
                    } catch(org.omg.CORBA.SystemException e) {

                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }

                } else {

                    ServantObject obj = _servant_preinvoke("register", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                    if (obj == null)
                        continue;

                    try {

                        // The single argument is copied with copyObject, so no array is needed.
                        UserRegistrationInfo arg0_copy = (UserRegistrationInfo)Util.copyObject(registrationInfo, _orb());

                        // The boolean result is a primitive and is returned without copying.
                        return ((SecurityService)obj.servant).register(arg0_copy);
                    } catch(Throwable ex) {

                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // Only EZKSecurityException keeps its own type. Every other throwable from
                        // the servant is wrapped.
                        if(exCopy instanceof EZKSecurityException) throw (EZKSecurityException)exCopy;
                        throw Util.wrapException(exCopy);

                    } finally {
                        _servant_postinvoke(obj);
                    }
                }
            }

        } catch(Throwable thr) {throw rethrow$(thr);}
    }

    /**
     * Same remote/local logic as refreshMyPlanParticipantCache, with a UserInfo argument and
     * result.
     */
    public UserInfo registerUser(UserInfo userInfo, String contractNumber, String reason) throws java.rmi.RemoteException, SystemException, SecurityServiceException
    {

 try {

            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        OutputStream out = (OutputStream) _request("registerUser", true);

                        // Write order (UserInfo, then both strings) must match the server's read
                        // order.
                        out.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        out.write_value(contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(reason, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        in = (InputStream)_invoke(out);

                        return (UserInfo)in.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                    } catch(ApplicationException e) {

                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();

                        String id = in.read_string();

                        // Same id strings as refreshMyPlanParticipantCache; both must change
                        // together with the server.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {

                        continue;
                    } catch(org.omg.CORBA.SystemException e) {

                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }

                } else {

                    ServantObject obj = _servant_preinvoke("registerUser", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                    if (obj == null)
                        continue;

                    try {

                        // All three references are copied together, so aliasing between them is
                        // kept.
                        Object[] arg_list = Util.copyObjects(new Object[] {userInfo,contractNumber,reason}, _orb());

                        UserInfo arg0_copy = (UserInfo)arg_list[0];
                        String arg1_copy = (String)arg_list[1];
                        String arg2_copy = (String)arg_list[2];

                        // The returned UserInfo is copied before the caller sees it.
                        return (UserInfo)Util.copyObject(((SecurityService)obj.servant).registerUser(arg0_copy, arg1_copy, arg2_copy), _orb());
                    } catch(Throwable ex) {

                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof SystemException) throw (SystemException)exCopy;
                        if(exCopy instanceof SecurityServiceException) throw (SecurityServiceException)exCopy;
                        throw Util.wrapException(exCopy);

                    } finally {
                        _servant_postinvoke(obj);
                    }
                }
            }

        } catch(Throwable thr) {throw rethrow$(thr);}
    }

    public void remove()
            throws RemoteException, RemoveException {
        // The loop exists only to retry. RemarshalException means the request must be built again
        // from scratch, and a null ServantObject means the local servant could not be used. On the
        // next pass Util.isLocal is checked again, so the call may go remote instead.
        while (true) {
            InputStream _input = null;
            if (!Util.isLocal(this)) {
                try {
                    // The true flag asks for a reply, so a server-side RemoveException can come
                    // back to the caller.
                    _invoke(_request("remove", true));
                    return;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream)_ex.getInputStream();
                        String _id = _input.read_string();
                        // The repository ID read first decides which declared exception is
                        // unmarshalled. It must match the skeleton's ID exactly, or a declared
                        // exception reaches the caller as UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException)_input.read_value((class$javax$ejb$RemoveException != null)? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // A CORBA failure while reading the exception itself is mapped the same
                        // way as one from the call.
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    // Runs on success and on ApplicationException alike. In the latter case _input
                    // holds the exception's stream, so that reply is released too.
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null)? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (_so == null) {
                    continue;
                }
                try {
                    ((EJBObject)_so.servant).remove();
                    return;
                } catch (Throwable _ex) {
                    // The throwable is copied so that the caller never shares an object with the
                    // local servant, just as if it had crossed the wire.
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex instanceof RemoveException) {
                        throw (RemoveException)_ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    // Must pair with every successful _servant_preinvoke, including when the
                    // servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public boolean removePasscodeExempt(PasscodeExemptInfo info, Principal principal)
            throws SystemException, RemoteException {
        while (true) {
            InputStream _input = null;
            if (!Util.isLocal(this)) {
                try {
                    // Arguments are written in declaration order. The skeleton reads them back in
                    // the same order, so adding or reordering parameters means changing both
                    // sides.
                    OutputStream _output = (OutputStream)_request("removePasscodeExempt", true);
                    _output.write_value(info, (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo != null)? class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo : (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo = class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")));
                    _output.write_value(principal, (class$com$teldelor$pension$service$security$Principal != null)? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                    _input = (InputStream)_invoke(_output);
                    // The boolean result is read before the finally block releases the reply
                    // stream.
                    return _input.read_boolean();
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream)_ex.getInputStream();
                        String _id = _input.read_string();
                        // Only SystemException is declared here. Any other ID is surfaced as
                        // UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)_input.read_value((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("removePasscodeExempt", (class$com$teldelor$pension$service$security$SecurityService != null)? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // Local calls copy the arguments so the servant cannot change the caller's
                    // objects. Both are copied in one call to keep any references shared between
                    // them.
                    Object[] _args = Util.copyObjects(new Object[] {info, principal}, _orb());
                    info = (PasscodeExemptInfo)_args[0];
                    principal = (Principal)_args[1];
                    // A primitive result needs no copy.
                    return ((SecurityService)_so.servant).removePasscodeExempt(info, principal);
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex instanceof SystemException) {
                        throw (SystemException)_ex;
                    } else {
                        // Undeclared throwables are wrapped so the caller only sees the declared
                        // checked exceptions or a RemoteException.
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public PasscodeGenerationResult resendPasscode(String userId, long contractId, String profileId, Company company, RequestDetails details)
            throws SystemException, IllegalPasscodeStateException, RemoteException, SmsServerInactiveException, VoiceServerInactiveException {
        while (true) {
            InputStream _input = null;
            if (!Util.isLocal(this)) {
                try {
                    OutputStream _output = (OutputStream)_request("resendPasscode", true);
                    _output.write_value(userId, (class$java$lang$String != null)? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // A Java long maps to IDL long long, which is 64 bits wide, so contractId
                    // travels without truncation.
                    _output.write_longlong(contractId);
                    _output.write_value(profileId, (class$java$lang$String != null)? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _output.write_value(company, (class$com$teldelor$pension$service$security$utility$email$Company != null)? class$com$teldelor$pension$service$security$utility$email$Company : (class$com$teldelor$pension$service$security$utility$email$Company = class$("com.teldelor.pension.service.security.utility.email.Company")));
                    _output.write_value(details, (class$com$teldelor$pension$service$security$passcode$RequestDetails != null)? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
                    _input = (InputStream)_invoke(_output);
                    return (PasscodeGenerationResult)_input.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult != null)? class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult : (class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult")));
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream)_ex.getInputStream();
                        String _id = _input.read_string();
                        // Each declared exception has its own repository ID. A new exception added
                        // to resendPasscode needs a branch here and one in the local path below,
                        // or it reaches the caller as UnexpectedException or as a wrapped
                        // RemoteException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)_input.read_value((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0")) {
                            throw (IllegalPasscodeStateException)_input.read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null)? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));
                        } else if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/SmsServerInactiveEx:1.0")) {
                            throw (SmsServerInactiveException)_input.read_value((class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException != null)? class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException : (class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException = class$("com.teldelor.pension.service.security.passcode.SmsServerInactiveException")));
                        } else if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/VoiceServerInactiveEx:1.0")) {
                            throw (VoiceServerInactiveException)_input.read_value((class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException != null)? class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException : (class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException = class$("com.teldelor.pension.service.security.passcode.VoiceServerInactiveException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("resendPasscode", (class$com$teldelor$pension$service$security$SecurityService != null)? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // contractId is a primitive and is passed straight through. Only the four
                    // object arguments are copied, and the indices below follow this array's
                    // order, not the parameter order.
                    Object[] _args = Util.copyObjects(new Object[] {userId, profileId, company, details}, _orb());
                    userId = (String)_args[0];
                    profileId = (String)_args[1];
                    company = (Company)_args[2];
                    details = (RequestDetails)_args[3];
                    // The returned object is copied as well, so the caller and the servant never
                    // share it.
                    return (PasscodeGenerationResult)Util.copyObject(((SecurityService)_so.servant).resendPasscode(userId, contractId, profileId, company, details), _orb());
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    // The order of these checks matters only if one of these exception types
                    // extends another. The first match wins.
                    if (_ex instanceof SystemException) {
                        throw (SystemException)_ex;
                    } else if (_ex instanceof IllegalPasscodeStateException) {
                        throw (IllegalPasscodeStateException)_ex;
                    } else if (_ex instanceof SmsServerInactiveException) {
                        throw (SmsServerInactiveException)_ex;
                    } else if (_ex instanceof VoiceServerInactiveException) {
                        throw (VoiceServerInactiveException)_ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    
    /**
     * Sends a password reset request and returns the servant's boolean result. SystemException and
     * SecurityServiceException are rebuilt on the caller's side, and CORBA failures are mapped to
     * RMI exceptions.
     */
    public boolean resetPassword(PasswordResetRequestEntity passwordResetRequestEntity) throws SystemException, SecurityServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                // The check is repeated on each pass of the loop, because a retry may switch
                // between the remote and local paths.
                if (!javax.rmi.CORBA.Util.isLocal(this)){
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The two resetPassword overloads are told apart only by these
                        // type-suffixed operation names. Each name must match the server's name
                        // exactly.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("resetPassword__com_teldelor_pension_service_psr_valueobject_PasswordResetRequestEntity",true);
                        out.write_value(passwordResetRequestEntity,(class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity != null ? class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity : (class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity = _SecurityService_Stub
                        .class$("com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // This boolean is a primitive and is read directly, with no value-type
                        // header.
                        return in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            // The first string in an exception reply is the repository id. The id
                            // decides which exception type the body is read as. Any id not listed
                            // here surfaces as UnexpectedException.
                            java.lang.String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub
                                .class$("com.teldelor.pension.exception.SystemException"))));
                            else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub
                                .class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // A RemarshalException means the request must be sent again from scratch.
                        // The loop restarts and builds a fresh request stream.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every exit path, including a normal
                        // return.
                        this._releaseReply(in);
                    }
                }
                // The local path is only used when preinvoke returns a servant. A null result
                // falls back to the loop, which checks isLocal again.
                org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("resetPassword__com_teldelor_pension_service_psr_valueobject_PasswordResetRequestEntity",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub
                .class$("com.teldelor.pension.service.security.SecurityService"))));
                // No local servant available: try again from the start
                if (so == null)
                    continue;
                try {
                    // The local servant must never receive the caller's own object. The copy keeps
                    // pass-by-value behaviour the same as the remote path, so changes the servant
                    // makes are not seen by the caller.
                    passwordResetRequestEntity = (PasswordResetRequestEntity)javax.rmi.CORBA.Util.copyObject(passwordResetRequestEntity,_orb());
                    return ((SecurityService)so.servant).resetPassword(passwordResetRequestEntity);
                } catch(java.lang.Throwable ex) {
                        // The exception is copied for the same reason as the arguments. The caller
                        // must not share an instance with the servant.
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                        if (exCopy instanceof SystemException)
                            throw (SystemException)exCopy;
                        else if (exCopy instanceof SecurityServiceException)
                            throw (SecurityServiceException)exCopy;
                        // Anything other than the declared exceptions, such as a runtime error,
                        // goes through wrapException instead of being rethrown as it is.
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                    // Every successful preinvoke must be paired with this postinvoke, whether the
                    // call returns or throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Every throwable raised above ends up here, including the declared exceptions thrown
            // on purpose.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This overload takes a principal, user info and a string, and returns a string result. The
     * three arguments are written in declaration order, and the server reads them in the same
     * order.
     */
    public java.lang.String resetPassword(com.teldelor.pension.service.security.Principal principal,com.teldelor.pension.service.security.valueobject.UserInfo userinfo,java.lang.String string)throws java.rmi.RemoteException,SystemException,SecurityServiceException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)){
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("resetPassword__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue",true);
                        out.write_value(principal,(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = _SecurityService_Stub
                        .class$("com.teldelor.pension.service.security.Principal"))));
                        out.write_value(userinfo,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub
                        .class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                        // The String is written as a value type, the WStringValue named in the
                        // operation, so a null string can be sent.
                        out.write_value(string,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub
                        .class$("java.lang.String"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The result is read back as a value type, so it may be null.
                        return (java.lang.String)in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub
                        .class$("java.lang.String"))));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            java.lang.String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub
                                .class$("com.teldelor.pension.exception.SystemException"))));
                            else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub
                                .class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("resetPassword__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub
                .class$("com.teldelor.pension.service.security.SecurityService"))));
                // No local servant available: try again from the start
                if (so == null)
                    continue;
                try {
                    // All arguments are copied in one call rather than one by one. If two
                    // arguments refer to the same object, their copies still share one object, as
                    // they would after a real remote call.
                    Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { principal, userinfo, string }, _orb());
                    principal = (com.teldelor.pension.service.security.Principal)args[0];
                    userinfo = (com.teldelor.pension.service.security.valueobject.UserInfo)args[1];
                    string = (java.lang.String)args[2];
                    return ((SecurityService)so.servant).resetPassword(principal,userinfo,string);
                } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                        if (exCopy instanceof SystemException)
                            throw (SystemException)exCopy;
                        else if (exCopy instanceof SecurityServiceException)
                            throw (SecurityServiceException)exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
	/**
	 * Stores step-up authentication data and returns nothing. Only SystemException is declared, so
	 * the local path rethrows that type directly and wraps everything else.
	 */
	public void saveStepupAuthenticationData(StepupAuthTransactionValueObject stepupAuthTransactionValueObject,
			StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject, java.lang.String cookieId)
			throws SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
								._request("saveStepupAuthenticationData", true);
						// The write order (transaction, statistics, cookie id) must match the
						// order the server reads in.
						out.write_value(
								stepupAuthTransactionValueObject,
								(class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject != null ? class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject
										: (class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject = _SecurityService_Stub
												.class$("com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject"))));
						out.write_value(
								stepupAuthStatisticsValueObject,
								(class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject != null ? class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject
										: (class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject = _SecurityService_Stub
												.class$("com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject"))));
						out.write_value(cookieId, (class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
						// The reply has no body. The call is still needed so that server
						// exceptions reach the caller.
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						try {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							java.lang.String id = in.read_string();
							// Only SystemEx is recognised for this operation. A security-service
							// exception id would arrive here as UnexpectedException.
							if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub
														.class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException(id);
						} catch (org.omg.CORBA.SystemException sysEx) {
							throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
						}
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}
				org.omg.CORBA.portable.ServantObject so = this
						._servant_preinvoke(
								"saveStepupAuthenticationData",
								(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
										: (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub
												.class$("com.teldelor.pension.service.security.SecurityService"))));
				// No local servant available: try again from the start
				if (so == null)
					continue;
				try {
					Object[] args = javax.rmi.CORBA.Util.copyObjects(
							new java.lang.Object[] { stepupAuthTransactionValueObject, stepupAuthStatisticsValueObject,
									cookieId }, _orb());
					stepupAuthTransactionValueObject = (com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject) args[0];
					stepupAuthStatisticsValueObject = (com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject) args[1];
					cookieId = (java.lang.String) args[2];
					((SecurityService) so.servant).saveStepupAuthenticationData(stepupAuthTransactionValueObject,
							stepupAuthStatisticsValueObject, cookieId);
					return;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends the statistics object and amount to the service, in process when the servant is local,
	 * else over IIOP.
	 */
	@Override
	public void saveStepupAuthenticationStatistics(StepupAuthStatisticsValueObject sauvo, BigDecimal amount)
			throws SystemException, RemoteException {

		// Retry until the call completes or fails
		while (true) {
			// Checked on every pass of the loop, so a failed local dispatch can go remote on the
			// next pass.
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				InputStream iStream = null;
				OutputStream oStream = null;

				try {
					// The true flag asks for a reply, so the caller blocks until the server
					// answers or throws.
					oStream = (OutputStream) _request("saveStepupAuthenticationStatistics", true);

					// Arguments must be written in the same order the server reads them: value
					// object first, then amount.
					oStream.write_value(sauvo, class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject != null ? class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject : (class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject = _SecurityService_Stub.class$(
							"com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject")));

					oStream.write_value(amount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = _SecurityService_Stub.class$("java.math.BigDecimal")));

					// A void call reads nothing back, so iStream stays null on success.
					_invoke(oStream);
					return;

				} catch (ApplicationException ex) {

					try {
						iStream = (InputStream) ex.getInputStream();
						// An error reply starts with its repository id string, which must be read
						// before the exception body.
						String id = iStream.read_string();

						// Only this id is turned back into the declared checked exception.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) iStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$(
									"com.teldelor.pension.exception.SystemException")));
						}
						// Any other id means an exception the interface does not declare.
						throw new UnexpectedException(id);

					} catch (org.omg.CORBA.SystemException ex1) {
						// CORBA failures while reading the error reply are mapped to their RMI
						// exceptions too.
						throw Util.mapSystemException(ex1);
					}
				} catch (RemarshalException ex) {
					// request is sent again
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on every exit path; iStream may still be null here.
					_releaseReply(iStream);
				}
			} else {
				// A null result means no local servant for this call, and the loop tries again.
				ServantObject so = _servant_preinvoke("saveStepupAuthenticationStatistics", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$(
						"com.teldelor.pension.service.security.SecurityService")));

				if (so != null) {
					try {
						// The servant gets copies, as a remote call would, so it cannot change the
						// caller's objects.
						Object[] parms = Util.copyObjects(new Object[] { sauvo, amount }, _orb());

						StepupAuthStatisticsValueObject sauvo_copy = (StepupAuthStatisticsValueObject) parms[0];
						BigDecimal amount_copy = (BigDecimal) parms[1];

						((SecurityService) so.servant).saveStepupAuthenticationStatistics(sauvo_copy, amount_copy);
						return;

					} catch (Throwable ex) {

						// The exception is copied too, so the caller does not share the servant's
						// instance.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

						if (exCopy instanceof SystemException) {
							throw (SystemException) exCopy;
						} else {
							// Undeclared exceptions are wrapped so only declared or unchecked ones
							// reach the caller.
							throw Util.wrapException(exCopy);
						}
					} finally {
						// Always pairs with the preinvoke above, even when the servant throws.
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Same flow as the statistics save, for a transaction value object.
	 */
	@Override
	public void saveStepupAuthenticationTransactions(StepupAuthTransactionValueObject sauvo, BigDecimal amount) throws SystemException, RemoteException {
		// Retry until the call completes or fails
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream iStream = null;
				OutputStream oStream = null;

				try {
					oStream = (OutputStream) _request("saveStepupAuthenticationTransactions", true);
					// Same order as the server reads: value object, then amount.
					oStream.write_value(sauvo, class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject != null ? class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject : (class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject = _SecurityService_Stub.class$(
							"com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject")));

					oStream.write_value(amount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = _SecurityService_Stub.class$("java.math.BigDecimal")));
					_invoke(oStream);
					return;

				} catch (ApplicationException ex) {

					try {
						iStream = (InputStream) ex.getInputStream();
						String id = iStream.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) iStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$(
									"com.teldelor.pension.exception.SystemException")));
						}
						throw new UnexpectedException(id);

					} catch (org.omg.CORBA.SystemException ex1) {
						throw Util.mapSystemException(ex1);
					}
				} catch (RemarshalException ex) {
					// request is sent again
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(iStream);
				}
			} else {
				// A null result sends the loop round again.
				ServantObject so = _servant_preinvoke("saveStepupAuthenticationTransactions", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$(
						"com.teldelor.pension.service.security.SecurityService")));

				if (so != null) {
					try {
						// Copies keep call-by-value behaviour in process.
						Object[] parms = Util.copyObjects(new Object[] { sauvo, amount }, _orb());

						StepupAuthTransactionValueObject sauvo_copy = (StepupAuthTransactionValueObject) parms[0];
						BigDecimal amount_copy = (BigDecimal) parms[1];

						((SecurityService) so.servant).saveStepupAuthenticationTransactions(sauvo_copy, amount_copy);
						return;

					} catch (Throwable ex) {

						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

						if (exCopy instanceof SystemException) {
							throw (SystemException) exCopy;
						} else {
							throw Util.wrapException(exCopy);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Looks up user information by user id and returns it.
	 */
	@Override
	public UserInfo searchBgaCarByUserName(String uid) throws SystemException, RemoteException {
		// Retry until the call completes or fails
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream iStream = null;
				OutputStream oStream = null;

				try {
					oStream = (OutputStream) _request("searchBgaCarByUserName", true);
					oStream.write_value(uid, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));

					// The reply stream is kept so the finally block can release it after the
					// result is read.
					iStream = (InputStream) _invoke(oStream);

					// The return value is read before the finally block releases the reply.
					return (UserInfo) iStream.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub.class$(
							"com.teldelor.pension.service.security.valueobject.UserInfo")));
				} catch (ApplicationException ex) {

					try {
						iStream = (InputStream) ex.getInputStream();
						String id = iStream.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) iStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$(
									"com.teldelor.pension.exception.SystemException")));
						throw new UnexpectedException(id);

					} catch (org.omg.CORBA.SystemException ex1) {
						throw Util.mapSystemException(ex1);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// request is sent again
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(iStream);
				}
			} else {
				ServantObject so = _servant_preinvoke("searchBgaCarByUserName", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$(
						"com.teldelor.pension.service.security.SecurityService")));

				if (so != null) {
					try {
						// A String is immutable, so uid goes in as is; only the result is copied.
						Object result = ((SecurityService) so.servant).searchBgaCarByUserName(uid);
						// The copy keeps the caller from sharing the servant's object.
						return (UserInfo) Util.copyObject(result, _orb());
					} catch (Throwable ex) {

						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

						if (exCopy instanceof SystemException) {
							throw (SystemException) exCopy;
						} else {
							throw Util.wrapException(exCopy);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

    /**
     * Remote call that looks up a user by profile id. Only RemoteException is declared, so every
     * failure on either path ends at the outer catch and goes through rethrow$.
     */
    public UserInfo searchByProfileId(Principal p, long profileId)
        throws RemoteException
    {
        try {
            // The loop is only for retries. A RemarshalException sends the request again, and a
            // null servant from _servant_preinvoke goes back to the isLocal test, which may then
            // take the remote path.
            while(true) {
                // Util.isLocal decides on each call whether the servant is in this ORB. If it is,
                // the call skips marshaling and runs in-process on copies of the arguments.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match the one the skeleton dispatches on.
                        // Passing true asks for a reply.
                        OutputStream out = (OutputStream) _request("searchByProfileId", true);
                        // Arguments go out in declaration order, and the skeleton must read them
                        // in that same order. Changing their order or types breaks the wire
                        // format.
                        out.write_value(p, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$(
                                "com.teldelor.pension.service.security.Principal")));
                        // A Java long is 64 bits, so it goes out as CORBA long long. write_long is
                        // the 32-bit form used for int.
                        out.write_longlong(profileId);
                        in = (InputStream) _invoke(out);
                        UserInfo $result = (UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$(
                                "com.teldelor.pension.service.security.valueobject.UserInfo")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // system errors while reading the exception reply are mapped as well
                        try {
                            in = (InputStream) $ex.getInputStream();
                            // The exception reply starts with the repository id of the thrown
                            // exception. This method declares no application exceptions, so any id
                            // becomes an UnexpectedException that carries the id.
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException $se) {
                            throw Util.mapSystemException($se);
                        }
                    } catch (RemarshalException $rm) {
                        // The ORB wants the request sent again, for example after a location
                        // forward. Loop round and build the request from scratch.
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Util.mapSystemException turns CORBA system exceptions into
                        // RemoteException types.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // This runs on every exit, including when _invoke failed and in is still
                        // null.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("searchByProfileId", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
                            "com.teldelor.pension.service.security.SecurityService")));
                    // Null means the local servant can't take this call, so retry and let the
                    // remote path handle it.
                    if ($so == null) {
                        continue;
                    }
                    try {
                        // The argument is copied so the servant can't change the caller's object,
                        // and the caller can't change the servant's. This matches the by-value
                        // behaviour of the remote path.
                        Principal p_copy = (Principal)Util.copyObject(p, _orb());
                        // The result is copied as well, so the caller never shares state with the
                        // servant.
                        UserInfo $result = (UserInfo)Util.copyObject(((SecurityService)$so.servant).searchByProfileId(p_copy, profileId), _orb());
                        return $result;
                    }
                    catch (Throwable $ex) {
                        // The exception is copied for the same by-value reason. It is then
                        // wrapped, because this method declares nothing beyond RemoteException.
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        throw Util.wrapException($ex);
                    } finally {
                        // This must pair with _servant_preinvoke on every path, and the finally
                        // block makes sure it does.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Remote lookup of a user by user name. Unlike searchByProfileId, this method declares
     * SystemException and SecurityServiceException, and both paths hand them back to the caller as
     * those types.
     */
    public UserInfo searchByUserName(Principal p, String userName)
        throws RemoteException, SystemException, SecurityServiceException
    {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("searchByUserName", true);
                        out.write_value(p, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$(
                                "com.teldelor.pension.service.security.Principal")));
                        out.write_value(userName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$(
                                "java.lang.String")));
                        in = (InputStream) _invoke(out);
                        UserInfo $result = (UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$(
                                "com.teldelor.pension.service.security.valueobject.UserInfo")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // system errors while reading the exception reply are mapped as well
                        try {
                            in = (InputStream) $ex.getInputStream();
                            String id = in.read_string();
                            // The id has already been read, so read_value only reads the body of
                            // the exception. Known ids become the declared exceptions, and any
                            // other id gives an UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
                                        "com.teldelor.pension.exception.SystemException")));
                            else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$(
                                        "com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            else
                                throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException $se) {
                            throw Util.mapSystemException($se);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("searchByUserName", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
                            "com.teldelor.pension.service.security.SecurityService")));
                    if ($so == null) {
                        continue;
                    }
                    try {
                        // copyObjects copies both arguments in one pass, so any reference shared
                        // between them stays shared in the copies.
                        java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] {p, userName}, _orb());
                        Principal p_copy = (Principal)copies[0];
                        String userName_copy = (String)copies[1];
                        UserInfo $result = (UserInfo)Util.copyObject(((SecurityService)$so.servant).searchByUserName(p_copy, userName_copy), _orb());
                        return $result;
                    }
                    catch (Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        // Declared exceptions are rethrown as their own types after copying.
                        // Anything else goes through Util.wrapException.
                        if ($ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)$ex;
                        if ($ex instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$ex;
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up contacts by roleId for the given contract ids. The list crosses the call by value
     * on both paths.
     */
    public List searchContactsByPermissionForContract(int roleId, List contractIds)
        throws RemoteException
    {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("searchContactsByPermissionForContract", true);
                        // roleId is a Java int, so it goes out as a 32-bit CORBA long.
                        out.write_long(roleId);
                        // write_value takes a Serializable, so a List implementation that isn't
                        // Serializable fails this cast.
                        out.write_value((Serializable)contractIds, (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$(
                                "java.util.List")));
                        in = (InputStream) _invoke(out);
                        List $result = (List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$(
                                "java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // system errors while reading the exception reply are mapped as well
                        try {
                            in = (InputStream) $ex.getInputStream();
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException $se) {
                            throw Util.mapSystemException($se);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("searchContactsByPermissionForContract", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
                            "com.teldelor.pension.service.security.SecurityService")));
                    if ($so == null) {
                        continue;
                    }
                    try {
                        // Only the list needs copying. The int is a primitive and is passed as it
                        // is.
                        List contractIds_copy = (List)Util.copyObject(contractIds, _orb());
                        List $result = (List)Util.copyObject(((SecurityService)$so.servant).searchContactsByPermissionForContract(roleId, contractIds_copy), _orb());
                        return $result;
                    }
                    catch (Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as searchContactsByPermissionForContract, but keyed by TPA firm ids. The wire layout is
     * again the int followed by the List.
     */
    public List searchContactsByPermissionForTpaFirm(int roleId, List tpaFirmIds)
        throws RemoteException
    {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("searchContactsByPermissionForTpaFirm", true);
                        out.write_long(roleId);
                        out.write_value((Serializable)tpaFirmIds, (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$(
                                "java.util.List")));
                        in = (InputStream) _invoke(out);
                        List $result = (List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$(
                                "java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // system errors while reading the exception reply are mapped as well
                        try {
                            in = (InputStream) $ex.getInputStream();
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException $se) {
                            throw Util.mapSystemException($se);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("searchContactsByPermissionForTpaFirm", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
                            "com.teldelor.pension.service.security.SecurityService")));
                    if ($so == null) {
                        continue;
                    }
                    try {
                        List tpaFirmIds_copy = (List)Util.copyObject(tpaFirmIds, _orb());
                        List $result = (List)Util.copyObject(((SecurityService)$so.servant).searchContactsByPermissionForTpaFirm(roleId, tpaFirmIds_copy), _orb());
                        return $result;
                    }
                    catch (Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loops until it returns or throws. A remarshal request or a vanished local servant restarts
     * the attempt, re-deciding between remote and local.
     */
    public java.util.List searchContactsByRoleAndPermissionForContract(int contractNumber, java.util.List rolePermissionList) throws java.rmi.RemoteException 
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The operation name must match the server side exactly. The true flag means a
                    // reply is expected.
                    OutputStream out = (OutputStream) this._request("searchContactsByRoleAndPermissionForContract", true);
                    // The Java int goes out as a 32-bit CORBA long.
                    out.write_long(contractNumber);
                    // A list implementation that is not Serializable fails here with
                    // ClassCastException before anything is sent.
                    out.write_value((Serializable) rolePermissionList, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    in = (InputStream) this._invoke(out);
                    return (java.util.List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (ApplicationException _ax) {
                    in = (InputStream) _ax.getInputStream();
                    // The reply carries a user exception identified by its repository id. This
                    // method declares only RemoteException, so every user exception surfaces as
                    // UnexpectedException carrying that id.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx) {
                    // The ORB asked for the request to be sent again. The finally block releases
                    // this attempt's reply before the loop retries.
                    continue;
                } catch (org.omg.CORBA.SystemException _sys_ex) {
                    // CORBA system exceptions become the matching RemoteException subclass.
                    throw Util.mapSystemException(_sys_ex);
                } finally {
                    // Runs on every exit, including the retry path, so a reply stream is never
                    // carried into the next attempt.
                    this._releaseReply(in);
                }
            }
            // Null means the servant is no longer usable locally. The loop re-checks isLocal and
            // may fall back to the remote path.
            ServantObject _so = this._servant_preinvoke("searchContactsByRoleAndPermissionForContract", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
            // no local servant available; try again
            if (_so == null) {
                continue;
            }
            try {
                java.util.List _result;
                try {
                    // The servant gets its own copy, so changes it makes never reach the caller's
                    // list.
                    java.util.List p1_copy = (java.util.List) Util.copyObject(rolePermissionList, this._orb());
                    // The result is copied too, so the caller shares no objects with the servant.
                    _result = (java.util.List) Util.copyObject(((SecurityService) _so.servant).searchContactsByRoleAndPermissionForContract(contractNumber, p1_copy), this._orb());
                } catch (Throwable ex) {
                    // Exceptions are copied and wrapped so a local call fails the same way a
                    // remote one would.
                    Throwable t = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(t);
                }
                return _result;
            } finally {
                // Must pair with every successful preinvoke, even when the servant throws.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same protocol as the contract search above; only the operation name differs.
     */
    public java.util.List searchContactsByRoleAndPermissionForTpaFirm(int firmId, java.util.List rolePermissionList) throws java.rmi.RemoteException 
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("searchContactsByRoleAndPermissionForTpaFirm", true);
                    out.write_long(firmId);
                    out.write_value((Serializable) rolePermissionList, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    in = (InputStream) this._invoke(out);
                    return (java.util.List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (ApplicationException _ax) {
                    in = (InputStream) _ax.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sys_ex) {
                    throw Util.mapSystemException(_sys_ex);
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject _so = this._servant_preinvoke("searchContactsByRoleAndPermissionForTpaFirm", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
            // no local servant available; try again
            if (_so == null) {
                continue;
            }
            try {
                java.util.List _result;
                try {
                    java.util.List p1_copy = (java.util.List) Util.copyObject(rolePermissionList, this._orb());
                    _result = (java.util.List) Util.copyObject(((SecurityService) _so.servant).searchContactsByRoleAndPermissionForTpaFirm(firmId, p1_copy), this._orb());
                } catch (Throwable ex) {
                    Throwable t = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(t);
                }
                return _result;
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same protocol as the contract search above; only the operation name differs.
     */
    public java.util.List searchContactsByRoleForContract(int contractNumber, java.util.List rolePermissionList) throws java.rmi.RemoteException 
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("searchContactsByRoleForContract", true);
                    out.write_long(contractNumber);
                    out.write_value((Serializable) rolePermissionList, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    in = (InputStream) this._invoke(out);
                    return (java.util.List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (ApplicationException _ax) {
                    in = (InputStream) _ax.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sys_ex) {
                    throw Util.mapSystemException(_sys_ex);
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject _so = this._servant_preinvoke("searchContactsByRoleForContract", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
            // no local servant available; try again
            if (_so == null) {
                continue;
            }
            try {
                java.util.List _result;
                try {
                    java.util.List p1_copy = (java.util.List) Util.copyObject(rolePermissionList, this._orb());
                    _result = (java.util.List) Util.copyObject(((SecurityService) _so.servant).searchContactsByRoleForContract(contractNumber, p1_copy), this._orb());
                } catch (Throwable ex) {
                    Throwable t = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(t);
                }
                return _result;
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same protocol as the contract search above; only the operation name differs.
     */
    public java.util.List searchContactsByRoleForTpaFirm(int firmId, java.util.List rolePermissionList) throws java.rmi.RemoteException 
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("searchContactsByRoleForTpaFirm", true);
                    out.write_long(firmId);
                    out.write_value((Serializable) rolePermissionList, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    in = (InputStream) this._invoke(out);
                    return (java.util.List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (ApplicationException _ax) {
                    in = (InputStream) _ax.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sys_ex) {
                    throw Util.mapSystemException(_sys_ex);
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject _so = this._servant_preinvoke("searchContactsByRoleForTpaFirm", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
            // no local servant available; try again
            if (_so == null) {
                continue;
            }
            try {
                java.util.List _result;
                try {
                    java.util.List p1_copy = (java.util.List) Util.copyObject(rolePermissionList, this._orb());
                    _result = (java.util.List) Util.copyObject(((SecurityService) _so.servant).searchContactsByRoleForTpaFirm(firmId, p1_copy), this._orb());
                } catch (Throwable ex) {
                    Throwable t = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(t);
                }
                return _result;
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

	
	public UserInfo searchInternalUserByUserName(Principal principal, String userName) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

		// Util.isLocal is true only when the servant lives in this ORB's process, so the
		// in-process path below can skip marshalling.
		if (!Util.isLocal(this)) {

			InputStream in = null;
			try {
				// The second argument asks for a reply. The method name must match the operation
				// name the server-side tie dispatches on.
				OutputStream out = (OutputStream)_request("searchInternalUserByUserName",true);
				// Arguments are written in declaration order. The receiving side reads them back
				// in the same order, so reordering these writes breaks the call.
				out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
				out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				in = (InputStream)_invoke(out);
				return((UserInfo)in.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
			} catch (ApplicationException ex) {
				try {
					in = (InputStream)ex.getInputStream();
					// A user exception reply starts with its repository id string, and the
					// exception value follows. The id must be read first to know which class to
					// unmarshal.
					String _id = in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw ((com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
						throw ((com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
					// Any id not declared by this operation ends up here and surfaces as
					// UnexpectedException carrying that id.
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				// The ORB asked for the request to be sent again, for example after a location
				// forward. The recursive call repeats the whole invocation and has no retry limit.
				return(searchInternalUserByUserName(principal,userName));
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on every exit, including when in is still null because _invoke failed
				// before a reply arrived.
				_releaseReply(in);
			}

		} else {

			ServantObject so = _servant_preinvoke("searchInternalUserByUserName",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
			// A null servant means the local call cannot be served in-process right now. Calling
			// the method again goes back through Util.isLocal and may take the remote path.
			if (so == null)
				return(searchInternalUserByUserName(principal,userName));
			try {
				// Copying both arguments in one call keeps pass-by-value semantics. The servant
				// cannot change the caller's objects, and any sharing between the two arguments is
				// kept in the copies.
				java.lang.Object[] _arguments = Util.copyObjects(new java.lang.Object[] {principal, userName}, _orb());
				principal = (Principal)_arguments[0];
				userName = (String)_arguments[1];

				UserInfo _result = ((SecurityService)so.servant).searchInternalUserByUserName(principal,userName);
				// The result is copied too, so the caller never holds the servant's own instance.
				return((UserInfo)Util.copyObject(_result,_orb()));
			} catch(Throwable ex) {
				// The exception is copied before rethrowing so the caller does not share state
				// with the servant. Declared checked types are rethrown as they are. Anything else
				// goes through Util.wrapException.
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException)exCopy;
				if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
					throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Must pair with the successful _servant_preinvoke above, whatever the outcome.
				_servant_postinvoke(so);
			}

		}

	}

	
	public List searchTpaUserFirmPermissions(java.util.Collection collection)
			throws java.rmi.RemoteException, SystemException {
		if (!Util.isLocal(this)) {

			InputStream in = null;
			try {
				OutputStream out = (OutputStream)_request("searchTpaUserFirmPermissions", true);
				// The collection must also implement Serializable. Otherwise this cast throws
				// ClassCastException before anything is sent.
				out.write_value((Serializable)collection, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
				in = (InputStream)_invoke(out);
				return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
			} catch (ApplicationException ex) {
				try {
					in = (InputStream)ex.getInputStream();
					String _id = in.read_string();
					// This operation declares only SystemException. Every other user exception id
					// becomes UnexpectedException.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw ((com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				return(searchTpaUserFirmPermissions(collection));
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}

		} else {

			ServantObject so = _servant_preinvoke("searchTpaUserFirmPermissions",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
			if (so == null)
				return(searchTpaUserFirmPermissions(collection));
			try {

				// A single argument, so copyObject is enough here instead of copyObjects.
				java.util.Collection collectionCopy = (java.util.Collection)Util.copyObject(collection, _orb());
				List _result = ((SecurityService)so.servant).searchTpaUserFirmPermissions(collectionCopy);
				return((List)Util.copyObject(_result, _orb()));
			} catch(Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	
	public java.util.ArrayList searchUser(Principal principal, UserSearchCriteria criteria) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

		if (!Util.isLocal(this)) {

			InputStream in = null;
			try {
				OutputStream out = (OutputStream)_request("searchUser",true);
				out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
				out.write_value(criteria, class$com$teldelor$pension$service$security$valueobject$UserSearchCriteria != null ? class$com$teldelor$pension$service$security$valueobject$UserSearchCriteria : (class$com$teldelor$pension$service$security$valueobject$UserSearchCriteria = com.teldelor.pension.service.security._SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.UserSearchCriteria")));
				in = (InputStream)_invoke(out);
				// The reply is read as an ArrayList to match the declared return type, not as a
				// generic List.
				return((java.util.ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
			} catch (ApplicationException ex) {
				try {
					in = (InputStream)ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw ((com.teldelor.pension.exception.SystemException)in.read_value(com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null ? com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$exception$SystemException : (com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = com.teldelor.pension.service.security._SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
					if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
						throw ((com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = com.teldelor.pension.service.security._SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				return(searchUser(principal,criteria));
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}

		} else {

			ServantObject so = _servant_preinvoke("searchUser",(com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null ? com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService : (com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = com.teldelor.pension.service.security._SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
			if (so == null)
				return(searchUser(principal,criteria));
			try {

				java.lang.Object[] _arguments = Util.copyObjects(new java.lang.Object[] {principal, criteria}, _orb());
				principal = (Principal)_arguments[0];
				criteria = (UserSearchCriteria)_arguments[1];

				java.util.ArrayList _result = ((SecurityService)so.servant).searchUser(principal,criteria);
				return((java.util.ArrayList)Util.copyObject(_result,_orb()));
			} catch(Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException)exCopy;
				if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
					throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}

		}

	}

    public java.util.List searchUserAllContractPermissions(java.lang.Integer userProfileId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        // The loop exists only for retries. A RemarshalException, or a null servant on the local
        // path, starts the next pass. Every other path returns or throws.
        while (true) {
            // Util.isLocal re-checks on every pass, so a retried call can switch between the
            // remote and local branches.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The second argument true means a reply is expected. Arguments must be
                    // written in the same order and with the same types the servant's skeleton
                    // reads them.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("searchUserAllContractPermissions", true);
                    _out.write_value(
                            userProfileId,
                            (class$java$lang$Integer != null) ? class$java$lang$Integer
                                    : (class$java$lang$Integer = class$("java.lang.Integer")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                    return (java.util.List) _in
                            .read_value((class$java$util$List != null) ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // The reply body of an application exception begins with the repository ID
                        // of the thrown exception. The exception value follows that ID.
                        String _id = _in.read_string();

                        // Only this repository ID is turned back into SystemException. Any other
                        // ID, including one that differs in spelling or version, reaches the
                        // caller as UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null)
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sx) {
                        // A CORBA failure while reading the exception body itself is mapped to a
                        // RemoteException rather than leaking an org.omg type.
                        throw javax.rmi.CORBA.Util.mapSystemException(_sx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException _ex) {
                    // Transport and ORB failures are mapped to the java.rmi RemoteException
                    // hierarchy declared by the interface.
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    // Runs on every exit, including the retry path. _in is still null when the
                    // failure occurred before any reply was read.
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("searchUserAllContractPermissions",
                        (class$com$teldelor$pension$service$security$SecurityService != null)
                                ? class$com$teldelor$pension$service$security$SecurityService
                                : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                // No servant is available for local dispatch right now. Looping re-checks isLocal,
                // so the call may go remote instead.
                if (so == null)
                    continue;

                try {
                    // The caller's argument is replaced by a copy before the servant sees it, so
                    // the servant cannot alter the caller's object.
                    userProfileId = (java.lang.Integer) javax.rmi.CORBA.Util.copyObject(userProfileId, _orb());

                    java.util.List ___result = ((SecurityService) so.servant)
                            .searchUserAllContractPermissions(userProfileId);

                    // The result is copied as well, so the caller never shares the list instance
                    // held by the servant.
                    return (java.util.List) javax.rmi.CORBA.Util.copyObject(___result, _orb());
                } catch (java.lang.Throwable ex) {
                    // The exception is copied before it is inspected. SystemException is rethrown
                    // as declared. Anything else goes through Util.wrapException, which yields a
                    // RemoteException for checked exceptions.
                    ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (ex instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) ex;

                    throw javax.rmi.CORBA.Util.wrapException(ex);
                } finally {
                    // Must pair with _servant_preinvoke on every path, including after an
                    // exception.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same remote/local pattern as searchUserAllContractPermissions, keyed by the operation name
     * searchUsersByContractId.
     */
    public java.util.List searchUsersByContractId(java.lang.Integer contractId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("searchUsersByContractId", true);
                    _out.write_value(
                            contractId,
                            (class$java$lang$Integer != null) ? class$java$lang$Integer
                                    : (class$java$lang$Integer = class$("java.lang.Integer")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                    return (java.util.List) _in
                            .read_value((class$java$util$List != null) ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();

                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null)
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("searchUsersByContractId",
                        (class$com$teldelor$pension$service$security$SecurityService != null)
                                ? class$com$teldelor$pension$service$security$SecurityService
                                : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                if (so == null)
                    continue;

                try {
                    contractId = (java.lang.Integer) javax.rmi.CORBA.Util.copyObject(contractId, _orb());

                    java.util.List ___result = ((SecurityService) so.servant).searchUsersByContractId(contractId);

                    return (java.util.List) javax.rmi.CORBA.Util.copyObject(___result, _orb());
                } catch (java.lang.Throwable ex) {
                    ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (ex instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) ex;

                    throw javax.rmi.CORBA.Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * This operation declares no application exception. Any ApplicationException from the server
     * therefore becomes UnexpectedException carrying the received repository ID.
     */
    public com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO selectActiveEmpEmailPwdResetRequest(
            java.lang.Integer userId, java.math.BigDecimal contractNumber) throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("selectActiveEmpEmailPwdResetRequest", true);
                    _out.write_value(
                            userId,
                            (class$java$lang$Integer != null) ? class$java$lang$Integer
                                    : (class$java$lang$Integer = class$("java.lang.Integer")));
                    // Written after userId. The server reads the Integer first and the BigDecimal
                    // second.
                    _out.write_value(
                            contractNumber,
                            (class$java$math$BigDecimal != null) ? class$java$math$BigDecimal
                                    : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                    return (com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO) _in
                            .read_value((class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO != null)
                                    ? class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO
                                    : (class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO = class$("com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO")));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("selectActiveEmpEmailPwdResetRequest",
                        (class$com$teldelor$pension$service$security$SecurityService != null)
                                ? class$com$teldelor$pension$service$security$SecurityService
                                : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                if (so == null)
                    continue;

                try {
                    {
                        // Both arguments are copied in a single copyObjects call, so any reference
                        // shared between them stays shared in the copies. The array order must
                        // match the index casts below.
                        java.lang.Object[] _objs = new java.lang.Object[] { userId, contractNumber };

                        _objs = javax.rmi.CORBA.Util.copyObjects(_objs, _orb());

                        userId = (java.lang.Integer) _objs[0];

                        contractNumber = (java.math.BigDecimal) _objs[1];
                    }

                    com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO ___result = ((SecurityService) so.servant)
                            .selectActiveEmpEmailPwdResetRequest(userId, contractNumber);

                    return (com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO) javax.rmi.CORBA.Util
                            .copyObject(___result, _orb());
                } catch (java.lang.Throwable ex) {
                    ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // Everything thrown locally is wrapped, because the method's only declared
                    // checked exception is RemoteException.
                    throw javax.rmi.CORBA.Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }


    /**
     * Void operation: the reply carries no value, so nothing is read after _invoke on success.
     */
    public void sendStepupPasscodeEmail(java.lang.String userProfileId, java.lang.String email, java.lang.String subject, java.lang.String contractId, java.lang.String passcode) throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("sendStepupPasscodeEmail", true);
                    _out.write_value(
                            userProfileId,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                            email,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                            subject,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                            contractId,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                            passcode,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    // The reply stream is not kept. On success _in stays null when the finally
                    // block releases it.
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("sendStepupPasscodeEmail",
                        (class$com$teldelor$pension$service$security$SecurityService != null)
                                ? class$com$teldelor$pension$service$security$SecurityService
                                : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                if (so == null)
                    continue;

                try {
                    ((SecurityService) so.servant).sendStepupPasscodeEmail(userProfileId, email, subject, contractId, passcode);
                    return;
                } catch (java.lang.Throwable ex) {
                    // As in the other methods, the exception is copied before wrapping, so the
                    // caller does not receive the servant's own instance.
                    ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

	public void sendTPAFirmGrantedPermissionEmail(Principal principal, TPAFirmInfo tpaFirmInfo, PermissionType permissionType, String toEmail)
			throws java.rmi.RemoteException, SystemException {
		try {
		  // The loop restarts the whole call. A RemarshalException on the remote path, or a null
		  // servant on the local path, means the call must be sent again from the start.
		  while (true) {
		    // check whether or not we are running locally
		    if (! Util.isLocal(this)) {
		      InputStream $in = null;
		      try {
		        try {
		          // Passing true asks for a reply, so _invoke waits for the server's answer or
		          // exception.
		          OutputStream $out = (OutputStream)_request("sendTPAFirmGrantedPermissionEmail", true);
		          // Arguments are written in the order of the remote signature and read back in
		          // that order, so reordering these writes breaks the call.
		          $out.write_value(principal,
		            class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
		          $out.write_value(tpaFirmInfo,
		            class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo != null ? class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo : (class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo = class$("com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo")));
		          $out.write_value(permissionType,
		            class$com$teldelor$pension$service$security$role$permission$PermissionType != null ? class$com$teldelor$pension$service$security$role$permission$PermissionType : (class$com$teldelor$pension$service$security$role$permission$PermissionType = class$("com.teldelor.pension.service.security.role.permission.PermissionType")));
		          $out.write_value(toEmail,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          this._invoke($out);
		          return;
		        } catch (ApplicationException $ex) {
		          // An ApplicationException carries a checked exception thrown by the server. Its
		          // stream begins with the exception's repository ID.
		          $in = (InputStream)$ex.getInputStream();
		          String id = $in.read_string();
		          // SystemException is the only declared checked exception, so this is the only ID
		          // turned back into a typed exception. Any other ID becomes UnexpectedException.
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
		          } else {
		            throw new UnexpectedException(id);
		          }
		        } catch (RemarshalException $rm) {
		          continue;
		        }
		      } catch (org.omg.CORBA.SystemException $ex) {
		        // CORBA system exceptions, such as communication failures, are mapped to
		        // RemoteException subclasses.
		        throw Util.mapSystemException($ex);
		      } finally {
		        // This runs on every exit, including return and continue. $in is still null on
		        // success and when the request itself failed.
		        this._releaseReply($in);
		      } // end try/catch
		    } // end if
		    // This is the local path. A null ServantObject means the servant cannot be called
		    // directly now, so the loop goes back and checks isLocal again.
		    ServantObject $so = _servant_preinvoke("sendTPAFirmGrantedPermissionEmail",
		      class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
		    if ($so == null)
		      continue;
		    try {
		      // All arguments are copied in one call, so objects shared between arguments stay
		      // shared in the copies. The servant never sees the caller's own objects, matching
		      // by-value remote semantics.
		      Object arguments[] = Util.copyObjects(new Object[] {principal, tpaFirmInfo, permissionType, toEmail}, _orb());
		      Principal principal_copy = (Principal)arguments[0];
		      TPAFirmInfo tpaFirmInfo_copy = (TPAFirmInfo)arguments[1];
		      PermissionType permissionType_copy = (PermissionType)arguments[2];
		      String toEmail_copy = (String)arguments[3];
		      ((SecurityService)$so.servant).sendTPAFirmGrantedPermissionEmail(principal_copy, tpaFirmInfo_copy, permissionType_copy, toEmail_copy);
		      return;
		    } catch (Throwable $ex) {
		      // The exception is copied as well, so the caller receives it by value, as from a
		      // remote call. A SystemException is rethrown as declared; anything else is wrapped.
		      Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		      if ($exCopy instanceof SystemException)
		        throw ((SystemException)$exCopy);
		      throw Util.wrapException($exCopy);
		    } finally {
		      // This must follow every successful preinvoke, including on exceptions, or the
		      // servant is not released.
		      this._servant_postinvoke($so);
		    } // end try/catch
		  } // end while
		} catch (Throwable undeclared$) {
		  // Exceptions not declared by the method leave through rethrow$.
		  throw rethrow$(undeclared$);
		}
	}

	@Override
	public void sendTPAUserGrantedPermissionEmail(Principal principal, TPAFirmInfo tpaFirmInfo, PermissionType permissionType,
			List emails, String userName) throws RemoteException, SystemException {
		try {
		  while (true) {
		    // check whether or not we are running locally
		    if (! Util.isLocal(this)) {
		      InputStream $in = null;
		      try {
		        try {
		          OutputStream $out = (OutputStream)_request("sendTPAUserGrantedPermissionEmail", true);
		          $out.write_value(principal,
		            class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
		          $out.write_value(tpaFirmInfo,
		            class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo != null ? class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo : (class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo = class$("com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo")));
		          $out.write_value(permissionType,
		            class$com$teldelor$pension$service$security$role$permission$PermissionType != null ? class$com$teldelor$pension$service$security$role$permission$PermissionType : (class$com$teldelor$pension$service$security$role$permission$PermissionType = class$("com.teldelor.pension.service.security.role.permission.PermissionType")));
		          // The List is written as a serializable value, so an implementation that is not
		          // Serializable fails here with ClassCastException.
		          $out.write_value((Serializable)emails,
		            class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		          $out.write_value(userName,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          this._invoke($out);
		          return;
		        } catch (ApplicationException $ex) {
		          $in = (InputStream)$ex.getInputStream();
		          String id = $in.read_string();
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
		          } else {
		            throw new UnexpectedException(id);
		          }
		        } catch (RemarshalException $rm) {
		          continue;
		        }
		      } catch (org.omg.CORBA.SystemException $ex) {
		        throw Util.mapSystemException($ex);
		      } finally {
		        this._releaseReply($in);
		      } // end try/catch
		    } // end if
		    ServantObject $so = _servant_preinvoke("sendTPAUserGrantedPermissionEmail",
		      class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
		    if ($so == null)
		      continue;
		    try {
		      Object arguments[] = Util.copyObjects(new Object[] {principal, tpaFirmInfo, permissionType, emails, userName}, _orb());
		      Principal principal_copy = (Principal)arguments[0];
		      TPAFirmInfo tpaFirmInfo_copy = (TPAFirmInfo)arguments[1];
		      PermissionType permissionType_copy = (PermissionType)arguments[2];
		      List emails_copy = (List)arguments[3];
		      String userName_copy = (String)arguments[4];
		      ((SecurityService)$so.servant).sendTPAUserGrantedPermissionEmail(principal_copy, tpaFirmInfo_copy, permissionType_copy, emails_copy, userName_copy);
		      return;
		    } catch (Throwable $ex) {
		      Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		      if ($exCopy instanceof SystemException)
		        throw ((SystemException)$exCopy);
		      throw Util.wrapException($exCopy);
		    } finally {
		      this._servant_postinvoke($so);
		    } // end try/catch
		  } // end while
		} catch (Throwable undeclared$) {
		  throw rethrow$(undeclared$);
		}
	}

	/**
	 * This method declares only RemoteException, so it has no typed application exception to map
	 * back.
	 */
	public PasscodeSMSSender.PasscodeSmsResponse sendStepupPasscodeSMS(String smsInfo, String userName, String countryCode, String toAddress,
			String message) throws RemoteException {
		try {
		  while (true) {
		    // check whether or not we are running locally
		    if (! Util.isLocal(this)) {
		      InputStream $in = null;
		      try {
		        try {
		          OutputStream $out = (OutputStream)_request("sendStepupPasscodeSMS", true);
		          $out.write_value(smsInfo,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          $out.write_value(userName,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          $out.write_value(countryCode,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          $out.write_value(toAddress,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          $out.write_value(message,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          // The reply stream holds the return value. It is kept in $in so the finally
		          // block releases it after reading.
		          $in = (InputStream)this._invoke($out);
		          return (PasscodeSMSSender.PasscodeSmsResponse)$in.read_value(class$com$teldelor$pension$service$security$utility$sms$PasscodeSMSSender$PasscodeSmsResponse != null ? class$com$teldelor$pension$service$security$utility$sms$PasscodeSMSSender$PasscodeSmsResponse : (class$com$teldelor$pension$service$security$utility$sms$PasscodeSMSSender$PasscodeSmsResponse = class$("com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender$PasscodeSmsResponse")));
		        } catch (ApplicationException $ex) {
		          $in = (InputStream)$ex.getInputStream();
		          String id = $in.read_string();
		          // No checked application exception is declared, so every server-side one
		          // surfaces as UnexpectedException.
		          throw new UnexpectedException(id);
		        } catch (RemarshalException $rm) {
		          continue;
		        }
		      } catch (org.omg.CORBA.SystemException $ex) {
		        throw Util.mapSystemException($ex);
		      } finally {
		        this._releaseReply($in);
		      } // end try/catch
		    } // end if
		    ServantObject $so = _servant_preinvoke("sendStepupPasscodeSMS",
		      class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
		    if ($so == null)
		      continue;
		    try {
		      // The arguments are all Strings, which are immutable, so passing them uncopied still
		      // gives by-value behaviour.
		      Object $result = ((SecurityService)$so.servant).sendStepupPasscodeSMS(smsInfo, userName, countryCode, toAddress, message);
		      // The result is copied so the caller cannot change the servant's object.
		      return (PasscodeSMSSender.PasscodeSmsResponse)Util.copyObject($result, _orb());
		    } catch (Throwable $ex) {
		      Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		      // With no declared application exception, every failure from the servant is wrapped.
		      throw Util.wrapException($exCopy);
		    } finally {
		      this._servant_postinvoke($so);
		    } // end try/catch
		  } // end while
		} catch (Throwable undeclared$) {
		  throw rethrow$(undeclared$);
		}
	}

	public boolean suspendEmployeeForReturnedMail(
			java.lang.String ssnOrSocialInsuranceNumber, java.lang.String userId)
			throws java.rmi.RemoteException {
		// The loop only repeats when no local servant is returned or the ORB raises
		// RemarshalException; every other path returns or throws.
		while (true) {
			// A servant in the same process is called directly, without marshalling the arguments.
			if (Util.isLocal(this)) {
				ServantObject servantObj = _servant_preinvoke(
						"suspendEmployeeForReturnedMail", class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")
								: class$com$teldelor$pension$service$security$SecurityService);
				if (servantObj != null) {
					boolean result = false;
					try {
						result = ((com.teldelor.pension.service.security.SecurityService) servantObj.servant)
								.suspendEmployeeForReturnedMail(
										ssnOrSocialInsuranceNumber, userId);
					} catch (java.lang.Throwable exception) {
						// The exception is copied through the ORB so the caller gets the same
						// by-value copy a remote call would give.
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, _orb());
						// This method declares no application exception, so anything thrown
						// locally is wrapped by the ORB.
						throw Util.wrapException(exCopy);
					} finally {
						// Must always pair with _servant_preinvoke, even when the servant throws.
						_servant_postinvoke(servantObj);
					}
					return result;
				}
				// no local servant available, try again
				continue;
			}
			// Starts as null so the finally block can release it even when _request or _invoke
			// fails before a reply exists.
			InputStream _is = null;
			try {
				OutputStream _os = (OutputStream) _request(
						"suspendEmployeeForReturnedMail", true);
				// Arguments must be written in the same order the server reads them; reordering
				// them corrupts the request.
				_os.write_value(ssnOrSocialInsuranceNumber, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				_os.write_value(userId, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String);
				_is = (InputStream) _invoke(_os);
				return _is.read_boolean();
			} catch (ApplicationException _ax) {
				_is = (InputStream) _ax.getInputStream();
				// The reply body starts with the repository id, which tells which exception value
				// comes next.
				String _id = _is.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rx) {
				// the request is sent again
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions are turned into RemoteException subclasses for the
				// caller.
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_is);
			}
		}
	}

	public boolean suspendEmployeeMailingAddressMissing(
			java.lang.String ssnOrSocialInsuranceNumber, java.lang.String lastName,
			java.lang.String userId) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject servantObj = _servant_preinvoke(
						"suspendEmployeeMailingAddressMissing",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")
								: class$com$teldelor$pension$service$security$SecurityService);
				if (servantObj != null) {
					boolean result = false;
					try {
						result = ((com.teldelor.pension.service.security.SecurityService) servantObj.servant)
								.suspendEmployeeMailingAddressMissing(
										ssnOrSocialInsuranceNumber, lastName, userId);
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, _orb());
						// Only the declared checked exception is rethrown as is; anything else is
						// wrapped.
						if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
							throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(servantObj);
					}
					return result;
				}
				// no local servant available, try again
				continue;
			}
			InputStream _is = null;
			try {
				OutputStream _os = (OutputStream) _request(
						"suspendEmployeeMailingAddressMissing", true);
				_os.write_value(ssnOrSocialInsuranceNumber,
						class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				_os.write_value(lastName, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String);
				_os.write_value(userId, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String);
				_is = (InputStream) _invoke(_os);
				return _is.read_boolean();
			} catch (ApplicationException _ax) {
				_is = (InputStream) _ax.getInputStream();
				String _id = _is.read_string();
				// The repository id must match the server's exact string; any other id becomes an
				// UnexpectedException.
				if (_id
						.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
					throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _is.read_value(
							class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")
									: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _rx) {
				// the request is sent again
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_is);
			}
		}
	}

	public boolean showParticipantMobileCampaignOverlay(int userId, java.lang.String contractNumbers)
			throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject servantObj = _servant_preinvoke(
						"showParticipantMobileCampaignOverlay",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")
								: class$com$teldelor$pension$service$security$SecurityService);
				if (servantObj != null) {
					boolean result = false;
					try {
						result = ((com.teldelor.pension.service.security.SecurityService) servantObj.servant)
								.showParticipantMobileCampaignOverlay(
										userId, contractNumbers);
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, _orb());
						// Here SystemException is the application's declared exception, not
						// org.omg.CORBA.SystemException.
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(servantObj);
					}
					return result;
				}
				// no local servant available, try again
				continue;
			}
			InputStream _is = null;
			try {
				OutputStream _os = (OutputStream) _request(
						"showParticipantMobileCampaignOverlay", true);
				// A Java int is sent as an IDL long, which is 32 bits.
				_os.write_long(userId);
				_os.write_value(contractNumbers,
						class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				_is = (InputStream) _invoke(_os);
				return _is.read_boolean();
			} catch (ApplicationException _ax) {
				_is = (InputStream) _ax.getInputStream();
				String _id = _is.read_string();
				if (_id
						.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")
															: class$com$teldelor$pension$exception$SystemException);
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _rx) {
				// the request is sent again
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_is);
			}
		}
	}

    /**
     * Suspends a user. Returns nothing, so success is only the absence of an exception.
     */
    public void suspendUser(Principal $param_Principal_1, UserInfo $param_UserInfo_2, java.lang.String $param_String_3) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException 
    {
        // The loop exists only for retries. Each pass returns or throws, except after a null
        // servant or a remarshal request.
        while (true) 
        {
            // Instruct local delegate to execute operation
            if (Util.isLocal(this)) 
            {
                ServantObject $so = _servant_preinvoke("suspendUser", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                // A null ServantObject means the local servant cannot take this call. Looping back
                // tests Util.isLocal again, so the call may go through the remote branch instead.
                if ($so == null) continue;
                try 
                {
                    // Arguments are copied even in-process so the servant works on by-value
                    // copies, as it would over the wire, and its changes never reach the caller's
                    // objects. Copying all three in one call keeps an object shared between
                    // arguments shared in the copies.
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[]{$param_Principal_1, $param_UserInfo_2, $param_String_3}, _orb());
                    $param_Principal_1 = ((Principal)args[0]);
                    $param_UserInfo_2 = ((UserInfo)args[1]);
                    $param_String_3 = ((java.lang.String)args[2]);
                    ((SecurityService) $so.servant).suspendUser($param_Principal_1, $param_UserInfo_2, $param_String_3);
                } 
                catch (java.lang.Throwable $throwable) 
                {
                    // The exception is copied as well, so the caller never shares an instance with
                    // the servant.
                    java.lang.Throwable $wrapper = (java.lang.Throwable) Util.copyObject($throwable, (_orb()));
                    if ($wrapper instanceof com.teldelor.pension.exception.SystemException)
                    {
                        throw (com.teldelor.pension.exception.SystemException)$wrapper;
                    }
                    else if ($wrapper instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                    {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$wrapper;
                    }
                    else
                    {
                        // Anything outside the declared exceptions, including runtime exceptions
                        // and errors, is converted by Util.wrapException into what a remote call
                        // would report.
                        throw Util.wrapException($wrapper);
                    }
                } 
                finally 
                {
                   // Each non-null preinvoke must be matched by this postinvoke, on the normal and
                   // the exceptional path alike.
                   _servant_postinvoke($so);
                }
                // Reached only after the servant returned normally.
                return;
            }
            // Instruct remote delegate to execute operation
            else 
            {
                InputStream $in = null;
                try 
                {
                    try 
                    {
                       // The operation name must match the one the server dispatches on. Passing
                       // true requests a reply, which carries completion or the exception back
                       // here.
                       OutputStream $out = (OutputStream) _request("suspendUser", true);
                       // Values are written in parameter order and read back by the server in the
                       // same order, so reordering either side breaks the call.
                       $out.write_value($param_Principal_1,(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = _SecurityService_Stub.class$("com.teldelor.pension.service.security.Principal"))));
                       $out.write_value($param_UserInfo_2,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                       $out.write_value($param_String_3,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
                       _invoke($out);
                       return;
                    } 
                    catch (ApplicationException $ex) 
                    {
                        // The reply stream starts with the repository ID of the thrown exception,
                        // and that ID picks the class to read the value as. An unknown ID is
                        // reported as UnexpectedException carrying the ID.
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        else
                            throw new UnexpectedException(_id);
                    } 
                    catch (RemarshalException $rm) 
                    {
                        // The ORB asked for the request to be sent again. Continuing rebuilds it
                        // from the start and re-checks whether the target is now local. Arguments
                        // on this path are never reassigned, so the resend carries the same
                        // values.
                        continue;
                    }
                    finally 
                    {
                        // Runs on every exit, including success, where $in is still null because a
                        // void reply is never read.
                        _releaseReply($in);
                    }
                } 
                catch (org.omg.CORBA.SystemException $ex) 
                {
                    // This catch encloses the inner finally, so the reply is released before CORBA
                    // failures are mapped to java.rmi.RemoteException subclasses.
                    throw Util.mapSystemException($ex);
                }
            }
        }
    }

    /**
     * Returns the servant's boolean for the unlock request; exception checks follow this method's
     * throws order.
     */
    public boolean unlockPasscode(java.lang.String $param_String_1, Principal $param_Principal_2, RequestDetails $param_RequestDetails_3) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
    {
        while (true) 
        {
            // Instruct local delegate to execute operation
            if (Util.isLocal(this)) 
            {
                ServantObject $so = _servant_preinvoke("unlockPasscode", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if ($so == null) continue;
                try 
                {
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[]{$param_String_1, $param_Principal_2, $param_RequestDetails_3}, _orb());
                    $param_String_1 = ((java.lang.String)args[0]);
                    $param_Principal_2 = ((Principal)args[1]);
                    $param_RequestDetails_3 = ((RequestDetails)args[2]);
                    boolean $result = ((SecurityService) $so.servant).unlockPasscode($param_String_1, $param_Principal_2, $param_RequestDetails_3);
                    // The boolean is a primitive, so it is returned without copying. The finally
                    // block still releases the servant first.
                    return $result;
                } 
                catch (java.lang.Throwable $throwable) 
                {
                    java.lang.Throwable $wrapper = (java.lang.Throwable) Util.copyObject($throwable, (_orb()));
                    // Checked in the same order as the ID tests of the remote path below.
                    if ($wrapper instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                    {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$wrapper;
                    }
                    else if ($wrapper instanceof com.teldelor.pension.exception.SystemException)
                    {
                        throw (com.teldelor.pension.exception.SystemException)$wrapper;
                    }
                    else
                    {
                        throw Util.wrapException($wrapper);
                    }
                } 
                finally 
                {
                   _servant_postinvoke($so);
                }
            }
            // Instruct remote delegate to execute operation
            else 
            {
                InputStream $in = null;
                try 
                {
                    try 
                    {
                       OutputStream $out = (OutputStream) _request("unlockPasscode", true);
                       $out.write_value($param_String_1,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
                       $out.write_value($param_Principal_2,(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = _SecurityService_Stub.class$("com.teldelor.pension.service.security.Principal"))));
                       $out.write_value($param_RequestDetails_3,(class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = _SecurityService_Stub.class$("com.teldelor.pension.service.security.passcode.RequestDetails"))));
                       // The reply is kept in $in so the boolean can be read from it and the
                       // finally block can release it.
                       $in = (InputStream) _invoke($out);
                       boolean $result = $in.read_boolean();
                       return $result;
                    } 
                    catch (ApplicationException $ex) 
                    {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Same ID-to-class decoding as suspendUser, tried in this method's order.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else
                            throw new UnexpectedException(_id);
                    } 
                    catch (RemarshalException $rm) 
                    {
                        continue;
                    }
                    finally 
                    {
                        _releaseReply($in);
                    }
                } 
                catch (org.omg.CORBA.SystemException $ex) 
                {
                    throw Util.mapSystemException($ex);
                }
            }
        }
    }

    /**
     * Unlocks a password with the same local and remote handling as suspendUser.
     */
    public void unlockPassword(Principal $param_Principal_1, UserInfo $param_UserInfo_2) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException 
    {
        while (true) 
        {
            // Instruct local delegate to execute operation
            if (Util.isLocal(this)) 
            {
                ServantObject $so = _servant_preinvoke("unlockPassword", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if ($so == null) continue;
                try 
                {
                    // Both arguments are copied together for the same by-value reason as in
                    // suspendUser.
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[]{$param_Principal_1, $param_UserInfo_2}, _orb());
                    $param_Principal_1 = ((Principal)args[0]);
                    $param_UserInfo_2 = ((UserInfo)args[1]);
                    ((SecurityService) $so.servant).unlockPassword($param_Principal_1, $param_UserInfo_2);
                } 
                catch (java.lang.Throwable $throwable) 
                {
                    java.lang.Throwable $wrapper = (java.lang.Throwable) Util.copyObject($throwable, (_orb()));
                    if ($wrapper instanceof com.teldelor.pension.exception.SystemException)
                    {
                        throw (com.teldelor.pension.exception.SystemException)$wrapper;
                    }
                    else if ($wrapper instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                    {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$wrapper;
                    }
                    else
                    {
                        throw Util.wrapException($wrapper);
                    }
                } 
                finally 
                {
                   _servant_postinvoke($so);
                }
                // Reached only after the servant returned normally.
                return;
            }
            // Instruct remote delegate to execute operation
            else 
            {
                InputStream $in = null;
                try 
                {
                    try 
                    {
                       OutputStream $out = (OutputStream) _request("unlockPassword", true);
                       // Written in parameter order: Principal first, then UserInfo.
                       $out.write_value($param_Principal_1,(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = _SecurityService_Stub.class$("com.teldelor.pension.service.security.Principal"))));
                       $out.write_value($param_UserInfo_2,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                       _invoke($out);
                       return;
                    } 
                    catch (ApplicationException $ex) 
                    {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        else
                            throw new UnexpectedException(_id);
                    } 
                    catch (RemarshalException $rm) 
                    {
                        // A remarshal request rebuilds the call with the same arguments.
                        continue;
                    }
                    finally 
                    {
                        _releaseReply($in);
                    }
                } 
                catch (org.omg.CORBA.SystemException $ex) 
                {
                    // CORBA failures reach callers as RemoteException subclasses after the reply
                    // is released.
                    throw Util.mapSystemException($ex);
                }
            }
        }
    }

    public void unsuspendUser(Principal principal, UserInfo userInfo, String contractNumber)
        throws RemoteException, SystemException, SecurityServiceException
    {
        try
        {
            // Retries after a remarshal or when no local servant is available
            while(true)
            {
                if(Util.isLocal(this))
                {
                    ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("unsuspendUser", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    // A null servant means no local servant could be used for this call. The loop
                    // tests Util.isLocal again, so the next pass may take the remote path instead.
                    if(servantobject == null)
                        continue;
                    try
                    {
                        // Arguments are copied in one call so the servant never sees or changes
                        // the caller's objects, as with a remote call, and an object passed in two
                        // argument positions stays one shared copy.
                        Object copies[] = Util.copyObjects(new Object[] {
                            principal, userInfo, contractNumber
                        }, ((ObjectImpl)this)._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo userInfoCopy = (UserInfo)copies[1];
                        String contractNumberCopy = (String)copies[2];
                        ((SecurityService)servantobject.servant).unsuspendUser(principalCopy, userInfoCopy, contractNumberCopy);
                        // _servant_postinvoke in the finally block still runs after this return
                        // and after any throw, which keeps it paired with _servant_preinvoke.
                        return;
                    }
                    catch(Throwable throwable)
                    {
                        // The thrown object is copied before it is rethrown so the caller never
                        // holds the servant's instance. Anything other than the two declared
                        // application exceptions is wrapped by Util.wrapException.
                        Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(copiedThrowable instanceof SystemException)
                            throw (SystemException)copiedThrowable;
                        if(copiedThrowable instanceof SecurityServiceException)
                            throw (SecurityServiceException)copiedThrowable;
                        else
                            throw Util.wrapException(copiedThrowable);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._servant_postinvoke(servantobject);
                    }
                }
                // This stays null on the normal path of a void call, so the finally block passes
                // null to _releaseReply.
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The true argument asks for a reply, which is needed both for return
                        // values and for exceptions to come back.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("unsuspendUser", true);
                        // The order of write_value calls is the wire order of the arguments. It
                        // must stay principal, userInfo, contractNumber to match the server side.
                        outputstream.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        outputstream.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        outputstream.write_value(contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        ((ObjectImpl)this)._invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        // The reply body starts with the exception's repository id, so it must be
                        // read before the exception value. The ids compared here must match those
                        // the server writes, or every application failure becomes an
                        // UnexpectedException.
                        String exceptionId = inputstream.read_string();
                        if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        if(exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (SecurityServiceException)inputstream.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        // An unknown repository id is reported as an UnexpectedException that
                        // carries the id.
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // A remarshal restarts the whole attempt, including the locality check,
                        // and writes every argument again.
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    // This catch is for org.omg.CORBA.SystemException, the ORB's own failure type,
                    // which is mapped to a RemoteException. It is not the application
                    // SystemException imported above, which comes back through
                    // ApplicationException instead.
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
        }
        catch(Throwable undeclared)
        {
            // Every Throwable raised in the loop, including the mapped and wrapped ones, goes
            // through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Unlike the other two methods, this one declares only SystemException as an application
     * exception. Any other servant failure reaches the caller wrapped.
     */
    public ContactInfo updateContactComments(ContactInfo contactInfo)
        throws SystemException, RemoteException
    {
        try
        {
            // Retries after a remarshal or when no local servant is available
            while(true)
            {
                if(Util.isLocal(this))
                {
                    ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateContactComments", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantobject == null)
                        continue;
                    try
                    {
                        // The single argument is copied before the call so the servant cannot
                        // change the caller's ContactInfo.
                        ContactInfo contactInfoCopy = (ContactInfo)Util.copyObject(contactInfo, ((ObjectImpl)this)._orb());
                        // The return value is copied as well, so the caller's ContactInfo and the
                        // servant's are never the same object.
                        return (ContactInfo)Util.copyObject(((SecurityService)servantobject.servant).updateContactComments(contactInfoCopy), ((ObjectImpl)this)._orb());
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(copiedThrowable instanceof SystemException)
                            throw (SystemException)copiedThrowable;
                        else
                            throw Util.wrapException(copiedThrowable);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._servant_postinvoke(servantobject);
                    }
                }
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("updateContactComments", true);
                        outputstream.write_value(contactInfo, class$com$teldelor$pension$service$security$valueobject$ContactInfo != null ? class$com$teldelor$pension$service$security$valueobject$ContactInfo : (class$com$teldelor$pension$service$security$valueobject$ContactInfo = class$("com.teldelor.pension.service.security.valueobject.ContactInfo")));
                        // The reply stream is kept in inputstream so the finally block releases it
                        // after the result is read.
                        inputstream = (InputStream)((ObjectImpl)this)._invoke(outputstream);
                        // The declared type passed to read_value must match the type the server
                        // writes for the result.
                        return (ContactInfo)inputstream.read_value(class$com$teldelor$pension$service$security$valueobject$ContactInfo != null ? class$com$teldelor$pension$service$security$valueobject$ContactInfo : (class$com$teldelor$pension$service$security$valueobject$ContactInfo = class$("com.teldelor.pension.service.security.valueobject.ContactInfo")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String exceptionId = inputstream.read_string();
                        if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The new password is sent as a plain String argument. On the local path it is copied along
     * with the other four arguments.
     */
    public void updateDBTransactionPassword(Principal principal, UserInfo userInfo, String lastName, String id, String newPassword)
        throws SecurityServiceException, SystemException, RemoteException
    {
        try
        {
            // Retries after a remarshal or when no local servant is available
            while(true)
            {
                if(Util.isLocal(this))
                {
                    ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateDBTransactionPassword", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantobject == null)
                        continue;
                    try
                    {
                        // All five arguments are copied together, in the same order the remote
                        // path writes them.
                        Object copies[] = Util.copyObjects(new Object[] {
                            principal, userInfo, lastName, id, newPassword
                        }, ((ObjectImpl)this)._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo userInfoCopy = (UserInfo)copies[1];
                        String lastNameCopy = (String)copies[2];
                        String idCopy = (String)copies[3];
                        String newPasswordCopy = (String)copies[4];
                        ((SecurityService)servantobject.servant).updateDBTransactionPassword(principalCopy, userInfoCopy, lastNameCopy, idCopy, newPasswordCopy);
                        return;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        // Here SecurityServiceException is tested before SystemException, the
                        // reverse of unsuspendUser. On the remote path the match is by exact
                        // repository id.
                        if(copiedThrowable instanceof SecurityServiceException)
                            throw (SecurityServiceException)copiedThrowable;
                        if(copiedThrowable instanceof SystemException)
                            throw (SystemException)copiedThrowable;
                        else
                            throw Util.wrapException(copiedThrowable);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._servant_postinvoke(servantobject);
                    }
                }
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("updateDBTransactionPassword", true);
                        outputstream.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        outputstream.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        outputstream.write_value(lastName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        outputstream.write_value(id, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        outputstream.write_value(newPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        ((ObjectImpl)this)._invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String exceptionId = inputstream.read_string();
                        if(exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (SecurityServiceException)inputstream.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        // An id that matches neither check falls through to UnexpectedException
                        // below.
                        if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    // Type-specific CORBA::Object operations
    public void updateEmpCampaignStatus(CustomerServicePrincipal principal, int contractNumber, long partyId, int userCampaignStatus, String comment)
        throws RemoteException
    {
        try {
            // a RemarshalException or a missing local servant retries the call
            while (true) {
                // A local servant skips marshalling entirely. It is served by the else branch
                // instead.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The true flag means a reply is expected, so _invoke blocks until the
                        // server answers.
                        OutputStream out = (OutputStream) _request("updateEmpCampaignStatus", true);
                        String _tmp = "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal";
                        Class classToRegister = class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$(_tmp));
                        // Arguments must be written in exactly the order the server-side reader
                        // consumes them. Reordering or dropping a write corrupts every argument
                        // after it.
                        out.write_value(principal, classToRegister);
                        // A Java int goes out as an IDL long, which is 32 bits.
                        out.write_long(contractNumber);
                        // A Java long goes out as an IDL long long, which is 64 bits.
                        out.write_longlong(partyId);
                        out.write_long(userCampaignStatus);
                        classToRegister = class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"));
                        // Strings are sent as value types, so a null comment is encoded as a null
                        // value rather than failing.
                        out.write_value(comment, classToRegister);
                        // The method is void, so the reply carries no result to read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // An application exception reply starts with the exception's repository
                        // id. No checked exception besides RemoteException is declared, so any id
                        // is reported as an UnexpectedException.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // The ORB asked for the request to be sent again. The loop builds a fresh
                        // request from the start.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        // Converts the CORBA system exception into the matching RemoteException
                        // subtype.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // in is null unless the ApplicationException path ran.
                        _releaseReply(in);
                    }
                } else {
                    // Returns null when the servant is no longer local or cannot serve this
                    // interface. The loop then retries, and isLocal may now route the call
                    // remotely.
                    ServantObject so = _servant_preinvoke("updateEmpCampaignStatus", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null)
                        continue;
                    try {
                        // Non-primitive arguments are copied in one call, so references shared
                        // between them stay shared in the copies. The primitives contractNumber..userCampaignStatus need
                        // no copy.
                        Object[] copies = Util.copyObjects(new Object[] { principal, comment }, _orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                        String commentCopy = (String) copies[1];
                        ((SecurityService) so.servant).updateEmpCampaignStatus(principalCopy, contractNumber, partyId, userCampaignStatus, commentCopy);
                        return;
                    } catch (Throwable ex) {
                        // The exception is copied as well, so the caller never holds state owned
                        // by the servant. wrapException turns it into the exception the client
                        // side should see.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Runs only after a non-null preinvoke, because the null case continues
                        // before the try. This keeps every preinvoke paired with exactly one
                        // postinvoke.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern with seven arguments. The long goes out as an IDL long long and the boolean as
     * an IDL boolean.
     */
    public void updateGeneralAndAddressInformation(CustomerServicePrincipal principal, GeneralInformationValueObject gender, String password, long policyNumber, AddressVO addressVo, boolean isAddressChanged, String comment)
        throws RemoteException
    {
        try {
            // a RemarshalException or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("updateGeneralAndAddressInformation", true);
                        String _tmp = "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal";
                        Class classToRegister = class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$(_tmp));
                        out.write_value(principal, classToRegister);
                        _tmp = "com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject";
                        classToRegister = class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject != null ? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = class$(_tmp));
                        out.write_value(gender, classToRegister);
                        // A null password is encoded as a null value.
                        out.write_value(password, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_longlong(policyNumber);
                        _tmp = "com.teldelor.pension.service.employee.valueobject.AddressVO";
                        classToRegister = class$com$teldelor$pension$service$employee$valueobject$AddressVO != null ? class$com$teldelor$pension$service$employee$valueobject$AddressVO : (class$com$teldelor$pension$service$employee$valueobject$AddressVO = class$(_tmp));
                        out.write_value(addressVo, classToRegister);
                        out.write_boolean(isAddressChanged);
                        out.write_value(comment, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("updateGeneralAndAddressInformation", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null)
                        continue;
                    try {
                        // policyNumber and isAddressChanged are primitives and are left out. The indexes below must
                        // follow this array's order: 0 principal, 1 general info, 2 password, 3
                        // address, 4 comment.
                        Object[] copies = Util.copyObjects(new Object[] { principal, gender, password, addressVo, comment }, _orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                        GeneralInformationValueObject generalInfoCopy = (GeneralInformationValueObject) copies[1];
                        String arg2Copy = (String) copies[2];
                        AddressVO addressCopy = (AddressVO) copies[3];
                        String commentCopy = (String) copies[4];
                        ((SecurityService) so.servant).updateGeneralAndAddressInformation(principalCopy, generalInfoCopy, arg2Copy, policyNumber, addressCopy, isAddressChanged, commentCopy);
                        return;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as updateGeneralAndAddressInformation, without the address and comment.
     */
    public void updateParticipantGeneralInfo(CustomerServicePrincipal principal, GeneralInformationValueObject gender, String password, long policyNumber, boolean isAddressChanged)
        throws RemoteException
    {
        try {
            // a RemarshalException or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("updateParticipantGeneralInfo", true);
                        String _tmp = "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal";
                        Class classToRegister = class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$(_tmp));
                        out.write_value(principal, classToRegister);
                        _tmp = "com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject";
                        classToRegister = class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject != null ? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = class$(_tmp));
                        out.write_value(gender, classToRegister);
                        out.write_value(password, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_longlong(policyNumber);
                        out.write_boolean(isAddressChanged);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("updateParticipantGeneralInfo", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null)
                        continue;
                    try {
                        // Only the three object arguments are copied. policyNumber and isAddressChanged pass through
                        // unchanged.
                        Object[] copies = Util.copyObjects(new Object[] { principal, gender, password }, _orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                        GeneralInformationValueObject generalInfoCopy = (GeneralInformationValueObject) copies[1];
                        String arg2Copy = (String) copies[2];
                        ((SecurityService) so.servant).updateParticipantGeneralInfo(principalCopy, generalInfoCopy, arg2Copy, policyNumber, isAddressChanged);
                        return;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  @Override
	public void updateParticipantMobileCampaignStatus(
			CustomerServicePrincipal cssPrincipal, int confirmationNumber,
			String userId, String oldStatus, String newStatus) throws RemoteException {
    // The loop only ends by return or throw. A remarshal request, or a null ServantObject from
    // _servant_preinvoke, goes round again and re-checks whether the target is local.
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
            _request("updateParticipantMobileCampaignStatus", true);
          _os.write_value(cssPrincipal, 
                          (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
          // An IDL long is 32 bits, so an int goes over exactly with no narrowing.
          _os.write_long(confirmationNumber);
          _os.write_value(userId, 
                          (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _os.write_value(oldStatus, 
                          (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));          
          _os.write_value(newStatus, 
        		  (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));                    
          _invoke(_os);
          return;
        } catch (ApplicationException _ax) {
          // The reply stream starts with the exception's repository ID and must be read before any
          // value. This method declares no application exceptions, so every ID becomes an
          // UnexpectedException.
          _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
          String _id = _is.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rx) {
          // retry the request
        } catch (org.omg.CORBA.SystemException _sx) {
          // CORBA system exceptions are turned into the matching RemoteException subtype for the
          // caller.
          throw Util.mapSystemException(_sx);
        } finally {
          // Runs on every path, including when _is is still null because no exception reply was
          // read.
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("updateParticipantMobileCampaignStatus", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if (_so == null) {
          // No local servant could be obtained, so loop and try again, possibly through the remote
          // path.
          continue;
        }
        try {
          // Object arguments are copied through the ORB so the servant cannot change the caller's
          // objects, just as with a remote call. The int is passed as is, since primitives are
          // already copies.
          Object[] _arg0=Util.copyObjects(new Object[]{cssPrincipal, userId, oldStatus, newStatus}, _orb());
          CustomerServicePrincipal arg0 = (CustomerServicePrincipal)_arg0[0];
          String arg1 = (String)_arg0[1];
          String arg2 = (String)_arg0[2];
          String arg3 = (String)_arg0[3];
          ((SecurityService) _so.servant).updateParticipantMobileCampaignStatus(arg0,confirmationNumber,arg1,arg2,arg3);
          return;
        } catch (Throwable _ex) {
          // The thrown exception is copied too, so the caller never shares state with the
          // servant's exception object.
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exCopy);
        } finally {
          // Must pair with every _servant_preinvoke that returned a servant, whether the call
          // returned or threw.
          _servant_postinvoke(_so);
        }
      }
    }
  } 

	 

  @Override
  public void updatePassiveTrusee(Principal userPrincipal, UserRole userRole, int contractNumber, String userProfileId, String creatorProfileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
            _request("updatePassiveTrusee", true);
          _os.write_value(userPrincipal, (class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
          _os.write_value(userRole, (class$com$teldelor$pension$service$security$role$UserRole != null ? class$com$teldelor$pension$service$security$role$UserRole : (class$com$teldelor$pension$service$security$role$UserRole = class$("com.teldelor.pension.service.security.role.UserRole"))));
          _os.write_long(contractNumber);
          _os.write_value(userProfileId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _os.write_value(creatorProfileId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _invoke(_os);
          return;
        } catch (ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
          String _id = _is.read_string();
          // The repository ID must match the one the server writes for SystemException. Only then
          // is the value read as that type. Any other ID becomes an UnexpectedException.
          if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          else throw new UnexpectedException(_id);
        } catch (RemarshalException _rx) {
          // retry the request
        } catch (org.omg.CORBA.SystemException _sx) {
          throw Util.mapSystemException(_sx);
        } finally {
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("updatePassiveTrusee", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if (_so == null) {
          continue;
        }
        try {
          // contractNumber is left out of the copy because it is a primitive. The array indexes
          // below must match the order of this list.
          Object[] _arg0 = Util.copyObjects(new Object[]{userPrincipal, userRole, userProfileId, creatorProfileId}, _orb());
          Principal principal = (Principal)_arg0[0];
          UserRole role = (UserRole)_arg0[1];
          String userName = (String)_arg0[2];
          String operation = (String)_arg0[3];
          ((SecurityService) _so.servant).updatePassiveTrusee(principal, role, contractNumber, userName, operation);
          return;
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          // A declared checked exception is rethrown as its own type. Anything else goes to
          // wrapException and reaches the caller in client-side form.
          if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
            throw (com.teldelor.pension.exception.SystemException) _exCopy;
          }
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void updatePassword(Principal userPrincipal, UserInfo userInfo, String userPorfileID, String creatorProfileId, String remoteAddress) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
            _request("updatePassword", true);
          _os.write_value(userPrincipal, (class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
          _os.write_value(userInfo, (class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
          _os.write_value(userPorfileID, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _os.write_value(creatorProfileId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _os.write_value(remoteAddress, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));          
          _invoke(_os);
          return;
        } catch (ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
          String _id = _is.read_string();
          // IDs are tested in turn. Adding a declared exception to the interface needs a branch
          // here and a matching instanceof check in the local path.
          if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          else if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _is.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
          else throw new UnexpectedException(_id);
        } catch (RemarshalException _rx) {
          // retry the request
        } catch (org.omg.CORBA.SystemException _sx) {
          throw Util.mapSystemException(_sx);
        } finally {
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("updatePassword", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if (_so == null) {
          continue;
        }
        try {
          // Five object arguments become arg0 to arg4 in the same order. A mismatch would fail at
          // the casts or pass values to the wrong parameters.
          Object[] _arg0 = Util.copyObjects(new Object[]{userPrincipal, userInfo, userPorfileID, creatorProfileId, remoteAddress}, _orb());
          Principal arg0 = (Principal)_arg0[0];
          UserInfo arg1 = (UserInfo) _arg0[1];
          String arg2 = (String) _arg0[2];
          String arg3 = (String) _arg0[3];
          String arg4 = (String) _arg0[4];
          ((SecurityService) _so.servant).updatePassword(arg0, arg1, arg2, arg3, arg4);
          return;
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          // Both declared exception types are checked before wrapping, so callers can catch them
          // directly on the local path as on the remote path.
          if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
            throw (com.teldelor.pension.exception.SystemException) _exCopy;
          }
          if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
          }
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } 

    // -----------------------
    // IDL Operations
    // -----------------------

    // Type: Operation
    public void updatePasswordResetHashSecurityToken(PasswordResetEmailVO model) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // The loop repeats only on RemarshalException or when no local servant is handed out.
        // Locality is checked again on every pass, so a retry may take the other path.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // True means a reply is expected, even for this void operation.
                    OutputStream out = (OutputStream) _request("updatePasswordResetHashSecurityToken", true);
                    out.write_value(model, (class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO != null ? class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO : (class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO = class$("com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO"))));
                    _invoke(out);
                    // A void reply carries no body, so the reply stream is never read and in stays
                    // null for _releaseReply.
                    return;
                } catch(ApplicationException exception) {
                    in = (InputStream) exception.getInputStream();
                    // The exception body starts with its repository id. Ids follow the Java-to-IDL
                    // name mangling: the package segment "exception" becomes "_exception" and the
                    // "Exception" suffix becomes "Ex". Any id not matched here becomes
                    // UnexpectedException.
                    String _id = in.read_string();
                    if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward. The arguments are marshalled afresh.
                    continue;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    // CORBA system exceptions are turned into java.rmi.RemoteException subclasses,
                    // matching the declared throws clause.
                    throw Util.mapSystemException(sysEx);
                } finally {
                    // Runs on every exit, including the throws above, so the reply stream is
                    // always handed back to the ORB.
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("updatePasswordResetHashSecurityToken", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                // A null servant means the local call cannot be made now, so the loop goes round
                // and decides again.
                if (servantObject == null) {
                    continue;
                }
                try {
                    // The servant gets a copy, so changes it makes to the value object never reach
                    // the caller's instance.
                    PasswordResetEmailVO arg0_copy = (PasswordResetEmailVO) Util.copyObject(model, _orb());
                    ((SecurityService)servantObject.servant).updatePasswordResetHashSecurityToken(arg0_copy);
                    return;
                } catch(Throwable ex) {
                    // The thrown exception is copied too, so the caller shares no state with the
                    // servant. Declared checked types are rethrown as they are. Util.wrapException
                    // rethrows RuntimeException and Error and wraps anything else in a
                    // RemoteException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with the successful _servant_preinvoke on every path, including
                    // exceptions.
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    // Type: Operation
    public boolean updateProfileForTransitionEmployee(CustomerServicePrincipal principal, String password, int contractNumber, String userName, String socialSecurityNumberParam, String mailingZip, Collection challengeQuestions, int profileId, String emailAddress) throws java.rmi.RemoteException, EZKSecurityException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("updateProfileForTransitionEmployee", true);
                    out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                    out.write_value(password, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // A Java int is sent as an IDL long, which is 32 bits, so no value is lost.
                    out.write_long(contractNumber);
                    out.write_value(userName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_value(socialSecurityNumberParam, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_value(mailingZip, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // write_value takes a Serializable. A Collection that is not Serializable
                    // fails here with ClassCastException before anything is sent.
                    out.write_value((java.io.Serializable)challengeQuestions, (class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                    out.write_long(profileId);
                    out.write_value(emailAddress, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    in = (InputStream) _invoke(out);
                    return in.read_boolean();
                } catch(ApplicationException exception) {
                    in = (InputStream) exception.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals ("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                    }
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("updateProfileForTransitionEmployee", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                if (servantObject == null) {
                    continue;
                }
                try {
                    // All reference arguments are copied in one call, so objects shared between
                    // them stay shared in the copy. The ints need no copy. The array indexes
                    // differ from the argument numbers: userName is at [2] and emailAddress is at [6].
                    Object argsCopy[] = Util.copyObjects(new Object[] {principal, password, userName, socialSecurityNumberParam, mailingZip, challengeQuestions, emailAddress}, _orb());
                    CustomerServicePrincipal arg0_copy = (CustomerServicePrincipal) argsCopy[0];
                    String arg1_copy = (String) argsCopy[1];
                    String arg3_copy = (String) argsCopy[2];
                    String arg4_copy = (String) argsCopy[3];
                    String arg5_copy = (String) argsCopy[4];
                    Collection arg6_copy = (Collection) argsCopy[5];
                    String arg8_copy = (String) argsCopy[6];
                    // contractNumber and profileId are passed as they are, because primitives already go by
                    // value.
                    return ((SecurityService)servantObject.servant).updateProfileForTransitionEmployee(arg0_copy, arg1_copy, contractNumber, arg3_copy, arg4_copy, arg5_copy, arg6_copy, profileId, arg8_copy);
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Only EZKSecurityException is declared here. Any other checked exception goes
                    // through wrapException.
                    if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    // Type: Operation
    public boolean updateStagingContact(Principal principal, int contractNumber, String status, int contactId, BigDecimal profileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException, SecurityServiceException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("updateStagingContact", true);
                    out.write_value(principal, (class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
                    out.write_long(contractNumber);
                    out.write_value(status, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_long(contactId);
                    out.write_value(profileId, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
                    in = (InputStream) _invoke(out);
                    return in.read_boolean();
                } catch(ApplicationException exception) {
                    in = (InputStream) exception.getInputStream();
                    String _id = in.read_string();
                    // The two ids are distinct, so the order of these tests does not matter.
                    if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }
                    else
                    if (_id.equals ("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                    }
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("updateStagingContact", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                if (servantObject == null) {
                    continue;
                }
                try {
                    // Only principal, status and profileId are objects. They map to indexes 0, 1 and 2.
                    Object argsCopy[] = Util.copyObjects(new Object[] {principal, status, profileId}, _orb());
                    Principal arg0_copy = (Principal) argsCopy[0];
                    String arg2_copy = (String) argsCopy[1];
                    BigDecimal arg4_copy = (BigDecimal) argsCopy[2];
                    return ((SecurityService)servantObject.servant).updateStagingContact(arg0_copy, contractNumber, arg2_copy, contactId, arg4_copy);
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Both declared checked types are tested before falling through to
                    // wrapException.
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

	/**
	 * Sends a TPA firm update to a remote or co-located servant. On both paths SystemException and
	 * SecurityServiceException reach the caller with their original types.
	 */
	public void updateTpaFirm(Principal principal, TPAFirmInfo info)
			throws RemoteException, SystemException,
			SecurityServiceException {
		// The loop repeats only when the ORB asks for a remarshal or when no local servant is
		// available. Every other path returns or throws.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;

				try {

					OutputStream out = (OutputStream) ((ObjectImpl) this)._request(
							"updateTpaFirm", true);
					// Arguments are written in declaration order, and the server reads them back
					// in the same order, so reordering these writes breaks the call.
					out.write_value(principal,
							(class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal
									: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
					out.write_value(info,
							(class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo != null) ? class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo
									: (class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo = class$("com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo")));
					((ObjectImpl) this)._invoke(out);

					return;

				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						// An application exception reply starts with the exception's repository
						// id, which decides which type is read next.
						String _id = in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in
									.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));

						// Any id other than the two declared exceptions reaches the caller as an
						// UnexpectedException carrying that id.
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException readEx) {
						// A CORBA failure while reading the exception reply is mapped to a
						// RemoteException as well.
						throw Util.mapSystemException(readEx);
					}
				} catch (RemarshalException _rm) {
					// the request is sent again on the next pass
					;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					((ObjectImpl) this)._releaseReply(in);
				}

			} else {
				// _servant_preinvoke returns null when the local servant cannot take this call.
				ServantObject so = ((ObjectImpl) this)._servant_preinvoke(
						"updateTpaFirm",
						(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
								: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

				// no local servant available: try again from the start
				if (so == null)
					continue;

				try {
					// Arguments are copied through the ORB so the servant gets its own objects,
					// keeping the same by-value behaviour as the remote path.
					Object[] args = Util.copyObjects(new java.lang.Object[] { principal,
							info }, ((ObjectImpl) this)._orb());

					Principal copy0 = (Principal) args[0];
					TPAFirmInfo copy1 = (TPAFirmInfo) args[1];

					((SecurityService) so.servant).updateTpaFirm(copy0, copy1);

					return;

				} catch (Throwable ex) {

					// The thrown exception is copied too. The declared checked exceptions are
					// rethrown with their own types, and anything else goes through wrapException.
					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					if (exCopy instanceof SecurityServiceException)
						throw (SecurityServiceException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {

					((ObjectImpl) this)._servant_postinvoke(so);

				}

			}
		}

	}

	public void updateUser(Principal principal, UserInfo info, java.lang.String value)
			throws RemoteException, SystemException,
			SecurityServiceException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;

				try {

					// The operation name lists the parameter types so the server can tell this
					// overload from the four-argument one. The name must match the server's name
					// exactly.
					OutputStream out = (OutputStream) ((ObjectImpl) this)._request(
							"updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue",
							true);
					out.write_value(principal,
							(class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal
									: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
					out.write_value(info,
							(class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo
									: (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
					out.write_value(value,
							(class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					((ObjectImpl) this)._invoke(out);

					return;

				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in
									.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));

						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException readEx) {
						throw Util.mapSystemException(readEx);
					}
				} catch (RemarshalException _rm) {
					// the request is sent again on the next pass
					;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					((ObjectImpl) this)._releaseReply(in);
				}

			} else {
				ServantObject so = ((ObjectImpl) this)
						._servant_preinvoke(
								"updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue",
								(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
										: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

				// no local servant available: try again from the start
				if (so == null)
					continue;

				try {
					Object[] args = Util.copyObjects(new java.lang.Object[] { principal,
							info, value }, ((ObjectImpl) this)._orb());

					Principal copy0 = (Principal) args[0];
					UserInfo copy1 = (UserInfo) args[1];
					java.lang.String copy2 = (java.lang.String) args[2];

					((SecurityService) so.servant).updateUser(copy0, copy1, copy2);

					return;

				} catch (Throwable ex) {

					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					if (exCopy instanceof SecurityServiceException)
						throw (SecurityServiceException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {

					((ObjectImpl) this)._servant_postinvoke(so);

				}

			}
		}

	}

	/**
	 * This matches the three-argument updateUser with an extra boolean. Its distinct operation
	 * name keeps the two overloads apart on the wire.
	 */
	public void updateUser(Principal principal, UserInfo info, java.lang.String value,
			boolean flag) throws RemoteException, SystemException,
			SecurityServiceException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;

				try {

					OutputStream out = (OutputStream) ((ObjectImpl) this)._request(
							"updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean",
							true);
					out.write_value(principal,
							(class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal
									: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
					out.write_value(info,
							(class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo
									: (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
					out.write_value(value,
							(class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					// The primitive flag goes after the three value-type arguments, matching the
					// order the server reads.
					out.write_boolean(flag);
					((ObjectImpl) this)._invoke(out);

					return;

				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in
									.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));

						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException readEx) {
						throw Util.mapSystemException(readEx);
					}
				} catch (RemarshalException _rm) {
					// the request is sent again on the next pass
					;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					((ObjectImpl) this)._releaseReply(in);
				}

			} else {
				ServantObject so = ((ObjectImpl) this)
						._servant_preinvoke(
								"updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean",
								(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
										: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

				// no local servant available: try again from the start
				if (so == null)
					continue;

				try {
					Object[] args = Util.copyObjects(new java.lang.Object[] { principal,
							info, value }, ((ObjectImpl) this)._orb());

					Principal copy0 = (Principal) args[0];
					UserInfo copy1 = (UserInfo) args[1];
					java.lang.String copy2 = (java.lang.String) args[2];
					// A primitive needs no copy, so flag is passed on unchanged while the three
					// objects go through copyObjects.
					boolean copy3 = flag;

					((SecurityService) so.servant).updateUser(copy0, copy1, copy2,
							copy3);

					return;

				} catch (Throwable ex) {

					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					if (exCopy instanceof SecurityServiceException)
						throw (SecurityServiceException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {

					((ObjectImpl) this)._servant_postinvoke(so);

				}

			}
		}

	}

    public void updateUser(Principal in0, UserInfo in1, String in2, boolean in3, boolean in4)
        throws RemoteException, SystemException, SecurityServiceException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    // This stays null unless a reply or exception stream is read. The finally
                    // block then has nothing to release.
                    InputStream in = null;
                    try {
                        try {
                            // Overloaded updateUser methods need a name carrying the parameter
                            // types so the server can tell them apart, and String appears as
                            // CORBA_WStringValue. This text must match the server side exactly.
                            String operation = "updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean__boolean";
                            // The second argument asks for a reply, so _invoke waits for the
                            // server to finish.
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request(operation, true);
                            // Arguments must be written in the order the server reads them:
                            // Principal, UserInfo, String, then the two booleans.
                            out.write_value(in0, class$com$teldelor$pension$service$security$Principal != null?class$com$teldelor$pension$service$security$Principal:(class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_value(in1, class$com$teldelor$pension$service$security$valueobject$UserInfo != null?class$com$teldelor$pension$service$security$valueobject$UserInfo:(class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                            out.write_value(in2, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                            out.write_boolean(in3);
                            out.write_boolean(in4);
                            ((ObjectImpl)this)._invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            // An application exception reply starts with the repository id, which
                            // must be read before the exception value.
                            String id = in.read_string();
                            // Each declared exception has a fixed repository id. An id ending in
                            // Ex stands for the matching Java exception class. Any id not listed
                            // here becomes UnexpectedException.
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }

                            if(id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null?class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            // the request is sent again on the next pass
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // ORB-level failures reach the caller as RemoteException subclasses, not
                        // as CORBA exceptions.
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                } else {
                    // The operation name and interface passed here must match the remote request
                    // name, or the call runs the wrong local method.
                    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean__boolean", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    // A null means the local servant cannot serve this call. The next pass checks
                    // Util.isLocal again and may use the remote path instead.
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // Copying keeps pass-by-value rules when the servant is in the same
                        // process, so the servant can never change the caller's objects. The
                        // booleans are primitives and need no copy.
                        Object[] copies = Util.copyObjects(new Object[]{in0, in1, in2}, ((ObjectImpl)this)._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo infoCopy = (UserInfo)copies[1];
                        String stringCopy = (String)copies[2];
                        ((SecurityService)servantObject.servant).updateUser(principalCopy, infoCopy, stringCopy, in3, in4);
                        return;
                    } catch (Throwable ex) {
                        // Exceptions are copied for the same reason as arguments. The copy keeps
                        // its class, so the instanceof checks below still work.
                        Throwable copied = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                        if(copied instanceof SystemException) {
                            throw (SystemException)copied;
                        }

                        // Only the checked exceptions this method declares are rethrown as they
                        // are. Everything else goes through Util.wrapException.
                        if(copied instanceof SecurityServiceException) {
                            throw (SecurityServiceException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This overload maps only SystemEx, because SecurityServiceException is not declared here.
     */
    public AdaptiveAuthenticationVO updateUser(AdaptiveAuthenticationVO in0) throws SystemException, RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            String operation = "updateUser__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO";
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request(operation, true);
                            out.write_value(in0, class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null?class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO:(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
                            in = (InputStream)((ObjectImpl)this)._invoke(out);
                            // The result is read from the reply stream. That stream is released in
                            // the finally block after the value has been read.
                            return (AdaptiveAuthenticationVO)in.read_value(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null?class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO:(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            // the request is sent again on the next pass
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                } else {
                    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("updateUser__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        AdaptiveAuthenticationVO voCopy = (AdaptiveAuthenticationVO)Util.copyObject(in0, ((ObjectImpl)this)._orb());
                        AdaptiveAuthenticationVO result = ((SecurityService)servantObject.servant).updateUser(voCopy);
                        // The result is copied as well, so the caller never holds an object the
                        // servant can still change.
                        result = (AdaptiveAuthenticationVO)Util.copyObject(result, ((ObjectImpl)this)._orb());
                        return result;
                    } catch (Throwable ex) {
                        Throwable copied = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                        if(copied instanceof SystemException) {
                            throw (SystemException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This method is not overloaded, so its operation name is the plain method name.
     */
    public void updateUserDisclaimerTS(Principal in0, UserInfo in1) throws RemoteException, SystemException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            String operation = "updateUserDisclaimerTS";
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request(operation, true);
                            out.write_value(in0, class$com$teldelor$pension$service$security$Principal != null?class$com$teldelor$pension$service$security$Principal:(class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_value(in1, class$com$teldelor$pension$service$security$valueobject$UserInfo != null?class$com$teldelor$pension$service$security$valueobject$UserInfo:(class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                            ((ObjectImpl)this)._invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            // the request is sent again on the next pass
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                } else {
                    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("updateUserDisclaimerTS", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in one call, so an object reachable from both
                        // stays shared in the copies, as it would after marshalling.
                        Object[] copies = Util.copyObjects(new Object[]{in0, in1}, ((ObjectImpl)this)._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo infoCopy = (UserInfo)copies[1];
                        ((SecurityService)servantObject.servant).updateUserDisclaimerTS(principalCopy, infoCopy);
                        return;
                    } catch (Throwable ex) {
                        Throwable copied = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                        if(copied instanceof SystemException) {
                            throw (SystemException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateUserParty(long partyId, long subscriberId, long customerId)
        throws SystemException, RemoteException
    {
        try {
            // The loop only repeats when the ORB asks for a remarshal, whose catch is empty, or
            // when the servant is not available locally. Every other path returns or throws.
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true flag means a reply is expected. The operation name must match
                        // what the server side dispatches on.
                        org.omg.CORBA.portable.OutputStream out = _request("updateUserParty", true);
                        // Each argument is written as a 64-bit long. The order partyId,
                        // subscriberId, customerId must match the order the server reads them.
                        out.write_longlong(partyId);
                        out.write_longlong(subscriberId);
                        out.write_longlong(customerId);
                        this._invoke(out);
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            // The reply carries the exception's repository id first and the value
                            // after it, so the id must be read before read_value.
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                // Any id other than the one declared exception becomes an
                                // UnexpectedException carrying that id.
                                throw new UnexpectedException(id);
                            }
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            // Turns a CORBA failure while reading the exception into a
                            // RemoteException subclass.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException _ex) {
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);            
                    } finally {
                        // The reply stream stays null unless an application exception reply was opened. The
                        // release runs on every exit, including the remarshal retry.
                        _releaseReply(in);
                    }
                } else {
                  // A null result means the servant cannot be used in-process right now, so the
                  // loop goes round again.
                  ServantObject so = _servant_preinvoke("updateUserParty", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                  if(so != null) {
                  try {
                        ((SecurityService) so.servant).updateUserParty(partyId, subscriberId, customerId);
                        return;
                    } catch(Throwable _ex) { 
                        // The throwable is copied through the ORB so the caller never shares the
                        // servant's instance. This keeps by-value semantics the same as a remote
                        // call.
                        Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                        if(_exception instanceof SystemException)
                            throw (SystemException)_exception;
                        else
                            throw Util.wrapException(_exception);
                    } finally {
                        // Must pair with the successful preinvoke above, whether the call returns
                        // or throws.
                        _servant_postinvoke(so);
                    }
                  }  
                }    
            }
        } catch(Throwable undeclared) {
            // rethrows anything not declared without wrapping it
            throw rethrow$(undeclared);
        }
    }

    public void updateUserPreference(Principal ent, String prefCode, String newValue) throws RemoteException, SystemException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request("updateUserPreference", true);
                        // Objects go as valuetypes, in the order ent, prefCode, newValue. A null
                        // String or Principal is written as a null value.
                        out.write_value(ent, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        out.write_value(prefCode, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(newValue, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        this._invoke(out);
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException _ex) {
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);            
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("updateUserPreference", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(so != null) {
                        try {
                            // Arguments are copied first, so the servant's changes to them never
                            // reach the caller's objects, just as with a remote call.
                            Object[] args = Util.copyObjects(new Object[] {
                               ent, prefCode, newValue
                            }, _orb());
                            ((SecurityService) so.servant).updateUserPreference((Principal)args[0], (String)args[1], (String)args[2]);
                            return;
                        } catch(Throwable _ex) { 
                            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                            if(_exception instanceof SystemException)
                            throw (SystemException)_exception;
                            else
                              throw Util.wrapException(_exception);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }  
                }    
            }        
        } catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    public void updateUserPreferences(Principal ent, long partyId, Map userPreferenceValues)
    throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name carries the parameter types because
                        // updateUserPreferences is overloaded. The two overloads must keep
                        // distinct names or the server cannot tell them apart. The singular
                        // updateUserPreference is not overloaded and keeps a plain name.
                        OutputStream out = (OutputStream)_request("updateUserPreferences__com_teldelor_pension_service_security_Principal__long_long__java_util_Map", true);
                        out.write_value(ent, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        out.write_longlong(partyId);
                        // The map must be Serializable. Otherwise this cast throws
                        // ClassCastException before anything is sent, and the outer handler takes
                        // it.
                        out.write_value((Serializable)userPreferenceValues, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        this._invoke(out);
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException _ex) {
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);            
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Must be the same mangled name as the remote request, so local and remote
                    // calls reach the same operation.
                    String method = "updateUserPreferences__com_teldelor_pension_service_security_Principal__long_long__java_util_Map";
                    ServantObject so = _servant_preinvoke(method, (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(so != null) {
                        try {
                            // partyId is a primitive and is passed as is. Only the Principal and
                            // the map are copied.
                            Object[] args = Util.copyObjects(new Object[] {ent, userPreferenceValues}, _orb());
                            ((SecurityService) so.servant).updateUserPreferences((Principal)args[0], partyId, (Map)args[1]);
                            return;
                        } catch(Throwable _ex) { 
                            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                            if(_exception instanceof SystemException) throw (SystemException)_exception;
                            else throw Util.wrapException(_exception);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }  
                }    
            }        
        } catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    

    public void updateUserPreferences(Principal ent, Map userPreferenceValues)
    throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // Mangled name of the overload without partyId. It must differ from the
                        // three-argument form.
                        OutputStream out = (OutputStream)_request("updateUserPreferences__com_teldelor_pension_service_security_Principal__java_util_Map", true);
                        out.write_value(ent, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        // Same Serializable requirement on the map as in the overload that takes
                        // partyId.
                        out.write_value((Serializable)userPreferenceValues, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        this._invoke(out);
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException _ex) {
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);            
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    String method = "updateUserPreferences__com_teldelor_pension_service_security_Principal__java_util_Map";
                    ServantObject so = _servant_preinvoke(method, (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(so != null) {
                        try {
                            // Both object arguments are copied before the servant sees them.
                            Object[] args = Util.copyObjects(new Object[] {ent, userPreferenceValues}, _orb());
                            ((SecurityService) so.servant).updateUserPreferences((Principal)args[0], (Map)args[1]);
                            return;
                        } catch(Throwable _ex) { 
                            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                            if(_exception instanceof SystemException) throw (SystemException)_exception;
                            else throw Util.wrapException(_exception);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }  
                }    
            }        
        } catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String upsert(String usageType, String profileId, String ssoToken, String procedureName) throws RemoteException, EZKSecurityException {
        if(!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // true means a reply is expected, which is needed to read the return value or
                    // an exception.
                    OutputStream out = (OutputStream)super._request("upsert", true);
                    // Arguments are written in parameter order. The receiving side reads them in
                    // the same order, so reordering these writes breaks the call.
                    out.write_value(usageType,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    out.write_value(profileId,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    out.write_value(ssoToken,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    out.write_value(procedureName,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    return (String)in.read_value((class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                } catch(ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // An application exception reply starts with a repository id string, which
                    // must be read before the exception body. Only the id matched below becomes a
                    // typed exception; any other id ends as an UnexpectedException carrying that
                    // id.
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException ex) {
                    // RemarshalException asks for the request to be sent again, so the same call
                    // is repeated with the same arguments. This code sets no limit on how often
                    // that happens.
                    return upsert(usageType, profileId, ssoToken, procedureName);
                } finally {
                    // The reply stream is released on every exit. in is still null if the failure
                    // came before a reply was received.
                    super._releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                // ORB system exceptions reach the caller as RemoteException subclasses.
                throw Util.mapSystemException(ex);
            }
        } else {
            // This returns null when the call cannot be served locally. Control then falls through
            // to the repeated call at the end of the method, which checks isLocal again.
            ServantObject so = super._servant_preinvoke("upsert",(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (so != null) {
                try {
                    return ((SecurityService)so.servant).upsert(usageType, profileId, ssoToken, procedureName);
                } catch(Throwable ex) {
                    // The thrown exception is copied as well. Declared checked exceptions are
                    // rethrown as their own type; anything else goes through Util.wrapException.
                    Throwable orb_ex = (Throwable)Util.copyObject(ex,super._orb());
                    if (orb_ex instanceof EZKSecurityException)
                        throw (EZKSecurityException)orb_ex;
                    throw Util.wrapException(orb_ex);
                } finally {
                    // Every successful preinvoke is paired with this postinvoke, including when
                    // the servant throws.
                    super._servant_postinvoke(so);
                }
            }
        }
        // no local servant was available; try the call again
        return upsert(usageType, profileId, ssoToken, procedureName);
    }

    public UserInfo validateChallengeAnswer(UserInfo userInfo) throws RemoteException, SystemException, SecurityServiceException {
        if(!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)super._request("validateChallengeAnswer", true);
                    out.write_value(userInfo,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo:(class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    return (UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo:(class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                } catch(ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Each id is matched to exactly one declared exception type. An id that
                    // matches none of them falls through to UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException)in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException ex) {
                    return validateChallengeAnswer(userInfo);
                } finally {
                    super._releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = super._servant_preinvoke("validateChallengeAnswer",(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (so != null) {
                try {
                    // The argument is copied before the call and the result after it, so the
                    // caller and the servant never hold the same UserInfo instance. Without this,
                    // changes made on one side would show up on the other, unlike a remote call.
                    UserInfo userInfo$copy = (UserInfo)Util.copyObject(userInfo,super._orb());
                    return (UserInfo)Util.copyObject(((SecurityService)so.servant).validateChallengeAnswer(userInfo$copy),super._orb());
                } catch(Throwable ex) {
                    Throwable orb_ex = (Throwable)Util.copyObject(ex,super._orb());
                    if (orb_ex instanceof SystemException)
                        throw (SystemException)orb_ex;
                    else if (orb_ex instanceof SecurityServiceException)
                        throw (SecurityServiceException)orb_ex;
                    throw Util.wrapException(orb_ex);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        }
        // no local servant was available; try the call again
        return validateChallengeAnswer(userInfo);
    }

    public void validateChallengeAnswers(String procedureName, Challenge challengeResponse, String ssoToken, boolean allowBlankAnswer) throws RemoteException, EZKSecurityException {
        if(!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)super._request("validateChallengeAnswers", true);
                    out.write_value(procedureName,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    out.write_value(challengeResponse,(class$com$teldelor$pension$service$security$entity$Challenge != null) ? class$com$teldelor$pension$service$security$entity$Challenge:(class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                    out.write_value(ssoToken,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    // Written as a primitive rather than a value, so it carries no null and no
                    // type information.
                    out.write_boolean(allowBlankAnswer);
                    // Nothing is read from a normal reply because the method returns void. in
                    // stays null on this path.
                    super._invoke(out);
                    return;
                } catch(ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException ex) {
                    validateChallengeAnswers(procedureName, challengeResponse, ssoToken, allowBlankAnswer);
                    return;
                } finally {
                    super._releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = super._servant_preinvoke("validateChallengeAnswers",(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (so != null) {
                try {
                    // All reference arguments are copied in one call, so references shared among
                    // them stay shared in the copies. allowBlankAnswer is a primitive and is
                    // passed as is.
                    Object[] $copy = Util.copyObjects(new Object[] { procedureName, challengeResponse, ssoToken },super._orb());
                    String procedureName$copy = (String)$copy[0];
                    Challenge challengeResponse$copy = (Challenge)$copy[1];
                    String ssoToken$copy = (String)$copy[2];
                    ((SecurityService)so.servant).validateChallengeAnswers(procedureName$copy, challengeResponse$copy, ssoToken$copy, allowBlankAnswer);
                    return;
                } catch(Throwable ex) {
                    Throwable orb_ex = (Throwable)Util.copyObject(ex,super._orb());
                    if (orb_ex instanceof EZKSecurityException)
                        throw (EZKSecurityException)orb_ex;
                    throw Util.wrapException(orb_ex);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        }
        // no local servant was available; try the call again
        validateChallengeAnswers(procedureName, challengeResponse, ssoToken, allowBlankAnswer);
    }

    public void validateChallengeAnswersForUserName(String userName, com.teldelor.pension.service.security.entity.Challenge challenge,
                                                    String userResponse) throws RemoteException,
        com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
            // Retries the call after a remarshal or when no local servant is available.
            while (true) {
                // The remote path runs only when the target is not colocated. Otherwise the loop
                // falls through to the direct servant call below.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match what the server-side skeleton dispatches
                        // on. The true flag means a reply is expected.
                        OutputStream out = (OutputStream) this._request("validateChallengeAnswersForUserName", true);
                        // Arguments are written in declaration order, and the server reads them
                        // back in that same order. Reordering these writes breaks the call.
                        out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(challenge,
                            class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                        out.write_value(userResponse, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The method returns void, so the reply stream is never read and "in"
                        // stays null on success.
                        this._invoke(out);
                        return;
                    } catch (ApplicationException appException) {
                        in = (InputStream) appException.getInputStream();
                        // The reply starts with a repository id that says which exception body
                        // follows.
                        String className = in.read_string();
                        // Under the Java-to-IDL mapping the "Exception" suffix becomes "Ex". This
                        // id must match the server's exactly, or the declared exception arrives as
                        // an UnexpectedException.
                        if (className.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        } else {
                            throw new UnexpectedException(className);
                        }
                    } catch (org.omg.CORBA.SystemException systemException) {
                        // Turns CORBA system exceptions into RemoteException subclasses for the
                        // caller.
                        throw Util.mapSystemException(systemException);
                    } catch (RemarshalException remarshalException) {
                        // RemarshalException means the request has to be sent again. The loop
                        // restarts from the isLocal check.
                        continue;
                    } finally {
                        // Runs on every exit from the remote path. "in" is null unless an
                        // exception body was read.
                        this._releaseReply(in);
                    }
                }
                // A null result means no local servant is available for this call, so the loop
                // tries again.
                ServantObject so = this._servant_preinvoke("validateChallengeAnswersForUserName",
                    class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so != null) {
                    try {
                        // The arguments are copied so the servant cannot change the caller's
                        // Challenge. This matches what the remote path would deliver.
                        Object[] args = Util.copyObjects(new Object[] { userName, challenge, userResponse }, this._orb());
                        String userName0 = (String) args[0];
                        com.teldelor.pension.service.security.entity.Challenge challenge0 = (com.teldelor.pension.service.security.entity.Challenge) args[1];
                        String userResponse0 = (String) args[2];
                        ((SecurityService) so.servant).validateChallengeAnswersForUserName(userName0, challenge0, userResponse0);
                        return;
                    } catch (Throwable thrown) {
                        // The thrown object is copied as well, so the caller gets no state shared
                        // with the servant.
                        Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
                        if (ex instanceof EZKSecurityException) {
                            throw (EZKSecurityException) ex;
                        }

                        // Anything other than EZKSecurityException leaves wrapped, matching the
                        // declared throws clause.
                        throw Util.wrapException(ex);
                    } finally {
                        // Every non-null preinvoke must be paired with a postinvoke, whether the
                        // call returns or throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable passes through rethrow$ before leaving this method, including the
            // declared ones.
            throw rethrow$(undeclared$);
        }
    }

    public String validateContract(String userName) throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // This overload has a mangled operation name, so the server can tell it
                        // apart from the two-argument validateContract.
                        OutputStream out = (OutputStream) this._request("validateContract__CORBA_WStringValue", true);
                        out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) this._invoke(out);
                        // The result is read as a value type, so a null String returned by the
                        // server stays null here.
                        return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException appException) {
                        in = (InputStream) appException.getInputStream();
                        String className = in.read_string();
                        if (className.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        } else {
                            throw new UnexpectedException(className);
                        }
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("validateContract__CORBA_WStringValue",
                    class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so != null) {
                    try {
                        // The String argument is passed without copying. Strings are immutable, so
                        // sharing the reference keeps by-value behaviour.
                        return ((SecurityService) so.servant).validateContract(userName);
                    } catch (Throwable thrown) {
                        Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
                        if (ex instanceof EZKSecurityException) {
                            throw (EZKSecurityException) ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String validateContract(String userName, String accountType) throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The two-argument overload carries one type suffix per parameter. It must
                        // stay distinct from the one-argument name.
                        OutputStream out = (OutputStream) this._request("validateContract__CORBA_WStringValue__CORBA_WStringValue", true);
                        out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(accountType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) this._invoke(out);
                        return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException appException) {
                        in = (InputStream) appException.getInputStream();
                        String className = in.read_string();
                        if (className.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        } else {
                            throw new UnexpectedException(className);
                        }
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("validateContract__CORBA_WStringValue__CORBA_WStringValue",
                    class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so != null) {
                    try {
                        // Neither String argument is copied here, for the same reason as the
                        // one-argument overload.
                        return ((SecurityService) so.servant).validateContract(userName, accountType);
                    } catch (Throwable thrown) {
                        Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
                        if (ex instanceof EZKSecurityException) {
                            throw (EZKSecurityException) ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Works like the other stub methods: it sends one String and expects no result. Only
     * EZKSecurityException comes back unwrapped.
     */
    public void validateContractToResetPassword(String cntrSinOrSecureId) throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("validateContractToResetPassword", true);
                        out.write_value(cntrSinOrSecureId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // No result is read. A successful reply just ends the call.
                        this._invoke(out);
                        return;
                    } catch (ApplicationException appException) {
                        in = (InputStream) appException.getInputStream();
                        String className = in.read_string();
                        if (className.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        } else {
                            throw new UnexpectedException(className);
                        }
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("validateContractToResetPassword",
                    class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so != null) {
                    try {
                        ((SecurityService) so.servant).validateContractToResetPassword(cntrSinOrSecureId);
                        return;
                    } catch (Throwable thrown) {
                        Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
                        if (ex instanceof EZKSecurityException) {
                            throw (EZKSecurityException) ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Method validateCredentialsForforgotPassword.
     *
     * @param ezkLdapUser the LDAPUser
     * @param contract the contract to be used if needed to verify
     * @param roleId the role id
     * @param ezkUserName the username
     * @param contractNumber the contract number
     * @param dateOfBirth the Date of Birth
     * @param securityAnswer the answer for security question
     * @throws RemoteException
     * @throws EZKSecurityException
     * @see com.teldelor.pension.service.security.SecurityService#validateCredentialsForforgotPassword(LDAPUser, EmployeeContract, int, String, String, Date, String)
     */
    public void validateCredentialsForforgotPassword(com.teldelor.pension.service.security.entity.LDAPUser ezkLdapUser,
            EmployeeContract contract,
            int roleId,
            String ezkUserName,
            String contractNumber,
            java.util.Date dateOfBirth,
            String securityAnswer)
            throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        // Every path leaves this try by return or throw, so any throwable, declared or not,
        // reaches the outer catch and goes through rethrow$.
        try {
            // retried until the call is neither remarshalled nor refused by a local servant
            while (true) {
                // Util.isLocal is checked again on each pass, so a retried call may switch between
                // the remote and in-process paths.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The flag asks for a reply, which the caller needs even for a void
                            // method so that it can see EZKSecurityException.
                            OutputStream _output = (OutputStream) this._request("validateCredentialsForforgotPassword", true);
                            // Arguments must be written in exactly the order and with the same
                            // types the server reads them; changing this order breaks the call.
                            _output.write_value(ezkLdapUser, class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser : (class$com$teldelor$pension$service$security$entity$LDAPUser = class$("com.teldelor.pension.service.security.entity.LDAPUser")));
                            _output.write_value(contract, class$com$teldelor$pension$service$party$entity$EmployeeContract != null ? class$com$teldelor$pension$service$party$entity$EmployeeContract : (class$com$teldelor$pension$service$party$entity$EmployeeContract = class$("com.teldelor.pension.service.party.entity.EmployeeContract")));
                            // The int roleId goes out as a 32-bit IDL long, not as a value type,
                            // so it carries no type information.
                            _output.write_long(roleId);
                            _output.write_value(ezkUserName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _output.write_value(contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _output.write_value(dateOfBirth, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _output.write_value(securityAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // The reply stream is not kept because there is no result to read, so
                            // "in" is still null in the finally unless a user exception arrived.
                            this._invoke(_output);
                            return;
                        }
                        catch (ApplicationException _exception) {
                            in = (InputStream) _exception.getInputStream();
                            // The reply for a user exception starts with its repository id, which
                            // must be read before the exception body.
                            java.lang.String _id = in.read_string();
                            // Under the Java-to-IDL mapping a Java exception whose name ends in
                            // "Exception" gets an id ending in "Ex". Any other id is reported as
                            // UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                                throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            else throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException _exception) {
                            // A remarshal request restarts the loop and writes every argument
                            // again on a new request.
                            continue;
                        }
                    }
                    catch (org.omg.CORBA.SystemException _exception) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers see only the declared types.
                        throw Util.mapSystemException(_exception);
                    }
                    finally {
                        // Releases the reply stream on every exit, including when an exception is
                        // thrown.
                        this._releaseReply(in);
                    }
                } else {
                    // Null means the servant cannot be used in-process for this call, and the loop
                    // tries again.
                    ServantObject _so = _servant_preinvoke("validateCredentialsForforgotPassword", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (_so == null)
                        continue;
                    try {
                        // Objects are copied so the servant never shares mutable arguments with
                        // the caller. roleId is left out because it is a primitive, so _args[2] is
                        // ezkUserName, not roleId; the indexes below depend on this.
                        Object[] _args = Util.copyObjects(new Object[]{ezkLdapUser, contract, ezkUserName, contractNumber, dateOfBirth, securityAnswer}, _orb());
                        ((com.teldelor.pension.service.security.SecurityService) _so.servant).validateCredentialsForforgotPassword((com.teldelor.pension.service.security.entity.LDAPUser) _args[0], (EmployeeContract) _args[1], roleId, (String) _args[2], (String) _args[3], (java.util.Date) _args[4], (String) _args[5]);
                        return;
                    }
                    catch (Throwable _exception) {
                        // The exception is copied before it is rethrown, so the caller does not
                        // get an object the servant still holds.
                        _exception = (Throwable) Util.copyObject(_exception, _orb());
                        // Only the declared EZKSecurityException passes through as it is.
                        // Util.wrapException maps any other throwable onto RMI's remote exception
                        // types.
                        if (_exception instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _exception;
                        } else throw Util.wrapException(_exception);
                    }
                    finally {
                        // Must run even when the servant throws, so that preinvoke and postinvoke
                        // stay paired.
                        _servant_postinvoke(_so);
                    }
                }// end of else
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }// end of method definition

    /**
     * Method validateEmployeeContract.
     *
     * @param employeeLastName the employee last name inputted
     * @param contractNumber the contract number inputted
     * @param ssn the ssn number inputted
     * @return true if the employee is valid otherwise false
     * @throws RemoteException
     * @throws EZKSecurityException
     * @see com.teldelor.pension.service.security.SecurityService#validateEmployeeContract(String, int, String)
     */
    public boolean validateEmployeeContract(String employeeLastName,
            int contractNumber,
            String ssn)
            throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    // Here the reply stream is kept from _invoke because the boolean result has to
                    // be read from it.
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _output = (OutputStream) this._request("validateEmployeeContract", true);
                            _output.write_value(employeeLastName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _output.write_long(contractNumber);
                            _output.write_value(ssn, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _in = (InputStream) this._invoke(_output);
                            // The result is a single boolean read from the reply, matching the
                            // server's write_boolean.
                            return _in.read_boolean();
                        }
                        catch (ApplicationException _exception) {
                            _in = (InputStream) _exception.getInputStream();
                            java.lang.String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                                throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            else throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException _exception) {
                            continue;
                        }
                    }
                    catch (org.omg.CORBA.SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("validateEmployeeContract", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (_so == null)
                        continue;
                    // try block to catch Java exceptions.
                    try {
                        // No copying is done because String and int are immutable and the boolean
                        // result is a primitive.
                        return ((com.teldelor.pension.service.security.SecurityService) _so.servant).validateEmployeeContract(employeeLastName, contractNumber, ssn);
                    }
                    catch (Throwable _exception) {
                        _exception = (Throwable) Util.copyObject(_exception, _orb());
                        if (_exception instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _exception;
                        } else throw Util.wrapException(_exception);
                    }
                    finally {
                        // Pairs with the preinvoke above on every exit.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Method validateRegistration.
     *
     * @param ezkUsername the Ezk username
     * @param ezkCensusValueObject the census value object
     * @return the RegistrationValueObject
     * @throws RemoteException
     * @throws EZKSecurityException
     * @see com.teldelor.pension.service.security.SecurityService#validateRegistration(String,
     *      AuthenticateCensusValueObject)
     */
    public RegistrationValueObject validateRegistration(String ezkUsername,
            AuthenticateCensusValueObject ezkCensusValueObject)
            throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _output = (OutputStream) this._request("validateRegistration", true);
                            _output.write_value(ezkUsername, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _output.write_value(ezkCensusValueObject, class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject != null ? class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject : (class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject = class$("com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject")));
                            // The reply carries the RegistrationValueObject as a value type, which
                            // is read as the first item.
                            _in = (InputStream) this._invoke(_output);
                            return (RegistrationValueObject) _in.read_value(class$com$teldelor$pension$service$security$transaction$RegistrationValueObject != null ? class$com$teldelor$pension$service$security$transaction$RegistrationValueObject : (class$com$teldelor$pension$service$security$transaction$RegistrationValueObject = class$("com.teldelor.pension.service.security.transaction.RegistrationValueObject")));
                        }
                        catch (ApplicationException _exception) {
                            _in = (InputStream) _exception.getInputStream();
                            java.lang.String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                                throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            else throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException _exception) {
                            continue;
                        }
                    }
                    catch (org.omg.CORBA.SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                }// end of !local
                else {
                    ServantObject _so = _servant_preinvoke("validateRegistration", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (_so == null)
                        continue;
                    // try block to catch Java exceptions.
                    try {
                        // Both arguments are copied, so the servant cannot change the caller's
                        // census object.
                        Object[] _args = Util.copyObjects(new Object[]{ezkUsername, ezkCensusValueObject}, _orb());
                        RegistrationValueObject _result = ((com.teldelor.pension.service.security.SecurityService) _so.servant).validateRegistration((String) _args[0], (AuthenticateCensusValueObject) _args[1]);
                        // The result is copied as well, so the caller and the servant never share
                        // a RegistrationValueObject.
                        return (RegistrationValueObject) Util.copyObject(_result, _orb());
                    }
                    catch (Throwable _exception) {
                        _exception = (Throwable) Util.copyObject(_exception, _orb());
                        if (_exception instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _exception;
                        } else throw Util.wrapException(_exception);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * The int partyID goes out as a CORBA 32-bit long and requestID as a 64-bit longlong. The Set
     * travels as a value type, and the Set in the reply is read the same way.
     */
    public java.util.Set validateResetPasswordRequest(int partyID, long requestID, java.util.Set resetPasswordParamsLabelIDStrArray) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException {
        try {
            while (true) {
                // The loop reruns this check after a RemarshalException or a null servant, so each
                // retry can switch between the remote and local paths.
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA_2_3.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os =
                                    _request("validateResetPasswordRequest", true);
                            // Arguments must be written in the same order the server reads them.
                            // Reordering these writes breaks the call.
                            _os.write_long(partyID);
                            _os.write_longlong(requestID);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)resetPasswordParamsLabelIDStrArray,(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));
                            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                            return (java.util.Set)_is.read_value((class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));
                        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                            // An application exception reply starts with the repository ID string,
                            // and the exception value follows it.
                            _is =(org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                            String _id = _is.read_string();
                            // Only the IDs matched here become declared exceptions. Any other ID
                            // ends as UnexpectedException carrying that ID.
                            if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            if(_id.equals("IDL:com/teldelor/pension/service/security/transaction/PasswordResetEligibilityEx:1.0"))
                                throw (com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)_is.read_value((class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException != null ? class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException : (class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException = class$("com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException"))));
                            // Only these IDs are recognised. Any other ID ends up here and is
                            // thrown as UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
                        } finally {
                            // _is stays null when no reply was read, for example when _request or
                            // _invoke fails, so null is passed here in that case.
                            _releaseReply(_is);
                        }
                    } catch(org.omg.CORBA.SystemException _sx) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers see plain RMI failures.
                        throw Util.mapSystemException(_sx);
                    }
                } else {
                    // Returns null when the local servant cannot be used for this call. The
                    // continue then retries from the top of the loop.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateResetPasswordRequest",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                    if(_so == null)
                        continue;
                    try {
                        // Copying the argument and the result keeps by-value semantics on the
                        // local path. Neither caller nor servant ever shares the other's mutable
                        // Set.
                        java.util.Set resetPasswordParamsLabelIDStrArrayCopy = (java.util.Set)Util.copyObject(resetPasswordParamsLabelIDStrArray, _orb());
                        return (java.util.Set)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).validateResetPasswordRequest(partyID, requestID, resetPasswordParamsLabelIDStrArrayCopy), _orb());
                    } catch(Throwable _ex) {
                        // The exception is copied too, so the caller never holds the servant's own
                        // instance. The declared types are rethrown as they are.
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if(_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        if(_exCopy instanceof com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)
                            throw (com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)_exCopy;
                        // Any throwable that is not declared is converted into the client-side
                        // form the caller expects.
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Runs only after a non-null preinvoke, because the null case continues
                        // before this try. Every successful preinvoke is paired with one
                        // postinvoke.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the loop, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    } // validateResetPasswordRequest

    /**
     * Sends firstName as a String value type. The call has no return value, so success is just a
     * normal reply with no body read.
     */
    public void validateUserParty(java.lang.String firstName) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA_2_3.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os =
                                    _request("validateUserParty", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)firstName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                             // The reply stream is not kept, because nothing is read from it on
                             // success.
                             _invoke(_os);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                            _is =(org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_is.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
                        } finally {
                            _releaseReply(_is);
                        }
                    } catch(org.omg.CORBA.SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateUserParty",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                    if(_so == null)
                        continue;
                    try {
                        ((com.teldelor.pension.service.security.SecurityService)_so.servant).validateUserParty(firstName);
                        return;
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if(_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        if(_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // validateUserParty

    /**
     * Sends userInfo, randomUserID and partyID as value types in that order, and reads a UserInfo
     * back.
     */
    public com.teldelor.pension.service.security.valueobject.UserInfo validationForRegistration(com.teldelor.pension.service.security.valueobject.UserInfo userInfo,java.lang.String randomUserID,java.lang.String partyID) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA_2_3.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os =
                                    _request("validationForRegistration", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)userInfo,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)randomUserID,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)partyID,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                            return (com.teldelor.pension.service.security.valueobject.UserInfo)_is.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                            _is =(org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_is.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
                        } finally {
                            _releaseReply(_is);
                        }
                    } catch(org.omg.CORBA.SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validationForRegistration",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                    if(_so == null)
                        continue;
                    try {
                        // copyObjects copies all three arguments in one pass. If two arguments
                        // were the same object before the copy, they stay the same object after
                        // it.
                        Object[] _copies = Util.copyObjects(new Object[]{userInfo, randomUserID, partyID}, _orb());
                        userInfo = (com.teldelor.pension.service.security.valueobject.UserInfo)_copies[0];
                        randomUserID = (java.lang.String)_copies[1];
                        partyID = (java.lang.String)_copies[2];
                        // The returned UserInfo is copied as well, so the caller cannot change the
                        // servant's instance.
                        return (com.teldelor.pension.service.security.valueobject.UserInfo)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).validationForRegistration(userInfo, randomUserID, partyID), _orb());
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if(_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        if(_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // validationForRegistration

    /**
     * Runs remotely over IIOP, or in-process when the servant is co-located; both paths keep
     * pass-by-value semantics.
     */
    @Override
	public com.teldelor.pension.service.security.passcode.PasscodeVerificationResult verifyPasscode(long sessionId, com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession rsaSession, java.lang.String profileId, java.lang.String passcode, com.teldelor.pension.service.security.passcode.RequestDetails requestDetails, com.teldelor.pension.service.security.utility.email.Company company, com.teldelor.pension.service.security.valueobject.LoginPSValueObject loginPsvo) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // True asks for a reply; the operation name must match the one the server-side
                // skeleton dispatches on.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("verifyPasscode", true);
                // Arguments are written in declaration order, and the server reads them in that
                // same order, so reordering them breaks the call. The primitive sessionId is
                // written directly; the rest go as value types and may be null.
                _out.write_longlong(sessionId);
                _out.write_value(rsaSession, (class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession == null ? (class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession = class$("com.teldelor.pension.service.security.passcode.PasscodeSecurity$RsaSession")) : class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession)); // Value type
                _out.write_value(profileId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)); // Value type
                _out.write_value(passcode, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)); // Value type
                _out.write_value(requestDetails, (class$com$teldelor$pension$service$security$passcode$RequestDetails == null ? (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")) : class$com$teldelor$pension$service$security$passcode$RequestDetails)); // Value type
                _out.write_value(company, (class$com$teldelor$pension$service$security$utility$email$Company == null ? (class$com$teldelor$pension$service$security$utility$email$Company = class$("com.teldelor.pension.service.security.utility.email.Company")) : class$com$teldelor$pension$service$security$utility$email$Company)); // Value type
                _out.write_value(loginPsvo, (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject == null ? (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject = class$("com.teldelor.pension.service.security.valueobject.LoginPSValueObject")) : class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject)); // Value type
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                com.teldelor.pension.service.security.passcode.PasscodeVerificationResult _result = (com.teldelor.pension.service.security.passcode.PasscodeVerificationResult) _in.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult == null ? (class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeVerificationResult")) : class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult)); // Value type
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // The reply stream begins with the repository id of the thrown exception, then the
                // exception value itself.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                // The package segment "exception" appears as "_exception" and the "Exception"
                // suffix as "Ex", following the Java-to-IDL name mapping, so these ids must not be
                // edited to match the Java names.
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException)); // Value type
                if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0")) throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) _in.read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException == null ? (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")) : class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException)); // Value type
                // An id that matches neither declared exception becomes UnexpectedException
                // carrying that id.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The ORB asked for the request to be sent again, so the whole call is re-entered
                // and every argument is marshalled afresh.
                return verifyPasscode(sessionId, rsaSession, profileId, passcode, requestDetails, company, loginPsvo);
            } catch (org.omg.CORBA.SystemException _sex) {
                // CORBA system exceptions surface to callers as RemoteException subclasses.
                throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            } finally {
                // Always runs; _in is still null when the failure came before a reply arrived.
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("verifyPasscode", (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
            // A null servant means the local shortcut is unavailable, so the call is re-entered
            // and the locality check runs again.
            if (_so == null) return verifyPasscode(sessionId, rsaSession, profileId, passcode, requestDetails, company, loginPsvo);
            try {
                // Arguments are copied together in one call, so the servant can never mutate the
                // caller's objects. Any aliasing between arguments is kept. sessionId is a
                // primitive and needs no copy.
                java.lang.Object[] _c = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{rsaSession, profileId, passcode, requestDetails, company, loginPsvo}, _orb());
                com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession rsaSession1 = (com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession) _c[0];
                java.lang.String profileId1 = (java.lang.String) _c[1];
                java.lang.String passcode1 = (java.lang.String) _c[2];
                com.teldelor.pension.service.security.passcode.RequestDetails requestDetails1 = (com.teldelor.pension.service.security.passcode.RequestDetails) _c[3];
                com.teldelor.pension.service.security.utility.email.Company company1 = (com.teldelor.pension.service.security.utility.email.Company) _c[4];
                com.teldelor.pension.service.security.valueobject.LoginPSValueObject loginPsvo1 = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) _c[5];
                com.teldelor.pension.service.security.passcode.PasscodeVerificationResult _result = ((com.teldelor.pension.service.security.SecurityService) _so.servant).verifyPasscode(sessionId, rsaSession1, profileId1, passcode1, requestDetails1, company1, loginPsvo1);
                // The result is copied too, so the caller never shares state with the servant.
                return (com.teldelor.pension.service.security.passcode.PasscodeVerificationResult) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                // The exception is copied before rethrowing for the same isolation. Declared
                // exceptions keep their type, and anything else is wrapped by wrapException.
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException) _exCopy;
                if (_exCopy instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)
                    throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) _exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                // Must always run to release the servant obtained by _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public boolean verifyStepupPasscode(java.lang.String passcode, com.teldelor.pension.service.security.transaction.PasscodeVO passcodeVO) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            // A plain InputStream is enough here because only a boolean is read back.
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("verifyStepupPasscode", true);
                _out.write_value(passcode, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)); // Value type
                _out.write_value(passcodeVO, (class$com$teldelor$pension$service$security$transaction$PasscodeVO == null ? (class$com$teldelor$pension$service$security$transaction$PasscodeVO = class$("com.teldelor.pension.service.security.transaction.PasscodeVO")) : class$com$teldelor$pension$service$security$transaction$PasscodeVO)); // Value type
                _in = _invoke(_out);
                return _in.read_boolean();
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = _ex.getInputStream();
                String _id = _in.read_string();
                // With no declared exceptions, any application exception arrives as
                // UnexpectedException.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                return verifyStepupPasscode(passcode, passcodeVO);
            } catch (org.omg.CORBA.SystemException _sex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("verifyStepupPasscode", (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
            if (_so == null) return verifyStepupPasscode(passcode, passcodeVO);
            try {
                java.lang.Object[] _c = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{passcode, passcodeVO}, _orb());
                java.lang.String passcode1 = (java.lang.String) _c[0];
                com.teldelor.pension.service.security.transaction.PasscodeVO passcodeVO1 = (com.teldelor.pension.service.security.transaction.PasscodeVO) _c[1];
                boolean _result = ((com.teldelor.pension.service.security.SecurityService) _so.servant).verifyStepupPasscode(passcode1, passcodeVO1);
                // A primitive boolean needs no copy before being returned.
                return _result;
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
