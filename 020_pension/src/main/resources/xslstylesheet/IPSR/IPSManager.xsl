<?xml version="1.0" encoding="UTF-8"?>
<!--
  The IPS review reports, annual and interim (IPSReviewReportGenerator, through PDFGenerator): the XSL-FO of the
  report from the XML of its AnnualReviewReport (XStream, which writes each _ of a name as __): the contract and
  the report's dates, the IPS criteria and their weightings, the quarter-end ranks of the analysed funds, the
  funds to replace and their replacements by asset class, the interim report's administration form choices,
  the unmonitored funds, the ranked investment options and the footnotes.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:template match="/annual__review__report">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="page" page-height="11in" page-width="8.5in" margin="0.75in">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="page">
				<fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="10pt">
					<fo:block font-weight="bold">
						<xsl:choose>
							<xsl:when test="isInterim = 'true'">Interim review</xsl:when>
							<xsl:otherwise>Annual review</xsl:otherwise>
						</xsl:choose>
					</fo:block>
					<fo:block><xsl:value-of select="currentDate"/></fo:block>
					<fo:block space-before="12pt" font-weight="bold"><xsl:value-of select="contractName"/></fo:block>
					<fo:block>Contract: <xsl:value-of select="contractNumber"/></fo:block>
					<fo:block>Review date: <xsl:value-of select="processingDate"/></fo:block>
					<fo:block>Expiry date: <xsl:value-of select="expiryDate"/></fo:block>
					<fo:block>Fund metrics as of: <xsl:value-of select="fundMetricsDate"/></fo:block>
					<fo:block space-before="12pt" font-weight="bold">IPS criteria as of <xsl:value-of select="latestIpsCriteriaDate"/></fo:block>
					<xsl:for-each select="ipsCriteriaInfo/ips__criteria__weighting__info">
						<fo:block><xsl:value-of select="criteriaName"/>: <xsl:value-of select="criteriaWeighting"/>%</fo:block>
					</xsl:for-each>
					<fo:block>Total: <xsl:value-of select="totalWeighting"/>%</fo:block>
					<fo:block space-before="12pt" font-weight="bold">Ranks</fo:block>
					<fo:block>Quarters: <xsl:value-of select="fourthQuarterEndDate"/>, <xsl:value-of select="thirdQuarterEndDate"/>,
						<xsl:value-of select="secondQuarterEndDate"/>, <xsl:value-of select="lastQuarterEndDate"/></fo:block>
					<xsl:for-each select="ipsReviewAnalysisInfo/ips__review__analysis__info">
						<fo:block><xsl:value-of select="assestClassName"/>: <xsl:value-of select="fundName"/>: <xsl:value-of select="fourthQuarterRank"/>,
							<xsl:value-of select="thirdQuarterRank"/>, <xsl:value-of select="secondQuarterRank"/>,
							<xsl:value-of select="firstQuarterRank"/> (<xsl:value-of select="thresholdIdicator"/>)</fo:block>
					</xsl:for-each>
					<fo:block space-before="12pt" font-weight="bold">Fund instructions</fo:block>
					<xsl:apply-templates select="ipsFundInstructionInfo/ips__fund__instruction__info"/>
					<xsl:if test="fswFundInstructionInfo/ips__fund__instruction__info">
						<fo:block space-before="12pt" font-weight="bold">FSW fund instructions</fo:block>
						<xsl:apply-templates select="fswFundInstructionInfo/ips__fund__instruction__info"/>
					</xsl:if>
					<xsl:if test="adminFormFundInstInfo/admin__form__fund__instruction__info">
						<fo:block space-before="12pt" font-weight="bold">Administration form</fo:block>
						<xsl:apply-templates select="adminFormFundInstInfo/admin__form__fund__instruction__info"/>
					</xsl:if>
					<fo:block space-before="12pt" font-weight="bold">Unmonitored funds</fo:block>
					<xsl:for-each select="UnmonitioredFundInfo/unmonitored__fund__info">
						<fo:block><xsl:value-of select="fundName"/>: <xsl:value-of select="fundDescription"/></fo:block>
					</xsl:for-each>
					<fo:block space-before="12pt" font-weight="bold">Investment options</fo:block>
					<xsl:for-each select="underlyingFundinfo/underlying__funds">
						<fo:block><xsl:value-of select="fundName"/>: <xsl:value-of select="morningStarName"/>: <xsl:value-of select="oneYearFundRank"/>,
							<xsl:value-of select="threeYearFundRank"/>, <xsl:value-of select="fiveYearFundRank"/>,
							<xsl:value-of select="tenYearFundRank"/></fo:block>
					</xsl:for-each>
					<xsl:for-each select="invsOptTableFootNotesList/string">
						<fo:block><xsl:value-of select="."/></fo:block>
					</xsl:for-each>
					<fo:block space-before="12pt">IPS Manager: <xsl:value-of select="linkToPSWIPSManagerLandingPage"/></fo:block>
					<fo:block>Investment options: <xsl:value-of select="linkToPSWInvstOptionPage"/></fo:block>
					<xsl:for-each select="footNoteList/string">
						<fo:block space-before="6pt"><xsl:value-of select="."/></fo:block>
					</xsl:for-each>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>
	<xsl:template match="ips__fund__instruction__info | admin__form__fund__instruction__info">
		<fo:block space-before="6pt" font-weight="bold"><xsl:value-of select="assestClassName | assetClassName"/></fo:block>
		<xsl:for-each select="currentFundInfo/current__fund__info">
			<fo:block>Current fund: <xsl:value-of select="fundName"/></fo:block>
		</xsl:for-each>
		<xsl:for-each select="topRankedFundInfo/top__rank__fund__info">
			<fo:block>Top ranked fund: <xsl:value-of select="fundName"/></fo:block>
		</xsl:for-each>
	</xsl:template>
</xsl:stylesheet>
