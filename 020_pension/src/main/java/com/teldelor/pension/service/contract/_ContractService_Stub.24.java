package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/*
 * IIOP client stub for ContractService.
 */
public class _ContractService_Stub extends Stub implements ContractService {

  /**
   * Class objects cached on first use and shared by every method. A concurrent first use only
   * stores the same Class twice, so no locking is needed.
   */
  static Class class$com$teldelor$pension$service$contract$ContractService;
  static Class class$java$util$Map;
  static Class class$java$util$Collection;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$java$util$List;
  static Class class$java$lang$Integer;

  /**
   * Returns the lifecycle family suites for a contract. The interface declares no application
   * exception here, so every server-side user exception becomes an UnexpectedException.
   */
  public Collection getContractLifecycleFamilySuites(int contractId)
      throws java.rmi.RemoteException {
    // A remote target marshals over IIOP. A colocated servant is called directly, with arguments
    // and results copied to keep pass-by-value semantics.
    if (!Util.isLocal(this)) {
      try {
      InputStream $in = null;
      try {
        {
          // The true flag means a reply is expected, so _invoke blocks until the reply or an
          // exception arrives.
          org.omg.CORBA.portable.OutputStream $out = _request(
              "getContractLifecycleFamilySuites", true);
          // IDL long is 32 bits, matching Java int exactly, so no range check is needed.
          $out.write_long(contractId);
          $in = (InputStream) _invoke($out);
          // The declared return type tells read_value which valuetype to expect in the reply.
          Class resultClass = _ContractService_Stub.class$java$util$Collection != null ?
                _ContractService_Stub.class$java$util$Collection :
                (
                    _ContractService_Stub.class$java$util$Collection =
                        _ContractService_Stub.class$("java.util.Collection")
                );
          Collection $result = (Collection) $in.read_value(resultClass);
          return $result;
        }
      }
      catch(ApplicationException $ex) {
        // A user exception reply: the stream starts with the repository id of the thrown
        // exception.
        $in = (InputStream) $ex.getInputStream();
        String $id = $in.read_string();
        // The id is kept as the message so an unrecognised server exception can still be
        // identified.
        throw new UnexpectedException($id);
      }
      catch(RemarshalException $rm) { return getContractLifecycleFamilySuites(contractId); }
      finally
      {
        // $in is still null if the request failed before a reply. A RemarshalException, caught
        // just above, re-enters the method to send a fresh request, and this release still runs
        // for the abandoned reply.
        _releaseReply($in);
      }
      }
      catch(org.omg.CORBA.SystemException $sx) {
        // Converts CORBA system exceptions such as COMM_FAILURE into RemoteException subclasses,
        // so callers see only the declared types.
        throw Util.mapSystemException($sx);
      }
    }
    else
    {
      // Returns null when the servant cannot be used in-process for this call. Every non-null
      // result must be paired with _servant_postinvoke.
      ServantObject $so = _servant_preinvoke
          ("getContractLifecycleFamilySuites", _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService
          != null ?
            _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService :
            (
                _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService =
                    _ContractService_Stub.class$
                    ("com.teldelor.pension.service.contract.ContractService")
            )
      );

      // With no local servant the method is re-entered and isLocal is checked again, so the call
      // may go through the remote path.
      if($so != null)
      {
        Throwable exCopy = null;
        Collection result = null;

        try {
          {
            result = ( (ContractService) $so.servant).
                getContractLifecycleFamilySuites(contractId);
            // The result is copied so the caller cannot mutate objects still held by the servant.
            return (Collection) Util.copyObject(result, _orb());
          }
        }
        catch( Throwable ex ) {
          // The exception is copied for the same isolation reason before it leaves the servant.
          exCopy = (Throwable) Util.copyObject( ex, _orb() );
          throw Util.wrapException(exCopy);//will throw RuntimeException or RemoteException
        }
        finally
        {
          // Runs on both return and throw, pairing the preinvoke above.
          _servant_postinvoke($so);
        }
      }
      else
        return getContractLifecycleFamilySuites(contractId);
    }
  }

  /**
   * Same pattern as above, but SystemException is declared, so both paths rethrow it as itself
   * instead of wrapping it.
   */
  public java.util.List getContractMoneyTypeEligibilityDetails(int contractId)
      throws com.teldelor.pension.exception.SystemException,
      java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
      InputStream $in = null;
      try {
        {
          org.omg.CORBA.portable.OutputStream $out = _request(
              "getContractMoneyTypeEligibilityDetails", true);
          $out.write_long(contractId);
          $in = (InputStream) _invoke($out);
          Class resultClass = _ContractService_Stub.class$java$util$List != null ?
                _ContractService_Stub.class$java$util$List :
                (
                    _ContractService_Stub.class$java$util$List =
                        _ContractService_Stub.class$("java.util.List")
                );
          java.util.List $result = (java.util.List) $in.read_value(resultClass);
          return $result;
        }
      }
      catch(ApplicationException $ex) {
        $in = (InputStream) $ex.getInputStream();
        // The SystemException repository id is the only one mapped back to a checked exception.
        // Any other id falls through.
        String $id = $in.read_string();
        if
        ($id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
          throw (SystemException) $in.read_value(
              _ContractService_Stub.class$com$teldelor$pension$exception$SystemException != null ?
                _ContractService_Stub.class$com$teldelor$pension$exception$SystemException :
                (
                    _ContractService_Stub.class$com$teldelor$pension$exception$SystemException =
                        _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")
                ));
        throw new UnexpectedException($id);
      }
      catch(RemarshalException $rm) { return getContractMoneyTypeEligibilityDetails(contractId); }
      finally
      {
        _releaseReply($in);
      }
      }
      catch(org.omg.CORBA.SystemException $sx) {
        throw Util.mapSystemException($sx);
      }
    }
    else
    {
      ServantObject $so = _servant_preinvoke
          ("getContractMoneyTypeEligibilityDetails", _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService
          != null ?
            _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService :
            (
                _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService =
                    _ContractService_Stub.class$
                    ("com.teldelor.pension.service.contract.ContractService")
            )
      );

      if($so != null)
      {
        Throwable exCopy = null;
        java.util.List result = null;

        try {
          {
            result = ( (ContractService) $so.servant).
                getContractMoneyTypeEligibilityDetails(contractId);
            return  (java.util.List) Util.copyObject(result, _orb());
          }
        }
        catch( Throwable ex ) {
          exCopy = (Throwable) Util.copyObject( ex, _orb() );
          // Checked before wrapping, because wrapException would turn it into a RemoteException
          // and callers catching SystemException would miss it.
          if( exCopy instanceof com.teldelor.pension.exception.SystemException )
            throw (com.teldelor.pension.exception.SystemException) exCopy;

          throw Util.wrapException(exCopy);//will throw RuntimeException or RemoteException
        }
        finally
        {
          _servant_postinvoke($so);
        }
      }
      else
        return getContractMoneyTypeEligibilityDetails(contractId);
    }
  }

  /**
   * Takes a boxed Integer, so the remote path sends it as a valuetype and a null contractId can be
   * marshalled.
   */
  public java.util.Map getContractMoneyTypeIdsWithFutureDatedDeletionDate(java.lang.Integer
      contractId) throws java.rmi.RemoteException,
      com.teldelor.pension.exception.SystemException {
    if (!Util.isLocal(this)) {
      try {
      InputStream $in = null;
      try {
        {
          // write_value exists only on the CORBA_2_3 stream, hence the cast.
          OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)
              _request("getContractMoneyTypeIdsWithFutureDatedDeletionDate", true);
          // Unlike the int overloads, the argument goes through valuetype marshalling. The class
          // tells the stream the declared type.
          $out.write_value(contractId, _ContractService_Stub.class$java$lang$Integer != null ?
                         _ContractService_Stub.class$java$lang$Integer :
                         (
                           _ContractService_Stub.class$java$lang$Integer =
                             _ContractService_Stub.class$("java.lang.Integer")
                         )
          );
          $in = (InputStream) _invoke($out);
          Class resultClass = _ContractService_Stub.class$java$util$Map != null ?
                _ContractService_Stub.class$java$util$Map :
                (
                    _ContractService_Stub.class$java$util$Map =
                        _ContractService_Stub.class$("java.util.Map")
                );
          java.util.Map $result = (java.util.Map) $in.read_value(resultClass);
          return $result;
        }
      }
      catch(ApplicationException $ex) {
        $in = (InputStream) $ex.getInputStream();
        String $id = $in.read_string();
        if
        ($id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
          throw (SystemException) $in.read_value(
              _ContractService_Stub.class$com$teldelor$pension$exception$SystemException != null ?
                _ContractService_Stub.class$com$teldelor$pension$exception$SystemException :
                (
                    _ContractService_Stub.class$com$teldelor$pension$exception$SystemException =
                        _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")
                ));
        throw new UnexpectedException($id);
      }
      catch(RemarshalException $rm) { return
          getContractMoneyTypeIdsWithFutureDatedDeletionDate(contractId); }
      finally
      {
        _releaseReply($in);
      }
      }
      catch(org.omg.CORBA.SystemException $sx) {
        throw Util.mapSystemException($sx);
      }
    }
    else
    {
      ServantObject $so = _servant_preinvoke
          ("getContractMoneyTypeIdsWithFutureDatedDeletionDate", _ContractService_Stub.
           class$com$teldelor$pension$service$contract$ContractService != null
           ? _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService :
               (
                   _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService =
                       _ContractService_Stub.class$
                       ("com.teldelor.pension.service.contract.ContractService")
               )
      );

      if($so != null)
      {
        Throwable exCopy = null;
        java.util.Map result = null;

        try {
          {
            // The argument is copied before the servant sees it, so servant changes cannot reach
            // the caller. The int parameters above need no copy.
            contractId = (java.lang.Integer) Util.copyObject(contractId, _orb());
            result = ( (ContractService) $so.servant).
                getContractMoneyTypeIdsWithFutureDatedDeletionDate(contractId);
            return  (java.util.Map) Util.copyObject(result, _orb());
          }
        }
        catch( Throwable ex ) {
          exCopy = (Throwable) Util.copyObject( ex, _orb() );
          if( exCopy instanceof com.teldelor.pension.exception.SystemException )
            throw (com.teldelor.pension.exception.SystemException) exCopy;

          throw Util.wrapException(exCopy);//will throw RuntimeException or RemoteException
        }
        finally
        {
          _servant_postinvoke($so);
        }
      }
      else
        return getContractMoneyTypeIdsWithFutureDatedDeletionDate(contractId);
    }
  }

  /**
   * Arguments are written in declaration order, and the server reads them in the same order, so
   * reordering parameters changes the wire format.
   */
  public java.util.List getContractMoneyTypes(java.lang.Integer contractId, boolean includeExternalMoneyTypes)
      throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    if (!Util.isLocal(this)) {
      try {
      InputStream $in = null;
      try {
        {
          OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)
              _request("getContractMoneyTypes", true);
          $out.write_value(contractId, _ContractService_Stub.class$java$lang$Integer != null ?
                         _ContractService_Stub.class$java$lang$Integer :
                         (
                           _ContractService_Stub.class$java$lang$Integer =
                             _ContractService_Stub.class$("java.lang.Integer")
                         )
          );
          // The flag follows the contract id, so it must stay second.
          $out.write_boolean(includeExternalMoneyTypes);
          $in = (InputStream) _invoke($out);
          Class resultClass = _ContractService_Stub.class$java$util$List != null ?
                _ContractService_Stub.class$java$util$List :
                (
                    _ContractService_Stub.class$java$util$List =
                        _ContractService_Stub.class$("java.util.List")
                );
          java.util.List $result = (java.util.List) $in.read_value(resultClass);
          return $result;
        }
      }
      catch(ApplicationException $ex) {
        $in = (InputStream) $ex.getInputStream();
        String $id = $in.read_string();
        if
        ($id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
          throw (SystemException) $in.read_value(
              _ContractService_Stub.class$com$teldelor$pension$exception$SystemException != null ?
                _ContractService_Stub.class$com$teldelor$pension$exception$SystemException :
                (
                    _ContractService_Stub.class$com$teldelor$pension$exception$SystemException =
                        _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")
                ));
        throw new UnexpectedException($id);
      }
      catch(RemarshalException $rm) { return getContractMoneyTypes(contractId,
          includeExternalMoneyTypes); }
      finally
      {
        _releaseReply($in);
      }
      }
      catch(org.omg.CORBA.SystemException $sx) {
        throw Util.mapSystemException($sx);
      }
    }
    else
    {
      ServantObject $so = _servant_preinvoke
          ("getContractMoneyTypes", _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService != null ?
            _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService :
            (
                _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService =
                    _ContractService_Stub.class$
                    ("com.teldelor.pension.service.contract.ContractService")
            )
      );

      if($so != null)
      {
        Throwable exCopy = null;
        java.util.List result = null;

        try {
          {
            contractId = (java.lang.Integer) Util.copyObject(contractId, _orb());
            result = ( (ContractService) $so.servant).
                getContractMoneyTypes(contractId, includeExternalMoneyTypes);
            return  (java.util.List) Util.copyObject(result,_orb());
          }
        }
        catch( Throwable ex ) {
          exCopy = (Throwable) Util.copyObject( ex, _orb() );
          if( exCopy instanceof com.teldelor.pension.exception.SystemException )
            throw (com.teldelor.pension.exception.SystemException) exCopy;

          throw Util.wrapException(exCopy);//will throw RuntimeException or RemoteException
        }
        finally
        {
          _servant_postinvoke($so);
        }
      }
      else
        return getContractMoneyTypes(contractId, includeExternalMoneyTypes);
    }
  }

}
