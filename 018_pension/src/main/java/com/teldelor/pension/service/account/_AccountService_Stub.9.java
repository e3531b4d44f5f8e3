package com.teldelor.pension.service.account;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for AccountService. Each method either marshals the call over the ORB
 * or, when the target is in the same process, calls the servant directly on copies of the
 * arguments.
 */
public class _AccountService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.AccountService
{

    public com.teldelor.pension.service.account.valueobject.LoanHoldings executeLoanListTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal p0, java.lang.String p1, java.lang.String p2)
            throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        // retried on remarshal or when no local servant is available
        while (true) {
            // Re-checked on every pass of the loop, so a retry can switch between the remote path
            // and the local path.
            if (!Util.isLocal(this)) {
                // Declared outside the try so the finally block can release whichever reply stream
                // was obtained.
                InputStream $in = null;
                try {
                    // The true flag asks for a reply, which the return value and any
                    // AccountException need.
                    OutputStream $out = (OutputStream)_request("executeLoanListTransaction", true);
                    // Arguments are written in parameter order. The receiving side reads them in
                    // the same order, so reordering breaks the call.
                    $out.write_value(p0, ( null!=class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal=class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) ));
                    $out.write_value(p1, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    $out.write_value(p2, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    // Sends the request and blocks for the reply. The reply stream is kept in $in
                    // so it is released below.
                    $in = (InputStream)_invoke($out);
                    com.teldelor.pension.service.account.valueobject.LoanHoldings $result = (com.teldelor.pension.service.account.valueobject.LoanHoldings)$in.read_value(( null!=class$com$teldelor$pension$service$account$valueobject$LoanHoldings ? class$com$teldelor$pension$service$account$valueobject$LoanHoldings : (class$com$teldelor$pension$service$account$valueobject$LoanHoldings=class$("com.teldelor.pension.service.account.valueobject.LoanHoldings")) ));
                    return $result;
                } catch(RemarshalException remarshalException) {
                } catch(ApplicationException applicationException) {
                    try {
                        // The exception's stream starts with its repository id, which must be read
                        // before the exception body.
                        $in = (InputStream)applicationException.getInputStream();
                        String _id = $in.read_string();
                        // Only this exact id is decoded as AccountException. Any other id is
                        // surfaced as UnexpectedException carrying that id.
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (com.teldelor.pension.service.account.AccountException)$in.read_value(( null!=class$com$teldelor$pension$service$account$AccountException ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException=class$("com.teldelor.pension.service.account.AccountException")) ));
                        else
                            throw new UnexpectedException(_id);
                    } catch(SystemException systemException) {
                        // A system error while decoding the exception is converted to its
                        // RemoteException form, like other ORB failures.
                        throw Util.mapSystemException(systemException);
                    }
                } catch(SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    // Runs on every exit, including a remarshal retry, so no reply stream is left
                    // held.
                    _releaseReply($in);
                }
            } else {
                // A null result means the local servant cannot be used for this call. The loop
                // then retries and may take the remote path.
                ServantObject $so = _servant_preinvoke("executeLoanListTransaction", ( null!=class$com$teldelor$pension$service$account$AccountService ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService=class$("com.teldelor.pension.service.account.AccountService")) ));
                if($so == null)
                    continue;
                try {
                    // Arguments are copied in one call so the servant gets value semantics like a
                    // remote call. References shared between arguments stay shared in the copies.
                    Object $in[] = Util.copyObjects(new Object[] {p0, p1, p2}, _orb());
                    p0 = ($in[0]==null ? null : (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)$in[0]);
                    p1 = ($in[1]==null ? null : (java.lang.String)$in[1]);
                    p2 = ($in[2]==null ? null : (java.lang.String)$in[2]);
                    com.teldelor.pension.service.account.valueobject.LoanHoldings $result = ((com.teldelor.pension.service.account.AccountService) $so.servant).executeLoanListTransaction(p0, p1, p2);
                    // The result is copied too, so the caller and servant never share the returned
                    // object.
                    return (com.teldelor.pension.service.account.valueobject.LoanHoldings)Util.copyObject($result, _orb());
                } catch(Throwable throwable) {
                    Throwable throwable1 = null;
                    // The thrown object is copied before it crosses back to the caller, for the
                    // same isolation as the arguments.
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Only the declared AccountException is rethrown as itself. Anything else goes
                    // through wrapException.
                    if(throwable1 instanceof com.teldelor.pension.service.account.AccountException)
                    {
                        throw (com.teldelor.pension.service.account.AccountException)throwable1;
                    } else
                    {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    // Every successful preinvoke is paired with this postinvoke, whatever way the
                    // call ends.
                    _servant_postinvoke($so);
                }
            }
        }
    }

    public void executeNotificationFromApollo(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal p0, java.lang.String p1)
            throws java.rmi.RemoteException
    {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream)_request("executeNotificationFromApollo", true);
                    $out.write_value(p0, ( null!=class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal=class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) ));
                    $out.write_value(p1, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    // The reply carries no result, so the returned stream is not kept and $in
                    // stays null.
                    _invoke($out);
                    return;
                } catch(RemarshalException remarshalException) {
                } catch(ApplicationException applicationException) {
                    try {
                        $in = (InputStream)applicationException.getInputStream();
                        String _id = $in.read_string();
                        // This method declares no application exceptions, so every id is reported
                        // as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch(SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch(SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("executeNotificationFromApollo", ( null!=class$com$teldelor$pension$service$account$AccountService ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService=class$("com.teldelor.pension.service.account.AccountService")) ));
                if($so == null)
                    continue;
                try {
                    Object $in[] = Util.copyObjects(new Object[] {p0, p1}, _orb());
                    p0 = ($in[0]==null ? null : (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)$in[0]);
                    p1 = ($in[1]==null ? null : (java.lang.String)$in[1]);
                    ((com.teldelor.pension.service.account.AccountService) $so.servant).executeNotificationFromApollo(p0, p1);
                } catch(Throwable throwable) {
                    Throwable throwable1 = null;
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwable1);
                } finally {
                    _servant_postinvoke($so);
                }
                // Reached only after the servant returned normally and postinvoke has run.
                return;
            }
        }
    }

    public com.teldelor.pension.service.account.valueobject.Deferral[] executeRetrieveOngoingContribution(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal p0, java.lang.String p1, java.lang.String p2)
            throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream)_request("executeRetrieveOngoingContribution", true);
                    $out.write_value(p0, ( null!=class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal=class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) ));
                    $out.write_value(p1, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    $out.write_value(p2, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    $in = (InputStream)_invoke($out);
                    // The array type is looked up by its JVM binary name, with a leading "[L" and
                    // a trailing ";". A plain element class here would not match the array value
                    // being read.
                    com.teldelor.pension.service.account.valueobject.Deferral $result[] = (com.teldelor.pension.service.account.valueobject.Deferral[])$in.read_value(( null!=array$Lcom$teldelor$pension$service$account$valueobject$Deferral ? array$Lcom$teldelor$pension$service$account$valueobject$Deferral : (array$Lcom$teldelor$pension$service$account$valueobject$Deferral=class$("[Lcom.teldelor.pension.service.account.valueobject.Deferral;")) ));
                    return $result;
                } catch(RemarshalException remarshalException) {
                } catch(ApplicationException applicationException) {
                    try {
                        $in = (InputStream)applicationException.getInputStream();
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (com.teldelor.pension.service.account.AccountException)$in.read_value(( null!=class$com$teldelor$pension$service$account$AccountException ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException=class$("com.teldelor.pension.service.account.AccountException")) ));
                        else
                            throw new UnexpectedException(_id);
                    } catch(SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch(SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("executeRetrieveOngoingContribution", ( null!=class$com$teldelor$pension$service$account$AccountService ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService=class$("com.teldelor.pension.service.account.AccountService")) ));
                if($so == null)
                    continue;
                try {
                    Object $in[] = Util.copyObjects(new Object[] {p0, p1, p2}, _orb());
                    p0 = ($in[0]==null ? null : (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)$in[0]);
                    p1 = ($in[1]==null ? null : (java.lang.String)$in[1]);
                    p2 = ($in[2]==null ? null : (java.lang.String)$in[2]);
                    com.teldelor.pension.service.account.valueobject.Deferral $result[] = ((com.teldelor.pension.service.account.AccountService) $so.servant).executeRetrieveOngoingContribution(p0, p1, p2);
                    return (com.teldelor.pension.service.account.valueobject.Deferral[])Util.copyObject($result, _orb());
                } catch(Throwable throwable) {
                    Throwable throwable1 = null;
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof com.teldelor.pension.service.account.AccountException)
                    {
                        throw (com.teldelor.pension.service.account.AccountException)throwable1;
                    } else
                    {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Class objects are looked up on first use, stored in these fields and reused after that.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
 
    static Class class$java$lang$String;
 
    static Class class$com$teldelor$pension$service$account$AccountException;
 
    static Class class$com$teldelor$pension$service$account$AccountService;
 
    static Class class$com$teldelor$pension$service$account$valueobject$LoanHoldings;
 
    static Class array$Lcom$teldelor$pension$service$account$valueobject$Deferral;

 
}
