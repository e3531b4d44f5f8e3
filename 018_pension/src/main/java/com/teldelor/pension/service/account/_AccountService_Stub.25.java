package com.teldelor.pension.service.account;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.valueobject.RetirementEngineOutput;
import com.sun.rowset.CachedRowSetImpl;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for AccountService over RMI-IIOP. Each method goes remote unless Util.isLocal
 * reports a colocated servant. It loops until it returns or throws.
 */
public class _AccountService_Stub extends Stub implements AccountService {
	
public RetirementEngineLoanData[] getRetirementEngineLoanData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal $param_CustomerServicePrincipal_1 ,
                    java.lang.String $param_String_2 ,
                    java.lang.String $param_String_3 )
        throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
    try {
        // The loop only lets a RemarshalException or a null servant restart the call from the top.
        // Every other path returns or throws.
        while(true) {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        (org.omg.CORBA.portable.OutputStream)
                            _request("getRetirementEngineLoanData", true);
                    {
                        org.omg.CORBA_2_3.portable.OutputStream org_omg_CORBA_2_3_portable_OutputStream = (org.omg.CORBA_2_3.portable.OutputStream)out;
                        // Parameters are written in declaration order and the server reads them in
                        // that order, so reordering breaks the call. The Class argument is looked
                        // up on first use and kept in the static field below.
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_CustomerServicePrincipal_1, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The type passed must be the array class so that read_value yields a
                    // RetirementEngineLoanData[].
                    RetirementEngineLoanData[] $result =
                        (RetirementEngineLoanData[])in.read_value(array$Lcom$teldelor$pension$retirementengine$util$RetirementEngineLoanData != null ? array$Lcom$teldelor$pension$retirementengine$util$RetirementEngineLoanData : (array$Lcom$teldelor$pension$retirementengine$util$RetirementEngineLoanData = class$("[Lcom.teldelor.pension.retirementengine.util.RetirementEngineLoanData;")));
                                        return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    // An application exception reply starts with its repository id string, and
                    // that id decides which Java exception is rebuilt.
                    String _id = in.read_string();
                    // This id must match what the server writes for AccountException. Any other id
                    // surfaces as UnexpectedException carrying the id.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        com.teldelor.pension.service.account.AccountException _ex = (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        throw _ex;
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // The ORB asked for the request to be sent again, so the loop builds a fresh
                    // request instead of reusing this output stream.
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system errors are turned into RemoteException subclasses by
                // Util.mapSystemException.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on every exit, including when in is still null because no reply was read.
                _releaseReply(in);
            }
        } else {
            ServantObject so = (ServantObject)_servant_preinvoke("getRetirementEngineLoanData",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                // preinvoke may return null when the servant cannot be used locally. The next pass
                // re-checks isLocal and may take the remote path instead.
                continue;
            } // end if
            try {
                // Arguments are copied through the ORB so the servant gets pass-by-value, as in a
                // remote call, and cannot change the caller's objects.
                Object[] args = Util.copyObjects(new Object[] {
                    $param_CustomerServicePrincipal_1,
                    $param_String_2,
                    $param_String_3                }, _orb());
                AccountService targetOp = (AccountService) so.servant;
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
                java.lang.String arg1 = (java.lang.String) args[1];
                java.lang.String arg2 = (java.lang.String) args[2];
                RetirementEngineLoanData[] $result = (RetirementEngineLoanData[])targetOp.getRetirementEngineLoanData(arg0, arg1, arg2);
                // The result is copied for the same reason before it reaches the caller.
                return (RetirementEngineLoanData[])Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // The exception is copied too. Only AccountException keeps its type, and anything
                // else goes through Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
                    throw (com.teldelor.pension.service.account.AccountException)exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Must run on every exit to pair with _servant_preinvoke, including when the
                // servant throws.
                _servant_postinvoke(so);
            }
        }
        } // end while
    } catch (Throwable undeclared$) {
        // Anything thrown above, declared or not, is passed to rethrow$.
        throw rethrow$(undeclared$);
    }
    }

/**
 * Same remote and local pattern as getRetirementEngineLoanData, with a single
 * RetirementEngineOutput as the result.
 */
public RetirementEngineOutput getRetirementIncomeData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal $param_CustomerServicePrincipal_1 ,
                    java.lang.String $param_String_2 ,
                    java.lang.String $param_String_3 )
        throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
    try {
        while(true) {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        (org.omg.CORBA.portable.OutputStream)
                            _request("getRetirementIncomeData", true);
                    {
                        org.omg.CORBA_2_3.portable.OutputStream org_omg_CORBA_2_3_portable_OutputStream = (org.omg.CORBA_2_3.portable.OutputStream)out;
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_CustomerServicePrincipal_1, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    RetirementEngineOutput $result =
                        (RetirementEngineOutput)in.read_value(class$com$teldelor$pension$service$account$valueobject$RetirementEngineOutput != null ? class$com$teldelor$pension$service$account$valueobject$RetirementEngineOutput : (class$com$teldelor$pension$service$account$valueobject$RetirementEngineOutput = class$("com.teldelor.pension.service.account.valueobject.RetirementEngineOutput")));
                                        return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = in.read_string();
                    // Only AccountException is rebuilt from the reply; other ids become
                    // UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        com.teldelor.pension.service.account.AccountException _ex = (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        throw _ex;
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = (ServantObject)_servant_preinvoke("getRetirementIncomeData",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                continue;
            } // end if
            try {
                Object[] args = Util.copyObjects(new Object[] {
                    $param_CustomerServicePrincipal_1,
                    $param_String_2,
                    $param_String_3                }, _orb());
                AccountService targetOp = (AccountService) so.servant;
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
                java.lang.String arg1 = (java.lang.String) args[1];
                java.lang.String arg2 = (java.lang.String) args[2];
                RetirementEngineOutput $result = (RetirementEngineOutput)targetOp.getRetirementIncomeData(arg0, arg1, arg2);
                // The result is copied before return so the caller never shares the servant's
                // object.
                return (RetirementEngineOutput)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
                    throw (com.teldelor.pension.service.account.AccountException)exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
        } // end while
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

/**
 * Same pattern with an int and a String. Only RemoteException is declared, so no application
 * exception is rebuilt.
 */
public CachedRowSetImpl getStpSubmissionEnrollmemtsForApolloUpload(int $param_int_1 ,
                    java.lang.String $param_String_2 )
        throws java.rmi.RemoteException {
    try {
        while(true) {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        (org.omg.CORBA.portable.OutputStream)
                            _request("getStpSubmissionEnrollmemtsForApolloUpload", true);
                    {
                        org.omg.CORBA_2_3.portable.OutputStream org_omg_CORBA_2_3_portable_OutputStream = (org.omg.CORBA_2_3.portable.OutputStream)out;
                        // The int is written as a CORBA long, which is 32 bits, and it must stay
                        // the first value written.
                        org_omg_CORBA_2_3_portable_OutputStream.write_long($param_int_1);
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    CachedRowSetImpl $result =
                        (CachedRowSetImpl)in.read_value(class$com$sun$rowset$CachedRowSetImpl != null ? class$com$sun$rowset$CachedRowSetImpl : (class$com$sun$rowset$CachedRowSetImpl = class$("com.sun.rowset.CachedRowSetImpl")));
                                        return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    // No application exception is declared, so every such reply becomes
                    // UnexpectedException carrying its id.
                    String _id = in.read_string();throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = (ServantObject)_servant_preinvoke("getStpSubmissionEnrollmemtsForApolloUpload",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                continue;
            } // end if
            try {
                // The int and the String reach the servant without copying. An int is a primitive
                // and a String cannot be changed, so the caller's values stay as they were.
                AccountService targetOp = (AccountService) so.servant;
                CachedRowSetImpl $result = (CachedRowSetImpl)targetOp.getStpSubmissionEnrollmemtsForApolloUpload($param_int_1, $param_String_2);
                return (CachedRowSetImpl)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Nothing is declared besides RemoteException, so every throwable from the servant
                // is wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } // end while
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

/**
 * Class values are filled in on first use by the conditional expressions above and are null until
 * then.
 */
static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
static Class class$java$lang$String;
static Class class$com$teldelor$pension$service$account$AccountException;
static Class class$com$teldelor$pension$service$account$AccountService;
static Class array$Lcom$teldelor$pension$retirementengine$util$RetirementEngineLoanData;
static Class class$com$teldelor$pension$service$account$valueobject$RetirementEngineOutput;
static Class class$com$sun$rowset$CachedRowSetImpl;
}
