/*
 * Client-side proxy for an employee entity bean that lets callers read and update general,
 * enrollment and address information, and also serves the standard EJB object operations (home,
 * handle, primary key, identity, removal). Every method runs the same loop: when the target lives
 * in another process it marshals the arguments onto an IIOP request, sends it and unmarshals the
 * reply. When the target is co-located it calls the servant directly and copies arguments, results
 * and exceptions so callers keep pass-by-value semantics. A remarshal signal or an unavailable
 * local servant sends control back to the top of the loop. The static Class fields are filled
 * lazily on first use and shared by all instances.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for EmployeeEntityTransaction. Each call is sent over the
 * ORB, or handed straight to the servant when it is co-located; a remarshal
 * request or a missing servant starts the call over.
 */
public class _EmployeeEntityTransaction_Stub extends Stub implements EmployeeEntityTransaction
{
    /**
     * Builds a stub with no object reference; a delegate must be set on it before any method is
     * called, because _request, _invoke, isLocal and _servant_preinvoke all act through that
     * delegate.
     */
    public _EmployeeEntityTransaction_Stub()
    {
        super();
    }

    /**
     * Repository ids this stub answers to: the first names the remote interface itself and the
     * second its EJBObject parent, so the same reference can also be treated as a plain EJBObject.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};

    public String[] _ids()
    {
        // Returns a copy so a caller cannot change the shared static array that every instance
        // reports.
        return _type_ids.clone();
    }
    /**
     * Class objects used when marshalling and when asking for a local servant; each stays null
     * until some method first needs it and then resolves it through class$, after which all
     * instances reuse the cached value.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class stringClass;
    static Class generalInformationValueObjectClass;
    static Class employeeEntityTransactionClass;
    static Class customerServicePrincipalClass;
    static Class addressVOClass;

    /**
     * Loads a class by its fully qualified name for the lazy Class fields above.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // A missing class is turned into an Error carrying the same message, so the calling
            // methods need no checked-exception clause for a class that is expected on the
            // classpath.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Fetches the bean's home through the attribute-style operation "_get_EJBHome", which is
     * declared on EJBObject rather than on the bean's own interface.
     */
    public EJBHome getEJBHome() throws RemoteException
    {
        // The loop exits only by return or throw; continue restarts the whole call, re-checking
        // locality and rebuilding any request from scratch.
        while (true)
        {
            // isLocal is false when the servant lives in another ORB process, so the call must go
            // over the wire.
            if (!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    // _request with true asks for a reply, and _invoke sends the request and
                    // blocks until that reply arrives.
                    inputstream = _invoke(_request("_get_EJBHome", true));
                    // read_Object with the EJBHome class lets the ORB hand back a stub of that
                    // type, which makes the cast valid.
                    return (EJBHome) inputstream
                            .read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));
                }
                catch (ApplicationException applicationexception)
                {
                    // An ApplicationException means the server raised a user exception; its reply
                    // body starts with the exception's repository id, which has to be read before
                    // anything else.
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // getEJBHome declares no application exception, so any such reply is reported
                    // as an UnexpectedException whose message is that repository id.
                    throw new UnexpectedException(s);
                }
                catch (RemarshalException remarshalexception)
                {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a forward; the finally block still releases the reply before the loop
                    // restarts.
                    continue;
                }
                catch (SystemException systemexception)
                {
                    // CORBA system exceptions are converted into the matching RemoteException
                    // subclass so callers see only RMI exception types.
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    // Runs on every path, including when the stream is still null because no reply
                    // was read.
                    _releaseReply(inputstream);
                }
            }
            // Asks the ORB for the co-located servant, naming the operation and EJBObject as the
            // type that declares it.
            ServantObject servantobject = _servant_preinvoke("_get_EJBHome",
                    ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
            // A null result means the local servant cannot be used right now; the loop retries,
            // and isLocal may then send the call down the remote path instead.
            if (servantobject == null)
                continue;
            try
            {
                // The returned home is copied through the ORB so the caller never shares an object
                // with the servant, just as if it had been unmarshalled.
                return (EJBHome) Util.copyObject(((EJBObject) servantobject.servant).getEJBHome(), _orb());
            }
            catch (Throwable throwable)
            {
                // The servant's exception is copied as well, then wrapException returns the
                // client-side form: a RemoteException comes back as is, a RuntimeException or
                // Error is thrown directly, and anything else is wrapped.
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                // Must pair with every successful _servant_preinvoke, including when the servant
                // throws, or the ORB's local dispatch state is left open.
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Looks up a general information value object from two String keys; a null result from the
     * server is passed back to the caller as null.
     */
    public GeneralInformationValueObject getGeneralInformationValueObject(String s, String s1)
            throws RemoteException
    {
        while (true)
        {
            if (!Util.isLocal(this))
            {
                // The CORBA 2.3 stream types are needed because write_value and read_value, used
                // for Strings and value objects, exist only there.
                org.omg.CORBA_2_3.portable.InputStream the_input = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream the_output = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "getGeneralInformationValueObject", true);
                    // Strings go out as nullable value types, so a null argument crosses the wire
                    // as null instead of failing; the two arguments are written in declaration
                    // order, the same order the server reads them.
                    the_output.write_value(s, stringClass != null ? stringClass
                            : (stringClass = class$("java.lang.String")));
                    the_output.write_value(s1, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
                    the_input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(the_output);
                    // The result is unmarshalled as a value of the given class, meaning a full
                    // copy of the object graph that the server sent.
                    return (GeneralInformationValueObject) the_input.read_value(generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                            : (generalInformationValueObjectClass = class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
                }
                catch (ApplicationException applicationexception)
                {
                    the_input = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s2 = the_input.read_string();
                    throw new UnexpectedException(s2);
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(the_input);
                }
            }
            // Unlike the EJBObject operations, the expected type here is the bean's own interface,
            // since this method is declared there.
            ServantObject servantobject = _servant_preinvoke("getGeneralInformationValueObject", employeeEntityTransactionClass != null ? employeeEntityTransactionClass
                    : (employeeEntityTransactionClass = class$("com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction")));
            if (servantobject == null)
                continue;
            try
            {
                // The two String arguments are passed as they are because a String cannot be
                // changed by the servant; only the returned value object is copied.
                return (GeneralInformationValueObject) Util.copyObject(
                        ((EmployeeEntityTransaction) servantobject.servant).getGeneralInformationValueObject(s, s1), _orb());
            }
            catch (Throwable throwable)
            {
                // Same exception handling as the remote path's callers expect: copied first, then
                // converted to the client-side exception.
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Same wire layout as getGeneralInformationValueObject, two Strings in and one value object
     * out, but sent under its own operation name so the server runs the enrollment variant.
     */
    public GeneralInformationValueObject getGeneralInformationValueObjectForEnrollment(String s, String s1) throws RemoteException
    {
        while (true)
        {
            if (!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream the_input = null;
                try
                {
                    // The operation name must match the name the server dispatches on exactly; a
                    // mismatch shows up as a CORBA system exception mapped to a RemoteException.
                    org.omg.CORBA_2_3.portable.OutputStream the_output = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "getGeneralInformationValueObjectForEnrollment", true);
                    the_output.write_value(s, stringClass != null ? stringClass
                            : (stringClass = class$("java.lang.String")));
                    the_output.write_value(s1, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
                    the_input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(the_output);
                    return (GeneralInformationValueObject) the_input.read_value(generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                            : (generalInformationValueObjectClass = class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
                }
                catch (ApplicationException applicationexception)
                {
                    // No application exception is declared here either, so every user exception
                    // ends up as an UnexpectedException.
                    the_input = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s2 = the_input.read_string();
                    throw new UnexpectedException(s2);
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(the_input);
                }
            }
            // The co-located servant is looked up under the same operation name that the remote
            // path sends.
            ServantObject servantobject = _servant_preinvoke("getGeneralInformationValueObjectForEnrollment", employeeEntityTransactionClass != null ? employeeEntityTransactionClass
                    : (employeeEntityTransactionClass = class$("com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction")));
            if (servantobject == null)
                continue;
            try
            {
                // Only the result is copied; the argument Strings cannot be changed by the
                // servant.
                return (GeneralInformationValueObject) Util.copyObject(
                        ((EmployeeEntityTransaction) servantobject.servant).getGeneralInformationValueObjectForEnrollment(s, s1),
                        _orb());
            }
            catch (Throwable throwable)
            {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Obtains a persistent handle to this bean through the "_get_handle" attribute operation.
     */
    public Handle getHandle() throws RemoteException
    {
        while (true)
        {
            if (!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream the_input = null;
                try
                {
                    the_input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_handle", true));
                    // Handle travels as an abstract interface, so the reply may hold either a
                    // serialized value or an object reference; read_abstract_interface accepts
                    // both and returns the matching Java object.
                    return (Handle) the_input.read_abstract_interface(handleClass != null ? handleClass
                            : (handleClass = class$("javax.ejb.Handle")));
                }
                catch (ApplicationException applicationexception)
                {
                    the_input = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s = the_input.read_string();
                    throw new UnexpectedException(s);
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(the_input);
                }
            }
            // Handle is an EJBObject operation, so the servant is requested with the EJBObject
            // type.
            ServantObject servantobject = _servant_preinvoke("_get_handle",
                    ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
            if (servantobject == null)
                continue;
            try
            {
                // The handle is copied so the caller can keep or serialize it without touching the
                // servant's instance.
                return (Handle) Util.copyObject(((EJBObject) servantobject.servant).getHandle(), _orb());
            }
            catch (Throwable throwable)
            {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Returns the bean's primary key through "_get_primaryKey"; its static type is Object because
     * the key class is not fixed by this interface.
     */
    public Object getPrimaryKey() throws RemoteException
    {
        while (true)
        {
            if (!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    inputstream = _invoke(_request("_get_primaryKey", true));
                    // readAny reads a CORBA any and unwraps it into whatever Java object it
                    // carries, so any key class can come back here.
                    return Util.readAny(inputstream);
                }
                catch (ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("_get_primaryKey",
                    ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
            if (servantobject == null)
                continue;
            try
            {
                // The key is copied before being returned so the caller cannot change the
                // servant's own key object.
                return Util.copyObject(((EJBObject) servantobject.servant).getPrimaryKey(), _orb());
            }
            catch (Throwable throwable)
            {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Asks the server whether the given EJB object refers to the same bean as this stub; the
     * answer comes back as a single boolean.
     */
    public boolean isIdentical(EJBObject ejbobject) throws RemoteException
    {
        while (true)
        {
            if (!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                    // The argument is written as an object reference, not as a value, so the
                    // server compares references rather than copied state.
                    Util.writeRemoteObject(outputstream, ejbobject);
                    inputstream = _invoke(outputstream);
                    // A one-byte CORBA boolean is the whole reply body.
                    return inputstream.read_boolean();
                }
                catch (ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("isIdentical",
                    ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
            if (servantobject == null)
                continue;
            try
            {
                // The argument is copied before the local call, matching what the server would
                // receive remotely; the boolean result needs no copy.
                EJBObject ejbobject1 = (EJBObject) Util.copyObject(ejbobject, _orb());
                return ((EJBObject) servantobject.servant).isIdentical(ejbobject1);
            }
            catch (Throwable throwable)
            {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Removes the bean; it is the only method in this stub that declares an application exception,
     * RemoveException, alongside RemoteException.
     */
    public void remove() throws RemoteException, RemoveException
    {
        while (true)
        {
            if (!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream the_input = null;
                try
                {
                    // The reply carries no body, so the_input stays null and the finally block
                    // releases nothing read.
                    _invoke(_request("remove", true));
                    return;
                }
                catch (ApplicationException applicationexception)
                {
                    the_input = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s = the_input.read_string();
                    // The repository id read first decides the case: if it names RemoveException,
                    // the rest of the stream is read as that exception and rethrown; any other id
                    // ends as an UnexpectedException.
                    if (s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) the_input.read_value(removeExceptionClass != null ? removeExceptionClass
                                : (removeExceptionClass = class$("javax.ejb.RemoveException")));
                    throw new UnexpectedException(s);
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(the_input);
                }
            }
            ServantObject servantobject = _servant_preinvoke("remove",
                    ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
            if (servantobject == null)
                continue;
            try
            {
                ((EJBObject) servantobject.servant).remove();
                return;
            }
            catch (Throwable throwable)
            {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                // After copying, a RemoveException is rethrown unchanged because the caller
                // declared it; anything else goes through wrapException like the other methods.
                if (throwable1 instanceof RemoveException)
                    throw (RemoveException) throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Sends principal, general information, a String, a long, an address and a second String in
     * one call; the server reads them back in exactly this order, so the writes below must not be
     * reordered.
     */
    public void setGeneralAndAddressInformation(CustomerServicePrincipal customerserviceprincipal,
            GeneralInformationValueObject generalinformationvalueobject, String s, long l, AddressVO addressvo, String s1)
            throws RemoteException
    {
        while (true)
        {
            if (!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "setGeneralAndAddressInformation", true);
                    // Each object argument is written as a value with its declared class, so null
                    // and shared references inside these objects are kept as sent.
                    outputstream.write_value(customerserviceprincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass
                            : (customerServicePrincipalClass = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    outputstream.write_value(generalinformationvalueobject, generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                            : (generalInformationValueObjectClass = class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
                    outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
                    // The Java long is written as a 64-bit CORBA long long; being a primitive it
                    // needs no class and cannot be null.
                    outputstream.write_longlong(l);
                    outputstream.write_value(addressvo, addressVOClass != null ? addressVOClass
                            : (addressVOClass = class$("com.teldelor.pension.service.employee.valueobject.AddressVO")));
                    outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
                    _invoke(outputstream);
                    return;
                }
                catch (ApplicationException applicationexception)
                {
                    // The user-exception stream is cast so its repository id can be read before
                    // the call fails with UnexpectedException.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s2 = inputstream.read_string();
                    throw new UnexpectedException(s2);
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("setGeneralAndAddressInformation", employeeEntityTransactionClass != null ? employeeEntityTransactionClass
                    : (employeeEntityTransactionClass = class$("com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction")));
            if (servantobject == null)
                continue;
            try
            {
                // copyObjects copies every object argument in one call, so objects shared among
                // them stay shared in the copies; the long is left out because a primitive is
                // already passed by value.
                Object aobj[] = Util.copyObjects(new Object[]
                { customerserviceprincipal, generalinformationvalueobject, s, addressvo, s1 }, _orb());
                // The indices must follow the order of the array just built: 0 principal, 1
                // general information, 2 s, 3 address, 4 s1.
                customerserviceprincipal = (CustomerServicePrincipal) aobj[0];
                generalinformationvalueobject = (GeneralInformationValueObject) aobj[1];
                s = (String) aobj[2];
                addressvo = (AddressVO) aobj[3];
                s1 = (String) aobj[4];
                ((EmployeeEntityTransaction) servantobject.servant).setGeneralAndAddressInformation(customerserviceprincipal,
                        generalinformationvalueobject, s, l, addressvo, s1);
                return;
            }
            catch (Throwable throwable)
            {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Updates general information from a principal and a value object. This overload is sent under
     * a long operation name that spells out its parameter types, so the server can tell it apart
     * from the three-argument setGeneralInformation.
     */
    public void setGeneralInformation(CustomerServicePrincipal customerserviceprincipal,
            GeneralInformationValueObject generalinformationvalueobject) throws RemoteException
    {
        while (true)
        {
            if (!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    // Changing either overload's operation name without matching the server would
                    // make the request fail with a CORBA system exception, which reaches callers
                    // as a RemoteException.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject",
                            true);
                    outputstream.write_value(customerserviceprincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass
                            : (customerServicePrincipalClass = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    outputstream.write_value(generalinformationvalueobject, generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                            : (generalInformationValueObjectClass = class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
                    _invoke(outputstream);
                    return;
                }
                catch (ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            // The local lookup uses the same overload-specific name so the ORB can find the right
            // servant method.
            ServantObject servantobject = _servant_preinvoke("setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject", employeeEntityTransactionClass != null ? employeeEntityTransactionClass
                            : (employeeEntityTransactionClass = class$("com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction")));
            if (servantobject == null)
                continue;
            try
            {
                // Both object arguments are copied together before the servant sees them, so the
                // servant cannot change the caller's objects.
                Object aobj[] = Util.copyObjects(new Object[]
                { customerserviceprincipal, generalinformationvalueobject }, _orb());
                customerserviceprincipal = (CustomerServicePrincipal) aobj[0];
                generalinformationvalueobject = (GeneralInformationValueObject) aobj[1];
                ((EmployeeEntityTransaction) servantobject.servant).setGeneralInformation(customerserviceprincipal,
                        generalinformationvalueobject);
                return;
            }
            catch (Throwable throwable)
            {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Three-argument overload of setGeneralInformation; the extra String parameter shows up as the
     * final part of the operation name, which keeps it apart from the two-argument form.
     */
    public void setGeneralInformation(CustomerServicePrincipal customerserviceprincipal,
            GeneralInformationValueObject generalinformationvalueobject, String s) throws RemoteException
    {
        while (true)
        {
            if (!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject__CORBA_WStringValue",
                            true);
                    outputstream.write_value(customerserviceprincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass
                            : (customerServicePrincipalClass = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    outputstream.write_value(generalinformationvalueobject, generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                            : (generalInformationValueObjectClass = class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
                    // The String is written last, after the principal and the value object,
                    // matching the parameter order the server expects.
                    outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
                    _invoke(outputstream);
                    return;
                }
                catch (ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    // As elsewhere, the user exception's repository id becomes the message of an
                    // UnexpectedException, since no application exception is declared.
                    String s1 = inputstream.read_string();
                    throw new UnexpectedException(s1);
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject__CORBA_WStringValue", employeeEntityTransactionClass != null ? employeeEntityTransactionClass
                            : (employeeEntityTransactionClass = class$("com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction")));
            if (servantobject == null)
                continue;
            try
            {
                // Principal, value object and String are copied in one batch before the local
                // call; the indices that follow depend on this order.
                Object aobj[] = Util.copyObjects(new Object[]
                { customerserviceprincipal, generalinformationvalueobject, s }, _orb());
                customerserviceprincipal = (CustomerServicePrincipal) aobj[0];
                generalinformationvalueobject = (GeneralInformationValueObject) aobj[1];
                s = (String) aobj[2];
                ((EmployeeEntityTransaction) servantobject.servant).setGeneralInformation(customerserviceprincipal,
                        generalinformationvalueobject, s);
                return;
            }
            catch (Throwable throwable)
            {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                // Closes the local dispatch that _servant_preinvoke opened, whether the servant
                // returned or threw.
                _servant_postinvoke(servantobject);
            }
        }
    }
}
