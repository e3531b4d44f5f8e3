<?xml version="1.0" encoding="UTF-8"?>
<!--
  The plan highlights as XSL-FO (ContractServiceBean.generateSphPdf, then FOP): the XML of SphData, each of its
  sections under its element's name and each element that it fills under its own name as the label. The text of
  an element is written escaped; the bean then turns its escaped markup into FO.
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
					<xsl:for-each select="sph/*">
						<fo:block space-before="12pt" font-weight="bold"><xsl:value-of select="local-name()"/></fo:block>
						<xsl:apply-templates select="*"/>
					</xsl:for-each>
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
