package com.teldelor.pension.service.security;

import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.RegistrationValueObject;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI/IIOP Stub for remote interface: com.teldelor.pension.service.security.SecurityService
 *
 * @see com.teldelor.pension.service.security.SecurityService
 */
public class _SecurityService_Stub
        extends Stub
        implements SecurityService {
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
                            boolean _result = _in.read_boolean();
                            return _result;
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
                            RegistrationValueObject _result = (RegistrationValueObject) _in.read_value(class$com$teldelor$pension$service$security$transaction$RegistrationValueObject != null ? class$com$teldelor$pension$service$security$transaction$RegistrationValueObject : (class$com$teldelor$pension$service$security$transaction$RegistrationValueObject = class$("com.teldelor.pension.service.security.transaction.RegistrationValueObject")));
                            return _result;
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
     * These Class references are cached on first use by the conditional expressions in the methods
     * and are shared by every method of the stub. Their fill is unsynchronized, so two threads may
     * both look up the same class on first use.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$RegistrationValueObject;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$security$entity$LDAPUser;
    static Class class$com$teldelor$pension$service$party$entity$EmployeeContract;
} // class _SecurityService_Stub
