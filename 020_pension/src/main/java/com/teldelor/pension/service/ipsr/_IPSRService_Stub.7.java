package com.teldelor.pension.service.ipsr;
import javax.rmi.CORBA.Util;

/**
 * This class implements the com.teldelor.pension.service.ipsr.IPSRService interface,
 * forwarding calls through CORBA to the server side.
 */
public class _IPSRService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.ipsr.IPSRService
{
  // Lazily resolved class references, filled in through class$(String)
  static java.lang.Class class$javax$ejb$EJBObject;
  static java.lang.Class class$java$util$List;
  static java.lang.Class class$com$teldelor$pension$service$ipsr$IPSRService;
  static java.lang.Class class$com$teldelor$pension$service$ipsr$document$valueobject$ParticipantNotificationInfo;
  /**
   * Holds the class of byte[]. Like the other fields, it stays null until first use and is then
   * reused.
   */
  static java.lang.Class array$B;
  static java.lang.Class class$com$teldelor$pension$service$ipsr$exception$FundSheetNotAvailableException;
  static java.lang.Class class$java$util$Map;
 
    public java.util.List getIPSReviewFundInsructions(int contractId, int reviewId) throws java.rmi.RemoteException
    {
        // When the stub and the servant share a process, the call goes to the servant directly and
        // skips marshalling.
        if (! Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                // The second argument asks for a reply.
                org.omg.CORBA.portable.OutputStream _request_output = _request("getIPSReviewFundInsructions", true);
                // Arguments are written in parameter order as 32-bit IDL longs. The server reads
                // them in this same order, so the two must stay in step.
                _request_output.write_long(contractId);
                _request_output.write_long(reviewId);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request_output);
                java.util.List __ret = null;

                // The reply is unmarshalled as a List value type, and a null result stays null.
                java.util.List _ret = (java.util.List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));            __ret = _ret;
            return __ret;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            try {
                in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                // No checked exception is declared for this method, so any application exception
                // id becomes an UnexpectedException.
                String _exception_id = in.read_string();
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        
            // A RemarshalException means the ORB wants the request sent again. Recursing builds a
            // fresh request from the same arguments, and the retries have no limit.
            return getIPSReviewFundInsructions(contractId, reviewId);
            
        } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
        } finally {
            // The reply stream is released on every exit path, including after the exception
            // stream has replaced it.
            _releaseReply(in);
        }

        } else {
            // Passing the interface lets the ORB check that the local servant implements it before
            // handing it back.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIPSReviewFundInsructions", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
                // A null ServantObject means the local servant cannot take this call. Calling
                // again repeats the isLocal check, so the call may go out through the remote path
                // instead.
                return getIPSReviewFundInsructions(contractId, reviewId);
            }
            try {
                com.teldelor.pension.service.ipsr.IPSRService targettemp = (com.teldelor.pension.service.ipsr.IPSRService)_so.servant;
                java.util.List _ret = targettemp.getIPSReviewFundInsructions(contractId, reviewId);
                // The result is copied so that the caller and the servant never share objects.
                // This keeps the same by-value behaviour as a remote call.
                _ret = (java.util.List) Util.copyObject(_ret, _orb());
                return _ret;
            } catch (Throwable ex) {
                // The exception is copied for the same reason. wrapException then turns it into
                // the exception a remote caller would see.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful preinvoke must be paired with a postinvoke, including when the
                // servant throws.
                _servant_postinvoke(_so);
            }
        }
    }
 
    public java.util.Map getIPSReviewFundInsructionsForContractId(int contractId) throws java.rmi.RemoteException
    {
        if (! Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                org.omg.CORBA.portable.OutputStream _request_output = _request("getIPSReviewFundInsructionsForContractId", true);
                _request_output.write_long(contractId);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request_output);
                java.util.Map __ret = null;

                java.util.Map _ret = (java.util.Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));            __ret = _ret;
            return __ret;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            try {
                in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = in.read_string();
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        
            return getIPSReviewFundInsructionsForContractId(contractId);
            
        } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }

        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIPSReviewFundInsructionsForContractId", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
                return getIPSReviewFundInsructionsForContractId(contractId);
            }
            try {
                com.teldelor.pension.service.ipsr.IPSRService targettemp = (com.teldelor.pension.service.ipsr.IPSRService)_so.servant;
                java.util.Map _ret = targettemp.getIPSReviewFundInsructionsForContractId(contractId);
                _ret = (java.util.Map) Util.copyObject(_ret, _orb());
                return _ret;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
 
    public byte[] getParticipantNotification(int contractId, com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo notificationInfo) throws com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException, java.rmi.RemoteException
    {
        if (! Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                org.omg.CORBA_2_3.portable.OutputStream _request_output = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantNotification", true);
                _request_output.write_long(contractId);
                // The info object goes out by value and is not a reference. The server works on
                // its own copy.
                _request_output.write_value(notificationInfo, class$com$teldelor$pension$service$ipsr$document$valueobject$ParticipantNotificationInfo != null ? class$com$teldelor$pension$service$ipsr$document$valueobject$ParticipantNotificationInfo : (class$com$teldelor$pension$service$ipsr$document$valueobject$ParticipantNotificationInfo = class$("com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo")));
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request_output);
                byte[] __ret = null;
                // The value is read as the byte-array class and then cast, so a null reply gives a
                // null array.
                Object _ret = (Object)in.read_value(array$B != null ? array$B : (array$B = class$("[B")));            
                __ret = (byte[]) _ret;
            return __ret;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = in.read_string();
                       
                                // The payload is read as FundSheetNotAvailableException only when
                                // the reply id equals this repository id. Any other id becomes an
                                // UnexpectedException carrying that id.
                                if (_exception_id.equals("IDL:com/teldelor/pension/service/ipsr/_exception/FundSheetNotAvailableEx:1.0")) {
                                throw (com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException)in.read_value(class$com$teldelor$pension$service$ipsr$exception$FundSheetNotAvailableException != null ? class$com$teldelor$pension$service$ipsr$exception$FundSheetNotAvailableException : (class$com$teldelor$pension$service$ipsr$exception$FundSheetNotAvailableException = class$("com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException")));
                                } else        
                                        throw new java.rmi.UnexpectedException(_exception_id);
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    return getParticipantNotification(contractId, notificationInfo);
		} catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
		} finally {
                    _releaseReply(in);
		}
            
        } else {
            
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParticipantNotification", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                if (_so == null) {
                    return getParticipantNotification(contractId, notificationInfo);
                }
                try {
                    try {
                        com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo infoCopy;
                        // The argument is copied before the servant sees it, so the servant's
                        // changes never reach the caller's object.
                        infoCopy = (com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo)Util.copyObject(notificationInfo, _orb());
                        
                        com.teldelor.pension.service.ipsr.IPSRService targettemp = (com.teldelor.pension.service.ipsr.IPSRService)_so.servant;
                        byte[] _ret = targettemp.getParticipantNotification(contractId, infoCopy);
                        _ret = (byte[]) Util.copyObject(_ret, _orb());
                        return _ret;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // Only the declared checked exception is rethrown as itself. Every other
                        // throwable goes through wrapException.
                        if (exCopy instanceof com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException) {
                            throw (com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException)exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    }
                } finally {
                _servant_postinvoke(_so);
                }
            } 
    }
    
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        if (! Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                // getPrimaryKey travels as a read of the primaryKey attribute, so the operation
                // name carries the _get_ prefix.
                org.omg.CORBA.portable.OutputStream _request_output = _request("_get_primaryKey", true);
                in = _invoke(_request_output);
                java.lang.Object __ret = null;

                // The declared type is Object, so the key travels as a CORBA any.
                java.lang.Object _ret = Util.readAny(in);
                            __ret = _ret;
            return __ret;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            try {
                in = _exception.getInputStream();
                String _exception_id = in.read_string();
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        
            return getPrimaryKey();
            
        } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }

        } else {
            // getPrimaryKey is declared on EJBObject, so that interface is the expected servant
            // type here and not IPSRService.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return getPrimaryKey();
            }
            try {
                javax.ejb.EJBObject targettemp = (javax.ejb.EJBObject)_so.servant;
                java.lang.Object _ret = targettemp.getPrimaryKey();
                _ret = (java.lang.Object) Util.copyObject(_ret, _orb());
                return _ret;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
}
