package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for BrowseService. Each call is either marshalled over IIOP or, when the target lives in
 * this ORB, sent straight to the servant with copied arguments, so callers always get
 * pass-by-value behaviour.
 */
public class _BrowseService_Stub
    extends Stub
    implements BrowseService
{
  /**
   * The operation string must match the one the server side dispatches on. Arguments are written
   * in the same order the receiver reads them: type, location, boolean, timestamp.
   */
  public Content[] findContent (ContentType arg0, Location arg1, boolean arg2, java.sql.Timestamp arg3)
    throws RemoteException, RecoverableException
  {
    // Local targets skip marshalling entirely, so the copying in the else branch is what keeps
    // value semantics.
    if (!Util.isLocal(this))
    {
      OutputStream _out = null;
      InputStream _in = null;
      try
      {
        // The true flag asks for a reply. Overloads are told apart only by this mangled name,
        // which encodes the parameter types.
        _out = (OutputStream)this._request("findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean__java_sql_Timestamp", true);
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg0, ((class$com$teldelor$pension$content$valueobject$ContentType != null) ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType"))));
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg1, ((class$com$teldelor$pension$content$valueobject$Location != null) ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location"))));
        _out.write_boolean(arg2);
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg3, ((class$java$sql$Timestamp != null) ? class$java$sql$Timestamp : (class$java$sql$Timestamp = class$("java.sql.Timestamp"))));
        // Sends the request and blocks until the reply stream is available.
        _in = (InputStream)this._invoke(_out);
        Content[] _result = (Content[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(((array$Lcom$teldelor$pension$content$valueobject$Content != null) ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;"))));
        return _result;
      }
      catch (ApplicationException _exception)
      {
        try
        {
          // An application exception's stream begins with the repository id, which must be read
          // before the exception body.
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          // Only this id maps to RecoverableException. Any other declared exception reaches the
          // caller as UnexpectedException carrying the id.
          if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
          {
            throw (RecoverableException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
          }
          else
          {
            throw new UnexpectedException(_id);
          }
        }
        catch (SystemException _systemException)
        {
          // A failure while unmarshalling the exception is converted to a RemoteException like any
          // other system exception.
          throw Util.mapSystemException(_systemException);
        }
      }
      catch (RemarshalException _exception)
      {
        // the request has to be sent again
        return findContent(arg0, arg1, arg2, arg3);
      }
      catch (SystemException _exception)
      {
        throw Util.mapSystemException(_exception);
      }
      finally
      {
        // Runs on every exit path. _in is still null when the request failed before a reply, and
        // also covers the exception stream read above.
        this._releaseReply(_in);
      }
    }
    else
    {
      // Null means the servant cannot be used in-process right now. The method then calls itself,
      // which checks isLocal again and may take the remote path.
      ServantObject _so = _servant_preinvoke("findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean__java_sql_Timestamp", ((class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService"))));
      if (_so == null)
      {
        return findContent(arg0, arg1, arg2, arg3);
      }
      try
      {
        // Arguments are copied in one call so that objects shared between them stay shared in the
        // copies. The boolean is a primitive and is passed as is.
        Object[] copies = Util.copyObjects(new Object[]{arg0, arg1, arg3}, _orb());
        ContentType copy0 = (ContentType) copies[0];
        Location copy1 = (Location) copies[1];
        java.sql.Timestamp copy2 = (java.sql.Timestamp) copies[2];
        Content[] _result = ((BrowseService)_so.servant).findContent(copy0, copy1, arg2, copy2);
        // The result is copied too, so the caller cannot change objects the servant still holds.
        Content[] copy3 = (Content[]) Util.copyObject(_result, _orb());
        return copy3;
      }
      catch (Throwable _exception)
      {
        // The thrown object is copied for the same reason. Only RecoverableException is rethrown
        // as declared; everything else becomes its client-side RMI form.
        Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());
        if (_exception2 instanceof RecoverableException)
        {
          throw (RecoverableException)_exception2;
        }
        throw Util.wrapException(_exception2);
      }
      finally
      {
        // Every non-null preinvoke must be paired with postinvoke, even when the servant throws.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same remote and local flow as the four-argument overload, but the boolean comes first and the
   * operation name differs.
   */
  public Content[] findContent (boolean arg0, ContentType arg1, Location arg2)
    throws RemoteException, RecoverableException
  {
    if (!Util.isLocal(this))
    {
      OutputStream _out = null;
      InputStream _in = null;
      try
      {
        // Boolean written first, then type, then location, in the order the receiver reads them.
        _out = (OutputStream)this._request("findContent__boolean__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location", true);
        _out.write_boolean(arg0);
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg1, ((class$com$teldelor$pension$content$valueobject$ContentType != null) ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType"))));
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg2, ((class$com$teldelor$pension$content$valueobject$Location != null) ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location"))));
        _in = (InputStream)this._invoke(_out);
        Content[] _result = (Content[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(((array$Lcom$teldelor$pension$content$valueobject$Content != null) ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;"))));
        return _result;
      }
      catch (ApplicationException _exception)
      {
        try
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
          {
            throw (RecoverableException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
          }
          else
          {
            throw new UnexpectedException(_id);
          }
        }
        catch (SystemException _systemException)
        {
          throw Util.mapSystemException(_systemException);
        }
      }
      catch (RemarshalException _exception)
      {
        // the request has to be sent again
        return findContent(arg0, arg1, arg2);
      }
      catch (SystemException _exception)
      {
        throw Util.mapSystemException(_exception);
      }
      finally
      {
        this._releaseReply(_in);
      }
    }
    else
    {
      ServantObject _so = _servant_preinvoke("findContent__boolean__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location", ((class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService"))));
      if (_so == null)
      {
        return findContent(arg0, arg1, arg2);
      }
      try
      {
        Object[] copies = Util.copyObjects(new Object[]{arg1, arg2}, _orb());
        ContentType copy0 = (ContentType) copies[0];
        Location copy1 = (Location) copies[1];
        Content[] _result = ((BrowseService)_so.servant).findContent(arg0, copy0, copy1);
        Content[] copy2 = (Content[]) Util.copyObject(_result, _orb());
        return copy2;
      }
      catch (Throwable _exception)
      {
        Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());
        if (_exception2 instanceof RecoverableException)
        {
          throw (RecoverableException)_exception2;
        }
        throw Util.wrapException(_exception2);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same flow for a tag-array query. The array travels as a boxed RMI value sequence, which is why
   * the operation name contains boxedRMI and seq1.
   */
  public Content[] findContent (MetaTag[] arg0, ContentType arg1)
    throws RemoteException, RecoverableException
  {
    if (!Util.isLocal(this))
    {
      OutputStream _out = null;
      InputStream _in = null;
      try
      {
        _out = (OutputStream)this._request("findContent__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__com_teldelor_pension_content_valueobject_ContentType", true);
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(cast_array(arg0), ((array$Lcom$teldelor$pension$content$valueobject$MetaTag != null) ? array$Lcom$teldelor$pension$content$valueobject$MetaTag : (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;"))));
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg1, ((class$com$teldelor$pension$content$valueobject$ContentType != null) ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType"))));
        _in = (InputStream)this._invoke(_out);
        Content[] _result = (Content[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(((array$Lcom$teldelor$pension$content$valueobject$Content != null) ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;"))));
        return _result;
      }
      catch (ApplicationException _exception)
      {
        try
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
          {
            throw (RecoverableException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
          }
          else
          {
            throw new UnexpectedException(_id);
          }
        }
        catch (SystemException _systemException)
        {
          throw Util.mapSystemException(_systemException);
        }
      }
      catch (RemarshalException _exception)
      {
        // the request has to be sent again
        return findContent(arg0, arg1);
      }
      catch (SystemException _exception)
      {
        throw Util.mapSystemException(_exception);
      }
      finally
      {
        this._releaseReply(_in);
      }
    }
    else
    {
      ServantObject _so = _servant_preinvoke("findContent__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__com_teldelor_pension_content_valueobject_ContentType", ((class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService"))));
      if (_so == null)
      {
        return findContent(arg0, arg1);
      }
      try
      {
        // The array is copied together with the type, so the servant cannot change the caller's
        // MetaTag elements.
        Object[] copies = Util.copyObjects(new Object[]{arg0, arg1}, _orb());
        MetaTag[] copy0 = (MetaTag[]) copies[0];
        ContentType copy1 = (ContentType) copies[1];
        Content[] _result = ((BrowseService)_so.servant).findContent(copy0, copy1);
        Content[] copy2 = (Content[]) Util.copyObject(_result, _orb());
        return copy2;
      }
      catch (Throwable _exception)
      {
        Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());
        if (_exception2 instanceof RecoverableException)
        {
          throw (RecoverableException)_exception2;
        }
        throw Util.wrapException(_exception2);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }
  /**
   * Class objects are cached here on first use by the ternaries above. They stay null until the
   * first call that needs them and are shared by all methods.
   */
  static Class class$com$teldelor$pension$content$valueobject$ContentType;
  static Class class$com$teldelor$pension$content$valueobject$Location;
  static Class class$com$teldelor$pension$content$RecoverableException;
  static Class class$com$teldelor$pension$content$service$BrowseService;
  static Class array$Lcom$teldelor$pension$content$valueobject$Content;
  static Class array$Lcom$teldelor$pension$content$valueobject$MetaTag;
  static Class class$java$sql$Timestamp;
}
