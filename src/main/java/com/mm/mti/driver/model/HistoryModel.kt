/*
 * Holds a trip's start and end labels, both empty by default.
 */
package com.mm.mti.driver.model

class HistoryModel {

  var to = ""

  var from = ""

}
