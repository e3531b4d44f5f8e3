/*
 * A JSP tag that shows a boxed HTML alert only when a rule expression holds. doStartTag picks the
 * object the rule is checked against: the session userProfile, a page rulesValidator attribute, or
 * a new instance of className. It then evaluates the method attribute with the rules lexer, parser
 * and evaluator, and a true result buffers the body. doEndTag renders the alert from a page-scoped
 * bean's title and text properties, unless the count of alerts already shown has reached maxLimit.
 * Nested Alert tags share that count: each copies it from the enclosing Alert and pushes every
 * increment back up the chain.
 */
package com.teldelor.pension.util.content.taglib;

import antlr.CommonAST;

import com.teldelor.pension.util.content.RulesEvaluator;
import com.teldelor.pension.util.content.RulesEvaluatorHelper;
import com.teldelor.pension.util.content.RulesLexer;
import com.teldelor.pension.util.content.RulesParser;
import com.teldelor.pension.util.content.RulesValidator;
import com.teldelor.pension.util.content.RulesValidatorHelper;

import java.io.IOException;
import java.io.StringBufferInputStream;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

public class Alert extends ContentParamBasedTag implements RulesValidator {

	/**
	 * Class instantiated as the rule target when no rulesValidator page attribute exists; it is
	 * overwritten with the profile's class when the profile is used.
	 */
	private String className;

	/**
	 * Once set, later checks on this instance keep taking the target from the session profile,
	 * even though className is now non-null.
	 */
	private boolean classNameFromProfile = false;

	/**
	 * Rule expression to evaluate; the literal "true", in any case, passes without evaluation.
	 */
	private String method;

	private String contentId;

	private String attributeName = null;

	/**
	 * Rule target chosen by checkRules and exposed through getObject.
	 */
	private Object obj;

	private String title = null;

	/**
	 * Kept as a string and parsed at each comparison, so a non-numeric value makes parseInt throw.
	 */
	private String maxLimit;

	/**
	 * Only "true", in any case, enables it; otherwise, when no title is set, the bean's title is
	 * placed in the body.
	 */
	private String usePropertyForTitle;

	private String titleProperty = "title";

	private String textProperty = "text";

	private static final String ALERT_TITLE = "Alert";

	/**
	 * Outcome of the rule check in doStartTag, read by doEndTag to decide whether to render.
	 */
	private boolean result = false;

	/*
	 * This variable is used to store the number of alerts at a level.
	 */
	protected int counter;

	protected Logger logger = Logger.getLogger(getClass());

	private boolean checkRules() throws JspException {

		try {

			// A missing method attribute raises NullPointerException here, which doStartTag
			// swallows, so the alert is skipped.
			if (getMethod().equalsIgnoreCase("true"))
				return true;

			Class c = null;

			if (getClassName() == null || this.classNameFromProfile) {

				// If the session holds no profile, the getClass call throws and doStartTag treats
				// that as a failed rule.
				this.obj = pageContext.getSession().getAttribute("userProfile");
				setClassName(this.obj.getClass().getName());
				this.classNameFromProfile = true;

			} else {

				// A page-scoped rulesValidator takes precedence over creating a new instance of
				// className.
				this.obj = pageContext.getAttribute("rulesValidator");

				if (this.obj == null) {
					c = Class.forName(getClassName());
					this.obj = c.newInstance();
				}

			}

			return isValid(getMethod());

		} catch (InstantiationException e) {
			// Reflection failures become JspException, which doStartTag also catches.
			throw new JspException(e.toString());
		} catch (ClassNotFoundException e) {
			throw new JspException(e.toString());
		} catch (IllegalAccessException e) {
			throw new JspException(e.toString());
		}
	}

	private void renderIt() throws JspException {

		// The literal is on the left, so a null attribute means false.
		boolean doUsePropertyForTitle = "true"
				.equalsIgnoreCase(getUsePropertyForTitle());
		// The count rises before any markup is built, so even an alert whose rendering fails
		// counts toward maxLimit.
		incrementCounter();

		String alertId = "";

		// alertId only names the table element and the log message; without a contentId it becomes
		// id_attribute, e.g. "news_alert1".
		if (getContentId() != null)
			alertId = getContentId();
		else
			alertId = getId() + "_" + getAttribute();

		try {
			Object bean = null;

			// The bean comes from page scope under id and is optionally narrowed to its
			// attributeName property; with no id, the alert has no body text.
			if (getId() != null) {
				bean = pageContext.getAttribute(getId(),
						PageContext.PAGE_SCOPE);
				if (bean != null && attributeName != null)
					bean = PropertyUtils.getProperty(bean, attributeName);
			}

			// Markup is collected first and printed once at the end, so a failure part way through
			// emits none of the alert.
			StringBuffer html = new StringBuffer();

			html
					.append("<table id=\"Alert_"
							+ alertId
							+ "\" width=\"179\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"25\">");
			html.append("<tr> ");
			html
					.append("<td valign=\"top\" height=\"5\" width=\"6\"><img src=\"/assets/unmanaged/images/clear_angle_alerts.gif\" width=\"6\" height=\"5\"></td>");
			html
					.append("<td height=\"5\" bgColor=\"#666666\" background=\"/assets/unmanaged/images/alert_bground_pixel.gif\"><img src=\"/assets/unmanaged/images/alert_bground_pixel.gif\"></td>");
			html.append("</tr> ");
			html.append("<tr> ");
			html
					.append("<td bgColor=\"#666666\" background=\"/assets/unmanaged/images/alert_bground_pixel.gif\"><img src=\"/assets/unmanaged/images/alert_bground_pixel.gif\" width=\"6\"></td>");

			// The heading is chosen in this order: an explicit title, then the bean's title
			// property when usePropertyForTitle is true, else the fixed "Alert" text.
			String t = getTitle();
			if (t == null) {
				if (doUsePropertyForTitle) {
					t = BeanUtils.getProperty(bean, this.titleProperty);
				} else {
					t = ALERT_TITLE;
				}
			}
			html
					.append("<td height=\"20\" valign=\"top\" class=\"whiteMenuBold\" background=\"/assets/unmanaged/images/alert_bground_pixel.gif\" bgcolor=\"#666666\" width=\"173\">"
							+ t + "</td>");
			html.append("</tr>");
			html.append("</table>");
			html
					.append("<table width=\"179\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" background=\"/assets/unmanaged/images/spacer.gif\">");
			html.append("<tr>");
			html
					.append("<td width=\"1\" bgcolor=\"#666666\"><img src=\"/assets/unmanaged/images/spacer.gif\" width=\"1\"></td>");
			html
					.append("<td width=\"177\" align=\"center\" bgcolor=\"#FFFFFF\"> <br>");
			html
					.append("<table width=\"177\" border=\"0\" cellspacing=\"0\" cellpadding=\"5\">");
			html.append("<tr>");
			html.append("<td class=\"greyText\" width=\"160\">");

			if (bean != null) {

				// When the heading is the fixed text, the bean's own title is shown bold at the
				// top of the body instead.
				if ((getTitle()) == null && !doUsePropertyForTitle) {
					html.append("<b>" + BeanUtils.getProperty(bean, this.titleProperty)
							+ "</b><br>");
				}
				String abody = BeanUtils.getProperty(bean, this.textProperty);
				if (abody != null) {
					// Placeholders are replaced only when nested params were collected.
					if(!this.params.isEmpty()) abody = substituteParams(abody);
					html.append(abody);
				}
			}

			html.append("</td>");
			html.append("</tr>");
			html.append("</table>");
			html.append("</td>");
			html
					.append("<td width=\"1\" bgcolor=\"#666666\"><img src=\"/assets/unmanaged/images/spacer.gif\" width=\"1\"></td>");
			html.append("</tr>");
			html.append("<tr>");
			html
					.append("<td  width=\"179\" colspan=\"3\" valign=\"top\" ><img src=\"/assets/unmanaged/images/sidebar_bottom.gif\" width=\"179\"  border=\"0\"></td>");
			html.append("</tr>");
			html.append("</table>");
			html.append("<br>");
			pageContext.getOut().print(
					html.toString());
		} catch (Exception ex) {
			this.logger.error("Could not render alert with alertId=" + alertId, ex);
			// On failure an empty string is printed; only a failure of that print reaches the
			// page, as a JspException.
			try {
				pageContext.getOut().print("");
			} catch (Exception ex2) {
				throw new JspException(ex2.toString());
			}
		}
	}

	public int doEndTag() throws JspException {

		if (this.result) {
			// Renders while fewer alerts than maxLimit have been shown: with maxLimit "2", counts
			// 0 and 1 render, and a third alert at count 2 does not.
			if (maxLimit == null
					|| getCounter() < Integer.parseInt(maxLimit)) {
				// Without a contentId or an id there is nothing to show, so only an empty string
				// is printed.
				if (getContentId() == null && getId() == null)
					try {
						pageContext.getOut().print("");
					} catch (IOException e) {
					}
				else
					renderIt();
			}
		}
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {
		Alert parent = null;
		// params is cleared at each start so values from an earlier use of this tag instance are
		// not substituted again.
		this.params.clear();

		/*
		 * We keep track of instances of nested tags by keeping the counter in
		 * the get parent. If there is no parent we want to reset the counter.
		 */

		if (getParent() != null) {

			if (getParent() instanceof Alert)
				parent = (Alert) getParent();
		}

		// A nested tag without its own limit inherits the parent's, and its counter starts from
		// the parent's current count.
		maxLimit = (parent != null && this.maxLimit == null) ? parent
				.getMaxLimit() : this.maxLimit;

		counter = (parent != null) ? parent.getCounter() : 0;

		/*
		 * Check if we need to render alerts. Do not keep rendering unnecessary
		 * alerts.
		 */

		if (maxLimit != null && getCounter() > Integer.parseInt(maxLimit))
			return SKIP_BODY;

		// Reset before the check so that an exception in checkRules leaves it false.
		result = false;

		// Any exception from the check, including JspException, counts as a failed rule.
		try {
			result = checkRules();
		} catch (Exception e) {
		}

		if (result)
			return BodyTag.EVAL_BODY_BUFFERED;
		else
			return SKIP_BODY;
	}

	public String getClassName() {
		return this.className;
	}

	public void setClassName(String name) {
		this.className = name;
	}

	public String getMethod() {
		return this.method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getContentId() {
		return this.contentId;
	}

	public void setContentId(String id) {
		this.contentId = id;
	}

	public Object getObject() {
		return this.obj;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAttribute() {
		return attributeName;
	}

	public void setAttribute(String attribute) {
		this.attributeName = attribute;
	}

	public String getTextProperty() {
		return textProperty;
	}

	public void setTextProperty(String textProperty) {
		this.textProperty = textProperty;
	}

	public String getTitleProperty() {
		return titleProperty;
	}

	public void setTitleProperty(String titleProperty) {
		this.titleProperty = titleProperty;
	}

	public String getMaxLimit() {
		return maxLimit;
	}

	public void setMaxLimit(String maxLimit) {
		this.maxLimit = maxLimit;
	}

	protected int getCounter() {
		return this.counter;
	}

	/**
	 * Each increment propagates to every enclosing Alert, so siblings in one parent see each
	 * other's alerts: after the first child renders, parent and child are at 1, and the next child
	 * starts at 1.
	 */
	protected void incrementCounter() {
		this.counter++;

		if (getParent() != null && (getParent() instanceof Alert))
			((Alert) getParent()).incrementCounter();
	}

	/**
	 * Parses the rule text into an AST and evaluates it with a helper bound to this tag; any parse
	 * or evaluation error is logged and yields false.
	 */
	public boolean isValid(String rule) {

		RulesEvaluator eval = new RulesEvaluator();
		CommonAST t = null;
		RulesEvaluatorHelper helper = null;
		boolean ret = false;

		try {
			RulesLexer lexer = new RulesLexer(
					new StringBufferInputStream(rule));
			RulesParser parser = new RulesParser(lexer);
			parser.expression();
			t = (CommonAST) parser.getAST();
			helper = new RulesEvaluatorHelper(this);
			ret = eval.expression(t, helper);
		} catch (Exception e) {
			this.logger.error(e.toString());
		}
		return ret;
	}

	/**
	 * Delegates the id check to RulesValidatorHelper.
	 */
	public boolean validate(String uid) {
		return RulesValidatorHelper.validate(uid);
	}

	/**
	 * @return the usePropertyForTitle
	 */
	public String getUsePropertyForTitle() {
		return this.usePropertyForTitle;
	}

	/**
	 * @param usePropertyForTitle
	 *            the usePropertyForTitle to set
	 */
	public void setUsePropertyForTitle(String usePropertyForTitle) {
		this.usePropertyForTitle = usePropertyForTitle;
	}
}
