/*
 * Moves content items through an editorial workflow: editors send content for approval, approvers
 * approve or reject it, and launchers either reject approved content or launch it. Each transition
 * checks the user's role, then checks that the content's current workflow status is in one of the
 * static lists of allowed source statuses, writes the new status through ContentDAO and records an
 * audit note through the edit service obtained from ServiceLocator. The bulk transitions share
 * moveToNextWorkflowStatus, which locks, updates, audits and unlocks each item and reports a
 * per-item result instead of throwing. Launch works through a list of pending items, recursively
 * pulling out children, related and dependent items so they launch before the item that needs
 * them, then copies each working version to a new live version and archives the previous live one.
 */
package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.dao.ContentDAO;
import com.teldelor.pension.content.dao.ContentToContentDAO;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.content.view.LaunchResult;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.UnlaunchableContent;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.content.view.WorkflowResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class provides APIs for creating and updating content workflow status
 *
 */
public class WorkflowService
{
	private static final Logger logger = Logger.getLogger(WorkflowService.class);
	/**
	 * Statuses from which content may be sent for approval. The lists are filled once in the
	 * static block and only read with contains, so a status string must match exactly, including
	 * case.
	 */
	private static List VALID_SEND_FOR_APPROVAL_STATUS;
	private static List VALID_REJECT_UPDATE_STATUS;
	private static List VALID_APPROVE_STATUS;
	private static List VALID_REJECT_APPROVAL_STATUS;
	private static List VALID_LAUNCH_STATUS;
	
	/**
	 * Passed to setIsArchived on the previous live version during launch, so a replaced live
	 * version is marked archived as well as non-live.
	 */
	private static final boolean ARCHIVE_LIVE_VERSION_ON_LAUNCH = true;
	
	
	/**
	 * Each transition passes one of these lists as its allowed source statuses. Reject-update and
	 * approve both start only from AwaitingApproval, and reject-approval and launch both start
	 * only from Approved. So AwaitingApproval content can be approved or rejected by an approver
	 * but cannot be launched until it is Approved.
	 */
	static
	{
		VALID_SEND_FOR_APPROVAL_STATUS = new ArrayList();
		VALID_SEND_FOR_APPROVAL_STATUS.add("New");
		VALID_SEND_FOR_APPROVAL_STATUS.add("RejectFromApprove");
		VALID_SEND_FOR_APPROVAL_STATUS.add("ReadyForUpdate");
		VALID_SEND_FOR_APPROVAL_STATUS.add("RejectFromLaunch");
		
		
		VALID_REJECT_UPDATE_STATUS = new ArrayList();
		VALID_REJECT_UPDATE_STATUS.add("AwaitingApproval");

		VALID_APPROVE_STATUS = new ArrayList();
		VALID_APPROVE_STATUS.add("AwaitingApproval");
		
		VALID_REJECT_APPROVAL_STATUS = new ArrayList();
		VALID_REJECT_APPROVAL_STATUS.add("Approved");
		
		VALID_LAUNCH_STATUS = new ArrayList();
		VALID_LAUNCH_STATUS.add("Approved");

	}
	/**
	 * This method will set the workflowStatus to Awaiting Approval
	 * and add an audit note for the send.<br>
	 * Other Editors will not be able to modify or update the product
	 * OR reverse this operation.<br>
	 * 
	 * Status : New/Reject from Approve/Ready for update/Reject from Launch<br> 
	 * Next possible status : Awaiting approval<br>
	 * @param content
	 * @param user
	 * @return
	 */
	
	public Content sendForApproval(Content content, User user)
	throws RecoverableException
	{
		
		// The single-content variant also requires the edit service to report the content as the
		// latest revision. The || chain evaluates left to right, so a null user fails isValid
		// before isEditor is called on it.
		if(!isValid(user) ||!user.isEditor() 
				|| !ServiceLocator.instance().getEditService().isLatestRevision(content,user) )
		{
			StringBuffer buf = new StringBuffer();
			buf.append("Cannot send content[");
			buf.append(content);
			buf.append("] for approval for user[");
			buf.append(user);
			buf.append("]");
			logger.error(buf.toString());
			throw new RecoverableException(buf.toString());
		}
	
		// The status setters exist on MutableContent, so the caller must pass one; any other
		// Content type raises ClassCastException here, before the status check.
		MutableContent mutableContent = (MutableContent)content;

		// check workflow status
		if (VALID_SEND_FOR_APPROVAL_STATUS.contains(mutableContent.getWorkflowStatus()))
		{
			// The editable flag is cleared together with the status change. The object returned by
			// the DAO supplies the id used for the audit note.
			mutableContent.setWorkflowStatus("AwaitingApproval");
			mutableContent.setIsEditable(false);
			
			MutableContent updatedContent = ContentDAO.getInstance().set(mutableContent);
			ServiceLocator.instance().getEditService().addAuditNote(updatedContent.getId(), "SEND TO APPROVER", user);
			return updatedContent;
		}
		else
		{
			StringBuffer buf = new StringBuffer();
			buf.append("Cannot send content[");
			buf.append(content);
			buf.append("] for approval with workflow status[");
			buf.append(mutableContent.getWorkflowStatus());
			buf.append("] for user[");
			buf.append(user);
			buf.append("]");
			logger.error(buf.toString());
			throw new RecoverableException(buf.toString());
		}


	}
	
	
	/**
	 * This method will set the workflowStatus to Awaiting Approval
	 * for each of the given contents.<br>
	 * Other Editors will not be able to modify or update the product
	 * OR reverse this operation.<br>
	 * 
	 * Status : New/Reject from Approve/Ready for update/Reject from Launch<br> 
	 * Next possible status : Awaiting approval<br>
	 * @param contentIds
	 * @param user
	 * @return
	 * @throws RecoverableException
	 */
	public WorkflowResult[] sendForApproval(int[] contentIds, User user)
	throws RecoverableException
	{
		// Unlike the single-content variant there is no latest-revision check here. Only a missing
		// user, a user without a name or a non-editor throws; per-item problems such as a wrong
		// status come back inside the WorkflowResult array.
		if (isValid(user) && user.isEditor()) {
			return moveToNextWorkflowStatus(contentIds, user,
					VALID_SEND_FOR_APPROVAL_STATUS,
					"AwaitingApproval", "SEND TO APPROVER", false);
		} else {
			StringBuffer msg = new StringBuffer(
					"Failed to send for approval for user[");
			msg.append(user);
			msg.append("]");
			logger.error(msg.toString());
			throw new RecoverableException(msg.toString());
		}
	}
	
	/**
	 * Same transition as the bulk variant above, plus one editor comment stored through the edit
	 * service for each id.
	 */
	public WorkflowResult[] sendForApproval(int[] contentIds, User user, String commentText)
	throws RecoverableException
	{
		if (isValid(user) && user.isEditor()) {

			// move products to AwaitingApproval status
			WorkflowResult[] results = moveToNextWorkflowStatus(contentIds,
					user, VALID_SEND_FOR_APPROVAL_STATUS,
					"AwaitingApproval", "SEND TO APPROVER", false);
			// The loop runs over contentIds and does not read the results, so the comment is added
			// for every requested id, including ones whose result is not SUCCESSFUL.
			for (int i = 0; i < contentIds.length; i++) {
				// save the comment entered by the Editor
					ServiceLocator.instance().getEditService().addComment(contentIds[i], commentText, user);
			}
			return results;
		} else {
			StringBuffer msg = new StringBuffer(
					"Failed to send for approval for user[");
			msg.append(user);
			msg.append("]");
			logger.error(msg.toString());
			throw new RecoverableException(msg.toString());
		}
	}
	
	/**
	 * Set the next status for the given content to Rejected
	 *
	 * Status : Awaiting approval<br>
	 * Next possible statuses : Rejected: From Approve<br>
	 *
	 * @param contentIds
	 * @param user
	 * @return
	 */
	public WorkflowResult[] rejectUpdate(int[] contentIds, User user)
	throws RecoverableException
	{
		// isApprover requires a non-null user with a non-null name who reports isApprover.
		if (isApprover(user))
		{
			// A failure to look up the previous users is only logged, so the rejection below still
			// proceeds.
			User[] previousUsers = null;
				try
				{
					previousUsers = findWhoLastUpdated(contentIds);
				}
				catch (RecoverableException e)
				{
					logger.error("Could not get who last updated contents", e);
				}
				catch (IrrecoverableException e)
				{
					logger.error("Could not get who last updated contents", e);
				}
			
			// Moves AwaitingApproval content to RejectFromApprove and passes isEditable true, so
			// the content becomes editable again. RejectFromApprove is in the send-for-approval
			// list, so the editor can resubmit it.
			return moveToNextWorkflowStatus(contentIds, user, VALID_REJECT_UPDATE_STATUS, "RejectFromApprove", "REJECTED", true);
		} else
		{
			StringBuffer msg = new StringBuffer("Failed to reject update for user[");
			msg.append(user);
			msg.append("]");
			logger.error(msg.toString());
			throw new RecoverableException(msg.toString());
		}		
	}
	
	/**
	 * Only AwaitingApproval content moves to Approved, and isEditable false keeps the content
	 * non-editable until it is launched or rejected by a launcher.
	 */
	public WorkflowResult[] approve(int[] contentIds, User user)
	throws RecoverableException
	{
		if (isApprover(user))
		{
			return moveToNextWorkflowStatus(contentIds, user, VALID_APPROVE_STATUS, "Approved", "APPROVED", false);
		} else
		{
			StringBuffer msg = new StringBuffer("Failed to approve for user[");
			msg.append(user);
			msg.append("]");
			logger.error(msg.toString());
			throw new RecoverableException(msg.toString());
		}
	}
	
	/**
	 * Launchers can send Approved content back to RejectFromLaunch, which is again editable and a
	 * valid starting status for another send-for-approval.
	 */
	public WorkflowResult[] rejectApproval(int[] contentIds, User user)
	throws RecoverableException 
	{
		if (isLauncher(user))
		{
			User[] previousUsers = null;
				try
				{
					previousUsers = findWhoLastUpdated(contentIds);
				}
				catch (RecoverableException e)
				{
					logger.error("Could not get who last updated contents", e);
				}
				catch (IrrecoverableException e)
				{
					logger.error("Could not get who last updated contents", e);
				}
			
			// As with rejectUpdate, lookup errors above never stop this transition.
			return moveToNextWorkflowStatus(contentIds, user, VALID_REJECT_APPROVAL_STATUS, "RejectFromLaunch", "REJECTED", true);
		} else
		{
			StringBuffer msg = new StringBuffer("Failed to reject approval for user[");
			msg.append(user);
			msg.append("]");
			logger.error(msg.toString());
			throw new RecoverableException(msg.toString());
		}		
	}
	
	/**
	 * Set the next status for the working version of the content to Ready For Update.
	 *
	 * To launch: Copy the working version to a new live version and archive
	 * the current live version.<br>
	 *
	 * Status : Approved<br>
	 * Next possible statuses : Ready for update<br>
	 *
	 * @param contentIds
	 * @param user
	 * @return
	 * @throws RecoverableException
	 */
	public LaunchResult launch(int[] contentIds, User user) throws RecoverableException
	{
		// Only users who pass isLauncher may launch; items that fail individually are reported in
		// the LaunchResult rather than thrown.
		if (isLauncher(user))
		{
			// Each item is fetched twice: the first lookup by id only supplies the content type,
			// and the second lookup passes that type to get the object used for launching.
			MutableContent[] contents = new MutableContent[contentIds.length];
			for (int i=0; i<contents.length; i++)
			{
				MutableContent mutable = ContentDAO.getInstance().getById(contentIds[i]);
				contents[i] = (MutableContent)ContentDAO.getInstance().getById(contentIds[i], mutable.getContentType());
			}
			// A mutable copy serves as the pending worklist. The recursive launch removes
			// children, related and dependent items from it when it handles them, so each
			// requested item is processed at most once. For example, with ids [parent, child],
			// processing the parent removes the child and launches it first, and the loop then
			// finds the list empty.
			List toBeLaunchedList = new ArrayList(Arrays.asList(contents));
			List launchedList = new ArrayList();
			List unlaunchableList = new ArrayList();
			while (!toBeLaunchedList.isEmpty())
			{
				// Taking items from the front keeps the request order for items not pulled in by
				// an earlier one.
				MutableContent toBeLaunched = (MutableContent)toBeLaunchedList.remove(0);
				launch(toBeLaunched, toBeLaunchedList, launchedList, unlaunchableList, user);
			}
			// The array is typed MutableContent[] because every element added to launchedList is a
			// MutableContent.
			Content[] launched = new MutableContent[launchedList.size()];
			launchedList.toArray(launched);
			UnlaunchableContent[] unlaunchable = new UnlaunchableContent[unlaunchableList.size()];
			unlaunchableList.toArray(unlaunchable);
			return new LaunchResult(launched, unlaunchable);
		}
		else
		{
			String msg = "Failed to launch content. User["+user+"] does not have the proper authority to launch.";
			logger.error(msg);
			throw new RecoverableException(msg);
		}
	}
	
	/**
	 * Handles one item and, recursively, the pending items it depends on, adding each to
	 * launchedList or unlaunchableList. Returns true only when this item itself was launched; a
	 * status other than Approved, a failed lock or a failed consistency rule gives false.
	 */
	private boolean launch(MutableContent toBeLaunched, List toBeLaunchedList, List launchedList, List unlaunchableList, User user) throws RecoverableException
	{
		boolean isLaunchable = true;
		if (VALID_LAUNCH_STATUS.contains(toBeLaunched.getWorkflowStatus()))
		{
			// The lock on this item is held through the whole recursion into its children and
			// relations. The finally block below releases it even when a DAO call throws; nested
			// items take their own locks in their own calls.
			if (ServiceLocator.instance().getLockService().lock(toBeLaunched, user))
			{
				try
				{
					String launchStatus = null;
					// Enabled branch: first launch the pending children and related items so that
					// their live versions exist, then check the rules against live versions.
					if (toBeLaunched.getIsEnabled())
					{
						// Within this loop a disabled pending child is rejected only when it is
						// the last child in display-name order and no earlier pending child was
						// enabled; otherwise it is launched. With pending children A and B both
						// disabled, A is launched and B is rejected. With A disabled and B
						// enabled, both are launched.
						if (toBeLaunched.getContentType().getIsChildAllowed())
						{
							Content[] workingChildren = ContentDAO.getInstance().getByParentIdOrderedByDisplayName(toBeLaunched.getId(), toBeLaunched.getContentType());
							int enabledChildCount = 0;
							for (int i=0; i<workingChildren.length; i++)
							{
								// removeToBeLaunched returns null for a child that was not
								// requested, and isValid(null) is false. So unrequested children
								// are skipped here and judged only through their live versions
								// below.
								MutableContent toBeLaunchedChild = removeToBeLaunched(((MutableContent)workingChildren[i]).getId(), toBeLaunchedList);
								if (isValid(toBeLaunchedChild))
								{
									if (toBeLaunchedChild.getIsEnabled())
									{
										launch(toBeLaunchedChild, toBeLaunchedList, launchedList, unlaunchableList, user);
										enabledChildCount++;
									}
									else if (i==workingChildren.length -1 && enabledChildCount == 0)
									{
										UnlaunchableContent unlaunchable = new UnlaunchableContent(toBeLaunchedChild, "Enabled content must have at least one child.");
										unlaunchableList.add(unlaunchable);
									}
									else
									{
										launch(toBeLaunchedChild, toBeLaunchedList, launchedList, unlaunchableList, user);
									}
								}
							}
						}
						// Collects every working related item, pending or not, so the later live
						// check covers relations that were not part of this request.
						ArrayList allWorkingRelated = new ArrayList();
						String[] singleContentContexts = toBeLaunched.getContextsForSingleRelatedContents();
						for (int i=0; i<singleContentContexts.length; i++)
						{
							MutableContent workingRelated = toBeLaunched.getRelatedContent(singleContentContexts[i]);	
							allWorkingRelated.add(workingRelated);
							MutableContent toBeLaunchedRelated = removeToBeLaunched(workingRelated.getId(), toBeLaunchedList);
							if (isValid(toBeLaunchedRelated))
							{
								if (toBeLaunchedRelated.getIsEnabled())
								{
									launch(toBeLaunchedRelated, toBeLaunchedList, launchedList, unlaunchableList, user);
								}
								else
								{
									// A disabled related item is rejected itself. The parent's own
									// verdict comes from the live-version check further down.
									UnlaunchableContent unlaunchable = new UnlaunchableContent(toBeLaunchedRelated, "Enabled content cannot have disabled associated content. Disabled association is: "+toBeLaunchedRelated.getDisplayName()+" with key "+toBeLaunchedRelated.getKey());
									unlaunchableList.add(unlaunchable);
								}
							}
						}
						// Multi-valued relation contexts follow the same rules as single ones,
						// item by item.
						String[] multipleContentContexts = toBeLaunched.getContextsForMultipleRelatedContents();
						for (int i=0; i<multipleContentContexts.length; i++)
						{
							MutableContent[] workingRelated = (MutableContent[])toBeLaunched.getRelatedContents(multipleContentContexts[i]);	
							for (int j=0; j<workingRelated.length; j++)
							{
								allWorkingRelated.add(workingRelated[j]);
								MutableContent toBeLaunchedRelated = removeToBeLaunched(workingRelated[j].getId(), toBeLaunchedList);
								if (isValid(toBeLaunchedRelated))
								{
									if (toBeLaunchedRelated.getIsEnabled())
									{
										launch(toBeLaunchedRelated, toBeLaunchedList, launchedList, unlaunchableList, user);
									}
									else
									{
										UnlaunchableContent unlaunchable = new UnlaunchableContent(toBeLaunchedRelated, "Enabled content cannot have disabled associated content. Disabled association is: "+toBeLaunchedRelated.getDisplayName()+" with key "+toBeLaunchedRelated.getKey());
										unlaunchableList.add(unlaunchable);
									}
								}
							}
						}
						// An enabled parent needs at least one enabled live child after its
						// pending children have been launched. If every child's live lookup yields
						// nothing or a disabled version, liveChildCount stays 0 and the parent
						// fails.
						if (isLaunchable)
						{
							if (toBeLaunched.getContentType().getIsChildAllowed())
							{
								int liveChildCount = 0;
								Content[] workingChildren = ContentDAO.getInstance().getByParentIdOrderedByDisplayName(toBeLaunched.getId(), toBeLaunched.getContentType());
								for (int i=0; i<workingChildren.length; i++)
								{
									// The true argument to getByKey selects the live version by
									// key, the same lookup copyWorkingToLiveForLaunch uses to find
									// the current live version.
									MutableContent liveChild = (MutableContent)ContentDAO.getInstance().getByKey(((MutableContent)workingChildren[i]).getKey(), true, workingChildren[i].getContentType());
									if (isValid(liveChild) && liveChild.getIsEnabled())
										liveChildCount++;
								}
								if (liveChildCount <= 0)
								{
									isLaunchable = false;
									launchStatus = "Enabled content must have at least one child.";
								}
							}
						}
						// Every related item must have a live version, and that version must be
						// enabled. The loop does not stop at a failure, so when several fail,
						// launchStatus holds the message for the last one.
						if (isLaunchable) {
							for (int i = 0; i < allWorkingRelated.size(); i++) {
								MutableContent workingRelated = (MutableContent) allWorkingRelated
										.get(i);
								MutableContent liveRelated = (MutableContent) ContentDAO
										.getInstance().getByKey(
												workingRelated.getKey(), true,
												workingRelated.getContentType());
								if (isValid(liveRelated)) {
									if (!liveRelated.getIsEnabled()) {
										isLaunchable = false;
										launchStatus = "Enabled content cannot have disabled associated content. Disabled association is: "
												+ liveRelated.getDisplayName()
												+ " with key "
												+ liveRelated.getKey();
									}
								} else {
									isLaunchable = false;
									launchStatus = "Enabled content must have live associated content.";
								}
							}
						}
						// Every related file must already be live; a file that is not live blocks
						// the launch and is named in the message.
						if (isLaunchable) {
							String[] fileContexts = toBeLaunched
									.getAllContextsForRelatedFiles();
							for (int i = 0; i < fileContexts.length; i++) {
								ContentFile relatedFile = toBeLaunched
										.getRelatedFile(fileContexts[i]);
								if (!relatedFile.getIsLive()) {
									isLaunchable = false;
									launchStatus = "Enabled content must have live associated files. File that has not been launched is: "
											+ relatedFile.getName();
								}
							}
						}						
					}
					else
					{
						// Disabled branch, the mirror rule: pending children and the items that
						// relate to this one must also be disabled. Disabled ones are launched
						// first, and enabled ones are rejected.
						if (toBeLaunched.getContentType().getIsChildAllowed())
						{
							Content[] workingChildren = ContentDAO.getInstance().getByParentIdOrderedByDisplayName(toBeLaunched.getId(), toBeLaunched.getContentType());
							for (int i=0; i<workingChildren.length; i++)
							{
								MutableContent toBeLaunchedChild = removeToBeLaunched(((MutableContent)workingChildren[i]).getId(), toBeLaunchedList);
								if (isValid(toBeLaunchedChild))
								{
									if (!toBeLaunchedChild.getIsEnabled())
									{
										launch(toBeLaunchedChild, toBeLaunchedList, launchedList, unlaunchableList, user);
									}
									else
									{
										UnlaunchableContent unlaunchable = new UnlaunchableContent(toBeLaunchedChild, "Disabled content cannot have enabled child. Enabled child is: "+toBeLaunchedChild.getDisplayName()+" with key "+toBeLaunchedChild.getKey());
										unlaunchableList.add(unlaunchable);
									}
								}
							}
						}

						// The browse service returns the contents that hold a relation to this
						// item, the reverse direction of getRelatedContent.
						Content[] workingDependents = ServiceLocator.instance().getBrowseService().findContentsInRelationWithContent(toBeLaunched.getId());
						for (int i=0; i<workingDependents.length; i++)
						{
							MutableContent toBeLaunchedDependent = removeToBeLaunched(((MutableContent)workingDependents[i]).getId(), toBeLaunchedList);
							if (isValid(toBeLaunchedDependent))
							{
								if (!toBeLaunchedDependent.getIsEnabled())
								{
									launch(toBeLaunchedDependent, toBeLaunchedList, launchedList, unlaunchableList, user);
								}
								else
								{
									UnlaunchableContent unlaunchable = new UnlaunchableContent(toBeLaunchedDependent, "Disabled content cannot have enabled association. Enabled association is: "+toBeLaunchedDependent.getDisplayName()+" with key "+toBeLaunchedDependent.getKey());
									unlaunchableList.add(unlaunchable);
								}
							}
						}

						// A disabled parent fails if any live child is enabled, and also if it has
						// no live child at all. For example, two disabled live children give a
						// count of 2 and pass, while one enabled live child fails regardless of
						// the count.
						if (isLaunchable)
						{
							if (toBeLaunched.getContentType().getIsChildAllowed())
							{
								int liveChildCount = 0;
								Content[] workingChildren = ContentDAO.getInstance().getByParentIdOrderedByDisplayName(toBeLaunched.getId(), toBeLaunched.getContentType());
								for (int i=0; i<workingChildren.length; i++)
								{
									MutableContent liveChild = (MutableContent)ContentDAO.getInstance().getByKey(((MutableContent)workingChildren[i]).getKey(), true, ((MutableContent)workingChildren[i]).getContentType());
									if (isValid(liveChild))
									{
										if (liveChild.getIsEnabled())
										{
											isLaunchable = false;
											launchStatus = "Disabled content cannot have enabled child. Enabled child is: ";
										}
										else
										{
											liveChildCount++;
										}
									}
								}
								// Testing isLaunchable first keeps the enabled-child message from
								// being overwritten by the child-count message.
								if (isLaunchable && liveChildCount <= 0)
								{
									isLaunchable = false;
									launchStatus = "Enabled content must have at least one child.";
								}
							}
						}
						// No live version of a dependent may be enabled. As above, the last
						// failing dependent's message wins.
						if (isLaunchable)
						{
							for (int i=0; i<workingDependents.length; i++)
							{
								MutableContent liveDependent = (MutableContent)ContentDAO.getInstance().getByKey(((MutableContent)workingDependents[i]).getKey(), true, ((MutableContent)workingDependents[i]).getContentType());
								if (isValid(liveDependent) && liveDependent.getIsEnabled())
								{
									isLaunchable = false;
									launchStatus = "Disabled content cannot have enabled association. Enabled association is: "+liveDependent.getDisplayName()+" with key "+liveDependent.getKey();
								}
							}
						}

					}

					if (isLaunchable)
					{
						// The working id is read before the copy, so the audit note is attached to
						// the working version.
						int workingId = toBeLaunched.getId();
						copyWorkingToLiveForLaunch(toBeLaunched);
						// launchedList receives the working object, which the copy has already set
						// back to ReadyForUpdate.
						launchedList.add(toBeLaunched);
						ServiceLocator.instance().getEditService().addAuditNote(workingId, "LAUNCHED", user);
						
						// After the copy, live children may still point at the previous live
						// parent. Each one is moved to the version the copy has just marked live.
						if (toBeLaunched.getContentType().getIsChildAllowed())
						{
							// re-parent the live children onto the new live parent
							MutableContent liveParent = ContentDAO.getInstance().getByKey(toBeLaunched.getKey(), true);
							Content[] workingChildren = ContentDAO.getInstance().getByParentIdOrderedByDisplayName(toBeLaunched.getId(), toBeLaunched.getContentType());
							for (int i=0; i<workingChildren.length; i++)
							{
								// Lookup errors for a live child are swallowed, and a child with
								// no live version is skipped.
								MutableContent liveChild = null;
								try
								{										
									liveChild = (MutableContent)ContentDAO.getInstance().getByKey(((MutableContent)workingChildren[i]).getKey(), true, ((MutableContent)workingChildren[i]).getContentType());
								} catch (Exception e)
								{
									
								}
								if (liveChild != null)
								{
									// Only children whose parent id differs are written, so
									// children already attached to the new live parent are not
									// saved again.
									if (liveChild.getParentId() != liveParent.getId())
									{
										liveChild.setParentId(liveParent.getId());
										liveChild.setParentKey(liveParent.getKey());
										ContentDAO.getInstance().set((Content)liveChild);
									}
								}
							}
						}

					}
					else
					{
						// The item goes to unlaunchableList with the last failure message. Its
						// working version is not saved, so it stays Approved and can be launched
						// again.
						UnlaunchableContent unlaunchable = new UnlaunchableContent(toBeLaunched, launchStatus);
						unlaunchableList.add(unlaunchable);
					}
				} finally
				{
					ServiceLocator.instance().getLockService().unlock(toBeLaunched, user);
				}
			}
			else
			{
				// If the lock cannot be taken, the item is reported and none of its relations are
				// examined.
				isLaunchable = false;
				UnlaunchableContent unlaunchable = new UnlaunchableContent(toBeLaunched, "Failed to lock content.");
				unlaunchableList.add(unlaunchable);
			}
		}
		else
		{
			// Any status other than Approved, for example AwaitingApproval, is reported with the
			// current status in the message.
			isLaunchable = false;
			UnlaunchableContent unlaunchable = new UnlaunchableContent(toBeLaunched, "Invalid workflow status. Workflow status is: "+toBeLaunched.getWorkflowStatus());
			unlaunchableList.add(unlaunchable);
		}
		return isLaunchable;
	}
	
	/**
	 * Linear search by id that removes and returns the first matching item, or null if the id is
	 * not pending. The removal is what stops the top-level loop from processing that item a second
	 * time.
	 */
	private MutableContent removeToBeLaunched(int contentId, List toBeLaunchedList)
	{
		MutableContent toBeLaunched = null;
		for (int i=0; i<toBeLaunchedList.size(); i++)
		{
			if (contentId == ((MutableContent)toBeLaunchedList.get(i)).getId())
			{
				toBeLaunched = (MutableContent)toBeLaunchedList.remove(i);
				break;
			}
		}
		return toBeLaunched;
	}
	
	/**
	 * Saves the working version back as ReadyForUpdate and editable, then builds the new live
	 * version from the object that save returned. The previous live version is archived, relations
	 * are re-pointed to live counterparts, and relationships to the previous live version are
	 * moved over to the new one.
	 */
	private void copyWorkingToLiveForLaunch(MutableContent working) throws RecoverableException
	{
		// ReadyForUpdate is in the send-for-approval list, so the working version can start the
		// next approval cycle.
		working.setWorkflowStatus("ReadyForUpdate");
		working.setIsEditable(true);
		MutableContent newLive = (MutableContent)ContentDAO.getInstance().set((Content)working);
		// The current live version is read before the new one is saved as live, so this lookup
		// finds the version being replaced.
		MutableContent currentLive = (MutableContent)ContentDAO.getInstance().getByKey(working.getKey(), true, working.getContentType());
		boolean isCurrentLiveValid = isValid(currentLive);
		if (isCurrentLiveValid)
		{
			// The previous live version is saved as non-live and archived before the new live
			// version is written.
			currentLive.setIsLive(false);
			//set the isArchived flag of the live object to true
			currentLive.setIsArchived(ARCHIVE_LIVE_VERSION_ON_LAUNCH);
			currentLive = (MutableContent)ContentDAO.getInstance().set((Content)currentLive);
		}
		
		// The id is cleared before newLive is saved at the end. The workflow, lock, comment,
		// editable and last-update fields cleared below mean the live copy carries none of the
		// working version's editing state.
		newLive.setId(0);
		// The working parent's key is used to find the live parent. If either lookup yields no
		// MutableContent, the parent id copied from the working version is left in place.
		MutableContent workingParent = ContentDAO.getInstance().getById(working.getParentId()); 
		if (isValid(workingParent)) {
			MutableContent liveParent = ContentDAO.getInstance().getByKey(workingParent.getKey(), true);
			if (isValid(liveParent)) {
				newLive.setParentId(liveParent.getId());
			}			
		}
		newLive.setWorkflowStatus(null);
		newLive.setIsLocked(false);
		newLive.setLockedBy(null);
		newLive.setLockedWhen(null);
		newLive.setHasNewComment(false);
		newLive.setIsEditable(false);
		newLive.setLastUpdatedBy(null);
		newLive.setLastUpdateDate(null);
		newLive.setIsArchived(false);
		newLive.setIsLive(true);
		
		
		// Each single relation is replaced by the live version of the related item, found by key.
		// A related item with no live version throws RecoverableException; by then the working
		// version and the previous live version have already been saved.
		String[] singleRelatedContexts = working.getContextsForSingleRelatedContents();
		for (int i=0; i<singleRelatedContexts.length; i++)
		{
			Content workingRelated = working.getRelatedContent(singleRelatedContexts[i]);
			Content liveRelated = ContentDAO.getInstance().getByKey(workingRelated.getKey(), true, workingRelated.getContentType());
			if (isValid(liveRelated))
			{
				newLive.unrelateContent(singleRelatedContexts[i]);
				newLive.setRelatedContent(singleRelatedContexts[i], liveRelated);
			}
			else
			{
				String msg = "Failed to launch content. Related content with key["+workingRelated.getKey()+"] does not have a live version";
				logger.error(msg);
				throw new RecoverableException(msg);
			}
		}
		String[] multipleRelatedContexts = working.getContextsForMultipleRelatedContents();
		// One list is reused for every context and cleared after each, so each context receives
		// only its own live items. For example, a context with three working items is set to an
		// array of three live items.
		ArrayList allLiveRelated = new ArrayList();
		for (int i=0; i<multipleRelatedContexts.length; i++)
		{
			Content[] workingRelated = working.getRelatedContents(multipleRelatedContexts[i]);
			for (int j=0; j<workingRelated.length; j++)
			{
				Content liveRelated = ContentDAO.getInstance().getByKey(workingRelated[j].getKey(), true, workingRelated[j].getContentType());
				if (isValid(liveRelated))
				{
					allLiveRelated.add(liveRelated);
				}
				else
				{
					String msg = "Failed to launch content. Related content with key["+workingRelated[j].getKey()+"] does not have a live version";
					logger.error(msg);
					throw new RecoverableException(msg);
				}
			}
			newLive.unrelateContent(multipleRelatedContexts[i]);
			newLive.setRelatedContents(multipleRelatedContexts[i], (MutableContent[])allLiveRelated.toArray(new MutableContent[allLiveRelated.size()]));	
			allLiveRelated.clear();
		}
		// The live version is written only after all relations have been resolved to live items.
		ContentDAO.getInstance().set((Content)newLive);
		
		// Relationships recorded against the previous live id are moved to the new live id. This
		// is skipped when no live version existed before, as on a first launch.
		if (currentLive != null && newLive != null) {
			ContentToContentDAO.getInstance().updateRelationshipNewVersion(
					currentLive.getId(), newLive.getId());
		}		
	}
	
	/**
	 * All-in-one method. Use this method for any WorkflowService API using WorkflowResult as the 
	 * return value.<br>Notice that method locks and unlocks content in this method,<br>
	 * The implementer does not have to worry about locking and unlocking<br>
	 * 
	 * @param contentIds
	 * @param user
	 * @param validCurrentStatuses
	 * @param nextStatus
	 * @param auditText
	 * @param isEditable
	 * @return
	 */
	private WorkflowResult[] moveToNextWorkflowStatus(int[] contentIds, 
													User user, 
													List validCurrentStatuses, 
													String nextStatus, 
													String auditText,
													boolean isEditable)
	{
		// Per-item problems never throw here; each exception becomes a status string. The save
		// happens before the audit note, so if the save fails and the audit also fails, FAILED TO
		// SAVE is overwritten by FAILED TO AUDIT. Unlock is attempted whenever the lock was taken.
		MutableContent[] contentList = getContent(contentIds);
		WorkflowResult[] workflowResultList = new WorkflowResult[contentList.length];
		for (int i=0; i<contentList.length; i++)
		{
			String status=null;
			boolean isLocked = false;
			if (hasValidWorkflowStatus(contentList[i], validCurrentStatuses))
			{
				// A lock call that throws is treated the same as a refused lock and yields FAILED
				// TO LOCK.
				try {isLocked = ServiceLocator.instance().getLockService().lock(contentList[i], user);}
				catch (Exception e) {}
				
				if (isLocked)
				{
					try {
						contentList[i].setWorkflowStatus(nextStatus);	
						contentList[i].setIsEditable(isEditable);
						// The saved object replaces the in-memory one so the result carries it. If
						// the save throws, the result keeps the locally modified object.
						contentList[i] = ContentDAO.getInstance().set(contentList[i]);
						status = "SUCCESSFUL";
					} catch (Exception e) { status = "FAILED TO SAVE"; }
					
					try { ServiceLocator.instance().getEditService().addAuditNote(contentList[i].getId(), auditText, user); } catch (Exception e) { status = "FAILED TO AUDIT"; }
					try { ServiceLocator.instance().getLockService().unlock(contentList[i], user); } catch (Exception e) {}
				}
				else
				{
					status = "FAILED TO LOCK";
				}		
			}
			else
			{
				status = "INVALID WORKFLOW STATUS";
			}
			
			// Results are index-aligned with contentIds. An id whose lookup gives null yields
			// INVALID WORKFLOW STATUS with a null content.
			workflowResultList[i] = new WorkflowResult(contentList[i], status);
		}
		return workflowResultList;
	}
	
	/**
	 * Returns an array index-aligned with contentIds, looked up by id only, without the typed
	 * second lookup used by launch.
	 */
	private MutableContent[] getContent(int[] contentIds)
	{
		MutableContent[] contents = new MutableContent[contentIds.length];
		for (int i=0; i<contents.length; i++)
		{
			contents[i] = ContentDAO.getInstance().getById(contentIds[i]);
		}
		return contents;
	}
	
	/**
	 * A null content or a null status list counts as invalid rather than throwing.
	 */
	private boolean hasValidWorkflowStatus(MutableContent content, List statuses)
	{
		boolean isValid = true;
		if (content == null || statuses == null || !statuses.contains(content.getWorkflowStatus()))
		{
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Rejects null content or a null status with RecoverableException. It sets only the status,
	 * not the editable flag, and returns the saved object.
	 */
	private MutableContent updateWorkflowStatus(MutableContent content, String status) throws RecoverableException
	{
		if(content==null || status==null)
		{
			StringBuffer buf = new StringBuffer();
			buf.append("Cannot modify workflow status of content [");
			buf.append(content);
			buf.append("] with status[");
			buf.append(status);
			buf.append("]");
			logger.error(buf.toString());
			throw new RecoverableException(buf.toString());
		}
		
		
		content.setWorkflowStatus(status);
		return ContentDAO.getInstance().set(content);
	}
	
	/**
	 * Lists each valid status followed by a space. For example, [Approved] and nextStatus X give
	 * "...status[Approved ] required to move to the next workflow status [X]."
	 */
	private String createInvalidWorkflowStatusMessage(Content content, List validCurrentStatuses, String nextStatus)
	{
		StringBuffer msg = new StringBuffer();
		msg.append("Content[");
		msg.append(content);
		msg.append("] does not have the valid workflow status[");
		for (int i=0; i<validCurrentStatuses.size(); i++)
		{
			msg.append(validCurrentStatuses.get(i));
			msg.append(" ");
		}
		msg.append("] required to move to the next workflow status [");
		msg.append(nextStatus);
		msg.append("].");
		return msg.toString();
	}
	
	/**
	 * instanceof is false for null, so this doubles as a null check.
	 */
	private boolean isValid(Content content)
	{
		return content instanceof MutableContent;
	}
	
	/**
	 * A user is valid when it is non-null and has a non-null name; an empty name still passes.
	 */
	private boolean isValid(User user)
	{
		return (user == null || user.getName() == null) ? false : true;
	}
	
	private boolean isApprover(User user)
	{
		return isValid(user) && user.isApprover();
	}
	
	private boolean isLauncher(User user)
	{
		return isValid(user) && user.isLauncher();
	}
	
	/**
	 * Returns an array aligned with contentIds that holds the user who last updated the latest
	 * note the browse service finds for each id with the "A" argument. An entry stays null when no
	 * such note exists.
	 */
	private User[] findWhoLastUpdated(int[] contentIds) throws RecoverableException
	{
		BrowseService browseService = ServiceLocator.instance().getBrowseService();
		SecurityService securityService = ServiceLocator.instance().getSecurityService();
		
		User[] who = new User[contentIds.length];
		for (int i=0; i<contentIds.length; i++)
		{
			ContentNote mostRecentAuditNote = browseService.findLatestNoteForContent(contentIds[i], "A");
			if (mostRecentAuditNote != null)
			{
				who[i] = securityService.findUser(mostRecentAuditNote.getLastUpdatedBy());
			}
		}
		return who;
	}
	
	/**
	 * Sends a rejection from user to previousUsers[i] for each id by position, so previousUsers
	 * must be at least as long as contentIds. Null entries are skipped. A send failure is rethrown
	 * as IrrecoverableException, which stops the remaining notifications.
	 */
	private void notifyPreviousUsers(User[] previousUsers, User user, int[] contentIds) throws RecoverableException
	{
		BrowseService browseService = ServiceLocator.instance().getBrowseService();
		NotificationService service = ServiceLocator.instance().getNotificationService();
		
		if (user != null && previousUsers != null && previousUsers.length > 0)
			for (int i=0; i<contentIds.length; i++)
			{
				Content eachContent = browseService.findContent(contentIds[i]);
				try
					{
						if (previousUsers[i] != null)
							service.sendRejection(previousUsers[i], user, eachContent);
					}
					catch (RecoverableException e)
					{
						throw new IrrecoverableException(e.getMessage());
					}
					
			}
	}
}
