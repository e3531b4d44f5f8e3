package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService over RMI-IIOP. Each method sends the call through the ORB when
 * the target is remote, and calls the servant directly when it is in the same process. Either way,
 * arguments and results keep pass-by-value behaviour.
 */
public class _ContractService_Stub
    extends Stub
    implements ContractService
{

    /**
     * Class objects for the marshalled types. Each is looked up by name on first use, stored here
     * and reused by later calls.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contract$valueobject$Contract;
    static Class class$com$teldelor$pension$service$contract$ContractNotExistException;
    static Class class$java$util$Set;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContractDetailsOtherVO;

    public Collection getContractDefaultInvestments(int contractId)
        throws RemoteException, SystemException
    {
        // The outer try hands any Throwable that escapes the loop to rethrow$.
        try
        {
            // the call is sent again whenever the ORB asks for a remarshal
            while(true)
            {
                // Util.isLocal is checked again on every pass, so a retry can switch between the
                // remote and the local path.
                if(!Util.isLocal(this))
                {
                    // This stays null when the failure comes before any reply is read. The finally
                    // block below still runs with it.
                    InputStream _is = null;
                    try
                    {
                        try
                        {
                            // The argument true means a reply is expected. The arguments must be
                            // written in the order the server reads them.
                            org.omg.CORBA.portable.OutputStream _os = _request("getContractDefaultInvestments", true);
                            // The Java int goes on the wire as an IDL long, which is 32 bits, so
                            // no value is lost.
                            _os.write_long(contractId);
                            _is = (InputStream)_invoke(_os);
                            Collection collection = (Collection)_is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return collection;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // An application exception reply starts with the exception's
                            // repository id, followed by the exception value.
                            _is = (InputStream)applicationexception.getInputStream();
                            String s = _is.read_string();
                            // Only the declared exception is unmarshalled and rethrown as itself.
                            // Any other id becomes an UnexpectedException carrying that id.
                            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // A remarshal request sends the whole call again from the top of the
                            // loop.
                            continue;
                        }
                    }
                    catch(org.omg.CORBA.SystemException systemexception)
                    {
                        // CORBA system exceptions reach the caller as RemoteException subclasses.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        // Runs on return, on throw and on remarshal, so the reply stream is always
                        // handed back to the ORB.
                        _releaseReply(_is);
                    }
                }
                // A null result means the servant cannot be called locally right now, and the loop
                // goes back to the isLocal check.
                ServantObject _so = _servant_preinvoke("getContractDefaultInvestments", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if(_so == null)
                    continue;
                Collection result;
                try
                {
                    // The result is copied so the caller and the servant never share a mutable
                    // object. contractId is a primitive, so nothing goes in that direction.
                    result = (Collection)Util.copyObject(((ContractService)_so.servant).getContractDefaultInvestments(contractId), _orb());
                }
                catch(Throwable throwable)
                {
                    // The exception is copied for the same reason. Only the declared type is
                    // rethrown as itself; everything else goes through Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(throwable, _orb());
                    if(exCopy instanceof SystemException)
                        throw (SystemException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    // Every successful _servant_preinvoke must be paired with this call, whether
                    // the servant returns or throws.
                    _servant_postinvoke(_so);
                }
                return result;
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    public Map getContractDetail(int contractId, Set propertyNames)
        throws SystemException, RemoteException
    {
        try
        {
            // the call is sent again whenever the ORB asks for a remarshal
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _is = null;
                    try
                    {
                        try
                        {
                            // This cast to the CORBA_2_3 stream is needed for write_value.
                            OutputStream _os = (OutputStream)_request("getContractDetail", true);
                            _os.write_long(contractId);
                            // propertyNames must implement Serializable; otherwise the cast throws
                            // ClassCastException before the request is invoked.
                            _os.write_value((Serializable)propertyNames, class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                            _is = (InputStream)_invoke(_os);
                            Map map = (Map)_is.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            return map;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            _is = (InputStream)applicationexception.getInputStream();
                            String s = _is.read_string();
                            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(s);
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
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("getContractDetail", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if(_so == null)
                    continue;
                Map result;
                try
                {
                    // The set is copied before the servant sees it, so the servant cannot change
                    // the caller's set in the same process.
                    Set propertyNamesCopy = (Set)Util.copyObject(propertyNames, _orb());
                    result = (Map)Util.copyObject(((ContractService)_so.servant).getContractDetail(contractId, propertyNamesCopy), _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(throwable, _orb());
                    if(exCopy instanceof SystemException)
                        throw (SystemException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return result;
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This method declares ContractNotExistException rather than SystemException. On both paths
     * any other application exception reaches the caller as an unexpected or wrapped exception.
     */
    public Contract getContractDetails(int contractId, int detailCode)
        throws ContractNotExistException, RemoteException
    {
        try
        {
            // the call is sent again whenever the ORB asks for a remarshal
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _is = null;
                    try
                    {
                        try
                        {
                            org.omg.CORBA.portable.OutputStream _os = _request("getContractDetails", true);
                            _os.write_long(contractId);
                            // Argument order is contractId, then detailCode. Swapping these lines
                            // would silently swap the values on the server.
                            _os.write_long(detailCode);
                            _is = (InputStream)_invoke(_os);
                            Contract contract = (Contract)_is.read_value(class$com$teldelor$pension$service$contract$valueobject$Contract != null ? class$com$teldelor$pension$service$contract$valueobject$Contract : (class$com$teldelor$pension$service$contract$valueobject$Contract = class$("com.teldelor.pension.service.contract.valueobject.Contract")));
                            return contract;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            _is = (InputStream)applicationexception.getInputStream();
                            String s = _is.read_string();
                            // The repository id checked here is the one for
                            // ContractNotExistException. It differs from the SystemException id
                            // used by the other methods.
                            if(s.equals("IDL:com/teldelor/pension/service/contract/ContractNotExistEx:1.0"))
                                throw (ContractNotExistException)_is.read_value(class$com$teldelor$pension$service$contract$ContractNotExistException != null ? class$com$teldelor$pension$service$contract$ContractNotExistException : (class$com$teldelor$pension$service$contract$ContractNotExistException = class$("com.teldelor.pension.service.contract.ContractNotExistException")));
                            else
                                throw new UnexpectedException(s);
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
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("getContractDetails", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if(_so == null)
                    continue;
                Contract result;
                try
                {
                    result = (Contract)Util.copyObject(((ContractService)_so.servant).getContractDetails(contractId, detailCode), _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(throwable, _orb());
                    // A SystemException thrown by the servant is not rethrown as itself here; it
                    // goes through Util.wrapException like any other undeclared exception.
                    if(exCopy instanceof ContractNotExistException)
                        throw (ContractNotExistException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return result;
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This follows the same remote and local paths as getContractDefaultInvestments, with a
     * ContractDetailsOtherVO result.
     */
    public ContractDetailsOtherVO getContractDetailsOther(int contractId)
        throws SystemException, RemoteException
    {
        try
        {
            // the call is sent again whenever the ORB asks for a remarshal
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _is = null;
                    try
                    {
                        try
                        {
                            org.omg.CORBA.portable.OutputStream _os = _request("getContractDetailsOther", true);
                            _os.write_long(contractId);
                            _is = (InputStream)_invoke(_os);
                            // The reply value is read as ContractDetailsOtherVO, so the server
                            // must send that type or a subclass, or the cast fails.
                            ContractDetailsOtherVO contractDetailsOtherVO = (ContractDetailsOtherVO)_is.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractDetailsOtherVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractDetailsOtherVO : (class$com$teldelor$pension$service$contract$valueobject$ContractDetailsOtherVO = class$("com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO")));
                            return contractDetailsOtherVO;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            _is = (InputStream)applicationexception.getInputStream();
                            String s = _is.read_string();
                            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(s);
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
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("getContractDetailsOther", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if(_so == null)
                    continue;
                ContractDetailsOtherVO result;
                try
                {
                    result = (ContractDetailsOtherVO)Util.copyObject(((ContractService)_so.servant).getContractDetailsOther(contractId), _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(throwable, _orb());
                    if(exCopy instanceof SystemException)
                        throw (SystemException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return result;
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }
}
