package com.teldelor.pension.service.contract;

import com.teldelor.pension.service.contract.valueobject.PlanData;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side proxy for ContractService over RMI-IIOP. Each method takes a remote path when the
 * target is in another process, and otherwise calls the servant in this process directly.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects used to marshal values are filled in on first use and reused after that.
     */
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
    static java.lang.Class class$java$util$Date;
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

    /**
     * Both paths loop until the call either returns or throws.
     */
    public void processAutoContributionIncrease(java.util.Date p0, int p1, java.lang.String p2) throws java.rmi.RemoteException {
        try {
            while (true) {
                // Re-checked on every pass, so a retry can switch between the remote and the local
                // path.
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // The true flag asks for a reply, so failures on the server come back
                            // to this caller.
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("processAutoContributionIncrease", true);
                            _os.write_value(p0, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            // The int goes on the wire as a 32-bit CORBA long, so the full int
                            // range passes unchanged.
                            _os.write_long(p1);
                            _os.write_value(p2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _invoke(_os);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                            // The reply starts with the repository id of the exception. This
                            // method declares no application exceptions, so any id ends up as an
                            // UnexpectedException.
                            _is = (InputStream) _aex.getInputStream();
                            java.lang.String _id = _is.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rex) {
                            // The ORB asked for the request to be sent again, so the arguments are
                            // marshalled afresh.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sys) {
                        // Turns the CORBA system exception into the matching RemoteException or
                        // runtime exception.
                        throw Util.mapSystemException(_sys);
                    } finally {
                        // _is is still null unless an exception reply was read, and this call also
                        // runs when the method returns normally.
                        _releaseReply(_is);
                    }
                }
                // Asks for a servant in this process that implements ContractService. Null means
                // none is available.
                ServantObject _so = _servant_preinvoke("processAutoContributionIncrease", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // no local servant available: retry the call
                if (_so == null) continue;
                try {
                    // Copies the arguments so that the servant cannot change objects the caller
                    // still holds. Both arguments go through one copy so that any sharing between
                    // them is kept. p1 is a primitive and needs no copy.
                    Object[] _arg_copies = Util.copyObjects(new Object[] {p0, p2}, _orb());
                    p0 = (Date) _arg_copies[0];
                    p2 = (String) _arg_copies[1];
                    ((ContractService) _so.servant).processAutoContributionIncrease(p0, p1, p2);
                    return;
                } catch (java.lang.Throwable _ex2) {
                    // Copies the exception before wrapping it, so the caller gets no reference
                    // into the servant's state.
                    throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex2, _orb()));
                } finally {
                    // Must run after every successful preinvoke, on both success and failure.
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int processAutoContributionIncreaseSetOfRecords(java.util.Date p0, int p1, java.lang.String p2) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("processAutoContributionIncreaseSetOfRecords", true);
                            _os.write_value(p0, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _os.write_long(p1);
                            _os.write_value(p2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream) _invoke(_os);
                            // The int result is read back as a CORBA long.
                            return _is.read_long();
                        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                            _is = (InputStream) _aex.getInputStream();
                            java.lang.String _id = _is.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("processAutoContributionIncreaseSetOfRecords", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // no local servant available: retry the call
                if (_so == null) continue;
                try {
                    Object[] _arg_copies = Util.copyObjects(new Object[] {p0, p2}, _orb());
                    p0 = (Date) _arg_copies[0];
                    p2 = (String) _arg_copies[1];
                    return ((ContractService) _so.servant).processAutoContributionIncreaseSetOfRecords(p0, p1, p2);
                } catch (java.lang.Throwable _ex2) {
                    throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex2, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The Integer is written as a value type, while the boolean uses the CORBA boolean type.
     */
    public com.teldelor.pension.service.contract.valueobject.PlanData readPlanData(java.lang.Integer p0, boolean p1) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("readPlanData", true);
                            _os.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _os.write_boolean(p1);
                            _is = (InputStream) _invoke(_os);
                            return (PlanData) _is.read_value(class$com$teldelor$pension$service$contract$valueobject$PlanData != null ? class$com$teldelor$pension$service$contract$valueobject$PlanData : (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData")));
                        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                            _is = (InputStream) _aex.getInputStream();
                            java.lang.String _id = _is.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("readPlanData", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // no local servant available: retry the call
                if (_so == null) continue;
                try {
                    // Copied so that the servant and the caller do not share the Integer.
                    p0 = (Integer) Util.copyObject(p0, _orb());
                    // The result is also copied, so changes the caller makes to PlanData do not
                    // reach the servant's object.
                    return (PlanData) Util.copyObject(((ContractService) _so.servant).readPlanData(p0, p1), _orb());
                } catch (java.lang.Throwable _ex2) {
                    throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex2, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only RemoveException is declared here, so it is the one application exception passed back
     * unwrapped.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            _invoke(_request("remove", true));
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                            _is = (InputStream) _aex.getInputStream();
                            java.lang.String _id = _is.read_string();
                            // Matches the repository id used for RemoveException. Any other id
                            // becomes an UnexpectedException.
                            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw (RemoveException) _is.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                // The servant is looked up by EJBObject because remove is declared on that
                // interface.
                ServantObject _so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // no local servant available: retry the call
                if (_so == null) continue;
                try {
                    ((EJBObject) _so.servant).remove();
                    return;
                } catch (java.lang.Throwable _ex2) {
                    // Checked on the copy, so the RemoveException thrown is the copy and not the
                    // servant's own object.
                    java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex2, _orb());
                    if (_exCopy instanceof RemoveException) {
                        throw (RemoveException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
