package com.teldelor.pension.service.contract;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Date;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/** 
 * Delegation Stub class
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects for marshalling are cached in these fields. Each is null until its first use
     * and then reused.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Collection;
    static Class class$java$util$Date;
    static Class class$java$lang$Integer;

    /** 
     * This takes an EJBObj reference and delegates the
     * isIdentical call to it.
     * 
     * @param ejbObj EJBObj (stub) on this interface
     * @return Whether ejbObj is identical.
     */
    public boolean isIdentical(EJBObject ejbObj) throws RemoteException {
        try {
            // a remarshal or a missing local servant retries the call
            while (true) {
                // True when the servant lives in the same ORB. The remote branch is then skipped
                // and the local path below handles the call.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // The second argument asks for a reply, which carries the boolean result.
                        OutputStream $out = _request("isIdentical", true);
                        Util.writeRemoteObject($out, ejbObj);
                        $in = _invoke($out);
                        boolean $result = $in.read_boolean();
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        try {
                            $in = $ex.getInputStream();
                            // The only checked exception declared here is RemoteException. So any
                            // application exception from the server is reported as
                            // UnexpectedException, carrying the exception's repository id.
                            String $_id = $in.read_string();
                            throw new UnexpectedException($_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException $rm) {
                        // The ORB asked for the request to be sent again. The loop builds a fresh
                        // request from the start.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // This runs on success and on every exception path. $in is still null if
                        // the call failed before a reply stream was obtained.
                        _releaseReply($in);
                    }
                }

                // A null servant means the local call is not possible right now. The loop then
                // starts over and checks again whether the stub is local.
                final ServantObject so = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

                if (so != null) {
                    try {

                        // Copy the argument before handing it to the local servant, so the call
                        // keeps pass-by-value semantics, as it would over the wire. Changes the
                        // servant makes to its copy never reach the caller's object.
                        EJBObject ejbObj___ = (EJBObject) Util.copyObject(ejbObj, _orb());
                        return ((EJBObject) so.servant).isIdentical(ejbObj___);
                    } catch (Throwable ex___) {
                        // The servant's exception is copied before wrapping, so the caller gets
                        // its own instance, just as it would from a remote call.
                        throw Util.wrapException((Throwable) Util.copyObject(ex___, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } 

    /** 
     * Returns the isStatementTriggered call 
     * to the server.
     * 
     * @param profileId The contract's profile Id.
     * @return Whether the statement has been triggered.
     */
    public boolean isStatementTriggered(int profileId) throws RemoteException {
        try {
            // a remarshal or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        OutputStream $out = _request("isStatementTriggered", true);
                        // An IDL long is 32 bits and matches a Java int exactly. For example,
                        // profileId 42 goes out as four bytes.
                        $out.write_long(profileId);
                        $in = _invoke($out);
                        boolean $result = $in.read_boolean();
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        try {
                            $in = $ex.getInputStream();
                            String $_id = $in.read_string();
                            throw new UnexpectedException($_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                }

                final ServantObject so = _servant_preinvoke("isStatementTriggered", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (so != null) {
                    try {
                        // A primitive argument needs no copy on the local path.
                        return ((ContractService) so.servant).isStatementTriggered(profileId);
                    } catch (Throwable ex___) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex___, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } 

    /** 
     * Returns the loadVestingSchedules call 
     * to the server.
     * 
     * @param contractId
     * @return Collection the vesting schedules
     */
    public Collection loadVestingSchedules(Integer contractId) throws RemoteException {
        try {
            // a remarshal or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {

                        // creates the call on server
                        org.omg.CORBA_2_3.portable.OutputStream $out =(org.omg.CORBA_2_3.portable.OutputStream) _request("loadVestingSchedules", true);

                        // passes the parameter
                        $out.write_value(contractId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
                        $in = (InputStream) _invoke($out);

                        // retrieve return value
                        Collection $result = (Collection) $in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        try {
                            $in = (InputStream) $ex.getInputStream();
                            String $_id = $in.read_string();
                            throw new UnexpectedException($_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                }

                final ServantObject so = _servant_preinvoke("loadVestingSchedules", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (so != null) {
                    try {

                        Integer contractId___ = (Integer) Util.copyObject(contractId, _orb());
                        // The returned collection is copied too, so the caller never holds the
                        // servant's own instance.
                        return (Collection) Util.copyObject(((ContractService) so.servant).loadVestingSchedules(contractId___), _orb());
                    } catch (Throwable ex___) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex___, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } 

    /** 
     * Returns the notifyAutoContributionIncrease call 
     * to the server.
     * 
     * @param effectiveDate
     * @param contractId
     * @param committeeRecipient
     * @param planId
     */
    public void notifyAutoContributionIncrease(Date effectiveDate, int contractId, String committeeRecipient, int planId) throws RemoteException {
        try {
            // a remarshal or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {

                        // creates the call on server
                        org.omg.CORBA_2_3.portable.OutputStream $out =(org.omg.CORBA_2_3.portable.OutputStream) _request("notifyAutoContributionIncrease", true);

                        // passes the parameters
                        $out.write_value(effectiveDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                        // The write order must match the order the server reads the arguments in:
                        // effectiveDate, contractId, committeeRecipient, planId. Reordering these
                        // lines breaks the call without any compile error.
                        $out.write_long(contractId);
                        $out.write_value(committeeRecipient, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $out.write_long(planId);
                        // This method returns void, so the reply stream is not read. $in stays
                        // null on success.
                        _invoke($out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        try {
                            $in = (InputStream) $ex.getInputStream();
                            String $_id = $in.read_string();
                            throw new UnexpectedException($_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                }

                final ServantObject so = _servant_preinvoke("notifyAutoContributionIncrease", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (so != null) {
                    try {

                        // Only the object arguments are copied, and both are copied in one call,
                        // so any shared references between them survive the copy. The int
                        // arguments are passed as they are.
                        Object[] Argument___ = Util.copyObjects(new Object[]{effectiveDate, committeeRecipient}, _orb());
                        Date effectiveDate___ = (Date) Argument___[0];
                        String committeeRecipient___ = (String) Argument___[1];
                        ((ContractService) so.servant).notifyAutoContributionIncrease(effectiveDate___, contractId, committeeRecipient___, planId);
                    } catch (Throwable ex___) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex___, _orb()));
                    } finally {
                        // The servant must always be released, including when the call throws.
                        _servant_postinvoke(so);
                    }
                    // Reached only after the servant call finished and postinvoke has run.
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } 
}
