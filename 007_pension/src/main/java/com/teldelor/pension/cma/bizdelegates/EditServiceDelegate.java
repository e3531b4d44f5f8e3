/*
 * Gives callers one shared entry point for content editing on a remote service. Each public method
 * fetches a fresh edit service through ServiceLocator, forwards its arguments unchanged and
 * returns whatever the remote call returns. A RemoteException from the call becomes an
 * IrrecoverableException carrying only the original message, while a RecoverableException from the
 * service passes straight through to the caller. Nothing is cached between calls, so the delegate
 * holds no state beyond its singleton.
 */
package com.teldelor.pension.cma.bizdelegates;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.content.view.User;

import java.rmi.RemoteException;

public class EditServiceDelegate 
{
    /**
     * Created eagerly when the class loads, and the private constructor at the bottom keeps this
     * the only instance.
     */
    private static final EditServiceDelegate self
        = new EditServiceDelegate();

    public static EditServiceDelegate getInstance()
    {
        return self;
    }
    
    public Content save( Content content, User user )
        throws RecoverableException
    {
        try
        {
            // The service lookup sits inside the try, but only RemoteException is caught here, so
            // a lookup failure reaches the caller as the IrrecoverableException that
            // ServiceLocator throws.
            return ServiceLocator.instance().getEditService().edit( content, user );
        }
        catch( RemoteException exception )
        {
            // IrrecoverableException must be unchecked, since these methods declare only
            // RecoverableException; only the message text of the remote failure is handed to it.
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    
    /**
     * Works like the two-argument save, with commentText forwarded as an extra argument to edit.
     */
    public Content save( Content content, User user, String commentText )
        throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getEditService().edit( content, user, commentText );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    /**
     * Returns nothing to the caller, unlike addAuditNote, which hands back the ContentNote the
     * service returns.
     */
    public void addComment( int contentId, String commentText, User user ) 
    throws RecoverableException
    {
        try
        {
            ServiceLocator.instance().getEditService().addComment(contentId, commentText, user);
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    
    public ContentNote addAuditNote( int contentId, String commentText, User user ) 
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getEditService().addAuditNote(contentId, commentText, user);
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    
    /**
     * Forwards only the content id; no user is passed to the service for this change.
     */
    public void disableHasNewComment( int contentId ) 
    throws RecoverableException
    {
        try
        {
            ServiceLocator.instance().getEditService().disableHasNewComment(contentId);
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }


    public Content enable( int contentId, User user )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getEditService().enable(contentId, user);
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    public Content disable( int contentId, User user )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getEditService().disable(contentId, user);
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    public Content refresh( int contentId, ContentType contentType, User user ) 
        throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getEditService().refresh( contentId, contentType, user );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    
    /**
     * Sends the whole array and the parent id in one remote call and returns the array the service
     * gives back; the delegate does not check for empty or null arrays.
     */
    public Content[] order( Content[] contents, int parentContentId, User user )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getEditService().order(contents, parentContentId, user );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    /**
     * The file contents travel as one byte array in a single remote call together with
     * projectPath, so the caller must hold the whole file in memory.
     */
    public void createFile( ContentFile contentFile, 
                            String projectPath, 
                            byte[] data ) 
    throws RecoverableException
    {
        try
        {
            ServiceLocator.instance().getEditService().createFile( 
                    contentFile, projectPath, data );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    /**
     * Reads the stored bytes for contentFile back through the same service that createFile and
     * updateFile write through.
     */
    public byte[] getContentFileStream( ContentFile contentFile ) 
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getEditService().getContentFileStream( contentFile );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    public void updateFile( ContentFile contentFile, 
            String projectPath, 
            byte[] data ) 
    throws RecoverableException
    {
        try
        {
            ServiceLocator.instance().getEditService().updateFile( 
                    contentFile, projectPath, data );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    /**
     * removeFile and launchFile identify the file by its id alone, rather than by a ContentFile.
     */
    public void removeFile( int contentFileId )
    throws RecoverableException
    {
        try
        {
            ServiceLocator.instance().getEditService().removeFile( contentFileId );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    
    public void launchFile(int contentFileId)
    throws RecoverableException
    {
        
        try
        {
              ServiceLocator.instance().getEditService().launchFile( contentFileId );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    
    /**
     * Private, so getInstance is the only way to obtain the delegate.
     */
    private EditServiceDelegate()
    {
    }
}
