package com.teldelor.pension.service.contract;

/**
 * This stub is for the remote object whose remote interface declares that the
 * methods can throw remote exception as well as other exceptions. The
 * exceptions thrown are to be checked by the client of this remote object.
 * 
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements
    com.teldelor.pension.service.contract.ContractService {

  /**
   * Calls getEmployeeList remotely over IIOP, or directly on a co-located servant. In both cases
   * the caller gets a copied result.
   */
  public java.util.ArrayList getEmployeeList(int arg0)
      throws java.rmi.RemoteException,
      com.teldelor.pension.exception.SystemException {
    // The loop retries the whole call after a RemarshalException or a missing local servant.
    // isLocal is checked again on each pass, so a retry may switch between the remote and
    // co-located paths.
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // The argument-type suffix in the operation name tells the getEmployeeList overloads
          // apart. true means a reply is expected.
          org.omg.CORBA.portable.OutputStream out = _request(
              "getEmployeeList__long", true);
          // An int travels as an IDL long, which is 32 bits, so it is sent without loss.
          out.write_long(arg0);
          in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
          java.util.ArrayList _result = (java.util.ArrayList) in
              .read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList
                  : (class$java$util$ArrayList = class$("java.util.ArrayList")));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          // A user-exception reply begins with its repository id. Only the SystemException id is
          // read back as that type; any other id becomes an UnexpectedException.
          String _id = in.read_string();
          if (_id
              .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw (com.teldelor.pension.exception.SystemException) in
                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // the request is sent again
        } catch (org.omg.CORBA.SystemException ex) {
          // Maps CORBA system exceptions to RemoteException types, so callers never see CORBA
          // exceptions.
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        } finally {
          // Runs on every exit, including a retry, so each reply stream is released before the
          // next attempt. in is still null if _invoke threw.
          _releaseReply(in);
        }
      } else {
        com.teldelor.pension.service.contract.ContractService servant = null;
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
            "getEmployeeList__long",
            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        // no local servant: try the call again
        if (so == null)
          continue;
        try {
          servant = (com.teldelor.pension.service.contract.ContractService) so.servant;

          // The result is copied through the ORB. A co-located caller then keeps the same
          // pass-by-value behaviour as a remote caller and cannot share state with the servant.
          java.util.ArrayList _result = (java.util.ArrayList) javax.rmi.CORBA.Util
              .copyObject(servant.getEmployeeList(arg0), _orb());
          return _result;
        } catch (Throwable ex) {
          // The exception is copied for the same reason. The declared SystemException is rethrown
          // as is; anything else is handed to wrapException.
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
              _orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
            throw (com.teldelor.pension.exception.SystemException) exCopy;
          } else {
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          }
        } finally {
          // Must pair with _servant_preinvoke on every path, including exceptions.
          _servant_postinvoke(so);
        }
      }
    }
  }

  /**
   * Same protocol as the one-argument overload, with the boolean written after the int.
   */
  public com.teldelor.pension.service.contract.valueobject.EmployeeListVO getEmployeeList(
      int arg0, boolean arg1) throws java.rmi.RemoteException {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request(
              "getEmployeeList__long__boolean", true);
          out.write_long(arg0);
          out.write_boolean(arg1);
          in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
          com.teldelor.pension.service.contract.valueobject.EmployeeListVO _result = (com.teldelor.pension.service.contract.valueobject.EmployeeListVO) in
              .read_value(class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO != null ? class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO
                  : (class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO = class$("com.teldelor.pension.service.contract.valueobject.EmployeeListVO")));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          // This overload declares no SystemException, so every user-exception id becomes an
          // UnexpectedException.
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // the request is sent again
        } catch (org.omg.CORBA.SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        com.teldelor.pension.service.contract.ContractService servant = null;
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
            "getEmployeeList__long__boolean",
            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        // no local servant: try the call again
        if (so == null)
          continue;
        try {
          servant = (com.teldelor.pension.service.contract.ContractService) so.servant;

          com.teldelor.pension.service.contract.valueobject.EmployeeListVO _result = (com.teldelor.pension.service.contract.valueobject.EmployeeListVO) javax.rmi.CORBA.Util
              .copyObject(servant.getEmployeeList(arg0, arg1), _orb());
          return _result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
              _orb());
          // No checked application exception is declared here, so every throwable goes through
          // wrapException.
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(
      int arg0, java.util.Date arg1, java.util.Date arg2, java.util.Date arg3,
      java.util.Date arg4) throws com.teldelor.pension.exception.SystemException,
      java.rmi.RemoteException {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // The cast to the CORBA_2_3 stream is needed for write_value, which sends the Date
          // arguments as valuetypes.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
              "getEnrollmentStatusChange", true);
          // Arguments are written in parameter order, and the server reads them in that same
          // order. Reordering these writes corrupts the request.
          out.write_long(arg0);
          out.write_value(arg1, class$java$util$Date != null ? class$java$util$Date
              : (class$java$util$Date = class$("java.util.Date")));
          out.write_value(arg2, class$java$util$Date != null ? class$java$util$Date
              : (class$java$util$Date = class$("java.util.Date")));
          out.write_value(arg3, class$java$util$Date != null ? class$java$util$Date
              : (class$java$util$Date = class$("java.util.Date")));
          out.write_value(arg4, class$java$util$Date != null ? class$java$util$Date
              : (class$java$util$Date = class$("java.util.Date")));
          in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
          com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO _result = (com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO) in
              .read_value(class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO
                  : (class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO = class$("com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO")));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if (_id
              .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw (com.teldelor.pension.exception.SystemException) in
                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // the request is sent again
        } catch (org.omg.CORBA.SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        com.teldelor.pension.service.contract.ContractService servant = null;
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
            "getEnrollmentStatusChange",
            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        // no local servant: try the call again
        if (so == null)
          continue;
        try {
          servant = (com.teldelor.pension.service.contract.ContractService) so.servant;

          // The four dates are copied in one call so that references shared among them stay shared
          // in the copies. arg0 is a primitive and needs no copy.
          Object[] tmp = javax.rmi.CORBA.Util.copyObjects(
              new Object[] { arg1, arg2, arg3, arg4 }, _orb());
          java.util.Date date1 = (java.util.Date) tmp[0];
          java.util.Date date2 = (java.util.Date) tmp[1];
          java.util.Date date3 = (java.util.Date) tmp[2];
          java.util.Date date4 = (java.util.Date) tmp[3];

          com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO _result = (com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO) javax.rmi.CORBA.Util
              .copyObject(
                  servant.getEnrollmentStatusChange(arg0, date1, date2, date3, date4),
                  _orb());
          return _result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
              _orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
            throw (com.teldelor.pension.exception.SystemException) exCopy;
          } else {
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          }
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  /**
   * These Class fields are filled lazily on first use. A race between threads only resolves the
   * same class twice.
   */
  static Class class$com$teldelor$pension$service$contract$ContractService;
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$java$util$ArrayList;
  static Class class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO;
  static Class class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO;
}
