package com.teldelor.pension.service.request;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for NoticeRequestServiceRemote. Every method loops until it returns or throws. A remote
 * call goes through the ORB, and a collocated servant is invoked directly with copied arguments
 * and results.
 */
public class _NoticeRequestServiceRemote_Stub extends Stub implements NoticeRequestServiceRemote
{

  /**
   * Class objects resolved on first use and reused afterwards. The one for this field is passed to
   * _servant_preinvoke for the EJBObject methods.
   */
  static Class class$javax$ejb$EJBObject;


  static Class class$com$teldelor$pension$service$request$valueobject$NoticeRequest;

  static Class class$com$teldelor$pension$exception$SystemException;

  static Class class$com$teldelor$pension$service$request$NoticeRequestServiceRemote;

  static Class class$java$lang$Integer;

  //Implements method in javax.ejb.EJBObject
  public Object getPrimaryKey() throws RemoteException
  {
    // Retried after a RemarshalException or when no local servant is handed out, with locality
    // checked again each time.
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          try
          {
            // The primaryKey read uses the operation name "_get_primaryKey", and the result comes
            // back as an any.
            org.omg.CORBA.portable.OutputStream $out = this._request("_get_primaryKey",true);
            $in = this._invoke($out);
            Object $result = Util.readAny( $in );
            return $result;
          }
          catch(ApplicationException $ex)
          {
            // There should never be an application exception from an GET request
            $in = $ex.getInputStream();
            String _id = $in.read_string();
            throw new UnexpectedException(_id);
          }
          catch( RemarshalException $ex )
          {
            // retry, starting again with the locality check
          }
        }
        catch( org.omg.CORBA.SystemException ex )
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // $in stays null if _invoke threw before returning, so _releaseReply must accept null
          // here.
          this._releaseReply($in);
        }
      }
      else // Local call
      {
        ServantObject $so =
          this._servant_preinvoke
          (
            "_get_primaryKey",
            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :
            (class$javax$ejb$EJBObject = _NoticeRequestServiceRemote_Stub.class$("javax.ejb.EJBObject"))
          );
        if ($so == null)
        {
          // The servant could not be used locally, so the loop starts over and may take the remote
          // path.
          continue;
        }
        try
        {
          // The result is copied so the caller never shares the servant's object, matching
          // pass-by-value over the wire.
          return Util.copyObject(((javax.ejb.EJBObject) $so.servant).getPrimaryKey(), _orb());
        }
        catch (Throwable $ex)
        {
          Throwable $exCopy =
            (Throwable)Util.copyObject( $ex, _orb() );
          // Exceptions are copied first so the caller never holds the servant's instance.
          throw Util.wrapException( $exCopy );
        }
        finally
        {
          // Must pair with every non-null _servant_preinvoke, including when the call throws.
          this._servant_postinvoke($so);
        }
      }
    }
  }

  //Implements method in com.teldelor.pension.service.request.NoticeRequestServiceRemote
  public void insertNoticeRequestDetails(NoticeRequest a0) throws SystemException, RemoteException
  {
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream $in = null;
        try
        {
          try
          {
            OutputStream $out = (OutputStream)this._request("insertNoticeRequestDetails",true);
            $out.write_value(a0,
                             (class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest :
                              (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
            // The reply stream is not kept, so $in is set only on the ApplicationException path.
            this._invoke($out);
            return;
          }
          catch(ApplicationException $ex)
          {
             $in = (InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            // Only this repository id is read back as SystemException. Any other id becomes an
            // UnexpectedException carrying the id.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :
                                                    (class$com$teldelor$pension$exception$SystemException = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException")));
            else
              throw new UnexpectedException(_id);
          }
          catch( RemarshalException $ex )
          {
            // retry, starting again with the locality check
          }
        }
        catch( org.omg.CORBA.SystemException ex )
        {
          // CORBA system exceptions reach the caller as RemoteException via
          // Util.mapSystemException.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          this._releaseReply($in);
        }
      }
      else // Local call
      {
        ServantObject $so =
          this._servant_preinvoke
          (
            "insertNoticeRequestDetails",
            class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote :
            (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote"))
          );
        if ($so == null)
        {
          continue;
        }
        try
        {
          // The argument is copied so the servant cannot change the caller's NoticeRequest, and
          // the caller cannot change the servant's.
          NoticeRequest $local_a0 =
            (NoticeRequest)Util.copyObject( a0, _orb() );

          ((NoticeRequestServiceRemote) $so.servant).insertNoticeRequestDetails($local_a0);
          return;
        }
        catch (Throwable $ex)
        {
          Throwable $exCopy =
            (Throwable)Util.copyObject( $ex, _orb() );
          // SystemException is declared by this method and is rethrown as is. Anything else goes
          // through Util.wrapException.
          if( $exCopy instanceof SystemException )
            throw (SystemException) $exCopy;
          throw Util.wrapException( $exCopy );
        }
        finally
        {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  //Implements method in javax.ejb.EJBObject
  public boolean isIdentical(EJBObject a0) throws RemoteException
  {
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          try
          {
            org.omg.CORBA.portable.OutputStream $out = this._request("isIdentical",true);
            // The argument is sent as an object reference rather than by value.
            Util.writeRemoteObject($out,a0);
            $in = this._invoke($out);
            boolean $result = $in.read_boolean();
            return $result;
          }
          catch(ApplicationException $ex)
          {
            $in = $ex.getInputStream();
            String _id = $in.read_string();
            throw new UnexpectedException(_id);
          }
          catch( RemarshalException $ex )
          {
            // retry, starting again with the locality check
          }
        }
        catch( org.omg.CORBA.SystemException ex )
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          this._releaseReply($in);
        }
      }
      else // Local call
      {
        ServantObject $so =
          this._servant_preinvoke
          (
            "isIdentical",
            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :
            (class$javax$ejb$EJBObject = _NoticeRequestServiceRemote_Stub.class$("javax.ejb.EJBObject"))
          );
        if ($so == null)
        {
          continue;
        }
        try
        {
          EJBObject $local_a0 =
            (EJBObject)Util.copyObject( a0, _orb() );

          return ((javax.ejb.EJBObject) $so.servant).isIdentical($local_a0);
        }
        catch (Throwable $ex)
        {
          Throwable $exCopy =
            (Throwable)Util.copyObject( $ex, _orb() );
          throw Util.wrapException( $exCopy );
        }
        finally
        {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  //Implements method in com.teldelor.pension.service.request.NoticeRequestServiceRemote
  public boolean isNoticeAvailable24Months(Integer a0) throws SystemException, RemoteException
  {
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream $in = null;
        try
        {
          try
          {
            OutputStream $out = (OutputStream)this._request("isNoticeAvailable24Months",true);
            // Written as a value of type Integer, so a null a0 is marshalled as a null value.
            $out.write_value(a0,
                             (class$java$lang$Integer != null ? class$java$lang$Integer :
                              (class$java$lang$Integer = _NoticeRequestServiceRemote_Stub.class$("java.lang.Integer"))));
            $in = (InputStream) this._invoke($out);
            boolean $result = $in.read_boolean();
            return $result;
          }
          catch(ApplicationException $ex)
          {
             $in = (InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :
                                                    (class$com$teldelor$pension$exception$SystemException = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException")));
            else
              throw new UnexpectedException(_id);
          }
          catch( RemarshalException $ex )
          {
            // retry, starting again with the locality check
          }
        }
        catch( org.omg.CORBA.SystemException ex )
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          this._releaseReply($in);
        }
      }
      else // Local call
      {
        ServantObject $so =
          this._servant_preinvoke
          (
            "isNoticeAvailable24Months",
            class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote :
            (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote"))
          );
        if ($so == null)
        {
          continue;
        }
        try
        {
          Integer $local_a0 =
            (Integer)Util.copyObject( a0, _orb() );

          return ((NoticeRequestServiceRemote) $so.servant).isNoticeAvailable24Months($local_a0);
        }
        catch (Throwable $ex)
        {
          Throwable $exCopy =
            (Throwable)Util.copyObject( $ex, _orb() );
          // Same rule as insertNoticeRequestDetails: only the declared SystemException passes
          // through unwrapped.
          if( $exCopy instanceof SystemException )
            throw (SystemException) $exCopy;
          throw Util.wrapException( $exCopy );
        }
        finally
        {
          this._servant_postinvoke($so);
        }
      }
    }
  }

}
