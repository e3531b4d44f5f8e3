package com.teldelor.pension.service.account;
import javax.rmi.CORBA.Util;

/**
 * Client-side RMI-IIOP stub for AccountService. Each call is marshalled over IIOP when the target
 * is remote, or handed directly to a servant in the same ORB when it is local.
 */
public class _AccountService_Stub extends javax.rmi.CORBA.Stub implements AccountService {
	
	/**
	 * These Class fields are filled on first use with the result of class$ for the matching name,
	 * then reused. A null field only means the lookup has not happened yet.
	 */
	static java.lang.Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$account$AccountException;
    static java.lang.Class class$com$teldelor$pension$service$account$AccountService;
    static java.lang.Class class$java$util$Date;
    static java.lang.Class class$com$teldelor$pension$service$account$valueobject$LoanRequestData;
    static java.lang.Class class$com$teldelor$pension$service$account$valueobject$LoanRequestStatusData;
    static java.lang.Class class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage;

    /**
     * Both the remote path and the local path copy or marshal arguments and results. Callers
     * therefore get value semantics and never share objects with the servant.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData getLoanRequest(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
      try {
      // The loop restarts the call when a RemarshalException is caught or when _servant_preinvoke
      // returns null. Each pass checks again whether the target is local, so a retry may take the
      // other path.
      while (true) {
        // isLocal is true when the delegate reports the servant lives in this ORB. That allows the
        // IIOP round trip to be skipped.
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The operation name must match what the server dispatches on. The true flag asks
                // for a reply, which this call needs for its result.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLoanRequest",true);
                // Arguments are written in declaration order. The server reads them in the same
                // order, so reordering these writes would corrupt the request.
                _out.write_value(arg0, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                _out.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(arg2, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(arg3, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // _invoke blocks until the reply arrives. It throws ApplicationException for a
                // declared user exception and RemarshalException when the request must be sent
                // again.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                com.teldelor.pension.service.account.valueobject.LoanRequestData _result = (com.teldelor.pension.service.account.valueobject.LoanRequestData) _in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                return _result;
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                // The exception stream starts with the repository ID string, so it has to be read
                // before the exception value.
                String _id = _in.read_string();
                // Only this exact ID is turned back into AccountException. Any other ID becomes
                // UnexpectedException carrying that ID.
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (com.teldelor.pension.service.account.AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                // FALLTHRU
            } finally {
               // This runs on success, on error and on remarshal. _in is still null if the reply
               // stream was never obtained.
               _releaseReply(_in);
            }
          } catch(org.omg.CORBA.SystemException ex) {
            	// CORBA system exceptions are converted to RemoteException subclasses, matching
            	// the RemoteException in the signature.
            	throw Util.mapSystemException(ex);
          }
        } else {
            // A null result means the local servant cannot take this call now, so the loop starts
            // over.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLoanRequest", (class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (_so == null)
                continue;
            try {
                // Arguments are copied through the ORB so the servant cannot change objects the
                // caller still holds. The copied values then replace the originals.
                Object[] _param = Util.copyObjects(new Object[]{arg0, arg1, arg2, arg3}, (org.omg.CORBA.ORB)_orb());
                arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_param[0];
                arg1 = (java.lang.String)_param[1];
                arg2 = (java.lang.String)_param[2];
                arg3 = (java.lang.String)_param[3];
                com.teldelor.pension.service.account.valueobject.LoanRequestData _result;
                _result = ((com.teldelor.pension.service.account.AccountService)_so.servant).getLoanRequest(arg0, arg1, arg2, arg3);
                // The result is copied as well, so the caller gets no reference into the servant's
                // state.
                return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject(_result, (org.omg.CORBA.ORB)_orb());
            } catch(Throwable _ex) {
                // The exception is copied before its type is checked, so the copy is what gets
                // thrown.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, (org.omg.CORBA.ORB)_orb());
                if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
                    throw (com.teldelor.pension.service.account.AccountException)_exCopy;
                else {
                	// Any exception other than AccountException goes through wrapException rather
                	// than being thrown as it is.
                	throw Util.wrapException(_exCopy);
                }
            } finally {
                // Always pairs with the successful _servant_preinvoke, including when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
      }
      } catch (Throwable undeclared$) {
          // Every throwable leaving the loop is passed through rethrow$ before it reaches the
          // caller.
          throw rethrow$(undeclared$);
      }
    }

    /**
     * Works the same way as getLoanRequest, with two extra Date arguments after the three strings.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestPackage getLoanRequestPackage(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.util.Date arg4, java.util.Date arg5) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
      try {
      while (true) {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLoanRequestPackage",true);
                _out.write_value(arg0, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                _out.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(arg2, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(arg3, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The two Dates are written after the strings, arg4 before arg5, and the server
                // must read them in that order.
                _out.write_value(arg4, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                _out.write_value(arg5, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                com.teldelor.pension.service.account.valueobject.LoanRequestPackage _result = (com.teldelor.pension.service.account.valueobject.LoanRequestPackage) _in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage : (class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage = class$("com.teldelor.pension.service.account.valueobject.LoanRequestPackage")));
                return _result;
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (com.teldelor.pension.service.account.AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                // FALLTHRU
            } finally {
               _releaseReply(_in);
            }
          } catch(org.omg.CORBA.SystemException ex) {
            	throw Util.mapSystemException(ex);
          }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLoanRequestPackage", (class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            // The loop starts over when no local servant is available.
            if (_so == null)
                continue;
            try {
                // All six arguments are copied in one call, and each array slot is cast back to
                // its parameter's type.
                Object[] _param = Util.copyObjects(new Object[]{arg0, arg1, arg2, arg3, arg4, arg5}, (org.omg.CORBA.ORB)_orb());
                arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_param[0];
                arg1 = (java.lang.String)_param[1];
                arg2 = (java.lang.String)_param[2];
                arg3 = (java.lang.String)_param[3];
                arg4 = (java.util.Date)_param[4];
                arg5 = (java.util.Date)_param[5];
                com.teldelor.pension.service.account.valueobject.LoanRequestPackage _result;
                _result = ((com.teldelor.pension.service.account.AccountService)_so.servant).getLoanRequestPackage(arg0, arg1, arg2, arg3, arg4, arg5);
                return (com.teldelor.pension.service.account.valueobject.LoanRequestPackage)Util.copyObject(_result, (org.omg.CORBA.ORB)_orb());
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, (org.omg.CORBA.ORB)_orb());
                if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
                    throw (com.teldelor.pension.service.account.AccountException)_exCopy;
                else {
                	throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
    }

    /**
     * Works the same way as getLoanRequest, with two string arguments instead of three.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestStatusData getLoanRequestStatusData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0, java.lang.String arg1, java.lang.String arg2) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
      try {
      while (true) {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The operation name and the argument order must match the server's side of this
                // call.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLoanRequestStatusData",true);
                _out.write_value(arg0, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                _out.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(arg2, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                com.teldelor.pension.service.account.valueobject.LoanRequestStatusData _result = (com.teldelor.pension.service.account.valueobject.LoanRequestStatusData) _in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestStatusData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestStatusData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestStatusData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestStatusData")));
                return _result;
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _in.read_string();
                // As in the other calls, only this repository ID maps back to AccountException.
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (com.teldelor.pension.service.account.AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                // FALLTHRU
            } finally {
               _releaseReply(_in);
            }
          } catch(org.omg.CORBA.SystemException ex) {
            	throw Util.mapSystemException(ex);
          }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLoanRequestStatusData", (class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (_so == null)
                continue;
            try {
                Object[] _param = Util.copyObjects(new Object[]{arg0, arg1, arg2}, (org.omg.CORBA.ORB)_orb());
                arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_param[0];
                arg1 = (java.lang.String)_param[1];
                arg2 = (java.lang.String)_param[2];
                com.teldelor.pension.service.account.valueobject.LoanRequestStatusData _result;
                _result = ((com.teldelor.pension.service.account.AccountService)_so.servant).getLoanRequestStatusData(arg0, arg1, arg2);
                return (com.teldelor.pension.service.account.valueobject.LoanRequestStatusData)Util.copyObject(_result, (org.omg.CORBA.ORB)_orb());
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, (org.omg.CORBA.ORB)_orb());
                if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
                    throw (com.teldelor.pension.service.account.AccountException)_exCopy;
                else {
                	throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
    }
}
