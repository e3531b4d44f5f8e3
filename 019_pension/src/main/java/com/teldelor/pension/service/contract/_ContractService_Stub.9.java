package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * _ContractService_Stub is a class provide RMI-IIOP Stub for ContractService.
 * 
 */
public class _ContractService_Stub extends Stub
implements ContractService {
  /**
   * Each of these fields caches a Class looked up by name the first time it is needed. A null
   * field means the lookup has not happened yet, so every use goes through the null check instead
   * of reading the field directly.
   */
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature;
  static Class class$com$teldelor$pension$exception$ApplicationException;
  static Class class$com$teldelor$pension$service$contract$ContractService;
  static Class class$java$sql$Timestamp;
  static Class class$java$util$Map;
  
	/**
	 * @see com.teldelor.pension.service.contract.ContractService#getContractServiceFeature(int, String)
	 */
	public ContractServiceFeature getContractServiceFeature(
			int contractNumber, String feature)
			throws com.teldelor.pension.exception.ApplicationException,
					java.rmi.RemoteException {
    // The loop only repeats when no local servant is handed out or the ORB raises
    // RemarshalException. Every other path returns or throws.
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject servant = _servant_preinvoke("getContractServiceFeature",
            class$com$teldelor$pension$service$contract$ContractService == null
              ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")
                : class$com$teldelor$pension$service$contract$ContractService);

        // A null servant means the call cannot be served locally; the loop retries.
        if (servant != null) {
          try {
            // The result is copied through the ORB, so a caller in the same process gets the same
            // by-value semantics a remote call would give.
            return (ContractServiceFeature) Util.copyObject(
                ((ContractService) (servant.servant))
                    .getContractServiceFeature(contractNumber, feature),
                this._orb());
          } catch (Throwable ex) {
            // The exception is copied as well. ApplicationException is rethrown as itself because
            // it is the declared checked exception. Anything else goes through Util.wrapException.
            Throwable _exCopy = (Throwable) Util.copyObject(ex, this
                ._orb());
            if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException)
              throw (com.teldelor.pension.exception.ApplicationException) _exCopy;
            else
              throw Util.wrapException(_exCopy);
          } finally {
            // This runs on every exit from the try, including after a return, so each servant
            // obtained from _servant_preinvoke is released.
            _servant_postinvoke(servant);
          }
        }
      } else {
        // Starts as null so the finally block can release the reply even when the request fails
        // before any reply exists.
        InputStream _in = null;
        
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                ._request("getContractServiceFeature", true);
            // Arguments must be written in the order and types the server reads them: the int as
            // an IDL long, then the String as a value.
            _out.write_long(contractNumber);
            _out.write_value(feature, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
                : class$java$lang$String);
            
            _in = (InputStream) this._invoke(_out);

            return (ContractServiceFeature) _in.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature == null
                ? class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature = class$("com.teldelor.pension.service.contract.valueobject.ContractServiceFeature")
                  : class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature);
          } catch (org.omg.CORBA.portable.ApplicationException _aex) {
            _in = (InputStream) _aex.getInputStream();

            // The reply of a user exception starts with its repository id, followed by the
            // exception value.
            String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
              throw (com.teldelor.pension.exception.ApplicationException) _in.read_value(class$com$teldelor$pension$exception$ApplicationException == null
                  ? class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")
                    : class$com$teldelor$pension$exception$ApplicationException);

            // Any other id is unknown to this method and surfaces as UnexpectedException carrying
            // that id.
            throw new UnexpectedException(_id);		
          } catch (RemarshalException _rm) {
            // The ORB asked for the request to be sent again. The finally block releases the
            // reply, and the next pass rebuilds the whole request.
            continue;
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          // CORBA system exceptions are mapped so callers see RMI exceptions instead.
          throw Util.mapSystemException(_sysEx);
        } finally {
          this._releaseReply(_in);
        }
      }
    }
	}

	/**
	 * @see com.teldelor.pension.service.contract.ContractService#getContractServiceFeatureByTimestamp(int, java.sql.Timestamp, String)
	 */
	public ContractServiceFeature getContractServiceFeatureByTimestamp(
			int contractNumber, Timestamp currentTS, String feature)
			throws java.rmi.RemoteException {
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject servant = _servant_preinvoke("getContractServiceFeatureByTimestamp",
            class$com$teldelor$pension$service$contract$ContractService == null
              ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")
                : class$com$teldelor$pension$service$contract$ContractService);

        // A null servant means the call cannot be served locally; the loop retries.
        if (servant != null) {
          try {
            // Object arguments are copied before the local call so the servant cannot change the
            // caller's Timestamp. Copying both in one call keeps shared references shared. The int
            // needs no copy.
            Object[] _copy_args = Util.copyObjects(new Object[] {
              currentTS, feature }, this._orb());
            Timestamp copiedTS = (Timestamp) _copy_args[0];
            String copiedFeature = (String) _copy_args[1];
            return (ContractServiceFeature) Util.copyObject(
                ((ContractService) (servant.servant))
                    .getContractServiceFeatureByTimestamp(contractNumber, copiedTS, copiedFeature),
                this._orb());
          } catch (Throwable ex) {
            Throwable _exCopy = (Throwable) Util.copyObject(ex, this
                ._orb());
            // This method declares no checked exception besides RemoteException, so every failure
            // is wrapped.
            throw Util.wrapException(_exCopy);
          } finally {
            _servant_postinvoke(servant);
          }
        }
      } else {
        InputStream _in = null;
        
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                ._request("getContractServiceFeatureByTimestamp", true);
            _out.write_long(contractNumber);
            _out.write_value(currentTS, class$java$sql$Timestamp == null ? class$java$sql$Timestamp = class$("java.sql.Timestamp")
                : class$java$sql$Timestamp);
            _out.write_value(feature, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
                : class$java$lang$String);
            
            _in = (InputStream) this._invoke(_out);

            return (ContractServiceFeature) _in.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature == null
                ? class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature = class$("com.teldelor.pension.service.contract.valueobject.ContractServiceFeature")
                  : class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature);
          } catch (org.omg.CORBA.portable.ApplicationException _aex) {
            _in = (InputStream) _aex.getInputStream();
            String _id = _in.read_string();
            // No user exception is expected here, so any id becomes UnexpectedException.
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            continue;
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        } finally {
          this._releaseReply(_in);
        }
      }
    }
	}

  /**
   * @see com.teldelor.pension.service.contract.ContractService#getContractServiceFeatures(int)
   */
  public Map getContractServiceFeatures(int contractNumber)
      throws com.teldelor.pension.exception.ApplicationException,
      java.rmi.RemoteException {
    while (true) {
      if (Util.isLocal(this)) {
        // The operation name carries the parameter-type suffix used for overloaded methods. It
        // must be identical in the local and remote branches.
        ServantObject servant = _servant_preinvoke("getContractServiceFeatures__long",
            class$com$teldelor$pension$service$contract$ContractService == null
              ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")
                : class$com$teldelor$pension$service$contract$ContractService);

        // A null servant means the call cannot be served locally; the loop retries.
        if (servant != null) {
          try {
            return (Map) Util.copyObject(((ContractService) (servant.servant))
                .getContractServiceFeatures(contractNumber),
                this._orb());
          } catch (Throwable ex) {
            Throwable _exCopy = (Throwable) Util.copyObject(ex, this
                ._orb());
            if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException)
              throw (com.teldelor.pension.exception.ApplicationException) _exCopy;
            else
              throw Util.wrapException(_exCopy);
          } finally {
            _servant_postinvoke(servant);
          }
        }
      } else {
        InputStream _in = null;

        try {
          try {
            OutputStream _out = this._request("getContractServiceFeatures__long", true);
            _out.write_long(contractNumber);

            _in = (InputStream) this._invoke(_out);
            
            return (Map) _in.read_value(class$java$util$Map == null
                ? class$java$util$Map = class$("java.util.Map")
                  : class$java$util$Map);	
          } catch (org.omg.CORBA.portable.ApplicationException _aex) {
            _in = (InputStream) _aex.getInputStream();

            String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
              throw (com.teldelor.pension.exception.ApplicationException) _in.read_value(class$com$teldelor$pension$exception$ApplicationException == null
                  ? class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")
                    : class$com$teldelor$pension$exception$ApplicationException);

            throw new UnexpectedException(_id);		
          } catch (RemarshalException _rm) {
            continue;
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        } finally {
          this._releaseReply(_in);
        }
      }
    }
  }
}
