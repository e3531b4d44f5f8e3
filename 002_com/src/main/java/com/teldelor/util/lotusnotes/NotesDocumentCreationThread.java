package com.teldelor.util.lotusnotes;

/**
 * A worker that creates a Lotus Notes document from the commands of a CommandContainer.
 */
public interface NotesDocumentCreationThread
{
	public CommandContainer getCommandContainer();

	public void setCommandContainer(CommandContainer commandContainer);

	/**
	 * @return the failure of the last creation, or null when it succeeded
	 */
	public CreateNotesDocumentException getCreateException();
}
