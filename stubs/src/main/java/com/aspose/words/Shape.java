package com.aspose.words; public class Shape extends Node {}
