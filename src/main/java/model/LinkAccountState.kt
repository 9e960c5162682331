/*
 * Lets sheet.LinkAccountState be named from the model package.
 */
package model

typealias LinkAccountState = sheet.LinkAccountState
