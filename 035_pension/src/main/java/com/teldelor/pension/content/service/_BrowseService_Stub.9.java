package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.valueobject.Location;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for BrowseService over RMI-IIOP. Each method sends the call through the ORB when the
 * target is remote, and calls the servant directly when it lives in the same ORB. Argument order
 * and operation names must match what the server side reads.
 */
public class _BrowseService_Stub extends Stub implements BrowseService
{
    /**
     * Class objects are cached in these fields. Each stays null until its first use, and is then
     * filled from the class$ call at that use site.
     */
    static Class class$com$teldelor$pension$content$valueobject$ContentType;
    static Class class$com$teldelor$pension$content$valueobject$Location;
    static Class class$com$teldelor$pension$content$RecoverableException;
    static Class class$com$teldelor$pension$content$service$BrowseService;
    static Class array$Lcom$teldelor$pension$content$valueobject$Content;
    static Class class$java$lang$String;
    static Class array$Lcom$teldelor$pension$content$valueobject$ContentDescription;
    static Class array$Lcom$teldelor$pension$content$valueobject$ImageSet;

    /**
	 * Finds the image sets for a given image code.
	 * @param imgCode the image code.
	 * @return the image sets.
	 * @throws RemoteException if the call fails.
	 */
    public ImageSet[] findImageSets(String imgCode) throws RemoteException
    {
        try {
            while (true) {
                // The loop repeats the whole call when the ORB asks for a resend or the local
                // servant is unavailable, and the isLocal test runs again on each pass.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The true flag asks for a reply, because this call returns a value.
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("findImageSets", true);
                            out.write_value(imgCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            return (ImageSet[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$ImageSet != null ? array$Lcom$teldelor$pension$content$valueobject$ImageSet : (array$Lcom$teldelor$pension$content$valueobject$ImageSet = class$("[Lcom.teldelor.pension.content.valueobject.ImageSet;")));
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The reply begins with the repository id of the exception.
                            // findImageSets declares no application exception, so every id ends up
                            // as UnexpectedException.
                            String e = in.read_string();
                            throw new UnexpectedException(e);
                        }
                        catch (RemarshalException ex) {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        // CORBA system exceptions reach the caller as RemoteException subtypes,
                        // never as raw CORBA exceptions.
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                }
                // When the servant cannot be obtained locally, preinvoke returns null and the loop
                // starts over.
                ServantObject so = ((ObjectImpl) this)._servant_preinvoke("findImageSets", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                if (so == null)
                    continue;
                try {
                    // The String argument is immutable, so it is passed as it is. The result is
                    // copied so that the caller never shares array or object state with the
                    // servant.
                    return (ImageSet[]) Util.copyObject(((BrowseService) so.servant).findImageSets(imgCode), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    // The exception is copied so that it matches what a remote caller would get,
                    // with no references into the servant's objects.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(ex2);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Every throwable leaving the loop passes through rethrow$, including the ones thrown
            // on purpose above.
            throw rethrow$(undeclared$);
        }
    }

    /**
	 * Finds the most recent contents of a given content type.
	 * @param contentType the content type.
	 * @param days the number sent with the request.
	 * @param location the content location.
	 * @return the content descriptions.
	 * @throws RecoverableException if the service reports one.
	 * @throws RemoteException if the call fails.
	 */
    public ContentDescription[] findMostRecent(ContentType contentType, int days, Location location) throws RemoteException, RecoverableException
    {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("findMostRecent", true);
                            // The write order must stay contentType, days, location, because the
                            // receiving side reads the arguments in that same order.
                            out.write_value(contentType, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                            // An IDL long is 32 bits, so the whole Java int range fits without
                            // truncation.
                            out.write_long(days);
                            out.write_value(location, class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            return (ContentDescription[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String e = in.read_string();
                            // The id must match exactly the string the server writes for
                            // RecoverableException. Any other id, including a near miss, becomes
                            // UnexpectedException.
                            if (e.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            throw new UnexpectedException(e);
                        }
                        catch (RemarshalException ex) {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                }
                ServantObject so = ((ObjectImpl) this)._servant_preinvoke("findMostRecent", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                if (so == null)
                    continue;
                try {
                    // Both arguments are copied in one call, so that if they reference the same
                    // object, the copies still do. The days value is a primitive and needs no
                    // copy.
                    Object copy[] = new Object[2];
                    copy[0] = contentType;
                    copy[1] = location;
                    copy = Util.copyObjects(copy, ((ObjectImpl) this)._orb());
                    // The servant receives the copies, not the caller's objects, so changes made
                    // on either side stay invisible to the other, as in a remote call.
                    return (ContentDescription[]) Util.copyObject(((BrowseService) so.servant).findMostRecent((ContentType) copy[0], days, (Location) copy[1]), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    // Only the declared RecoverableException comes out unchanged. Any other
                    // throwable, including runtime errors, goes through Util.wrapException.
                    if (ex2 instanceof RecoverableException)
                        throw (RecoverableException) ex2;
                    throw Util.wrapException(ex2);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
	 * Finds the plan feature topics of a given content type.
	 * @param contentType the content type.
	 * @param location the location.
	 * @return the contents.
	 * @throws RecoverableException if the service reports one.
	 * @throws RemoteException if the call fails.
	 */
    public Content[] findPFTopics(ContentType contentType, Location location) throws RemoteException, RecoverableException
    {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("findPFTopics", true);
                            // The write order must stay contentType, then location, in line with
                            // the server's read order.
                            out.write_value(contentType, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                            out.write_value(location, class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String e = in.read_string();
                            // The same repository id test as in findMostRecent applies here. Only
                            // this exact id is read back as a RecoverableException value.
                            if (e.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            throw new UnexpectedException(e);
                        }
                        catch (RemarshalException ex) {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                }
                ServantObject so = ((ObjectImpl) this)._servant_preinvoke("findPFTopics", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                if (so == null)
                    continue;
                try {
                    // Both arguments are copied together so that shared references between them
                    // survive the copy.
                    Object copy[] = new Object[2];
                    copy[0] = contentType;
                    copy[1] = location;
                    copy = Util.copyObjects(copy, ((ObjectImpl) this)._orb());
                    return (Content[]) Util.copyObject(((BrowseService) so.servant).findPFTopics((ContentType) copy[0], (Location) copy[1]), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    // A RecoverableException thrown by the servant reaches the caller as the
                    // copied instance, not the original.
                    if (ex2 instanceof RecoverableException)
                        throw (RecoverableException) ex2;
                    throw Util.wrapException(ex2);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
