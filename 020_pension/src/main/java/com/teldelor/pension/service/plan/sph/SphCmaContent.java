/*
 * Loads summary-plan-highlights content for one location into two maps keyed by content key, then
 * serves texts from those maps. The location constructor fetches two content types once. It uses a
 * cross-content lookup when the application id read at class load equals "ezk" ignoring case, and
 * the browse service otherwise, and indexes each returned item by its key.
 * loadCMASPHSectionContent returns a display name from the summary map. loadCMASPHContent takes an
 * item from the section map and fills its text with a fixed number of the caller's values chosen
 * per key. Lookups read whatever maps the setters last installed, so an instance built without
 * arguments answers nothing until both are set.
 */
package com.teldelor.pension.service.plan.sph;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.PlanHighlightsSection;
import com.teldelor.pension.content.valueobject.SummaryPlanHighlights;
import com.teldelor.pension.service.notification.util.BrowseServiceHelper;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.content.helper.ContentUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class intializes the basic SPH
 * CMA files and get the CMA content based on content key
 */
public class SphCmaContent {
	/**
	 * Section items keyed by content key, filled from the section-type lookup (the contents array)
	 * and read only by loadCMASPHContent.
	 */
	private Map<Integer, PlanHighlightsSection> contentMap = new HashMap<Integer, PlanHighlightsSection>();
	/**
	 * Summary items keyed by content key, filled from the summary-type lookup (the contentsSection
	 * array) and read only by loadCMASPHSectionContent.
	 */
	private Map<Integer, SummaryPlanHighlights> contentSectionMap = new HashMap<Integer, SummaryPlanHighlights>();

	/**
	 * Type name passed to the cross-content lookup in the "ezk" branch only; the other branch uses
	 * ContentTypeManager's constants instead.
	 */
	private static final String _SPH = "SummaryPlanHighlights";
	/**
	 * Section type name for the same "ezk" branch; its results go into contentMap, not
	 * contentSectionMap.
	 */
	private static final String _SPH_SECTION = "PlanHighlightsSection";

	/**
	 * Static and set once when the class initializes, so every instance in the class loader uses
	 * the same lookup branch, and a later change to the environment is not seen.
	 */
	private static String APP_ID = null;

	static {
		// If BaseEnvironment throws here, the static initializer fails and the class cannot be
		// loaded, so no instance is ever created.
		APP_ID = new BaseEnvironment().getAppId();
	}

	/**
	 * Leaves both maps empty. Every switch case in loadCMASPHContent then finds no item, and
	 * loadCMASPHSectionContent finds no key, until the setters install filled maps.
	 */
	public SphCmaContent() {
	}

	/**
	 * Fills both maps for the given location in one pass, first choosing a lookup source and then
	 * indexing each returned array by key.
	 */
	public SphCmaContent(Location location) {
		// Any failure in the block is rethrown as an IllegalStateException that wraps the cause.
		// This covers a throwing lookup, a null array reaching a loop, or an item of an unexpected
		// type failing its cast. Callers see one unchecked type and never receive a half-built
		// object.
		try {
			Content contents[] = null;
			Content contentsSection[] = null;
			
	    	 // StringUtils.equalsIgnoreCase returns false for a null argument instead of throwing,
	    	 // so a null APP_ID takes the browse-service branch; "EZK" or "Ezk" take the
	    	 // cross-content branch.
	    	 if (StringUtils.equalsIgnoreCase(APP_ID,"ezk")) {
			    	// Both lookups use the same location. The section type goes to contents and
			    	// the summary type goes to contentsSection, and the loops below depend on that
			    	// pairing for their casts.
			    	contents = ContentUtility.getCrossContentByType(
			    			_SPH_SECTION, location);
			    	contentsSection = ContentUtility.getCrossContentByType(
			    			_SPH, location); 			
			    } else {
			    	// Same pairing as the branch above, but through the BrowseServiceHelper
			    	// singleton and the type constants from ContentTypeManager.
			    	contents = BrowseServiceHelper.getInstance()
							.getContentByType(ContentTypeManager.instance().SPH_SECTION, location);
			    	contentsSection = BrowseServiceHelper.getInstance()
							.getContentByType(ContentTypeManager.instance().SPH, location);
			    }
			
			// Each item is cast to PlanHighlightsSection. Two items with the same key leave only
			// the later one, because HashMap.put overwrites; an empty array leaves the map empty.
			for (Content content : contents) {
				contentMap.put(content.getKey(),
						(PlanHighlightsSection) content);
			}
			
			// Same indexing for the summary items, cast to SummaryPlanHighlights; with a duplicate
			// key the last item in the array wins.
			for (Content contentSection : contentsSection) {
				contentSectionMap.put(contentSection.getKey(),
						(SummaryPlanHighlights) contentSection);
			}
			
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}

	}

	/**
	 * @return the contentMap
	 */
	public Map<Integer, PlanHighlightsSection> getContentMap() {
		// Returns the field itself, not a copy, so any change the caller makes to the returned map
		// changes what loadCMASPHContent finds later.
		return contentMap;
	}

	/**
	 * @param contentMap
	 *            the contentMap to set
	 */
	public void setContentMap(Map<Integer, PlanHighlightsSection> contentMap) {
		// Replaces the map reference outright. With a null argument, any later loadCMASPHContent
		// call whose key has a case throws when it calls get.
		this.contentMap = contentMap;
	}

	/**
	 * @return the contentSectionMap
	 */
	public Map<Integer, SummaryPlanHighlights> getContentSectionMap() {
		// Returns the live map read by loadCMASPHSectionContent, not a copy.
		return contentSectionMap;
	}

	/**
	 * @param contentSectionMap
	 *            the contentSectionMap to set
	 */
	public void setContentSectionMap(
			Map<Integer, SummaryPlanHighlights> contentSectionMap) {
		// Replaces the map used by loadCMASPHSectionContent; the constructor's map is no longer
		// referenced by this instance.
		this.contentSectionMap = contentSectionMap;
	}
	
	/**
	 * This method loads the SummaryPlanHighlights content and returns its display name
	 * @param cmaSPHKey
	 * @return
	 */
	public String loadCMASPHSectionContent(int cmaSPHKey) {
		// This starting value is always replaced below, so an empty result can only come from a
		// display name that is itself empty.
		String loadCMASPHContent = "";
		// The key must be present: HashMap.get returns null for an absent key, and the next line
		// then throws NullPointerException instead of returning a default.
		SummaryPlanHighlights contentText = contentSectionMap.get(cmaSPHKey);
		loadCMASPHContent = contentText.getDisplayName();
		return loadCMASPHContent;
	}
	/**
	 * This method loads the SPHContent content and substitutes the given parameters
	 * @param cmaSPHKey
	 * @param params
	 * @return
	 */
	public String loadCMASPHContent(int cmaSPHKey,Object...params) {
		// Stays empty for any key that has no case below, for example 67731, which returns ""
		// instead of failing.
		String loadCMASPHContent = "";
		// Every argument is turned into a string before the key is checked. A null argument
		// therefore throws NullPointerException even for keys whose text takes no values, and
		// arguments beyond the count a case reads are ignored.
		int count=params.length;
		String[] value=new String[count];
		int i=0;
		for (Object cmaValue : params) {
				 value[i]= cmaValue.toString();
				i++;
		 }
		 
		// Each case reads contentMap with the same key and passes that item's text with a fixed
		// number of leading values, so params must hold at least that many. For example, 67711
		// reads value[0] to value[2] and needs three or more; two throw
		// ArrayIndexOutOfBoundsException. Each handled key must also be in contentMap, because a
		// null item fails on getText.
		switch(cmaSPHKey){
				case 67673:
					PlanHighlightsSection  title = contentMap.get(cmaSPHKey);
					// Reads one value, so a call with no params fails here, because value is then
					// a zero-length array.
					loadCMASPHContent = StringUtility.substituteParams(title.getText(),value[0]);
					break;
				// The only case that post-processes the substituted text. It reads two values and
				// trims the result according to which of them is empty.
				case 67674:
					PlanHighlightsSection  pagenumber = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(pagenumber.getText(),value[0],value[1]);
					// With a non-empty first value and an empty second one, keeps only the text
					// before the first "!". For example, "A!B@C" becomes "A". The text must
					// contain "!" or the end index is -1 and substring throws.
					if(!value[0].equals("") && value[1].equals("") ){
						loadCMASPHContent=loadCMASPHContent.substring(0,loadCMASPHContent.indexOf("!"));
					}
					// A non-empty second value runs this branch whatever the first holds. With
					// both values empty, neither branch runs and the whole substituted text is
					// returned.
					if(!value[1].equals("")){
						// Adding one to the index drops the "!" itself. The "@" search then runs
						// on the shortened text, so "A!B@C" becomes "B@C" and then "B"; an "@"
						// must follow the "!" or the next substring throws.
						loadCMASPHContent=loadCMASPHContent.substring(loadCMASPHContent.indexOf("!")+1);
						loadCMASPHContent=loadCMASPHContent.substring(0,loadCMASPHContent.indexOf("@"));
					}
					break;
				case 67675:
					PlanHighlightsSection  footerLeft = contentMap.get(cmaSPHKey);
					// Called with the text alone because this key takes no caller values; any
					// values passed are converted above but not used.
					loadCMASPHContent = StringUtility.substituteParams(footerLeft.getText());
					break;
				case 67676:
					PlanHighlightsSection  footerRight = contentMap.get(cmaSPHKey);
					// One value; footerLeft above and tableHeaderMT below take none.
					loadCMASPHContent = StringUtility.substituteParams(footerRight.getText(),value[0]);
					break;
				case 67677:
					PlanHighlightsSection  tableHeaderMT = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(tableHeaderMT.getText());
					break;
				case 67678:
					PlanHighlightsSection  withTPA = contentMap.get(cmaSPHKey);
					// Two values, passed in order as value[0] then value[1].
					loadCMASPHContent = StringUtility.substituteParams(withTPA.getText(),value[0],value[1]);
					break;
				case 67679:
					PlanHighlightsSection  withOutTPA = contentMap.get(cmaSPHKey);
					// One value, so a caller using both 67678 and 67679 must pass two and one
					// values respectively.
					loadCMASPHContent = StringUtility.substituteParams(withOutTPA.getText(),value[0]);
					break;
				case 67680:
					PlanHighlightsSection  contentText = contentMap.get(cmaSPHKey);
					// Keys 67680 to 67702 take no values, except 67682 below, which takes one.
					loadCMASPHContent = StringUtility.substituteParams(contentText.getText());
					break;
				case 67681:
					PlanHighlightsSection  contentText1 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText1.getText());
					break;
				case 67682:
					PlanHighlightsSection  contentText2 = contentMap.get(cmaSPHKey);
					// The only key between 67680 and 67702 that passes a caller value.
					loadCMASPHContent = StringUtility.substituteParams(contentText2.getText(),value[0]);
					break;
				case 67683:
					PlanHighlightsSection  contentText3 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText3.getText());
					break;
				case 67684:
					PlanHighlightsSection  contentText4 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText4.getText());
					break;
				case 67685:
					PlanHighlightsSection  contentText5 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText5.getText());
					break;
				case 67686:
					PlanHighlightsSection  contentText6 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText6.getText());
					break;
				case 67687:
					PlanHighlightsSection  contentText7 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText7.getText());
					break;
				case 67688:
					PlanHighlightsSection  contentText8 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText8.getText());
						break;
				case 67689:
					PlanHighlightsSection  contentText9 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText9.getText());
						break;
				case 67690:
					PlanHighlightsSection  contentText10 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText10.getText());
						break;
				case 67691:
					PlanHighlightsSection  contentText11 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText11.getText());
						break;
				case 67692:
					PlanHighlightsSection  contentText12 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText12.getText());
						break;
				case 67693:
					PlanHighlightsSection  contentText13 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText13.getText());
						break;
				case 67694:
					PlanHighlightsSection  contentText14 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText14.getText());
					break;
				case 67695:
					PlanHighlightsSection  contentText15 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText15.getText());
					break;
				case 67696:
					PlanHighlightsSection  contentText16 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText16.getText());
					break;
				case 67697:
					PlanHighlightsSection  contentText17 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText17.getText());
					break;
				case 67698:
					PlanHighlightsSection  contentText18 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText18.getText());
					break;
				case 67699:
					PlanHighlightsSection  contentText19 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText19.getText());
					break;
				case 67700:
					PlanHighlightsSection  contentText20 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText20.getText());
					break;
				case 67701:
					PlanHighlightsSection  contentText21 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText21.getText());
					break;
				case 67702:
					PlanHighlightsSection  contentText22 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText22.getText());
					break;
				case 67703:
					PlanHighlightsSection  contentText23 = contentMap.get(cmaSPHKey);
					// 67703 and 67704 each pass one value; 67705 to 67707 after them take none.
					loadCMASPHContent = StringUtility.substituteParams(contentText23.getText(),value[0]);
					break;
				case 67704:
					PlanHighlightsSection  contentText24 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText24.getText(),value[0]);
					break;
				case 67705:
					PlanHighlightsSection  contentText25 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText25.getText());
					break;
				case 67706:
					PlanHighlightsSection  contentText26 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText26.getText());
					break;
				case 67707:
					PlanHighlightsSection  contentText27 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText27.getText());
					break;
				case 67708:
					PlanHighlightsSection  contentText28 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText28.getText(),value[0]);
					break;
				case 67709:
					PlanHighlightsSection  contentText29 = contentMap.get(cmaSPHKey);
					// From 67708 onward the count varies from key to key. A caller must pass at
					// least the count of the case it hits: here two, and one at 67710.
					loadCMASPHContent = StringUtility.substituteParams(contentText29.getText(),value[0],value[1]);
					break;
				case 67710:
					PlanHighlightsSection  contentText30 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText30.getText(),value[0]);
					break;
				case 67711:
					PlanHighlightsSection  contentText31 = contentMap.get(cmaSPHKey);
					// Three values, value[0] to value[2].
					loadCMASPHContent = StringUtility.substituteParams(contentText31.getText(),value[0],value[1],value[2]);
					break;
				case 67712:
					PlanHighlightsSection  contentText32 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText32.getText(),value[0],value[1]);
					break;
				
				case 67713:
					PlanHighlightsSection  contentText33 = contentMap.get(cmaSPHKey);
					// Four values, the most so far, so params needs a length of at least four for
					// this key.
					loadCMASPHContent = StringUtility.substituteParams(contentText33.getText(),value[0],value[1],value[2],value[3]);
					break;
				case 67714:
					PlanHighlightsSection  contentText34 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText34.getText(),value[0],value[1],value[2]);
					break;
				case 67715:
					PlanHighlightsSection  contentText35 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText35.getText(),value[0],value[1]);
					break;
				
				case 67716:
					PlanHighlightsSection  contentText36 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText36.getText(),value[0],value[1],value[2]);
					break;
				case 67717:
					PlanHighlightsSection  contentText37 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText37.getText(),value[0],value[1]);
					break;
				
				// 67718 and 67719 take no values, 67720 one, 67721 none, and 67722 three.
				case 67718:
					PlanHighlightsSection  contentText38 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText38.getText());
					break;
				case 67719:
					PlanHighlightsSection  contentText39 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText39.getText());
					break;
				case 67720:
					PlanHighlightsSection  contentText40 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText40.getText(),value[0]);
					break;
				case 67721:
					PlanHighlightsSection  contentText41 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText41.getText());
					break;
				case 67722:
					PlanHighlightsSection  contentText42 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText42.getText(),value[0],value[1],value[2]);
					break;
				case 67723:
					PlanHighlightsSection  contentText44 = contentMap.get(cmaSPHKey);
					// Keys 67723 to 67730 take no values.
					loadCMASPHContent = StringUtility.substituteParams(contentText44.getText());
					break;
				case 67724:
					PlanHighlightsSection  contentText45 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText45.getText());
					break;
				case 67725:
					PlanHighlightsSection  contentText46 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText46.getText());
					break;
				case 67726:
					PlanHighlightsSection  contentText48 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText48.getText());
					break;
				case 67727:
					PlanHighlightsSection  contentText49 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText49.getText());
					break;
				case 67728:
					PlanHighlightsSection  contentText50 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText50.getText());
					break;
				case 67729:
					PlanHighlightsSection  contentText51 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText51.getText());
					break;
				case 67730:
					PlanHighlightsSection  contentText52 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText52.getText());
					break;
				// No case exists for 67731, so that key falls through with the empty result; 67732
				// takes two values.
				case 67732:
					PlanHighlightsSection  contentText53 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText53.getText(),value[0],value[1]);
					break;
				case 67733:
					PlanHighlightsSection  contentText54 = contentMap.get(cmaSPHKey);
					// 67733 to 67735 each take three values.
					loadCMASPHContent = StringUtility.substituteParams(contentText54.getText(),value[0],value[1],value[2]);
					break;
				case 67734:
					PlanHighlightsSection  contentText55 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText55.getText(),value[0],value[1],value[2]);
					break;
				case 67735:
					PlanHighlightsSection  contentText56 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText56.getText(),value[0],value[1],value[2]);
					break;
				case 67736:
					PlanHighlightsSection  contentText57 = contentMap.get(cmaSPHKey);
					// 67736 and 67737 each take four values.
					loadCMASPHContent = StringUtility.substituteParams(contentText57.getText(),value[0],value[1],value[2],value[3]);
					break;
				case 67737:
					PlanHighlightsSection  contentText58 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText58.getText(),value[0],value[1],value[2],value[3]);
					break;
				case 67738:
					PlanHighlightsSection  contentText59 = contentMap.get(cmaSPHKey);
					// 67738 and 67739 take five values.
					loadCMASPHContent = StringUtility.substituteParams(contentText59.getText(),value[0],value[1],value[2],value[3],value[4]);
					break;
				case 67739:
					PlanHighlightsSection  contentText60 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText60.getText(),value[0],value[1],value[2],value[3],value[4]);
					break;
				case 67740:
					PlanHighlightsSection  contentText61 = contentMap.get(cmaSPHKey);
					// 67740 and 67741 take six values, the most any key reads, so params needs a
					// length of at least six here.
					loadCMASPHContent = StringUtility.substituteParams(contentText61.getText(),value[0],value[1],value[2],value[3],value[4],value[5]);
					break;
				case 67741:
					PlanHighlightsSection  contentText62 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText62.getText(),value[0],value[1],value[2],value[3],value[4],value[5]);
					break;
				case 67742:
					PlanHighlightsSection  contentText63 = contentMap.get(cmaSPHKey);
					// 67742 takes two values and 67743 three.
					loadCMASPHContent = StringUtility.substituteParams(contentText63.getText(),value[0],value[1]);
					break;
				case 67743:
					PlanHighlightsSection  contentText64 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText64.getText(),value[0],value[1],value[2]);
					break;
				case 67744:
					PlanHighlightsSection  contentText65 = contentMap.get(cmaSPHKey);
					// 67744 and 67745 take four values and 67746 and 67747 five.
					loadCMASPHContent = StringUtility.substituteParams(contentText65.getText(),value[0],value[1],value[2],value[3]);
					break;
				case 67745:
					PlanHighlightsSection  contentText66 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText66.getText(),value[0],value[1],value[2],value[3]);
					break;
				case 67746:
					PlanHighlightsSection  contentText67 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText67.getText(),value[0],value[1],value[2],value[3],value[4]);
					break;
				case 67747:
					PlanHighlightsSection  contentText68 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText68.getText(),value[0],value[1],value[2],value[3],value[4]);
					break;
				case 67748:
					PlanHighlightsSection  contentText69 = contentMap.get(cmaSPHKey);
					// 67748 and 67749 take six values, like 67740 and 67741.
					loadCMASPHContent = StringUtility.substituteParams(contentText69.getText(),value[0],value[1],value[2],value[3],value[4],value[5]);
					break;
				case 67749:
					PlanHighlightsSection  contentText70 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText70.getText(),value[0],value[1],value[2],value[3],value[4],value[5]);
					break;
				case 67750:
					PlanHighlightsSection  contentText71 = contentMap.get(cmaSPHKey);
					// 67750 and 67751 take three values each.
					loadCMASPHContent = StringUtility.substituteParams(contentText71.getText(),value[0],value[1],value[2]);
					break;
				case 67751:
					PlanHighlightsSection  contentText72 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText72.getText(),value[0],value[1],value[2]);
					break;
				case 67752:
					PlanHighlightsSection  contentText73 = contentMap.get(cmaSPHKey);
					// Keys 67752 to 67764 take no values.
					loadCMASPHContent = StringUtility.substituteParams(contentText73.getText());
					break;
				case 67753:
					PlanHighlightsSection  contentText74 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText74.getText());
					break;
				case 67754:
					PlanHighlightsSection  contentText75 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText75.getText());
					break;
				case 67755:
					PlanHighlightsSection  contentText76 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText76.getText());
					break;
				case 67756:
					PlanHighlightsSection  contentText77 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText77.getText());
					break;
				case 67757:
					PlanHighlightsSection  contentText78 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText78.getText());
					break;
				case 67758:
					PlanHighlightsSection  contentText79 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText79.getText());
					break;
				case 67759:
					PlanHighlightsSection  contentText80 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText80.getText());
					break;
				case 67760:
					PlanHighlightsSection  contentText81 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText81.getText());
					break;
				case 67761:
					PlanHighlightsSection  contentText82 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText82.getText());
					break;
				case 67762:
					PlanHighlightsSection  contentText83 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText83.getText());
					break;
				case 67763:
					PlanHighlightsSection  contentText84 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText84.getText());
					break;
				case 67764:
					PlanHighlightsSection  contentText85 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText85.getText());
					break;
				case 67765:
					PlanHighlightsSection  contentText86 = contentMap.get(cmaSPHKey);
					// 67765 takes two values and 67766 and 67767 one each.
					loadCMASPHContent = StringUtility.substituteParams(contentText86.getText(),value[0],value[1]);
					break;
				case 67766:
					PlanHighlightsSection  contentText87 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText87.getText(),value[0]);
					break;
				case 67767:
					PlanHighlightsSection  contentText88 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText88.getText(),value[0]);
					break;
				case 67768:
					PlanHighlightsSection  contentText89 = contentMap.get(cmaSPHKey);
					// 67768 and 67770 take none, while 67769 and 67771 take one each.
					loadCMASPHContent = StringUtility.substituteParams(contentText89.getText());
					break;
				case 67769:
					PlanHighlightsSection  contentText90 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText90.getText(),value[0]);
					break;
				case 67770:
					PlanHighlightsSection  contentText91 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText91.getText());
					break;
				case 67771:
					PlanHighlightsSection  contentText93 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText93.getText(),value[0]);
					break;
				case 67772:
					PlanHighlightsSection  contentText94 = contentMap.get(cmaSPHKey);
					// Keys 67772 to 67781 take no values.
					loadCMASPHContent = StringUtility.substituteParams(contentText94.getText());
					break;
				case 67773:
					PlanHighlightsSection  contentText95 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText95.getText());
					break;
				case 67774:
					PlanHighlightsSection  contentText96 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText96.getText());
					break;
				case 67775:
					PlanHighlightsSection  contentText97 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText97.getText());
					break;
				case 67776:
					PlanHighlightsSection  contentText98 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText98.getText());
					break;
				case 67777:
					PlanHighlightsSection  contentText99 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText99.getText());
					break;
				case 67778:
					PlanHighlightsSection  contentText100 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText100.getText());
					break;
				case 67779:
					PlanHighlightsSection  contentText101 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText101.getText());
					break;
				case 67780:
					PlanHighlightsSection  contentText102 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText102.getText());
					break;
				case 67781:
					PlanHighlightsSection  contentText103 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText103.getText());
					break;
				case 67782:
					PlanHighlightsSection  contentText104 = contentMap.get(cmaSPHKey);
					// 67782 and 67783 each take one value.
					loadCMASPHContent = StringUtility.substituteParams(contentText104.getText(),value[0]);
					break;
				case 67783:
					PlanHighlightsSection  contentText105 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText105.getText(),value[0]);
					break;
				case 67784:
					PlanHighlightsSection  contentText107 = contentMap.get(cmaSPHKey);
					// Keys 67784 to 67787 take no values.
					loadCMASPHContent = StringUtility.substituteParams(contentText107.getText());
					break;
				case 67785:
					PlanHighlightsSection  contentText108 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText108.getText());
					break;
				case 67786:
					PlanHighlightsSection  contentText109 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText109.getText());
					break;
				case 67787:
					PlanHighlightsSection  contentText110 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText110.getText());
					break;	
				case 67788:
					PlanHighlightsSection  contentText111 = contentMap.get(cmaSPHKey);
					// Keys 67788 to 67792 each take one value.
					loadCMASPHContent = StringUtility.substituteParams(contentText111.getText(),value[0]);
					break;
					
				case 67789:
					PlanHighlightsSection  contentText112 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText112.getText(),value[0]);
					break;
				case 67790:
					PlanHighlightsSection  contentText113 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText113.getText(),value[0]);
					break;
						
				case 67791:
					PlanHighlightsSection  contentText114 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText114.getText(),value[0]);
					break;
				case 67792:
					PlanHighlightsSection  contentText115 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText115.getText(),value[0]);
					
					break;
				case 68137:
					// 68137, 70825 and 98274 sit outside the block of consecutive keys and take no
					// values.
					PlanHighlightsSection  contentText116 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText116.getText());
					
					break;
				
				case 70825:
					PlanHighlightsSection  contentText117 = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(contentText117.getText());
					
					break;
				
				case 74693:
					PlanHighlightsSection  withTPAAndWithPptStmt = contentMap.get(cmaSPHKey);
					// Four values for 74693 and three for 74694, read in order from the front of
					// params.
					loadCMASPHContent = StringUtility.substituteParams(withTPAAndWithPptStmt.getText(),value[0],value[1],value[2],value[3]);
					break;
				
				case 74694:
					PlanHighlightsSection  withOutTPAAndWithPptStmt = contentMap.get(cmaSPHKey);
					loadCMASPHContent = StringUtility.substituteParams(withOutTPAAndWithPptStmt.getText(),value[0],value[1],value[2]);
					break;
					
				case 98274:
					PlanHighlightsSection  contentText118 = contentMap.get(cmaSPHKey);
					// The last case; any key not matched above leaves the result as "".
					loadCMASPHContent = StringUtility.substituteParams(contentText118.getText());
					break;
					
		}
		
		// Returns the substituted text, possibly trimmed for 67674, or "" when no case matched the
		// key.
		return loadCMASPHContent;
	}
}
