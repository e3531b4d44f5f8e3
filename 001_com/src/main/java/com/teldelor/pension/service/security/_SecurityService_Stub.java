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
            return (String[]) _type_ids.clone();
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
                        UserInfo userinfo1 = (UserInfo)_input.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        return userinfo1;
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
                    UserInfo userinfo3 = (UserInfo)Util.copyObject(userinfo2, _orb());
                    return userinfo3;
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
                        UserInfo userinfo1 = (UserInfo)_input.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        return userinfo1;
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
                    UserInfo userinfo3 = (UserInfo)Util.copyObject(userinfo2, _orb());
                    return userinfo3;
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
}
