package com.teldelor.pension.service.fund;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for FundServiceRemote over RMI-IIOP. Each method calls the servant directly when it
 * is in the same ORB, and otherwise sends a GIOP request. Both paths loop until the call returns
 * or throws.
 */
public class _FundServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.fund.FundServiceRemote
{
  
  /**
   * Each Class is looked up on first use and kept in these fields for later calls.
   */
  static java.lang.Class class$javax$ejb$EJBObject;
  static java.lang.Class class$java$util$Date;
  static java.lang.Class class$com$teldelor$pension$exception$SystemException;
  static java.lang.Class class$com$teldelor$pension$service$fund$FundServiceRemote;
  static java.lang.Class class$java$util$Map;
  static java.lang.Class class$java$util$List;
  

  @SuppressWarnings("unchecked")
  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    try {
      while (true) {
        // The local path copies arguments, results and exceptions through the ORB. This keeps
        // pass-by-value semantics, so neither side sees the other's mutations.
        if (Util.isLocal(this)) {
          ServantObject servantObj = 
              _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ?
              class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
          if (servantObj != null)
          {
            try {
              return (java.lang.Object)Util.copyObject(
                  ((javax.ejb.EJBObject) servantObj.servant).getPrimaryKey(), _orb());
            } catch (java.lang.Throwable ex) {
              throw Util.wrapException((java.lang.Throwable)Util.copyObject(ex, _orb()));
            } finally {
              // This is in finally so every successful preinvoke is paired with a postinvoke, even
              // when the servant throws.
              _servant_postinvoke(servantObj);
            }
          }
          // no servant available yet: try again
          continue;
        }

        try {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
            _in = _invoke(_out);
            // The result type is Object, so it travels as a CORBA any rather than a typed value.
            java.lang.Object _result = Util.readAny(_in);
            return _result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            // The reply stream is positioned at the exception's repository id. This method
            // declares no application exceptions, so any id becomes UnexpectedException.
            _in = _ex.getInputStream();
            java.lang.String _id = _in.read_string();
            throw new UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The ORB asked for the request to be rebuilt. The loop starts again and may take the
            // local path this time.
            continue;
          } finally {
            // This releases the reply stream on every exit, including when no reply was read and
            // _in is still null.
            _releaseReply(_in);
          }
        } catch (org.omg.CORBA.SystemException _ex) {
          // CORBA system exceptions are converted to the matching RemoteException subclass.
          throw Util.mapSystemException(_ex);
        }
      }
    } catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  public java.util.List getProducerCodes(int arg0, int arg1)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject servantObj = 
              _servant_preinvoke("getProducerCodes", class$com$teldelor$pension$service$fund$FundServiceRemote != null ?
              class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
          if (servantObj != null)
          {
            try {
              return (java.util.List)Util.copyObject(((FundServiceRemote)servantObj.servant).getProducerCodes(
                arg0, arg1), _orb());
            } catch (java.lang.Throwable ex) {
              // The exception is copied before it is checked, so the caller gets its own instance.
              // Only SystemException passes through unwrapped; anything else is wrapped as a
              // RemoteException.
              Throwable ex2 = (java.lang.Throwable)Util.copyObject(ex, _orb());
              if (ex2 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)ex2;
              }
              throw Util.wrapException(ex2);
            } finally {
              _servant_postinvoke(servantObj);
            }
          }
          // no servant available yet: try again
          continue;
        }

        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request("getProducerCodes", true);
            // Each int goes out as a 32-bit CORBA long. The order arg0 then arg1 must match the
            // order the servant reads them.
            _out.write_long(arg0);
            _out.write_long(arg1);
            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
            java.util.List _result = (java.util.List)_in.read_value((class$java$util$List != null)? class$java$util$List :(class$java$util$List = class$("java.util.List")));
            return _result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            java.lang.String _id = _in.read_string();
            // Only this repository id is read back as the declared SystemException. Any other id
            // surfaces as UnexpectedException carrying that id.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            throw new UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        } catch (org.omg.CORBA.SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }
      }
    } catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  public java.util.Map getRestrictedFunds()
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject servantObj = 
              _servant_preinvoke("getRestrictedFunds", class$com$teldelor$pension$service$fund$FundServiceRemote != null ?
              class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
          if (servantObj != null)
          {
            try {
              return (java.util.Map)Util.copyObject(((FundServiceRemote)servantObj.servant).getRestrictedFunds(), _orb());
            } catch (java.lang.Throwable ex) {
              Throwable ex2 = (java.lang.Throwable)Util.copyObject(ex, _orb());
              if (ex2 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)ex2;
              }
              throw Util.wrapException(ex2);
            } finally {
              _servant_postinvoke(servantObj);
            }
          }
          // no servant available yet: try again
          continue;
        }

        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request("getRestrictedFunds", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            java.util.Map _result = (java.util.Map)_in.read_value((class$java$util$Map != null)? class$java$util$Map: (class$java$util$Map = class$("java.util.Map")));
            return _result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            java.lang.String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)_in.read_value(
                  (class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            } 
            throw new UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        } catch (org.omg.CORBA.SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }
      }
    } catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  public java.util.List getSVFCompetingFunds(java.util.Date arg0)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject servantObj = 
              _servant_preinvoke("getSVFCompetingFunds", class$com$teldelor$pension$service$fund$FundServiceRemote != null ?
              class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
          if (servantObj != null) {
            try {
              // The Date is copied so the servant cannot change the caller's instance. The int
              // arguments of getProducerCodes need no copy.
              java.util.Date arg0_copy = 
                  (java.util.Date)Util.copyObject(arg0, _orb());
              
              return (java.util.List)Util.copyObject(((FundServiceRemote)servantObj.servant).getSVFCompetingFunds(arg0_copy), _orb());
            } catch (java.lang.Throwable ex) {
              Throwable ex2 = (java.lang.Throwable)Util.copyObject(ex, _orb());
              if (ex2 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)ex2;
              }
              throw Util.wrapException(ex2);
            } finally {
              _servant_postinvoke(servantObj);
            }
          }
          // no servant available yet: try again
          continue;
        }

        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getSVFCompetingFunds", true);
            // The Date is written as a value type, so a null arg0 is sent as a null value.
            _out.write_value(arg0,class$java$util$Date != null? class$java$util$Date: (class$java$util$Date = class$("java.util.Date")));
            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
            java.util.List _result = (java.util.List)_in.read_value((class$java$util$List != null)? class$java$util$List: (class$java$util$List = class$("java.util.List")));
            return _result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            java.lang.String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            throw new UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        } catch (org.omg.CORBA.SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }
      }
    } catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
}
