/*
 * Stand-in for lotus.notes.NotesException of the mail/document server's Java client (no registry
 * serves it). The stand-in talks to no server, so it has no server error codes: getErrorCode()
 * gives 0 and the message says what went wrong.
 */
package lotus.notes;

public class NotesException extends Exception {

	private static final long serialVersionUID = 1L;

	public NotesException(String message) {
		super(message);
	}

	public int getErrorCode() {
		return 0;
	}
}
