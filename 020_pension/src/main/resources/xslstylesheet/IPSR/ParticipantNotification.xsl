<?xml version="1.0" encoding="UTF-8"?>
<!--
  The IPS review participant notice (IPSRParticipantNotificationGenerator, through PDFGenerator): the XSL-FO of the
  notice from the XML of its ParticipantNotificationInfo (XStream, which writes each _ of a name as __): the
  date, the contract, the date from which the changes take effect, and for each asset class the current funds and
  the funds that replace them.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:template match="/participant__notification__report">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="page" page-height="11in" page-width="8.5in" margin="0.75in">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="page">
				<fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="10pt">
					<fo:block><xsl:value-of select="currentDate"/></fo:block>
					<fo:block space-before="12pt" font-weight="bold"><xsl:value-of select="contractName"/></fo:block>
					<fo:block><xsl:value-of select="contractLongName"/></fo:block>
					<fo:block space-before="12pt">Effective <xsl:value-of select="IATeffectiveDate"/></fo:block>
					<xsl:for-each select="ipsrFundInstructionInfo/ips__fundinstruction__info">
						<fo:block space-before="12pt" font-weight="bold"><xsl:value-of select="assestClassName"/></fo:block>
						<xsl:for-each select="currentFundInfo/current__fund__info">
							<fo:block>Current fund: <xsl:value-of select="fundName"/></fo:block>
						</xsl:for-each>
						<xsl:for-each select="topRankedFundInfo/top__rank__fund__info">
							<fo:block>Replacement fund: <xsl:value-of select="fundName"/></fo:block>
						</xsl:for-each>
					</xsl:for-each>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>
</xsl:stylesheet>
