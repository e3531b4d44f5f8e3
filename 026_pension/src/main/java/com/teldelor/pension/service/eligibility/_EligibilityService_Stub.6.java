package com.teldelor.pension.service.eligibility;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for EligibilityService. Each method sends a request when the target is
 * remote, or calls the servant in the same ORB directly. It copies values on the local path so
 * both paths behave alike for the caller.
 */
public class _EligibilityService_Stub
        extends Stub
        implements EligibilityService
{
    /**
     * Class objects used to marshal values. Each is looked up by name on first use and kept in its
     * field afterwards.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
    static Class class$java$util$Collection;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$HashMap;
    static Class class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO;

    /**
     * Returns the plan entry for one employee of one contract. The operation name and argument
     * order must match on the remote and local paths and on the receiving side.
     */
    public EmployeePlanEntryVO getEmployeePlanEntryDetails(final int contractId, final int employeeId, final java.lang.String dataSourceId) throws RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                if (!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try
                        {
                            // The true flag asks for a reply, which every method here needs
                            // because each one returns a value.
                            final OutputStream _output = (OutputStream) ((ObjectImpl) this)._request("getEmployeePlanEntryDetails", true);
                            _output.write_long(contractId);
                            _output.write_long(employeeId);
                            // Arguments are written in declaration order, and the receiving side
                            // reads them back in that same order. Reordering, adding or dropping a
                            // write changes the wire contract.
                            _output.write_value(dataSourceId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // This blocks until the reply arrives. _input is kept so the finally
                            // block can release the reply on every exit, including a retry.
                            _input = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_output);
                            final EmployeePlanEntryVO _result = (EmployeePlanEntryVO) _input.read_value(class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO : (class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO = class$("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));

                            return _result;
                        }
                        catch (ApplicationException _exception)
                        {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            // An application exception reply starts with the repository id of the
                            // thrown exception. The id must be read before the exception value
                            // that follows it.
                            String _id = _input.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                throw (com.teldelor.pension.exception.SystemException) _input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                            }
                            // Any id other than the one for the declared SystemException reaches
                            // the caller as UnexpectedException, a RemoteException carrying only
                            // that id.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _exception) {
                        // CORBA system exceptions are turned into RemoteException subclasses, so
                        // callers see only the declared exception types.
                        throw Util.mapSystemException(_exception);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_input);
                    }
                }
                // Local call: invoke the servant directly and copy the result
                final ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getEmployeePlanEntryDetails", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                // A null ServantObject means the servant cannot be called locally this time. The
                // loop then starts over and re-checks isLocal, so the call may go remote instead.
                if (_so != null) {
                    try {
                        // Copying the result through the ORB keeps pass-by-value semantics: the
                        // caller never holds the servant's own object. The arguments need no copy
                        // because two are ints and the String is immutable.
                        final EmployeePlanEntryVO _result = (EmployeePlanEntryVO) Util.copyObject(((EligibilityService) _so.servant).getEmployeePlanEntryDetails(contractId, employeeId, dataSourceId), ((ObjectImpl) this)._orb());

                        return _result;
                    } catch (Throwable _ex) {
                        // The exception is copied too, so the caller gets no reference into
                        // servant state. Only the declared SystemException is rethrown as is;
                        // anything else goes through Util.wrapException.
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the plan entries of a contract as a HashMap. The profile id and effective date
     * travel as value types after the contract id, in this order.
     */
    public HashMap getEmployeePlanEntryDetailsByContractId(final int contractId, final java.lang.String m_profileId, final java.util.Date effectiveDate) throws RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                if (!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try
                        {
                            final OutputStream _output = (OutputStream) ((ObjectImpl) this)._request("getEmployeePlanEntryDetailsByContractId", true);
                            _output.write_long(contractId);
                            _output.write_value(m_profileId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _output.write_value(effectiveDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _input = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_output);
                            // The map and its contents are read back as one value graph.
                            final HashMap _result = (HashMap) _input.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));

                            return _result;
                        }
                        catch (ApplicationException _exception)
                        {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                throw (com.teldelor.pension.exception.SystemException) _input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_input);
                    }
                }
                // Local call: copy the arguments, invoke the servant directly and copy the result
                final ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getEmployeePlanEntryDetailsByContractId", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (_so != null) {
                    try {
                        // Both reference arguments are copied in one call, so the servant cannot
                        // alter the caller's Date and any sharing between the two arguments is
                        // kept. The int needs no copy.
                        final Object[] _in = Util.copyObjects(new java.lang.Object[] {m_profileId, effectiveDate}, ((ObjectImpl) this)._orb());
                        HashMap _array = ((EligibilityService) _so.servant).getEmployeePlanEntryDetailsByContractId(contractId, (java.lang.String) _in[0], (java.util.Date) _in[1]);
                        final HashMap _result = (( HashMap) Util.copyObject(_array, ((ObjectImpl) this)._orb()));

                        return _result;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the plan entries of one employee across all money types. Only the two ints are sent.
     */
    public Collection getEmployeePlanEntryDetailsForAllMoneyTypes(final int contractId, final int employeeId) throws RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                if (!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try
                        {
                            // Only longs are written here, so the plain CORBA output stream is
                            // enough. The other methods need the 2.3 stream for write_value.
                            final org.omg.CORBA.portable.OutputStream _output = ((ObjectImpl) this)._request("getEmployeePlanEntryDetailsForAllMoneyTypes", true);
                            _output.write_long(contractId);
                            _output.write_long(employeeId);
                            _input = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_output);
                            final Collection _result = (Collection) _input.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

                            return _result;
                        }
                        catch (ApplicationException _exception)
                        {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                throw (com.teldelor.pension.exception.SystemException) _input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_input);
                    }
                }
                // Local call: invoke the servant directly and copy the result
                final ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getEmployeePlanEntryDetailsForAllMoneyTypes", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (_so != null) {
                    try {
                        Collection _array = ((EligibilityService) _so.servant).getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, employeeId);
                        // The collection is copied so the caller can change it without touching
                        // the servant's copy.
                        final Collection _result = (((java.util.Collection) Util.copyObject(_array, ((ObjectImpl) this)._orb())));

                        return _result;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
