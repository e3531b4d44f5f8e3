/*
 * Stand-in for lotus.notes.NotesThread of the mail/document server's Java client (no registry
 * serves it): a thread whose run() runs runNotes(), the work that the client allows only inside
 * such a thread.
 */
package lotus.notes;

public abstract class NotesThread extends Thread {

	public abstract void runNotes();

	public final void run() {
		runNotes();
	}
}
