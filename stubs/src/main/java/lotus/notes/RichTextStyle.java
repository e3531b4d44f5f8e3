/*
 * Stand-in for lotus.notes.RichTextStyle of the mail/document server's Java client (no registry
 * serves it). The code only creates one; the stand-in keeps no text styles.
 */
package lotus.notes;

public class RichTextStyle {

	RichTextStyle() {
	}
}
