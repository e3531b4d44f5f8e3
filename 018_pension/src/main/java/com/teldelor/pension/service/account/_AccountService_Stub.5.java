package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for AccountService over RMI-IIOP. Each call either marshals the request to a remote
 * ORB or, when the target is in the same ORB, calls the servant directly with copied arguments.
 */
public class _AccountService_Stub extends Stub implements AccountService {
    /**
     * Class objects are looked up on first use by the ternaries below and cached in these fields.
     * The names passed in must match the real classes exactly.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class array$Lcom$teldelor$pension$service$account$valueobject$FundGroup;

    public FundGroup[] executeAllFundsForActionPlanTransaction(CustomerServicePrincipal principal, String s) throws RemoteException, AccountException {
        try {
            // The loop runs again only after a RemarshalException or a null local servant. Every
            // other path returns or throws.
            do {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match the one the server dispatches on. true
                        // means a reply is expected.
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("executeAllFundsForActionPlanTransaction", true);
                        // Arguments are written in a fixed order, principal then s, and the
                        // receiving side must read them in the same order.
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(s, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        // The reply body is read as a FundGroup array. A null array on the wire
                        // comes back as null.
                        FundGroup[] result0 = (FundGroup[]) in.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null) ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;")));
                        return result0;
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // The exception reply starts with a repository ID. Only this exact ID
                        // becomes AccountException, and any other ID, even a close one, is raised
                        // as UnexpectedException.
                        String id = in.read_string();
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException e) {
                        // retry the request
                    } catch(SystemException e) {
                        // CORBA system exceptions are turned into RemoteException subclasses, so
                        // callers see only the declared exception types.
                        throw Util.mapSystemException(e);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // A null ServantObject means the servant cannot be used in-process right now.
                    // The continue re-checks isLocal and may fall back to the remote path.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("executeAllFundsForActionPlanTransaction", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    // Loops until a servant is granted or the stub stops being local.
                    if(so == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in one call to keep the by-value semantics of
                        // a remote call. The servant cannot change the caller's objects, and
                        // references shared between the two arguments stay shared in the copies.
                        Object[] copies = Util.copyObjects(new Object[]{principal, s}, ((ObjectImpl) this)._orb());
                        principal = (CustomerServicePrincipal) copies[0];
                        s = (String) copies[1];
                        FundGroup[] result = ((AccountService) so.servant).executeAllFundsForActionPlanTransaction(principal, s);
                        // The result is copied too, so the caller and servant never hold the same
                        // array.
                        return (FundGroup[]) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch(Throwable t) {
                        // The thrown object is copied before it is examined. Only AccountException
                        // passes through as itself, and everything else goes through
                        // wrapException.
                        Throwable ex = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                        if(ex instanceof AccountException) {
                            throw (AccountException) ex;
                        }

                        // The cast is redundant, since ex is already a Throwable.
                        throw Util.wrapException((Throwable) ex);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            } while(true);
        } catch(Throwable thrown) {
            // Every exception leaving the loop, including the declared ones thrown above, goes
            // through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as executeAllFundsForActionPlanTransaction; only the operation name sent and
     * invoked differs.
     */
    public FundGroup[] executeAllFundsForEnrollmentTransaction(CustomerServicePrincipal principal, String s) throws RemoteException, AccountException {
        try {
            do {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // This operation name must match the server side exactly.
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("executeAllFundsForEnrollmentTransaction", true);
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(s, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        FundGroup[] result0 = (FundGroup[]) in.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null) ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;")));
                        return result0;
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Same repository-ID check as in the other methods, so server and client
                        // must agree on this ID.
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        // retry the request
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // A null servant leads back to the isLocal check, exactly as in the other
                    // methods.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("executeAllFundsForEnrollmentTransaction", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    if(so == null) {
                        continue;
                    }

                    try {
                        // Arguments are copied before the local call so the servant cannot mutate
                        // the caller's objects.
                        Object[] copies = Util.copyObjects(new Object[]{principal, s}, ((ObjectImpl) this)._orb());
                        principal = (CustomerServicePrincipal) copies[0];
                        s = (String) copies[1];
                        FundGroup[] result = ((AccountService) so.servant).executeAllFundsForEnrollmentTransaction(principal, s);
                        return (FundGroup[]) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch(Throwable t) {
                        Throwable ex = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                        if(ex instanceof AccountException) {
                            throw (AccountException) ex;
                        }

                        throw Util.wrapException((Throwable) ex);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            } while(true);
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as the two methods above, for the executeAllFundsTransaction operation.
     */
    public FundGroup[] executeAllFundsTransaction(CustomerServicePrincipal principal, String s) throws RemoteException, AccountException {
        try {
            do {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // This operation name must match the server side exactly.
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("executeAllFundsTransaction", true);
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(s, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        FundGroup[] result0 = (FundGroup[]) in.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null) ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;")));
                        return result0;
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        // retry the request
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // Preinvoke here must be paired with the postinvoke in the finally below, and
                    // the operation name must match.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("executeAllFundsTransaction", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    if(so == null) {
                        continue;
                    }

                    try {
                        // Arguments and result are copied around the local call, as in the other
                        // methods.
                        Object[] copies = Util.copyObjects(new Object[]{principal, s}, ((ObjectImpl) this)._orb());
                        principal = (CustomerServicePrincipal) copies[0];
                        s = (String) copies[1];
                        FundGroup[] result = ((AccountService) so.servant).executeAllFundsTransaction(principal, s);
                        return (FundGroup[]) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch(Throwable t) {
                        Throwable ex = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                        if(ex instanceof AccountException) {
                            throw (AccountException) ex;
                        }

                        throw Util.wrapException((Throwable) ex);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            } while(true);
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
