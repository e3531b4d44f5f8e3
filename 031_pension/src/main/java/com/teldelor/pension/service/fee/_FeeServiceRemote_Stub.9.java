package com.teldelor.pension.service.fee;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for FeeServiceRemote. Every call either goes straight to a servant in
 * the same ORB or is marshalled as a remote request.
 */
public class _FeeServiceRemote_Stub
    extends Stub
    implements com.teldelor.pension.service.fee.FeeServiceRemote {

  /**
   * Each Class field is filled on its first use and then reused by later calls.
   */
  static java.lang.Class class$javax$ejb$EJBHome;
  static java.lang.Class class$javax$ejb$EJBObject;
  static java.lang.Class class$java$util$Date;
  static java.lang.Class class$com$teldelor$pension$exception$SystemException;
  static java.lang.Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
  static java.lang.Class class$java$lang$Integer;
  static java.lang.Class class$java$util$List;
  static java.lang.Class class$java$util$Map;
  static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager;

  /**
   * The operation name string must match the servant's spelling exactly, including "Desginated".
   * Renaming it only here would break dispatch.
   */
  public com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(java.lang.Integer id)
      throws com.teldelor.pension.exception.SystemException,
      java.rmi.RemoteException {
    // The outer loop lets a call re-check isLocal when no local servant is handed out. The call
    // can then take the remote path instead.
    while (true) {
      if (Util.isLocal(this)) {
        com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager result;
        ServantObject so = _servant_preinvoke("getDesginatedInvestmentManagerDetails",class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
        // A null servant means the local shortcut is not usable right now. Looping back re-tests
        // isLocal instead of calling through null.
        if (so == null) {
          // servant not available locally; retry
          continue;

        }
        try {
          // Arguments and results are passed through copyObject so local calls keep remote
          // pass-by-value semantics. Caller and servant should not share mutable state.
          java.lang.Integer copyOfId = (java.lang.Integer) Util.copyObject(id,_orb());
          result = (com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager) Util.copyObject(((com.teldelor.pension.service.fee.FeeServiceRemote) so.servant).getDesginatedInvestmentManagerDetails(copyOfId),_orb());
        } catch (java.lang.Throwable ex) {
          // The exception is copied for the same reason. The declared SystemException is rethrown
          // as itself, and anything else is wrapped by Util.wrapException.
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex,_orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
            // Every successful _servant_preinvoke must be paired with this postinvoke, even when
            // the servant throws.
            _servant_postinvoke(so);
        }
        return result;
      } else {
        com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager m_result;
        org.omg.CORBA_2_3.portable.InputStream m_in=null;
        String m_id;
        while (true) {
          try {
            // The second argument asks for a reply. The read code below depends on one arriving.
            org.omg.CORBA_2_3.portable.OutputStream m_out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDesginatedInvestmentManagerDetails", true);
            // Arguments must be written in the exact order and types the server reads. Here that
            // is the Integer as a value type.
            m_out.write_value(id, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
            m_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(m_out);
            m_result = (com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager) m_in.read_value(class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager!= null ? class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager : (class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager")));
            return m_result;

          } catch (org.omg.CORBA.portable.ApplicationException ex) {
            // A user exception reply starts with its repository id string. The exception value
            // follows.
            m_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            m_id = m_in.read_string();
            // Only this repository id is turned back into SystemException. Any other id surfaces
            // as UnexpectedException carrying the id.
            if (m_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)m_in.read_value((class$com$teldelor$pension$exception$SystemException!= null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            } else
              throw new UnexpectedException(m_id);

          } catch (org.omg.CORBA.portable.RemarshalException ex) {
            // RemarshalException means the request must be sent again. The inner loop rebuilds and
            // reissues it.
            continue;
          } catch (org.omg.CORBA.SystemException ex) {
            // ORB-level failures are mapped to RemoteException subclasses for RMI callers.
            throw Util.mapSystemException(ex);
          } finally {
            // The reply stream is released on every exit: return, throw or remarshal.
            _releaseReply(m_in);
          }
        }

      }
    }

  }

  public javax.ejb.EJBHome getEJBHome()
      throws java.rmi.RemoteException {
    while (true) {
      if (Util.isLocal(this)) {
        javax.ejb.EJBHome result;
        // The servant type passed here is EJBObject, not FeeServiceRemote, because getEJBHome is
        // declared on EJBObject.
        ServantObject so = _servant_preinvoke("_get_EJBHome",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        if (so == null) {
          // servant not available locally; retry
          continue; 
        }
        try {
          result = (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(),_orb());
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex,_orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
        return result;
      } else {
        javax.ejb.EJBHome m_result;
        org.omg.CORBA.portable.InputStream m_in=null;
        String m_id;
        while (true) {
          try {
            // "_get_EJBHome" is the IDL attribute-getter name for the EJBHome property.
            org.omg.CORBA.portable.OutputStream m_out = _request("_get_EJBHome", true);
            m_in = (org.omg.CORBA.portable.InputStream)_invoke(m_out);
            // EJBHome travels as an object reference, so read_Object is used instead of
            // read_value.
            m_result = (javax.ejb.EJBHome) m_in.read_Object((class$javax$ejb$EJBHome!= null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            return m_result;

          } catch (org.omg.CORBA.portable.ApplicationException ex) {
            m_in = ex.getInputStream();
            m_id = m_in.read_string();
            // No application exceptions are declared for this call, so any repository id becomes
            // UnexpectedException.
            throw new UnexpectedException(m_id);

          } catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(m_in);
          }
        }

      }
    }

  }

  public java.util.List getElectedWithdrawals(int id, java.util.Date date)
      throws com.teldelor.pension.exception.SystemException,
             java.rmi.RemoteException {
    while (true) {
      if (Util.isLocal(this)) {
        java.util.List result;
        ServantObject so = _servant_preinvoke("getElectedWithdrawals",class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
        if (so == null) {
          // servant not available locally; retry
          continue; 
        }
        try {
          // id is a primitive int and needs no copy. Only the Date is copied before the servant
          // sees it.
          java.util.Date copyOfDate = (java.util.Date) Util.copyObject(date,_orb());
          result = (java.util.List) Util.copyObject(((com.teldelor.pension.service.fee.FeeServiceRemote) so.servant).getElectedWithdrawals(id, copyOfDate),_orb());
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex,_orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
        return result;
      } else {
        java.util.List m_result;
        org.omg.CORBA_2_3.portable.InputStream m_in=null;
        String m_id;
        while (true) {
          try {
            org.omg.CORBA_2_3.portable.OutputStream m_out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getElectedWithdrawals", true);
            // An int goes on the wire as an IDL long, which is 32 bits. It has to come before the
            // Date, matching the server's read order.
            m_out.write_long(id);
            m_out.write_value(date, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
            m_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(m_out);
            m_result = (java.util.List) m_in.read_value(class$java$util$List!= null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            return m_result;

          } catch (org.omg.CORBA.portable.ApplicationException ex) {
            m_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            m_id = m_in.read_string();
            if (m_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)m_in.read_value((class$com$teldelor$pension$exception$SystemException!= null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            } else
              throw new UnexpectedException(m_id);

          } catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(m_in);
          }
        }

      }
    }

  }

  /**
   * This follows the same protocol as getElectedWithdrawals but returns a Map. The operation name
   * and argument order must match the server.
   */
  public java.util.Map getEstimatedCostOfRecordKeepingFee(int id, java.util.Date date)
      throws com.teldelor.pension.exception.SystemException,
             java.rmi.RemoteException {
    while (true) {
      if (Util.isLocal(this)) {
        java.util.Map result;
        ServantObject so = _servant_preinvoke("getEstimatedCostOfRecordKeepingFee",class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
        if (so == null) {
          // servant not available locally; retry
          continue; 
        }
        try {
          java.util.Date copyOfDate = (java.util.Date) Util.copyObject(date,_orb());
          result = (java.util.Map) Util.copyObject(((com.teldelor.pension.service.fee.FeeServiceRemote) so.servant).getEstimatedCostOfRecordKeepingFee(id, copyOfDate),_orb());
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex,_orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
        return result;
      } else {
        java.util.Map m_result;
        org.omg.CORBA_2_3.portable.InputStream m_in=null;
        String m_id;
        while (true) {
          try {
            org.omg.CORBA_2_3.portable.OutputStream m_out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getEstimatedCostOfRecordKeepingFee", true);
            m_out.write_long(id);
            m_out.write_value(date, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
            m_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(m_out);
            m_result = (java.util.Map) m_in.read_value(class$java$util$Map!= null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            return m_result;
          } catch (org.omg.CORBA.portable.ApplicationException ex) {
            m_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            m_id = m_in.read_string();
            if (m_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)m_in.read_value((class$com$teldelor$pension$exception$SystemException!= null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            } else
              throw new UnexpectedException(m_id);

          } catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(m_in);
          }
        }

      }
    }

  }

}
