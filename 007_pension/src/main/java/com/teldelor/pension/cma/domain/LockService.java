package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.dao.ContentDAO;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.User;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Responsible for content locking operations.
 */
public class LockService {
    private static final Logger logger = Logger.getLogger(LockService.class);

    /**
     * Lock the specified Content for the specified User.
     * 
     * @param content the Content to lock
     * @param owner the User to lock the Content for
     * @return true if locked, false otherwise
     * @throws RecoverableException if there is a problem with retrieving or
     *         updating the specified Content.
     */
    public boolean lock(Content content, User owner)
            throws RecoverableException {
        // Any input that is not a MutableContent (including null), or an owner without a name, is
        // logged and rejected with a RecoverableException instead of returning false.
        if(isValid(content) && isValid(owner)) {
            MutableContent mutable = (MutableContent)content;
            // The locked flag is re-read from the stored copy by id, and the lock holder below
            // is also read from the stored copy.
            boolean isLocked = isLocked(mutable);
            if(isLocked) {
                // Locks are matched by user name only. A lock already held by this owner counts as
                // success and is not rewritten, so its time stays unchanged.
                if(!isLockedBy(mutable, owner)) {
                    isLocked = false;
                }
            } else {
                // Only a lock that was free is written. The new lock is stamped with the current
                // time and persisted at once.
                isLocked = true;
                setLock(mutable, isLocked, owner.getName(), new Date());
            }
            return isLocked;
        }

        StringBuffer buf = new StringBuffer();
        buf.append("Cannot lock content [");
        buf.append(content);
        buf.append("] for owner[");
        buf.append(owner);
        buf.append("]");
        String msg = buf.toString();
        logger.error(msg);
        throw new RecoverableException(msg);
    }

    /**
     * Lock the specified content for the specified User.
     * 
     * @param contentId the id of the Content to lock
     * @param owner
     * @return the MutableContent for the specified id. It is only locked for
     *         the owner if it was not already locked.
     * @throws RecoverableException if there is a problem with retrieving or
     *         updating the specified Content.
     */
    public Content lock(int contentId, User owner) throws RecoverableException {
        // Only positive ids are accepted. The content is returned whether or not this owner got
        // the lock, so callers must check getLockedBy.
        if(contentId > 0 && isValid(owner)) {
            MutableContent lockedContent = ContentDAO.getInstance()
                    .getById(contentId);
            if(!lockedContent.getIsLocked()) {
                setLock(lockedContent, true, owner.getName(), new Date());
            }
            return lockedContent;
        }
        StringBuffer buf = new StringBuffer();
        buf.append("Failed to lock content for content id [");
        buf.append(contentId);
        buf.append("] and owner[");
        buf.append(owner);
        buf.append("]");
        String msg = buf.toString();
        logger.error(msg);
        throw new RecoverableException(msg);
    }

    /**
     * Unlock the specified Content.
     * 
     * @param content the Content to unlock
     * @param user
     * @throws RecoverableException if there is a problem with retrieving or
     *         updating the specified Content.
     */
    public void unlock(Content content, User user) throws RecoverableException {
        // Invalid input is ignored silently. Any user with a name clears the lock; the current
        // holder is not compared.
        if(isValid(content) && isValid(user)) {
            setLock((MutableContent) content, false, null, null);
        }
    }

    /**
     * Unlock the content for the specified contentId.
     * 
     * @param contentId
     * @param user
     * @throws RecoverableException if there is a problem with retrieving or
     *         updating the specified Content.
     */
    public void unlock(int contentId, User user) throws RecoverableException {
        // The fetch runs before validation. A null result fails the instanceof check, so the call
        // does nothing.
        MutableContent content = ContentDAO.getInstance().getById(contentId);
        if(isValid(content) && isValid(user)) {
            setLock(content, false, null, null);
        }
    }

    /**
     * Is the specified content currently locked?
     * 
     * @param content the Content to examine for locked status
     * @return true if locked, false otherwise
     */
    public boolean isLocked(Content content) {
        boolean isLocked = false;
        // Invalid content reads as unlocked. The stored copy decides, not the flag on the object
        // passed in.
        if(isValid(content)) {
            MutableContent updatedContent = ContentDAO.getInstance().getById(
                    ((MutableContent)content).getId());
            isLocked = updatedContent.getIsLocked();
        }
        return isLocked;
    }

    /**
     * Is the specified content currently locked by the specified user?
     * 
     * @param content
     * @param user
     * @return
     */
    public boolean isLockedBy(Content content, User user) {
        boolean isLocked = false;
        if(isValid(content) && isValid(user)) {
            MutableContent updatedContent = ContentDAO.getInstance().getById(
                    ((MutableContent)content).getId());
            if(updatedContent != null) {
                isLocked = updatedContent.getIsLocked()
                        && user.getName().equals(updatedContent.getLockedBy());
            }
        }
        return isLocked;
    }

    /**
     * Transfers the lock of content corresponding to the specified content id
     * to the specified owner.
     * 
     * @param contentId
     * @param transferToOwner
     * @return
     * @throws RecoverableException
     */
    public Content transferLock(int contentId, User transferToOwner)
            throws RecoverableException {
        // Only the id is checked here. The owner is validated by the overload, which throws if the
        // owner or fetched content is invalid.
        if(contentId > 0) {
            MutableContent lockedContent = ContentDAO.getInstance().getById(
                    contentId);
            transferLock(lockedContent, transferToOwner);
            return lockedContent;
        }
        StringBuffer buf = new StringBuffer();
        buf.append("Failed to transfer lock to owner[");
        buf.append(transferToOwner);
        buf.append("] for content id[");
        buf.append(contentId);
        buf.append("]");
        String msg = buf.toString();
        logger.error(msg);
        throw new RecoverableException(msg);
    }

    /**
     * Transfers the lock on the specified content to the specified owner.
     * 
     * @param content
     * @param transferToOwner
     * @throws RecoverableException
     */
    public void transferLock(Content content, User transferToOwner)
            throws RecoverableException {
        if(isValid(content) && isValid(transferToOwner)) {
            MutableContent mutable = (MutableContent)content;
            // Uses the in-memory state. Nothing is written if the target already holds the lock.
            if(!(mutable.getIsLocked() && transferToOwner.getName().equals(
                    mutable.getLockedBy()))) {
                // Keeps the original lock time so a transfer does not reset the lock's age. Only
                // content never locked gets the current time.
                Date lockedWhen = mutable.getLockedWhen();
                if(lockedWhen == null) {
                    lockedWhen = new Date();
                }
                setLock(mutable, true, transferToOwner.getName(), lockedWhen);
            }
            return;
        }

        StringBuffer buf = new StringBuffer();
        buf.append("Cannot transfer lock to owner[");
        buf.append(transferToOwner);
        buf.append("] for content[");
        buf.append(content);
        buf.append("]");
        String msg = buf.toString();
        logger.error(msg);
        throw new RecoverableException(msg);
    }

    private void setLock(MutableContent content, boolean isLocked,
            String lockedBy, Date lockedWhen) throws RecoverableException {
        // All three lock fields are set together and then persisted. Unlocking passes nulls for
        // holder and time.
        content.setIsLocked(isLocked);
        content.setLockedBy(lockedBy); // null when unlocking
        content.setLockedWhen(lockedWhen); // null when unlocking
        ContentDAO.getInstance().set(content);
    }

    private boolean isValid(Content content) {
        // instanceof is false for null, so this also covers a null argument.
        return content instanceof MutableContent;
    }

    private boolean isValid(User user) {
        // A name is required because lock ownership is stored and compared by name.
        return user != null && user.getName() != null;
    }
}
