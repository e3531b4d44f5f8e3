package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.Map;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for ContractService. Each call first tries an in-process servant and
 * otherwise sends a request through the ORB. The loop is only left by returning a result or
 * throwing.
 */
public class _ContractService_Stub extends Stub implements ContractService
{
    
    /**
     * Class objects are looked up lazily on first use and cached here. An unsynchronized race
     * between threads only repeats the lookup.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    
    static Class class$javax$ejb$EJBObject;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$contract$ContractNotExistException;
    static Class class$com$teldelor$pension$service$contract$valueobject$SDUContractInfoVO;
    
        public Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        // Retries from the top after a null servant or a RemarshalException, so the local/remote
        // choice is re-evaluated on each pass.
        while( true ) {
                if( Util.isLocal(this) ) {
                        // A null result means the servant cannot be used in-process for this call,
                        // and the loop checks isLocal again.
                        ServantObject so = _servant_preinvoke("_get_primaryKey",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        if( so == null ) {
            // servant is not local, check again
            continue;
        } else {
            EJBObject servant = (EJBObject) so.servant;
            try {
                // The result is copied so the caller gets pass-by-value semantics, as with a
                // remote call, and cannot change the servant's objects.
                return (Object)Util.copyObject(servant.getPrimaryKey(),_orb());
            } catch( Throwable ex ) {
                // The exception is copied for the same reason, then converted to the exception a
                // remote client would see.
                Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Runs on every exit path so each preinvoke is always paired with a postinvoke.
                _servant_postinvoke(so);
            }
        }
    }
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            // true means a reply is expected.
            org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey",true);
            $in = _invoke($out);
            // readAny is used because the declared return type is Object.
            Object $result = (Object) Util.readAny($in);
            return $result;
        } catch( ApplicationException $ex) {
            $in = $ex.getInputStream();
            // A user exception reply starts with its repository ID. This method declares no
            // application exception, so any ID becomes UnexpectedException.
            String _id = $in.read_string();
            throw new UnexpectedException(_id);
        } catch( RemarshalException $rm) {
            // The ORB asked for the request to be sent again, so the whole call restarts.
            continue;
        } catch( org.omg.CORBA.SystemException sys) {
          // CORBA system exceptions are mapped to the matching RemoteException subclass.
          throw Util.mapSystemException(sys);
        } finally {
            _releaseReply($in);
        }
        }
    }

        public Map getProductFeatures(int p00, int p01, String p1, Date p2)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while( true ) {
                if( Util.isLocal(this) ) {
                        ServantObject so = _servant_preinvoke("getProductFeatures",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        if( so == null ) {
            // servant is not local, check again
            continue;
        } else {
            ContractService servant = (ContractService) so.servant;
            try {
                            // String and Date are copied in one call so that sharing between the
                            // two arguments is kept. The ints are passed by value and need no
                            // copy.
                            java.lang.Object[] $args = Util.copyObjects(new Object[] {p1,p2},_orb());
            java.lang.String $p1 = (java.lang.String) $args[0];
            java.util.Date $p2 = (java.util.Date) $args[1];


                return (Map)Util.copyObject(servant.getProductFeatures(p00,p01,$p1,$p2),_orb());
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                // The declared SystemException passes through unchanged. Anything else is wrapped.
                if( exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getProductFeatures",true);
            // Arguments must be written in the same order and types the server reads them: two
            // 32-bit CORBA longs, then the String and Date values.
            $out.write_long(p00);
            $out.write_long(p01);
            $out.write_value(p1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $out.write_value(p2,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            // The reply body must be read as the type the server wrote, here a Map value.
            Map $result = ((Map) $in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))));
            return $result;
        } catch( ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            // Only this exact repository ID is read back as SystemException. Any other ID becomes
            // UnexpectedException.
            if( _id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                throw (com.teldelor.pension.exception.SystemException) $in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            } else {
                throw new UnexpectedException(_id);
            }
        } catch( RemarshalException $rm) {
            continue;
        } catch( org.omg.CORBA.SystemException sys) {
          throw Util.mapSystemException(sys);
        } finally {
            _releaseReply($in);
        }
        }
    }

        public java.util.Date getRunDate(String p0, String p1)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while( true ) {
                        if( Util.isLocal(this) ) {
            ServantObject so = _servant_preinvoke("getRunDate",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        if( so == null ) {
            // servant is not local, check again
            continue;
        } else {
            ContractService servant = (ContractService) so.servant;
            try {

                return (java.util.Date)Util.copyObject(servant.getRunDate(p0,p1),_orb());
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                if( exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRunDate",true);
            $out.write_value(p0,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $out.write_value(p1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            java.util.Date $result = ((java.util.Date) $in.read_value((class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")))));
            return $result;
        } catch( ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            if( _id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                throw (com.teldelor.pension.exception.SystemException) $in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            } else {
                throw new UnexpectedException(_id);
            }
        } catch( RemarshalException $rm) {
            continue;
        } catch( org.omg.CORBA.SystemException sys) {
          throw Util.mapSystemException(sys);
        } finally {
            _releaseReply($in);
        }
        }
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.contract.ContractService#getSDUContractDetails(int)
     */
    public SDUContractInfoVO getSDUContractDetails(int contractId)
            throws ContractNotExistException, RemoteException, SystemException {
        while( true ) {
                        if( Util.isLocal(this) ) {
            ServantObject so = _servant_preinvoke("getSDUContractDetails",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        if( so == null ) {
            // servant is not local, check again
            continue;
        } else {
            ContractService servant = (ContractService) so.servant;
            try {

                return (SDUContractInfoVO)Util.copyObject(servant.getSDUContractDetails(contractId),_orb());
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                // Both declared exceptions are rethrown unwrapped. Only undeclared ones go through
                // wrapException.
                if (exCopy instanceof com.teldelor.pension.service.contract.ContractNotExistException) {
                	throw (com.teldelor.pension.service.contract.ContractNotExistException) exCopy;
                }
                if( exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            // The base OutputStream is enough here because only an int is written.
            org.omg.CORBA.portable.OutputStream $out = _request("getSDUContractDetails",true);
            $out.write_long(contractId);
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            SDUContractInfoVO $result = ((SDUContractInfoVO) $in.read_value((class$com$teldelor$pension$service$contract$valueobject$SDUContractInfoVO != null ? class$com$teldelor$pension$service$contract$valueobject$SDUContractInfoVO : (class$com$teldelor$pension$service$contract$valueobject$SDUContractInfoVO = class$("com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO")))));
            return $result;
        } catch( ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
            String _id = $in.read_string();
           // The ID must match the server's exactly. ContractNotExistException is tested first,
           // then SystemException.
           if( _id.equals("IDL:com/teldelor/pension/service/contract/ContractNotExistEx:1.0")) {
                throw (com.teldelor.pension.service.contract.ContractNotExistException) $in.read_value((class$com$teldelor$pension$service$contract$ContractNotExistException != null ? class$com$teldelor$pension$service$contract$ContractNotExistException : (class$com$teldelor$pension$service$contract$ContractNotExistException = class$("com.teldelor.pension.service.contract.ContractNotExistException"))));
            } else if( _id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                throw (com.teldelor.pension.exception.SystemException) $in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            } else {
                throw new UnexpectedException(_id);
            }
        } catch( RemarshalException $rm) {
            continue;
        } catch( org.omg.CORBA.SystemException sys) {
          throw Util.mapSystemException(sys);
        } finally {
            _releaseReply($in);
        }
        }
    }
}
