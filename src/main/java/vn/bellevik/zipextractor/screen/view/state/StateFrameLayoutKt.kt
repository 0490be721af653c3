/*
 * Extension checks comparing a StateFrameLayout's currentState with one state each; its own
 * methods only ever set LOADING or CONTENT.
 */
@file:JvmName("StateFrameLayoutKt")

package vn.bellevik.zipextractor.screen.view.state

fun StateFrameLayout.isLoading() = currentState == StateLayout.State.LOADING

fun StateFrameLayout.isContent() = currentState == StateLayout.State.CONTENT

fun StateFrameLayout.isEmpty() = currentState == StateLayout.State.EMPTY

fun StateFrameLayout.isError() = currentState == StateLayout.State.ERROR
