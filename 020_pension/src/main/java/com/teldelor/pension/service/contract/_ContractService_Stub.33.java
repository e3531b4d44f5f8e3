package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This is an IIOP Stub class for the methods in the ContractService Interface.
 * A call is sent to the remote object through the ORB, or handed straight to the
 * servant when the object is local.
 */
public class _ContractService_Stub extends Stub implements ContractService {
	
	/**
	 * These Class fields start null and are filled on first use by the ternary at each call site.
	 * Two threads racing here both store the same Class, so the unsynchronized check does no harm.
	 */
	static Class class$java$lang$String; 
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$EJBHome;
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$List;


	public String getEEDEFEarningsFlagInd(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
        {
            // loops when the request has to be remarshalled or no local servant is available
            while(true) {
                // An in-process target is called directly on its servant, and everything else goes
                // through the ORB. Either path must keep pass-by-value semantics.
                if(Util.isLocal(this)) {
                    // This returns null when the servant cannot be used in-process. The loop then
                    // goes round again instead of failing.
                    ServantObject so = _servant_preinvoke("getEEDEFEarningsFlagInd", (class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService));
                    if(so != null) {
                        String ret;
                        try {
                            // The String result is handed back without Util.copyObject because a
                            // String cannot be changed by either side.
                            ret = ((com.teldelor.pension.service.contract.ContractService) so.servant ).getEEDEFEarningsFlagInd(contractNumber);
                            return ret;
                        }
                        catch(Throwable e) {
                            // The exception is copied for the same reason as arguments and
                            // results: the caller must not share an object with the servant.
                            Throwable ex2 = (Throwable)Util.copyObject(e, _orb());
                            if(ex2 instanceof com.teldelor.pension.exception.SystemException)
                            {
                                throw (com.teldelor.pension.exception.SystemException) ex2;
                            }
                            // Anything other than the declared SystemException is turned into the
                            // client-side RemoteException form.
                            throw Util.wrapException(ex2);
                        }
                        finally {
                            // This must run on every exit, including a thrown exception, or the
                            // servant is not released back to the ORB.
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    InputStream in = null;
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // The true flag asks for a reply. Without it _invoke would not return the
                        // result stream.
                        out = _request("getEEDEFEarningsFlagInd", true);
                        // Arguments are written in parameter order, and the server side reads them
                        // back in that same order. The int is written as a 32-bit CORBA long.
                        out.write_long(contractNumber);
                        in = (InputStream)_invoke(out);
                        java.lang.String result = (java.lang.String) in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String ));
                        return result;
                        
                    }
                    catch(ApplicationException ee)
                    {
                        try {
                            in = (InputStream)ee.getInputStream();
                            // A user exception reply starts with its repository id, which must be
                            // read before the exception body.
                            String id = in.read_string();
                            // Only this repository id is read back as a SystemException. Any other
                            // id becomes an UnexpectedException carrying that id.
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(org.omg.CORBA.SystemException e) {
                            // A CORBA system exception raised while reading the exception reply is
                            // turned into its RemoteException form.
                            throw Util.mapSystemException(e);
                        }
                    }
                    catch(RemarshalException ee) {
                        // send the request again
                    }
                    catch(org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    }
                    finally {
                        // This runs on every attempt, including the remarshal path, so each reply
                        // stream is released before the request is sent again.
                        this._releaseReply(in);
                    }
                }
            }
        }




	public EJBHome getEJBHome() throws RemoteException
        {
            // loops when the request has to be remarshalled or no local servant is available
            while(true) {
                if(Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
                    if(so != null) {
                        try {
                            EJBObject servant = (EJBObject)so.servant;
                            // The home is passed through Util.copyObject so the local caller gets
                            // the same kind of reference a remote call would return.
                            EJBHome ret_u = (EJBHome)Util.copyObject(servant.getEJBHome(), _orb());
                            return ret_u;
                        }
                        catch(Throwable e) {
                            Throwable ex2 = (Throwable)Util.copyObject(e, _orb());
                            throw Util.wrapException(ex2);
                        }
                        finally {
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    org.omg.CORBA.portable.InputStream in = null;
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // This is the operation name used for reading the EJBHome attribute. It
                        // takes no arguments.
                        out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        // read_Object is given the EJBHome class so the returned reference can be
                        // cast to EJBHome.
                        java.lang.Object result = in.read_Object((class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome) );
                        return (EJBHome)result;
                    }
                    catch(ApplicationException ee)
                    {
                        try {
                            in = ee.getInputStream();
                            String id = in.read_string();
                            // This operation declares no application exceptions, so any id that
                            // arrives here is unexpected.
                            throw new UnexpectedException(id);
                        }
                        catch(org.omg.CORBA.SystemException e) {
                            throw Util.mapSystemException(e);
                        }
                    }
                    catch(RemarshalException ee) {
                        // send the request again
                    }
                    catch(org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
            }
        }





	public List getEligibleContractsforIPIBoB(String neededEDPermissions, String neededIPIBoBPermissions) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
        {
            // loops when the request has to be remarshalled or no local servant is available
            while(true) {
                if(Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("getEligibleContractsforIPIBoB", (class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService));
                    if(so != null) {
                        List ret;
                        try {
                            // The returned List is copied so the caller and the servant never
                            // share one list instance.
                            ret = (List)Util.copyObject(((com.teldelor.pension.service.contract.ContractService) so.servant ).getEligibleContractsforIPIBoB(neededEDPermissions, neededIPIBoBPermissions), this._orb());
                            return ret;
                        }
                        catch(Throwable e) {
                            Throwable ex2 = (Throwable)Util.copyObject(e, _orb());
                            if(ex2 instanceof com.teldelor.pension.exception.SystemException)
                            {
                                throw (com.teldelor.pension.exception.SystemException) ex2;
                            }
                            throw Util.wrapException(ex2);
                        }
                        finally {
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    InputStream in = null;
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    try {
                        // The CORBA_2_3 stream type is needed for write_value and for marshalling
                        // objects as value types.
                        out = (OutputStream)_request("getEligibleContractsforIPIBoB", true);
                        // A null String is sent as a null value, so either permission argument may
                        // be null.
                        out.write_value(neededEDPermissions,  (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String ));
                        out.write_value(neededIPIBoBPermissions,  (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String ));
                        in = (InputStream)_invoke(out);
                        // The List comes back as a value type, so the caller receives its own copy
                        // rather than a remote reference.
                        java.util.List result = (java.util.List) in.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List ));
                        return result;
                    }
                    catch(ApplicationException ee)
                    {
                        try {
                            in = (InputStream)ee.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(org.omg.CORBA.SystemException e) {
                            throw Util.mapSystemException(e);
                        }
                    }
                    catch(RemarshalException ee) {
                        // send the request again
                    }
                    catch(org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
            }
        }



	public List getEligibleEmployees(int contractNumber, Date currentDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
        {
            // loops when the request has to be remarshalled or no local servant is available
            while(true) {
                if(Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("getEligibleEmployees", (class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService));
                    if(so != null) {
                        List ret;
                        try {
                            // Date is mutable, so the servant gets its own copy. Changes it makes
                            // never reach the caller's object, which matches what a remote call
                            // would do.
                            Date dateCopy = (Date)Util.copyObject(currentDate, _orb());
                            ret = (List)Util.copyObject(((com.teldelor.pension.service.contract.ContractService) so.servant ).getEligibleEmployees(contractNumber, dateCopy), this._orb());
                            return ret;
                        }
                        catch(Throwable e) {
                            Throwable ex2 = (Throwable)Util.copyObject(e, _orb());
                            if(ex2 instanceof com.teldelor.pension.exception.SystemException)
                            {
                                throw (com.teldelor.pension.exception.SystemException) ex2;
                            }
                            throw Util.wrapException(ex2);
                        }
                        finally {
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    InputStream in = null;
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    try {
                        out = (OutputStream)_request("getEligibleEmployees", true);
                        // The contract number goes first and the date second. Swapping them breaks
                        // the match with the server's read order.
                        out.write_long(contractNumber);
                        out.write_value(currentDate,  (class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date ));
                        in = (InputStream)_invoke(out);
                        java.util.List result = (java.util.List) in.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List ));
                        return result;
                    }
                    catch(ApplicationException ee)
                    {
                        try {
                            in = (InputStream)ee.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(org.omg.CORBA.SystemException e) {
                            throw Util.mapSystemException(e);
                        }
                    }
                    catch(RemarshalException ee) {
                        // send the request again
                    }
                    catch(org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
            }
        }


}
