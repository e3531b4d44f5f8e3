package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.view.ContentFile;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for BrowseService over RMI-IIOP. Each call is sent through the ORB, or it goes
 * straight to the servant when that servant runs in the same process.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {

    /**
     * Class objects are looked up on first use and cached in these fields, so each lookup happens
     * at most once per field.
     */
    static Class class$com$teldelor$pension$content$valueobject$Content;
    static Class class$com$teldelor$pension$content$RecoverableException;
    static Class class$com$teldelor$pension$cma$service$BrowseService;
    static Class class$com$teldelor$pension$content$valueobject$ContentType;
    static Class array$Lcom$teldelor$pension$content$valueobject$Content;
    static Class class$com$teldelor$pension$content$view$ContentFile;
    static Class array$Lcom$teldelor$pension$content$view$ContentFile;

    public Content findContent(int contentId, ContentType theContentType)
        throws RemoteException, RecoverableException
    {
		// The loop repeats after a RemarshalException, or when the local servant can't be
		// obtained. Each pass checks again whether the call is local.
		while (true) {
			if (!Util.isLocal(this))
			{
				InputStream in = null;
				try
				{
					// Operation names must match the server side exactly. This overload's name
					// carries its parameter types so it differs from the other findContent. The
					// true flag means a reply is expected.
					OutputStream out = _request("findContent__long__com_teldelor_pension_content_valueobject_ContentType", true);
					{
						((org.omg.CORBA_2_3.portable.OutputStream) (out)).write_long(contentId);
						Class class1 = class$com$teldelor$pension$content$valueobject$ContentType == null ? (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")) : class$com$teldelor$pension$content$valueobject$ContentType;
						((org.omg.CORBA_2_3.portable.OutputStream) (out)).write_value(theContentType, class1);
						in = (InputStream)_invoke(out);
						Class k = class$com$teldelor$pension$content$valueobject$Content == null ? (class$com$teldelor$pension$content$valueobject$Content = class$("com.teldelor.pension.content.valueobject.Content")) : class$com$teldelor$pension$content$valueobject$Content;
						Content content = (Content)in.read_value(k);
						Object obj = content;
						return ((Content) (obj));
					}
				}
				catch (ApplicationException e)
				{
					try
					{
						in = (InputStream)e.getInputStream();
						// The reply stream of a user exception starts with its repository ID, so
						// it has to be read before the exception value.
						String id = in.read_string();
						// Only this repository ID is mapped back to RecoverableException, and the
						// string must match the server's exactly. Any other declared exception
						// arrives as UnexpectedException carrying the ID.
						if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
						{
							Class k = class$com$teldelor$pension$content$RecoverableException == null ? (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")) : class$com$teldelor$pension$content$RecoverableException;
							throw (RecoverableException)in.read_value(k);
						} else
						{
							throw new UnexpectedException(id);
						}
					}
					catch (SystemException ex)
					{
						throw Util.mapSystemException(ex);
					}
				}
				catch (RemarshalException e)
				{
					// retry the request
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
				finally
				{
					// Runs on every path, including the retry. It covers the case where in is
					// still null because no reply was read.
					_releaseReply(in);
				}
				// Only reached after a RemarshalException, because every other path returns or
				// throws.
				continue;
			}
			Content content;
			ServantObject servObj = _servant_preinvoke("findContent__long__com_teldelor_pension_content_valueobject_ContentType", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : ((class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService"))));
			// A null servant means the local call is not available right now, so the loop goes
			// round and checks isLocal again.
			if (servObj != null)
			{
				try
                {
                    // The argument and the result are copied to keep pass-by-value semantics.
                    // Without the copy, the servant and the caller would share and change the same
                    // objects.
                    ContentType cntntp = (ContentType) Util.copyObject(theContentType, _orb());
                    Content value = ((BrowseService)servObj.servant).findContent(contentId, cntntp);
                    Object obj1 = Util.copyObject(value, _orb());
                    content = (Content) obj1;
                }
                catch (Throwable thrown)
                {
                	// The thrown object is copied like any other result, so the caller never gets
                	// the servant's own instance. Anything that is not RecoverableException is
                	// turned into its client-side form.
                	Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                    if (ex instanceof RecoverableException)
                        throw (RecoverableException)ex;
					else
						throw Util.wrapException(ex);
				}
				finally
				{
					// Must pair with every successful _servant_preinvoke, even when the servant
					// throws.
					_servant_postinvoke(servObj);
				}
				return content;
			}
		}
    }

    /**
     * Returns the array read from the reply as is. An empty or null array from the server passes
     * through unchanged.
     */
    public Content[] findContent(ContentType theContentType)
        throws RemoteException, RecoverableException
    {
		while (true) {
			if (!Util.isLocal(this))
			{
				InputStream in = null;
				try
				{
					OutputStream out = _request("findContent__com_teldelor_pension_content_valueobject_ContentType", true);
					{
						Class class1 = class$com$teldelor$pension$content$valueobject$ContentType == null ? (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")) : class$com$teldelor$pension$content$valueobject$ContentType;
						((org.omg.CORBA_2_3.portable.OutputStream) (out)).write_value(theContentType, class1);
						in = (InputStream)_invoke(out);

						// An array type needs its own Class so read_value can rebuild the whole
						// array.
						Class arraySomething = array$Lcom$teldelor$pension$content$valueobject$Content == null ? (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) : array$Lcom$teldelor$pension$content$valueobject$Content;

						Content acontent[] = (Content[])in.read_value(arraySomething);
						Object obj = acontent;
						return (Content[]) (obj);
					}
				}
				catch (ApplicationException e)
				{
					try
					{
						in = (InputStream)e.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
						{
							Class k = class$com$teldelor$pension$content$RecoverableException == null ? (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")) : class$com$teldelor$pension$content$RecoverableException;
							throw (RecoverableException)in.read_value(k);
						} else
						{
							throw new UnexpectedException(id);
						}
					}
					catch (SystemException ex)
					{
						throw Util.mapSystemException(ex);
					}
				}
				catch (RemarshalException e)
				{
					// retry the request
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
				finally
				{
					_releaseReply(in);
				}
				continue;
			}
			Content acontent1[];
			ServantObject servObj = _servant_preinvoke("findContent__com_teldelor_pension_content_valueobject_ContentType", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : ((class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService"))));
			if (servObj != null)
			{
				try
                {
                    ContentType cntntp = (ContentType) Util.copyObject(theContentType, _orb());
                    Content value[] = ((BrowseService)servObj.servant).findContent(cntntp);
                    Object obj2 = Util.copyObject(value, _orb());
                    acontent1 = (Content[]) (obj2);
                } catch(Throwable thrown) {
                    Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                    if(ex instanceof RecoverableException)
                        throw (RecoverableException)ex;
                    else
                        throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(servObj);
                }
                return acontent1;
            }
        }
    }

    /**
     * This name is not overloaded, so the operation name is used plain. No user exception is
     * declared, so every application exception becomes UnexpectedException.
     */
    public ContentFile findContentFile(int contentFileId)
        throws RemoteException
    {
		while (true) {
			if (!Util.isLocal(this))
			{
				InputStream in = null;
				try
				{
					OutputStream out = _request("findContentFile", true);
					{
						// A Java int fits the 32-bit IDL long.
						out.write_long(contentFileId);
						in = (InputStream)_invoke(out);
						Class k = class$com$teldelor$pension$content$view$ContentFile == null ? (class$com$teldelor$pension$content$view$ContentFile = class$("com.teldelor.pension.content.view.ContentFile")) : class$com$teldelor$pension$content$view$ContentFile;
						ContentFile contentfile = (ContentFile)in.read_value(k);
						Object obj = contentfile;
						return ((ContentFile) (obj));
					}
				}
				catch (ApplicationException e)
				{
					try
					{
						in = (InputStream)e.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					}
					catch (SystemException ex)
					{
						throw Util.mapSystemException(ex);
					}
				}
				catch (RemarshalException e)
				{
					// retry the request
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
				finally
				{
					_releaseReply(in);
				}
				continue;
			}
			ContentFile contentfile1;
			ServantObject servObj = _servant_preinvoke("findContentFile", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : ((class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService"))));
			if (servObj != null)
			{
				try
				{
                    // A primitive argument needs no copy; only the returned object is copied.
                    ContentFile value = ((BrowseService)servObj.servant).findContentFile(contentFileId);
                    Object obj1 = Util.copyObject(value, _orb());
                    contentfile1 = (ContentFile) (obj1);
                } catch (Throwable thrown) {
                    Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(servObj);
                }
                return contentfile1;
            }
        }
    }

    /**
     * Same flow as findContentFile, but the reply is read as an array of ContentFile.
     */
    public ContentFile[] findContentFilesByGroupId(int groupId)
        throws RemoteException
    {
		while (true) {
			if (!Util.isLocal(this))
			{
				InputStream in = null;
				try
				{
					OutputStream out = _request("findContentFilesByGroupId", true);
					{
						out.write_long(groupId);
						in = (InputStream)_invoke(out);
						// Stored as Object and cast back to Class when read_value is called.
						Object arraySomething = array$Lcom$teldelor$pension$content$view$ContentFile == null ? (array$Lcom$teldelor$pension$content$view$ContentFile = class$("[Lcom.teldelor.pension.content.view.ContentFile;")) : array$Lcom$teldelor$pension$content$view$ContentFile;
						ContentFile acontentfile[] = (ContentFile[])in.read_value((Class)arraySomething);
						Object obj = acontentfile;
						return ((ContentFile[]) (obj));
					}
				}
				catch (ApplicationException e)
				{
					try
					{
						in = (InputStream)e.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					}
					catch (SystemException ex)
					{
						throw Util.mapSystemException(ex);
					}
				}
				catch (RemarshalException e)
				{
					// retry the request
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
				finally
				{
					_releaseReply(in);
				}
				continue;
			}
			ContentFile acontentfile1[];
			ServantObject servObj = _servant_preinvoke("findContentFilesByGroupId", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : ((class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService"))));
			if (servObj != null)
			{
				try
                {
                    ContentFile value[] = ((BrowseService)servObj.servant).findContentFilesByGroupId(groupId);
                    Object obj2 = Util.copyObject(value, _orb());
                    acontentfile1 = (ContentFile[]) (obj2);
                }
                catch (Throwable thrown)
                {
                    Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                    throw Util.wrapException(ex);
                }
                finally
                {
                    _servant_postinvoke(servObj);
                }
				return acontentfile1;
			}
		}
    }
}
