/*
 * Client-side RMI-IIOP stub for BDUserSecurityService and the EJBObject methods it inherits: each
 * operation either calls the servant directly when the ORB reports it is in this JVM, or marshals
 * the call into an IIOP request. On the local route, arguments are copied with Util.copyObjects or
 * copyObject, results and thrown exceptions are copied back, and _servant_postinvoke runs in a
 * finally block. On the remote route, a request named after the operation gets the arguments in
 * parameter order and is sent with _invoke. An ApplicationException is decoded by its repository
 * ID into a declared checked exception, a RemarshalException restarts the same call, and a CORBA
 * SystemException is mapped to a RemoteException. The static Class fields are filled lazily
 * through loadClass and shared by all instances.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the ORB delegate behind _request, _invoke,
 * _releaseReply and the _servant_ hooks. It implements BDUserSecurityService, so callers use it as
 * the service interface without knowing whether a call leaves the JVM. Instances hold no per-call
 * state of their own. The only cache is the set of static Class fields below, and every instance
 * shares it.
 */
public class _BDUserSecurityService_Stub
    extends Stub
    implements
        BDUserSecurityService
{

    /**
     * Repository IDs reported by _ids, with the service interface first and EJBObject second, so a
     * reference held by this stub also answers as an EJBObject. The ORB compares these as whole
     * strings, so editing either one changes which types the stub claims to support.
     */
    private final static String[] _type_ids =
    {
        "RMI:com.teldelor.pension.service.security.BDUserSecurityService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Each static Class field starts null and is set the first time a method evaluates the pattern
     * field != null ? field : (field = loadClass(name)); later calls reuse the stored Class. For
     * example, the first remote addBrokerEntity loads BDPrincipal, BrokerEntityVerificationKey and
     * String. A later remote changeTempPassword then finds bdPrincipalClass and stringClass
     * already set and loads nothing.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class bdPrincipalClass;
    static Class stringClass;
    static Class securityServiceExceptionClass;
    static Class systemExceptionClass;
    static Class bdUserSecurityServiceClass;
    static Class bdUserSecurityProfileClass;
    /**
     * Holds the PasswordChallenge[] type that updateSecurityInfo marshals. It is loaded by its
     * array descriptor name because Class.forName does not accept the bracketed source form of an
     * array type.
     */
    static Class passwordChallengeArrayClass;
    static Class listClass;
    /**
     * Holds String[] for the getChallengeQuestions reply, loaded through the "[L...;" descriptor
     * form that Class.forName needs for arrays.
     */
    static Class stringArrayClass;
    static Class extendedBDExtUserProfileClass;
    static Class externalUserPersonalUpdateVOClass;
    static Class userSiteInfoValueObjectClass;
    static Class brokerEntityVerificationKeyClass;
    /**
     * The wrapper class Boolean, used only for the nullable isResidentsStateLicensed argument of
     * upgradeToBroker. Primitive booleans are written with write_boolean and need no Class.
     */
    static Class booleanClass;
    /**
     * The nested SiteLocation type of UserSiteInfoValueObject. loadClass gets it by its binary
     * name with a '$' separator, because Class.forName does not resolve the dotted source name
     * used in the updatePreference signature.
     */
    static Class siteLocationClass;
    static Class bdUserMessageCenterPreferencesClass;

    /**
     * Returns the repository IDs the ORB uses to answer type queries on this reference.
     */
    public String [] _ids()
    {
        // A clone is returned, so a caller that edits the array cannot change the shared static
        // list seen by every other stub.
        return _type_ids.clone();
    }

    /**
     * Registers a broker entity for the principal from a verification key and a URL string. The
     * method is void, so on success nothing is read back, and only the two declared application
     * exceptions or a RemoteException reach the caller.
     */
    public void addBrokerEntity(BDPrincipal principal, BrokerEntityVerificationKey key, String url)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // Takes the in-process route when the ORB reports that the target lives in this JVM, so no
        // bytes are marshalled. Otherwise control falls through to the remote request further
        // down.
        if(Util.isLocal(this))
            {
                // Asks the ORB for the servant behind this reference, checked against the service
                // interface class. That Class comes from the lazy cache and is loaded on the first
                // call that reaches this point.
                ServantObject servantobject = _servant_preinvoke("addBrokerEntity", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                // A null servant means the direct route is not available for this attempt. The
                // method then calls itself with the same arguments and returns when that call
                // ends, and the new call starts again at the locality check.
                if(servantobject == null)
                {
                    addBrokerEntity(principal, key, url);
                    return;
                }
                try
                {
                    // The three arguments are copied in one call, so the servant works on copies
                    // as it would after a real remote hop. Copying them together keeps an object
                    // that two arguments both reference shared in the copies, instead of turning
                    // it into two separate objects.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        principal, key, url
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    key = (BrokerEntityVerificationKey)aobj[1];
                    url = (String)aobj[2];
                    ((BDUserSecurityService)servantobject.servant).addBrokerEntity(principal, key, url);
                    // Returns right after the servant call. The finally block below still runs and
                    // hands the servant back.
                    return;
                }
                catch(Throwable throwable)
                {
                    // The thrown object is copied before it is rethrown, so the caller never holds
                    // the very exception instance the servant created.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Declared exceptions are tested in throws-clause order and rethrown as their
                    // own type. For example, a SystemException from the servant fails this test,
                    // passes the next one and reaches the caller unwrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
                    // A throwable that matches neither declared type goes to Util.wrapException.
                    // That turns it into the client-side exception for an undeclared failure.
                    if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Runs on both the normal return and the exception path. The ORB expects each
                    // _servant_preinvoke that returned a servant to be paired with this call.
                    _servant_postinvoke(servantobject);
                }
            }
        // Remote route. The reply stream stays null unless an ApplicationException supplies one,
        // because this void call does not keep the stream that _invoke returns. The finally block
        // releases whatever is held.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Starts a request for the operation name that the server dispatches on. The
                // second argument, true, asks for a reply, so _invoke waits for the outcome and
                // can raise the server's exceptions here.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("addBrokerEntity", true);
                // Each argument is written as a value together with its declared Class, so the
                // stream carries matching type information. The server reads the arguments back in
                // exactly this order.
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                outputstream.write_value(key, brokerEntityVerificationKeyClass != null ? brokerEntityVerificationKeyClass : (brokerEntityVerificationKeyClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey")));
                outputstream.write_value(url, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                // Sends the request and blocks for the reply. A normal reply for a void operation
                // carries nothing to read.
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                // The exception reply has its own stream, positioned at the repository ID of the
                // thrown exception. Storing it in inputstream lets the finally block release it.
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                // The ID is read first because it decides which type the rest of the stream is
                // unmarshalled as.
                String s = inputstream.read_string();
                // Exception repository IDs follow the Java-to-IDL rule of replacing the Exception
                // suffix with Ex. This string therefore selects SecurityServiceException, and the
                // rest of the stream is read as that type.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                // An ID that matches neither declared exception becomes a
                // java.rmi.UnexpectedException whose message is that ID, so the caller can still
                // see what the server reported.
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // The ORB asks for the request to be sent again, for example after the target has
                // moved. The method calls itself with the unchanged principal, key and url, which
                // builds a fresh request, and that call's outcome becomes this call's outcome.
                addBrokerEntity(principal, key, url);
            }
            finally
            {
                // Releases the reply stream to the ORB on every exit from the inner try, whether
                // it completed, threw or retried.
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            // This catch handles the CORBA SystemException, not the application SystemException
            // named in the throws clause. Util.mapSystemException converts it into the
            // RemoteException that an RMI caller expects.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Gives an array the static type Serializable that write_value takes. Every Java array
     * implements Serializable, so the cast cannot fail for an array or for null.
     */
    private java.io.Serializable castArray(Object array){
        return (java.io.Serializable) array;
    }

    /**
     * Changes a forgotten password for a user name, with a confirmation value. Unlike most methods
     * here it takes a BDUserSecurityProfile instead of a BDPrincipal, so that is the type copied
     * on the local route and written on the remote route.
     */
    public void changeForgotPassword(BDUserSecurityProfile profile, String userName, String password, String confirmPassword)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException
    {
        if(Util.isLocal(this))
            {
                // The operation name given to _servant_preinvoke must match the servant method
                // being called. The ORB uses it together with the interface class when it hands
                // out the servant.
                ServantObject servantobject = _servant_preinvoke("changeForgotPassword", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    // Restart when no servant is handed out. The new call sees the caller's
                    // original arguments, because no copy has been made yet.
                    changeForgotPassword(profile, userName, password, confirmPassword);
                    return;
                }
                try
                {
                    // The profile and the three strings are copied together. Indices 0 to 3 follow
                    // the parameter order, so reordering the parameters means changing both this
                    // array and the casts below.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        profile, userName, password, confirmPassword
                    }, _orb());
                    profile = (BDUserSecurityProfile)aobj[0];
                    userName = (String)aobj[1];
                    password = (String)aobj[2];
                    confirmPassword = (String)aobj[3];
                    ((BDUserSecurityService)servantobject.servant).changeForgotPassword(profile, userName, password, confirmPassword);
                    return;
                }
                catch(Throwable throwable)
                {
                    // The caught throwable is copied before the instanceof tests.
                    // SecurityServiceException is checked first, matching the remote branch's ID
                    // order below.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
                    if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Pairs with the _servant_preinvoke above for both the return and the throw.
                    _servant_postinvoke(servantobject);
                }
            }
        // For this void operation the stream from _invoke is ignored, so inputstream changes only
        // if the server answers with an application exception.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Creates the changeForgotPassword request. The server matches this exact
                // operation string to the method.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("changeForgotPassword", true);
                // The profile is written with its own class, loaded once into
                // bdUserSecurityProfileClass. The three strings after it share stringClass.
                outputstream.write_value(profile, bdUserSecurityProfileClass != null ? bdUserSecurityProfileClass : (bdUserSecurityProfileClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile")));
                outputstream.write_value(userName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(password, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(confirmPassword, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The exception IDs are compared in the same order as the local checks above, with
                // SecurityServiceException first.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                // Unknown exception IDs are not decoded further. The ID text alone is passed on.
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // On remarshal the request is rebuilt from the caller's arguments, because the
                // remote route never replaces them with copies.
                changeForgotPassword(profile, userName, password, confirmPassword);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            // Transport and ORB failures surface as RemoteException through this mapping.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Changes a temporary password to a new one for the principal and user name. All five
     * arguments travel in declaration order on both routes.
     */
    public void changeTempPassword(BDPrincipal principal, String userName, String tempPassword, String newPassword, String confirmPassword)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException
    {
        if(Util.isLocal(this))
            {
                // Requests the servant against the service interface. A null answer restarts the
                // whole call, as in the other methods.
                ServantObject servantobject = _servant_preinvoke("changeTempPassword", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    // Retries through the method's own entry point, so the locality check runs
                    // again.
                    changeTempPassword(principal, userName, tempPassword, newPassword, confirmPassword);
                    return;
                }
                try
                {
                    // Five objects are copied. Indices 0 to 4 map to principal to confirmPassword in order.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        principal, userName, tempPassword, newPassword, confirmPassword
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    userName = (String)aobj[1];
                    tempPassword = (String)aobj[2];
                    newPassword = (String)aobj[3];
                    confirmPassword = (String)aobj[4];
                    ((BDUserSecurityService)servantobject.servant).changeTempPassword(principal, userName, tempPassword, newPassword, confirmPassword);
                    return;
                }
                catch(Throwable throwable)
                {
                    // The copied throwable is tested against the two declared types. Anything else
                    // is wrapped as an undeclared failure.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        // The stream is set only by the exception branch, because the reply of this void call is
        // not read.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Four string writes follow the principal. Their order must match the parameter
                // order userName to confirmPassword.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("changeTempPassword", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                outputstream.write_value(userName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(tempPassword, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(newPassword, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(confirmPassword, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                // The exception stream starts with the repository ID, which is read before any
                // exception value.
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal retries with the same five values. No request state carries over from
                // the abandoned attempt.
                changeTempPassword(principal, userName, tempPassword, newPassword, confirmPassword);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            // Converts a CORBA failure raised while writing, sending or reading into a
            // RemoteException for the caller.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Asks whether the principal must change its password, passing the browser URL. The boolean
     * answer comes straight from the servant on the local route and from the reply stream on the
     * remote route.
     */
    public boolean checkChangePasswordForNewUser(BDPrincipal principal, String browserUrl)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
    {
        if(Util.isLocal(this))
            {
                // Locality check before the servant is requested. The servant type is the service
                // interface, so the ORB can match it to this operation.
                ServantObject servantobject = _servant_preinvoke("checkChangePasswordForNewUser", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                // When no servant is handed out, the result of the restarted call is returned as
                // this call's result.
                if(servantobject == null)
                    return checkChangePasswordForNewUser(principal, browserUrl);
                try
                {
                    // The principal and the URL are copied as one group before the servant sees
                    // them.
                    Object aobj[] = Util.copyObjects(new Object[]
                    {
                        principal, browserUrl
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    browserUrl = (String)aobj[1];
                    // The result is a primitive boolean, so it is returned without the copy step
                    // that the object-returning getters need.
                    return ((BDUserSecurityService)servantobject.servant).checkChangePasswordForNewUser(principal, browserUrl);
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Here SystemException is tested before SecurityServiceException, following
                    // the order of this method's throws clause.
                    if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)throwable1;
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
        // Unlike the void methods, this call keeps the stream from _invoke because the answer is
        // read from it.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Starts the checkChangePasswordForNewUser request with a reply expected, since a
                // boolean must come back.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("checkChangePasswordForNewUser", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                outputstream.write_value(browserUrl, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                // Holding the returned stream in inputstream lets the finally block release it
                // after the result is read.
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                // The boolean is read before the return statement, and the finally block runs only
                // after that, so the stream is still open for the read.
                boolean flag1 = inputstream.read_boolean();
                return flag1;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The ID tests follow the same order as the local route: SystemEx first, then
                // SecurityServiceEx.
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // A remarshal returns whatever the retried call returns.
                return checkChangePasswordForNewUser(principal, browserUrl);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            // A CORBA failure on the way out or back becomes a RemoteException instead of a
            // boolean result.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Looks a class up by name for the lazy caches. It throws the unchecked NoClassDefFoundError
     * instead of the checked ClassNotFoundException, so it can be used inside the inline
     * conditional expressions without a try block. A missing class therefore appears as an Error
     * at the first call that needs it, not when the stub is created.
     */
    static Class loadClass(String s)
    {
        try
        {
            // The one-argument Class.forName resolves the name through the class loader that
            // loaded this stub.
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Returns the principal's broker assistants as a List. Only the application SystemException is
     * declared, so it is the only application exception the caller receives as its own type.
     */
    public List getBrokerAssistants(BDPrincipal principal)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested against the service interface, loaded into
                // bdUserSecurityServiceClass on first use.
                ServantObject servantobject = _servant_preinvoke("getBrokerAssistants", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                    return getBrokerAssistants(principal);
                try
                {
                    // A single argument is copied with copyObject instead of copyObjects, since
                    // there is no group of references to keep together.
                    principal = (BDPrincipal)Util.copyObject(principal, _orb());
                    List list = ((BDUserSecurityService)servantobject.servant).getBrokerAssistants(principal);
                    // The returned list is copied too, so the caller gets its own list rather than
                    // sharing the servant's.
                    return (List)Util.copyObject(list, _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Only SystemException is rethrown as itself. Any other throwable, checked or
                    // not, goes through Util.wrapException.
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
        // The stream is later set either from _invoke, for the list, or from an application
        // exception.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getBrokerAssistants", true);
                // The principal is the only argument written.
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                // The reply is read as a value of declared type List. The concrete list class
                // arrives with the value's type information written by the server.
                List list2 = (List)inputstream.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                return list2;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // Only the SystemEx ID is recognised here. Any other exception ID, including the
                // one that other methods map to SecurityServiceException, ends as an
                // UnexpectedException.
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Retries the request and returns the retried call's list.
                return getBrokerAssistants(principal);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            // Maps a CORBA system failure to RemoteException, as in the other methods.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Fetches the principal's challenge questions as a String array.
     */
    public String[] getChallengeQuestions(BDPrincipal principal)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // Same locality handshake, with the servant requested against the service
                // interface.
                ServantObject servantobject = _servant_preinvoke("getChallengeQuestions", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                    return getChallengeQuestions(principal);
                try
                {
                    // The principal is copied alone before the servant call.
                    principal = (BDPrincipal)Util.copyObject(principal, _orb());
                    String as[] = ((BDUserSecurityService)servantobject.servant).getChallengeQuestions(principal);
                    // The array from the servant is copied before it is returned, so changes the
                    // caller makes to it stay away from the servant's array.
                    String as1[] = (String[])Util.copyObject(as, _orb());
                    return as1;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // SecurityServiceException is tested first, then SystemException, and anything
                    // else is wrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Builds the getChallengeQuestions request, which carries only the principal.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getChallengeQuestions", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                // The reply is read as a value of type String[]. stringArrayClass is loaded by
                // descriptor, as Class.forName needs for arrays.
                String as2[] = (String[])inputstream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                String as3[] = as2;
                return as3;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // IDs are decoded in the same order as the local route's instanceof checks.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal repeats the whole call and returns its array.
                return getChallengeQuestions(principal);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * EJBObject method that returns the bean's home. It uses the same two routes, but the servant
     * is looked up as an EJBObject rather than as the service interface.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        if(Util.isLocal(this))
            {
                // The operation name follows the Java-to-IDL rule that maps a getter to an
                // attribute read, so getEJBHome is sent as _get_EJBHome. The server dispatches on
                // this exact string.
                ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                // A null servant restarts the call and returns the home obtained by the restarted
                // call.
                if(servantobject == null)
                    return getEJBHome();
                try
                {
                    // No arguments need copying. The servant is cast to EJBObject because that
                    // interface declares getEJBHome.
                    EJBHome ejbhome = ((EJBObject)servantobject.servant).getEJBHome();
                    // The home reference is copied before it is returned, matching what the caller
                    // would get across the wire.
                    return (EJBHome)Util.copyObject(ejbhome, _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Only RemoteException is declared, so every failure from the servant goes
                    // through Util.wrapException.
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
        // Declared as the plain CORBA InputStream, because the reply holds an object reference
        // read with read_Object and needs none of the value-type reads of the 2.3 stream.
        org.omg.CORBA.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // With no arguments, the request is sent as soon as it is created.
                inputstream = _invoke(_request("_get_EJBHome", true));
                // read_Object with the EJBHome class returns a reference typed for that interface.
                EJBHome ejbhome2 = (EJBHome)inputstream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                return ejbhome2;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                // With no declared application exception, any exception ID in the reply becomes an
                // UnexpectedException carrying that ID.
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Retries and returns the home from the retried call.
                return getEJBHome();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Fetches the extended profile for the principal.
     */
    public ExtendedBDExtUserProfile getExtendedBDExtUserProfile(BDPrincipal principal)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested against the service interface for this operation name.
                ServantObject servantobject = _servant_preinvoke("getExtendedBDExtUserProfile", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                    return getExtendedBDExtUserProfile(principal);
                try
                {
                    // Only the principal is copied on the way in.
                    principal = (BDPrincipal)Util.copyObject(principal, _orb());
                    ExtendedBDExtUserProfile extendedbdextuserprofile = ((BDUserSecurityService)servantobject.servant).getExtendedBDExtUserProfile(principal);
                    // The profile from the servant is copied before it is returned, so the caller
                    // does not share the servant's object.
                    return (ExtendedBDExtUserProfile)Util.copyObject(extendedbdextuserprofile, _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // SecurityServiceException first, then SystemException, and the rest is
                    // wrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        // The stream will hold the profile value on success or the exception data on failure.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getExtendedBDExtUserProfile", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                // The profile is read as a value of type ExtendedBDExtUserProfile, whose Class is
                // cached on the first remote call.
                ExtendedBDExtUserProfile extendedbdextuserprofile2 = (ExtendedBDExtUserProfile)inputstream.read_value(extendedBDExtUserProfileClass != null ? extendedBDExtUserProfileClass : (extendedBDExtUserProfileClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile")));
                return extendedbdextuserprofile2;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The IDs select SecurityServiceException or SystemException. Anything else falls
                // through to UnexpectedException.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal repeats the request and returns the retried profile.
                return getExtendedBDExtUserProfile(principal);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * EJBObject method that returns a handle to this bean through the _get_handle attribute
     * operation.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested against EJBObject, which declares getHandle.
                ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null)
                    return getHandle();
                try
                {
                    // The handle comes from the servant with no arguments to copy.
                    Handle handle = ((EJBObject)servantobject.servant).getHandle();
                    // The handle is copied before it is returned to the caller.
                    return (Handle)Util.copyObject(handle, _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Only RemoteException is declared, so every servant failure is wrapped.
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
        // This is the CORBA 2.3 InputStream from the imports, needed for read_abstract_interface
        // below.
        InputStream inputstream = null;
        try
        {
            try
            {
                inputstream = (InputStream)_invoke(_request("_get_handle", true));
                // Handle is read as an abstract interface, so the reply may carry either an object
                // reference or a value, and the stream decides which from the data.
                Handle handle2 = (Handle)inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                return handle2;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // No application exception is declared, so any exception ID ends as an
                // UnexpectedException.
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Retries and returns the retried handle.
                return getHandle();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * EJBObject method that returns this bean's primary key through the _get_primaryKey operation.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested as an EJBObject, the interface that declares
                // getPrimaryKey.
                ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null)
                    return getPrimaryKey();
                try
                {
                    Object obj = ((EJBObject)servantobject.servant).getPrimaryKey();
                    // The key is copied before it is returned, so the caller cannot change the
                    // servant's key object.
                    return Util.copyObject(obj, _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
        // The plain CORBA stream is enough here, because Util.readAny reads from that type.
        org.omg.CORBA.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // There are no arguments, so the request is sent right after it is created.
                inputstream = _invoke(_request("_get_primaryKey", true));
                // The key is declared as Object, which maps to a CORBA any. Util.readAny reads the
                // type code and then the value it describes.
                Object obj2 = Util.readAny(inputstream);
                return obj2;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                // An exception ID here ends as UnexpectedException, because the operation declares
                // no application exception.
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Retries and returns the key from the retried call.
                return getPrimaryKey();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Asks whether a new password hash may be used for the given profile id.
     */
    public boolean isAllowedToUpdatePassword(String newPasswordHash, long profileId)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // Locality check for isAllowedToUpdatePassword, with the servant typed as the
                // service interface.
                ServantObject servantobject = _servant_preinvoke("isAllowedToUpdatePassword", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                    return isAllowedToUpdatePassword(newPasswordHash, profileId);
                try
                {
                    // There is no copy step: the String and the long are handed straight to the
                    // servant, and the boolean result needs no copy.
                    return ((BDUserSecurityService)servantobject.servant).isAllowedToUpdatePassword(newPasswordHash, profileId);
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // SecurityServiceException is tested first, then SystemException, and anything
                    // else is wrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Builds the request with a reply expected, since the boolean answer must come
                // back.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("isAllowedToUpdatePassword", true);
                // The hash is written as a value, and the profile id follows it as a 64-bit IDL
                // long long.
                outputstream.write_value(newPasswordHash, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_longlong(profileId);
                // The returned stream is kept because it carries the answer.
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                // The boolean is read while the stream is still held. The finally block releases
                // it afterwards.
                boolean flag1 = inputstream.read_boolean();
                return flag1;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The IDs are decoded in the same order as the local route's checks.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal returns the answer of the retried call.
                return isAllowedToUpdatePassword(newPasswordHash, profileId);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * EJBObject method that tests whether another bean reference points at the same bean as this
     * one.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested as an EJBObject, because isIdentical comes from that
                // interface.
                ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null)
                    return isIdentical(ejbobject);
                try
                {
                    // The other reference is copied before the servant compares it with itself.
                    ejbobject = (EJBObject)Util.copyObject(ejbobject, _orb());
                    return ((EJBObject)servantobject.servant).isIdentical(ejbobject);
                }
                catch(Throwable throwable)
                {
                    // Every servant failure is wrapped, since only RemoteException is declared.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
        // The reply stream from _invoke holds the boolean answer, or the exception data.
        org.omg.CORBA.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // The plain CORBA output stream is enough, because the argument is written as an
                // object reference, not a value.
                org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                // The argument is a remote object, so Util.writeRemoteObject writes it as an
                // object reference instead of as a value.
                Util.writeRemoteObject(outputstream, ejbobject);
                inputstream = _invoke(outputstream);
                // The reply carries the single boolean answer.
                boolean flag2 = inputstream.read_boolean();
                return flag2;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal returns the retried call's answer.
                return isIdentical(ejbobject);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * EJBObject method that removes the bean. RemoveException is the only application exception it
     * declares.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested as an EJBObject, since remove comes from that
                // interface.
                ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null)
                {
                    // With no servant handed out, the call restarts and returns once the restarted
                    // call ends.
                    remove();
                    return;
                }
                try
                {
                    ((EJBObject)servantobject.servant).remove();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // A RemoveException from the servant is rethrown as itself, and anything else
                    // is wrapped.
                    if(throwable1 instanceof RemoveException)
                        throw (RemoveException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
        // A CORBA 2.3 InputStream, because read_value is needed to unmarshal a RemoveException.
        InputStream inputstream = null;
        try
        {
            try
            {
                // The request has no arguments, and its reply is not kept since remove returns
                // nothing.
                _invoke(_request("remove", true));
            }
            catch(ApplicationException applicationexception)
            {
                // Only an exception reply puts a stream into inputstream on this path.
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The ID for javax.ejb.RemoveException, formed with the Ex suffix. Any other ID
                // becomes an UnexpectedException.
                if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)inputstream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                else
                    throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal sends the remove request again.
                remove();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            // CORBA failures during removal surface as RemoteException.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Removes the assistant with the given user id from the principal.
     */
    public void removeAssistant(BDPrincipal principal, long assistantUserId)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested against the service interface for removeAssistant.
                ServantObject servantobject = _servant_preinvoke("removeAssistant", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    // Restarts when no servant is handed out. The primitive id passes to the new
                    // call unchanged.
                    removeAssistant(principal, assistantUserId);
                    return;
                }
                try
                {
                    // Only principal is copied. assistantUserId is a primitive long and reaches the servant as it is.
                    principal = (BDPrincipal)Util.copyObject(principal, _orb());
                    ((BDUserSecurityService)servantobject.servant).removeAssistant(principal, assistantUserId);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // SecurityServiceException is checked first, then SystemException, and
                    // anything else is wrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        // The stream stays null unless the server throws, because the void reply is not read.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Builds the removeAssistant request with a reply expected, so server errors come
                // back.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeAssistant", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                // The assistant id follows the principal as a 64-bit long long. The server reads
                // it from this position.
                outputstream.write_longlong(assistantUserId);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The IDs select the declared exception type, and anything unrecognised becomes
                // UnexpectedException.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal rebuilds the request from the same principal and id.
                removeAssistant(principal, assistantUserId);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Resends the activation email for the assistant identified by userProfileId, on behalf of the
     * principal.
     */
    public void resendAssistantActivationEmail(BDPrincipal principal, long userProfileId)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // Locality check with the servant typed as the service interface.
                ServantObject servantobject = _servant_preinvoke("resendAssistantActivationEmail", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    resendAssistantActivationEmail(principal, userProfileId);
                    return;
                }
                try
                {
                    // Only the principal is copied. userProfileId is a primitive and passes
                    // unchanged, as in removeAssistant.
                    principal = (BDPrincipal)Util.copyObject(principal, _orb());
                    ((BDUserSecurityService)servantobject.servant).resendAssistantActivationEmail(principal, userProfileId);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        // The stream is set only on an exception reply, since nothing is read after a normal one.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Creates the resendAssistantActivationEmail request with a reply expected.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("resendAssistantActivationEmail", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                // The profile id is written as a long long after the principal, in parameter
                // order.
                outputstream.write_longlong(userProfileId);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // Exception IDs are checked in the same order as the local route.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal repeats the request with the same principal and id.
                resendAssistantActivationEmail(principal, userProfileId);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Updates broker personal info from two strings, lists of items to add and to remove, a broker
     * entity id and a reason.
     */
    public void updateBrokerPersonalInfo(BDPrincipal principal, String sl, String firstName, List addVoList, List removeVoList, long broderEnityId, String reason)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested against the service interface under the
                // updateBrokerPersonalInfo operation name.
                ServantObject servantobject = _servant_preinvoke("updateBrokerPersonalInfo", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    // Restarts when no servant is handed out. The new call still takes the
                    // caller's own lists, because nothing has been copied yet.
                    updateBrokerPersonalInfo(principal, sl, firstName, addVoList, removeVoList, broderEnityId, reason);
                    return;
                }
                try
                {
                    // broderEnityId is a primitive long and is left out of the copy, so the array holds six
                    // objects, not seven. reason is therefore read back from index 5, not 6. Adding or
                    // removing a primitive parameter shifts these indices.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        principal, sl, firstName, addVoList, removeVoList, reason
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    sl = (String)aobj[1];
                    firstName = (String)aobj[2];
                    addVoList = (List)aobj[3];
                    removeVoList = (List)aobj[4];
                    reason = (String)aobj[5];
                    ((BDUserSecurityService)servantobject.servant).updateBrokerPersonalInfo(principal, sl, firstName, addVoList, removeVoList, broderEnityId, reason);
                    return;
                }
                catch(Throwable throwable)
                {
                    // The copied throwable is matched against SecurityServiceException, then
                    // SystemException, and otherwise wrapped.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Builds the request. The seven parameters must be written in signature order.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateBrokerPersonalInfo", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                outputstream.write_value(sl, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(firstName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                // The lists are cast to Serializable to fit write_value. A list whose class does
                // not implement Serializable fails here with a ClassCastException before _invoke
                // is reached.
                outputstream.write_value((java.io.Serializable)addVoList, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                outputstream.write_value((java.io.Serializable)removeVoList, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                // The long goes in its parameter slot between the second list and reason. The
                // receiving side reads arguments back in parameter order, so this position must
                // match the method signature.
                outputstream.write_longlong(broderEnityId);
                // The reason is written last, after the long id, which matches its place in the
                // signature.
                outputstream.write_value(reason, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The IDs decide between the two declared exceptions, and anything else becomes
                // UnexpectedException.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal rebuilds the request from the caller's original lists and values.
                updateBrokerPersonalInfo(principal, sl, firstName, addVoList, removeVoList, broderEnityId, reason);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Sets the principal's license flag.
     */
    public void updateExtUserLicense(BDPrincipal principal, boolean licensed)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // Locality check for updateExtUserLicense.
                ServantObject servantobject = _servant_preinvoke("updateExtUserLicense", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    updateExtUserLicense(principal, licensed);
                    return;
                }
                try
                {
                    // Only the principal is copied, because the flag is a primitive.
                    principal = (BDPrincipal)Util.copyObject(principal, _orb());
                    ((BDUserSecurityService)servantobject.servant).updateExtUserLicense(principal, licensed);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        // The reply stream matters only when the server throws, because this call returns nothing.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Creates the updateExtUserLicense request with a reply expected.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateExtUserLicense", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                // The flag is written as a plain IDL boolean after the principal.
                outputstream.write_boolean(licensed);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // SecurityServiceEx and SystemEx are the only IDs decoded into typed exceptions.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal sends the same principal and flag again.
                updateExtUserLicense(principal, licensed);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Updates an external user's personal info from a value object plus one extra string.
     */
    public void updateExternalUserPersonalInfo(BDPrincipal principal, ExternalUserPersonalUpdateVO vo, String pep)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested against the service interface for this operation.
                ServantObject servantobject = _servant_preinvoke("updateExternalUserPersonalInfo", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    updateExternalUserPersonalInfo(principal, vo, pep);
                    return;
                }
                try
                {
                    // The principal, the value object and the string are copied together. Indices
                    // 0 to 2 follow the parameters.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        principal, vo, pep
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    vo = (ExternalUserPersonalUpdateVO)aobj[1];
                    pep = (String)aobj[2];
                    ((BDUserSecurityService)servantobject.servant).updateExternalUserPersonalInfo(principal, vo, pep);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // SecurityServiceException first, then SystemException, and the rest is
                    // wrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Builds the request, with the three values written in parameter order.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateExternalUserPersonalInfo", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                // The value object is written with its own Class, taken from the lazy cache.
                outputstream.write_value(vo, externalUserPersonalUpdateVOClass != null ? externalUserPersonalUpdateVOClass : (externalUserPersonalUpdateVOClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO")));
                outputstream.write_value(pep, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The IDs are decoded in the same order as the local checks.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal repeats the request with the same three arguments.
                updateExternalUserPersonalInfo(principal, vo, pep);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Updates an internal user's profile: the names, site info, email and phone.
     */
    public void updateInternalUserProfile(BDPrincipal principal, String lastName, String firstName, UserSiteInfoValueObject info, String email, String phone)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // Locality check, with the servant typed as the service interface.
                ServantObject servantobject = _servant_preinvoke("updateInternalUserProfile", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    updateInternalUserProfile(principal, lastName, firstName, info, email, phone);
                    return;
                }
                try
                {
                    // Six objects are copied. Indices 0 to 5 map straight to principal to phone, because
                    // there is no primitive to skip.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        principal, lastName, firstName, info, email, phone
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    lastName = (String)aobj[1];
                    firstName = (String)aobj[2];
                    info = (UserSiteInfoValueObject)aobj[3];
                    email = (String)aobj[4];
                    phone = (String)aobj[5];
                    ((BDUserSecurityService)servantobject.servant).updateInternalUserProfile(principal, lastName, firstName, info, email, phone);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // The copied throwable is tested against the two declared types in
                    // throws-clause order.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        // The stream is set only by an exception reply for this void operation.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Creates the updateInternalUserProfile request with a reply expected.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateInternalUserProfile", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                outputstream.write_value(lastName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(firstName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                // The site info object comes after the two name strings and before the email, so
                // the server reads it fourth.
                outputstream.write_value(info, userSiteInfoValueObjectClass != null ? userSiteInfoValueObjectClass : (userSiteInfoValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject")));
                outputstream.write_value(email, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(phone, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // An unrecognised ID falls through to UnexpectedException.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal rebuilds the request from the caller's six arguments.
                updateInternalUserProfile(principal, lastName, firstName, info, email, phone);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Replaces the principal's temporary password with a new one, together with a confirmation
     * value.
     */
    public void updatePassword(BDPrincipal principal, String tempPassword, String newPassword, String confirmPassword)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested against the service interface under the updatePassword
                // operation name.
                ServantObject servantobject = _servant_preinvoke("updatePassword", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    // Restarts through the method's own entry point when no servant is handed out.
                    updatePassword(principal, tempPassword, newPassword, confirmPassword);
                    return;
                }
                try
                {
                    // Indices 0 to 3 match principal to confirmPassword in order.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        principal, tempPassword, newPassword, confirmPassword
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    tempPassword = (String)aobj[1];
                    newPassword = (String)aobj[2];
                    confirmPassword = (String)aobj[3];
                    ((BDUserSecurityService)servantobject.servant).updatePassword(principal, tempPassword, newPassword, confirmPassword);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // SecurityServiceException is tested first, then SystemException, and anything
                    // else is wrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        // Stays null unless the server replies with an application exception.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Builds the updatePassword request. The principal comes first, then the three
                // strings in parameter order.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updatePassword", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                outputstream.write_value(tempPassword, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(newPassword, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(confirmPassword, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // Exception IDs are matched in the same order as the local route.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal sends the same four values again.
                updatePassword(principal, tempPassword, newPassword, confirmPassword);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Saves new message centre preferences for the principal at a site location.
     */
    public void updatePreference(BDPrincipal principal, com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation location, BDUserMessageCenterPreferences newPreferences)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // Locality check, with the servant typed as the service interface.
                ServantObject servantobject = _servant_preinvoke("updatePreference", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    updatePreference(principal, location, newPreferences);
                    return;
                }
                try
                {
                    // The principal, the location and the preferences are copied as one group,
                    // with indices following the parameters.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        principal, location, newPreferences
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    // The location's declared type is the nested SiteLocation class, named here in
                    // its dotted source form.
                    location = (com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation)aobj[1];
                    newPreferences = (BDUserMessageCenterPreferences)aobj[2];
                    ((BDUserSecurityService)servantobject.servant).updatePreference(principal, location, newPreferences);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // SecurityServiceException first, then SystemException, and the rest is
                    // wrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        // The stream is set only if the server throws.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Creates the updatePreference request with a reply expected.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updatePreference", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                // The same nested type is loaded here by its binary name with '$', which is the
                // form Class.forName needs.
                outputstream.write_value(location, siteLocationClass != null ? siteLocationClass : (siteLocationClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject$SiteLocation")));
                outputstream.write_value(newPreferences, bdUserMessageCenterPreferencesClass != null ? bdUserMessageCenterPreferencesClass : (bdUserMessageCenterPreferencesClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The IDs select the declared exception to read, and anything else becomes
                // UnexpectedException.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal rebuilds the request from the same three arguments.
                updatePreference(principal, location, newPreferences);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Updates the principal's email, phone, challenge answers array and password, with a
     * confirmation value.
     */
    public void updateSecurityInfo(BDPrincipal principal, String email, String phone, PasswordChallenge ap[], String password, String confirmPassword)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // Locality check for updateSecurityInfo.
                ServantObject servantobject = _servant_preinvoke("updateSecurityInfo", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    updateSecurityInfo(principal, email, phone, ap, password, confirmPassword);
                    return;
                }
                try
                {
                    // All six arguments, including the PasswordChallenge array, are copied in one
                    // call. Indices 0 to 5 follow the parameter order.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        principal, email, phone, ap, password, confirmPassword
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    email = (String)aobj[1];
                    phone = (String)aobj[2];
                    // The copied array replaces the caller's array, so the servant gets its own
                    // array.
                    ap = (PasswordChallenge[])aobj[3];
                    password = (String)aobj[4];
                    confirmPassword = (String)aobj[5];
                    ((BDUserSecurityService)servantobject.servant).updateSecurityInfo(principal, email, phone, ap, password, confirmPassword);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // The copied throwable is tested against the two declared types and otherwise
                    // wrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Builds the request. The array goes fourth, between phone and password.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateSecurityInfo", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                outputstream.write_value(email, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(phone, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                // The array passes through castArray to fit write_value's Serializable parameter.
                // Its type is given as the PasswordChallenge[] Class loaded by descriptor.
                outputstream.write_value(castArray(ap), passwordChallengeArrayClass != null ? passwordChallengeArrayClass : (passwordChallengeArrayClass = loadClass("[Lcom.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;")));
                outputstream.write_value(password, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(confirmPassword, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // IDs are decoded in the same order as the local route.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal repeats the request with the caller's original array.
                updateSecurityInfo(principal, email, phone, ap, password, confirmPassword);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Upgrades the principal to broker using a verification key, an optional state license flag, a
     * subscription flag and the user's names.
     */
    public void upgradeToBroker(BDPrincipal principal, BrokerEntityVerificationKey key, Boolean isResidentsStateLicensed, boolean isActivatingSubscriptions, String firstName, String lastName)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        if(Util.isLocal(this))
            {
                // The servant is requested against the service interface under the upgradeToBroker
                // operation name.
                ServantObject servantobject = _servant_preinvoke("upgradeToBroker", bdUserSecurityServiceClass != null ? bdUserSecurityServiceClass : (bdUserSecurityServiceClass = loadClass("com.teldelor.pension.service.security.BDUserSecurityService")));
                if(servantobject == null)
                {
                    // Restarts when no servant is handed out. The primitive subscription flag
                    // passes through unchanged.
                    upgradeToBroker(principal, key, isResidentsStateLicensed, isActivatingSubscriptions, firstName, lastName);
                    return;
                }
                try
                {
                    // isActivatingSubscriptions is a primitive boolean and is left out of the copy, so the array holds
                    // five objects and the indices shift. firstName is read back from index 3 and lastName from
                    // index 4. isActivatingSubscriptions reaches the servant unchanged.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        principal, key, isResidentsStateLicensed, firstName, lastName
                    }, _orb());
                    principal = (BDPrincipal)aobj[0];
                    key = (BrokerEntityVerificationKey)aobj[1];
                    // The Boolean object is copied like any other value. Only the primitive isActivatingSubscriptions was
                    // left out.
                    isResidentsStateLicensed = (Boolean)aobj[2];
                    firstName = (String)aobj[3];
                    lastName = (String)aobj[4];
                    ((BDUserSecurityService)servantobject.servant).upgradeToBroker(principal, key, isResidentsStateLicensed, isActivatingSubscriptions, firstName, lastName);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // SecurityServiceException is checked first, then SystemException, and
                    // anything else is wrapped.
                    if(throwable1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)throwable1;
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
        // The stream is set only by an exception reply, because this call returns nothing.
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        try
        {
            try
            {
                // Builds the upgradeToBroker request. The six parameters are written in signature
                // order.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("upgradeToBroker", true);
                outputstream.write_value(principal, bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));
                outputstream.write_value(key, brokerEntityVerificationKeyClass != null ? brokerEntityVerificationKeyClass : (brokerEntityVerificationKeyClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey")));
                // isResidentsStateLicensed is a Boolean object, so it goes as a value and may be null. isActivatingSubscriptions on the next
                // line is a primitive and goes as a plain boolean.
                outputstream.write_value(isResidentsStateLicensed, booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
                // The primitive flag sits between the Boolean and firstName, matching its place in
                // the signature.
                outputstream.write_boolean(isActivatingSubscriptions);
                outputstream.write_value(firstName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(lastName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The two declared exception IDs are decoded, and any other ID becomes
                // UnexpectedException.
                if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                    throw (com.teldelor.pension.service.security.exception.SecurityServiceException)inputstream.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException _ex)
            {
                // Remarshal sends the same six arguments again, including a null Boolean if one
                // was passed.
                upgradeToBroker(principal, key, isResidentsStateLicensed, isActivatingSubscriptions, firstName, lastName);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            // A CORBA failure during the upgrade reaches the caller as a RemoteException.
            throw Util.mapSystemException(systemexception);
        }
    }
}
