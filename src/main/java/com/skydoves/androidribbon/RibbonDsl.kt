/*
 * Lets Kotlin stop builder lambdas from implicitly calling outer DSL receivers.
 */
package com.skydoves.androidribbon

@DslMarker
public annotation class RibbonDsl
