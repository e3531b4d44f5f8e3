<?xml version="1.0" encoding="UTF-8"?>
<!-- The plan information form (PIF) as the text file for AWD, from the XML that
     PIFDataMarshaller.comparePIFDataAndCreateXMLData makes: a line for each element, indented under
     its section; a value is written after its name, and a changed flag other than false after that. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="text" encoding="UTF-8"/>

	<xsl:template match="/*">
		<xsl:text>Plan Information Form&#10;</xsl:text>
		<xsl:apply-templates select="*"/>
	</xsl:template>

	<xsl:template match="*">
		<xsl:for-each select="ancestor::*[parent::*]">
			<xsl:text>    </xsl:text>
		</xsl:for-each>
		<xsl:value-of select="local-name()"/>
		<xsl:if test="not(*)">
			<xsl:text>: </xsl:text>
			<xsl:value-of select="normalize-space(.)"/>
		</xsl:if>
		<xsl:choose>
			<xsl:when test="@changed = 'true'">
				<xsl:text> (changed)</xsl:text>
			</xsl:when>
			<xsl:when test="@changed and @changed != 'false'">
				<xsl:value-of select="concat(' (', @changed, ')')"/>
			</xsl:when>
		</xsl:choose>
		<xsl:text>&#10;</xsl:text>
		<xsl:apply-templates select="*"/>
	</xsl:template>
</xsl:stylesheet>
