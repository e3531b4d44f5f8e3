package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.transaction.PasscodeVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side IIOP proxy for SecurityService. Each method either marshals the call to a remote
 * servant or, when the target lives in the same ORB, calls the servant directly with copied
 * arguments so both paths keep pass-by-value behaviour.
 */
public class _SecurityService_Stub
  extends Stub
  implements SecurityService
{
  /**
   * Class objects are looked up by name on first use and then cached in these fields; a race only
   * repeats the lookup.
   */
  static Class class$com$teldelor$pension$service$security$SecurityService;
  static Class class$java$math$BigDecimal;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$java$util$List;
  static Class class$com$teldelor$pension$service$security$transaction$PasscodeVO;
  static Class class$java$util$Map;
  static Class class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject;

  /**
   * The retry loop below ends only by returning or throwing.
   */
  public StepupAuthStatisticsValueObject getStepupAuthenticationStatistics(BigDecimal bigDecimal) throws com.teldelor.pension.exception.SystemException, RemoteException {
    try {
        while(true) {
            // This is re-evaluated on every pass, so a retry can switch between the remote and the
            // in-process path.
            if(!Util.isLocal(this)){
                StepupAuthStatisticsValueObject result = null;
                InputStream _input = null;
                try {
                    // The operation name and the true response flag must match what the servant
                    // side expects, or the call fails.
                    OutputStream _output = (OutputStream)_request("getStepupAuthenticationStatistics", true);
                    // Arguments must be written in the same order and with the same types that the
                    // servant reads them.
                    _output.write_value(bigDecimal,
                            class$java$math$BigDecimal == null? class$java$math$BigDecimal = class$("java.math.BigDecimal") : class$java$math$BigDecimal);
                    _input = (InputStream) this._invoke(_output);
                    result = (StepupAuthStatisticsValueObject) _input.read_value(
                            class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject == null? class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject = class$("com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject") : class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject);
                    return result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream) _ex.getInputStream();
                        // The repository id comes first on the exception stream; the exception
                        // value follows it and is read only if the id is recognised.
                        String _id = _input.read_string ();
                        // Only this id is turned back into the declared SystemException.
                        if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _input.read_value(
                                    class$com$teldelor$pension$exception$SystemException == null? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        // Any other application exception id is surfaced to the caller as an
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException (_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException (_sysEx);
                    }
                } catch (RemarshalException _exx) {
                    // The ORB asked for the request to be sent again, so the whole call is rebuilt
                    // from the start.
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    // Runs on every exit, including returns, throws and retries.
                    this._releaseReply(_input);
                }
            }else {
                ServantObject _so = _servant_preinvoke ("getStepupAuthenticationStatistics",
                        class$com$teldelor$pension$service$security$SecurityService == null? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
                // A null result means the servant could not be used locally, so the loop retries,
                // possibly over the remote path.
                if(_so == null) {
                    continue;
                }
                try {
                    // servant_invoke
                    StepupAuthStatisticsValueObject result;
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object, matching the remote path.
                    BigDecimal in0 = (BigDecimal) Util.copyObject(bigDecimal, this._orb());

                    result = ((SecurityService)_so.servant).getStepupAuthenticationStatistics(in0);
                    // The result is copied for the same reason: the caller must not share state
                    // with the servant.
                    return (StepupAuthStatisticsValueObject) Util.copyObject(result, this._orb());

                } catch (Throwable _ex) {
                    // The exception is copied as well. The declared SystemException is rethrown as
                    // is, and anything else is passed through Util.wrapException.
                    Throwable _exception = (Throwable)Util.copyObject(_ex, this._orb());
                    if (_exception instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exception;
                    throw  Util.wrapException(_exception);
                }finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable undeclared$) {
        // Every Throwable that escapes the loop, including the checked ones already declared, goes
        // through rethrow$.
        throw rethrow$(undeclared$);
    }
    }

  /**
   * Same flow as getStepupAuthenticationStatistics, but the result is read as a List.
   */
  public List getStepupAuthenticationTransactions(BigDecimal bigDecimal) throws com.teldelor.pension.exception.SystemException, RemoteException {
    try {
        while(true) {
            if(!Util.isLocal(this)){
                List result = null;
                InputStream _input = null;
                try {
                    OutputStream _output = (OutputStream)_request("getStepupAuthenticationTransactions", true);
                    _output.write_value(bigDecimal,
                            class$java$math$BigDecimal == null? class$java$math$BigDecimal = class$("java.math.BigDecimal") : class$java$math$BigDecimal);
                    _input = (InputStream) this._invoke(_output);
                    result = (List) _input.read_value(
                            class$java$util$List == null? class$java$util$List = class$("java.util.List") : class$java$util$List);
                    return result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string ();
                        if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _input.read_value(
                                    class$com$teldelor$pension$exception$SystemException == null? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        throw new UnexpectedException (_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException (_sysEx);
                    }
                } catch (RemarshalException _exx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    this._releaseReply(_input);
                }
            }else {
                ServantObject _so = _servant_preinvoke ("getStepupAuthenticationTransactions",
                        class$com$teldelor$pension$service$security$SecurityService == null? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
                if(_so == null) {
                    continue;
                }
                try {
                    // servant_invoke
                    List result;
                    BigDecimal in0 = (BigDecimal) Util.copyObject(bigDecimal, this._orb());

                    result = ((SecurityService)_so.servant).getStepupAuthenticationTransactions(in0);
                    return (List) Util.copyObject(result, this._orb());

                } catch (Throwable _ex) {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, this._orb());
                    if (_exception instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exception;
                    throw  Util.wrapException(_exception);
                }finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

  /**
   * Declares no application exceptions, so every ApplicationException reply becomes an
   * UnexpectedException.
   */
  public PasscodeVO getStepupPasscode() throws RemoteException {
    try {
        while(true) {
            if(!Util.isLocal(this)){
                PasscodeVO result = null;
                InputStream _input = null;
                try {
                    // The operation is named "_get_stepupPasscode" rather than after the method,
                    // and the servant side must use the same name.
                    org.omg.CORBA.portable.OutputStream _output = _request("_get_stepupPasscode", true);
                    _input = (InputStream) this._invoke(_output);
                    result = (PasscodeVO) _input.read_value(
                            class$com$teldelor$pension$service$security$transaction$PasscodeVO == null? class$com$teldelor$pension$service$security$transaction$PasscodeVO = class$("com.teldelor.pension.service.security.transaction.PasscodeVO") : class$com$teldelor$pension$service$security$transaction$PasscodeVO);
                    return result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string ();
                        // No repository id is checked here; this path always ends in an exception.
                        throw new UnexpectedException (_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException (_sysEx);
                    }
                } catch (RemarshalException _exx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    this._releaseReply(_input);
                }
            }else {
                ServantObject _so = _servant_preinvoke ("_get_stepupPasscode",
                        class$com$teldelor$pension$service$security$SecurityService == null? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
                if(_so == null) {
                    continue;
                }
                try {
                    // servant_invoke
                    PasscodeVO result;
                    result = ((SecurityService)_so.servant).getStepupPasscode();
                    return (PasscodeVO) Util.copyObject(result, this._orb());

                } catch (Throwable _ex) {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, this._orb());
                    // Without a declared application exception, every failure from the servant is
                    // passed through Util.wrapException.
                    throw  Util.wrapException(_exception);
                }finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

  /**
   * The three arguments are written as an int followed by two List values, and the servant must
   * read them in that order.
   */
  public Map getTPAUsersWithRolePermission(int i, List list, List list1) throws RemoteException, com.teldelor.pension.exception.SystemException {
    try {
        while(true) {
            if(!Util.isLocal(this)){
                Map result = null;
                InputStream _input = null;
                try {
                    OutputStream _output = (OutputStream)_request("getTPAUsersWithRolePermission", true);
                    // Java int goes out as a 32-bit IDL long, so the full int range, for example
                    // -1 or 2147483647, passes unchanged.
                    _output.write_long(i);
                    // The cast requires the List implementation to be Serializable; one that is
                    // not fails here with ClassCastException before anything is sent.
                    _output.write_value((Serializable)list,
                            class$java$util$List == null? class$java$util$List = class$("java.util.List") : class$java$util$List);
                    _output.write_value((Serializable)list1,
                            class$java$util$List == null? class$java$util$List = class$("java.util.List") : class$java$util$List);
                    _input = (InputStream) this._invoke(_output);
                    result = (Map) _input.read_value(
                            class$java$util$Map == null? class$java$util$Map = class$("java.util.Map") : class$java$util$Map);
                    return result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string ();
                        if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _input.read_value(
                                    class$com$teldelor$pension$exception$SystemException == null? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        throw new UnexpectedException (_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException (_sysEx);
                    }
                } catch (RemarshalException _exx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    this._releaseReply(_input);
                }
            }else {
                ServantObject _so = _servant_preinvoke ("getTPAUsersWithRolePermission",
                        class$com$teldelor$pension$service$security$SecurityService == null? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
                if(_so == null) {
                    continue;
                }
                try {
                    // servant_invoke
                    Map result;
                    // Both lists are copied in one call so that sharing between them is kept; if
                    // the same list is passed twice, the servant also receives one shared copy.
                    Object[] params = Util.copyObjects(new Object[]{list,list1}, this._orb());

                    List in1 = (List)params[0];
                    List in2 = (List)params[1];

                    // The int is passed unchanged because primitives need no copy.
                    result = ((SecurityService)_so.servant).getTPAUsersWithRolePermission(i,in1,in2);
                    return (Map) Util.copyObject(result, this._orb());

                } catch (Throwable _ex) {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, this._orb());
                    if (_exception instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exception;
                    throw  Util.wrapException(_exception);
                }finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

}
