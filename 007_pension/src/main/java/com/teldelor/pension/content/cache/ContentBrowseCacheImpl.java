/*
 * Answers content queries for one content source, PSW or EZK, by calling a remote BrowseService,
 * and keeps the results in per-type and per-key caches when caching is on. The constructor looks
 * up both JNDI homes once. Either may stay null, and which ones are bound decides the route. For
 * PSW source, list lookups prefer the ezk home and ask it for cross content, falling back to the
 * local home. Cached lookups check the cache, call the service on a miss and store the result.
 * contentChange clears one content type from all six caches, and remote failures become
 * SystemException.
 */
package com.teldelor.pension.content.cache;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ContentBrowseCacheImpl implements ContentBrowseCache {
	/**
	 * typeCache and keyCache serve the overloads without isLive. The live and non-live pairs serve
	 * the isLive overloads, so live and non-live results never mix.
	 */
	private ContentTypeCache typeCache = new ContentTypeCache();
	private ContentKeyCache keyCache = new ContentKeyCache();
	private ContentTypeCache liveTypeCache = new ContentTypeCache();
	private ContentTypeCache nonLiveTypeCache = new ContentTypeCache();
	private ContentKeyCache liveKeyCache = new ContentKeyCache();
	private ContentKeyCache nonLiveKeyCache = new ContentKeyCache();
	/**
	 * Null when its JNDI name is not bound here; every caller checks it before use.
	 */
	private BrowseServiceHome pswBrowseServiceHome;
	private BrowseServiceHome ezkBrowseServiceHome;
	private ContentSource contentSource;
	/**
	 * When false the caches are never read or written and contentChange does nothing.
	 */
	private boolean cacheOn;

	public ContentBrowseCacheImpl(ContentSource source, boolean cacheOn) {
		this.contentSource = source;
		this.cacheOn = cacheOn;
		initializeServiceHomes();
	}

	/**
	 * Each home is looked up separately, so a missing one does not stop the other. The PSW name is
	 * the home interface name, and the EZK name is the same with an ezk/ prefix.
	 */
	private void initializeServiceHomes() {
		String pswServiceHomeJndiName = BrowseServiceHome.class.getName();
		String ezkServiceHomeJndiName = 
			"ezk/" + BrowseServiceHome.class.getName();
		Context context = null;
		try {
			context = new InitialContext();
			Object homeObject = context.lookup(pswServiceHomeJndiName);
			pswBrowseServiceHome = 
				(BrowseServiceHome) PortableRemoteObject.narrow(homeObject,
						BrowseServiceHome.class);

		} catch (NamingException ne) {
			// not bound here; the home stays null
		}

		try {
			context = new InitialContext();
			Object homeObject = context.lookup(ezkServiceHomeJndiName);
			ezkBrowseServiceHome = 
				(BrowseServiceHome) PortableRemoteObject.narrow(homeObject,
						BrowseServiceHome.class);

		} catch (NamingException ne) {
			// not bound here; the home stays null
		}
	}

	/**
	 * Clears the given type from all six caches, because a type can be held in any of them.
	 * Example: a change to one type empties that type's entries in the plain, live and non-live
	 * type and key caches.
	 */
	public void contentChange(String contentType) {
		if(cacheOn){
			typeCache.contentChange(contentType);
			keyCache.contentChange(contentType);
			liveTypeCache.contentChange(contentType);
			nonLiveTypeCache.contentChange(contentType);
			liveKeyCache.contentChange(contentType);
			nonLiveKeyCache.contentChange(contentType);
		}
	}

	/**
	 * Any failure from create, checked or not, becomes a SystemException with its cause.
	 */
	private BrowseService getBrowseService(BrowseServiceHome home) throws SystemException {
		try {
			return home.create();
		} catch (Exception e) {
			throw new SystemException(e, "Fail to create BrowseService from Home");
		}
	}

	public Content getContentByKey(int contentKey, String contentType, Location location) throws SystemException {
		Content content = null;
		// A null from the cache counts as a miss and leads to a remote call.
		if(cacheOn)
			content = keyCache.getContentByContentType(contentKey, contentType, location);
		if(content == null){
			try {
				if (contentSource == ContentSource.EZK) {					
					if (ezkBrowseServiceHome==null) {
						// EZK content can only be read through the ezk home.
						throw new SystemException("Not supporting cross content from PSW app to EZK content");
					}
					content = getBrowseService(ezkBrowseServiceHome).findContent(
							contentKey,
							ContentTypeManager.instance().getContentTypeByName(contentType), location);
				} else if (contentSource == ContentSource.PSW) {
					// PSW key lookups use only the local home. With only the ezk home bound the
					// call is refused. With neither bound, content stays null, and that null is
					// returned and stored.
					if(pswBrowseServiceHome!=null) {
						content = getBrowseService(pswBrowseServiceHome).findContent(
								contentKey,
								ContentTypeManager.instance().getContentTypeByName(
										contentType), location);
					}else if(ezkBrowseServiceHome!=null) {
						throw new SystemException("Not supporting get cross content by key from EZL app to PSW content");
					}
				} else {
					// Reached only for a source other than PSW or EZK, including null.
					throw new SystemException("Unsupported ContentSource: " + contentSource);
				}
			} catch (RemoteException e) {
				throw new SystemException(e, "Exception while loading content key [" + contentKey
						+ "] type [" + contentType + "] Location [" + location
						+ "] Source [" + contentSource + "]");
			} catch (RecoverableException e) {
				throw new SystemException(e, "Exception while loading content key [" + contentKey
						+ "] type [" + contentType + "] Location [" + location
						+ "] Source [" + contentSource + "]");
			}
			// The result is passed to the cache as it is, even when null.
			if(cacheOn)
				keyCache.cache(contentKey, contentType, location, content);
		}
		return content;
	}
	
	public Content getContentByKey(int contentKey, String contentType, Location location, boolean isLive) throws SystemException {
		// This local shadows the keyCache field, so the rest of the method reads and writes only
		// the live or non-live key cache.
		ContentKeyCache keyCache = isLive ? liveKeyCache : nonLiveKeyCache;
		Content content = null;
		if(cacheOn)
			content = keyCache.getContentByContentType(contentKey, contentType, location);
		if(content == null){
			try {
				if (contentSource == ContentSource.EZK) {					
					if (ezkBrowseServiceHome==null) {
						throw new SystemException("Not supporting cross content from PSW app to EZK content");
					}
					content = getBrowseService(ezkBrowseServiceHome).findContent(
							contentKey,
							ContentTypeManager.instance().getContentTypeByName(contentType), location, isLive);
				} else if (contentSource == ContentSource.PSW) {
					if(pswBrowseServiceHome!=null) {
						content = getBrowseService(pswBrowseServiceHome).findContent(
								contentKey,
								ContentTypeManager.instance().getContentTypeByName(
										contentType), location, isLive);
					}else if(ezkBrowseServiceHome!=null) {
						throw new SystemException("Not supporting get cross content by key from EZL app to PSW content");
					}
				} else {
					throw new SystemException("Unsupported ContentSource: " + contentSource);
				}
			} catch (RemoteException e) {
				throw new SystemException(e, "Exception while loading content key [" + contentKey
						+ "] type [" + contentType + "] Location [" + location
						+ "] Source [" + contentSource + "]");
			} catch (RecoverableException e) {
				throw new SystemException(e, "Exception while loading content key [" + contentKey
						+ "] type [" + contentType + "] Location [" + location
						+ "] Source [" + contentSource + "]");
			}
			if(cacheOn)
				keyCache.cache(contentKey, contentType, location, content);
		}
		return content;
	}

	public Content[] findContent(String type, Location location) throws SystemException {
		Content[] result = null;
		if (cacheOn) 
			result = typeCache.getContentByContentType(type, location);
		if (result == null) {
			try {
				if (contentSource == ContentSource.EZK) {					
					if (ezkBrowseServiceHome==null) {
						throw new SystemException("Not supporting get EZK content from PSW app");
					}
					result = getBrowseService(ezkBrowseServiceHome).findContent(
							ContentTypeManager.instance().getContentTypeByName(type), location);
				} else if (contentSource == ContentSource.PSW) {
				    // PSW routing: with the ezk home bound, cross content is fetched by type name
				    // even when the local home is also bound. Only when the ezk home is absent is
				    // the type resolved through ContentTypeManager and fetched locally. With
				    // neither bound the call throws.
				    if (ezkBrowseServiceHome != null) {
				        result = getBrowseService(ezkBrowseServiceHome).findCrossContent(type, location);
				    } else if (pswBrowseServiceHome != null) {
				        result = getBrowseService(pswBrowseServiceHome).findContent(
	                            ContentTypeManager.instance().getContentTypeByName(type), location);
				    } else {
				        throw new SystemException("Can not get the content type " + type);
				    }
				} else {
					throw new SystemException("Unsupported ContentSource: " + contentSource);
				}							
			} catch (RemoteException e) {
				throw new SystemException(e, "Exception while loading content type [" + type
						+ "] Location [" + location + "] Source [" + contentSource + "]");
			} catch (RecoverableException e) {
				throw new SystemException(e, "Exception while loading content type [" + type
						+ "] Location [" + location + "] Source [" + contentSource + "]");
			}
			// Cached under the plain type cache, separate from the isLive variants.
			if (cacheOn) 
				typeCache.cache(type, location, result);
		}
		return result;
	}
	
	public Content[] findContent(String type, Location location, boolean isLive) throws SystemException {
		// This local shadows the typeCache field, so lookups and stores go to the live or non-live
		// type cache.
		ContentTypeCache typeCache = isLive ? liveTypeCache : nonLiveTypeCache;
		Content[] result = null;
		if (cacheOn) 
			result = typeCache.getContentByContentType(type, location);
		if (result == null) {
			try {
				if (contentSource == ContentSource.EZK) {					
					if (ezkBrowseServiceHome==null) {
						throw new SystemException("Not supporting get EZK content from PSW app");
					}
					result = getBrowseService(ezkBrowseServiceHome).findContent(
							ContentTypeManager.instance().getContentTypeByName(type), location, isLive);
				} else if (contentSource == ContentSource.PSW) {
				    if (ezkBrowseServiceHome != null) {
				        // The cross-content route also takes isLive, keeping the same routing as
				        // the plain overload.
				        result = getBrowseService(ezkBrowseServiceHome).findCrossContent(type, location, isLive);
				    } else if (pswBrowseServiceHome != null) {
				        result = getBrowseService(pswBrowseServiceHome).findContent(
	                            ContentTypeManager.instance().getContentTypeByName(type), location, isLive);
				    } else {
				        throw new SystemException("Can not get the content type " + type);
				    }
				} else {
					throw new SystemException("Unsupported ContentSource: " + contentSource);
				}							
			} catch (RemoteException e) {
				throw new SystemException(e, "Exception while loading content type [" + type
						+ "] Location [" + location + "] Source [" + contentSource + "]");
			} catch (RecoverableException e) {
				throw new SystemException(e, "Exception while loading content type [" + type
						+ "] Location [" + location + "] Source [" + contentSource + "]");
			}
			if (cacheOn) 
				typeCache.cache(type, location, result);
		}
		return result;
	}

	/**
	 * Not cached. For EZK source, the ezk home is used, a bound local home alone throws, and with
	 * neither bound the result is null. For PSW source, the ezk home is preferred for cross
	 * content, then the local home, and null comes back if neither is bound.
	 */
	public ContentFile[] findContentFilesByGroupId(int groupId) throws SystemException {
		ContentFile[] content = null;
		try {
			if (contentSource == ContentSource.EZK) {
				if (ezkBrowseServiceHome!=null) {
					content = getBrowseService(ezkBrowseServiceHome).findContentFilesByGroupId(groupId);
				} else if(pswBrowseServiceHome!=null) {
					throw new SystemException("Not supporting from PSW getting EZK content");
				}
			} else if (contentSource == ContentSource.PSW) {
			    if (ezkBrowseServiceHome != null) {
				    content = getBrowseService(ezkBrowseServiceHome).findCrossContentFilesByGroupId(groupId);
			    } else if (pswBrowseServiceHome!=null) {
				    content = getBrowseService(pswBrowseServiceHome).findContentFilesByGroupId(groupId);				
			    }
			} else {
				throw new SystemException("Unsupported ContentSource: " + contentSource);
			}
		} catch (RemoteException e) {
			throw new SystemException(e, "Exception while loading content group ID ["
					+ groupId + "]");
		} catch (RecoverableException e) {
			throw new SystemException(e, "Exception while loading content group ID ["
					+ groupId + "]");
		}
		return content;
	}

	/**
	 * Not cached, and only PSW source is accepted; EZK source throws. The cross-content route
	 * passes type, location and isLive only, while the local route also forwards periodendingDate.
	 */
	public Content[] findContent(String type, Location location, boolean isLive, Timestamp periodendingDate) throws SystemException {
		Content[] result = null ;
		try {
			if (contentSource == ContentSource.PSW) {
			    if (ezkBrowseServiceHome != null) {
				    result = getBrowseService(ezkBrowseServiceHome).findCrossContent(type, location, isLive);
			    } else if (pswBrowseServiceHome != null) {
			        result = getBrowseService(pswBrowseServiceHome).findContent(
				            ContentTypeManager.instance().getContentTypeByName(type), location, isLive, periodendingDate);
			    } else {
			        throw new SystemException("Can not get the content type " + type);
			    }
			} else {
				throw new SystemException("Unsupported ContentSource: " + contentSource);
			}							
			// Returned inside the try block, so only the two checked remote failures are
			// translated here.
			return  result ;
		} catch (RemoteException e) {
			throw new SystemException(e, "Exception while loading content type [" + type
					+ "] Location [" + location + "] Source [" + contentSource + "]");
		} catch (RecoverableException e) {
			throw new SystemException(e, "Exception while loading content type [" + type
					+ "] Location [" + location + "] Source [" + contentSource + "]");
		}
	}

}
