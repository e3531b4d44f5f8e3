<?xml version="1.0" encoding="UTF-8"?>
<!--
  The plan highlights as HTML (ContractServiceBean.generateHTMLCodeForPH): the XML of SphData, each of its sections
  under its element's name and each element that it fills under its own name as the label. The text of an element
  is written escaped; the bean then turns its escaped markup into HTML.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" encoding="UTF-8"/>
	<xsl:template match="/">
		<div>
			<xsl:for-each select="sph/*">
				<h2><xsl:value-of select="local-name()"/></h2>
				<xsl:apply-templates select="*"/>
			</xsl:for-each>
		</div>
	</xsl:template>
	<xsl:template match="*[*]">
		<h3><xsl:value-of select="local-name()"/></h3>
		<xsl:apply-templates select="*"/>
	</xsl:template>
	<xsl:template match="*">
		<div><xsl:value-of select="local-name()"/>: <xsl:value-of select="."/></div>
	</xsl:template>
</xsl:stylesheet>
