package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side proxy for AccountService. Each call either marshals the request to a remote ORB or,
 * when the target is colocated, invokes the servant directly while copying values so both paths
 * keep pass-by-value semantics.
 */
public class _AccountService_Stub extends Stub implements AccountService {

	/**
	 * Class objects are looked up lazily on first use and then reused by every later call.
	 */
	static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class array$Ljava$util$Date;

	public EJBHome getEJBHome() throws RemoteException {
      try {
        org.omg.CORBA.portable.InputStream $in = null;
        // The loop is exited only by return or throw. A RemarshalException, or a colocated servant
        // that cannot be obtained, goes round again and re-checks locality.
        while(true){
            // Locality is tested on every pass, so a retry may switch between the remote and
            // colocated paths.
            if( !javax.rmi.CORBA.Util.isLocal(this))
            {
                try {
                    try {
                        // Attribute-style getters travel under their IDL names, so getEJBHome is
                        // sent as "_get_EJBHome".
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome",true);                    
                        $in = _invoke($out);
                        return (EJBHome)$in.read_Object (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        // No application exceptions beyond RemoteException are declared, so any
                        // exception that arrives is reported by its repository id as
                        // UnexpectedException.
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // retry the request
                    }
                } catch (SystemException $sysEx) {
                    // CORBA system exceptions are converted into RemoteException subclasses for
                    // the caller.
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                } finally{
                    // This runs on every exit, including retries. $in is still null if the failure
                    // came before any reply stream was obtained.
                    _releaseReply($in);
                }
            } else{
                // The expected type is EJBObject because getEJBHome is declared there rather than
                // on AccountService.
                org.omg.CORBA.portable.ServantObject $so = 
                    _servant_preinvoke("_get_EJBHome",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // A null servant means the local call cannot proceed now. Retrying lets the
                // locality test run again.
                if( $so == null) continue;

                try {
                    // The result is copied so the caller never shares state with the servant,
                    // matching what a remote call would do.
                    return (EJBHome)javax.rmi.CORBA.Util.copyObject(((EJBObject)$so.servant).getEJBHome(),_orb());
                } catch (Throwable ex) {
                    // Exceptions are copied as well, so the caller cannot reach servant-side
                    // objects through them.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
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
	 * Sends principal and dates and returns the array the service produces. The remote and
	 * colocated paths must stay in step in operation name and argument order.
	 */
	public Date[] getFilteredNYSEClosureDates(CustomerServicePrincipal principal, Date[] dates) throws RemoteException {
      try {
        org.omg.CORBA.portable.InputStream $in = null;

        while(true){
            if( !javax.rmi.CORBA.Util.isLocal(this))
            {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("getFilteredNYSEClosureDates",true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value (principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value (cast_array(dates), array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
                        $in = _invoke($out);
                        return (java.util.Date[])((InputStream)$in).read_value (array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // retry the request
                    }
                } catch (SystemException $sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                } finally{
                    _releaseReply($in);
                }
            } else{
                org.omg.CORBA.portable.ServantObject $so =
                    _servant_preinvoke("getFilteredNYSEClosureDates",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if( $so == null) continue;

                try {
                    // Both arguments are copied in one call so that references shared between them
                    // stay shared in the copies. The servant can modify datesCopy without touching
                    // the caller's array.
                    Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{principal, dates},_orb());
                    CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                    java.util.Date datesCopy[] = (java.util.Date[]) copies[1];
                    // The returned array is copied before being handed back, so the servant keeps
                    // no reference to what the caller receives.
                    return (java.util.Date[])javax.rmi.CORBA.Util.copyObject(((AccountService)$so.servant).getFilteredNYSEClosureDates(principalCopy,datesCopy),_orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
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
	 * Same calling pattern as getFilteredNYSEClosureDates. Only the operation name and the servant
	 * method differ.
	 */
	public Date[] getFilteredNYSEClosureDatesIgnoringEmergencyClosure(
			CustomerServicePrincipal principal, Date[] dates)
			throws RemoteException {
      try {
        org.omg.CORBA.portable.InputStream $in = null;

        while(true){
            if( !javax.rmi.CORBA.Util.isLocal(this))
            {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("getFilteredNYSEClosureDatesIgnoringEmergencyClosure",true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value (principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value (cast_array(dates), array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
                        $in = _invoke($out);
                        return (java.util.Date[])((InputStream)$in).read_value (array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // retry the request
                    }
                } catch (SystemException $sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                } finally{
                    _releaseReply($in);
                }
            } else{
                org.omg.CORBA.portable.ServantObject $so =
                    _servant_preinvoke("getFilteredNYSEClosureDatesIgnoringEmergencyClosure",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if( $so == null) continue;

                try {
                    Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{principal, dates},_orb());
                    CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                    java.util.Date datesCopy[] = (java.util.Date[]) copies[1];
                    return (java.util.Date[])javax.rmi.CORBA.Util.copyObject(((AccountService)$so.servant).getFilteredNYSEClosureDatesIgnoringEmergencyClosure(principalCopy,datesCopy),_orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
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
	 * Returns the handle for this EJB object through the same remote-or-colocated dispatch.
	 */
	public Handle getHandle() throws RemoteException {
      try {
        org.omg.CORBA.portable.InputStream $in = null;
        while(true){
            if( !javax.rmi.CORBA.Util.isLocal(this))
            {
                try {
                    try {
                        // The handle getter travels under its IDL attribute name "_get_handle".
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_handle",true);                    
                        $in = _invoke($out);
                        // Handle is read as an abstract interface because it may arrive either as
                        // an object reference or as a value.
                        return (Handle)((InputStream)$in).read_abstract_interface (class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // retry the request
                    }
                } catch (SystemException $sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                } finally{
                    _releaseReply($in);
                }
            } else{
                org.omg.CORBA.portable.ServantObject $so = 
                    _servant_preinvoke("_get_handle",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if( $so == null) continue;

                try {
                    return (Handle)javax.rmi.CORBA.Util.copyObject(((EJBObject)$so.servant).getHandle(),_orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
	}

}
