<?xml version="1.0" encoding="UTF-8"?>
<!--
  The 404a5 plan information as XSL-FO (DocumentBinaryFactory, PlanInformationProperties' XSLT_FILE): the XML of
  its model (PiFacade.getDocumentModel), each element that holds others under its name as a heading and each
  element that it fills under its own name as the label. The text of an element is written escaped; the factory
  then turns its escaped markup into FO.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:template match="/">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="page" page-height="11in" page-width="8.5in" margin="0.75in">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="page">
				<fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="10pt">
					<xsl:apply-templates select="*"/>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>
	<xsl:template match="*[*]">
		<fo:block space-before="6pt" font-weight="bold"><xsl:value-of select="local-name()"/></fo:block>
		<xsl:apply-templates select="*"/>
	</xsl:template>
	<xsl:template match="*">
		<fo:block><xsl:value-of select="local-name()"/>: <xsl:value-of select="."/></fo:block>
	</xsl:template>
</xsl:stylesheet>
