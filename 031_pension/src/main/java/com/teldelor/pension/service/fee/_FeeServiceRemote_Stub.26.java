package com.teldelor.pension.service.fee;

import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 *Adapter stub class for interface com.teldelor.pension.service.fee.FeeServiceRemote.
 */
public class _FeeServiceRemote_Stub extends Stub implements com.teldelor.pension.service.fee.FeeServiceRemote {

    /**
     * Each call loops until it returns or throws. A pass repeats only after a RemarshalException
     * or when no local servant is offered, and Util.isLocal is checked again on every pass, so a
     * retry can switch between the remote and local paths.
     */
    public void reCreateContractCustomScheduleWithNewTpaFirm(int contractNumber,int newTpaFirmId,String  tpaJobTitle,boolean updateAlreadyYN,long effectiveTimestamp) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
                    try {
                        while (true) {
                            if (!Util.isLocal(this)) {
                                InputStream in = null;
                                try {
                                    try {
                                        OutputStream out = (OutputStream)this._request("reCreateContractCustomScheduleWithNewTpaFirm",true);
    
                        // The arguments are written in the order of the method signature and must
                        // be read back in that order. Java int goes out as CORBA long (32 bits)
                        // and Java long as long long (64 bits).
                        out.write_long(contractNumber);
                        out.write_long(newTpaFirmId);
                        // The String goes out as a value type rather than a plain string, so a
                        // null title can be sent.
                        out.write_value(tpaJobTitle, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        out.write_boolean(updateAlreadyYN);
                        out.write_longlong(effectiveTimestamp);
                                        this._invoke(out);
                    return;
                                    } catch( ApplicationException ex ) {
                                        in = (InputStream)ex.getInputStream();
                                        // An application error reply starts with the exception's
                                        // repository id. Only the SystemEx id is read back as
                                        // SystemException; any other id becomes an
                                        // UnexpectedException carrying that id.
                                        String __id = in.read_string();
                                        if (__id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                                        throw new UnexpectedException(__id);
                                    } catch( RemarshalException ex ) {
                                        // the request is sent again on the next pass
                                    }
                                } catch ( org.omg.CORBA.SystemException ex ) {
                                    // CORBA system exceptions are mapped to their RMI
                                    // counterparts, so callers see RemoteException subclasses
                                    // rather than ORB types.
                                    throw Util.mapSystemException(ex);
                                } finally {
                                    // This runs on every exit from the remote path, including a
                                    // remarshal retry. `in` stays null when a void call succeeds.
                                    this._releaseReply(in);
                                }
                            } else {
                                // The local servant is requested as FeeServiceRemote. A null
                                // answer means it cannot be used in-process for this call.
                                ServantObject so = _servant_preinvoke("reCreateContractCustomScheduleWithNewTpaFirm", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote));
                                if (so == null) {
                                    // no local servant available; try again
                                    continue;
                                }
                                // The arguments are primitives and a String, so they go to the
                                // servant without copying.
                                FeeServiceRemote _servant = (FeeServiceRemote)so.servant;
                                try {
                    _servant.reCreateContractCustomScheduleWithNewTpaFirm(contractNumber,newTpaFirmId,tpaJobTitle,updateAlreadyYN,effectiveTimestamp);
                    return;
                                } catch( Throwable ex ) {
                                    // The thrown exception is copied so the caller gets the same
                                    // pass-by-value view as over the wire. Only the declared
                                    // SystemException is rethrown as is; anything else goes
                                    // through Util.wrapException.
                                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                                    throw Util.wrapException(exCopy);
                                } finally {
                    // This pairs with the successful _servant_preinvoke above and is reached only
                    // when `so` is non-null.
                    this._servant_postinvoke(so);
                                }
                            }
                        }
                    } catch (Throwable undeclared$) {
                        // Every throwable leaving the loop, declared or not, passes through
                        // rethrow$.
                        throw rethrow$(undeclared$);
                    }
                        }
    
    /**
     * Ends the EJB object. This follows the same remote and local split and retry loop as the fee
     * methods, but the declared exception is RemoveException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
                    try {
                        while (true) {
                            if (!Util.isLocal(this)) {
                                InputStream in = null;
                                try {
                                    try {
                    this._invoke(this._request("remove",true));
                    return;
                                    } catch( ApplicationException ex ) {
                                        in = (InputStream)ex.getInputStream();
                                        String __id = in.read_string();
                                        // Only the RemoveEx repository id is turned back into
                                        // RemoveException; every other id becomes
                                        // UnexpectedException.
                                        if (__id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                            throw (javax.ejb.RemoveException)in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                                        throw new UnexpectedException(__id);
                                    } catch( RemarshalException ex ) {
                                        // the request is sent again on the next pass
                                    }
                                } catch ( org.omg.CORBA.SystemException ex ) {
                                    throw Util.mapSystemException(ex);
                                } finally {
                                    this._releaseReply(in);
                                }
                            } else {
                                // remove is declared on EJBObject, so that type is used to obtain
                                // the servant, not FeeServiceRemote.
                                ServantObject so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
                                if (so == null) {
                                    // no local servant available; try again
                                    continue;
                                }
                                EJBObject _servant = (EJBObject)so.servant;
                                try {
                    _servant.remove();
                    return;
                                } catch( Throwable ex ) {
                                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                                    if (exCopy instanceof javax.ejb.RemoveException)
                                        throw (javax.ejb.RemoveException)exCopy;
                                    throw Util.wrapException(exCopy);
                                } finally {
                    this._servant_postinvoke(so);
                                }
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                        }
    
    /**
     * Returns the validators for a contract. Remotely the list is read as a value; locally the
     * servant's list is copied before it is returned.
     */
    public java.util.List retrieveContractValidators(String passedContractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
                    try {
                        while (true) {
                            if (!Util.isLocal(this)) {
                                InputStream in = null;
                                try {
                                    try {
                                        OutputStream out = (OutputStream)this._request("retrieveContractValidators",true);
    
                        // A null contract number can be sent because it is written as a value.
                        out.write_value(passedContractNumber, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                                        in = (InputStream) this._invoke(out);
    
                        java.util.List _result = (java.util.List )in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return(_result);
                                    } catch( ApplicationException ex ) {
                                        in = (InputStream)ex.getInputStream();
                                        String __id = in.read_string();
                                        if (__id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                                        throw new UnexpectedException(__id);
                                    } catch( RemarshalException ex ) {
                                        // the request is sent again on the next pass
                                    }
                                } catch ( org.omg.CORBA.SystemException ex ) {
                                    throw Util.mapSystemException(ex);
                                } finally {
                                    this._releaseReply(in);
                                }
                            } else {
                                ServantObject so = _servant_preinvoke("retrieveContractValidators", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote));
                                if (so == null) {
                                    // no local servant available; try again
                                    continue;
                                }
                                FeeServiceRemote _servant = (FeeServiceRemote)so.servant;
                                try {
                                                // The result is copied through the ORB so the caller
                                                // cannot change a list the servant still holds.
                                                java.util.List _result = (java.util.List) Util.copyObject(_servant.retrieveContractValidators(passedContractNumber), this._orb());
                    return _result;
                                } catch( Throwable ex ) {
                                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                                    throw Util.wrapException(exCopy);
                                } finally {
                    this._servant_postinvoke(so);
                                }
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                        }
    
    /**
     * Both arguments are objects, so the local path copies them before the call and copies the
     * result after it.
     */
    public com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(Integer contractNumber, java.util.Date runDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
                    try {
                        while (true) {
                            if (!Util.isLocal(this)) {
                                InputStream in = null;
                                try {
                                    try {
                                        OutputStream out = (OutputStream)this._request("retrieveEstimatedCostOfRecordKeeping",true);
    
                        // The Integer and Date are written as values in signature order, and
                        // either may be null.
                        out.write_value(contractNumber, (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
                        out.write_value(runDate, (class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date));
                                        in = (InputStream) this._invoke(out);
    
                        com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping _result = (com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping )in.read_value(class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping == null ? (class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping = class$("com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping")) : class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping);
                    return(_result);
                                    } catch( ApplicationException ex ) {
                                        in = (InputStream)ex.getInputStream();
                                        String __id = in.read_string();
                                        if (__id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                                        throw new UnexpectedException(__id);
                                    } catch( RemarshalException ex ) {
                                        // the request is sent again on the next pass
                                    }
                                } catch ( org.omg.CORBA.SystemException ex ) {
                                    throw Util.mapSystemException(ex);
                                } finally {
                                    this._releaseReply(in);
                                }
                            } else {
                                ServantObject so = _servant_preinvoke("retrieveEstimatedCostOfRecordKeeping", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote));
                                if (so == null) {
                                    // no local servant available; try again
                                    continue;
                                }
                                FeeServiceRemote _servant = (FeeServiceRemote)so.servant;
                                try {
                                // Both arguments are copied in one call so that any sharing
                                // between them is kept in the copies. A mutable Date changed by
                                // the servant then never reaches the caller's object.
                                Object copiedStuff[] = Util.copyObjects(new Object[] { contractNumber,runDate }, this._orb());
                                contractNumber = (Integer)copiedStuff[0];
                                runDate = (java.util.Date)copiedStuff[1];
                                                // The returned value object is copied as well, so
                                                // the caller and the servant never share it.
                                                com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping _result = (com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping) Util.copyObject(_servant.retrieveEstimatedCostOfRecordKeeping(contractNumber,runDate), this._orb());
                    return _result;
                                } catch( Throwable ex ) {
                                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                                    throw Util.wrapException(exCopy);
                                } finally {
                    this._servant_postinvoke(so);
                                }
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                        }
    
    /**
     * These Class fields are null until first use. The ternaries at each call site fill them
     * lazily, so the class lookup happens only once per field.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static Class class$java$lang$Integer;
    static Class class$java$util$List;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping;
}
